/*
 * Single SP_ID string, starting empty; it shares its name with SysParaItem.SP_ID.
 */
package app.pelvivex.http.param;

/**
 * /system/syspara/list 的参数
 */
public class GetSysParaParam {
	public String SP_ID = "";
}
