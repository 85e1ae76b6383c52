/*
 * Shows the floating control ball for a launched third-party app, then registers a remote menu
 * callback whose methods pass the ball's actions on. Actions go to the play and party services, to
 * the vocal-cut API, or back into the owning OtherAppMarketManager to switch the screen. Both
 * steps share one try block, so if showing the ball throws, no callback is registered. Every
 * failure is only printed.
 */
package app.floating;

import android.os.RemoteException;

import com.pelmezo.biz_game.holder.ThirdAppCrlHolder;
import com.pelmezo.lib_common.reported.entity.EventFunction;

import game.remote.FloatingMenuCallback;
import app.player.PlayerStateManager;
import app.report.EventBatcher;
import app.score.ui.ServiceLocator;
import app.service.callback.SystemApiHelper;
import app.util2.Logger2;

/**
 * OtherAppMarketManager's lifecycle observer builds one of these when the host stops after a
 * launch, and runs it on the IO executor.
 */
public class FloatingBallTask implements Runnable {

    /**
     * Only setVisible uses this, to switch the screen to the app or back to local output.
     */
    public final OtherAppMarketManager owner;
    public final String pkg;
    /**
     * Carries the launch's systemUse code from startThirdApp: "1" for a normal launch, "2" when
     * the caller waits for a return, "3" for the dedicated game package.
     */
    public final String screenType;
    /**
     * The launch's volume percentage; it goes to the ball unchanged.
     */
    public final int musicVol;

    public FloatingBallTask(OtherAppMarketManager owner,
                      String pkg,
                      String screenType,
                      int musicVol) {
        this.owner = owner;
        this.pkg = pkg;
        this.screenType = screenType;
        this.musicVol = musicVol;
    }

    @Override
    public void run() {
        // 显示悬浮球
        try {
            // The ball is shown before the callback is registered, so menu actions can reach this
            // process only after the ball exists.
            ThirdAppCrlHolder.getInstance().showFloatingBall(true, pkg, screenType, musicVol);
            //注册回调控制片源
            ThirdAppCrlHolder.getInstance().setFloatingMenuCallback(new FloatingMenuCallback.Stub() {
                @Override
                public void hide() throws RemoteException {
                    // The remote "hide" action is mapped to switching the audio track.
                    ServiceLocator.getPlayService().switchTrack();
                }

                @Override
                public void pause() throws RemoteException {
                    // The remote "pause" action raises the volume one step; next() below lowers
                    // it.
                    ServiceLocator.getPlayService().increaseVol();
                }

                @Override
                public void stop() throws RemoteException {
                            // The non-short-circuit | always evaluates both mode checks. If either
                            // party mode is on, the next song comes from the party service instead
                            // of the normal player.
                            if (ServiceLocator.getPartyService().isElectronicMusicModel() | ServiceLocator.getPartyService().isQuietBarModel()) {
                        ServiceLocator.getPartyService().nextSong();
                    } else {
                        ServiceLocator.getPlayService().nextSong();
                    }

                }

                @Override
                public void setVisible(boolean visible) throws RemoteException {
                    // Visibility is reported as an event before any screen switch, so the report
                    // is sent even if the switch throws.
                    EventFunction.EventFunctionBuilder builder = new EventFunction.EventFunctionBuilder();
                    builder.setStr12("三方应用投屏");
                    builder.setStr22("APP");
                    builder.setStr32(String.valueOf(visible));
                    EventBatcher.getInstance().report(builder.build());

                    if (visible) {
                                // A running broadcast is ended before the app takes over the
                                // display.
                                if (ServiceLocator.getBizHomeService().isBroadcast()) {
                            ServiceLocator.getBizHomeService().exitBroadcast();
                        }
                        owner.switchToThirdAppScreen(pkg);
                    } else {
                        // Passing true marks the restore as coming from the floating ball.
                        owner.restoreLocalScreen(true);
                    }
                }

                @Override
                public void setMuted(boolean val) throws RemoteException {
                    SystemApiHelper.getInstance().enableCutVocal(val);
                }

                @Override
                public int getProgress() throws RemoteException {
                    // The progress value returned is the current music volume from the player
                    // state, not a playback position.
                    return PlayerStateManager.getInstance().getMusicVolume();
                }

                @Override
                public void replay() throws RemoteException {
                    ServiceLocator.getPlayService().replay();
                }

                @Override
                public void switchPlay(boolean val) throws RemoteException {
                    ServiceLocator.getPlayService().switchPlay(val);
                }

                @Override
                public void next() throws RemoteException {
                    ServiceLocator.getPlayService().decreaseVol();
                }

                @Override
                public void seekTo(int process) throws RemoteException {
                    // 调节音量
                    Logger2.error("vol", "process : " + process);
                    // The seek position is used directly as the new volume.
                    ServiceLocator.getPlayService().setVolume(process);
                }

                @Override
                public boolean isPlaying() throws RemoteException {
                    // The playing state reported to the ball is the vocal-cut flag.
                    return SystemApiHelper.getInstance().isCutVocal();
                }
            });
        } catch (Exception e) {
            // A RemoteException from the holder or any other failure is printed and swallowed, so
            // the task still ends normally on the executor.
            e.printStackTrace();
        }
    }
}
