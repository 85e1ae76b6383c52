/*
 * Four string fields, each starting empty; OauthMiniQRParam nests one as its Query.
 */
package app.pelvivex.http.entity;

/**
 * 小程序码携带的设备信息
 */
public class OauthMiniQRQuery {
	public String Mac = "";
	public String IP = "";
	public String Flag = "";
	public String Topic = "";
}
