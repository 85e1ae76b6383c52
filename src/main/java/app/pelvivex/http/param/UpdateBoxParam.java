/*
 * Three string fields, each starting empty rather than null.
 */
package app.pelvivex.http.param;

/**
 * 绑定包房的参数
 */
public class UpdateBoxParam {
	public String R_ID = "";
	public String RDL_MacNo = "";
	public String Flag = "";
}
