/*
 * Fetches the state of one room from the back end and flattens it into this object's public
 * fields. A lookup method builds a CRLF-separated request and passes it with a request code to
 * getPelviVexDatabase. If isError is still false afterwards and list holds exactly one record, it
 * copies that record field by field into this instance and then drops the list. transData turns a
 * run of strings, starting at a given index, into a new record whose fields follow the declaration
 * order, and getInfoFieldCount reports how many values one record occupies.
 */
package com.pelmezo.ktv.model.pelvivex.info;

import com.pelmezo.ktv.model.pelvivex.BasePelviVexInfo;

import java.util.ArrayList;

/**
 * 获得房台状态
 *
 */
public class PelviVexRoomStateInfo extends BasePelviVexInfo {
    /**
     * Every String field here starts as "" and every number as 0, so until a lookup copies a
     * parsed record in, callers see empty values rather than null.
     */
    public String State = "";  // 房间状态 BUY:已买单 KONGQUAN:空圈 JIESUAN:结算 FUQUANGNI:复圈逆 DIJING:低消经营 DIXIAO:低消签单 WIFI:华为Wifi MIANFEI:免费
    public int Flag;          //  标志0：   1:预留房不能开台    2 '低消房' 3 '会员房'
    public String RoomType = "";  //  类型   散台
    public String MasterID = "";  //  主单号
    public int PriceID;     //  价格套ID
    public double DisRate;   //打折率 不用
    public String DisClerk = "";  //  打折人
    public int ReserveFlag;  //  0:没有预留 1 '已预留 2:已做为其他房的预留房'
    public String ReserveClerkNo = "";  // 发出预留的员工编号
    public String ReserveClerk = "";
    public String ReserveClerkGroup = "";  // 发出预留的班组
    public String GongGuanLeaderNo = "";  // 作废
    public String GongGuanLeaderName = "";  // 作废
    public int GongGuanCount; // 作废
    public String GuestName = "";  // 作废
    public int ManCount;      // 作废
    public String RewardClerkNo = "";  // 台提成（排单）
    public String RewardClerk = "";
    public String RewardZhiWu = "";
    public String TransInRoomNo = "";  // 转入房台
    public String TransOutRoomNo = "";  // 转出房台
    public double LowLimitMoney;  // 低消
    public double XiaoFeiJinE;   // 不用 消费金额
    public double DiXiaoNeiZheHouXiaoFeiJinE;  // 不用
    public double DiXiaoWaiJinE;  // 不用
    public int IfVip;  // 是否为VIP房
    public String VipID = "";  // VIP卡号
    public int RoomMoneyMode;  // 1:免费 0:计费
    public int SettleMode;  // 1:不能结单  0:可以结单
    public String DJ1_DangAnID = "";
    public String DJ1_XingMing = "";
    public String DJ2_DangAnID = "";
    public String DJ2_XingMing = "";
    public String DJ3_DangAnID = "";
    public String DJ3_XingMing = "";
    public String Srver1_DangAnID = "";  //服务员1
    public String Server1_XingMing = "";  //服务员1
    public String Server2_DangAnID = "";  //服务员2
    public String Server2_XingMing = "";  //服务员2
    public int PrintLocate;  // 对应的打印机
    public String BaoLiu = "";
    public int MasterLockFlag; // 1:主单锁定 0:主单未曾锁定过
    public int PreSettleFlag; // 是否已预结 默认为:0 没有
    public int VIPPriceID; // VIP价格套
    public String RoomNo = "";

    /**
     * Loads the state of roomNo using request code 999, with a second content line fixed at 0; for
     * roomNo "A01" the content is "A01\r\n0\r\n".
     */
    public void getPelviVexRoomState(String roomNo){
        if(roomNo != null ){
            String content = roomNo + "\r\n" + 0 + "\r\n";

            getPelviVexDatabase(999, content);
        }else {
            // A null roomNo skips the request and marks the object failed: isError true, result 0,
            // and the same message text the two-argument overload uses.
            isError = true;
            result = 0;
            stringError = "需要参数:房台号 和 主单号";
        }
        // With zero or several records in list, nothing is copied and every field keeps the value
        // it had before the call.
        if(!isError){
            if(list != null && list.size() == 1){
                // The cast holds because transData below creates PelviVexRoomStateInfo instances.
                PelviVexRoomStateInfo obj = (PelviVexRoomStateInfo)list.get(0);
                if(obj != null){
                    State = obj.State;
                    Flag = obj.Flag;
                    RoomType = obj.RoomType;
                    MasterID = obj.MasterID;
                    PriceID = obj.PriceID;
                    DisRate = obj.DisRate;
                    DisClerk = obj.DisClerk;
                    ReserveFlag = obj.ReserveFlag;
                    ReserveClerkNo  = obj.ReserveClerkNo;
                    ReserveClerk = obj.ReserveClerk;
                    ReserveClerkGroup = obj.ReserveClerkGroup;
                    GongGuanLeaderNo = obj.GongGuanLeaderNo;
                    GongGuanLeaderName = obj.GongGuanLeaderName;
                    GongGuanCount = obj.GongGuanCount;
                    GuestName = obj.GuestName;
                    ManCount = obj.ManCount;
                    RewardClerkNo = obj.RewardClerkNo;
                    RewardClerk = obj.RewardClerk;
                    RewardZhiWu = obj.RewardZhiWu;
                    TransInRoomNo = obj.TransInRoomNo;
                    TransOutRoomNo = obj.TransOutRoomNo;
                    LowLimitMoney = obj.LowLimitMoney;
                    XiaoFeiJinE = obj.XiaoFeiJinE;
                    DiXiaoNeiZheHouXiaoFeiJinE = obj.DiXiaoNeiZheHouXiaoFeiJinE;
                    DiXiaoWaiJinE = obj.DiXiaoWaiJinE;
                    IfVip = obj.IfVip;
                    VipID = obj.VipID;
                    RoomMoneyMode = obj.RoomMoneyMode;
                    SettleMode = obj.SettleMode;
                    DJ1_DangAnID = obj.DJ1_DangAnID;
                    DJ1_XingMing = obj.DJ1_XingMing;
                    DJ2_DangAnID = obj.DJ2_DangAnID;
                    DJ2_XingMing = obj.DJ2_XingMing;
                    DJ3_DangAnID = obj.DJ3_DangAnID;
                    DJ3_XingMing = obj.DJ3_XingMing;
                    Srver1_DangAnID = obj.Srver1_DangAnID;
                    Server1_XingMing = obj.Server1_XingMing;
                    Server2_DangAnID = obj.Server2_DangAnID ;
                    Server2_XingMing = obj.Server2_XingMing;
                    PrintLocate = obj.PrintLocate;
                    BaoLiu = obj.BaoLiu;
                    MasterLockFlag = obj.MasterLockFlag;
                    PreSettleFlag = obj.PreSettleFlag;
                    VIPPriceID = obj.VIPPriceID;
                    RoomNo = obj.RoomNo;
                }
                // Removing the record and nulling list means a later read of list on this object
                // finds null rather than the consumed record.
                list.remove(0);
                list = null;
            }
        }
    }

    /**
     * Same flow as the single-argument lookup but with request code 119 and three content lines:
     * room, master number, then 0; for example "A01" and "M9" give "A01\r\nM9\r\n0\r\n". Both
     * arguments must be non-null or the error path runs.
     */
    @Deprecated
    public void getPelviVexRoomState(String roomNo, String masterNo){
        if(roomNo != null && masterNo !=null){
            String content = roomNo + "\r\n" + masterNo + "\r\n" + 0 + "\r\n";

            getPelviVexDatabase(119, content);
        }else {
            isError = true;
            result = 0;
            stringError = "需要参数:房台号 和 主单号";
        }
        // The copy and cleanup repeat the single-argument lookup, so a change to the field list
        // has to be made in both copies and in transData.
        if(!isError){
            if(list != null && list.size() == 1){
                PelviVexRoomStateInfo obj = (PelviVexRoomStateInfo)list.get(0);
                if(obj !=null){
                    State = obj.State;
                    Flag = obj.Flag;
                    RoomType = obj.RoomType;
                    MasterID = obj.MasterID;
                    PriceID = obj.PriceID;
                    DisRate = obj.DisRate;
                    DisClerk = obj.DisClerk;
                    ReserveFlag = obj.ReserveFlag;
                    ReserveClerkNo  = obj.ReserveClerkNo;
                    ReserveClerk = obj.ReserveClerk;
                    ReserveClerkGroup = obj.ReserveClerkGroup;
                    GongGuanLeaderNo = obj.GongGuanLeaderNo;
                    GongGuanLeaderName = obj.GongGuanLeaderName;
                    GongGuanCount = obj.GongGuanCount;
                    GuestName = obj.GuestName;
                    ManCount = obj.ManCount;
                    RewardClerkNo = obj.RewardClerkNo;
                    RewardClerk = obj.RewardClerk;
                    RewardZhiWu = obj.RewardZhiWu;
                    TransInRoomNo = obj.TransInRoomNo;
                    TransOutRoomNo = obj.TransOutRoomNo;
                    LowLimitMoney = obj.LowLimitMoney;
                    XiaoFeiJinE = obj.XiaoFeiJinE;
                    DiXiaoNeiZheHouXiaoFeiJinE = obj.DiXiaoNeiZheHouXiaoFeiJinE;
                    DiXiaoWaiJinE = obj.DiXiaoWaiJinE;
                    IfVip = obj.IfVip;
                    VipID = obj.VipID;
                    RoomMoneyMode = obj.RoomMoneyMode;
                    SettleMode = obj.SettleMode;
                    DJ1_DangAnID = obj.DJ1_DangAnID;
                    DJ1_XingMing = obj.DJ1_XingMing;
                    DJ2_DangAnID = obj.DJ2_DangAnID;
                    DJ2_XingMing = obj.DJ2_XingMing;
                    DJ3_DangAnID = obj.DJ3_DangAnID;
                    DJ3_XingMing = obj.DJ3_XingMing;
                    Srver1_DangAnID = obj.Srver1_DangAnID;
                    Server1_XingMing = obj.Server1_XingMing;
                    Server2_DangAnID = obj.Server2_DangAnID ;
                    Server2_XingMing = obj.Server2_XingMing;
                    PrintLocate = obj.PrintLocate;
                    BaoLiu = obj.BaoLiu;
                    MasterLockFlag = obj.MasterLockFlag;
                    PreSettleFlag = obj.PreSettleFlag;
                    VIPPriceID = obj.VIPPriceID;
                    RoomNo = obj.RoomNo;
                }
                list.remove(0);
                list = null;
            }
        }
    }

    /**
     * Builds a fresh record from info starting at index and leaves this instance untouched. It
     * proceeds only when more than getInfoFieldCount() strings remain, so with index 0 info needs
     * at least 46 entries; when info is null or shorter, it returns null.
     */
    @Override
    public BasePelviVexInfo transData(String[] info, int index) {
        int len = getInfoFieldCount();
        int i = index;

        if(info != null && (info.length - index) > len){
            PelviVexRoomStateInfo tmp = new PelviVexRoomStateInfo();
            // Values are consumed strictly in sequence, one per field, in declaration order: State
            // at index, Flag at index+1, and so on up to RoomNo at index+44. Numeric fields go
            // through the base class's stringToInteger or stringToDouble.
            tmp.State = info[i++];
            tmp.Flag = stringToInteger(info[i++]);
            tmp.RoomType = info[i++];
            tmp.MasterID = info[i++];
            tmp.PriceID = stringToInteger(info[i++]);
            tmp.DisRate = stringToDouble(info[i++]);
            tmp.DisClerk = info[i++];
            tmp.ReserveFlag = stringToInteger(info[i++]);
            tmp.ReserveClerkNo = info[i++];
            tmp.ReserveClerk = info[i++];
            tmp.ReserveClerkGroup = info[i++];
            tmp.GongGuanLeaderNo = info[i++];
            tmp.GongGuanLeaderName = info[i++];
            tmp.GongGuanCount = stringToInteger(info[i++]);
            tmp.GuestName = info[i++];
            tmp.ManCount = stringToInteger(info[i++]);
            tmp.RewardClerkNo = info[i++];
            tmp.RewardClerk = info[i++];
            tmp.RewardZhiWu = info[i++];
            tmp.TransInRoomNo = info[i++];
            tmp.TransOutRoomNo = info[i++];
            tmp.LowLimitMoney = stringToDouble(info[i++]);
            tmp.XiaoFeiJinE = stringToDouble(info[i++]);
            tmp.DiXiaoNeiZheHouXiaoFeiJinE = stringToDouble(info[i++]);
            tmp.DiXiaoWaiJinE = stringToDouble(info[i++]);
            tmp.IfVip = stringToInteger(info[i++]);
            tmp.VipID = info[i++];
            tmp.RoomMoneyMode = stringToInteger(info[i++]);
            tmp.SettleMode = stringToInteger(info[i++]);

            // The three DJ pairs and the two server pairs each take an ID and then a name, so
            // inserting or moving a field shifts every later value.
            tmp.DJ1_DangAnID = info[i++];
            tmp.DJ1_XingMing = info[i++];
            tmp.DJ2_DangAnID = info[i++];
            tmp.DJ2_XingMing = info[i++];
            tmp.DJ3_DangAnID = info[i++];
            tmp.DJ3_XingMing = info[i++];
            tmp.Srver1_DangAnID = info[i++];
            tmp.Server1_XingMing = info[i++];
            tmp.Server2_DangAnID = info[i++];
            tmp.Server2_XingMing = info[i++];
            tmp.PrintLocate = stringToInteger(info[i++]);
            tmp.BaoLiu = info[i++];
            tmp.MasterLockFlag = stringToInteger(info[i++]);
            tmp.PreSettleFlag = stringToInteger(info[i++]);
            tmp.VIPPriceID = stringToInteger(info[i++]);
            tmp.RoomNo = info[i++];

            return tmp;
        }
        return null;
    }

    /**
     * One record spans 45 values; transData's length check depends on this, so it must change
     * together with the parsed field list.
     */
    @Override
    public int getInfoFieldCount() {
        return 45;
    }

}
