/*
 * Incremental message that adds to the inherited command and priority a PagIncrementMsg payload,
 * two string maps (local and terminalLocal), room details, a sign string, a source array and a
 * long time value. Every field is public and also has a getter and setter. Each setter only
 * assigns its argument, so nothing is checked or copied.
 */
package com.pelmezo.ktv.entity;

import java.util.Arrays;
import java.util.Map;

public class IncrementMessageJsonInfo extends BaseMessageJsonInfo {
    public PagIncrementMsg data;
    public Map<String, String> local;
    public Map<String,String> terminalLocal;
    public String roomInfo;
    public String roomIp;
    public String sign;
    public String[] source;
    public long time;

    public PagIncrementMsg getData() {
        return this.data;
    }

    public Map<String, String> getLocal() {
        return this.local;
    }

    public String getRoomInfo() {
        return this.roomInfo;
    }

    public String getRoomIp() {
        return this.roomIp;
    }

    public String getSign() {
        return this.sign;
    }

    /**
     * Returns the array held by this object, so element changes made by the caller show up here
     * too.
     */
    public String[] getSource() {
        return this.source;
    }

    public long getTime() {
        return this.time;
    }

    public void setData(PagIncrementMsg data) {
        this.data = data;
    }

    public void setLocal(Map<String, String> local) {
        this.local = local;
    }

    public void setRoomInfo(String roomInfo) {
        this.roomInfo = roomInfo;
    }

    public void setRoomIp(String roomIp) {
        this.roomIp = roomIp;
    }

    public void setSign(String sign) {
        this.sign = sign;
    }

    public void setSource(String[] source) {
        this.source = source;
    }

    /**
     * Stores the caller's map reference, so later changes to that map are seen through
     * getTerminalLocal and toString.
     */
    public void setTerminalLocal(Map<String, String> terminalLocal) {
        this.terminalLocal = terminalLocal;
    }

    public Map<String, String> getTerminalLocal() {
        return terminalLocal;
    }

    public void setTime(long time) {
        this.time = time;
    }

    /**
     * Prints source with Arrays.toString so its elements appear instead of the array identity.
     * Nested data is printed through its own toString.
     */
    @Override
    public String toString() {
        return "IncrementMessageJsonInfo{" +
                "data=" + data +
                ", local=" + local +
                ", terminalLocal=" + terminalLocal +
                ", roomInfo='" + roomInfo + '\'' +
                ", roomIp='" + roomIp + '\'' +
                ", sign='" + sign + '\'' +
                ", source=" + Arrays.toString(source) +
                ", time=" + time +
                '}';
    }
}
