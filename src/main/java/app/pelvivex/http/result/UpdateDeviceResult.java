/*
 * Only err and msg strings, each empty at construction.
 */
package app.pelvivex.http.result;

/**
 * /system/device/update 的返回
 */
public class UpdateDeviceResult {
	public String err = "";
	public String msg = "";
}
