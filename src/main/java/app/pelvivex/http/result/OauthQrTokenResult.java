/*
 * err and msg plus a Token string, all starting empty.
 */
package app.pelvivex.http.result;

/**
 * 二维码令牌的返回
 */
public class OauthQrTokenResult {
	public String err = "";
	public String msg = "";
	public String Token = "";
}
