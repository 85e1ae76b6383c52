/*
 * Same fields as RoomOpenPack minus KeXuan: strings start empty, prices and counts start at zero,
 * and data holds lists of PackItem lists.
 */
package app.pelvivex.http.entity;

import java.util.ArrayList;
import java.util.List;

/**
 * 开台套餐的可选菜品
 */
public class RoomOpenKeXuan {
	public String FD_ID = "";
	public String FD_Name = "";
	public String FD_DanWei = "";
	public String FT_Flag = "";
	public String F_Flag = "";
	public String FT_CanDisCount = "";
	public String CPYQ_ID = "";
	public String SoldOut = "";
	public float FD_Price;
	public float FD_VipPrice;
	public int Count;
	public int IsHot;
	public List<List<PackItem>> data = new ArrayList<>();
}
