/*
 * Queries the network payment settlement state of one room and holds the reply's state code, order
 * number and QR code. getRoomSettleNetPayState sends the room number with request number 172; when
 * exactly one record is parsed by transData, its values are copied into this object and the
 * inherited list is cleared.
 */
package com.pelmezo.ktv.model.pelvivex.info;

import com.pelmezo.ktv.model.pelvivex.BasePelviVexInfo;

import java.util.ArrayList;

/*
* 获取房台结帐状态 回复状态(-1, 0无房台结帐, 1等待手机支付, 2订单已取消, 3订单已支付)
 * 集团(云酒宝)订单编号 网络支付二维码
     * 获取房台结帐状态
     * IN
       房号（台号）
       * OUT
回复状态(-1, 0无房台结帐, 1等待手机支付, 2订单已取消, 3订单已支付)
集团(云酒宝)订单编号
网络支付二维码
* */
public class PelviVexRoomSettleNetPayState extends BasePelviVexInfo {
    //回复状态(-1, 0无房台结帐, 1等待手机支付, 2订单已取消, 3订单已支付)
    public int State;
    //集团(云酒宝)订单编号
    public String OrderNo = "";
    //网络支付二维码
    public String QRCode = "";

    @Override
    public int getInfoFieldCount() {
        return 3;
    }

    @Override
    public BasePelviVexInfo transData(String[] s, int iStartIndex) {
        int iTotalSize = getInfoFieldCount();
        // Strictly more than three values must remain, so an array of three with iStartIndex 0
        // yields null.
        if (s != null && s.length - iStartIndex > iTotalSize) {
            int i = iStartIndex;
            PelviVexRoomSettleNetPayState soyoInfo = new PelviVexRoomSettleNetPayState();
            soyoInfo.State = stringToInteger(s[i++]);
            soyoInfo.OrderNo = s[i++];
            soyoInfo.QRCode = s[i++];
            return soyoInfo;
        }
        return null;
    }

    public void getRoomSettleNetPayState(String roomNo) {
        if (roomNo != null) {
            // The request is only the room number followed by CRLF.
            String strPackage = roomNo + "\r\n";
            getPelviVexDatabase(172, strPackage);
        } else {
            isError = true;
            result = 0;
            stringError = "需要参数:房台号";
        }
        // The copy needs no error and exactly one record; otherwise the fields keep their defaults
        // (State 0, empty strings) or earlier values.
        if (!isError && list != null) {
            if (list.size() == 1) {
                PelviVexRoomSettleNetPayState info = (PelviVexRoomSettleNetPayState) list.get(0);
                if (info != null) {
                    State = info.State;
                    OrderNo = info.OrderNo;
                    QRCode = info.QRCode;
                }
                // Clearing list leaves the fields as the only place the result is held.
                list.remove(0);
                list = null;
            }
        }
    }
}
