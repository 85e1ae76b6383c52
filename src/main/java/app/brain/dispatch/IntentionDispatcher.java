/*
 * Turns a voice result into a response object and hands it to the action handlers that registered
 * its key. A JSON result enters through dealMiBrainResult, which routes on its domain to
 * dealByOpenPlatform, dealByMiot or dealByIntention. A plain key enters through dealByKey. Both
 * entry points first replace the shared handlers list and rebuild the merged key table from it,
 * and the per-type methods then read that list and table. Whenever no usable response text
 * results, the caller gets a lazily built default response carrying fallbackText.
 */
package app.brain.dispatch;

import android.support.annotation.Nullable;
import android.text.TextUtils;

import com.pelmezo.miaimedia.actionresponse.MiBrainMediaJsonType;
import com.pelmezo.miaimedia.actionresponse.MiBrainMediaTable;
import com.pelmezo.miaimedia.actionresponse.model.Intention;
import com.pelmezo.miaimedia.actionresponse.model.OpenPlatformIntention;
import com.pelmezo.miaimedia.actionresponse.model.ThunderIntention;
import com.pelmezo.miaimedia.actionresponse.model.miotbean.MiotIntention;
import com.pelmezo.miaimedia.actionresponse.model.miotbean.MiotParams;
import com.pelmezo.miaimedia.actionresponse.model.miotbean.MiotWidgets;
import com.pelmezo.miaimedia.actionresponse.model.miotbean.Properties;

import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.databind.ObjectMapper;
import app.util2.AppLog;
import app.util2.StringUtils;
import voice.assistant.XiaoAiManager;
import app.action2.AiResultListAction;
import app.action2.AirConditionerAction;
import app.action2.CallWaiterAction;
import app.action2.FunctionControlAction;
import app.action2.FusionControlAction;
import app.action2.GoToOtherViewAction;
import app.action2.HummingAction;
import app.action2.LightAction;
import app.action2.MiscAction;
import app.action2.MusicAction;
import app.action2.PatternModeAction;
import app.action2.SongListAction;
import app.action2.StationAction;
import app.action2.VideoControlAction;
import app.action2.WhereIsMeAction;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import org.json.JSONObject;

public class IntentionDispatcher {
    public static final String TAG = "c";
    /**
     * Built at class load, which constructs every handler from createHandlers and its key table
     * once.
     */
    public static final IntentionDispatcher INSTANCE = new IntentionDispatcher();
    /**
     * Read when the default type is first built and again on each dealByKey fallback, so a change
     * only reaches the cached default if it happens before the first getDefaultType call.
     */
    public static String  fallbackText ="对不起,我没有听懂!";
	public MiBrainMediaTable table = null;
    public List<ActionHandler> handlers = null;
    public String defaultResultJson = null;
    public MiBrainMediaJsonType defaultType = null;

    public IntentionDispatcher() {
        handlers = createHandlers();
        table = buildTable(handlers);
        ObjectMapper serializer = new ObjectMapper();
        String miBrainMediaTablejson=null;
        try {
            // The serialized table is used only for the log line below; a failure leaves it null
            // and the constructor carries on.
            miBrainMediaTablejson = serializer.writeValueAsString(table);
        } catch (JsonProcessingException e) {
            e.printStackTrace();
        }
        AppLog.info(TAG,"miBrainMediaTablejson == "+miBrainMediaTablejson);
        checkAiIconExists();
    }

    public static IntentionDispatcher getInstance() {
        return INSTANCE;
    }

    @Nullable
    public final MiBrainMediaJsonType dealByIntention(Intention intention) {
        AppLog.info(TAG,"dealByIntention: ");
        String key = getIntentionKey(intention);
        MiBrainMediaJsonType miBrainMediaJsonType = MiBrainMediaJsonType.copyMiBrainMediaJsonType(getDefaultType());
        // With no default or no table, the fallback text is sent as payload and the possibly null
        // default is returned, which dealMiBrainResult then serializes.
        if (miBrainMediaJsonType == null || table == null || table.typemap == null) {
            XiaoAiManager.getInstance().onLegacyStop().onPayload(fallbackText,"");
            return miBrainMediaJsonType;
        }
        if (StringUtils.isEmpty(key)){
			miBrainMediaJsonType.displayText = intention.text;
			miBrainMediaJsonType.canDisplay = true;
			miBrainMediaJsonType.canSpeak = true;
			miBrainMediaJsonType.displayTime = -1;
			miBrainMediaJsonType.key = intention.action;
            XiaoAiManager.getInstance().onLegacyStop().onReply(miBrainMediaJsonType.displayText);
            return miBrainMediaJsonType ;
        }

        MiBrainMediaJsonType miBrainMediaJsonType1 = table.typemap.get(key);
        AppLog.info(TAG,"dealByIntention: begin miBrainMediaJsonType = "+miBrainMediaJsonType1);
        if (miBrainMediaJsonType1 != null) {
            // A known key gives the table entry passed through copyMiBrainMediaJsonType, and the
            // first entry of its text array becomes the display text before any handler sees it.
            miBrainMediaJsonType = MiBrainMediaJsonType.copyMiBrainMediaJsonType(miBrainMediaJsonType1);
            if (miBrainMediaJsonType.text != null && miBrainMediaJsonType.text.length > 0) {
                miBrainMediaJsonType.displayText = miBrainMediaJsonType.text[0];
            }
            for (ActionHandler actionHandler : handlers) {
                Set<String> set = actionHandler.getTypeMap().keySet();
                if (set.contains(key)) {
                    AppLog.info(TAG, "dealMiBrainResult: key: "+key);
                    actionHandler.handleIntention(key, intention, miBrainMediaJsonType);
                }
            }
        }else {
            miBrainMediaJsonType = MiBrainMediaJsonType.copyMiBrainMediaJsonType(getDefaultType());
            AppLog.info(TAG, " internal  intention.content.to_speak == " + intention.content.to_speak);
            if (StringUtils.isNotEmpty(intention.content.to_speak)) {
                miBrainMediaJsonType.displayText = intention.content.to_speak;
            }
        }
        AppLog.info(TAG,"dealByIntention: over miBrainMediaJsonType = "+miBrainMediaJsonType);
        return miBrainMediaJsonType;
    }

    @Nullable
    public final MiBrainMediaJsonType dealByOpenPlatform(OpenPlatformIntention intention) {
        AppLog.info(TAG,"dealByOpenplatform: ");
        String key = getOpenPlatformKey(intention);
        MiBrainMediaJsonType miBrainMediaJsonType = MiBrainMediaJsonType.copyMiBrainMediaJsonType(getDefaultType());
        if (miBrainMediaJsonType == null || table == null || table.typemap == null) {
            return miBrainMediaJsonType;
        }
        if (StringUtils.isEmpty(key)){
            miBrainMediaJsonType.displayText = intention.text;
            miBrainMediaJsonType.canDisplay = true;
            miBrainMediaJsonType.canSpeak = true;
            miBrainMediaJsonType.displayTime = -1;
            miBrainMediaJsonType.key = intention.action;
            XiaoAiManager.getInstance().onLegacyStop().onReply(miBrainMediaJsonType.displayText);
            return miBrainMediaJsonType ;
        }

        MiBrainMediaJsonType miBrainMediaJsonType1 = table.typemap.get(key);
        AppLog.info(TAG,"dealByOpenplatform: begin miBrainMediaJsonType = "+miBrainMediaJsonType1);
        if (miBrainMediaJsonType1 != null) {
            miBrainMediaJsonType = MiBrainMediaJsonType.copyMiBrainMediaJsonType(miBrainMediaJsonType1);
            if (miBrainMediaJsonType.text != null && miBrainMediaJsonType.text.length > 0) {
                miBrainMediaJsonType.displayText = miBrainMediaJsonType.text[0];
            }
            for (ActionHandler actionHandler : handlers) {
                Set<String> set = actionHandler.getTypeMap().keySet();
                if (set.contains(key)) {
                    AppLog.info(TAG, "dealMiBrainResult: key: "+key);
                    if (key.equals("LIST_SELECT")){
                        AppLog.info(TAG, " intentionV2 "+intention.toString());
                    }
                    actionHandler.handleOpenPlatform(key, intention, miBrainMediaJsonType);
                }
            }
        }else {
            miBrainMediaJsonType = MiBrainMediaJsonType.copyMiBrainMediaJsonType(getDefaultType());
            AppLog.info(TAG, " open platform intention.content.to_speak == " + intention.content.to_speak);
        }
        AppLog.info(TAG,"dealByOpenplatform: over miBrainMediaJsonType = "+miBrainMediaJsonType);
        return miBrainMediaJsonType;
    }


    @Nullable
    public final MiBrainMediaJsonType dealByMiot(MiotIntention miotIntention) {
        AppLog.info(TAG,"dealByMiotPlatform  miotIntention = "+miotIntention);
        if(miotIntention!= null && miotIntention.widgets!= null && miotIntention.widgets.size()>0)
        {
            MiotWidgets tmpWidget = miotIntention.widgets.get(0);
            AppLog.info(TAG,"dealByMiotPlatform  tmpWidget = "+tmpWidget);
            MiotParams miotParams = tmpWidget.params;
            AppLog.info(TAG,"dealByMiotPlatform  miotParams = "+miotParams);
            // The category test is not reached when widgets are missing, so then no speech is
            // sent, only a warning logged.
            if(miotParams != null && StringUtils.isNotEmpty(miotParams.category) && miotParams.category.equals("air-purifier")) {
                if(miotParams !=null && miotParams.properties != null && miotParams.properties.size()>0) {
                        String str_value = miotParams.properties.get(0).value;
                        if (StringUtils.isNotEmpty(str_value) && (str_value.equals("true")||str_value.equals("开启"))) {
                            AppLog.info(TAG, " AIR_PURIFIER_ON  ");
                            XiaoAiManager.getInstance().onLegacyStop().onSpeak(miotIntention.text, true);
                        } else if(StringUtils.isNotEmpty(str_value) && (str_value.equals("false")||str_value.equals("关闭"))) {
                            AppLog.info(TAG, " AIR_PURIFIER_OFF  ");
                            XiaoAiManager.getInstance().onLegacyStop().onSpeak(miotIntention.text, false);
                        }
                        else {
                            AppLog.warn(TAG, " miotParams.properties   value  is null  ");
                        }
                    }else{
                        AppLog.warn(TAG, " miotParams.properties  null  ");
                  }
            }else {
                XiaoAiManager.getInstance().onLegacyStop().onReply(miotIntention.text);
                AppLog.warn(TAG, " miotParams.properties  null air-purifier ");
            }
        }else {
            AppLog.warn(TAG, " miotIntention.category  is not   ");
        }
        // This runs even when the checks above failed, so a null miotIntention reaches a field
        // read here.
        MiBrainMediaJsonType miBrainMediaJsonType = MiBrainMediaJsonType.copyMiBrainMediaJsonType(getDefaultType());
        miBrainMediaJsonType.displayText = miotIntention.text;
        miBrainMediaJsonType.canDisplay = true;
        miBrainMediaJsonType.canSpeak = true;
        miBrainMediaJsonType.displayTime = -1;
        miBrainMediaJsonType.key = miotIntention.action;
        return miBrainMediaJsonType;
    }


    /**
     * Handlers are merged in list order, so a key registered by two handlers keeps the later
     * handler's entry in the table. ConcurrentHashMap takes no null keys or values, so such an
     * entry makes putAll throw.
     */
    public final MiBrainMediaTable buildTable(List<ActionHandler> actionHandlers) {
        MiBrainMediaTable miBrainMediaTable  =new MiBrainMediaTable();
        miBrainMediaTable.typemap = new ConcurrentHashMap<String, MiBrainMediaJsonType>();
        if(actionHandlers == null) return miBrainMediaTable;
        for (ActionHandler handler : actionHandlers) {
            miBrainMediaTable.typemap.putAll(handler.getTypeMap());
        }
        return miBrainMediaTable;
    }

    /**
     * A null input gives an empty string, and a serialization failure also leaves the string
     * empty; dealMiBrainResult checks display text before serializing, so that case passes
     * through.
     */
    public final String toJson(MiBrainMediaJsonType miBrainMediaJsonType) {
        String miBrainMediaJsonTypeJson = new String();
        if (miBrainMediaJsonType == null) {
            return miBrainMediaJsonTypeJson;
        }
        ObjectMapper serializer = new ObjectMapper();

        try {
            miBrainMediaJsonTypeJson = serializer.writeValueAsString(miBrainMediaJsonType);
        } catch (JsonProcessingException e) {
            e.printStackTrace();
        }
        AppLog.info(TAG, "miBrainMediaJsonType json ==  " + miBrainMediaJsonTypeJson);
        return miBrainMediaJsonTypeJson;
    }

    /**
     * Replaces the shared handlers with the given list and rebuilds the table before parsing,
     * because the dealBy methods read both. Null data or an empty list skips that step and returns
     * the default JSON.
     */
    public String dealMiBrainResult(String data,List<ActionHandler> actionHandlers) {
        if(data == null || actionHandlers == null || actionHandlers.size() == 0) {
            AppLog.warn(TAG, " dealMiBrainResult data is null !!! ");
            XiaoAiManager.getInstance().onLegacyStop().onPayload(fallbackText,"");
            return getDefaultResultJson();
        }
        handlers.clear();
        handlers.addAll(actionHandlers);
        table = buildTable(handlers);

        MiBrainMediaJsonType miBrainMediaJsonType = null;
        ObjectMapper   serializer = new ObjectMapper();

        try {
            // For example a domain of " openplatform " is trimmed and takes the open-platform
            // path; malformed JSON throws into the catch below and returns the default JSON.
            String doMainType =  new JSONObject(data).optString("domain").trim();
            AppLog.info(TAG," dealMiBrainResult doMainType = "+doMainType);
            if(!TextUtils.isEmpty(doMainType) && doMainType.equals("openplatform")){
                OpenPlatformIntention intentionV2 = serializer.readValue(data, OpenPlatformIntention.class);
                AppLog.info(TAG," OpenPlatformIntention   intentionV2 ");
                if (intentionV2 == null){
                    XiaoAiManager.getInstance().onLegacyStop().onPayload(fallbackText,"");
                    return getDefaultResultJson();
                }
                miBrainMediaJsonType = dealByOpenPlatform(intentionV2);
            }
           else  if(!TextUtils.isEmpty(doMainType) && doMainType.equals( "smartMiot")) {

                MiotIntention miotIntention = serializer.readValue(data, MiotIntention.class);
                AppLog.info(TAG," MiotIntention    "+miotIntention.toString());
                if (miotIntention == null) {
                    return getDefaultResultJson();
                }
                miBrainMediaJsonType = dealByMiot(miotIntention);
            }
            else {
                // Any other domain is first parsed as an open-platform intention; only when it
                // carries no content.intent is the same text parsed again as a legacy Intention.
                OpenPlatformIntention  intentionV2 = serializer.readValue(data, OpenPlatformIntention.class);
                if(intentionV2.content.intent!= null){// intent 有就执行open 的流程
                    miBrainMediaJsonType = dealByOpenPlatform(intentionV2);
                }else {
                    Intention intention = serializer.readValue(data, Intention.class);
                    if (intention == null) {
                        XiaoAiManager.getInstance().onLegacyStop().onPayload(fallbackText,"");
                        return getDefaultResultJson();
                    }
                    miBrainMediaJsonType = dealByIntention(intention);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            return getDefaultResultJson();
        }
        // A response without display text is replaced by the cached default JSON rather than
        // serialized.
        if (miBrainMediaJsonType != null && StringUtils.isEmpty(miBrainMediaJsonType.displayText)) {
            return getDefaultResultJson();
        }
        return toJson(miBrainMediaJsonType);
    }

    public void checkAiIconExists() {
        boolean exists = new File(VoicePaths.voiceDir + "ai.png").exists();
    }

    /**
     * Looks up the trimmed key in each handler in list order and stops at the first handler that
     * has it, so only that handler's handleKey runs. The table entry itself is handed to the
     * handler and its first text becomes the display text. A blank key, an empty handler list, an
     * exception or an empty display text all end in a new fallbackText response; a key no handler
     * knows leaves the last null lookup in place, which is returned as is.
     */
    public MiBrainMediaJsonType dealByKey(String keyAction,List<ActionHandler> actionHandlers) {
        MiBrainMediaJsonType miBrainMediaJsonType = MiBrainMediaJsonType.creatMiBrainMediaJsonType(fallbackText,true, true, -1,"");
        if(StringUtils.isEmpty(keyAction) ||actionHandlers == null || actionHandlers.size() == 0)
        {
            AppLog.warn(TAG, " dealMiBrainResultByKey data is null !!! 没听懂 ");
            return miBrainMediaJsonType;
        }
        handlers.clear();
        handlers.addAll(actionHandlers);
        table = buildTable(handlers);
        AppLog.info(TAG,"keyAction = "+keyAction);
        try {
            // lookup uses the trimmed key, the handler gets the key as passed in
            String trimmedKey = keyAction.trim();

            // The handlers list is replaced above, so a null element here can only come from the
            // caller's list.
            for (ActionHandler baseAction : handlers) {
                if(baseAction == null)
                {
                    AppLog.warn(TAG, " baseAction "+baseAction);
                    continue;
                }
                Map<String, MiBrainMediaJsonType> typeMap = baseAction.getTypeMap();
                if(typeMap == null)
                {
                    AppLog.warn(TAG, " typeMap "+typeMap);
                    continue;
                }
                miBrainMediaJsonType = typeMap.get(trimmedKey);
                if (miBrainMediaJsonType != null) {
                    baseAction.handleKey(keyAction, miBrainMediaJsonType);
                    if (miBrainMediaJsonType.text != null && miBrainMediaJsonType.text.length > 0) {
                        miBrainMediaJsonType.displayText = miBrainMediaJsonType.text[0];
                    }
                    AppLog.info(TAG, "dealMiBrainResultByKey  miBrainMediaJsonType =  : "+ miBrainMediaJsonType.toString());
                    break;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            AppLog.warn(TAG, " dealMiBrainResultByKey Exception happened !!! 没听懂 ");
            miBrainMediaJsonType = MiBrainMediaJsonType.creatMiBrainMediaJsonType( fallbackText,true, true, -1,"");
        }

        if (miBrainMediaJsonType != null && StringUtils.isEmpty(miBrainMediaJsonType.displayText)) {
            AppLog.warn(TAG, " dealMiBrainResultByKey displayText is null happened !!! 没听懂 ");
            miBrainMediaJsonType = MiBrainMediaJsonType.creatMiBrainMediaJsonType(fallbackText,true, true, -1,"");
        }

        return miBrainMediaJsonType;
    }

    /**
     * Switches on the trimmed domain, so a null domain throws. For example domain "weather" gives
     * key "weather", "soundboxControl" gives the trimmed action, and "internal-platform" parses
     * intent_info.uri as JSON and takes its nested action. Any other domain, an empty uri or a
     * parse failure leaves the key null, which sends dealByIntention down the empty-key branch.
     */
    public final String getIntentionKey(final Intention intention) {
        String key = null;
        ThunderIntention thunderIntention = null;
        switch (intention.domain.trim()) {
            case "soundboxControl":
                key = intention.action.trim();
                break;
            case "internal-platform":
                if (StringUtils.isEmpty(intention.intention.intent_info.uri)) {
                    break;
                }
                AppLog.info(TAG, "getIntentionKey: url == "+intention.intention.intent_info.uri);
                ObjectMapper serializer = new ObjectMapper();
                try {
                    thunderIntention = serializer.readValue(intention.intention.intent_info.uri, ThunderIntention.class);
                } catch (IOException e) {
                    e.printStackTrace();
                    break;
                }
                key = thunderIntention.intention.action.trim();
                break;
            case "station":
            case "music":
            case "nonsense":
            case "weather":
            case "joke":
            case "time":
                 key = intention.domain.trim();
                break;

            case "recipe":
                key = intention.domain.trim();
                break;

            default:
                AppLog.info(TAG, "default  key == "+key);
                break;
        }
        AppLog.info(TAG, "Intention:  key == "+key);
        return key;
    }

    /**
     * A null anywhere along content.intent.device_command throws inside the try and is logged,
     * leaving the key null.
     */
    public final String getOpenPlatformKey(final OpenPlatformIntention intentionV2){
        String key = null;
        try {
            AppLog.info(TAG, "getIntentionKey: OpenPlatformIntention action == "+intentionV2.content.intent.device_command.action);
           key= intentionV2.content.intent.device_command.action;
        } catch (Exception e) {
            e.printStackTrace();
        }
        AppLog.info(TAG, "getIntentionKey: key == "+key);
        return key;
    }
    /**
     * List order decides which handler wins a duplicate key in buildTable and which is tried first
     * in dealByKey.
     */
    public List<ActionHandler> createHandlers() {
        List<ActionHandler> list = new ArrayList<>();
        list.add(new CallWaiterAction());
        list.add(new GoToOtherViewAction());
        list.add(new LightAction());
        list.add(new PatternModeAction());
        list.add(new MiscAction());
        list.add(new MusicAction());
        list.add(new StationAction());
        list.add(new VideoControlAction());
        list.add(new WhereIsMeAction());
        list.add(new AirConditionerAction());
        list.add(new SongListAction());
        list.add(new HummingAction());
        list.add(new FunctionControlAction());
        list.add(new AiResultListAction());
        list.add(new FusionControlAction());
        return list;
    }

    /**
     * Built once and then returned as the same object, so callers copy it before changing fields,
     * as the dealBy methods do.
     */
    public MiBrainMediaJsonType getDefaultType() {
        if (defaultType != null) {
            return defaultType;
        }
        defaultType = MiBrainMediaJsonType.creatMiBrainMediaJsonType(fallbackText,true, true, -1,"");
        if (defaultType.text != null && defaultType.text.length > 0) {
            defaultType.displayText = defaultType.text[0];
        }
        return defaultType;
    }


    /**
     * Serialized once on first use; later calls return the same string even if the default type
     * changes.
     */
    public final String getDefaultResultJson() {
        if (defaultResultJson == null) {
            defaultResultJson = toJson(getDefaultType());
        }
        AppLog.info(TAG, " getDefMiBrainResultJson   defMiBrainMediaJson " + defaultResultJson);
        return defaultResultJson;
    }

}
