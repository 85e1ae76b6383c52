/*
 * Holds TCD_ID, a food ID, CPYQ_Name and an integer quantity.
 */
package app.pelvivex.http.entity;

/**
 * 下单请求中的套菜明细
 */
public class ConfirmInputItemPack {
	public String TCD_ID = "";
	public String FD_ID = "";
	public String CPYQ_Name = "";
	public int F_Quantity;
}
