/*
 * Mutable bill line whose prices, quantities and times are all kept as strings defaulting to
 * empty, with a child list that starts empty rather than null.
 */
package app.pelvivex.http.entity;

import java.util.ArrayList;
import java.util.List;

/**
 * 账单中的一条消费
 */
public class Bill {
	public String FoodName = "";
	public String FD_DanWei = "";
	public String F_Price = "";
	public String ShuLiang = "";
	public String JinE = "";
	public String F_Note = "";
	public String F_InputClerk = "";
	public String F_HuaDanClerk = "";
	public String F_InputTime = "";
	public String F_TaoCanChild = "";
	public List<BillChild> child = new ArrayList<>();
}
