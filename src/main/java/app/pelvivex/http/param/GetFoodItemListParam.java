/*
 * IsHot and size, both kept as strings that start empty.
 */
package app.pelvivex.http.param;

/**
 * /front/foodItem/list 的参数
 */
public class GetFoodItemListParam {
	public String IsHot = "";
	public String size = "";
}
