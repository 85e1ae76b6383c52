/*
 * err and msg plus a state string, all starting empty.
 */
package app.pelvivex.http.result;

/**
 * 支付状态的返回
 */
public class CheckXianYuBaoPayResult {
	public String err = "";
	public String msg = "";
	public String state = "";
}
