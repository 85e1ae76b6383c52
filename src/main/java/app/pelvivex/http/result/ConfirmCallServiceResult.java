/*
 * Only err and msg, both starting as empty strings.
 */
package app.pelvivex.http.result;

/**
 * /front/call/add 的返回
 */
public class ConfirmCallServiceResult {
	public String err = "";
	public String msg = "";
}
