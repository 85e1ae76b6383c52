/*
 * Two string fields, GDL_MacNo and GDL_Type, both starting empty.
 */
package app.pelvivex.http.param;

/**
 * /system/device/update 的参数
 */
public class UpdateDeviceParam {
	public String GDL_MacNo = "";
	public String GDL_Type = "";
}
