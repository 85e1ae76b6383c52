/*
 * err and msg plus five strings, including the two prices, which stay strings rather than numbers.
 */
package app.pelvivex.http.result;

/**
 * /front/input/serviceFood 的返回
 */
public class FrontInputServiceFoodResult {
	public String err = "";
	public String msg = "";
	public String ServiceID = "";
	public String FD_ID = "";
	public String FD_Name = "";
	public String F_Price = "";
	public String F_VipPrice = "";
}
