/*
 * Three strings starting empty, plus Query, an OauthMiniQRQuery that is already created at
 * construction.
 */
package app.pelvivex.http.param;

import app.pelvivex.http.entity.OauthMiniQRQuery;

/**
 * /oauth/miniQR 的参数
 */
public class OauthMiniQRParam {
	public String Path = "";
	public OauthMiniQRQuery Query = new OauthMiniQRQuery();
	public String Topic = "";
	public String Expire = "";
}
