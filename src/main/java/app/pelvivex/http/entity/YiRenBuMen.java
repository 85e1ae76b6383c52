/*
 * Id and name string pair; GetYiRenBuMenListResult returns a list of these.
 */
package app.pelvivex.http.entity;

/**
 * 艺人部门
 */
public class YiRenBuMen {
	public String BM_ID = "";
	public String BM_Name = "";
}
