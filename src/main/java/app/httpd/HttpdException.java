package app.httpd;

/**
 * 请求异常
 */
public class HttpdException extends Exception {
    /**
     * 错误码
     */
    public int errorCode;
    /**
     * 错误信息
     */
    public String errorMessage;

}
