/*
 * Reply holder whose Current field nests a CurrentDevice, which in turn nests a DeviceUI; both are
 * created eagerly, so result.Current.UI.UIS_LogoURL can be read on a fresh instance without null
 * checks.
 */
package app.pelvivex.http.result;

/**
 * /oauth/device 的返回
 */
public class DeviceLoginResult {
	public String err = "";
	public String msg = "";
	public String Token = "";
	public String Type = "";
	public int ServerTime;
	public String qr = "";
	public String R_ID = "";
	public String RoomName = "";
	public String MT_ID = "";
	public String State = "";
	public String R_RowVer = "";
	public String MT_RowVer = "";
	public String PriceID = "";
	public CurrentDevice Current = new CurrentDevice();

	public static class CurrentDevice {
		public String ID = "";
		public DeviceUI UI = new DeviceUI();
	}

	public static class DeviceUI {
		public String UIS_LogoURL = "";
		public String UIS_PAD_Set = "";
	}
}
