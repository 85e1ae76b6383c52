/*
 * Holds the priority given to each PAG command and converts IncrementMessageJsonInfo to and from
 * JSON with the shared ConverterProvider converter. toJson output is what IncrementDisplay.addJson
 * parses back.
 */
package h.j.r.a6.increment;

import com.pelmezo.ktv.entity.IncrementMessageJsonInfo;

import h.j.json.ConverterProvider;
import app.util2.Logger2;
import app.util2.StringUtils;

/**
 * 增值消息工具类
 */
public class IncrementMessageParser {
    public final static String TAG = "d";

    /**
     * All three commands share priority 3, so their items wait in one list in arrival order.
     */
    public static final PriorityConfig photoConfig = new PriorityConfig("photopag", 3);
    public static final PriorityConfig giftConfig = new PriorityConfig("giftpag", 3);
    public static final PriorityConfig blessConfig = new PriorityConfig("blesspag", 3);

    public static class PriorityConfig {
        public String command;     // 礼物命令
        public int priority;   // 命令优先级

        public PriorityConfig(String command, int priority) {
            this.command = command;
            this.priority = priority;
        }

        public int getPriority() { return priority; }
    }

    /**
     * Blank input returns null without touching the converter.
     */
    public static IncrementMessageJsonInfo parse(String json) {
        if (StringUtils.isBlank(json)) {
            Logger2.error(TAG, "  parserIncrementMsgJson bodyJson " + json);
            return null;
        }

        return ConverterProvider.getInstance().getConverter().fromJson(json, IncrementMessageJsonInfo.class);
    }

    /**
     * Null info gives null rather than JSON text.
     */
    public static String toJson(IncrementMessageJsonInfo info) {
        if (info == null) {
            return null;
        }

        return ConverterProvider.getInstance().getConverter().toJson(info);
    }

}
