/*
 * Lazily created singleton that holds light and tune selection state. The state is hex-keyed maps
 * of tune info and scene names, two eight-entry tune-code arrays synced from LightParamHelper,
 * scene and effect item lists, and serial-code lists grouped by type. Most instance methods
 * null-check and then forward to a LightAction or a TuneAction. Those actions call back through
 * getInstance() to look up serial codes, LightAction under type 0 and TuneAction under type 1, so
 * putSerialCodes must fill serialCodeMap before any code can be resolved. initState builds the
 * maps and then the item lists.
 */
package app.light.helper;

import android.util.Log;

import com.pelmezo.ktv.thunderndk.thunderapi.TDMainConfig;
import com.pelmezo.lib_common.cypresscloud.entity.light.LightItemInfo;
import com.pelmezo.lib_common.cypresscloud.entity.light.ThunderSerialCode;

import app.control.ControlHelper;
import app.control.LightParamHelper;
import app.light.helper.action.LightAction;
import app.light.helper.action.TuneAction;
import app.util2.Logger2;
import app.score.config.AddressManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

/**
 * Lightweight helper for local light scene/effect code state.
 */
public class CodeParamHelper {

    /**
     * Volatile so that the double-checked locking in getInstance never hands another thread a
     * partly constructed instance.
     */
    public static volatile CodeParamHelper instance;
    public final String tag = "CodeParamHelper";

    /**
     * Stays null until initTuneInfoMap runs; the TreeMap keeps its keys in sorted string order.
     */
    public static Map<String, TDMainConfig.TuneInfo> tuneInfoMap;
    public static Map<String, String> sceneNameMap;
    /**
     * Both arrays start equal. syncTuneCodes overwrites both together, but only at positions where
     * LightParamHelper reports a non-zero code.
     */
    public static int[] currentTuneCodes = new int[]{0x20, 0x21, 0x22, 0x23, 0x24, 0x25, 0x26, 0x27};
    public static int[] defaultTuneCodes = new int[]{0x20, 0x21, 0x22, 0x23, 0x24, 0x25, 0x26, 0x27};
    /**
     * Filled by loadLightItems, which only appends to them.
     */
    public ArrayList<LightItemInfo> sceneItems = new ArrayList<>();
    public ArrayList<LightItemInfo> effectItems = new ArrayList<>();
    public boolean suppressLightUpdate = false;
    /**
     * Captured once, when the singleton is constructed.
     */
    public AddressManager.SettingsReader lightSettings = AddressManager.getInstance().getSettingsReader();

    /**
     * Keyed by code type. Each list is searched linearly by getCodeByType and getCodeByIndex.
     */
    public Map<Integer, List<ThunderSerialCode>> serialCodeMap = new HashMap<>();

    public TuneAction tuneAction = new TuneAction();
    public LightAction lightAction = new LightAction();


    /**
     * Builds a new map on every call, replacing the old one; each value comes from getTuneInfo on
     * the same key.
     */
    public static void initTuneInfoMap() {
        tuneInfoMap = new TreeMap<>();
        tuneInfoMap.put("f0106000", getTuneInfo("f0106000"));
        tuneInfoMap.put("f0106001", getTuneInfo("f0106001"));
        tuneInfoMap.put("f0106002", getTuneInfo("f0106002"));
        tuneInfoMap.put("f0106003", getTuneInfo("f0106003"));
    }

    /**
     * Example: if getLightCodes returns {0x30, 0, 0x31}, positions 0 and 2 become 0x30 and 0x31,
     * position 1 keeps 0x21, and codes past the eighth are ignored. A null result leaves both
     * arrays unchanged.
     */
    public static void syncTuneCodes() {
        int[] codes = LightParamHelper.getInstance().getLightCodes();
        if (codes == null) {
            return;
        }
        for (int i = 0; i < codes.length; i++) {
            if (i >= currentTuneCodes.length) {
                break;
            }
            if (codes[i] != 0) {
                defaultTuneCodes[i] = codes[i];
                currentTuneCodes[i] = codes[i];
            }
        }
    }

    /**
     * Checks once without the lock for the fast path and again under the lock, so only one
     * instance is ever created.
     */
    public static CodeParamHelper getInstance() {
        if (instance == null) {
            synchronized (CodeParamHelper.class) {
                if (instance == null) {
                    instance = new CodeParamHelper();
                }
            }
        }
        return instance;
    }

    /**
     * Has a side effect: each call first refreshes the tune-code arrays.
     */
    public static String[] loadSceneNames() {
        syncTuneCodes();
        return LightParamHelper.getInstance().getLightNames();
    }

    public static String getSceneName(String key) {
        // The key is parsed as a long because eight hex digits starting with f exceed the int
        // range. Only the low four bits are kept, so "f2704005" passes 5.
        return TDMainConfig.GetSceneString((int) (Long.parseLong(key, 16) & (long) 0x0000000F));
    }

    public static TDMainConfig.TuneInfo getTuneInfo(String key) {
        // Narrowing the parsed long to int keeps its low 32 bits, so keys starting with f become
        // negative ints.
        return LightParamHelper.getInstance().getTuneInfo((int) Long.parseLong(key, 16));
    }

    public static void initSceneNameMap() {
        // A HashMap, so the iteration order of the scene names is unspecified.
        sceneNameMap = new HashMap<>();
        sceneNameMap.put("f2704005", getSceneName("f2704005"));
        sceneNameMap.put("f2704003", getSceneName("f2704003"));
        sceneNameMap.put("f2704002", getSceneName("f2704002"));
        sceneNameMap.put("f2704004", getSceneName("f2704004"));
    }

    public boolean isSmartLightOn() {
        if (lightAction != null) {
            // This is not a pure read, because isResumeSmartLight may count down and switch smart
            // mode on.
            return lightAction.isResumeSmartLight();
        } else {
            return false;
        }
    }

    public void resetSmartLight() {
        if (lightAction != null) {
            // Sends zero-based index 3, which LightAction resolves to the type 0 entry whose index
            // field is 4.
            lightAction.doSendSerialCode(3);
            suppressLightUpdate = true;
        }
    }

    public void setLightIndex(int index) {
        if (lightAction != null) {
            lightAction.selectByCode(index);
        }
    }

    public void setLightEffectDevice(int index, boolean isMiniLight) {
        // For a mini light, the index is first treated as a serial code and used to move
        // LightAction's current selection. In both branches the raw index is then sent straight to
        // ControlHelper.
        if (isMiniLight) {
            CodeParamHelper.getInstance().setLightIndex(index);
            suppressLightUpdate = false;
        } else {
            suppressLightUpdate = true;
        }
        ControlHelper.getInstance().sendLightCode(index);

        try {
            Logger2.debugCompat(tag, "setLightEffectDevice int nCode = " + index + " ,toHexString nCode = " + Integer.toHexString(index));
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    public void setResumeEnabled(boolean enabled) {
        if (lightAction != null) {
            lightAction.setResumeEnabled(enabled);
        }
    }

    public void putSerialCodes(List<ThunderSerialCode> serialCodes, int type) {
        if (serialCodeMap != null) {
            // Replaces any list already stored for the same type.
            serialCodeMap.put(type, serialCodes);
        }
    }

    public void setSmartButtonStatus(boolean status) {
        if (lightAction != null) {
            lightAction.changeSmartButtonStatus(status);
        }
    }

    /**
     * 点击选择灯光
     */
    public void sendTuneCode(int index) {
        // Flag 0 makes LightAction send the serial code as well as update the highlight.
        sendCodeWithFlag(index, 0);
    }

    public void sendCodeWithFlag(int index, int code) {
        if (lightAction != null) {
            // A non-zero code updates the selection and highlight without sending anything.
            lightAction.doSelectClick(index, code);
        }
    }

    /**
     * 发送灯光命令
     */
    public void sendLightCode(int index) {
        if (lightAction != null) {
            // Has no effect unless LightAction is in smart mode.
            lightAction.doSmartSelect(index);
        }
    }


    //长按灯光
    public void sendLightCodeByIndex(int index) {
        if (lightAction != null) {
            // Long press locks the light as pending and leaves smart mode; see
            // LightAction.doLongSelect.
            lightAction.doLongSelect(index);
        }
    }

    /**
     * 长按音效档位
     */
    public void longSelectTune(int tune) {
        if (tuneAction != null) {
            // Long press only takes effect when TuneAction.fixedEffect is set.
            tuneAction.doLongSelectClickByTune(tune);
        }
    }

    /**
     * 选择音效档位
     */
    public void selectTune(int tune) {
        selectTuneWithFlag(tune, 0);
    }

    public void selectTuneWithFlag(int tune, int flag) {
        if (tuneAction != null) {
            // A non-zero flag selects and highlights the tune without sending its code.
            tuneAction.doSelectClick(tune, flag);
        }
    }

    public int getLightItemCount() {
        return effectItems.size();
    }

    /**
     * 根据类型和code查找串口码
     */
    public ThunderSerialCode getCodeByType(int type, int code) {
        // Returns the first entry whose code matches. It returns null when the type has no list,
        // the list is empty, or no entry matches.
        List<ThunderSerialCode> codeList = getCodeListByType(type);
        if (codeList != null && !codeList.isEmpty()) {
            for (ThunderSerialCode c : codeList) {
                if (c.getCode() == code) {
                    return c;
                }
            }
            Log.d(tag, "getCodeByTypeAndIndex：ThunderCode is null");
            return null;
        } else {
            Log.d(tag, "getCodeByTypeAndIndex is null");
            return null;
        }
    }

    /**
     * 根据类型和index查找串口码
     */
    public ThunderSerialCode getCodeByIndex(int type, int index) {
        // Same search as getCodeByType, but matches the entry's index field instead of its code.
        List<ThunderSerialCode> codeList = getCodeListByType(type);
        if (codeList != null && !codeList.isEmpty()) {
            for (ThunderSerialCode c : codeList) {
                if (c.getIndex() == index) {
                    return c;
                }
            }
            Log.d(tag, "getCodeByTypeAndIndex：ThunderCode is null");
            return null;
        } else {
            Log.d(tag, "getCodeByTypeAndIndex is null");
            return null;
        }
    }

    public List<ThunderSerialCode> getCodeListByType(int type) {
        if (serialCodeMap != null && !serialCodeMap.isEmpty()) {
            // Also yields null when the map has entries but none for this type.
            return serialCodeMap.get(type);
        } else {
            Log.d(tag, "getCodeListByType is null");
            return null;
        }
    }

    public int getCurrentIndex() {
        if (lightAction != null) {
            // Stays -1 until a light is selected, and goes back to -1 whenever smart mode is
            // switched on.
            return lightAction.currentIndex;
        } else {
            return -1;
        }
    }

    public int getTuneIndex() {
        if (tuneAction != null) {
            return tuneAction.currentTune;
        } else {
            return -1;
        }
    }

    public int getNextIndex() {
        if (lightAction != null) {
            int nextIndex = lightAction.getCurrentIndex() + 1;
            // Returns a serial code, not an index. For example, with currentIndex 2 it returns the
            // code of the type 0 entry whose index field is 3, or -1 if there is none.
            return lightAction.getCodeByIndex(nextIndex);
        }
        return 0;
    }

    /**
     * 获取场景数量
     */
    public int getSceneCount() {
        // Also re-syncs the tune-code arrays, through loadSceneNames.
        String[] sceneNames = loadSceneNames();
        return sceneNames != null ? sceneNames.length : 0;
    }

    /**
     * 根据类型获取code数量
     */
    public int getCodeCount(int type) {
        // Returns 0 when the type has no list.
        return getCodeListByType(type) != null ? getCodeListByType(type).size() : 0;
    }

    public boolean isResumeEnabled() {
        if (lightAction != null) {
            return lightAction.isResumeEnabled();
        } else {
            return false;
        }
    }

    public void initState() {
        // The maps are built before the items are loaded; loadLightItems reloads the scene names
        // itself.
        initTuneInfoMap();
        initSceneNameMap();
        lightSettings.getStaticVolume();
        loadLightItems();
    }

    public boolean loadLightItems() {
        // The setting is negated, so isPaiTwoDJ is true when isNotPaiTwoDjAutoLight returns false.
        boolean isPaiTwoDJ = !lightSettings.isNotPaiTwoDjAutoLight();
        if (isPaiTwoDJ) {
            LightParamHelper.getInstance().getDefaultLightId();
        }
        boolean isDianti = false;
        String[] sceneNames = loadSceneNames();
        int autoLightNum = lightSettings.getAutoLightNum();
        if (sceneNames != null && sceneNames.length > 0) {
            // Builds one scene item per name, capped at eight by the tune-code array. Each item's
            // code is currentTuneCodes at the same position, and the position is also the item's
            // index.
            for (int i = 0; i < sceneNames.length && i < currentTuneCodes.length; i++) {
                LightItemInfo iconItemInfo = new LightItemInfo(sceneNames[i], currentTuneCodes[i], i);
                sceneItems.add(iconItemInfo);
            }
            // The method returns true only when at least one scene name was loaded.
            isDianti = true;
        }
        // a negative count means all default codes
        int sum = autoLightNum >= 0 ? autoLightNum : defaultTuneCodes.length;
        // Example: autoLightNum 3 adds three effect items with codes 0x20 to 0x22 by default; a
        // value of 20 is capped at 8.
        for (int j = 0; j < sum && j < defaultTuneCodes.length; j++) {
            // Effect items carry an empty name and take their code from defaultTuneCodes.
            LightItemInfo iconItemInfo = new LightItemInfo("", defaultTuneCodes[j], j);
            effectItems.add(iconItemInfo);
        }
        return isDianti;
    }
}
