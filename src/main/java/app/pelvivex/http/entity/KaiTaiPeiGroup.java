/*
 * Groups the cart items of one table-opening side-dish list under a label, title and RKFPD_Flag,
 * built in a single constructor call.
 */
package app.pelvivex.http.entity;

import java.util.ArrayList;
import java.util.List;

/**
 * 开台配菜的列表分组
 */
public class KaiTaiPeiGroup {
	public String label;
	public List<CartFoodItem> list = new ArrayList<>();
	public String RKFPD_Flag;
	public String title;

	public KaiTaiPeiGroup(String label, List<CartFoodItem> list,
			String RKFPD_Flag, String title) {
		this.label = label;
		// Replaces the default empty list with the caller's list as given, so a null argument
		// leaves list null.
		this.list = list;
		this.RKFPD_Flag = RKFPD_Flag;
		this.title = title;
	}
}
