/*
 * Immutable request to send: a path, a command string and whether it goes as GET or POST, all
 * fixed in the constructor.
 */
package com.pelmezo.biz_nano.httpd.send;

import com.pelmezo.lib_common.INonObscured;

/**
 * TcpSend的包
 */
public class TcpSendPacket implements INonObscured {
    public final String path;
    /**
     * 要发送的指令
     */
    public final String cmd;

    /**
     * 请求类型 GET请求/POST请求
     */
    public final TcpRequestMethod tcpRequestMethod;

    public TcpSendPacket(String path, String cmd, TcpRequestMethod tcpRequestMethod) {
        this.path = path;
        this.cmd = cmd;
        this.tcpRequestMethod = tcpRequestMethod;
    }
}
