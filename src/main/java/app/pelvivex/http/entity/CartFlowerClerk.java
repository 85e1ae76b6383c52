/*
 * Holds a clerk's ID, name and integer amount; strings default to empty.
 */
package app.pelvivex.http.entity;

/**
 * 献花的艺人及金额
 */
public class CartFlowerClerk {
	public String ClerkID = "";
	public String ClerkName = "";
	public int Amount;
}
