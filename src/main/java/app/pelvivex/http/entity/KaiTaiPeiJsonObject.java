/*
 * Wraps one list of CartFoodItem entries, which starts as an empty list.
 */
package app.pelvivex.http.entity;

import java.util.ArrayList;
import java.util.List;

/**
 * 保存的开台配菜
 */
public class KaiTaiPeiJsonObject {
	public List<CartFoodItem> data = new ArrayList<>();
}
