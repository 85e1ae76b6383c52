/*
 * Nine string fields, each starting empty rather than null, so any field left unset is an empty
 * string.
 */
package app.pelvivex.http.param;

/**
 * 服务员登录的参数
 */
public class FindClerkParam {
	public String MT_ID = "";
	public String R_ID = "";
	public String MacAddr = "";
	public String Token = "";
	public String User = "";
	public String UserID = "";
	public String Number = "";
	public String Password = "";
	public String HasJob = "";
}
