package core.modules.centercontrol.code;

/**
 * Keys of the centre-control commands, as ControlHelper's key table lists them next to their
 * names (ControlHelper.sendLightCode looks each one up there).
 */
public class ControlCodes {
    public static final int VOLUME_ADD = 0x04;          //音乐+
    public static final int VOLUME_MINUS = 0x05;        //音乐-
    public static final int MIC_ADD = 0x06;             //麦克+
    public static final int MIC_MINUS = 0x07;           //麦克-
    public static final int TUNE_ADD = 0x08;            //音调+
    public static final int TUNE_STANDARD = 0x09;       //标准调
    public static final int TUNE_MINUS = 0x0A;          //音调-

    public static final int AIR_CONDITIONER_OPEN = 0x30;    //打开空调
    public static final int AIR_CONDITIONER_CLOSE = 0x31;   //关闭空调
    public static final int AIR_MODE_FIRST = 0x80;      //空调制冷
    public static final int AIR_MODE_SECOND = 0x81;     //空调制热
    public static final int AIR_MODE_THIRD = 0x82;      //空调送风
    public static final int AIR_MODE_FOURTH = 0x83;     //冷热单键循环
    public static final int WIND_SPEED_GEAR_1 = 0x84;   //空调1档
    public static final int WIND_SPEED_GEAR_2 = 0x85;   //空调2档
    public static final int WIND_SPEED_GEAR_3 = 0x86;   //空调3档
    public static final int WIND_SPEED_GEAR_4 = 0x87;   //自动档位
    public static final int WIND_SPEED_GEAR_5 = 0x88;   //档位关机
    public static final int WIND_SPEED_GEAR_6 = 0x89;   //档位单键循环
    public static final int TEMPERATURE_INCREASE = 0x90;    //增加温度
    public static final int TEMPERATURE_DECREASE = 0x91;    //降低温度
    public static final int EXHAUST_AIR_OPEN = 0x92;    //排风开
    public static final int EXHAUST_AIR_CLOSE = 0x93;   //排风关
    public static final int EXHAUST_AIR_OTHER = 0x94;   //排风单键循环
    public static final int QUERY_AIR_STATE = 0x95;     //空调状态

    public static final int AIR_PURIFIER_OPEN = 0xFD;   //开均衡
    public static final int AIR_PURIFIER_CLOSE = 0xFE;  //关均衡
}
