/*
 * Same fields as OauthMiniQRParam, but Query is a plain string here.
 */
package app.pelvivex.http.param;

/**
 * 二维码令牌的参数
 */
public class OauthQrTokenParam {
	public String Path = "";
	public String Query = "";
	public String Topic = "";
	public String Expire = "";
}
