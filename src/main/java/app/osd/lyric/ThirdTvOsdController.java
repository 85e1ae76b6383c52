/*
 * Serializes OSD command and layer objects to JSON with a lazily created Jackson ObjectMapper,
 * then either passes the text to TvControlFacade or stores it in an Intent. sendCommand stamps
 * every command with the DISPLAY_THIRD flag before serializing, so callers such as the lyric OSD
 * need not set it. attachOsdInfo builds a layer map holding one CLOSE_SCREEN layer under the
 * DISPLAY_THIRD key and puts its JSON into the Intent extras. Both paths check enableStatus first
 * and only log when it is false. The mapper field is shared between them.
 */
package app.osd.lyric;

import android.content.Intent;
import android.os.Bundle;

import com.pelmezo.ktv.tvinterface.entity.command.BaseCommandInfo;
import com.pelmezo.ktv.tvinterface.entity.layer.DisplayLayersInfo;
import com.pelmezo.ktv.tvinterface.entity.layer.LayerInfo;

import app.overlay.draw.TvControlFacade;
import app.util2.Logger2;
import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.databind.ObjectMapper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * OSD 控制器（Java 版）：负责向第三方电视发送控制指令与注册 OSD 显示层级。
 * <p>
 * 说明：
 * <li>通过序列化器将对象转为 JSON 字符串。
 * <li>发送动作委托给 {@link app.overlay.draw.TvControlFacade} 完成。
 * <li>enableStatus 为 false 时不发送。
 * <p>
 * 单例：使用静态内部类延迟初始化。
 */
public class ThirdTvOsdController {

    /**
     * Null until the first send or attach that passes the enable check, then reused by both
     * methods.
     */
    public ObjectMapper converter;

    /** 是否允许发送指令。false 时所有发送调用直接忽略。 */
    public boolean enableStatus = true;


    public final boolean isDisabled () {
        return !enableStatus;
    }

    /**
     * 发送一条 BaseCommandInfo 指令。
     *
     * @param baseCommandInfo 指令对象（序列化为 JSON 后发送）
     */
    public void sendCommand(BaseCommandInfo baseCommandInfo) {
        if (isDisabled()) {
            Logger2.info("ThirdTvOsdController", "doCommandForThirdOSD ---enableStatus--" + enableStatus);
            return;
        }

        if (converter == null){
            converter = new ObjectMapper();
        }
        try {
            // Set before serializing so the flag ends up in the JSON; this writes into the
            // caller's object, so a reused command keeps the flag.
            baseCommandInfo.displayFlag = "DISPLAY_THIRD";
            String strData = converter.writeValueAsString(baseCommandInfo);
            TvControlFacade.getInstance().sendRawCommand(strData);
        } catch (JsonProcessingException e) {
            e.printStackTrace();
        }
    }

    /**
     * 将 DisplayConfig 注册到 OSD（关闭屏层示例），写入到传入 Intent 的 Bundle 中。
     *
     * @param intent 需要承载配置的 Intent
     */
    public void attachOsdInfo(Intent intent) {
        if (isDisabled()) {
            Logger2.info("ThirdTvOsdController", "registerOSDInfo ---enableStatus--" + enableStatus);
            return;
        }

        if (converter == null){
            converter = new ObjectMapper();
        }

        List<LayerInfo> infos = new ArrayList<>();

        LayerInfo screenSwitch = new LayerInfo();
        screenSwitch.layerName = "CLOSE_SCREEN";
        infos.add(screenSwitch);


        DisplayLayersInfo displayLayersInfo = new DisplayLayersInfo();
        displayLayersInfo.displayMap = new HashMap<>();
        // The map ends up with exactly one entry, DISPLAY_THIRD mapped to a one-element list
        // holding the CLOSE_SCREEN layer.
        displayLayersInfo.displayMap.put("DISPLAY_THIRD", infos);

        Bundle bundle = new Bundle();
        try {
            String display = converter.writeValueAsString(displayLayersInfo);
            bundle.putString("DisplayConfig", display);
        } catch (JsonProcessingException e) {
            e.printStackTrace();
        }
        // Runs even when serialization failed; in that case an empty Bundle is merged and the
        // Intent gets no DisplayConfig entry.
        intent.putExtras(bundle);
    }

    /** 获取单例。 */
    public static ThirdTvOsdController getInstance() {
        return InstanceHolder.getInstance();
    }

    public ThirdTvOsdController() {}

    /**
     * 单例持有器：延迟加载，安全的发布。
     */
    public static class InstanceHolder {
        public static final ThirdTvOsdController INSTANCE = new ThirdTvOsdController();

        public static ThirdTvOsdController getInstance() {
            return INSTANCE;
        }
    }
}
