/*
 * err and msg plus data, a RoomRegion list that starts empty rather than null.
 */
package app.pelvivex.http.result;

import app.pelvivex.http.entity.RoomRegion;
import java.util.ArrayList;
import java.util.List;

/**
 * /system/region/list 的返回
 */
public class RoomRegionListResult {
	public String err = "";
	public String msg = "";
	public List<RoomRegion> data = new ArrayList<>();
}
