/*
 * Gives its SkillDomain one handler, CallWaiterAction; the base class builds the list in its field
 * initializer, before this class's fields exist.
 */
package app.core.common;

import app.action2.CallWaiterAction;
import app.brain.dispatch.ActionHandler;

import java.util.ArrayList;
import java.util.List;

/**
 * Calling the waiter.
 */
public class CallWaiterSkillDomain extends SkillDomain {

    @Override
    public List<ActionHandler> createHandlers() {
        List<ActionHandler> list = new ArrayList<>();
        list.add(new CallWaiterAction());
        return list;
    }
}
