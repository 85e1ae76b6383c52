/*
 * err and msg plus data, a SysParaItem list that starts empty, each entry an id-value pair.
 */
package app.pelvivex.http.result;

import app.pelvivex.http.entity.SysParaItem;
import java.util.ArrayList;
import java.util.List;

/**
 * /system/syspara/list 的返回
 */
public class GetSysParaResult {
	public String err = "";
	public String msg = "";
	public List<SysParaItem> data = new ArrayList<>();
}
