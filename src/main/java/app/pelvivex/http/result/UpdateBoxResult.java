/*
 * Only err and msg, both starting empty.
 */
package app.pelvivex.http.result;

/**
 * 绑定包房的返回
 */
public class UpdateBoxResult {
	public String err = "";
	public String msg = "";
}
