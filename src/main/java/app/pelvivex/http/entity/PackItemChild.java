/*
 * Element of PackItem.child: its strings start empty, and F_Quantity and beiXuanLength start at
 * zero.
 */
package app.pelvivex.http.entity;

/**
 * 套菜分组中的一个可选菜品
 */
public class PackItemChild {
	public String FD_ID = "";
	public String FD_Name = "";
	public String FD_DanWei = "";
	public int F_Quantity;
	public String CPYQ_ID = "";
	public String CPYQ_Name = "";
	public int beiXuanLength;
}
