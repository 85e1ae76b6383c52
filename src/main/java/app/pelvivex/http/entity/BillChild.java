/*
 * Mutable holder of a name, unit and quantity, all strings defaulting to empty.
 */
package app.pelvivex.http.entity;

/**
 * 账单套菜的明细
 */
public class BillChild {
	public String FD_Name = "";
	public String FD_DanWei = "";
	public String ShuLiang = "";
}
