/*
 * Holds a room id, bound from the room_id key, and a long interval, with accessors and a toString.
 */
package com.pelmezo.lib_common.outnet.entity.response;

import com.alibaba.fastjson.annotation.JSONField;
import com.pelmezo.lib_common.INonObscured;

public class WechatRoomInfo implements INonObscured {

    @JSONField(name = "room_id")
    public String roomId;
    public long interval;

    public long getInterval() {
        return interval;
    }

    /**
     * Returns an empty string instead of null when room_id was absent, while toString still prints
     * the raw null.
     */
    public String getRoomId() {
        return roomId == null ? "" : roomId;
    }

    public void setInterval(long interval) {
        this.interval = interval;
    }

    public void setRoomId(String roomId) {
        this.roomId = roomId;
    }

    @Override
    public String toString() {
        return "WechatRoomInfo{" + "roomId='" + roomId + '\'' +
                ", interval=" + interval +
                '}';
    }
}
