/*
 * err and msg plus a UseVipPrice flag kept as a string.
 */
package app.pelvivex.http.result;

/**
 * /front/foodItem/useVipPrice 的返回
 */
public class FoodUseVipPriceResult {
	public String err = "";
	public String msg = "";
	public String UseVipPrice = "";// 1使用会员价
}
