/*
 * Mutable holder of one dish within a cart group: identifiers and names are strings defaulting to
 * empty, while quantity and counts are ints defaulting to zero.
 */
package app.pelvivex.http.entity;

/**
 * 购物车套菜分组中的一个菜品
 */
public class CartPackDetail {
	public String FD_ID = "";
	public String FD_Name = "";
	public String FD_DanWei = "";
	public int F_Quantity;
	public String CPYQ_ID = "";// 产品要求ID
	public String CPYQ_Name = "";// 口味
	public String SoldOut = "";
	public String GroupID = "";
	public String PackFoodID = "";
	public String TCD_ID = "";
	public int beiXuanIndex;
	public int beiXuanLength;
	public int TCFZ_Count;
}
