/*
 * Call request for a room, serialized by fastjson under the keys boxip, partytype and calltpye.
 * Four constructors set different subsets: nothing, the room only, room and call type, or room and
 * party type. Unset fields stay null or 0, and the setters can fill them later.
 */
package com.pelmezo.lib_common.cypresscloud.entity.request;

import com.alibaba.fastjson.annotation.JSONField;
import com.pelmezo.lib_common.INonObscured;

public class SendOrCancelCallRequest implements INonObscured {

    /**
     * 房间地址
     */
    @JSONField(name = "boxip")
    public String roomIp;

    @JSONField(name = "partytype")
    public int partyType;

    @JSONField(name = "calltpye")
    public String callType;


    /**
     * partyType stays 0 with this form.
     */
    public SendOrCancelCallRequest(final String roomIp, final String callType) {
        this.roomIp = roomIp;
        this.callType = callType;
    }

    public String getCallType() {
        return callType;
    }

    public int getPartyType() {
        return partyType;
    }

    public String getRoomIp() {
        // A null room is returned as an empty string here, while the field itself stays null.
        if (roomIp == null) {
            return "";
        }
        return roomIp;
    }

    public void setCallType(final String callType) {
        this.callType = callType;
    }

    public void setPartyType(final int partyType) {
        this.partyType = partyType;
    }

    public void setRoomIp(final String roomIp) {
        this.roomIp = roomIp;
    }

    public SendOrCancelCallRequest(String roomIp) {
        this.roomIp = roomIp;
    }

    /**
     * callType stays null with this form.
     */
    public SendOrCancelCallRequest(String roomIp, int partyType) {
        this.roomIp = roomIp;
        this.partyType = partyType;
    }

    public SendOrCancelCallRequest() {
    }
}
