/*
 * err and msg plus data, a RoomType list that starts empty rather than null.
 */
package app.pelvivex.http.result;

import app.pelvivex.http.entity.RoomType;
import java.util.ArrayList;
import java.util.List;

/**
 * /system/roomType/list 的返回
 */
public class RoomTypeListResult {
	public String err = "";
	public String msg = "";
	public List<RoomType> data = new ArrayList<>();
}
