/*
 * Mutable row of ten string fields, each starting as an empty string rather than null.
 */
package app.pelvivex.http.entity;

/**
 * 电子账单的一行
 */
public class EleBillRecord {
	public String RowType = "";
	public String TotalType = "";
	public String Descript = "";
	public String F_FoodName = "";
	public String F_Monad = "";
	public String F_Price = "";
	public String FoodCount = "";
	public String FoodMoney = "";
	public String FooterSumValue = "";
	public String Input = "";
}
