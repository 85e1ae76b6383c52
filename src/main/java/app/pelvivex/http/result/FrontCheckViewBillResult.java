/*
 * Only err and msg, both starting empty.
 */
package app.pelvivex.http.result;

/**
 * /front/check/view/bill 的返回
 */
public class FrontCheckViewBillResult {
	public String err = "";
	public String msg = "";
}
