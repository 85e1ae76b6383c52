/*
 * Four string fields starting empty, plus data, a list of ConfirmInputItem entries that starts
 * empty rather than null.
 */
package app.pelvivex.http.param;

import app.pelvivex.http.entity.ConfirmInputItem;
import java.util.ArrayList;
import java.util.List;

/**
 * /front/order/confirm/input 的参数
 */
public class ConfirmInputParam {
	public String MT_ID = "";
	public String R_ID = "";
	public String MacAddr = "";
	public String UserID = "";
	public List<ConfirmInputItem> data = new ArrayList<>();
}
