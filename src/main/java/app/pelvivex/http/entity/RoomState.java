/*
 * Holds one room's ids, row versions, price-list id and state code, and turns the code into a
 * display name on demand.
 */
package app.pelvivex.http.entity;

public class RoomState {
	public String R_ID = "";//包房ID
	public String RoomName = "";//包房名称
	public String MT_ID = "";//主单ID
	public String State = "";//包房状态
	public String R_RowVer= "";
	public String MT_RowVer= "";
	public String PriceID = "";//价目表ID
	public String masterStateName = "";

	/**
	 * Call after State is set; until then masterStateName stays "". Codes 0–2 and 4–8 get names,
	 * while "3" or any other value gives "", and a null State throws NullPointerException in the
	 * switch.
	 */
	public void checkMasterState() {
		switch (State) {
		case "0":
			masterStateName = "可用";
			break;
		case "1":
			masterStateName = "联台";
			break;
		case "2":
			masterStateName = "预订";
			break;
		case "4":
			masterStateName = "留台";
			break;
		case "5":
			masterStateName = "使用";
			break;
		case "6":
			masterStateName = "结账";
			break;
		case "7":
			masterStateName = "清洁";
			break;
		case "8":
			masterStateName = "维修";
			break;

		default:
			masterStateName = "";
			break;
		}
	}
}
