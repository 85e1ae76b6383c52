/*
 * Single MT_ID string, starting empty, as in BillListParam.
 */
package app.pelvivex.http.param;

/**
 * /front/summary/bill 的参数
 */
public class SumBillParam {
	public String MT_ID = "";
}
