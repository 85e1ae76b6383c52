package com.pelmezo.biz_nano.httpd.send;

/**
 * 发送请求类型
 */
public enum TcpRequestMethod {
    /**
     * GET请求
     */
    GET,
    /**
     * POST请求
     */
    POST
}
