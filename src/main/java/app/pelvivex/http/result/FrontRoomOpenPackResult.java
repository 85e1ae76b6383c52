/*
 * err, msg and a CanDelete string, plus data listing RoomOpenPack entries, each of which carries
 * its own KeXuan list.
 */
package app.pelvivex.http.result;

import app.pelvivex.http.entity.RoomOpenPack;
import java.util.ArrayList;
import java.util.List;

/**
 * /front/room/openPack 的返回
 */
public class FrontRoomOpenPackResult {
	public String err = "";
	public String msg = "";
	public String CanDelete = "";
	public List<RoomOpenPack> data = new ArrayList<>();
}
