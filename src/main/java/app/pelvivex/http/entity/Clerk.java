/*
 * Holds two string fields, M_ID and C_YiMing, each defaulting to empty.
 */
package app.pelvivex.http.entity;

/**
 * 服务员
 */
public class Clerk {
	public String M_ID = "";
	public String C_YiMing = "";
}
