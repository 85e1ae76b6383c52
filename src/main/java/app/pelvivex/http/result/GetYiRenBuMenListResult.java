/*
 * err and msg plus data, a YiRenBuMen list that starts empty, each entry an id-name pair.
 */
package app.pelvivex.http.result;

import app.pelvivex.http.entity.YiRenBuMen;
import java.util.ArrayList;
import java.util.List;

/**
 * /front/flower/department 的返回
 */
public class GetYiRenBuMenListResult {
	public String err = "";
	public String msg = "";
	public List<YiRenBuMen> data = new ArrayList<>();
}
