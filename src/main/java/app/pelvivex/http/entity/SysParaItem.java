/*
 * Id and value string pair; GetSysParaResult returns a list of these.
 */
package app.pelvivex.http.entity;

/**
 * 系统参数
 */
public class SysParaItem {
	public String SP_ID = "";
	public String SP_Value = "";
}
