/*
 * err and msg plus QR and TraceID strings, all starting empty.
 */
package app.pelvivex.http.result;

/**
 * 扫码支付的返回
 */
public class XianYuBaoResult {
	public String err = "";
	public String msg = "";
	public String QR = "";
	public String TraceID = "";
}
