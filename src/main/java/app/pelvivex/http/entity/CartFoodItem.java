package app.pelvivex.http.entity;

import java.util.ArrayList;
import java.util.List;

/**
 * 购物车中的一个菜品（单品、套菜、开台配菜、服务费或献花）
 */
public class CartFoodItem {
	public String FD_ID = "";// 商品ID
	public String FD_Name = "";// 名称
	public String FD_DanWei = "";// 单位
	public float FD_Price;// 零售价
	public float FD_VipPrice;// 会员价
	public int F_Quantity;// 数量
	public int FD_ZuiShaoXianDianShu;// 最小限点数
	public String F_Flag = "";// 赠送标志，F赠送
	public String F_GroupFlag = "";// 3开台配菜
	public String FT_Flag = "";// 套菜标志，0单品，1套菜
	public String F_Note = "";// 备注
	public String CPYQ_ID = "";// 产品要求ID
	public String CPYQ_Name = "";// 口味，分号分隔
	public String BuyFree = "";// 不计折扣 Y或空
	public int IsHot = 0;// 是否热菜
	public String SoldOut = "";// 沽清 Y或空
	public String ServiceID = "";// 服务费ID
	public String MaiSongHint = "";// 买送提示
	public String MaiSongMD5 = "";// 买送校验
	public boolean changePrice;// 可修改单价
	public String flowerMode = "";// 献花方式
	public boolean isKeXuanFood;// 可选配菜
	public boolean isKeXuanAndSelected;// 可选配菜且已选
	public List<CartPackItem> pack = new ArrayList<>();// 套菜明细
	public List<List<PackItem>> allPackItemList = new ArrayList<>();// 套菜所有备选规格
	public List<CartFlowerClerk> flower = new ArrayList<>();// 献花艺人
	public List<PackItem> data = new ArrayList<>();// 选中的套菜规格
}
