/*
 * err and msg plus data, a list of YiRenItem entries that starts empty.
 */
package app.pelvivex.http.result;

import app.pelvivex.http.entity.YiRenItem;
import java.util.ArrayList;
import java.util.List;

/**
 * /front/flower/clerk 的返回
 */
public class GetYiRenListResult {
	public String err = "";
	public String msg = "";
	public List<YiRenItem> data = new ArrayList<>();
}
