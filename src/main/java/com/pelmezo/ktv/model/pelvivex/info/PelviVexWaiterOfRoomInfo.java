/*
 * Holds a room's guest count, the clerk number and name for three DJ slots and one waiter, and
 * moves them to and from CRLF-separated text. getWaiterOfRoom sends a request keyed by room number
 * and copies the fields of the one parsed record it finds in list. transData builds such a record
 * from nine text values, and getWaiterSubmitString writes the same fields back in the same order.
 */
package com.pelmezo.ktv.model.pelvivex.info;

import com.pelmezo.ktv.model.pelvivex.BasePelviVexInfo;

public class PelviVexWaiterOfRoomInfo extends BasePelviVexInfo {

    public int GuestCount;

    /**
     * Text fields start as empty strings, so an object that was never filled writes blank lines in
     * getWaiterSubmitString.
     */
    public String DJ1_ClerkNo = "";
    public String DJ1_XingMing = "";
    public String DJ2_ClerkNo = "";
    public String DJ2_XingMing = "";
    public String DJ3_ClerkNo = "";
    public String DJ3_XingMing = "";
    public String Waiter1_ClerkNo = "";
    public String Waiter1_XingMing = "";


    // 查询房台的服务员信息
    public void getWaiterOfRoom(String fanghao) {
        // A null room number skips the request and marks the object as failed with result 0, so
        // the copy below is skipped.
        if (fanghao != null) {
            getPelviVexDatabase(187,
                    fanghao + "\r\n");
        } else {
            this.isError = true;
            this.result = 0;
            stringError = "需要参数:房台号";
        }

        if (!this.isError) {
            // Only a single-record result is copied; an empty list or several records leave the
            // current fields as they were.
            if (this.list != null && this.list.size() == 1) {
                PelviVexWaiterOfRoomInfo ewr = (PelviVexWaiterOfRoomInfo) this.list
                        .get(0);
                if (ewr != null) {
                    GuestCount = ewr.GuestCount;
                    DJ1_ClerkNo = ewr.DJ1_ClerkNo;
                    DJ1_XingMing = ewr.DJ1_XingMing;
                    DJ2_ClerkNo = ewr.DJ2_ClerkNo;
                    DJ2_XingMing = ewr.DJ2_XingMing;
                    DJ3_ClerkNo = ewr.DJ3_ClerkNo;
                    DJ3_XingMing = ewr.DJ3_XingMing;
                    Waiter1_ClerkNo = ewr.Waiter1_ClerkNo;
                    Waiter1_XingMing = ewr.Waiter1_XingMing;
                }
                this.list.remove(0);
                this.list = null;
            }
        }
    }

    public String getWaiterSubmitString(String submit) {
        // A null submit adds no prefix, but the first CRLF is still written, so the text is always
        // ten CRLF-terminated lines; e.g. submit "A" with GuestCount 4 begins "A\r\n4\r\n".
        String msg = "";
        if (submit != null)
            msg += submit;
        msg += "\r\n";
        msg += GuestCount + "\r\n";
        msg += DJ1_ClerkNo + "\r\n";
        msg += DJ1_XingMing + "\r\n";
        msg += DJ2_ClerkNo + "\r\n";
        msg += DJ2_XingMing + "\r\n";
        msg += DJ3_ClerkNo + "\r\n";
        msg += DJ3_XingMing + "\r\n";
        msg += Waiter1_ClerkNo + "\r\n";
        msg += Waiter1_XingMing + "\r\n";
        return msg;
    }

    @Override
    public BasePelviVexInfo transData(String[] value, int beginPos) {
        int len = this.getInfoFieldCount();
        // Returns null for a null array or when no more than getInfoFieldCount() values remain
        // after beginPos.
        if (value == null || value.length - beginPos <= len)
            return null;

        PelviVexWaiterOfRoomInfo swri = new PelviVexWaiterOfRoomInfo();
        // beginPos is a local copy, so these reads do not advance the caller's index.
        swri.GuestCount = stringToInteger(value[beginPos++]);
        swri.DJ1_ClerkNo = value[beginPos++];
        swri.DJ1_XingMing = value[beginPos++];
        swri.DJ2_ClerkNo = value[beginPos++];
        swri.DJ2_XingMing = value[beginPos++];
        swri.DJ3_ClerkNo = value[beginPos++];
        swri.DJ3_XingMing = value[beginPos++];

        swri.Waiter1_ClerkNo = value[beginPos++];
        swri.Waiter1_XingMing = value[beginPos++];

        return swri;
    }

    @Override
    public int getInfoFieldCount() {
        return 9;
    }

}
