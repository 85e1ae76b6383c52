package app.core.common;

import android.os.Message;

/**
 * One state of a {@link StateMachine}: entered on a transition into it, asked to process each
 * message while it is current, exited on a transition away.
 */
public class State {

    public void enter() {
    }

    public void exit() {
    }

    /**
     * Returns true when the message was handled.
     */
    public boolean processMessage(Message msg) {
        return false;
    }

    public String getName() {
        return getClass().getSimpleName();
    }
}
