/*
 * Plays queued emoticon animations on the TV overlay one at a time, with every state change
 * handled by messages on one handler thread. showEmoticon parses a JSON message into a
 * TVEmojiInfo, and addEmoji posts it as message 1, which appends it and sends 2. Message 2 draws
 * the head of the queue unless one is already showing, then arms a 10-second timeout. When the
 * animation ends, the draw layer reports "onEnd" for the recorded command id through
 * onCommonDrawCallback; that path and the timeout both reset the state and send 2 for the next
 * item. Once the queue is empty the handler goes back to its shared holder, and the next message
 * acquires one again.
 */
package app.marquee;

import android.graphics.Point;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Message;
import android.text.TextUtils;

import app.score.ui.ServiceLocator;
import app.util2.Logger2;
import app.handler.shared.SharedHandlerHolder;
import app.overlay.draw.CommonDrawDispatcher;
import app.overlay.draw.TvControlFacade;
import h.j.json.api.JsonParser;

import com.pelmezo.ktv.entity.emoticon.EmoticonMessageJsonInfo;
import com.pelmezo.ktv.entity.emoticon.TVEmojiInfo;
import com.pelmezo.ktv.tvinterface.entity.ICommonDrawCallback;
import com.pelmezo.ktv.tvinterface.entity.command.GeneralDrawCommand;
import com.pelmezo.lib_common.cypresscloud.entity.emoji.EmojiAudio;
import com.pelmezo.lib_common.cypresscloud.entity.emoji.EmojiPicture;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

public class EmoticonController implements ICommonDrawCallback {
    public static String TAG = "c";
    /**
     * This is the request id of the draw command currently on screen, or 0 when none is showing.
     * It is compared with the id in draw callbacks.
     */
    public long currentEmojiId;
    public Handler handler;
    /**
     * Message 1 appends to this list and message 2 drains it from the front.
     */
    public List<TVEmojiInfo> emojiQueue = new ArrayList<>();
    /**
     * This is 1 while an emoticon is on screen and 0 otherwise.
     */
    public volatile int playState = 0;
    // 1:入队 2:显示下一个表情 3:播放音效 4:隐藏并清空 5:显示超时
    public Handler.Callback handlerCallback = new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            Logger2.infoCompat(EmoticonController.TAG, "msg.what is " + msg.what);
            switch (msg.what) {
                case 2:
                    // A request that arrives while an emoticon is showing is dropped here. The
                    // item stays queued and is picked up when onEnd or the timeout sends 2 again.
                    if (EmoticonController.this.playState == 1) {
                        Logger2.infoCompat(EmoticonController.TAG, "表情正在显示中");
                        return true;
                    }
                    if (EmoticonController.this.emojiQueue == null || EmoticonController.this.emojiQueue.size() < 1) {
                        Logger2.infoCompat(EmoticonController.TAG, "没有需要展示的表情信息");
                        // With nothing left to show, the handler is released even though this
                        // message is still being handled on it.
                        EmoticonController.this.releaseHandler();
                        return true;
                    }
                    TVEmojiInfo info = EmoticonController.this.pollEmoji();
                    if (info != null) {
                        GeneralDrawCommand gdc = GeneralDrawCommand.builder("EMOTICON").show().addAnimatePicture(info.getPoint().x, info.getPoint().y, 0, 0, info.getPic(), 1, true, true).build();
                        // The request id is kept so that only the callback for this exact
                        // animation advances the queue.
                        EmoticonController.this.currentEmojiId = gdc.request.id;
                        Logger2.debugTrace("sendEmoji, id = " + EmoticonController.this.currentEmojiId);
                        TvControlFacade.getInstance().sendCommand(gdc);
                        EmoticonController.this.playState = 1;
                        // If no matching "onEnd" arrives within 10000 ms, message 5 clears the
                        // state and moves on.
                        EmoticonController.this.sendMessageDelayed(5, 10000, null);
                        break;
                    }
                    break;
                case 3:
                    Object obj = msg.obj;
                    if (obj == null) {
                        Logger2.infoCompat(EmoticonController.TAG, "msg.obj is " + msg.obj);
                        return true;
                    }
                    String path = obj.toString();
                    if (!TextUtils.isEmpty(path)) {
                        // Any audio already playing is stopped first, so two sounds do not
                        // overlap.
                        ServiceLocator.getPlayService().stopAudio();
                        ServiceLocator.getPlayService().playAudio(path);
                        break;
                    }
                    break;
                case 4:
                    EmoticonController.this.playState = 0;
                    EmoticonController.this.currentEmojiId = 0;
                    TvControlFacade.getInstance().sendCommand(GeneralDrawCommand.builder("EMOTICON").hide().build());
                    // removeCallbacksAndMessages(this) drops only messages whose obj is this
                    // controller, which means those queued by sendMessage.
                    EmoticonController.this.removeAllCallbacks();
                    EmoticonController.this.clearQueue();
                    EmoticonController.this.releaseHandler();
                    break;
                case 5:
                    Logger2.debugTrace("timeout: seems like something went wrong, but we've fixed it");
                    EmoticonController.this.removeMessages(5);
                    EmoticonController.this.currentEmojiId = 0;
                    EmoticonController.this.playState = 0;
                    EmoticonController.this.sendMessage(2);
                    break;
                case 1:
                    Object obj2 = msg.obj;
                    if (obj2 == null) {
                        Logger2.infoCompat(EmoticonController.TAG, "msg.obj is " + msg.obj);
                        return true;
                    }
                    // The obj is whatever addEmoji passed in, already null-checked above.
                    EmoticonController.this.emojiQueue.add((TVEmojiInfo) obj2);
                    EmoticonController.this.sendMessage(2);
                    break;
            }
            return false;
        }
    };
    /**
     * Each createHandler call starts a new HandlerThread named with a rising counter, such as
     * emo-ctrl#0 and then emo-ctrl#1. It binds handlerCallback to that thread's looper.
     */
    public SharedHandlerHolder<Handler> handlerThreadPool = new SharedHandlerHolder<Handler>(30000) {
        public AtomicInteger threadCounter = new AtomicInteger();

        @Override
        public Handler createHandler() {
            HandlerThread handlerThread = new HandlerThread("emo-ctrl#" + this.threadCounter.getAndIncrement());
            handlerThread.start();
            return new Handler(handlerThread.getLooper(), EmoticonController.this.handlerCallback);
        }
    };

    public EmoticonController() {
        // Subscribing to type "EMOTICON" with tag "DEFAULT" is what routes onEnd events to
        // onCommonDrawCallback.
        CommonDrawDispatcher.getInstance().registerCallback("EMOTICON", "DEFAULT", this);
    }

    /**
     * The instance is built, and its callback registered, when the holder class is first used.
     */
    public static EmoticonController getInstance() {
        return EmoticonControllerHolder.getInstance();
    }

    public synchronized void addEmoji(TVEmojiInfo tvEmojiInfo) {
        Logger2.infoCompat(TAG, "add");
        // A null item is logged and dropped. Any other item is handed to the handler thread rather
        // than added to the queue on the caller's thread.
        if (tvEmojiInfo == null) {
            Logger2.infoCompat(TAG, "tvEmojiInfo is null");
        } else {
            postMessage(1, tvEmojiInfo);
        }
    }

    public void clearQueue() {
        synchronized (this) {
            this.emojiQueue.clear();
        }
    }

    public final synchronized Handler getHandler() {
        // The handler is acquired lazily, both after construction and after releaseHandler, so
        // every send path works even after the controller has gone idle.
        if (this.handler == null) {
            this.handler = this.handlerThreadPool.acquire();
        }
        return this.handler;
    }

    @Override
    public void onCommonDrawCallback(String type, String tag, long id, String action, String data) {
        Logger2.debugTrace("onCommonDrawCallback：" + type + ":" + tag + ":" + id + ":" + action);
        // Other ids and other actions are ignored. A matching event cancels the pending timeout
        // before the next item is shown.
        if (id == this.currentEmojiId && "onEnd".equals(action)) {
            removeMessages(5);
            this.currentEmojiId = 0;
            this.playState = 0;
            sendMessage(2);
        }
    }

    public final TVEmojiInfo pollEmoji() {
        List<TVEmojiInfo> list = this.emojiQueue;
        // Returns null when the queue is empty; otherwise it removes and returns the head.
        if (list == null || list.size() <= 0) {
            return null;
        }
        return this.emojiQueue.remove(0);
    }

    public final synchronized void releaseHandler() {
        if (this.handler != null) {
            this.handlerThreadPool.release();
            this.handler = null;
        }
    }

    public final void removeAllCallbacks() {
        getHandler().removeCallbacksAndMessages(this);
    }

    public final void removeMessages(int what) {
        getHandler().removeMessages(what);
    }

    public final void sendMessage(int what) {
        Handler handler2 = getHandler();
        // The message carries this controller as obj, which is the token removeAllCallbacks
        // removes by.
        handler2.sendMessage(handler2.obtainMessage(what, this));
    }

    public final void sendMessageDelayed(int what, long delay, Object obj) {
        Handler handler2 = getHandler();
        Message msg = handler2.obtainMessage(what);
        msg.obj = obj;
        // A delay of 0 or less sends the message immediately.
        if (delay > 0) {
            handler2.sendMessageDelayed(msg, delay);
        } else {
            handler2.sendMessage(msg);
        }
    }

    public final void postMessage(int what, Object obj) {
        Handler handler2 = getHandler();
        Message msg = handler2.obtainMessage(what);
        msg.obj = obj;
        handler2.sendMessage(msg);
    }

    public void showEmoticon(String str) {
        EmoticonMessageJsonInfo messageJsonInfo = JsonParser.getInstance().getConverter().fromJson(str, EmoticonMessageJsonInfo.class);
        // A null parse result or a null resource stops here. A missing picture gives point (0,0)
        // and no picture path, and missing audio gives no file and a delay of 0.
        if (messageJsonInfo == null || messageJsonInfo.resource == null) {
            Logger2.debug("messageJsonInfo or messageJsonInfo.resource is null");
            return;
        }
        Logger2.debug("showEmoticon start");
        EmojiPicture picture = messageJsonInfo.resource.getPicture();
        Point point = picture == null ? new Point(0, 0) : new Point(picture.getX(), picture.getY());
        String pic = picture == null ? null : picture.getPic();
        EmojiAudio audio = messageJsonInfo.resource.getAudio();
        String path = audio == null ? null : audio.getFile();
        long delay = audio == null ? 0 : audio.getDelay_ms();
        addEmoji(new TVEmojiInfo(point, pic, path, delay));
        Logger2.debug("showEmoticon end");
    }

    public static class EmoticonControllerHolder {
        public static final EmoticonController INSTANCE = new EmoticonController();

        public static EmoticonController getInstance() {
            return INSTANCE;
        }
    }
}
