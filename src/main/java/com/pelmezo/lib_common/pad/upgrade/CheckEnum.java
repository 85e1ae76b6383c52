package com.pelmezo.lib_common.pad.upgrade;

/**
 * 类描述 升级相关的状态枚举
 *
 */
public enum CheckEnum {

    /**
     * 检查失败
     */
    FAILED,
    /**
     * 正在检查
     */
    CHECKING,
    /**
     * 没有新版本
     */
    NO_NEW_VERSION,
    /**
     * 发现新版本
     */
    HAS_NEW_VERSION,
    /**
     * 下载完成
     */
    DOWNLOAD_SUCCESS,
    /**
     * 下载进度
     */
    DOWNLOAD_PROGRESS,
    /**
     * 下载中
     */
    DOWNLOADING,
    /**
     * 下载失败
     */
    DOWNLOAD_FAILED,
    /**
     * 安装中
     */
    INSTALLING,
    /**
     * 安装失败
     */
    INSTALL_FAILED;

}
