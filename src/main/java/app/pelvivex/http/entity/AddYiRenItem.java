/*
 * Mutable holder of clerk ID, name, amount and quantity; strings default to empty.
 */
package app.pelvivex.http.entity;

/**
 * 已添加的献花艺人
 */
public class AddYiRenItem {
	public String ClerkID = "";
	public String ClerkName = "";
	public int Amount;
	public int Quantity;
}
