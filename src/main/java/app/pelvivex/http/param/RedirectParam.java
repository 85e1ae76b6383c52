/*
 * Two string fields, both starting empty; CS_ID is also sent by CreateDeviceParam.
 */
package app.pelvivex.http.param;

/**
 * /redirect 的参数
 */
public class RedirectParam {
	public String CS_ID = "";
	public String SPD_ID = "";
}
