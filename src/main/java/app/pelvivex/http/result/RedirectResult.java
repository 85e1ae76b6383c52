/*
 * err and msg plus five strings; Ver stays a string, so comparing versions needs parsing first.
 */
package app.pelvivex.http.result;

/**
 * /redirect 的返回：接口地址、升级包地址与版本、MQTT 地址
 */
public class RedirectResult {
	public String err = "";
	public String msg = "";
	public String API = "";
	public String Url = "";
	public String Ver = "";
	public String MD5 = "";
	public String MQTT_Host = "";
}
