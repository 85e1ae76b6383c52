/*
 * Five string fields describing a card, each defaulting to empty.
 */
package app.pelvivex.http.entity;

/**
 * 账单中的会员卡
 */
public class BillVip {
	public String Name = "";
	public String No = "";
	public String TypeName = "";
	public String Pay = "";
	public String Balance = "";
}
