/*
 * Four string fields, each starting empty rather than null.
 */
package app.pelvivex.http.param;

/**
 * /create/device 的参数
 */
public class CreateDeviceParam {
	public String CS_ID = "";
	public String Mac = "";
	public String IP = "";
	public String Flag = "";
}
