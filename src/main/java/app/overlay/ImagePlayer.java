/*
 * Plays a one-shot overlay on the TV. setDataSource stores a DrawRequest and makes the player
 * READY, start4 moves READY to STARTED, stop moves STARTED back to READY, and release moves READY
 * or IDLE to RELEASED. Each transition posts a message to a handler thread shared by all players.
 * The shared callback turns those messages into show and hide commands, schedules the optional
 * auto-stop and section events, and on release drops pending messages, clears the request and
 * returns the Handler. The holder quits that thread 30 s after the last player lets go.
 */
package app.overlay;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Message;

import androidx.annotation.NonNull;

import com.pelmezo.ktv.tvinterface.entity.command.GeneralDrawCommand;

import app.handler.shared.SharedHandlerHolder;
import app.overlay.draw.TvControlFacade;
import app.util2.Logger2;

public class ImagePlayer {

    /**
     * The 30000 ms idle timeout. Every player acquires the Handler when built and releases it in
     * message 5.
     */
    private static final SharedHandlerHolder<Handler> handlerHolder = new SharedHandlerHolder<Handler>(30000) {
        @Override
        protected Handler createHandler() {
            HandlerThread t = new HandlerThread("image-player-ctrl");
            t.start();
            return new Handler(t.getLooper(), messageCallback);
        }
    };

    /**
     * Runs on the shared thread for every player, with the player carried in obj. A message whose
     * player is missing, or whose request is already cleared, is dropped. Release (5) still runs
     * in that case, so the Handler is always freed.
     */
    private static Handler.Callback messageCallback = new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            ImagePlayer player = (ImagePlayer) msg.obj;
            if (player == null) {
                return true;
            }
            DrawRequest request = player.request;
            if (request == null && msg.what != 5) {
                return true;
            }
            switch (msg.what) {
                case 1: { // start
                    GeneralDrawCommand cmd = request.showCommand();
                    TvControlFacade.getInstance().sendCommand(cmd);

                    // A non-positive delay means no auto-stop; a delay of 5000 posts message 2
                    // five seconds after the show.
                    long hideDelay = request.delayMs;
                    if (hideDelay > 0) {
                        player.sendDelayed(2, hideDelay);
                    }

                    // Each positive entry v posts message 4 after v ms with arg1 set to v, and
                    // that value is reported as the section.
                    int[] times = player.ids;
                    if (times != null && times.length > 0) {
                        for (int i = 0; i < times.length; ++i) {
                            int v = times[i];
                            if (v > 0) {
                                player.sendDelayed(4, v, 0, v); // arg1 = v
                            }
                        }
                    }
                    break;
                }
                case 2: { // delayed stop message
                    // Auto-stop: stop queues message 3 to hide the overlay, and the listener is
                    // told before that hide runs. The player stays READY and keeps its Handler
                    // until release.
                    player.stop();
                    player.notifyListener();
                    break;
                }
                case 3: { // stop
                    GeneralDrawCommand cmd = request.hideCommand();
                    TvControlFacade.getInstance().sendCommand(cmd);
                    // Clears this player's pending section events and auto-stop, so nothing fires
                    // after the hide.
                    player.removeMessages(4);
                    player.removeMessages(3);
                    player.removeMessages(2); // remove pending stop message(s)
                    // Succeeds only if the player is still READY, and queues message 5 to free the
                    // Handler.
                    player.release();
                    break;
                }
                case 4: { // section event message
                    player.reportSection(msg.arg1);
                    break;
                }
                case 5:
                    // Drops every message still queued for this player before the Handler is given
                    // back.
                    player.removeCallbacks();
                    player.clearRequestIfReleased();
                    player.releaseHandler();
                    break;
            }
            return false;
        }
    };

    private static final int STATE_IDLE = 0;
    private static final int STATE_READY = 1;
    private static final int STATE_STARTED = 2;
    private static final int STATE_RELEASED = 3;

    private int[] ids; // 各个 section 的起始时间
    private DrawRequest request;
    /**
     * IDLE, READY, STARTED or RELEASED, guarded by this player's monitor.
     */
    private int state = 0;
    /**
     * Each new player holds a reference on the shared Handler until message 5 runs releaseHandler.
     */
    private Handler handler = handlerHolder.acquire();

    private ImagePlayerListener listener;
    private ImageSectionListener sectionListener;

    private void notifyListener() {
        ImagePlayerListener l = listener;
        if (l != null) l.onEvent(this);
    }

    private void reportSection(int section) {
        ImageSectionListener l = sectionListener;
        if (l != null) l.onSection(this, section);
    }

    public void setListener(ImagePlayerListener listener) {
        this.listener = listener;
    }

    public interface ImagePlayerListener {
        void onEvent(ImagePlayer player);
    }

    public interface ImageSectionListener {
        void onSection(ImagePlayer player, int section);
    }

    /**
     * Allowed once, on an IDLE player; a used or RELEASED player cannot take a new request.
     */
    public void setDataSource(@NonNull DrawRequest dataSource) {
        if (dataSource == null) throw new NullPointerException("data source cannot be null");
        synchronized (this) {
            if (state != STATE_IDLE) throw new IllegalStateException("setDataSource must be called on an idle player");
            request = dataSource;
            state = STATE_READY;
        }
    }

    public void start4() {
        synchronized (this) {
            if (state != STATE_READY) {
                Logger2.error("TVImagePlayer", "start() called with non-READY state， nothing will be done");
                return;
            }
            state = STATE_STARTED;
        }
        sendMessage(1);
    }

    /**
     * The state returns to READY at once, before the hide command runs on the handler thread.
     */
    public void stop() {
        synchronized (this) {
            if (state != STATE_STARTED) {
                Logger2.error("TVImagePlayer", "stop called with non-STARTED state, nothing will be done");
                return;
            }
            state = STATE_READY;
        }
        sendMessage(3);
    }

    /**
     * A STARTED player must be stopped first; otherwise release is refused with a log.
     */
    public void release() {
        synchronized (this) {
            if (state != STATE_READY && state != STATE_IDLE) {
                Logger2.error("TVImagePlayer", "release called with wrong state: " + state);
                return;
            }
            state = STATE_RELEASED;
        }
        sendMessage(5);
    }

    private void clearRequestIfReleased() {
        synchronized (this) {
            if (state == STATE_RELEASED) {
                request = null;
            }
        }
    }

    /**
     * Nulls the field first, so a repeat call cannot release the holder twice.
     */
    private synchronized void releaseHandler() {
        if (handler != null) {
            handler = null;
            handlerHolder.release();
        }
    }

    private void removeCallbacks() {
        Handler h = handler;
        if (h != null) h.removeCallbacksAndMessages(ImagePlayer.this);
    }

    private void removeMessages(int what) {
        Handler h = handler;
        if (h != null) h.removeMessages(what, ImagePlayer.this);
    }

    /**
     * Does nothing once releaseHandler has nulled the Handler.
     */
    private void sendMessage(int what) {
        Handler h = handler;
        if (h != null) h.sendMessage(h.obtainMessage(what, ImagePlayer.this));
    }

    private void sendDelayed(int what, int arg1, int arg2, long delay) {
        Handler h = handler;
        if (h != null) h.sendMessageDelayed(h.obtainMessage(what, arg1, arg2, ImagePlayer.this), delay);
    }

    private void sendDelayed(int what, long delay) {
        Handler h = handler;
        if (h != null) h.sendMessageDelayed(h.obtainMessage(what, ImagePlayer.this), delay);
    }

    /**
     * Subclasses add content in addDrawInfo. The section defaults to DEFAULT, and hideCommand
     * hides only that section.
     */
    public static abstract class DrawRequest {
        private final String layer;
        private final long delayMs;
        private final String section;

        public DrawRequest(String layer, long delayMs) {
            this.layer = layer;
            this.section = "DEFAULT";
            this.delayMs = delayMs;
        }

        public DrawRequest(String layer, String section, long delayMs) {
            this.layer = layer;
            this.section = section;
            this.delayMs = delayMs;
        }

        @NonNull
        private GeneralDrawCommand hideCommand() {
             return GeneralDrawCommand.builder(layer)
                    .hide()
                    .newSection(section)
                    .build();
        }

        /**
         * After addDrawInfo, checks that the layer and the show operation are unchanged and throws
         * on the handler thread otherwise. Extra sections only draw a warning, because hideCommand
         * cannot hide them.
         */
        @NonNull
        private GeneralDrawCommand showCommand() {
            GeneralDrawCommand.Builder builder = GeneralDrawCommand.builder(layer)
                    .show()
                    .newSection(section);
            addDrawInfo(builder);
            GeneralDrawCommand cmd = builder.build();
            if (!cmd.request.layer.equals(layer)) {
                throw new RuntimeException("you must not change layer in addDrawInfo implementation");
            }
            if (!cmd.request.opt.equals("show")) {
                throw new RuntimeException("you must not change operation in addDrawInfo implementation");
            }
            if (cmd.request.sections.size() > 1) {
                Logger2.warn("TVImagePlayer", "you should not add new section(s) in addDrawInfo implementation, it will be shown though, but it will be impossible to hide them");
            }
            return cmd;
        }

        protected abstract void addDrawInfo(GeneralDrawCommand.Builder builder);
    }

}
