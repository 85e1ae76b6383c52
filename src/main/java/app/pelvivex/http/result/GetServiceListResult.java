/*
 * err and msg plus data, a list of ServiceItem entries that starts empty.
 */
package app.pelvivex.http.result;

import app.pelvivex.http.entity.ServiceItem;
import java.util.ArrayList;
import java.util.List;

/**
 * /system/call/list 的返回
 */
public class GetServiceListResult {
	public String err = "";
	public String msg = "";
	public List<ServiceItem> data = new ArrayList<>();
}
