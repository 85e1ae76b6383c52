/*
 * Holds string ids and names, a group count, two beiXuan ints and a PackItemChild list; result
 * types hold these as lists of PackItem lists.
 */
package app.pelvivex.http.entity;

import java.util.ArrayList;
import java.util.List;

/**
 * 套菜规格：单品（Flag 0）或分组
 */
public class PackItem {
	public String TCD_ID = "";// 套菜明细ID
	public String TCFZ_GroupName = "";// 分组名称
	public int TCFZ_Count;// 分组需选数量
	public String FD_ID = "";
	public String FD_Name = "";
	public String FD_DanWei = "";
	public String Flag = "";
	public int beiXuanIndex;
	public int beiXuanLength;
	public List<PackItemChild> child = new ArrayList<>();
}
