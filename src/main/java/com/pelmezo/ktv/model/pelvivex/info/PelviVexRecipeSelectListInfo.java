/*
 * Keeps shopping-cart state in static lists and maps. One list and map serve ordinary orders and
 * one pair serves gift orders, chosen by the isPresent flag. Set-menu rows are staged in
 * tmpSelectList by createTaoCanTmpSelectList, extended by appendRecipesToTaoCanTmpSelectList, and
 * moved into a cart by appendTmpRecipesToSelectList, while appendRecipeToList adds plain items
 * directly. A cart holds parent rows, where IfPackChild and AutoFreed are both 0, each followed by
 * its child rows. Deletion depends on that order. getPelviVexSubmitRecipeDetails turns a cart into
 * CRLF-separated request text.
 */
package com.pelmezo.ktv.model.pelvivex.info;

import android.text.TextUtils;

import app.util2.Logger2;

import java.util.ArrayList;
import java.util.HashMap;

public class PelviVexRecipeSelectListInfo {
	
	public static final String TAG = "PelviVexRecipeSelectListInfo";
	/**
	 * selectList is the ordinary cart, presentSelectList the gift cart and tmpSelectList the
	 * staging area for one set menu; all are static and shared by every caller.
	 */
	public static ArrayList<PelviVexRecipeSelectNode> selectList = new ArrayList<>();
	public static ArrayList<PelviVexRecipeSelectNode> presentSelectList = new ArrayList<>();
	public static ArrayList<PelviVexRecipeSelectNode> tmpSelectList = new ArrayList<>();
	
	//保存SouYuFoodListInfo的内容
	public static HashMap<String,PelviVexFoodListInfo> selectPelviVexFoodListInfo = new HashMap<>();
	/**
	 * Maps keyed by szRecipeID record which catalogue items were put into each cart; they are
	 * cleared and trimmed alongside the lists.
	 */
	public static HashMap<String,PelviVexFoodListInfo> presentSelectPelviVexFoodListInfo = new HashMap<>();

	public static void createTaoCanTmpSelectList(PelviVexSelectFoodInfo recipeList)
	{
		// Cleared first, so each call replaces any previously staged set menu.
		tmpSelectList.clear();

		if (recipeList != null && recipeList.detail != null) {
			for (int i = 0; i < recipeList.detail.size(); i++) {
				PelviVexSelectFoodInfo.PelviVexRecipeDetail recipeNode = recipeList.detail.get(i);
				if (recipeNode != null) {
					PelviVexRecipeSelectNode node = new PelviVexRecipeSelectNode();

					// Only the first staged row, the set-menu head, receives the multi-free
					// settings; later rows keep the constructor defaults 0 and "".
					if (tmpSelectList.size() == 0) {
						node.HasMultFreeItems = recipeList.HasMultFreeItems;
						node.MultFreeCount = recipeList.MultFreeCount;
						node.MultFreeItemsSetID = recipeList.MultFreeItemsSetID;
					}

					node.FoodNo = recipeNode.FoodNo;
					node.FoodName = recipeNode.FoodName;
					node.Price = recipeNode.Price;
					node.Flag = recipeNode.Flag;
					node.Quantity = recipeNode.Quantity;
					node.CanDiscount = recipeNode.CanDiscount;
					// Taste, group ID and clerk name come from the whole selection rather than the
					// detail row, so every staged row shares them.
					node.Adds1Name = recipeList.taste;
					node.Monad = recipeNode.Monad;
					node.IfLowLimitPrice = recipeNode.IfLowLimitPrice;
					node.PrinterNo = recipeNode.PrintType;
					node.OverTimes = recipeNode.OverTimes;
					node.IfPack = recipeNode.IfPack;
					node.IfPackChild = recipeNode.IfPackChild;
					node.AutoFreed = recipeNode.AutoFreed;
					node.AutoFreeCount = recipeNode.AutoFreeCount;
					node.GroupID = recipeList.GroupID;
					node.ParentFoodNo = recipeNode.ParentFoodNo;
					node.CanReward = recipeNode.CanReward;

					node.LimitDisRate = recipeNode.LimitDisRate;
					node.Note = recipeNode.Note;
					node.SendMobileMsgWhenFree = recipeNode.SendMobileMsgWhenFree;
					node.DeduckClerkName = recipeList.clerkName;
					node.IfFlowerItem = recipeNode.IfFlowerItem;

					node.VipSpecialPrice = recipeNode.UseVipSpecialPrice;
					node.VIPPrice = recipeNode.VipPrice;
					tmpSelectList.add(node);
				}
			}
		}
	}
	
	public static void appendRecipesToTaoCanTmpSelectList(ArrayList<PelviVexTaoCanListInfo.PelviVexTaoCanDetailInfo> selectTaoCanList)
	{
		// Does nothing unless tmpSelectList already holds a head row, so createTaoCanTmpSelectList
		// must run first.
		if(tmpSelectList==null ||
				selectTaoCanList==null ||
				tmpSelectList.size()<=0||
				selectTaoCanList.size()<=0)
			return ;
		
		PelviVexRecipeSelectNode node0 = tmpSelectList.get(0);
		if(node0==null)
			return ;
		
		for (int i = 0; i < selectTaoCanList.size(); i++) {
			PelviVexTaoCanListInfo.PelviVexTaoCanDetailInfo recipeNode = selectTaoCanList.get(i);
			// Only entries with Selected above 0 are added, and Selected becomes the quantity;
			// Selected 2 yields a child row with quantity 2.
			if (recipeNode != null && recipeNode.Selected > 0) {
				PelviVexRecipeSelectNode node = new PelviVexRecipeSelectNode();
				
				node.FoodNo = recipeNode.FoodNo;
				node.FoodName = recipeNode.FoodName_Cha;
				node.Price = recipeNode.Price;
				node.Quantity = recipeNode.Selected;
				node.Monad = recipeNode.Monad;
				node.PrinterNo = recipeNode.PrintType;
				node.OverTimes = recipeNode.OverTimes;	
				
				//数据对齐
				node.Flag = node0.Flag;
				node.GroupID = node0.GroupID;
				node.ParentFoodNo = node0.FoodNo;
				node.IfPack = 1;
				node.IfPackChild = 1;
				node.DeduckClerkName = node0.DeduckClerkName;
				node.Note = "套餐内项目";
				
				tmpSelectList.add(node);
			}
		}
	}
	
	
	
	public static void clearPelvivexShopCarList(boolean isPresent){
		ArrayList<PelviVexRecipeSelectNode> list;
		if (isPresent) {
			list = presentSelectList;
		} else {
			list = selectList;
		}
		// The matching szRecipeID map is cleared too, keeping list and map in step.
		list.clear();

		clearPelviVexFoodListInfoMap(isPresent);
	}

	public static ArrayList<PelviVexRecipeSelectNode> getPelvivexShopCarList(boolean isPresent){
		Logger2.infoCompat(TAG,"getPelvivexShopCarList isPresent : "+isPresent
				+" presentSelectList size : "+(presentSelectList==null?0:presentSelectList.size())
				+" selectList size : "+(selectList==null?0:selectList.size()));
		if (isPresent) {
			return presentSelectList;
		}else{
			return selectList;
		}
	}

	public static void deleteItemFromPelviVexFoodListInfoMap(boolean isPresent,String foodNo){
		// A null or empty foodNo is ignored.
		if(TextUtils.isEmpty(foodNo)){
			return;
		}
		if(isPresent){

			if(presentSelectPelviVexFoodListInfo.containsKey(foodNo)){
				presentSelectPelviVexFoodListInfo.remove(foodNo);
			}
		}else{
			if(selectPelviVexFoodListInfo.containsKey(foodNo)){
				selectPelviVexFoodListInfo.remove(foodNo);
			}
		}
	}

	//通过foodNo 判断是否存在于 PelviVexFoodListInfo 映射中
	public static boolean isPelviVexFoodListInfoMapExist(boolean isPresent,PelviVexFoodListInfo foodListInfo){
		// Membership is tested by szRecipeID; a null argument returns false.
		if(foodListInfo==null){
			return false;
		}
		if(isPresent){
			return presentSelectPelviVexFoodListInfo.containsKey(foodListInfo.szRecipeID);
		}else{
			return selectPelviVexFoodListInfo.containsKey(foodListInfo.szRecipeID);
		}
	}

	//清楚SouYuFoodListInfo
	public static void clearPelviVexFoodListInfoMap(boolean isPresent){
		if(isPresent){
			presentSelectPelviVexFoodListInfo.clear();
		}else{
			selectPelviVexFoodListInfo.clear();
		}
	}

	//添加到addPelviVexFoodListInfo
	public static void addItem2PelviVexFoodListInfoMap(boolean isPresent,PelviVexFoodListInfo recipeNode){

		// recipeNode must not be null because its szRecipeID is read; put replaces any entry with
		// the same ID.
		if(isPresent){
			//update Map
			presentSelectPelviVexFoodListInfo.put(recipeNode.szRecipeID,recipeNode);
		}else{
			//update Map
			selectPelviVexFoodListInfo.put(recipeNode.szRecipeID,recipeNode);
		}
	}
	
	public static void clearSelectList(){
		 selectList.clear();
	}
	
	public static void clearPresentSelectList(){
		 presentSelectList.clear();
	}
	
	//append selectList with new recipes
	public static void appendRecipeToList(PelviVexSelectFoodInfo input, boolean isPresent) {		
		ArrayList<PelviVexRecipeSelectNode> list;
		if (isPresent) {
			list = presentSelectList;
		} else {
			list = selectList;
		}

		// Unlike the staged set-menu path, multi-free settings are forced to 0 and Adds2Name to
		// "", and rows go straight into the chosen cart.
		if (input != null && input.detail != null) {
			for (int i = 0; i < input.detail.size(); i++) {
				PelviVexSelectFoodInfo.PelviVexRecipeDetail recipeNode = input.detail.get(i);
				if (recipeNode != null) {
					PelviVexRecipeSelectNode node = new PelviVexRecipeSelectNode();

					node.FoodNo = recipeNode.FoodNo;
					node.FoodName = recipeNode.FoodName;
					node.Price = recipeNode.Price;
					node.Flag = recipeNode.Flag;
					node.Quantity = recipeNode.Quantity;
					node.CanDiscount = recipeNode.CanDiscount;
					node.Adds1Name = input.taste;
					node.Adds2Name = "";
					node.Monad = recipeNode.Monad;
					node.IfLowLimitPrice = recipeNode.IfLowLimitPrice;
					node.PrinterNo = recipeNode.PrintType;
					node.OverTimes = recipeNode.OverTimes;

					//套餐、赠送等设置
					node.HasMultFreeItems = 0;
					node.MultFreeCount = 0;
					node.MultFreeItemsSetID = "";

					node.IfPack = recipeNode.IfPack;
					node.IfPackChild = recipeNode.IfPackChild;
					node.AutoFreed = recipeNode.AutoFreed;
					node.AutoFreeCount = recipeNode.AutoFreeCount;
					node.GroupID = input.GroupID;
					node.ParentFoodNo = recipeNode.ParentFoodNo;
					node.CanReward = recipeNode.CanReward;

					node.LimitDisRate = recipeNode.LimitDisRate;
					node.Note = recipeNode.Note;
					node.SendMobileMsgWhenFree = recipeNode.SendMobileMsgWhenFree;
					node.DeduckClerkName = input.clerkName; //下单营业员
					node.IfFlowerItem = recipeNode.IfFlowerItem;

					node.VipSpecialPrice = recipeNode.UseVipSpecialPrice;
					node.VIPPrice = recipeNode.VipPrice;
					list.add(node);
 				}
			}
		}
	}

	//返回 selectList中是否存在同一个foodNo的商品
	public static boolean checkPelviVexSelectListHaveCurRecipe(PelviVexFoodListInfo foodListInfo, boolean isPresent){
		ArrayList<PelviVexRecipeSelectNode> list;
		if (isPresent) {
			list = presentSelectList;
		}else{
			list = selectList;
		}

		if(foodListInfo!=null&&list!=null){
			for(int i=0;i<list.size();i++){
				PelviVexRecipeSelectNode node = list.get(i);
				// Only parent rows count as a match, so set-menu children or auto-freed rows with
				// the same FoodNo are ignored; FoodNo is assumed non-null.
				if(node!=null && node.IfPackChild==0 && node.AutoFreed==0 &&
						node.FoodNo.equals(foodListInfo.szRecipeID)){
					return true;
				}
			}
		}
		return false;
	}
	
	public static void appendTmpRecipesToSelectList(boolean isPresent){
		// Rows are added by reference, and tmpSelectList is left as it is afterwards.
		if(tmpSelectList==null || tmpSelectList.size()<=0){
			return;
		}
		
		ArrayList<PelviVexRecipeSelectNode> list;
			
		if (isPresent) {
			list = presentSelectList;
		} else {
			list = selectList;
		}
		
		for(int i=0;i<tmpSelectList.size();i++){
			PelviVexRecipeSelectNode recipeNode = tmpSelectList.get(i);
			if(recipeNode!=null){
				list.add(recipeNode);
			}
		}
	}

	//删除同位次的数据，并删除其后的子项
	public static void deleteRecipeFromSelectList(int iPosition,boolean isPresent){
		ArrayList<PelviVexRecipeSelectNode> list;
		if(isPresent){
			list = presentSelectList;
		}else{
			list = selectList;
		}
		// A position at or past the end does nothing.
		if(list == null || list.size()<=iPosition)
			return ;
		// The map entry for the removed row's FoodNo is dropped as well.
		PelviVexRecipeSelectNode deleteItem = list.remove(iPosition);
		if(deleteItem!=null){
			deleteItemFromPelviVexFoodListInfoMap(isPresent,deleteItem.FoodNo);
		}
		//执行删除操作
		//1、循环获取该位置的详细信息
		//2、如果IfPackChild==0 && AutoFreed ==0，需要跳出循环
		while(true){
			// Rows that shift into the same index are removed until a parent row or the list end;
			// in [A, a1, a2, B], deleting 0 leaves [B].
			if( list.size()>iPosition){
				PelviVexRecipeSelectNode tmpNode = list.get(iPosition);
				if(tmpNode==null) continue;
				else if(tmpNode.IfPackChild==0 && tmpNode.AutoFreed==0)//代表父节点
					break;
				list.remove(iPosition);
			}else
				break;
		}
	}
	
	public static String getPelviVexSubmitRecipeDetails(String szOrderID, String szMasterRecipeID, String szDeduckClerkID,int payMode,int printType,boolean isPresent){
		String reqData = "";
		ArrayList<PelviVexRecipeSelectNode> list;
		if (isPresent) {
			list = presentSelectList;
		} else {
			list = selectList;
		}	
		
		// An empty cart yields the empty string.
		if(list==null || list.size()<=0)
			return reqData;
		
		double totalValue = 0.0;
		int count = 0;
		String Details = "";
		
		for(int i=0;i<list.size();i++){			
			PelviVexRecipeSelectNode node = list.get(i);
			if(node!=null){
				// Each row is written as CRLF-ended fields in a fixed order the server parses by
				// position.
				Details += node.FoodNo+"\r\n";
				Details += node.FoodName+"\r\n";
				Details += node.Price+"\r\n";
				Details += node.Flag+"\r\n";
				Details += node.Quantity+"\r\n";
				Details += node.CanDiscount+"\r\n";
				Details += node.Adds1Name+"\r\n";
				Details += node.Adds2Name+"\r\n";
				Details += node.Monad+"\r\n";
				Details += node.IfLowLimitPrice+"\r\n";
				// PrinterNo is a String, so printType's digits are appended to it: "3" with
				// printType 1 gives "31".
				Details += node.PrinterNo+printType+"\r\n";
				Details += node.OverTimes+"\r\n";
				Details += node.IfPack+"\r\n";
				Details += node.IfPackChild+"\r\n";
				Details += node.AutoFreed+"\r\n";
				Details += node.AutoFreeCount+"\r\n";
				
				//套餐、赠送
				Details += node.GroupID+"\r\n";
				Details += node.ParentFoodNo+"\r\n";
				Details += node.CanReward+"\r\n";	
				
				Details += node.LimitDisRate+"\r\n";
				Details += node.Note+"\r\n"; //备注区分主单和子单
				
				// Gift rows end with the SMS flag; ordinary rows end with clerk name, flower staff
				// number, VIP flag and VIP price.
				if(isPresent){
					Details += node.SendMobileMsgWhenFree+"\r\n";
				}else{
					Details += node.DeduckClerkName+"\r\n";
					Details += node.FlowerGirlsNo+"\r\n";	
					Details += node.VipSpecialPrice+"\r\n";
					Details += node.VIPPrice+"\r\n";						
				}
				
				// Five empty lines close every row.
				Details += "\r\n";				
				Details += "\r\n";				
				Details += "\r\n";				
				Details += "\r\n";				
				Details += "\r\n";				
				count++;
				// Only parent rows add to the total, e.g. price 25.0 and quantity 2 add 50.0;
				// child rows are still counted in count.
				if (node.IfPackChild==0 && node.AutoFreed==0){
					totalValue += node.Price*node.Quantity;
				}				
			}
		}
		
		
		if(Details.isEmpty())
			return reqData;
		
		// A null ID still writes its CRLF, so later header fields keep their positions.
		if(szDeduckClerkID!=null)	reqData += szDeduckClerkID;
		reqData += "\r\n";

		// Ordinary orders with payMode 0 get 2, gift orders with payMode 0 get 3, and any other
		// payMode gets 1.
		int payType = 1;
		if(!isPresent){
			if(payMode == 0) {
				payType = 2;
			}
		}
		else{
			if(payMode == 0) {
				payType = 3;
			}
		}

		reqData += payType+"\r\n"; //暂时更新为 1
		if(!isPresent){
			reqData += "0\r\n"; //烟水标记，暂定 0
		}

		if(szOrderID!=null) reqData += szOrderID;
		reqData += "\r\n";

		if(szMasterRecipeID!=null) reqData += szMasterRecipeID;
		reqData += "\r\n";

		// Gift requests always send 0 as the total; ordinary requests send Java's double text,
		// e.g. "50.0".
		if(isPresent){
			//当前点单总价格
			reqData += "0\r\n";
		}else{
			reqData += totalValue+"\r\n";
		}
		reqData += count+"\r\n";

		if(!isPresent){
			reqData += "0\r\n"; //烟水标记，暂定 0
			reqData += "2\r\n"; //标记，暂定 2
			reqData += "\r\n"; //保留字段
			reqData += "\r\n"; //保留字段
		}

		// The header is followed by all row blocks.
		reqData += Details;
		
		return reqData;
	}
	
}
