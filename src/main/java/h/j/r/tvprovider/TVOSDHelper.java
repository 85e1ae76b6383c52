/*
 * Relays on-screen-display calls from this process to a remote ITVOSD that the TV service creates,
 * so callers use one helper instead of handling binder connections themselves. connectTvosd asks
 * TVServiceHolder for the ITVService, creates the remote OSD once and caches it. It also registers
 * a death recipient that clears the cache and installs three provider callbacks on the new OSD;
 * each forwarding method gets its OSD through it and does nothing if it returns null. Many
 * show-type calls are refused before connecting when DisplayConfig reports display mode 2, while
 * showInform runs only in that mode. RemoteExceptions from forwarded calls are printed and
 * swallowed, and value-returning methods fall back to 0 or false. The three provider setters throw
 * UnsupportedOperationException, and the score callbacks do nothing.
 */
package h.j.r.tvprovider;

import android.content.Context;
import android.os.IBinder;
import android.os.RemoteException;
import android.util.Log;

import com.pelmezo.ktv.tvinterface.IKtvHolderProvider;
import com.pelmezo.ktv.tvinterface.ISongInfoProvider;
import com.pelmezo.ktv.tvinterface.ITVMarqueeStringProvider;
import com.pelmezo.ktv.tvinterface.ITVOSD;
import com.pelmezo.ktv.tvinterface.ITVService;

import app.util2.AppInstance;
import app.util2.Logger2;
import app.util2.ThreadUtils;
import task.executor.TaskHub;

/**
 * Extends the AIDL-generated Stub, so an instance is itself a Binder, but the method bodies here
 * run in this process and only relay to the remote tvosd.
 */
public class TVOSDHelper extends ITVOSD.Stub {
    public final String tag = "TVOSDHelper";
    /**
     * Read in one place, connectTvosd, to look up the TVServiceHolder singleton; getInstance
     * passes the application object here.
     */
    public Context context;
    /**
     * Cached remote OSD. It is null until connectTvosd succeeds, and it is set back to null by the
     * death recipient or by a failed setup, so the next call builds it again. Writes happen under
     * this instance's lock; the first read in connectTvosd happens outside it.
     */
    public ITVOSD tvosd;

    /**
     * Public, so extra instances can be built; each one keeps its own tvosd cache and creates its
     * own remote OSD, apart from the singleton's.
     */
    public TVOSDHelper(Context context) {
        this.context = context;
    }

    /**
     * volatile, so the unlocked test in getInstance cannot see a reference to a helper whose
     * constructor has not finished.
     */
    public static volatile TVOSDHelper instance;

    /**
     * Lazily creates the singleton with double-checked locking. The unlocked test keeps later
     * calls free of the lock, and the second test inside the class lock stops two racing first
     * callers from each building a helper.
     */
    public static TVOSDHelper getInstance() {
        if (instance == null) {
            synchronized (TVOSDHelper.class) {
                if (instance == null) {
                    instance = new TVOSDHelper(AppInstance.getApplication());
                }
            }
        }
        return instance;
    }

    /**
     * Returns the cached remote OSD or builds one, and returns null when the service is not
     * connected or creation fails. The service lookup runs before the lock is taken, so it never
     * holds the monitor that the death recipient also needs.
     */
    public final ITVOSD connectTvosd() {
        if (tvosd != null) {
            return tvosd;
        } else {
            // The flag drives both the warning and the argument to getService, which is true only
            // off the main thread. As the warning says, a caller on the main thread may get null
            // here if the service holder is not ready.
            boolean currentThreadIsUI = ThreadUtils.isMainThread();
            if (currentThreadIsUI) {
                Logger2.warn(tag, "IOSD not ready, but we are trying to get one on UI thread, it may fail, " +
                        "if TVOSDServiceHolder is not ready either");
            }
            ITVService tvService = TVServiceHolder.getInstance(context).getService(!currentThreadIsUI);
            // Nothing is cached on this path, so a later call retries once the service connects;
            // every forwarding method treats null as "skip the call".
            if (tvService == null) {
                Logger2.error(tag, "remote service not connected");
                return null;
            }

            // Locks on this, the same monitor the death recipient takes, so clearing the cache on
            // death and creating a new OSD here never interleave.
            synchronized (this) {
                if (tvosd != null) {
                    // another thread created one while we were waiting for the lock
                    return tvosd;
                } else {
                    try {
                        // createTVOSD may itself return null; that null is stored and returned
                        // unchanged, so the next call tries again.
                        tvosd = tvService.createTVOSD();
                        if (tvosd != null) {
                            // Once the remote process dies the field is cleared under the lock.
                            // The next connectTvosd then creates a fresh OSD and installs new
                            // providers on it, instead of handing out the dead binder.
                            tvosd.asBinder().linkToDeath(new IBinder.DeathRecipient() {
                                @Override
                                public void binderDied() {
                                    synchronized (TVOSDHelper.this) {
                                        tvosd = null;
                                    }
                                }
                            }, 0);
                            // The providers are attached to each OSD as it is created, so an OSD
                            // rebuilt after a death gets them again through this same path.
                            tvosd.setSongListInfoProvider(new SongInfoProvider());
                            tvosd.setTVMarqueeStringProvider(new MarqueeStringProvider());
                            tvosd.setKtvHolderProvider(new KtvHolderProvider());

                        }
                        return tvosd;

                    } catch (RemoteException e) {
                        // A RemoteException from creation, linkToDeath or provider setup ends up
                        // here. The caller gets null, and nothing is cached.
                        e.printStackTrace();
                        tvosd = null;
                        return null;
                    }
                }
            }
        }
    }

    /**
     * Synchronous alias for showLogo: connection setup and the binder call both run on the
     * caller's thread.
     */
    public void showLogoNow() {
        showLogo();
    }

    /**
     * Posts the work to the IO executor and returns at once, so connection setup and the binder
     * call leave the caller's thread. Only words and duration come from the caller; the rest are
     * fixed. For example, showWordsAsync("Hi", 5) forwards showWords("Hi", 1, 1, 0, null, 0, 0,
     * 5).
     */
    public void showWordsAsync(final String words, final int duration) {
        TaskHub.getIoExecutor().execute(new Runnable() {
            @Override
            public void run() {
                showWords(words,
                        1,
                        1,
                        0, null, 0, 0, duration);
            }
        });
    }

    @Override
    public void changeTVMode(int type) {
        // Copies the connection into a local, so if the death recipient clears the field mid-call
        // this method keeps using the reference it got; a dead binder then shows up as a
        // RemoteException caught below. Every forwarding method follows this pattern.
        ITVOSD tvosd = connectTvosd();
        if (tvosd != null) {
            try {
                tvosd.changeTVMode(type);
            } catch (RemoteException e) {
                e.printStackTrace();
            }
        }

    }

    @Override
    public void hideAssociation() {
        ITVOSD tvosd = connectTvosd();
        if (tvosd != null) {
            try {
                tvosd.hideAssociation();
            } catch (RemoteException e) {
                e.printStackTrace();
            }
        }

    }

    @Override
    public void hideBirthdayPropose() {
        ITVOSD tvosd = connectTvosd();
        if (tvosd != null) {
            try {
                tvosd.hideBirthdayPropose();
            } catch (RemoteException e) {
                e.printStackTrace();
            }
        }

    }

    @Override
    public void hideHifb0() {
        ITVOSD tvosd = connectTvosd();
        if (tvosd != null) {
            try {
                tvosd.hideHifb0();
            } catch (RemoteException e) {
                e.printStackTrace();
            }
        }

    }

    @Override
    public void hideMute() {
        ITVOSD tvosd = connectTvosd();
        if (tvosd != null) {
            try {
                tvosd.hideMute();
            } catch (RemoteException e) {
                e.printStackTrace();
            }
        }

    }

    @Override
    public void hideOsdPicturesAndText(String score) {
        ITVOSD tvosd = connectTvosd();
        if (tvosd != null) {
            try {
                tvosd.hideOsdPicturesAndText(score);
            } catch (RemoteException e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void hidePause() {
        ITVOSD tvosd = connectTvosd();
        if (tvosd != null) {
            try {
                tvosd.hidePause();
            } catch (RemoteException e) {
                e.printStackTrace();
            }
        }

    }

    @Override
    public void hidePauseCorner() {
        ITVOSD tvosd = connectTvosd();
        if (tvosd != null) {
            try {
                tvosd.hidePauseCorner();
            } catch (RemoteException e) {
                e.printStackTrace();
            }
        }

    }

    @Override
    public void hidePresentation() {
        ITVOSD tvosd = connectTvosd();
        if (tvosd != null) {
            try {
                tvosd.hidePresentation();
            } catch (RemoteException e) {
                e.printStackTrace();
            }
        }

    }

    @Override
    public void hideRecord() {
        ITVOSD tvosd = connectTvosd();
        if (tvosd != null) {
            try {
                tvosd.hideRecord();
            } catch (RemoteException e) {
                e.printStackTrace();
            }
        }

    }

    @Override
    public void hideRecordPlay() {
        ITVOSD tvosd = connectTvosd();
        if (tvosd != null) {
            try {
                tvosd.hideRecordPlay();
            } catch (RemoteException e) {
                e.printStackTrace();
            }
        }

    }

    @Override
    public void hideTVLayer() {
        ITVOSD tvosd = connectTvosd();
        if (tvosd != null) {
            try {
                tvosd.hideTVLayer();
            } catch (RemoteException e) {
                e.printStackTrace();
            }
        }

    }

    /**
     * Not gated on display mode, unlike showTvQr, so a QR shown before a switch to mode 2 can
     * still be hidden.
     */
    @Override
    public void hideTvQr(String qr, int isTimer) {
        ITVOSD tvosd = connectTvosd();
        if (tvosd != null) {
            try {
                tvosd.hideTvQr(qr, isTimer);
            } catch (RemoteException e) {
                e.printStackTrace();
            }
        }

    }

    @Override
    public void hideXiaoAi() {
        Logger2.debug(tag, "hide: ");
        ITVOSD tvosd = connectTvosd();
        if (tvosd != null) {
            try {
                tvosd.hideXiaoAi();
            } catch (RemoteException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Not gated, though showXiaoAiHumming is refused in mode 2; hiding therefore works in every
     * mode.
     */
    @Override
    public void hideXiaoAiHumming() {
        Logger2.debug(tag, "hide: ");
        ITVOSD tvosd = connectTvosd();
        if (tvosd != null) {
            try {
                tvosd.hideXiaoAiHumming();
            } catch (RemoteException e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void initShowBGInfo(String filePath) {
        // Refused in display mode 2 before any connection attempt, so in that mode this call never
        // creates the remote OSD. setShowBGQuit has no such check, so quitting still reaches the
        // remote.
        if (DisplayConfig.getDisplayMode() == 2) {
            Logger2.debug(tag, "initShowBGInfo denied when is MODE_SIDEBAR.");
            return;
        }
        ITVOSD tvosd = connectTvosd();
        if (tvosd != null) {
            try {
                tvosd.initShowBGInfo(filePath);
            } catch (RemoteException e) {
                e.printStackTrace();
            }
        }

    }

    /**
     * Neither this nor lyricStartBytes checks display mode, while setLyricVisible(true) does. A
     * lyric can therefore be started in mode 2 but not made visible there.
     */
    @Override
    public void lyricStart(String songName, String songer, String name,
                           String lyric) {
        ITVOSD tvosd = connectTvosd();
        if (tvosd != null) {
            try {
                tvosd.lyricStart(songName, songer, name, lyric);
            } catch (RemoteException e) {
                e.printStackTrace();
            }
        }

    }

    /**
     * Declares RemoteException but catches the forwarded call's own, and connectTvosd catches its
     * failures too. Nothing in this body therefore reaches callers as a RemoteException.
     */
    @Override
    public void lyricStartBytes(String songName, String songer, String name,
                                byte[] lyric, String tone) throws RemoteException {
        ITVOSD tvosd = connectTvosd();
        if (tvosd != null) {
            try {
                tvosd.lyricStartBytes(songName, songer, name, lyric, tone);
            } catch (RemoteException e) {
                e.printStackTrace();
            }
        }

    }

    @Override
    public void lyricStop() {
        ITVOSD tvosd = connectTvosd();
        if (tvosd != null) {
            try {
                tvosd.lyricStop();
            } catch (RemoteException e) {
                e.printStackTrace();
            }
        }

    }

    /**
     * Pairs with lyricThirdOsdStop and setThirdLyricVisible; none of the three checks display
     * mode, unlike setLyricVisible(true).
     */
    @Override
    public void lyricThirdOsdStart(String songName, String songer, String name,
                                   String lyric) {
        ITVOSD tvosd = connectTvosd();
        if (tvosd != null) {
            try {
                tvosd.lyricThirdOsdStart(songName, songer, name, lyric);
            } catch (RemoteException e) {
                e.printStackTrace();
            }
        }

    }

    @Override
    public void lyricThirdOsdStop() {
        ITVOSD tvosd = connectTvosd();
        if (tvosd != null) {
            try {
                tvosd.lyricThirdOsdStop();
            } catch (RemoteException e) {
                e.printStackTrace();
            }
        }

    }

    /**
     * The JSON string goes to the remote as is; it is not parsed or checked in this process.
     */
    @Override
    public void onVaddRequest(String json) {
        ITVOSD tvosd = connectTvosd();
        if (tvosd != null) {
            try {
                tvosd.onVaddRequest(json);
            } catch (RemoteException e) {
                e.printStackTrace();
            }
        }

    }

    @Override
    public void openTVLayer() {
        ITVOSD tvosd = connectTvosd();
        if (tvosd != null) {
            try {
                tvosd.openTVLayer();
            } catch (RemoteException e) {
                e.printStackTrace();
            }
        }

    }

    /**
     * Not gated, while photoMvResume and startPhotoMv are refused in mode 2, so there a photo MV
     * can be paused but not started or resumed.
     */
    @Override
    public void photoMvPause() {
        ITVOSD tvosd = connectTvosd();
        if (tvosd != null) {
            try {
                tvosd.photoMvPause();
            } catch (RemoteException e) {
                e.printStackTrace();
            }
        }

    }

    @Override
    public void photoMvResume() {
        // The mode check comes before connectTvosd, so a refused call costs no service lookup or
        // binder work; the other gated methods keep the same order.
        if (DisplayConfig.getDisplayMode() == 2) {
            Logger2.debug(tag, "transResume denied when is TVMode.");
            return;
        }
        ITVOSD tvosd = connectTvosd();
        if (tvosd != null) {
            try {
                tvosd.photoMvResume();
            } catch (RemoteException e) {
                e.printStackTrace();
            }
        }

    }

    @Override
    public void photoMvStop() {
        ITVOSD tvosd = connectTvosd();
        if (tvosd != null) {
            try {
                tvosd.photoMvStop();
            } catch (RemoteException e) {
                e.printStackTrace();
            }
        }

    }

    /**
     * Throws instead of forwarding, because connectTvosd installs its own KtvHolderProvider on
     * each new remote OSD. The exception is unchecked and reaches the caller directly.
     */
    @Override
    public void setKtvHolderProvider(IKtvHolderProvider provider) throws RemoteException {
        throw new UnsupportedOperationException();
    }

    /**
     * Only showing is refused in mode 2. setLyricVisible(false) in mode 2 still reaches the remote
     * OSD, while setLyricVisible(true) logs and returns at this check.
     */
    @Override
    public void setLyricVisible(boolean visible) {
        if (visible && DisplayConfig.getDisplayMode() == 2) {
            Logger2.debug(tag, "setLyricVisible denied when is TVMode.MODE_SIDEBAR");
            return;
        }

        ITVOSD tvosd = connectTvosd();
        if (tvosd != null) {
            try {
                tvosd.setLyricVisible(visible);
            } catch (RemoteException e) {
                e.printStackTrace();
            }
        }

    }

    /**
     * Forwarded synchronously, so each call is its own binder transaction on the caller's thread;
     * the pts value is passed unchanged.
     */
    @Override
    public void setMediaPts(long pts) {
        ITVOSD tvosd = connectTvosd();
        if (tvosd != null) {
            try {
                tvosd.setMediaPts(pts);
            } catch (RemoteException e) {
                e.printStackTrace();
            }
        }

    }

    @Override
    public void setOsdPictureShow(String path, int showOrNo) {
        Logger2.debug(tag, String.format("setOsdPictureShow: picUrl[%s] isClear[%s]", path, showOrNo));
        ITVOSD tvosd = connectTvosd();
        if (tvosd != null) {
            try {
                tvosd.setOsdPictureShow(path, showOrNo);
            } catch (RemoteException e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void setPlayingVideoPauseState(boolean isplaying) {
        ITVOSD tvosd = connectTvosd();
        if (tvosd != null) {
            try {
                tvosd.setPlayingVideoPauseState(isplaying);
            } catch (RemoteException e) {
                e.printStackTrace();
            }
        }

    }

    @Override
    public void setRoomState(boolean isRoomFull) {
        ITVOSD tvosd = connectTvosd();
        if (tvosd != null) {
            try {
                tvosd.setRoomState(isRoomFull);
            } catch (RemoteException e) {
                e.printStackTrace();
            }
        }

    }

    @Override
    public void setScoreState(boolean isRoomFull) {
        ITVOSD tvosd = connectTvosd();
        if (tvosd != null) {
            try {
                tvosd.setScoreState(isRoomFull);
            } catch (RemoteException e) {
                e.printStackTrace();
            }
        }

    }

    @Override
    public void setScoreVisibility(boolean visible) {
        ITVOSD tvosd = connectTvosd();
        if (tvosd != null) {
            try {
                tvosd.setScoreVisibility(visible);
            } catch (RemoteException e) {
                e.printStackTrace();
            }
        }

    }

    /**
     * Both the id and the ip string are passed through with no checks in this process.
     */
    @Override
    public void setServerIp(int jni_osd_ip_id, String ip) {
        ITVOSD tvosd = connectTvosd();
        if (tvosd != null) {
            try {
                tvosd.setServerIp(jni_osd_ip_id, ip);
            } catch (RemoteException e) {
                e.printStackTrace();
            }
        }

    }

    @Override
    public void setShowBGQuit() {
        ITVOSD tvosd = connectTvosd();
        if (tvosd != null) {
            try {
                tvosd.setShowBGQuit();
            } catch (RemoteException e) {
                e.printStackTrace();
            }
        }

    }

    /**
     * Throws for the same reason as setKtvHolderProvider: connectTvosd sets its own
     * SongInfoProvider on each OSD it creates.
     */
    @Override
    public void setSongListInfoProvider(ISongInfoProvider songInfoProvider) {
        throw new UnsupportedOperationException();
    }

    /**
     * Throws like the other two provider setters; connectTvosd installs a MarqueeStringProvider
     * itself.
     */
    @Override
    public void setTVMarqueeStringProvider(
            ITVMarqueeStringProvider marqueeStringProvider) {
        throw new UnsupportedOperationException();
    }

    @Override
    public void setThirdLyricVisible(boolean visible) {
        ITVOSD tvosd = connectTvosd();
        if (tvosd != null) {
            try {
                tvosd.setThirdLyricVisible(visible);
            } catch (RemoteException e) {
                e.printStackTrace();
            }
        }

    }

    /**
     * As in setLyricVisible, only true is refused in mode 2; setTransLyricPlayState(false) still
     * reaches the remote in that mode.
     */
    @Override
    public void setTransLyricPlayState(boolean playState) {
        if (playState && DisplayConfig.getDisplayMode() == 2) {
            Logger2.debug(tag, "setTransLyricPlayState denied when is TVMode.");
            return;
        }

        ITVOSD tvosd = connectTvosd();
        if (tvosd != null) {
            try {
                tvosd.setTransLyricPlayState(playState);
            } catch (RemoteException e) {
                e.printStackTrace();
            }
        }

    }

    @Override
    public void showAccompany(boolean isOriginal) {
        if (DisplayConfig.getDisplayMode() == 2) {
            Logger2.debug(tag, "showAccompany denied when is TVMode.");
            return;
        }
        ITVOSD tvosd = connectTvosd();
        if (tvosd != null) {
            try {
                tvosd.showAccompany(isOriginal);
            } catch (RemoteException e) {
                e.printStackTrace();
            }
        }

    }

    /**
     * Returns the remote result, or 0 in three cases: display mode 2, no OSD connected, or a
     * thrown RemoteException. Callers cannot tell these apart from a remote result of 0.
     */
    @Override
    public int showAd(String path) {
        if (DisplayConfig.getDisplayMode() == 2) {
            Logger2.debug(tag, "transResume denied when is TVMode.");
            return 0;
        }
        ITVOSD tvosd = connectTvosd();
        if (tvosd != null) {
            try {
                return tvosd.showAd(path);
            } catch (RemoteException e) {
                e.printStackTrace();
                return 0;
            }
        }
        return 0;
    }

    /**
     * Not gated, unlike most show calls, and hideAssociation is also ungated, so both work in
     * every display mode.
     */
    @Override
    public void showAssociation(int type, String content) {
        ITVOSD tvosd = connectTvosd();
        if (tvosd != null) {
            try {
                tvosd.showAssociation(type, content);
            } catch (RemoteException e) {
                e.printStackTrace();
            }
        }

    }

    @Override
    public void showBirthdayContent(String path) {
        ITVOSD tvosd = connectTvosd();
        if (tvosd != null) {
            try {
                tvosd.showBirthdayContent(path);
            } catch (RemoteException e) {

                e.printStackTrace();
            }
        }
    }

    @Override
    public void showCoupon(String path) {
        ITVOSD tvosd = connectTvosd();
        if (tvosd != null) {
            try {
                tvosd.showCoupon(path);
            } catch (RemoteException e) {
                e.printStackTrace();
            }
        }

    }

    @Override
    public void showHifb0() {
        ITVOSD tvosd = connectTvosd();
        if (tvosd != null) {
            try {
                tvosd.showHifb0();
            } catch (RemoteException e) {
                e.printStackTrace();
            }
        }

    }

    /**
     * The one inverted gate: it runs only in display mode 2. In any other mode, 0 for example, it
     * logs and returns before connecting.
     */
    @Override
    public void showInform(String url, String text) {
        if (DisplayConfig.getDisplayMode() != 2) {
            Logger2.debug(tag, "showInform denied when is not MODE_SIDEBAR.");
            return;
        }
        ITVOSD tvosd = connectTvosd();
        if (tvosd != null) {
            try {
                tvosd.showInform(url, text);
            } catch (RemoteException e) {
                e.printStackTrace();
            }
        }

    }

    @Override
    public void showLogo() {
        ITVOSD tvosd = connectTvosd();
        if (tvosd != null) {
            try {
                tvosd.showLogo();
            } catch (RemoteException e) {
                e.printStackTrace();
            }
        }

    }

    /**
     * Pairs with stopLoopMarquee; neither checks display mode, and loopCount goes to the remote as
     * given.
     */
    @Override
    public void showLoopMarquee(int loopCount) {
        ITVOSD tvosd = connectTvosd();
        if (tvosd != null) {
            try {
                tvosd.showLoopMarquee(loopCount);
            } catch (RemoteException e) {
                e.printStackTrace();
            }
        }

    }

    /**
     * Declares RemoteException like lyricStartBytes but catches the remote one itself; it is
     * refused in mode 2 before connecting.
     */
    @Override
    public void showMicVol(int vol, boolean warn, boolean mode) throws RemoteException {
        if (DisplayConfig.getDisplayMode() == 2) {
            Logger2.debug(tag, "showMic denied when is TVMode.");
            return;
        }
        ITVOSD tvosd = connectTvosd();
        if (tvosd != null) {
            try {
                tvosd.showMicVol(vol, warn, mode);
            } catch (RemoteException e) {
                e.printStackTrace();
            }
        }

    }

    /**
     * Refused in mode 2, yet hideMute is not, so a mute indicator shown before a mode switch can
     * still be removed.
     */
    @Override
    public void showMute(boolean isMute) {
        if (DisplayConfig.getDisplayMode() == 2) {
            Logger2.debug(tag, "showMute denied when is TVMode.");
            return;
        }
        ITVOSD tvosd = connectTvosd();
        if (tvosd != null) {
            try {
                tvosd.showMute(isMute);
            } catch (RemoteException e) {
                e.printStackTrace();
            }
        }

    }

    @Override
    public void showNext() {
        if (DisplayConfig.getDisplayMode() == 2) {
            Logger2.debug(tag, "showNext denied when is TVMode.");
            return;
        }
        ITVOSD tvosd = connectTvosd();
        if (tvosd != null) {
            try {
                tvosd.showNext();
            } catch (RemoteException e) {
                e.printStackTrace();
            }
        }

    }

    @Override
    public void showOrigin(boolean isOriginal) {
        if (DisplayConfig.getDisplayMode() == 2) {
            Logger2.debug(tag, "showOrigin denied when is TVMode.");
            return;
        }
        ITVOSD tvosd = connectTvosd();
        if (tvosd != null) {
            try {
                tvosd.showOrigin(isOriginal);
            } catch (RemoteException e) {
                e.printStackTrace();
            }
        }

    }

    /**
     * Logs the full message at debug level before forwarding; not gated, unlike showAd and
     * startPhotoMv.
     */
    @Override
    public void showOsdPicturesAndText(String msg) {
        Logger2.debug(tag, "showOsdPicturesAndText imagEntity:" + msg);
        ITVOSD tvosd = connectTvosd();
        if (tvosd != null) {
            try {
                tvosd.showOsdPicturesAndText(msg);
            } catch (RemoteException e) {
                e.printStackTrace();
            }
        }

    }

    /**
     * showPause and showResume are both refused in mode 2, while hidePause and hidePauseCorner are
     * not.
     */
    @Override
    public void showPause() {
        if (DisplayConfig.getDisplayMode() == 2) {
            Logger2.debug(tag, "showPause denied when is TVMode.");
            return;
        }
        ITVOSD tvosd = connectTvosd();
        if (tvosd != null) {
            try {
                tvosd.showPause();
            } catch (RemoteException e) {
                e.printStackTrace();
            }
        }

    }

    @Override
    public void showPresentation() {
        ITVOSD tvosd = connectTvosd();
        if (tvosd != null) {
            try {
                tvosd.showPresentation();
            } catch (RemoteException e) {
                e.printStackTrace();
            }
        }

    }

    @Override
    public void showProposeContent(String path) {
        ITVOSD tvosd = connectTvosd();
        if (tvosd != null) {
            try {
                tvosd.showProposeContent(path);
            } catch (RemoteException e) {
                e.printStackTrace();
            }
        }

    }

    /**
     * Refused in mode 2, as is showRecordPlay; hideRecord and hideRecordPlay are ungated, so a
     * record indicator can always be cleared.
     */
    @Override
    public void showRecord() {
        if (DisplayConfig.getDisplayMode() == 2) {
            Logger2.debug(tag, "showRecord denied when is TVMode.");
            return;
        }
        ITVOSD tvosd = connectTvosd();
        if (tvosd != null) {
            try {
                tvosd.showRecord();
            } catch (RemoteException e) {
                e.printStackTrace();
            }
        }

    }

    @Override
    public void showRecordPlay() {
        if (DisplayConfig.getDisplayMode() == 2) {
            Logger2.debug(tag, "showRecordPlay denied when is TVMode.");
            return;
        }
        ITVOSD tvosd = connectTvosd();
        if (tvosd != null) {
            try {
                tvosd.showRecordPlay();
            } catch (RemoteException e) {
                e.printStackTrace();
            }
        }

    }

    @Override
    public void showReplay() {
        if (DisplayConfig.getDisplayMode() == 2) {
            Logger2.debug(tag, "showReplay denied when is TVMode.");
            return;
        }
        ITVOSD tvosd = connectTvosd();
        if (tvosd != null) {
            try {
                tvosd.showReplay();
            } catch (RemoteException e) {
                e.printStackTrace();
            }
        }

    }

    @Override
    public void showResume() {
        if (DisplayConfig.getDisplayMode() == 2) {
            Logger2.debug(tag, "showResume denied when is TVMode.");
            return;
        }
        ITVOSD tvosd = connectTvosd();
        if (tvosd != null) {
            try {
                tvosd.showResume();
            } catch (RemoteException e) {
                e.printStackTrace();
            }
        }

    }

    @Override
    public void showTVSongAdopt() {
        if (DisplayConfig.getDisplayMode() == 2) {
            Logger2.debug(tag, "transResume denied when is TVMode.");
            return;
        }
        ITVOSD tvosd = connectTvosd();
        if (tvosd != null) {
            try {
                tvosd.showTVSongAdopt();
            } catch (RemoteException e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void showTone(int tone) {
        if (DisplayConfig.getDisplayMode() == 2) {
            Logger2.debug(tag, "showTone denied when is TVMode.");
            return;
        }
        ITVOSD tvosd = connectTvosd();
        if (tvosd != null) {
            try {
                tvosd.showTone(tone);
            } catch (RemoteException e) {
                e.printStackTrace();
            }
        }

    }

    /**
     * Not gated, unlike showTone; id and path are forwarded unchanged.
     */
    @Override
    public void showTune(int id, String path) {
        ITVOSD tvosd = connectTvosd();
        if (tvosd != null) {
            try {
                tvosd.showTune(id, path);
            } catch (RemoteException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Refused in mode 2; the matching hideTvQr has no check, so hiding works in any mode.
     */
    @Override
    public void showTvQr(String qr, int isTimer) {
        if (DisplayConfig.getDisplayMode() == 2) {
            Logger2.debug(tag, "showReplay denied when is TVMode.");
            return;
        }
        ITVOSD tvosd = connectTvosd();
        if (tvosd != null) {
            try {
                tvosd.showTvQr(qr, isTimer);
            } catch (RemoteException e) {
                e.printStackTrace();
            }
        }

    }

    /**
     * The mode check comes before the volume log, so a refused call logs only the refusal and not
     * the value.
     */
    @Override
    public void showVolume(int vol) {
        if (DisplayConfig.getDisplayMode() == 2) {
            Logger2.debug(tag, "showVolume denied when is TVMode.");
            return;
        }
        Logger2.debug(tag, "showVolume: " + vol);
        ITVOSD tvosd = connectTvosd();
        if (tvosd != null) {
            try {
                tvosd.showVolume(vol);
            } catch (RemoteException e) {
                e.printStackTrace();
            }
        }

    }

    /**
     * Synchronous form with all eight arguments; showWordsAsync fills in six of them with fixed
     * values. No argument is checked here.
     */
    @Override
    public void showWords(String words, int type, int horizontalAlign, int effect, String fontName,
                          int fontColor, int fontSize, int timeout) {
        ITVOSD tvosd = connectTvosd();
        if (tvosd != null) {
            try {
                tvosd.showWords(words, type, horizontalAlign, effect, fontName, fontColor, fontSize, timeout);
            } catch (RemoteException e) {
                e.printStackTrace();
            }
        }

    }

    @Override
    public void showWordsArray(String[] words) {
        ITVOSD tvosd = connectTvosd();
        if (tvosd != null) {
            try {
                tvosd.showWordsArray(words);
            } catch (RemoteException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Returns the remote boolean. false may mean the remote said false, no OSD connected, or the
     * call threw. Unlike showXiaoAiHumming, it is not gated by display mode.
     */
    @Override
    public boolean showXiaoAi(String path, long time) {
        Logger2.debug(tag, String.format("showXiaoAi: text[%s] duration[%s]", path, time));
        ITVOSD tvosd = connectTvosd();
        if (tvosd != null) {
            try {
                return tvosd.showXiaoAi(path, time);
            } catch (RemoteException e) {
                e.printStackTrace();
            }
        }

        return false;
    }

    /**
     * Logs the request before the mode check, so a refused call leaves two debug lines: one with
     * text and duration, then the refusal.
     */
    @Override
    public boolean showXiaoAiHumming(String path, long time) {
        Logger2.debug(tag, String.format("showXiaoAiHumming: text[%s] duration[%s]", path, time));
        if (DisplayConfig.getDisplayMode() == 2) {
            Logger2.debug(tag, "showXiaoAiHumming denied when is TVMode.");
            return false;
        }

        ITVOSD tvosd = connectTvosd();
        if (tvosd != null) {
            try {
                return tvosd.showXiaoAiHumming(path, time);
            } catch (RemoteException e) {
                e.printStackTrace();
            }
        }

        return false;
    }

    /**
     * Refused in mode 2. The process id goes through android.util.Log rather than Logger2, so that
     * line goes straight to logcat.
     */
    @Override
    public void startPhotoMv(String path) {
        if (DisplayConfig.getDisplayMode() == 2) {
            Logger2.debug(tag, "transResume denied when is TVMode.");
            return;
        }
        Log.d(tag, "startPhotoMv: " + android.os.Process.myPid());
        ITVOSD tvosd = connectTvosd();
        if (tvosd != null) {
            try {
                tvosd.startPhotoMv(path);
            } catch (RemoteException e) {
                e.printStackTrace();
            }
        }

    }

    /**
     * Not gated, while showTVSongAdopt is refused in mode 2, so stopping works in every display
     * mode.
     */
    @Override
    public void stopAdopt() {
        ITVOSD tvosd = connectTvosd();
        if (tvosd != null) {
            try {
                tvosd.stopAdopt();
            } catch (RemoteException e) {
                e.printStackTrace();
            }
        }

    }

    @Override
    public void stopLoopMarquee() {
        ITVOSD tvosd = connectTvosd();
        if (tvosd != null) {
            try {
                tvosd.stopLoopMarquee();
            } catch (RemoteException e) {
                e.printStackTrace();
            }
        }

    }

    // score callbacks are intentionally no-ops
    @Override
    public void scoreStart(final String floder, final String url) {

    }

    @Override
    public void scorePause() {

    }

    @Override
    public void scoreResume() {

    }

    @Override
    public void scoreStop() {

    }

    /**
     * Pairs with xiPing; the Third variants make their own remote calls, and none of the four
     * checks display mode.
     */
    @Override
    public void stopXiPing() {

        ITVOSD tvosd = connectTvosd();
        if (tvosd != null) {
            try {
                tvosd.stopXiPing();
            } catch (RemoteException e) {
                e.printStackTrace();
            }
        }

    }

    @Override
    public void stopXiPingThird() {
        ITVOSD tvosd = connectTvosd();
        if (tvosd != null) {
            try {
                tvosd.stopXiPingThird();
            } catch (RemoteException e) {
                e.printStackTrace();
            }
        }

    }

    /**
     * Runs on the IO executor, so the call has not necessarily reached the remote when this
     * returns. A transLyricStop issued right after runs on the caller's thread and can reach the
     * remote first.
     */
    @Override
    public void transLyricStart(final String lyric) {
        TaskHub.getIoExecutor().execute(new Runnable() {
            @Override
            public void run() {
                ITVOSD tvosd = connectTvosd();
                if (tvosd != null) {
                    try {
                        tvosd.transLyricStart(lyric);
                    } catch (RemoteException e) {
                        e.printStackTrace();
                    }
                }
            }
        });
    }

    /**
     * Synchronous on the caller's thread, unlike transLyricStart.
     */
    @Override
    public void transLyricStop() {
        ITVOSD tvosd = connectTvosd();
        if (tvosd != null) {
            try {
                tvosd.transLyricStop();
            } catch (RemoteException e) {
                e.printStackTrace();
            }
        }

    }

    /**
     * Not gated; transResume is refused in mode 2, so in that mode translated lyrics can be paused
     * but not resumed.
     */
    @Override
    public void transPause() {
        ITVOSD tvosd = connectTvosd();
        if (tvosd != null) {
            try {
                tvosd.transPause();
            } catch (RemoteException e) {
                e.printStackTrace();
            }
        }

    }

    @Override
    public void transResume() {
        if (DisplayConfig.getDisplayMode() == 2) {
            Logger2.debug(tag, "transResume denied when is TVMode.");
            return;
        }
        ITVOSD tvosd = connectTvosd();
        if (tvosd != null) {
            try {
                tvosd.transResume();
            } catch (RemoteException e) {
                e.printStackTrace();
            }
        }

    }

    /**
     * Plain forward with no mode check; the failure handling is the same as in the other
     * forwarding methods.
     */
    @Override
    public void xiPing() {
        ITVOSD tvosd = connectTvosd();

        if (tvosd != null) {
            try {
                tvosd.xiPing();
            } catch (RemoteException e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void xiPingThird() {
        ITVOSD tvosd = connectTvosd();

        if (tvosd != null) {
            try {
                tvosd.xiPingThird();
            } catch (RemoteException e) {
                e.printStackTrace();
            }
        }
    }
}
