/*
 * Reads a goods request from an open-platform intention and hands its name and count to
 * onResultReceived on the XiaoAiManager listener. The slot set comes from openContent when that is
 * non-empty, read as text under "slots" and parsed again; otherwise it comes from the slots
 * string. Every slot is scanned: a "glass" slot supplies the name and a "num" slot supplies the
 * count. The listener is called once the scan ends, and also from the catch block with whatever
 * had been gathered when a failure struck. Intentions and plain keys do nothing.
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

public class GoodsDistributionAction extends ActionHandler {

    @Override
    public void handleIntention(String keyAction, Intention intention, MiBrainMediaJsonType mediaJsonType) {

    }

    @Override
    public void handleOpenPlatform(String openPlatform, OpenPlatformIntention intention, MiBrainMediaJsonType mediaJsonType) {
        AppLog.i("GoodsDistributionAction", " key  " + openPlatform + " intention.intention " + intention.intention);
        if (isKeyEmpty(openPlatform)) {
            return;
        }
        OpenPlatformIntentionInfo openPlatformIntentionInfo = intention.intention;
        if (openPlatformIntentionInfo == null) {
            return;
        }
        // These defaults reach the listener unchanged when a slot is absent: count 0 and name
        // null.
        int goodsNum = 0;
        String goodsName = null;
        try {
            if (StringUtils.isNotEmpty(openPlatformIntentionInfo.openContent)) {
                JSONObject openJson = new JSONObject(intention.intention.openContent);
                AppLog.i("GoodsDistributionAction", " key  " + openPlatform + " intention.intention.openContent " + openJson);
                String openIntent = openJson.optString("slots");
                JSONArray jsonArray1 = new JSONObject(openIntent).getJSONArray("slots");
                StringBuilder goodsInfo = new StringBuilder();
                JSONObject slotsBean2 = null;
                String valueSlot2 = null;
                if (jsonArray1.length() > 0) {
                    // Slots are read in order, and a later slot of the same name overwrites an
                    // earlier one, so two "num" slots of 2 and then 3 leave goodsNum at 3.
                    for (int i = 0; i < jsonArray1.length(); i++) {
                        // A slot that is not a JSON object throws JSONException here, sending
                        // control to the catch with the values read so far.
                        slotsBean2 = jsonArray1.getJSONObject(i);
                        valueSlot2 = slotsBean2.optString("name");

                        if (valueSlot2.equals("num")) {
                            String selectValue = "";
                            if (slotsBean2 != null) {
                                selectValue = slotsBean2.optString("value");
                            }
                            if (StringUtils.isNotEmpty(selectValue)) {
                                // A non-numeric count such as "two" throws NumberFormatException;
                                // the catch then reports the name only if its slot came earlier in
                                // the array.
                                goodsNum = Integer.parseInt(selectValue);
                            }
                        } else if (valueSlot2.equals("glass")) {
                            goodsName = slotsBean2.optString("value");
                        }
                    }
                }
                goodsInfo.append(goodsName).append(goodsNum);
                AppLog.i("GoodsDistributionAction", " goodsName is " + goodsName + "; goodsCount = " + goodsNum);

                // With slots [{"name":"glass","value":"beer"},{"name":"num","value":"2"}] this
                // passes "beer" and 2.
                XiaoAiManager.getInstance().getListener().onResultReceived(goodsName, goodsNum);

            } else {
                JSONObject openJson = new JSONObject(intention.intention.slots);
                AppLog.i("GoodsDistributionAction", " key  " + openPlatform + " intention.slots " + openJson);
                // Without openContent the slots string is parsed directly and must carry its own
                // "slots" array.
                JSONArray jsonArray1 = openJson.getJSONArray("slots");
                StringBuilder goodsInfo = new StringBuilder();
                JSONObject slotsBean2 = null;
                String valueSlot2 = null;
                if (jsonArray1.length() > 0) {
                    for (int i = 0; i < jsonArray1.length(); i++) {
                        slotsBean2 = jsonArray1.getJSONObject(i);
                        valueSlot2 = slotsBean2.optString("name");

                        if (valueSlot2.equals("num")) {
                            String selectValue = "";
                            if (slotsBean2 != null) {
                                selectValue = slotsBean2.optString("value");
                            }
                            if (StringUtils.isNotEmpty(selectValue)) {
                                goodsNum = Integer.parseInt(selectValue);
                            }
                        } else if (valueSlot2.equals("glass")) {
                            goodsName = slotsBean2.optString("value");
                        }
                    }
                }
                goodsInfo.append(goodsName).append(goodsNum);
                AppLog.i("GoodsDistributionAction", " goodsName is " + goodsName + "; goodsCount = " + goodsNum);

                XiaoAiManager.getInstance().getListener().onResultReceived(goodsName, goodsNum);
            }
        } catch (Exception e) {
            AppLog.error("GoodsDistributionAction", " GoodsDistributeAction parse exception " + e.getMessage());
            XiaoAiManager.getInstance().getListener().onResultReceived(goodsName, goodsNum);
            e.printStackTrace();
        }
    }

    @Override
    public void handleKey(String key, MiBrainMediaJsonType mediaJsonType) {

    }

    @Override
    public void registerActions() {
        // CallWine is the only key registered, and handleOpenPlatform does not check which
        // non-empty key it received.
        putDisplayType("CallWine", "请稍等，马上就来");
    }

    @Override
    public String getTag() {
        return "GoodsDistributionAction";
    }
}
