/*
 * Only err and msg, as in ConfirmCallServiceResult.
 */
package app.pelvivex.http.result;

/**
 * 下单的返回
 */
public class ConfirmInputResult {
	public String err = "";
	public String msg = "";
}
