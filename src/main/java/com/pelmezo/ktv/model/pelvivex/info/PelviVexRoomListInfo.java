/*
 * Parses room records returned by a room-list query and runs that query for a room type, flag and
 * clerk number. The single-flag overload builds the request and passes it with request number 118
 * to the inherited getPelviVexDatabase; transData converts each record into a new instance,
 * reading text values directly and numbers through stringToInteger or stringToDouble. The
 * clerk-only overload runs the query twice, with flags 4 and 5, on two fresh instances. It then
 * merges their records into this object's list, or carries over the error of the first query that
 * failed when neither query returned a list.
 */
package com.pelmezo.ktv.model.pelvivex.info;

import com.pelmezo.ktv.model.pelvivex.BasePelviVexInfo;

import java.util.ArrayList;
import java.util.concurrent.CopyOnWriteArrayList;

/*
* 功  能  获取房号列表/预订房号列表
*/
public class PelviVexRoomListInfo extends BasePelviVexInfo {
    //房号
    public String RoomNo = "";
    //房台状态
    public String RoomState = "";
    //房台标志
    public int RoomFlag;
    //是不是损坏的包房
    public int Room_IfBad;
    //预订房台员工
    public String ReserveClerk = "";
    //预订房台员工名称或行动电话
    public String GongGuanLeaderName = "";
    //预订人
    public String GuestName = "";
    //本房的人数
    public int GuestCount;
    //是不是贵宾
    public int VipFlag;
    //开房总人数
    public int GongGuanCount;
    //预订时间
    public String ReserveDateTime = "";
    //到店时间
    public String ArriveDateTime = "";
    //开房时间
    public String CheckInDateTime = "";
    //房台最低消费
    public double LowLimitMoney;
    //酒水消费
    public double FoodMoney;
    //超额消费
    public double OverLowLimitMoney;
    //台号
    public String MasterID = "";
    //结帐时间
    public String CheckOutDateTime = "";
    //赠送的现金消费(点歌积分兑换)
    public double FreeMoney;
    //折扣率
    public double DisRate;
    //折扣金额
    public double DisMoney;
    //房台费用
    public double RoomMoney;
    public double WillMoney;
    //用餐费用
    public double DinnerMoney;
    //开房人
    public String FanFangRen = "";
    //开房分类
    public String FanFangRenFenLei = "";
    //预结标志
    public int MT_PreSettleFlag;
    //点服务标志
    public int ServiceFlag;
    //是否为试台
    public int TestFlag;
    //是否Bir标记
    public int BorthdayFlag;
    //是否房台开锁
    public int LockFlag;
    //房台类型
    public String RoomType = "";

    public PelviVexRoomListInfo() {

    }

    /**
     * The value 38 is used in the length check in transData.
     */
    @Override
    public int getInfoFieldCount() {
        //房号 房台状态 房台标志 Room_IfBad 预订房台员工 预订房台员工名称或行动电话 预订人 本房的人数 是不是贵宾
        //开房总人数 预订时间 到店时间 开房时间 房台最低消费 酒水消费 超额消费 台号 结帐时间 赠送的现金消费 折扣率
        //折扣金额 房台费用 用餐费用 开房人 开房分类 预结标志 点服务标志 是否为试台 是否Bir标记 是否房台开锁 房台类型
        return 38;
    }

    @Override
    public BasePelviVexInfo transData(String[] s, int iStartIndex) {
        int iTotalSize = getInfoFieldCount();
        // More than 38 values must remain after iStartIndex; with iStartIndex 0, an array of 39 or
        // more is parsed and one of 38 returns null.
        if (s != null && s.length - iStartIndex > iTotalSize) {
            int i = iStartIndex;
            PelviVexRoomListInfo soyoInfo = new PelviVexRoomListInfo();
            soyoInfo.RoomNo = s[i++];
            soyoInfo.RoomState = s[i++];
            soyoInfo.RoomFlag = stringToInteger(s[i++]);
            soyoInfo.Room_IfBad = stringToInteger(s[i++]);
            soyoInfo.ReserveClerk = s[i++];
            soyoInfo.GongGuanLeaderName = s[i++];
            soyoInfo.GuestName = s[i++];
            soyoInfo.GuestCount = stringToInteger(s[i++]);
            soyoInfo.VipFlag = stringToInteger(s[i++]);
            soyoInfo.GongGuanCount = stringToInteger(s[i++]);
            soyoInfo.ReserveDateTime = s[i++];
            soyoInfo.ArriveDateTime = s[i++];
            soyoInfo.CheckInDateTime = s[i++];
            soyoInfo.LowLimitMoney = stringToDouble(s[i++]);
            soyoInfo.FoodMoney = stringToDouble(s[i++]);
            soyoInfo.OverLowLimitMoney = stringToDouble(s[i++]);
            soyoInfo.MasterID = s[i++];
            soyoInfo.CheckOutDateTime = s[i++];
            soyoInfo.FreeMoney = stringToDouble(s[i++]);
            soyoInfo.DisRate = stringToDouble(s[i++]);
            soyoInfo.DisMoney = stringToDouble(s[i++]);
            soyoInfo.RoomMoney = stringToDouble(s[i++]);
            soyoInfo.DinnerMoney = stringToDouble(s[i++]);
            soyoInfo.FanFangRen = s[i++];
            soyoInfo.FanFangRenFenLei = s[i++];
            soyoInfo.MT_PreSettleFlag = stringToInteger(s[i++]);
            soyoInfo.ServiceFlag = stringToInteger(s[i++]);
            soyoInfo.TestFlag = stringToInteger(s[i++]);
            soyoInfo.BorthdayFlag = stringToInteger(s[i++]);
            soyoInfo.LockFlag = stringToInteger(s[i++]);
            soyoInfo.RoomType = s[i++];
            // WillMoney is the last value read in the record, even though it is declared between
            // RoomMoney and DinnerMoney.
            soyoInfo.WillMoney = stringToDouble(s[i++]);
            return soyoInfo;
        }
        return null;
    }

    /*
     * 功  能	函数名称	参  数	说  明
       获取房号列表	GetRoomList	IN	0系统所有房台
                                1空房台
                                2可点歌/点餐
                                3预订房台(酒店)/预订房台(荣誉)
                        酒店房台编号
                 0在房台或接待中
                 1:剩余房台(酒店)/取消房台(酒店)(荣誉)
                        包房类型编号
                        员工编号
                        员工密码
            OUT  房号
            * */
    public void getPelviVexRoomList(int RoomType1, int flag, String strClerkNo) {
        if (strClerkNo != null) {
            // For RoomType1 2, flag 1 and clerk "E01", the request lines are 2, empty, 1, 0, 0, 0,
            // empty, E01, empty, empty, each ending in CRLF.
            String strPackage = RoomType1 + "\r\n\r\n" + flag + "\r\n0\r\n0\r\n0\r\n\r\n" + strClerkNo + "\r\n\r\n\r\n";
            getPelviVexDatabase(118, strPackage);
        } else {
            isError = true;
            result = 0;
            stringError = "需要参数:员工编号";
        }
    }

    // 分别以标志4和5查询房台列表并合并结果
    public void getPelviVexRoomList(int RoomType1, String strClerkNo) {
        // A null clerk number skips both queries and sets the error state on this object.
        if (strClerkNo != null) {
            // Each query runs on its own instance, so one query's list and error fields cannot
            // overwrite the other's.
            PelviVexRoomListInfo refund = new PelviVexRoomListInfo();
            refund.getPelviVexRoomList(RoomType1, 4, strClerkNo);
            PelviVexRoomListInfo other = new PelviVexRoomListInfo();
            other.getPelviVexRoomList(RoomType1, 5, strClerkNo);
            // list starts empty, so when neither query returns a list and neither reports an
            // error, callers get an empty list rather than null.
            list = new ArrayList<>();
            // The error fields are copied only when both lists are null; if either query returned
            // a list, the other query's error is ignored.
            if (refund.list == null && other.list == null) {
                if (refund.isError) {
                    isError = true;
                    stringError = refund.stringError;
                    result = 0;
                    cmd = refund.cmd;
                    list = null;
                } else if (other.isError) {
                    isError = true;
                    stringError = other.stringError;
                    result = 0;
                    cmd = other.cmd;
                    list = null;
                }
            } else {
                // Records from the flag-4 query go first, then those from the flag-5 query; null
                // entries are dropped and duplicates are not removed.
                if (refund.list != null) {
                    // Iteration runs over a CopyOnWriteArrayList copy of refund.list rather than
                    // the list itself.
                    CopyOnWriteArrayList<BasePelviVexInfo> tmp = new CopyOnWriteArrayList<BasePelviVexInfo>(refund.list);
                    PelviVexRoomListInfo infoIn;
                    for (int i = 0; i < tmp.size(); i++) {
                        infoIn = (PelviVexRoomListInfo) tmp.get(i);
                        if (infoIn != null) {
                            list.add(infoIn);
                        }
                    }
                }
                if (other.list != null) {
                    PelviVexRoomListInfo infoIn;
                    for (int i = 0; i < other.list.size(); i++) {
                        infoIn = (PelviVexRoomListInfo) other.list.get(i);
                        if (infoIn != null) {
                            list.add(infoIn);
                        }
                    }
                }
            }
        } else {
            // The error fields are set directly, and list keeps whatever value it had before the
            // call.
            isError = true;
            result = 0;
            stringError = "需要参数:员工编号";
        }
    }
}
