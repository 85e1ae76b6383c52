/*
 * Passes a list of dog server entries unchanged to a native method.
 */
package com.pelmezo.ktv.thunderndk.softdog;

public class TDSoftDogManager {
    /**
     * 设置dog 服务器列表
     */
    public static void setDogServerList(String[] serverList) {
          setServerList(serverList);
    }


    public static native void setServerList(String[] serverList);

}
