/*
 * Takes the handler list the IntentionDispatcher singleton creates, so results sent here are
 * offered to that full set.
 */
package app.core.common;

import app.brain.dispatch.ActionHandler;
import app.brain.dispatch.IntentionDispatcher;

import java.util.List;

/**
 * Every action handler of the dispatcher.
 */
public class DefaultSkillDomain extends SkillDomain {

    @Override
    public List<ActionHandler> createHandlers() {
        return IntentionDispatcher.getInstance().createHandlers();
    }
}
