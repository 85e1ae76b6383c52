package app.core.common;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.Message;

import app.util2.AppLog;

import java.util.ArrayList;
import java.util.List;

/**
 * A flat state machine run on its own thread. Messages go to the current state; a transitionTo
 * takes effect after the message being processed (when asked from outside, in order with the
 * messages sent), exiting the current state and entering the destination.
 */
public class StateMachine {
    private final String name;
    private final List<State> states = new ArrayList<>();
    private State initialState;
    private volatile State currentState;
    private volatile State destState;
    private Handler handler;

    protected StateMachine(String name) {
        this.name = name;
    }

    public final void addState(State state) {
        if (!states.contains(state)) {
            states.add(state);
        }
    }

    public final void setInitialState(State state) {
        initialState = state;
    }

    public void start() {
        HandlerThread thread = new HandlerThread(name);
        thread.start();
        handler = new Handler(thread.getLooper(), msg -> {
            State state = currentState;
            if (state != null && !state.processMessage(msg)) {
                AppLog.info(name, " unhandled message " + msg.what + " in " + state.getName());
            }
            performTransition();
            return true;
        });
        handler.post(() -> {
            currentState = initialState;
            if (currentState != null) {
                currentState.enter();
            }
            performTransition();
        });
    }

    public final void sendMessage(Message msg) {
        if (handler != null) {
            handler.sendMessage(msg);
        }
    }

    public final void transitionTo(State destState) {
        if (!states.contains(destState)) {
            throw new IllegalArgumentException("state not added: " + destState.getName());
        }
        if (handler == null || Looper.myLooper() == handler.getLooper()) {
            this.destState = destState;
            return;
        }
        // asked from outside: in order with the messages sent before and after it
        handler.post(() -> {
            this.destState = destState;
            performTransition();
        });
    }

    private void performTransition() {
        State dest = destState;
        if (dest == null) {
            return;
        }
        destState = null;
        if (dest != currentState) {
            if (currentState != null) {
                currentState.exit();
            }
            currentState = dest;
            dest.enter();
        }
    }
}
