/*
 * Only err and msg strings, each empty at construction.
 */
package app.pelvivex.http.result;

/**
 * /create/device 的返回
 */
public class CreateDeviceResult {
	public String err = "";
	public String msg = "";
}
