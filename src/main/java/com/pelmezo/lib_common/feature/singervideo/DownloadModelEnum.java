package com.pelmezo.lib_common.feature.singervideo;

/**
 *  播放model
 */
public enum DownloadModelEnum {
    /**
     * Selects where video plays from: local storage or the network.
     */
    SDCARD,NET; // 本地， 网络
}
