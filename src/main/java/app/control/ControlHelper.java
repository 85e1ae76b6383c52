/*
 * Sends center-control commands over a serial port chosen by device type, and queued sends run one
 * at a time on a background HandlerThread so the caller does not wait for the port. Callers post a
 * key and value through postCode or sendLightCode, and the handler thread calls sendCode. sendCode
 * takes the bytes from one of three sources, depending on the current user configuration: a
 * scene-light group (close other scenes' lights, then open this scene's), a per-key code table
 * built from the user's down codes with optional value scaling, or the air-conditioner code table
 * with a single-byte fallback. reset should run before openSerialPort, because configuring the
 * port reads the current scene.
 */
package app.control;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Message;
import android.util.Log;

import app.aircontrol.AirConditionerManager;
import app.centercontrol.BaseRemote;
import app.centercontrol.CenterControlDevice;
import app.codemap.CodeTableB;
import device.display.DeviceType;
import app.serial.code.DefaultSerialConfig;
import app.serial.code.SenceLightInfo;
import app.serial.code.ThirdSerialCode;
import app.serial.code.UserSerialCodeInfo;
import app.util2.Logger2;
import app.util2.StringUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * 中控发送辅助
 */
public class ControlHelper extends BaseRemote {

    /**
     * Serial device created by openSerialPort. sendCode and sendRawBytes return early while it is
     * still null.
     */
    private CenterControlDevice serialPort;

    /**
     * User configuration set by reset. When it is null or its centerType is 0, sendCode sends
     * plain key codes; any other centerType enables scene lights and dimmed codes.
     */
    private UserSerialCodeInfo currentScene;

    /**
     * Static entry point that lets the send handler reach the private sendCode on a given
     * instance.
     */
    public static void sendControl(ControlHelper helper, int centKey, int value) {
        helper.sendCode(centKey, value);
    }


    private static volatile ControlHelper instance;

    /**
     * Set at the end of openSerialPort, so later calls return without reopening or reconfiguring
     * the port.
     */
    private boolean started = false;

    /**
     * Key-to-code map built by mapLightCodes from the user's down codes and read only by
     * buildDimmedCode.
     */
    private Map<Integer, ThirdSerialCode> lightCodes;  //灯光按键对应的发送值

    /**
     * Scene key (0x20 to 0x27) mapped to that scene's lights, built by buildSceneLights. It is
     * null when the configuration has no usable scene-light data.
     */
    private Map<Integer, List<SenceLightInfo.BaseLight>> thirdLightGroups;  //情景对应的灯列表

    public static ControlHelper getInstance() {

        if (instance == null) {
            synchronized (ControlHelper.class) {
                if (instance == null) {
                    instance = new ControlHelper();
                }
            }
        }
        return instance;
    }

    /**
     * The handler created here through initHandler is static and is created once, so the handler
     * calls sendControl on the first instance that was constructed.
     */
    public ControlHelper() {
        new CodeTableB();

        initHandler();
    }

    /**
     * Passed to each CenterControlDevice and given the user configuration in reset.
     */
    private CodeEventHelper sceneTracker = new CodeEventHelper();

    /**
     * 打开串口
     *
     * @param nType
     * @param speed
     */
    public void openSerialPort(int nType, int speed) {
        // Once the port is started, a later call with a different speed keeps the existing port.
        if (isStarted()) return;
        Log.d("ControlHelper", "" + nType + "speed " + speed);

        // nType is only logged. The device path comes from these DeviceType checks in this order,
        // and if none of them matches, serialPort keeps its earlier value (null on the first
        // call).
        if (DeviceType.isZx2800()) {
            serialPort = new CenterControlDevice("/dev/ttyAMA0", speed, sceneTracker, 1, false);

        } else if (DeviceType.isLegacyType()){  //8000
            Log.d("ControlHelper", "" + nType + "8000speed " + speed);

            serialPort = new CenterControlDevice("/dev/ttyAMA2", speed, sceneTracker, 1, false);

        } else if (DeviceType.isRk3568()) { //3568
            Log.d("ControlHelper", "" + nType + "3568speed " + speed);

            serialPort = new CenterControlDevice("/dev/ttyCenterCtl", speed, sceneTracker, 1, false);

        } else if (DeviceType.isA40()) {   //7100
            Log.d("ControlHelper", "" + nType + "7100speed " + speed);

            serialPort = new CenterControlDevice("/dev/ttyS5", speed, sceneTracker, 1, false);

        }

        // Runs before the started flag is set, so the port is configured and initialised before
        // the method counts as complete.
        configureCenter();
        setStarted(true);

    }

    /**
     * When checkCenterControl[0] is 1, third-party verification is turned on only if
     * checkCenterControl[1] is exactly 100, and off for any other value. When the first element is
     * not 1, verification is left at the device's own setting before init.
     */
    private void configureCenter() {
        if (currentScene != null) {
            int[] thirdParty = currentScene.checkCenterControl;
            if (thirdParty[0] == 1) {
                if (thirdParty[1] == 100) {
                    serialPort.verifyThirdParty(true);
                } else {
                    serialPort.verifyThirdParty(false);
                }
            }
        }

        serialPort.init();
    }

    /**
     * Used by selectBaseLights so that the lowest bit comes first. For example, "110" becomes
     * "011".
     */
    public static String reverseString(String str) {

        if (StringUtils.isEmpty(str) == true) {
            return str;
        }
        StringBuffer sb = new StringBuffer(str);
        String s = sb.reverse().toString();
        return s;

    }

    private void sendCode(int nCode, int value) {
        if (serialPort == null) {
            Log.d("ControlHelper", "mCenter Control is null");
            return;
        }

        Logger2.info(TAG, " centertype " + (currentScene != null ? currentScene.centerType : -1));

        // For example, with centerType 0, key 0x21 goes through lookupCode alone and ignores
        // lightCodes and the scene groups.
        if (currentScene == null || currentScene.centerType == 0) {
            //中控串口按钮发送
            byte[] baytes = lookupCode(nCode);
            serialPort.send(baytes);
        } else {

            // When the key has a scene group, only the scene's lights are switched and the key's
            // own code is not sent. Scene keys 0x20 to 0x27 equal the keys of 灯光1 to 灯光8, so a
            // configured scene takes priority over that light's code.
            boolean isThirdLight = openThirdLight(nCode);
            if (isThirdLight) {
                Logger2.info(TAG, " thirdLight " + isThirdLight + " nCode " + nCode);
                return;
            }

            //中控串口包灯发送
            byte[] baytes = buildDimmedCode(nCode, value);
            serialPort.send(baytes);
        }

    }


    //  关闭其他情景的灯
    private void closeOtherLights(int ncode) {

        if (thirdLightGroups == null) {
            Logger2.error(TAG, " lightDownthirdCode is null");
            return;
        }
        {
            Set<Map.Entry<Integer, List<SenceLightInfo.BaseLight>>> set = thirdLightGroups.entrySet();
            for (Map.Entry<Integer, List<SenceLightInfo.BaseLight>> entry : set) {
                Integer centKey = entry.getKey();
                List<SenceLightInfo.BaseLight> baseLightList = entry.getValue();

                if (centKey.intValue() == ncode) {
                    //当前不处理
                    continue;
                }

                if (baseLightList == null) {
                    continue;
                }
                for (SenceLightInfo.BaseLight baseLight : baseLightList) {
                    if (baseLight == null) {
                        Logger2.logAppError("baseLight is null  ");
                        continue;
                    }

                    String closeCode = baseLight.closeValue;

                    if (StringUtils.isEmpty(closeCode)) {
                        Logger2.logAppError(" closeCode " + closeCode);
                        continue;
                    }

                    Logger2.info(TAG, "closeCode " + closeCode);

                    byte[] closeRealBaseCode = hexToBytes(closeCode);
                    Logger2.info(TAG, " closeRealBaseCode " + closeRealBaseCode);
                    serialPort.send(closeRealBaseCode);
                }
            }
        }

    }

    /*
    开灯
     */
    private boolean openThirdLight(int ncode) {
        boolean isThirdLight = false;

        if (thirdLightGroups == null || thirdLightGroups.isEmpty() == true) {
            return isThirdLight;
        }

        List<SenceLightInfo.BaseLight> baseLightList = thirdLightGroups.get(Integer.valueOf(ncode));

        if (baseLightList == null) {
            Logger2.error(TAG, " baseLightList is null  isThirdLight " + isThirdLight);
            return isThirdLight;
        } else {
            isThirdLight = true;
            //关其他灯
            closeOtherLights(ncode);
        }


        //--------------------------------------------------------------------------
        //开灯（转成16进制码再操作）
        //--------------------------------------------------------------------------
        for (SenceLightInfo.BaseLight baseLight : baseLightList) {
            if (baseLight == null) {
                Logger2.logAppError("baseLight is null  ");
                continue;
            }

            String openCode = baseLight.openValue;

            if (StringUtils.isEmpty(openCode)) {
                Logger2.logAppError(" openCode " + openCode);
                continue;
            }

            Logger2.info(TAG, "openCode " + openCode);

            byte[] openRealBaseCode = hexToBytes(openCode);

            serialPort.send(openRealBaseCode);

        }

        return isThirdLight;
    }


    public boolean isStarted() {
        return this.started;
    }

    public void setStarted(boolean started) {
        this.started = started;
    }

    /**
     * Static and volatile, so one handler serves all instances and can be read outside the lock
     * once it has been published.
     */
    private static volatile Handler sendHandler; //创建次hanndler使得发送中控串口不阻塞主线程

    /**
     * Created lazily by getSendHandler on first use and shared by all instances.
     */
    private static HandlerThread sendThread; // 发送中控串口

    /**
     * 获取发送线程的 Handler，需要时创建发送线程
     *
     * @return
     */
    private Handler getSendHandler() {
        synchronized (ControlHelper.class) {
            if (sendThread == null) {
                sendThread = new HandlerThread("SendCode");
                sendThread.start();
            }
        }

        if (sendHandler != null)
            return sendHandler;

        synchronized (ControlHelper.class) {
            if (sendHandler == null) {
                sendHandler = new Handler(sendThread.getLooper()) {
                    @Override
                    public void handleMessage(Message msg) {
                        super.handleMessage(msg);
                        // Only messages with what 0 are acted on. Messages are handled one at a
                        // time, so the 50 ms sleep after each send keeps at least that gap before
                        // the next queued command.
                        if (msg.what == 0) {
                            Log.d("ControlHelper", "发送中控指令：" + msg.arg1 + ":" + msg.arg2);
                            ControlHelper.sendControl(ControlHelper.this, msg.arg1, msg.arg2);
                            Log.d("ControlHelper", "结束中控指令：" + msg.arg1 + ":" + msg.arg2);
                            try {
                                Thread.sleep(50);
                            } catch (InterruptedException e) {
                                e.printStackTrace();
                            }
                            Log.d("ControlHelper", "等待完成中控指令：" + msg.arg1 + ":" + msg.arg2);

                        }
                    }
                };

            }

        }


        return sendHandler;

    }

    public void initHandler() {
        getSendHandler();
    }

    /**
     * 发送代码
     *
     * @param centKey
     * @param value
     */
    public void postCode(int centKey, int value, int isLight) {
        Message message = Message.obtain();
        message.what = 0;
        message.arg1 = centKey;
        message.arg2 = value;
        message.obj = isLight;
        Handler handler = getSendHandler();
        if (handler != null)
            handler.sendMessage(message);
    }

    /**
     * Posts value 0. On the dimmed path with a valid range, this makes the last byte (max - min) *
     * 0 / 100 = 0.
     */
    public void sendLightCode(int code) {
        postCode(code, 0, 1);
    }


    /**
     * Parallel to lightKeys: both hold 44 entries, and the name at index i is sent under the key
     * at index i, so entries must be added to both arrays at the same position.
     */
    private String[] lightNames =
            {
                    "灯光1",
                    "灯光2",
                    "灯光3",
                    "灯光4",
                    "灯光5",
                    "灯光6",
                    "灯光7",
                    "灯光8",

                    "音效1",
                    "音效2",
                    "音效3",
                    "音效4",

                    "音调-",
                    "音调+",
                    "标准调",
                    "麦克+",
                    "麦克-",

                    "呼叫",
                    "音乐-",
                    "音乐+",
                    "取消呼叫",

                    "开均衡",
                    "关均衡",
                    "关台灯",
                    "开台灯",

                    "清扫灯",
                    "打开空调",
                    "关闭空调",
                    "空调制冷",
                    "空调制热",
                    "空调送风",
                    "冷热单键循环",
                    "空调1档",
                    "空调2档",
                    "空调3档",
                    "自动档位",
                    "档位关机",
                    "档位单键循环",
                    "增加温度",
                    "降低温度",

                    "排风开",
                    "排风关",
                    "排风单键循环",
                    "空调状态",

            };

    /**
     * Default keys for lightNames. Entries 17, 23, 24 and 25 are overwritten in place by
     * mapLightCodes when the user codes contain those names, and the new keys stay for all later
     * calls.
     */
    private int[] lightKeys =
            {
                    0x20,
                    0x21,
                    0x22,
                    0x23,
                    0x24,
                    0x25,
                    0x26,
                    0x27,

                    0x0E,
                    0x0F,
                    0x10,
                    0x11,

                    0x0A,
                    0x08,
                    0x09,
                    0x06,
                    0x07,

                    0x01,
                    0x05,
                    0x04,
                    0x28, //取消呼叫

                    0xFD,  //开均衡
                    0xFE,   //关均衡
                    0x6E,     //关台灯
                    0x6A,     //开台灯

                    0x00,
                    0x30,
                    0x31,
                    0x80,//制冷
                    0X81,//制热
                    0X82,//送风
                    0x83,//冷热单键循环
                    0x84,//1档
                    0x85,//2档
                    0x86,//3档
                    0x87,//自动档
                    0x88,//关机
                    0x89,//单键循环
                    0x90,//增加温度
                    0x91,//降低温度
                    0x92,//排风开
                    0x93,//排风关
                    0x94,//排风单键循环
                    0x95,//空调状态

            };

    /**
     * Scene names matched against the keys of the configuration's scene-light map. They are
     * parallel to sceneKeys, so scene i is stored under key 0x20 + i.
     */
    private String[] sceneNames =
            {
                    "情景0",
                    "情景1",
                    "情景2",
                    "情景3",
                    "情景4",
                    "情景5",
                    "情景6",
                    "情景7",
            };

    private int[] sceneKeys =
            {
                    0x20,
                    0x21,
                    0x22,
                    0x23,

                    0x24,
                    0x25,
                    0x26,
                    0x27,
            };


    /**
     * 根据灯光名获取编码（下）
     *
     * @return
     */
    public Map<Integer, ThirdSerialCode> mapLightCodes(Map<String, ThirdSerialCode> downCode, DefaultSerialConfig defaultSerialConfig) {
        Map<Integer, ThirdSerialCode> downCodeMap = new HashMap<>();

        if (downCode == null || downCode.isEmpty() == true) {
            return downCodeMap;
        }

        for (int i = 0; i < lightNames.length; i++) {
            String name = lightNames[i];
            ThirdSerialCode lightCode = downCode.get(name);
            if (lightCode != null) {
                if (i == 17) {  //呼叫
                    lightKeys[i] = defaultSerialConfig.centerType;
                } else if (i == 23) {
                    lightKeys[i] = defaultSerialConfig.interval;
                } else if (i == 24) {
                    lightKeys[i] = defaultSerialConfig.speed;
                } else if (i == 25) {
                    lightKeys[i] = defaultSerialConfig.effector;
                }
                downCodeMap.put(lightKeys[i], lightCode);
            }
        }

        return downCodeMap;
    }

    /*
    灯光编码
     */
    private byte[] lookupCode(int centKey) {

        // The air-conditioner code table takes priority when it has a non-null code for the key.
        // Otherwise the key itself is sent as one byte; for example, 0x90 becomes the single byte
        // 0x90 (-112 as a signed byte).
        HashMap<Integer, ThirdSerialCode> map = AirConditionerManager.getInstance().getCodeTable();

        if (map != null && map.isEmpty() == false) {   //如果 codetable 有 优先 codetable的数据
            ThirdSerialCode thirdSerialCode = map.get(centKey);
            if (thirdSerialCode != null) {
                byte[] lightControl = thirdSerialCode.code;
                if (lightControl != null) {
                    return lightControl;
                }
            }
        }

        return new byte[]{(byte) centKey};
    }

    /*
    中控动态值
     */
    private byte[] buildDimmedCode(int centKey, int value) {
        if (lightCodes == null || lightCodes.isEmpty() == true) {
            return lookupCode(centKey);
        }

        ThirdSerialCode thirdSerialCode = lightCodes.get(centKey);

        if (thirdSerialCode == null) {
            return lookupCode(centKey);
        }

        if (thirdSerialCode.needChangeParam == true) {  //改变发送值
            byte[] baytes = thirdSerialCode.code;
            // A range of 0 to 0 counts as unset, and the code is then sent without changing its
            // last byte.
            if (baytes != null && !(thirdSerialCode.maxValue == 0 && thirdSerialCode.minValue == 0)) {
                if (thirdSerialCode.maxValue >= thirdSerialCode.minValue) {
                    int sendValue = (thirdSerialCode.maxValue - thirdSerialCode.minValue) * value / 100;

                    baytes[baytes.length - 1] = (byte) sendValue;
                } else {
                    Log.d("ControlHelper", "赋值范围不符合条件");
                }

            } else {
                Log.d("ControlHelper", "赋值范围不符合条件");
            }

            if (baytes != null) {
                return baytes;
            }
        } else {
            byte[] baytes = thirdSerialCode.code;
            if (baytes != null) {
                return baytes;
            }
        }

        return lookupCode(centKey);
    }

    private static final String TAG = "ControlHelper";

    /**
     * Writes on the calling thread, outside the send queue and its 50 ms spacing.
     */
    public void sendRawBytes(byte[] baytes) {
        if (serialPort == null) {
            Log.d("ControlHelper", "mCenter Control is null");
            return;
        }

        serialPort.send(baytes);

    }

    /**
     * Passing null clears the scene, so sendCode uses only lookupCode. The maps built earlier are
     * kept, but sendCode does not read them while currentScene is null.
     */
    public void reset(UserSerialCodeInfo serialCodeInfo, DefaultSerialConfig defaultSerialConfig) {
        this.currentScene = serialCodeInfo;
        sceneTracker.setSerialCodeInfo(serialCodeInfo);
        if (serialCodeInfo != null) {
            lightCodes = mapLightCodes(serialCodeInfo.downSerialCode, defaultSerialConfig);
            thirdLightGroups = buildSceneLights(serialCodeInfo);
        }
    }

    /**
     * Returns null when senceLight, its scene map or its base-light list is missing or empty.
     * Otherwise it returns a map that holds only the scenes named 情景0 to 情景7 that select at least
     * one light.
     */
    private Map<Integer, List<SenceLightInfo.BaseLight>> buildSceneLights(UserSerialCodeInfo serialCodeInfo) {
        SenceLightInfo senceLight = serialCodeInfo.senceLight;

        if (senceLight == null) {
            Logger2.error(TAG, " sencelight is null ");
            return null;
        }


        Map<Integer, List<SenceLightInfo.BaseLight>> thirdLightGroups = new HashMap<>();
        List<SenceLightInfo.BaseLight> baseLightList = senceLight.baseLights;
        Map<String, SenceLightInfo.SenceLightModel> senceLightMap = senceLight.senceLight;

        if (senceLightMap == null || senceLightMap.isEmpty() == true) {
            Logger2.logAppError(" senceLight " + senceLightMap);
            return null;
        }

        if (baseLightList == null || baseLightList.isEmpty() == true) {
            Logger2.logAppError(" baselist " + baseLightList);
            return null;
        }
        for (int i = 0; i < sceneNames.length; i++) {
            //每一个情景
            String lightName = sceneNames[i];

            SenceLightInfo.SenceLightModel senceLightModel = senceLightMap.get(lightName);

            if (senceLightModel == null) {
                Logger2.error(TAG, " senceLightModel is null ");
                continue;
            }

            Logger2.info(TAG, " lightName " + lightName + "， senceLightModel " + senceLightModel);

            List<SenceLightInfo.BaseLight> tempLightGroup = selectBaseLights(baseLightList, senceLightModel.code);

            if (tempLightGroup != null && tempLightGroup.isEmpty() == false) {
                int lightkey = sceneKeys[i];
                thirdLightGroups.put(lightkey, tempLightGroup);
                Logger2.info(TAG, " lightkey: " + lightkey + " lightvalue " + tempLightGroup);
            }
        }


        return thirdLightGroups;
    }

    /*
    按编码的二进制位（低位在前）选出对应位置的灯，位置从0开始
    例如31（二进制：11111，倒序：11111）选出前5个灯
     */
    private List<SenceLightInfo.BaseLight> selectBaseLights(List<SenceLightInfo.BaseLight> baseLightList, int code) {
        List<SenceLightInfo.BaseLight> tempLightGroup = null;

        try {
            if (baseLightList == null || baseLightList.isEmpty() == true) {
                Logger2.error(TAG, " baselist " + baseLightList);
                return null;
            }
            tempLightGroup = new ArrayList<>();
            String binaryCode = Integer.toBinaryString(code);
            String reverseBinaryCode;
            reverseBinaryCode = reverseString(binaryCode);
            if (StringUtils.isEmpty(reverseBinaryCode)) {
                Logger2.error(TAG, " reverseBinaryCode " + reverseBinaryCode);
                return tempLightGroup;
            }
            Logger2.info(TAG, " binaryCode " + binaryCode + " reverseBinaryCode " + reverseBinaryCode);
            for (int j = 0; j < reverseBinaryCode.length(); j++) {
                String bitCode = reverseBinaryCode.substring(j, j + 1);

                if ("1".equals(bitCode) && j < baseLightList.size()) {  //越界捕获
                    tempLightGroup.add(baseLightList.get(j));
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            Logger2.error(TAG, " Exception " + e.getMessage());
        }

        return tempLightGroup;

    }

    /**
     * Reads two hex characters per byte. Because i is advanced inside substring, data[i / 2 - 1]
     * is the slot for the pair just read; for example, "0AFF" gives {0x0A, 0xFF}. A non-hex pair
     * throws NumberFormatException, and an odd length fails on the last substring.
     */
    private byte[] hexToBytes(String hex) {
        int len = hex.length();
        byte data[] = new byte[len / 2];

        for (int i = 0; i < hex.length(); ) {
            String s = hex.substring(i, i += 2);


            Integer value = Integer.valueOf(s, 16);

            data[i / 2 - 1] = value.byteValue();
        }

        return data;
    }


}
