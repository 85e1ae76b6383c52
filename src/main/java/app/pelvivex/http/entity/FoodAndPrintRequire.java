/*
 * Pairs a food ID with a CPYQ_Name string, both defaulting to empty.
 */
package app.pelvivex.http.entity;

/**
 * 菜品与其口味
 */
public class FoodAndPrintRequire {
	public String FD_ID = "";
	public String CPYQ_Name = "";
}
