/*
 * err, msg and FD_ID, plus data, which nests PackItem lists inside an outer list.
 */
package app.pelvivex.http.result;

import app.pelvivex.http.entity.PackItem;
import java.util.ArrayList;
import java.util.List;

/**
 * /front/packItem/list2 的返回
 */
public class GetPackItemResult {
	public String err = "";
	public String msg = "";
	public String FD_ID = "";
	public List<List<PackItem>> data = new ArrayList<>();
}
