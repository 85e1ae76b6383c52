/*
 * Answers miscellaneous requests such as jokes, weather, time, recipes and help. It fills
 * response.displayText and then notifies the BrainCallback from
 * XiaoAiManager.onIdle().onLegacyStop(). Reply keys copy text from the intention and pass it to
 * onReply. help instead sets a fixed text with a displayTime of 10000 and calls onFinish. The
 * open-platform path handles only help, and raw keys are ignored.
 */
package app.action2;

import com.pelmezo.miaimedia.actionresponse.MiBrainMediaJsonType;
import com.pelmezo.miaimedia.actionresponse.model.Intention;
import com.pelmezo.miaimedia.actionresponse.model.OpenPlatformIntention;

import app.brain.dispatch.ActionHandler;
import app.brain.dispatch.IntentionDispatcher;
import voice.assistant.XiaoAiManager;
import app.util2.AppLog;
import app.util2.StringUtils;

/**
 * 一些杂项action
 */
public class MiscAction extends ActionHandler {
    @Override
    public void handleIntention(String key, Intention intention, MiBrainMediaJsonType response) {
        if (isKeyEmpty(key)) {
            return;
        }
        // Unmatched keys fall into an empty default, so the response is left untouched and no
        // callback is made.
        switch (key) {
            case "joke":
            case "weather":
                response.displayText = intention.text;
                XiaoAiManager.onIdle().onLegacyStop().onReply(response.displayText);
                break;
            case "help":
                response.displayText = "help";
                response.displayTime = 10 * 1000;
                XiaoAiManager.onIdle().onLegacyStop().onFinish();
                break;
            case "time":
                // time and nonsense read the spoken text from intention.content.to_speak, not from
                // intention.text.
                response.displayText = intention.content.to_speak;
                XiaoAiManager.onIdle().onLegacyStop().onReply(response.displayText);
                break;
            case "nonsense":
                response.displayText = intention.content.to_speak;
                XiaoAiManager.onIdle().onLegacyStop().onReply(response.displayText);
                break;
            case "prev":
                response.displayText = intention.text;
                // When the intention has no text, the first entry of response.text is used
                // instead.
                if (StringUtils.isEmpty(response.displayText)) {
                    response.displayText = response.text[0];
                }
                XiaoAiManager.onIdle().onLegacyStop().onReply(response.displayText);
                break;
            case "recipe":
                // Two cases give the same fixed fallback reply: an exception while reading
                // content, its display object or its text, and a blank result. So for recipe,
                // onReply always receives non-blank text.
                try {
                    response.displayText = intention.content.getContentDisplay().getText();
                    if (StringUtils.isBlank(response.displayText)) {
                        response.displayText = "这个问题难到我了";
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    response.displayText = "这个问题难到我了";
                }
                XiaoAiManager.onIdle().onLegacyStop().onReply(response.displayText);
                break;
            default:
        }
    }

    @Override
    public void handleOpenPlatform(String key, OpenPlatformIntention intention, MiBrainMediaJsonType response) {
        // Only help is handled on this path. Any other key is logged as a warning and the response
        // is left as it is.
        switch (key) {
            case "help":
                response.displayText = "help";
                response.displayTime = 10 * 1000;
                XiaoAiManager.onIdle().onLegacyStop().onFinish();
                break;
            default:
                AppLog.warn(getTag(), "doAction: wrong key: " + key);
        }
    }

    /**
     * Raw key events produce no response change and no callback for these actions.
     */
    @Override
    public void handleKey(String key, MiBrainMediaJsonType response) {

    }

    @Override
    public String getTag() {
        return "MiscAction";
    }

    @Override
    public void registerActions() {
        // help is registered as a text type and the rest as display types. prev and nonsense get
        // default texts, and nonsense uses the dispatcher's shared fallbackText.
        putTextType("help", "");
        putDisplayType("time", "");
        putDisplayType("weather", "");
        putDisplayType("joke", "");
        putDisplayType("recipe", "");
        putDisplayType("prev", "过去的就让它过去吧!");
        putDisplayType("nonsense", IntentionDispatcher.fallbackText);
    }
}
