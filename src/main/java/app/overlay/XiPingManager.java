/*
 * Blanks the screen with a full black layer, or removes that layer, through either TvControlFacade
 * or ThirdTvOsdController. The manager's four wrappers pass each request to a XiPingListener. The
 * default XiPingHandler posts a numbered message to its own HandlerThread, and handleMessage
 * builds the CLOSE_SCREEN draw commands there, so requests run one at a time in call order.
 */
package app.overlay;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Message;

import com.pelmezo.ktv.tvinterface.entity.command.GeneralDrawCommand;

import app.osd.lyric.ThirdTvOsdController;
import app.overlay.draw.TvControlFacade;

public class XiPingManager {
    public static volatile XiPingManager instance;
    /**
     * Public and not final, so it can be replaced or set to null; each wrapper checks for null and
     * then does nothing.
     */
    public XiPingListener listener = new XiPingHandler();

    public static XiPingManager getInstance() {
        if (instance == null) {
            synchronized (XiPingManager.class) {
                if (instance == null) {
                    instance = new XiPingManager();
                }
            }
        }
        return instance;
    }

    public void stopXiPing2() {
        if (listener == null) {
            return;
        }
        listener.stopXiPing();
    }

    public void stopXiPingThird2() {
        if (listener == null) {
            return;
        }
        listener.stopXiPingThird();
    }

    public void xiPing2() {
        if (listener == null) {
            return;
        }
        listener.xiPing();
    }

    public void xiPingThird2() {
        if (listener == null) {
            return;
        }
        listener.xiPingThird();
    }

    public interface XiPingListener {
        void xiPing();

        void stopXiPing();

        void xiPingThird();

        void stopXiPingThird();
    }

    public static class XiPingHandler implements Handler.Callback, XiPingListener {
        public final Handler handler;

        public XiPingHandler() {
            // Each XiPingHandler gets one dedicated thread, started before getLooper so the looper
            // exists for the Handler.
            HandlerThread thread = new HandlerThread("thread-xiping");
            thread.start();
            handler = new Handler(thread.getLooper(), this);
        }

        @Override
        public boolean handleMessage(Message message) {
            int command = message.what;
            switch (command) {
                // Codes 10 and 11 act on TvControlFacade, and 20 and 21 on ThirdTvOsdController;
                // any other code is ignored.
                case 10: { //xiPing
                    GeneralDrawCommand bgCmd = GeneralDrawCommand.builder("CLOSE_SCREEN")
                            .show()
                            .addColor(0, 0, 1280, 720, 0xff000000)
                            .build();
                    GeneralDrawCommand deleteallCmd = GeneralDrawCommand.builder("CLOSE_SCREEN").hide().build();
                    // The hide is listed before the fill, so a CLOSE_SCREEN layer already on
                    // screen is removed before the new black 1280 by 720 rectangle is drawn. Both
                    // go in one sendCommands call.
                    TvControlFacade.getInstance().sendCommands(deleteallCmd, bgCmd);
                    break;
                }
                case 11: { // STOP_XIPING
                    // Stopping only hides the CLOSE_SCREEN layer.
                    GeneralDrawCommand deleteallCmd = GeneralDrawCommand.builder("CLOSE_SCREEN").hide().build();
                    TvControlFacade.getInstance().sendCommands(deleteallCmd);
                    break;
                }
                case 20: {
                    GeneralDrawCommand bgCmd = GeneralDrawCommand.builder("CLOSE_SCREEN")
                            .show()
                            .addColor(0, 0, 1280, 720, 0xff000000)
                            .build();
                    GeneralDrawCommand deleteallCmd = GeneralDrawCommand.builder("CLOSE_SCREEN").hide().build();
                    // The same hide-then-fill pair as case 10, sent as two separate calls in that
                    // order.
                    ThirdTvOsdController.getInstance().sendCommand(deleteallCmd);
                    ThirdTvOsdController.getInstance().sendCommand(bgCmd);
                    break;
                }
                case 21: {
                    GeneralDrawCommand deleteallCmd = GeneralDrawCommand.builder("CLOSE_SCREEN").hide().build();
                    ThirdTvOsdController.getInstance().sendCommand(deleteallCmd);
                    break;
                }
            }
            // Returning false lets the Handler then run its own handleMessage, which does nothing
            // in a plain Handler.
            return false;
        }

        @Override
        public void xiPing() {
            // Returns at once; the drawing happens later on the thread-xiping looper.
            handler.sendEmptyMessage(10);
        }

        @Override
        public void stopXiPing() {
            handler.sendEmptyMessage(11);
        }

        @Override
        public void xiPingThird() {
            handler.sendEmptyMessage(20);
        }

        @Override
        public void stopXiPingThird() {
            handler.sendEmptyMessage(21);
        }
    }
}
