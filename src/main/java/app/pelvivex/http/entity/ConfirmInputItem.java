/*
 * Mutable order-request line whose price is a string while quantity is an int. The pack and free
 * lists both hold ConfirmInputItemPack entries, and they and flower start empty, not null, so they
 * can be filled directly.
 */
package app.pelvivex.http.entity;

import java.util.ArrayList;
import java.util.List;

/**
 * 下单请求中的一个菜品
 */
public class ConfirmInputItem {
	public String FD_ID = "";
	public String F_Price = "";
	public String F_Flag = "";
	public String F_GroupFlag = "";
	public String F_Note = "";
	public String CPYQ_Name = "";
	public String ServiceID = "";
	public String flowerMode = "";
	public int F_Quantity;
	public List<ConfirmInputItemPack> pack = new ArrayList<>();
	public List<ConfirmInputItemPack> free = new ArrayList<>();
	public List<ConfirmInputItemFlower> flower = new ArrayList<>();
}
