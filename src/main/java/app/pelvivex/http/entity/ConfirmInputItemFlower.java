/*
 * Holds a clerk's ID, name and integer amount; strings default to empty.
 */
package app.pelvivex.http.entity;

/**
 * 下单请求中的献花艺人
 */
public class ConfirmInputItemFlower {
	public String ClerkID = "";
	public String ClerkName = "";
	public int Amount;
}
