/*
 * Looks up a clerk's record for a room and loads its identity, permission flags, money limits and
 * balances into this object. getPelviVexClerk builds a seven-line request and sends it with code
 * 102 through the inherited getPelviVexDatabase. When exactly one record is parsed, it copies all
 * 40 of that record's values here and clears the list. transData turns 40 consecutive strings into
 * a new instance, using stringToInteger for flags and levels and stringToDouble for amounts. The
 * assignment order in transData is the record's field order, so adding or moving a field means
 * changing transData, getInfoFieldCount and the copy block together.
 */
package com.pelmezo.ktv.model.pelvivex.info;

import com.pelmezo.ktv.model.pelvivex.BasePelviVexInfo;

public class PelviVexClerkInfo extends BasePelviVexInfo {
    public String ClerkNo = "";
    public String ClerkName = "";
    /**
     * Record offsets: KaoQinZhuangTai sits at 2, and the rights fields through
     * ShouChiRights_YeWuJingLiRights fill offsets 3 to 17; all are parsed as integers.
     */
    public int KaoQinZhuangTai;
    public int Rights_RoomInput;
    public int Rights_HallInput;
    public int Rights_TransFood;
    public int Rights_CheckInRoom;
    public int   Rights_CanFree;
    public int  Hall_DefaultRights ;
    public int Hall_QueryRights ;
    public int ShouChiRights_Room;
    public int ShouChiRights_Hall;
    public int ShouChiRights_YeWuQuery;
    public int ShouChiRights_DJManager;
    public int ShouChiRights_LeaderRoom;
    public int ShouChiRights_DuCha;
    public int ShouChiRights_ManagerQuery;
    public int ShouChiRights_YeWuJingLiRights;
    /**
     * The sixteen amounts from DayCanFreeMoney to YKT_ShiTang_Balance occupy offsets 18 to 33 and
     * are parsed with stringToDouble.
     */
    public double  DayCanFreeMoney;
    public  double DayFreedMoney;
    public  double DayBalanceMoney;
    public  double MonthCanFreeMoney;
    public  double MonthFreeMoney;
    public  double MonthBalanceMoney;
    public  double  DayCanArrearAuthorizeMoney;
    public  double DayArrearAuthorizedMoney;
    public  double  MonthCanArrearAuthorizeMoney;
    public  double MonthArrearAuthorizedMoney;
    public  double DayCanEntertainMoney;
    public  double  DayEntertainedMoney;
    public   double  MonthCanEntertainMoney ;
    public double MonthEntertainedMoney;
    public double YKT_Balance;
    public double YKT_ShiTang_Balance;
    /**
     * Offsets 34 to 39 close the record: two integers, three strings, and YuanGongFenLei as the
     * 40th and last value.
     */
    public int IfLimitFreeLevel;
    public int FreeLevelID;
    public String YuanGongBianHao = "";
    public String BenMing = "";
    public String BuMenName = "";
    public int YuanGongFenLei;

    public void getPelviVexClerk(int clerkno, String RoomNo, String kaoquinzhuangtaiOrPwd) {
        // Both string arguments must be non-null; clerkno is a primitive int, so it is always
        // sent, 0 included.
        if (RoomNo != null && kaoquinzhuangtaiOrPwd != null) {
            // Body lines, each CRLF-terminated: clerk number, room number, a flag, the check
            // value, then three empty lines. For clerk 0, room "A01" and value "x" this gives
            // "0\r\nA01\r\n1\r\nx\r\n\r\n\r\n\r\n".
            String sendstring = clerkno + "\r\n" + RoomNo + "\r\n";
            // Clerk number 0 is the only case that sends "1" as the flag; any other number sends
            // "0".
            if (clerkno == 0)
            {
                sendstring += "1" + "\r\n";
            } else {
                sendstring += "0" + "\r\n";
            }
            sendstring += kaoquinzhuangtaiOrPwd + "\r\n";
            sendstring += "\r\n";
            sendstring += "\r\n";
            sendstring += "\r\n";
            getPelviVexDatabase(102, sendstring);
        } else {
            // The error state set here makes the copy step below skip, leaving every field as it
            // was.
            isError = true;
            result = 0;
            stringError = "需要参数:房台号";
        }
        if (!isError) {
            // Exactly one record is required; zero or several leave the fields and list unchanged.
            if (list != null && list.size() == 1) {
                PelviVexClerkInfo bili = (PelviVexClerkInfo) list.get(0);
                if (bili != null) {
                    ClerkNo = bili.ClerkNo;
                    ClerkName = bili.ClerkName;
                    KaoQinZhuangTai = bili.KaoQinZhuangTai;
                    Rights_RoomInput = bili.Rights_RoomInput;
                    Rights_HallInput = bili.Rights_HallInput;
                    Rights_TransFood = bili.Rights_TransFood;
                    Rights_CheckInRoom = bili.Rights_CheckInRoom;
                    Rights_CanFree = bili.Rights_CanFree;
                    Hall_DefaultRights = bili.Hall_DefaultRights;
                    Hall_QueryRights = bili.Hall_QueryRights;
                    ShouChiRights_Room = bili.ShouChiRights_Room;
                    ShouChiRights_Hall = bili.ShouChiRights_Hall;
                    ShouChiRights_YeWuQuery = bili.ShouChiRights_YeWuQuery;
                    ShouChiRights_DJManager = bili.ShouChiRights_DJManager;
                    ShouChiRights_LeaderRoom = bili.ShouChiRights_LeaderRoom;
                    ShouChiRights_DuCha = bili.ShouChiRights_DuCha;
                    ShouChiRights_ManagerQuery = bili.ShouChiRights_ManagerQuery;
                    ShouChiRights_YeWuJingLiRights = bili.ShouChiRights_YeWuJingLiRights;
                    DayCanFreeMoney = bili.DayCanFreeMoney;
                    DayFreedMoney = bili.DayFreedMoney;
                    DayBalanceMoney = bili.DayBalanceMoney;
                    MonthCanFreeMoney = bili.MonthCanFreeMoney;
                    MonthFreeMoney = bili.MonthFreeMoney;
                    MonthBalanceMoney = bili.MonthBalanceMoney;
                    DayCanArrearAuthorizeMoney = bili.DayCanArrearAuthorizeMoney;
                    DayArrearAuthorizedMoney = bili.DayArrearAuthorizedMoney;
                    MonthCanArrearAuthorizeMoney = bili.MonthCanArrearAuthorizeMoney;
                    MonthArrearAuthorizedMoney = bili.MonthArrearAuthorizedMoney;
                    DayCanEntertainMoney = bili.DayCanEntertainMoney;
                    DayEntertainedMoney = bili.DayEntertainedMoney;
                    MonthCanEntertainMoney = bili.MonthCanEntertainMoney;
                    MonthEntertainedMoney = bili.MonthEntertainedMoney;
                    YKT_Balance = bili.YKT_Balance;
                    YKT_ShiTang_Balance = bili.YKT_ShiTang_Balance;
                    IfLimitFreeLevel = bili.IfLimitFreeLevel;
                    FreeLevelID = bili.FreeLevelID;
                    YuanGongBianHao = bili.YuanGongBianHao;
                    BenMing = bili.BenMing;
                    BuMenName = bili.BuMenName;
                    YuanGongFenLei = bili.YuanGongFenLei;
                }
                // Removing the record and dropping the reference leaves list null for any later
                // reader of the inherited state.
                list.remove(0);
                list = null;
            }
        }
    }

    @Override
    public BasePelviVexInfo transData(String[] datastring, int startindex) {
        int iNum = getInfoFieldCount();
        // This guard has no null check, so a null array throws NullPointerException. It uses >=,
        // so exactly 40 remaining entries are enough: from index 0 a length-40 array parses and
        // length 39 returns null.
        if ((datastring.length - startindex) >= iNum) {
            PelviVexClerkInfo info = new PelviVexClerkInfo();
            // startindex advances by one per assignment and moves 40 places in total, matching
            // getInfoFieldCount.
            info.ClerkNo = datastring[startindex++];
            info.ClerkName = datastring[startindex++];
            info.KaoQinZhuangTai = stringToInteger(datastring[startindex++]);
            info.Rights_RoomInput = stringToInteger(datastring[startindex++]);
            info.Rights_HallInput = stringToInteger(datastring[startindex++]);
            info.Rights_TransFood = stringToInteger(datastring[startindex++]);
            info.Rights_CheckInRoom = stringToInteger(datastring[startindex++]);
            info.Rights_CanFree = stringToInteger(datastring[startindex++]);
            info.Hall_DefaultRights = stringToInteger(datastring[startindex++]);
            info.Hall_QueryRights = stringToInteger(datastring[startindex++]);
            info.ShouChiRights_Room = stringToInteger(datastring[startindex++]);
            info.ShouChiRights_Hall = stringToInteger(datastring[startindex++]);
            info.ShouChiRights_YeWuQuery = stringToInteger(datastring[startindex++]);
            info.ShouChiRights_DJManager = stringToInteger(datastring[startindex++]);
            info.ShouChiRights_LeaderRoom = stringToInteger(datastring[startindex++]);
            info.ShouChiRights_DuCha = stringToInteger(datastring[startindex++]);
            info.ShouChiRights_ManagerQuery = stringToInteger(datastring[startindex++]);
            info.ShouChiRights_YeWuJingLiRights = stringToInteger(datastring[startindex++]);
            info.DayCanFreeMoney = stringToDouble(datastring[startindex++]);
            info.DayFreedMoney = stringToDouble(datastring[startindex++]);
            info.DayBalanceMoney = stringToDouble(datastring[startindex++]);
            info.MonthCanFreeMoney = stringToDouble(datastring[startindex++]);
            info.MonthFreeMoney = stringToDouble(datastring[startindex++]);
            info.MonthBalanceMoney = stringToDouble(datastring[startindex++]);
            info.DayCanArrearAuthorizeMoney = stringToDouble(datastring[startindex++]);
            info.DayArrearAuthorizedMoney = stringToDouble(datastring[startindex++]);
            info.MonthCanArrearAuthorizeMoney = stringToDouble(datastring[startindex++]);
            info.MonthArrearAuthorizedMoney = stringToDouble(datastring[startindex++]);
            info.DayCanEntertainMoney = stringToDouble(datastring[startindex++]);
            info.DayEntertainedMoney = stringToDouble(datastring[startindex++]);
            info.MonthCanEntertainMoney = stringToDouble(datastring[startindex++]);
            info.MonthEntertainedMoney = stringToDouble(datastring[startindex++]);
            info.YKT_Balance = stringToDouble(datastring[startindex++]);
            info.YKT_ShiTang_Balance = stringToDouble(datastring[startindex++]);
            info.IfLimitFreeLevel = stringToInteger(datastring[startindex++]);
            info.FreeLevelID = stringToInteger(datastring[startindex++]);
            info.YuanGongBianHao = datastring[startindex++];
            info.BenMing = datastring[startindex++];
            info.BuMenName = datastring[startindex++];
            info.YuanGongFenLei = stringToInteger(datastring[startindex++]);
            return info;
        } else {
            return null;
        }
    }

    @Override
    public int getInfoFieldCount() {
        // Must equal the number of reads in transData, because the guard relies on it to keep
        // every read inside the array.
        return 40;
    }
}
