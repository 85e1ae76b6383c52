/*
 * Keeps one shared manager that rebuilds nine-byte air conditioner status frames from the
 * center-control byte stream and hands them to a checker. feedFrame starts a frame: it replaces
 * the shared buffer with the incoming bytes and asks the checker whether they open a status frame,
 * then either parses them at once or records the time and waits for more bytes. feedByte then
 * appends single bytes inside a 40 ms window until the checker matches or the buffer passes nine
 * bytes. A match posts refresh events on two UI bus channels. loadCodes must install a checker
 * first, because without one no frame is ever recognised. buildCodes fills the action table and
 * the named status template when air control is enabled.
 */
package app.aircontrol;

import com.pelmezo.lib_common.livedatabus.UiEventBus;
import app.score.config.AddressManager;
import app.serial.code.ThirdSerialCode;
import app.aile.HexUtils;
import app.util2.Logger2;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AirConditionerManager {


    /**
     * Stays null until loadCodes succeeds, and while it is null tryMatch and feedFrame reject
     * every frame.
     */
    public AirCodeChecker checker = null;
    /**
     * Filled only when air control is enabled at construction, and keyed by action value; for
     * example 0x30 maps to the 打开空调 entry.
     */
    public HashMap<Integer, ThirdSerialCode> codeTable;
    public HashMap<String, ThirdSerialCode> namedCodes;


    public AirConditionerManager() {
        if (isSupported()) {
            buildCodes();
        }
    }

    public static AirConditionerManager getInstance() {
        return AirConditionerManager.Holder.get();
    }


    /**
     * Only feedFrame sets this, so feedByte's 40 ms window counts from when the frame began, not
     * from the previous byte.
     */
    public long lastCodeTime;







    /**
     * Partial frame shared by feedFrame and feedByte; an empty buffer means no frame is in
     * progress.
     */
    public List<Byte> buffer = new ArrayList<>();

    public boolean feedByte(int code) {


        // No frame start has been seen, so the lone byte is refused with false.
        if(buffer.size()<=0){
           return false;
        }
        if (System.currentTimeMillis() - lastCodeTime > 40) {
            buffer.clear();
            return false;
        }


        // Example: a three-byte start plus six fed bytes reaches nine, where tryMatch runs. If
        // that fails, the next byte finds nine bytes already there and resets the buffer.
        if(buffer.size()<9){
            buffer.add((byte) code);
            Logger2.info("AirConditionerManager","checkCodeIsAir = "+buffer.size());
            if(tryMatch(buffer)){
                buffer.clear();
            }
            return true;
        }else{
            buffer.clear();
            return false;
        }


    }


    /**
     * Posts 38 on both refresh channels only when the checker has parsed a complete frame.
     */
    public final boolean tryMatch(List<Byte> buffer) {
        if(checker!=null) {
            boolean match = checker.checkCode(buffer);
            if(match){
                UiEventBus.get().with("control_code_refresh_space_ui", Integer.class).postValue(38);
                UiEventBus.get().with("control_code_refresh_air", Integer.class).postValue(38);
            }
            return match;
        }
        return false;
    }

    /**
     * 检查字节流是否为空调状态码的开头，完整时解析状态码
     *
     * @param code 字节流
     */
    public boolean feedFrame(byte[] code) {
        // Any partial frame is discarded first, and the whole new frame becomes the buffer.
        buffer.clear();
        for (byte b : code) {
            buffer.add((byte) (b&0xff));
        }

        // A true result means the frame was taken as status data: it is parsed now if complete, or
        // otherwise kept and timed for feedByte.
        if(checker!=null && checker.checkStart(buffer)){
            if(tryMatch(buffer)){
                buffer.clear();
            }else{
                lastCodeTime = System.currentTimeMillis();
            }
            return true;
        }else{
            buffer.clear();
            return false;
        }

    }



    public AirCodeChecker getChecker() {
        return checker;
    }

    public HashMap<Integer, ThirdSerialCode> getCodeTable() {
        return codeTable;
    }


    /**
     * The JVM initialises Holder once, on the first getInstance call, so only one manager is
     * built.
     */
    public static class Holder {
        public static final AirConditionerManager INSTANCE = new AirConditionerManager();

        public static AirConditionerManager get() {
            return AirConditionerManager.Holder.INSTANCE;
        }
    }

    public boolean isSupported() {
        return AddressManager.getInstance().getSettingsReader().isAirSwitch();
    }

    /**
     * Returns early once a checker exists, so later maps are ignored. The room map's 空调状态 entry
     * takes priority over the built-in one.
     */
    public boolean loadCodes(Map<String, ThirdSerialCode> roomMixCode) {
        if (checker != null)
            return true;
        if (roomMixCode != null && roomMixCode.get("空调状态") != null) {
            ThirdSerialCode airCode = roomMixCode.get("空调状态");
            checker = new BoRayAirControl();
            checker.load(airCode);
            return true;
        } else if (namedCodes != null && !namedCodes.isEmpty() && namedCodes.get("空调状态") != null) {
            ThirdSerialCode airCode = namedCodes.get("空调状态");
            checker = new BoRayAirControl();
            checker.load(airCode);
            return true;
        } else
            return false;
    }

    public boolean hasChecker() {
        return checker != null;
    }


    /**
     * The name, value and code arrays run in parallel, so index i pairs a name with its action
     * value and bytes; all three hold 18 entries.
     */
    public final void buildCodes() {
        String[] airAction = new String[]{"打开空调", "关闭空调", "空调制冷", "空调制热", "空调送风", "冷热单键循环", "空调1档", "空调2档", "空调3档", "自动档位", "档位关机", "档位单键循环", "增加温度", "降低温度", "排风开", "排风关", "排风单键循环", "空调状态"};
        int[] actionValues = new int[]{0x30, 0x31, 0x80, 0x81, 0x82, 0x83, 0x84, 0x85, 0x86, 0x87, 0x88, 0x89, 0x90, 0x91, 0x92, 0x93, 0x94, 0x95};

        byte[] codes0 = HexUtils.hexToBytes("CF0100008A000000B0");
        byte[] codes1 = HexUtils.hexToBytes("CF0100008E000000B0");
        byte[] codes2 = HexUtils.hexToBytes("CF01006A00000000B0");
        byte[] codes3 = HexUtils.hexToBytes("CF01006B00000000B0");
        byte[] codes4 = HexUtils.hexToBytes("CF01006C00000000B0");
        byte[] codes5 = HexUtils.hexToBytes("CF01006200000000B0");
        byte[] codes6 = HexUtils.hexToBytes("CF0100008A000000B0");
        byte[] codes7 = HexUtils.hexToBytes("CF0100008B000000B0");
        byte[] codes8 = HexUtils.hexToBytes("CF0100008C000000B0");
        byte[] codes9 = HexUtils.hexToBytes("CF0100008D000000B0");
        byte[] codes10 = HexUtils.hexToBytes("CF0100008E000000B0");
        byte[] codes11 = HexUtils.hexToBytes("CF01000081000000B0");
        byte[] codes12 = HexUtils.hexToBytes("CF01000000009E00B0");
        byte[] codes13 = HexUtils.hexToBytes("CF01000000009F00B0");
        byte[] codes14 = HexUtils.hexToBytes("CF01000000000050B0");
        byte[] codes15 = HexUtils.hexToBytes("CF01000000000051B0");
        byte[] codes16 = HexUtils.hexToBytes("CF01000000000051B0");
        byte[] codes17 = HexUtils.hexToBytes("CF01000000000000B0");
        byte[][] codes = new byte[][]{codes0, codes1, codes2, codes3, codes4, codes5, codes6, codes7, codes8,
                codes9, codes10, codes11, codes12, codes13, codes14, codes15, codes16, codes17};
        codeTable = new HashMap<>();
        for (int i = 0; i < actionValues.length; i++) {
            ThirdSerialCode thirdSerialCode = new ThirdSerialCode();
            thirdSerialCode.name = airAction[i];
            thirdSerialCode.valueOffset = actionValues[i];
            thirdSerialCode.code = codes[i];
            codeTable.put(actionValues[i], thirdSerialCode);
        }
        // The first and last bytes of this template become the checker's head and tail through
        // BoRayAirControl.load.
        namedCodes = new HashMap<String, ThirdSerialCode>();
        ThirdSerialCode code = new ThirdSerialCode();
        code.name = "空调状态";
        code.code = HexUtils.hexToBytes("CA01000000000000B9");
        namedCodes.put("空调状态", code);


    }


}
