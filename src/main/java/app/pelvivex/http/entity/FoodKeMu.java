/*
 * Holds a name, an open flag and a FoodType list that starts empty.
 */
package app.pelvivex.http.entity;

import java.util.ArrayList;
import java.util.List;

/**
 * 菜品科目（报表汇总名）及其类别
 */
public class FoodKeMu {
	public String FKM_Name = "";
	public boolean Opened;
	public List<FoodType> data = new ArrayList<>();
}
