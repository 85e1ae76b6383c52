/*
 * Reply holder with err and msg, as in every result type here, then thirty-three header values
 * kept as strings, ten lists of Bill and one list of BillVip, all starting empty.
 */
package app.pelvivex.http.result;

import app.pelvivex.http.entity.Bill;
import app.pelvivex.http.entity.BillVip;
import java.util.ArrayList;
import java.util.List;

/**
 * /front/bill 的返回：包房账单
 */
public class BillListResult {
	public String err = "";
	public String msg = "";
	/**
	 * These values are strings, not numbers, so any arithmetic on them must parse them first; an
	 * unset one is empty, and Float.parseFloat throws on an empty string.
	 */
	public String RoomName = "";
	public String MT_No = "";
	public String MT_Date = "";
	public String MT_State = "";
	public String CheckInDate = "";
	public String CheckOutDateTime = "";
	public String NeedPay = "";
	public String WillPayMoney = "";
	public String PayedMoney = "";
	public String Balance = "";
	public String DisRate = "";
	public String DisMoney = "";
	public String ServiceMoney = "";
	public String LowLimitMoney = "";
	public String ChaoDiXiao = "";
	public String DiXiaoNei = "";
	public String DiXiaoWai = "";
	public String AdjustmentAmount = "";
	public String ClerkFreeJinE = "";
	public String CY_JinE = "";
	public String CY_Mode = "";
	public String MT_HuaDan_HeJi = "";
	public String MT_HuaDan_YiJie = "";
	public String MT_ShiShouJianKouE = "";
	public String VIPCardNo = "";
	public String QR = "";
	public String DingFangRen = "";
	public String DaiFangRen = "";
	public String FanFangRen = "";
	public String GuaZhangRen = "";
	public String DiscountClerk = "";
	public String TransToRoomName = "";
	public String PayedFlower = "";
	/**
	 * Each of these lists starts as an empty ArrayList, so code can iterate one that was never
	 * filled.
	 */
	public List<Bill> In = new ArrayList<>();
	public List<Bill> Out = new ArrayList<>();
	public List<Bill> Free = new ArrayList<>();
	public List<Bill> Return = new ArrayList<>();
	public List<Bill> Pay = new ArrayList<>();
	public List<Bill> Flower = new ArrayList<>();
	public List<Bill> PayFlower = new ArrayList<>();
	public List<Bill> ChangYin = new ArrayList<>();
	public List<Bill> Recharge = new ArrayList<>();
	public List<Bill> child = new ArrayList<>();
	/**
	 * Vip is the only list here that holds BillVip instead of Bill.
	 */
	public List<BillVip> Vip = new ArrayList<>();
}
