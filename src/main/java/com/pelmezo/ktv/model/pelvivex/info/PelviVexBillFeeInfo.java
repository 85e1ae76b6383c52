/*
 * Requests the fee figures for one room and loads them into this object. getPelviVexBillFee sends
 * the CRLF-terminated room number with request code 170 through the inherited getPelviVexDatabase.
 * When no error is flagged and the inherited list holds exactly one parsed record, it copies that
 * record's five integer amounts here and then clears the list. transData is the per-record parser,
 * turning five consecutive strings into integers on a fresh instance.
 */
package com.pelmezo.ktv.model.pelvivex.info;

import com.pelmezo.ktv.model.pelvivex.BasePelviVexInfo;

public class PelviVexBillFeeInfo extends BasePelviVexInfo {
    public int WillPayMoney;
    public int HuaDanMoney;
    public int CuXiaoTiXianJinE;
    public int CuXiaoTiXianShouXuFei;
    public int TotalWillPayMoney;

    public void getPelviVexBillFee(String RoomNo) {
        // A null room number skips the request and sets the inherited error state instead, so the
        // copy step below does nothing.
        if (RoomNo != null) {
            String sendstring = RoomNo + "\r\n";
            getPelviVexDatabase(170, sendstring);
        } else {
            isError = true;
            result = 0;
            stringError = "需要参数:房台号";
        }
        if (!isError) {
            // With zero or several records the fields keep their previous values and list is left
            // as it is.
            if (list != null && list.size() == 1) {
                PelviVexBillFeeInfo bili = (PelviVexBillFeeInfo) list.get(0);
                if (bili != null) {
                    WillPayMoney = bili.WillPayMoney;
                    HuaDanMoney = bili.HuaDanMoney;
                    CuXiaoTiXianJinE = bili.CuXiaoTiXianJinE;
                    CuXiaoTiXianShouXuFei = bili.CuXiaoTiXianShouXuFei;
                    TotalWillPayMoney = bili.TotalWillPayMoney;
                }
                list.remove(0);
                list = null;
            }
        }
    }

    @Override
    public BasePelviVexInfo transData(String[] datastring, int startindex) {
        int iNum = getInfoFieldCount();
        // Needs more than five entries from startindex: from index 0 an array of length 6 parses
        // and length 5 returns null.
        if (datastring != null && (datastring.length - startindex) > iNum) {
            PelviVexBillFeeInfo info = new PelviVexBillFeeInfo();
            info.WillPayMoney = stringToInteger(datastring[startindex++]);
            info.HuaDanMoney = stringToInteger(datastring[startindex++]);
            info.CuXiaoTiXianJinE = stringToInteger(datastring[startindex++]);
            info.CuXiaoTiXianShouXuFei = stringToInteger(datastring[startindex++]);
            info.TotalWillPayMoney = stringToInteger(datastring[startindex++]);
            return info;
        } else {
            return null;
        }
    }

    @Override
    public int getInfoFieldCount() {
        return 5;
    }
}
