package com.pelmezo.biz_nano.httpd.entity;

import com.pelmezo.biz_nano.httpd.HttpResponse;
import com.pelmezo.lib_common.INonObscured;

/**
 * The reply a handler serializes for the phone: code, msg and result, the keys of
 * BaseHandler.putResult.
 */
public class ResponseBean<T> implements INonObscured {

    public int code;

    public String msg;

    public T result;

    public ResponseBean<T> buildResultOk() {
        code = HttpResponse.OK.code;
        msg = HttpResponse.OK.msg;
        return this;
    }

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public T getResult() {
        return result;
    }

    public void setResult(T result) {
        this.result = result;
    }
}
