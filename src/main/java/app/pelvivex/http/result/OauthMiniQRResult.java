/*
 * err and msg plus a url string, all starting empty.
 */
package app.pelvivex.http.result;

/**
 * /oauth/miniQR 的返回
 */
public class OauthMiniQRResult {
	public String err = "";
	public String msg = "";
	public String url = "";
}
