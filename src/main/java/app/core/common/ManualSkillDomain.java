package app.core.common;

import com.pelmezo.miaimedia.actionresponse.MiBrainMediaJsonType;

import app.brain.dispatch.IntentionDispatcher;

/**
 * A manual action: the data is an action key, dispatched to the first handler that has it.
 */
public class ManualSkillDomain extends DefaultSkillDomain {

    @Override
    public MiBrainMediaJsonType handle(String actionKey) {
        return IntentionDispatcher.getInstance().dealByKey(actionKey, handlers);
    }
}
