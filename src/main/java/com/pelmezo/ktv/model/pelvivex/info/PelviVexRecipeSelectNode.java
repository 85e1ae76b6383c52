/*
 * One cart row carrying item, pricing, printing, set-menu and gift fields, filled and serialized
 * by PelviVexRecipeSelectListInfo. The constructor sets every String field to "", and numeric
 * fields start at 0.
 */
package com.pelmezo.ktv.model.pelvivex.info;

public class PelviVexRecipeSelectNode {
	public String FoodNo;
	public String FoodName;
	public double Price;
	public String Flag;
	public int Quantity;
	public int CanDiscount;
	public String Adds1Name;
	public String Adds2Name;
	public String Monad;
	public int IfLowLimitPrice;
	public String PrinterNo; // 打印机编号
	public int OverTimes; // 超时打折数


	//套餐、赠送等
	public int HasMultFreeItems;
	public int MultFreeCount; //X份
	public String MultFreeItemsSetID; //套餐ID
	public String GroupID; //组ID
	public String ParentFoodNo; //父菜No
	public int CanReward; //是否支持赠送
	public double LimitDisRate; //限制转折开关字段
	public String Note; //加数备注字段（加主菜子菜公用）



	public int IfPack;
	/**
	 * IfPackChild and AutoFreed both 0 mark a parent row; cart deletion, totals and duplicate
	 * checks rely on this.
	 */
	public int IfPackChild;
	public int AutoFreed;
	public int AutoFreeCount;

	public int IfFlowerItem;
	/**
	 * Serialized only for ordinary orders, after DeduckClerkName.
	 */
	public String FlowerGirlsNo;

	//赠送功能特有API
	public int SendMobileMsgWhenFree; //赠送时，是否发送短信给相应的服务员 0：不发送 1:发送


	public String DeduckClerkName; //提成员工
	/**
	 * Sent for ordinary orders only, together with VIPPrice.
	 */
	public int VipSpecialPrice; //是否使用vip房台价
	public double VIPPrice; //vip单价


	public PelviVexRecipeSelectNode() {
		FoodNo = "";
		FoodName = "";
		Flag = "";
		Adds1Name = "";
		Adds2Name = "";
		Monad = "";
		PrinterNo = "";
		GroupID = "";
		ParentFoodNo = "";
		Note = "";
		DeduckClerkName = "";
		MultFreeItemsSetID = "";

		FlowerGirlsNo = "";
	}
}
