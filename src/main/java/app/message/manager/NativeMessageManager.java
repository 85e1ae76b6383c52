/*
 * Routes Messages posted from any thread to one of three MessageHandler instances, on one
 * background thread. A single lazily built instance creates the handlers, starts a HandlerThread,
 * and binds a Handler to its looper. Callers get that Handler from getMessageHandler and send
 * Messages to it. Each message's what code picks the handler. While WelcomeState reports ready,
 * incoming messages are only logged and dropped.
 */
package app.message.manager;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Message;

import androidx.annotation.NonNull;

import com.pelmezo.biz_baiyunmsg.handler.IncrementOrRedBookMessageHandler;

import app.core.runtime.WelcomeState;
import app.util2.Logger2;
import h.j.message.handler.ControlSongHandler;
import h.j.message.handler.MessageHandler;
import h.j.message.handler.UserLoginHandler;

public class  NativeMessageManager {

    private Handler messageHandler;

    private MessageHandler basicHandler;

    private MessageHandler sessionHandler;

    private MessageHandler incrementHandler;

    /**
     * Holder idiom: INSTANCE is built on the first getInstance call, and class initialization
     * ensures the constructor runs once even if several threads call getInstance together.
     */
    private static class InstanceHolder {
        private static final NativeMessageManager INSTANCE = new NativeMessageManager();
    }

    private MessageHandler getBasicHandler() {
        return basicHandler;
    }

    private MessageHandler getSessionHandler() {
        return sessionHandler;
    }

    private MessageHandler getIncrementHandler() {
        return incrementHandler;
    }

    public static NativeMessageManager getInstance() {
        return InstanceHolder.INSTANCE;
    }

    public Handler getMessageHandler() {
        return messageHandler;
    }

    private void initHandlers(){
        basicHandler = new ControlSongHandler();
        sessionHandler = new UserLoginHandler();
        incrementHandler = new IncrementOrRedBookMessageHandler();
    }

    private NativeMessageManager() {
        // Runs before the thread and Handler exist, so all three handler fields are set before any
        // message can be dispatched to them.
        initHandlers();
        HandlerThread messageThread = new HandlerThread("native_message_HandlerThread");
        messageThread.start();

        // handleMessage runs on messageThread's looper, not on the sender's thread, so the handle
        // calls below run one at a time in the order messages were queued.
        messageHandler = new Handler(messageThread.getLooper()) {
            @Override
            public void handleMessage(@NonNull Message msg) {
                // This check comes before the switch, so while ready is true no message of any
                // what code reaches a handler.
                if(WelcomeState.getInstance().isReady()) {
                    Logger2.info("BaiYunMsgManager", " fire is true ");
                    return;
                }

                // route each native message type to its handler; other types are ignored
                switch (msg.what) {
                    // Example: what 52 goes to basicHandler, 122 and 1050 to sessionHandler, and
                    // 142 or 143 to incrementHandler.
                    case 46:
                    case 49:
                    case 50:
                    case 51:
                    case 52:
                    case 53:
                    case 55:
                    case 57:
                    case 59:
                    case 61:
                    case 65:
                    case 139:
                        getBasicHandler().handle(msg);
                        break;

                    case 122:
                    case 1050:
                        getSessionHandler().handle(msg);
                        break;
                    case 142:
                    case 143:
                        getIncrementHandler().handle(msg);
                        break;
                }
            }
        };
    }
}
