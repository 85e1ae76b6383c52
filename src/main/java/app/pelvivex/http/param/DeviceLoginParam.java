/*
 * Two string fields, each starting empty rather than null.
 */
package app.pelvivex.http.param;

/**
 * /oauth/device 的参数
 */
public class DeviceLoginParam {
	public String Mac = "";
	public String IP = "";
}
