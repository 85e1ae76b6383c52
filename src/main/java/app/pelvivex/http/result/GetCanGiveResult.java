/*
 * err, msg, FD_ID, Hint and MD5 strings, plus data as a list of PackItem lists, the same shape
 * GetPackItemResult uses.
 */
package app.pelvivex.http.result;

import app.pelvivex.http.entity.PackItem;
import java.util.ArrayList;
import java.util.List;

/**
 * /front/foodItem/canGive 的返回
 */
public class GetCanGiveResult {
	public String err = "";
	public String msg = "";
	public String FD_ID = "";
	public String Hint = "";
	public String MD5 = "";
	public List<List<PackItem>> data = new ArrayList<>();
}
