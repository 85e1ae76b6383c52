/*
 * Four string fields, each empty at first; GetYiRenListResult returns a list of these.
 */
package app.pelvivex.http.entity;

/**
 * 艺人
 */
public class YiRenItem {
	public String M_ID = "";
	public String C_Num = "";
	public String C_XingMing = "";
	public String C_YiMing = "";
}
