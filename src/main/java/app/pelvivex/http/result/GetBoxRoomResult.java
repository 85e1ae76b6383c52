/*
 * err and msg plus data, a BoxRoom list that starts empty rather than null.
 */
package app.pelvivex.http.result;

import app.pelvivex.http.entity.BoxRoom;
import java.util.ArrayList;
import java.util.List;

/**
 * /system/roomSet/list 的返回
 */
public class GetBoxRoomResult {
	public String err = "";
	public String msg = "";
	public List<BoxRoom> data = new ArrayList<>();
}
