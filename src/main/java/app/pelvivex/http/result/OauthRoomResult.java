/*
 * err, msg and a Token string, plus data, a RoomState list that starts empty.
 */
package app.pelvivex.http.result;

import app.pelvivex.http.entity.RoomState;
import java.util.ArrayList;
import java.util.List;

/**
 * /oauth/room 的返回
 */
public class OauthRoomResult {
	public String err = "";
	public String msg = "";
	public String Token = "";
	public List<RoomState> data = new ArrayList<>();
}
