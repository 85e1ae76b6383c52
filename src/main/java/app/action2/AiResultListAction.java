/*
 * Turns the list keys LIST_SELECT and LIST_REFRESH into calls on the XiaoAiManager listener. Only
 * handleOpenPlatform acts. It reads a slot set from the intention's openContent when that is
 * non-empty, and otherwise from its slots string. It then picks the first slot and takes its
 * integer value when that slot is named selectnum. LIST_SELECT passes that number to
 * onStateChanged, and LIST_REFRESH calls onError2; both calls happen only after the JSON parsed
 * without error.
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
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 问答列表
 */
public class AiResultListAction extends ActionHandler {

    @Override
    public void handleIntention(String keyAction, Intention intention, MiBrainMediaJsonType mediaJsonType) {
        // The result of the key check is not used, so intentions end here with no listener call.
        isKeyEmpty(keyAction);
    }

    @Override
    public void handleOpenPlatform(String openPlatform, OpenPlatformIntention intention, MiBrainMediaJsonType mediaJsonType) {
        AppLog.i("AiResultListAction", " key  " + openPlatform + " intention.intention " + intention.intention);
        if (isKeyEmpty(openPlatform)) {
            return;
        }
        OpenPlatformIntentionInfo openPlatformIntentionInfo = intention.intention;
        if (openPlatformIntentionInfo == null) {
            return;
        }
        // Stays -1 when the first slot is not named selectnum or has an empty value, and -1 is
        // then what LIST_SELECT passes on.
        int selectnum = -1;

        try {
            if (StringUtils.isNotEmpty(openPlatformIntentionInfo.openContent)) {
                JSONObject openJson = new JSONObject(intention.intention.openContent);
                AppLog.i("AiResultListAction", " key  " + openPlatform + " intention.intention.openContent " + openJson);
                // openContent nests its slot set: its "slots" field is read as text and parsed
                // again, so {"slots":"{\"slots\":[{\"name\":\"selectnum\",\"value\":\"3\"}]}"}
                // yields selectnum 3.
                String openIntent = openJson.optString("slots");
                // A missing "slots" array throws JSONException, which skips the switch, so neither
                // listener method is called.
                JSONArray jsonArray1 = new JSONObject(openIntent).getJSONArray("slots");
                JSONObject slotsBean2 = null;
                String valueSlot2 = null;
                // Only the first slot is examined; later slots, even a second selectnum, are
                // ignored.
                if (jsonArray1.length() > 0) {
                    slotsBean2 = jsonArray1.getJSONObject(0);
                    if (slotsBean2 != null)
                        valueSlot2 = slotsBean2.optString("name");
                }
                if ("selectnum".equals(valueSlot2)) {
                    String selectValue = null;
                    if (slotsBean2 != null) {
                        selectValue = slotsBean2.optString("value");
                    }
                    if (StringUtils.isNotEmpty(selectValue)) {
                        // A non-numeric value throws NumberFormatException, which the
                        // handler below catches.
                        selectnum = Integer.parseInt(selectValue);
                    }
                }
            } else {
                // Without openContent, the slots string holds the slot set directly:
                // {"slots":[{"name":"selectnum","value":"2"}]} gives 2.
                JSONObject openJson = new JSONObject(intention.intention.slots);
                AppLog.i("AiResultListAction", " key  " + openPlatform + " intention.slots " + openJson);
                JSONArray jsonArray1 = openJson.getJSONArray("slots");
                JSONObject slotsBean2 = null;
                String valueSlot2 = null;
                if (jsonArray1.length() > 0) {
                    slotsBean2 = jsonArray1.getJSONObject(0);
                    if (slotsBean2 != null)
                        valueSlot2 = slotsBean2.optString("name");
                }
                if ("selectnum".equals(valueSlot2)) {
                    String selectValue = null;
                    if (slotsBean2 != null) {
                        selectValue = slotsBean2.optString("value");
                    }
                    if (StringUtils.isNotEmpty(selectValue)) {
                        selectnum = Integer.parseInt(selectValue);
                    }
                }
            }
            AppLog.i("AiResultListAction", " selectnum value is " + selectnum);
            // LIST_REFRESH sits in the same try block, so a malformed slot payload suppresses the
            // refresh as well as the selection.
            switch (openPlatform) {
                case "LIST_SELECT":
                    XiaoAiManager.getInstance().getListener().onStateChanged(selectnum);
                    break;

                case "LIST_REFRESH":
                    XiaoAiManager.getInstance().getListener().onError2();
                    break;
                default:
                    break;
            }

        } catch (JSONException | NumberFormatException e) {
            e.printStackTrace();
        }

    }

    @Override
    public void handleKey(String key, MiBrainMediaJsonType mediaJsonType) {

    }

    @Override
    public void registerActions() {
        // Gives putTextType each key that the switch in handleOpenPlatform handles, paired with
        // its reply text.
        putTextType("LIST_SELECT", "已经为您选好了");
        putTextType("LIST_REFRESH", "下一页");
    }

    @Override
    public String getTag() {
        return "AiResultListAction";
    }
}
