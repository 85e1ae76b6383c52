/*
 * err and msg plus data, the top-level PrintRequire nodes, whose own child lists hold nested
 * entries.
 */
package app.pelvivex.http.result;

import app.pelvivex.http.entity.PrintRequire;
import java.util.ArrayList;
import java.util.List;

/**
 * /system/printRequire/list 的返回
 */
public class GetSystemPrintRequireListResult {
	public String err = "";
	public String msg = "";
	public List<PrintRequire> data = new ArrayList<>();
}
