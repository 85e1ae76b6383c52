/*
 * Reads a Fusion_Name slot from an open-platform intention and passes its value to onInfo on the
 * XiaoAiManager listener. Only openContent is read, so nothing happens when it is empty or when
 * intentions or plain keys arrive. The slot set sits as text under openContent's "slots" and is
 * parsed a second time, and only its first slot is checked.
 */
package app.action2;

import com.pelmezo.miaimedia.actionresponse.MiBrainMediaJsonType;
import com.pelmezo.miaimedia.actionresponse.model.Intention;
import com.pelmezo.miaimedia.actionresponse.model.OpenPlatformIntention;
import com.pelmezo.miaimedia.actionresponse.model.OpenPlatformIntentionInfo;

import voice.assistant.XiaoAiManager;
import app.brain.dispatch.ActionHandler;
import app.util2.AppLog;
import app.util2.StringUtils;

import org.json.JSONArray;
import org.json.JSONObject;

public class FusionControlAction extends ActionHandler {


    @Override
    public void handleIntention(String keyAction, Intention intention, MiBrainMediaJsonType mediaJsonType) {
        isKeyEmpty(keyAction);
    }

    @Override
    public void handleOpenPlatform(String openPlatform, OpenPlatformIntention intention, MiBrainMediaJsonType mediaJsonType) {
        if (isKeyEmpty(openPlatform)) {
            return;
        }
        OpenPlatformIntentionInfo openPlatformIntentionInfo = intention.intention;
        if (openPlatformIntentionInfo == null) {
            return;
        }
        if (!StringUtils.isEmpty(openPlatformIntentionInfo.openContent)) {
            String value = null;
            try {
                JSONObject jsonObject = new JSONObject(intention.intention.openContent);
                String openIntent = jsonObject.optString("slots");
                JSONArray jsonArray =
                        new JSONObject(openIntent).getJSONArray("slots");
                // An empty slot array makes getJSONObject(0) throw JSONException, which the catch
                // below logs.
                JSONObject slotsBean = jsonArray.getJSONObject(0);
                if (slotsBean.optString("name").equals("Fusion_Name")) {
                    value = slotsBean.optString("value");
                    // The value must be non-empty and must not be the word null in any letter
                    // case, so "NULL" or "Null" is dropped.
                    if (StringUtils.isNotEmpty(value) && !value.toLowerCase().equals("null")) {
                        AppLog.i("FusionControlAction", " Fusion_Name value is " + value);
                        XiaoAiManager.getInstance().getListener().onInfo(value);
                        return;
                    }
                }
                // Reached only when nothing was passed on. value is still null here unless the
                // first slot was Fusion_Name with an empty or null-word value.
                AppLog.i("FusionControlAction", " FusionControlAction parse  value  " + value);

            } catch (Exception e) {
                AppLog.error("FusionControlAction", " FusionControlAction parse exception ");
                e.printStackTrace();
            }
        }
    }

    @Override
    public void handleKey(String key, MiBrainMediaJsonType mediaJsonType) {

    }

    @Override
    public void registerActions() {
        // Fusion_Control is the only key registered; handleOpenPlatform does not check which
        // non-empty key it received.
        putDisplayType("Fusion_Control", "已经为您选好了");
    }

    @Override
    public String getTag() {
        return "FusionControlAction";
    }
}
