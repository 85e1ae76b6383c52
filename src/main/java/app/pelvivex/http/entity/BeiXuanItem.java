/*
 * Mutable holder of two IDs, an index, a length and a boolean flag.
 */
package app.pelvivex.http.entity;

/**
 * 套菜备选项的位置
 */
public class BeiXuanItem {
	public String PackFoodID = "";
	public String TCD_ID = "";
	public int beiXuanIndex;
	public int beiXuanLength;
	public boolean isBiXuan;
}
