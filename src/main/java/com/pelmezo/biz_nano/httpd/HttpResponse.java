/*
 * Fixed pairs of result code and message: OK and HTTP_NOT_FOUND use the HTTP status numbers 200
 * and 404, while every failure kind has its own negative code.
 */
package com.pelmezo.biz_nano.httpd;

/**
 * 定义Nano中所有的返回值&message
 */

public enum HttpResponse {
    OK(200, "success"),
    FAIL(-1, "操作失败"),
    ERR_PARAMETER(-2, "Illegal parameter(s)"),
    ERR_INTERNAL(-3, "Server internal error"),
    ERR_SIGNATURE(-4, "Signature error"),
    ERR_UNSUPPORTED(-5, "Unsupported operation"),
    HTTP_NOT_FOUND(404, "resource not found")

    ;


    private HttpResponse(int code, String msg) {
        this.code = code;
        this.msg = msg;
    }

    public final int code;
    public final String msg;
}
