package app.core.common;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.pelmezo.miaimedia.actionresponse.MiBrainMediaJsonType;

import app.brain.dispatch.ActionHandler;
import app.brain.dispatch.IntentionDispatcher;
import app.util2.AppLog;

import java.io.IOException;
import java.util.List;

/**
 * A set of action handlers that the voice result of one dialogue turn is dispatched to. The
 * returned key tells WorkingState which domain takes the next turn.
 */
public abstract class SkillDomain {
    public final List<ActionHandler> handlers = createHandlers();

    public abstract List<ActionHandler> createHandlers();

    /**
     * Dispatches an NLP result; null when the dispatcher's answer can't be read back.
     */
    public MiBrainMediaJsonType handle(String data) {
        String json = IntentionDispatcher.getInstance().dealMiBrainResult(data, handlers);
        try {
            return new ObjectMapper().readValue(json, MiBrainMediaJsonType.class);
        } catch (IOException e) {
            AppLog.warn(getClass().getSimpleName(), " result not readable: " + json);
            return null;
        }
    }
}
