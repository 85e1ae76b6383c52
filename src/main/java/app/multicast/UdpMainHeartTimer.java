/*
 * Watches heartbeats with timeouts on a dedicated handler thread. Each listener gets an integer
 * key and a delayed message with that key, due 80 seconds later. resetTimer pushes the deadline
 * out another 80 seconds; if the deadline passes, the callback removes the listener and calls
 * onExpired once. addListener also posts a tick that asks the remote controller to build a
 * message.
 */
package app.multicast;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Message;
import android.util.SparseArray;

import androidx.annotation.NonNull;

import org.jetbrains.annotations.NotNull;

import app.util2.Logger2;

public class UdpMainHeartTimer {

    public static final class Holder {
        public static final UdpMainHeartTimer INSTANCE = new UdpMainHeartTimer();

        public static UdpMainHeartTimer getInstance() {
            return INSTANCE;
        }
    }

    public static UdpMainHeartTimer getInstance() {
        return Holder.getInstance();
    }

    public interface TimerListener {
        void onExpired();
    }

    public SparseArray<TimerListener> listeners;
    public Handler handler;
    public Handler.Callback callback = new Handler.Callback() {
        @Override
        public boolean handleMessage(@NonNull @NotNull Message msg) {
            int what = msg.what;
            Logger2.info("UdpMainIpHeart", "handleMessage key " + what);
            // Keys start at 1, so timer messages have what values above zero. The lookup and
            // removal run under the instance lock, but onExpired runs after the lock is released.
            if (what > 0) {
                TimerListener listener;
                synchronized (UdpMainHeartTimer.this) {
                    listener = listeners.get(what);
                    if (listener != null) {
                        listeners.remove(what);
                        handler.removeMessages(what);
                    }
                }
                if (listener != null) {
                    listener.onExpired();
                }
            }
            return false;
        }
    };

    private UdpMainHeartTimer() {
        listeners = new SparseArray<>();
        HandlerThread handlerThread = new HandlerThread("udp-Main-heart");
        handlerThread.start();
        handler = new Handler(handlerThread.getLooper(), callback);
    }

    public synchronized void addListener(TimerListener listener) {
        // SparseArray keeps its keys sorted, so the last key is the largest and the new key is one
        // above it. With keys 1 and 3 the next key is 4, and once every listener has expired,
        // numbering restarts at 1.
        int key = listeners.size() == 0 ? 1 : listeners.keyAt(listeners.size() - 1) + 1;
        Logger2.info("UdpMainIpHeart", "addIAutomaticTimerListener key " + key);
        listeners.put(key, listener);
        handler.removeMessages(key);
        handler.sendEmptyMessageDelayed(key, (60 + 20) * 1000);// 80 秒内未重置则超时
        postTick();
    }


    public synchronized void resetTimer(TimerListener listener) {
        // indexOfValue compares by reference, so only the exact registered object is found; a
        // listener that was never added gets no timer and is not registered.
        int indexOfValue = listeners.indexOfValue(listener);
        Logger2.info("UdpMainIpHeart", "notifyTick indexOfValue " + indexOfValue);
        if (indexOfValue >= 0) {
            int key = listeners.keyAt(indexOfValue); // 找到对应的 key
            handler.removeMessages(key);
            handler.sendEmptyMessageDelayed(key, (60 + 20) * 1000);// 80 秒内未重置则超时
        }
    }

    public void postTick() {
        // The built message is discarded.
        handler.post(() -> ControllerFactory.getRemoteController().buildMessage());
    }


}
