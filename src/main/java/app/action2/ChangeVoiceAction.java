/*
 * Switches between a female and a male voice by calling onMuteChanged on the XiaoAiManager
 * listener with true for female or false for male. handleOpenPlatform reads the slot set from
 * openContent when that is non-empty, and from the slots string otherwise. It checks only the
 * first slot and flips to male only when that slot is named VOICE_SELECT with the value "男". The
 * call is made only for the ChangeVoice key and only when parsing succeeded; intentions and plain
 * keys cause no call.
 */
package app.action2;

import com.pelmezo.miaimedia.actionresponse.MiBrainMediaJsonType;
import com.pelmezo.miaimedia.actionresponse.model.Intention;
import com.pelmezo.miaimedia.actionresponse.model.OpenPlatformIntention;
import com.pelmezo.miaimedia.actionresponse.model.OpenPlatformIntentionInfo;

import voice.assistant.XiaoAiManager;
import app.brain.dispatch.ActionHandler;
import app.brain.dispatch.IntentionDispatcher;
import app.util2.AppLog;
import app.util2.StringUtils;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 切换语音
 */
public class ChangeVoiceAction extends ActionHandler {

    @Override
    public void handleIntention(String keyAction, Intention intention, MiBrainMediaJsonType mediaJsonType) {
        // The key check's result is unused, so intentions produce no voice change.
        isKeyEmpty(keyAction);
    }

    @Override
    public void handleOpenPlatform(String openPlatform, OpenPlatformIntention intention, MiBrainMediaJsonType mediaJsonType) {
        AppLog.i("ChangeVoiceAction", " key  " + openPlatform + " intention.intention " + intention.intention);
        if (isKeyEmpty(openPlatform)) {
            return;
        }
        OpenPlatformIntentionInfo openPlatformIntentionInfo = intention.intention;
        if (openPlatformIntentionInfo == null) {
            return;
        }
        boolean sex = true;//true 为女声，槽位值为"男"时切换为男声

        try {
            if (StringUtils.isNotEmpty(openPlatformIntentionInfo.openContent)) {
                JSONObject openJson = new JSONObject(intention.intention.openContent);
                AppLog.i("ChangeVoiceAction", " key  " + openPlatform + " intention.intention.openContent " + openJson);
                // openContent wraps the slot set as text under "slots", which is parsed a second
                // time here, so
                // {"slots":"{\"slots\":[{\"name\":\"VOICE_SELECT\",\"value\":\"男\"}]}"} ends with
                // sex false.
                String openIntent = openJson.optString("slots");
                JSONArray jsonArray1 = new JSONObject(openIntent).getJSONArray("slots");
                JSONObject slotsBean2 = null;
                String valueSlot2 = null;
                if (jsonArray1.length() > 0) {
                    slotsBean2 = jsonArray1.getJSONObject(0);
                    if (slotsBean2 != null)
                        valueSlot2 = slotsBean2.optString("name");
                }
                // Any other first-slot name, or none, keeps the default of true.
                if ("VOICE_SELECT".equals(valueSlot2)) {
                    String selectValue = null;
                    if (slotsBean2 != null) {
                        selectValue = slotsBean2.optString("value");
                    }
                    // Any value other than exactly "男", for example "女", leaves sex at true.
                    if (StringUtils.isNotEmpty(selectValue) && selectValue.equals("男")) {
                        sex = false;
                    }
                }
            } else {
                // Without openContent the slots string is parsed directly and must itself hold a
                // "slots" array, or JSONException is thrown.
                JSONObject openJson = new JSONObject(intention.intention.slots);
                AppLog.i("ChangeVoiceAction", " key  " + openPlatform + " intention.slots " + openJson);
                JSONArray jsonArray1 = openJson.getJSONArray("slots");
                JSONObject slotsBean2 = null;
                String valueSlot2 = null;
                if (jsonArray1.length() > 0) {
                    slotsBean2 = jsonArray1.getJSONObject(0);
                    if (slotsBean2 != null)
                        valueSlot2 = slotsBean2.optString("name");
                }
                if ("VOICE_SELECT".equals(valueSlot2)) {
                    String selectValue = null;
                    if (slotsBean2 != null) {
                        selectValue = slotsBean2.optString("value");
                    }
                    if (StringUtils.isNotEmpty(selectValue) && selectValue.equals("男")) {
                        sex = false;
                    }
                }
            }
            AppLog.i("ChangeVoiceAction", " VOICE_SELECT value is female" + sex);
            // Keys other than ChangeVoice get through the parse but produce no call.
            switch (openPlatform) {
                //切换语音
                case "ChangeVoice":
                    XiaoAiManager.getInstance().getListener().onMuteChanged(sex);
                    break;
                default:
                    break;
            }

        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void handleKey(String key, MiBrainMediaJsonType mediaJsonType) {

    }

    @Override
    public void registerActions() {
        //切换男声或者女声
        putSilentType("ChangeVoice", IntentionDispatcher.fallbackText);
    }

    @Override
    public String getTag() {
        return "ChangeVoiceAction";
    }
}
