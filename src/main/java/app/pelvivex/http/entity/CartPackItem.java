package app.pelvivex.http.entity;

import java.util.ArrayList;
import java.util.List;

/**
 * 购物车套菜中的一个分组
 */
public class CartPackItem {
	public String GroupID = "";// 分组ID，-1为无分组
	public String GroupName = "";// 分组名称
	public String Flag = "";// 0单品，其他为分组
	public String TCD_ID = "";// 套菜明细ID
	public int TCFZ_Count;// 分组需选数量
	public String PackFoodID = "";// 套菜ID
	public int beiXuanIndex;// 备选组序号
	public int beiXuanLength;// 备选组数量
	public List<CartPackDetail> child = new ArrayList<>();
}
