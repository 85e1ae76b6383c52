/*
 * Keeps one shared list of ValueListener objects and delivers every dispatched int to each of them
 * on the executor from TaskHub.getMainExecutor(). addListener ignores a listener already in the
 * list, so each listener is called at most once per value.
 */
package app.listener2;

import task.executor.TaskHub;

import java.util.ArrayList;
import java.util.List;

public class CallbackDispatcher {
    private List<ValueListener> listeners = new ArrayList<>();

    private CallbackDispatcher() {
    }

    public static CallbackDispatcher getInstance() {
        return Holder.getInstance();
    }

    private static class Holder {
        private static final CallbackDispatcher INSTANCE = new CallbackDispatcher();

        private static CallbackDispatcher getInstance() {
            return INSTANCE;
        }
    }

    public void removeListener(ValueListener listener) {
        listeners.remove(listener);
    }

    public void addListener(ValueListener listener) {
        if (!listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public void dispatchValue(final int value) {
        // Delivery is posted, so dispatchValue returns before listeners run. Listeners must not
        // add or remove listeners inside onValue, or the for-each loop throws
        // ConcurrentModificationException.
        TaskHub.getMainExecutor().execute( new Runnable() {
            @Override
            public void run() {
                if (listeners != null && listeners.size() > 0) {
                    for (ValueListener listener : listeners) {
                        listener.onValue(value);
                    }
                }
            }
        });
    }
}
