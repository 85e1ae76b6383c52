/*
 * Holds RR_ID and RT_ID strings, both starting empty.
 */
package app.pelvivex.http.param;

/**
 * /system/roomSet/list 的参数
 */
public class GetBoxRoomParam {
	public String RR_ID = "";
	public String RT_ID = "";
}
