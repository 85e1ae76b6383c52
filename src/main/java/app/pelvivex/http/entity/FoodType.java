/*
 * Data holder: three string fields start empty, and three boolean flags start false.
 */
package app.pelvivex.http.entity;

/**
 * 菜品类别
 */
public class FoodType {
	public String FT_ID = "";
	public String FT_Name = "";
	public String FT_ReportSumName = "";
	public boolean isGroup;
	public boolean groupIsOpened;
	public boolean isOneLevelFoodType;
}
