/*
 * Holds three strings, each starting empty rather than null.
 */
package app.pelvivex.http.param;

/**
 * /front/bill 的参数
 */
public class BillListParam {
	public String MT_ID = "";
	public String Flag = "";
	public String ShowInvalid = "";
}
