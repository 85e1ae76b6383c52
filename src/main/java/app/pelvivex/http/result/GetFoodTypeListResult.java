/*
 * err and msg plus data, a list of FoodType entries that starts empty.
 */
package app.pelvivex.http.result;

import app.pelvivex.http.entity.FoodType;
import java.util.ArrayList;
import java.util.List;

/**
 * /front/foodType/list 的返回
 */
public class GetFoodTypeListResult {
	public String err = "";
	public String msg = "";
	public List<FoodType> data = new ArrayList<>();
}
