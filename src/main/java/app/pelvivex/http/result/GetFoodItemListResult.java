/*
 * err and msg plus data, a Food list that starts empty rather than null.
 */
package app.pelvivex.http.result;

import app.pelvivex.http.entity.Food;
import java.util.ArrayList;
import java.util.List;

/**
 * /front/foodItem/list 的返回
 */
public class GetFoodItemListResult {
	public String err = "";
	public String msg = "";
	public List<Food> data = new ArrayList<>();
}
