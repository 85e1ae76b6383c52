/*
 * Lets the user review cart items whose F_GroupFlag is "3" in a grouped list, then confirm them or
 * roll the cart back. onCreate snapshots those items from AppGlobals.cartItems as JSON in
 * savedCartJson before building the views, and initViews sends message 0 to SelectKaiTaiPeiHandler
 * once the list and adapter exist. OK checks that each chosen flag-3 item and its pack children
 * have a required option set, and on success signals CartActivity and returns RESULT_OK. Cancel
 * removes every flag-3 item, restores the snapshot and signals InputFoodActivity. The static
 * instance and isResumed track the live screen.
 */
package app.pelvivex.dialog;

import app.pelvivex.food.adapter.KaiTaiPeiGroupAdapter;
import app.pelvivex.callback.FullscreenActivity;
import app.pelvivex.callback.SelectKaiTaiPeiHandler;

import app.ui.theme.AppUtils;
import app.ui.theme.AppGlobals;

import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.ImageView;

import app.pelvivex.adapter.MyListView;
import app.pelvivex.food.CartActivity;
import app.pelvivex.food.InputFoodActivity;
import app.pelvivex.food.R;
import app.pelvivex.http.entity.CartFoodItem;
import app.pelvivex.http.entity.CartPackDetail;
import app.pelvivex.http.entity.CartPackItem;
import app.pelvivex.http.entity.KaiTaiPeiGroup;
import app.pelvivex.http.entity.KaiTaiPeiJsonObject;

import com.alibaba.fastjson.JSON;

import java.util.ArrayList;
import java.util.List;

import org.xutils.image.ImageOptions;
import org.xutils.x;

public class SelectKaiTaiPeiActivity extends FullscreenActivity implements View.OnClickListener{
	public List<KaiTaiPeiGroup> groups=new ArrayList<KaiTaiPeiGroup>();
	/**
	 * Static snapshot of the flag-3 items, rewritten on each onCreate and read back on cancel.
	 */
	public static String savedCartJson;
	public KaiTaiPeiGroupAdapter adapter;
	public MyListView listView;
	public Handler handler=new SelectKaiTaiPeiHandler(SelectKaiTaiPeiActivity.this);
	
	public static boolean isResumed=false;
	public static SelectKaiTaiPeiActivity instance=null;
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		
		super.onCreate(savedInstanceState);
		setContentView(R.layout.pelvivex_dialog_selectkaitaipei);
		
		getWindow().setLayout(-1, -1);
		
		KaiTaiPeiJsonObject cartObj=new KaiTaiPeiJsonObject();
		for (int i=0;i<AppGlobals.cartItems.size ();i++)   {
			CartFoodItem item=AppGlobals.cartItems.get(i);
			// Only items flagged exactly "3" go into the snapshot; items with a null flag are
			// skipped.
			if (item.F_GroupFlag!=null && item.F_GroupFlag.equals("3")){
				cartObj.data.add(item);
			}
		}
		
		savedCartJson=JSON.toJSONString(cartObj);

		initViews();
		
		instance=this;
	}
	
	@Override
	public void onDestroy(){
		isResumed=false;
		if (instance==this) instance=null;
		super.onDestroy();
	}	

	@Override
	public void onResume(){
		isResumed=true;
		super.onResume();
	}
	
	public final void initViews() {
		findViewById(R.id.btnOk).setOnClickListener(this);
		findViewById(R.id.btnCancel).setOnClickListener(this);
		
		ImageView tvTabLogo=(ImageView) findViewById(R.id.imgLogo);
		if (tvTabLogo!=null){
			// The logo is loaded, center-cropped, only when the logo path is non-empty.
			if (!AppGlobals.deviceLoginResult.Current.UI.UIS_LogoURL.equals("")){
				org.xutils.image.ImageOptions imageOptions = new org.xutils.image.ImageOptions.Builder()
																								 				.setImageScaleType(ImageView.ScaleType.CENTER_CROP).build();
	
				x.image().bind(tvTabLogo,new StringBuilder("https://oss.example/static/").append(AppGlobals.deviceLoginResult.Current.UI.UIS_LogoURL).toString(),imageOptions,null);
	  	}
		}
		listView=(MyListView)this.findViewById(R.id.listView);
		
		adapter=new KaiTaiPeiGroupAdapter(this,groups);
		listView.setAdapter(adapter);
		
		// Sent after the adapter is attached, so the handler can reach the groups and adapter
		// through the static getters.
		handler.sendEmptyMessage(0);
	}

	@Override
	public void onClick(View v) {
		int buttonid=v.getId();
		
		if (buttonid==R.id.btnOk) {
			List<String> errMsgArray=new ArrayList<String>();
			for (int i=0;i<AppGlobals.cartItems.size();i++){
				CartFoodItem cartItem=AppGlobals.cartItems.get(i);
				// Items with zero quantity or a flag other than "3" are not checked.
				if (!(cartItem.F_Quantity>0 && AppGlobals.cartItems.get(i).F_GroupFlag!=null && AppGlobals.cartItems.get(i).F_GroupFlag.equals("3"))) continue;

				// An optional item that was not picked is not checked.
				if (cartItem.isKeXuanFood && !cartItem.isKeXuanAndSelected) continue;
					
				//验证该菜品可选设置
				if (cartItem.CPYQ_ID!=null && !cartItem.CPYQ_ID.equals("")){
					if (cartItem.CPYQ_Name==null || cartItem.CPYQ_Name.equals("")){
						String backYQ=AppGlobals.settingsMap.get(cartItem.CPYQ_ID);
						if (backYQ!=null && backYQ.equals("1")){
							if (!errMsgArray.contains(cartItem.FD_Name))
								errMsgArray.add(cartItem.FD_Name);
						}
					}
				}
				
				//取套餐内的 可选设置
				for (int m=0;m<cartItem.pack.size();m++){
					CartPackItem packItem=cartItem.pack.get(m);
					for (int n=0; n<packItem.child.size(); n++){
						CartPackDetail packDetailItem=packItem.child.get(n);
						
						// Pack children with zero quantity are not checked.
						if (packDetailItem.F_Quantity<=0) continue;
						
						if (packDetailItem.CPYQ_ID!=null && !packDetailItem.CPYQ_ID.equals("")){
							if (packDetailItem.CPYQ_Name==null || packDetailItem.CPYQ_Name.equals("")){
								String backYQ=AppGlobals.settingsMap.get(packDetailItem.CPYQ_ID);
								if (backYQ!=null && backYQ.equals("1")){
									// A child whose FD_ID equals its PackFoodID is exempt from the
									// option check.
									if (packDetailItem.FD_ID.equals(packDetailItem.PackFoodID)) continue;
									if (!errMsgArray.contains(packDetailItem.FD_Name))
										errMsgArray.add(packDetailItem.FD_Name);
								}
							}
						}
						
					}
				}
			}
		
			//先判断有无菜品未选择可选属性
			if (errMsgArray.size()>0){
				StringBuilder errMsgSb=new StringBuilder();
				for(int i=0;i<errMsgArray.size();i++){
					// Names are joined with "、": ["A","B"] gives "A、B", and the alert asks the
					// user to choose a flavour for them.
					errMsgSb.append(String.format("%s%s", errMsgSb.length()>0?"、":"",errMsgArray.get(i)));
				}
				//有未输入的可选属性，提示出来
				AppUtils.showMessageAlert(SelectKaiTaiPeiActivity.this,String.format("[%s]还没选择口味，请先选择口味！",errMsgSb));
				// Returning here keeps the screen open so the user can pick the missing options.
				return;
			}else{
				// CartActivity.instance must be non-null when OK succeeds.
				CartActivity.instance.mHandler.sendEmptyMessage(0);
				setResult(RESULT_OK, getIntent());
			}
	
		}else if (buttonid==R.id.btnCancel) {
			isResumed=false;
			//还原购物车
			for (int i=AppGlobals.cartItems.size()-1;i>=0;i--){
				if (AppGlobals.cartItems.get(i).F_GroupFlag!=null && AppGlobals.cartItems.get(i).F_GroupFlag.equals("3")){
					AppGlobals.cartItems.remove(i);
				}
			}

			try {
				KaiTaiPeiJsonObject cartObj=JSON.parseObject(savedCartJson,KaiTaiPeiJsonObject.class);
				for(int i=0;i<cartObj.data.size();i++){
					// Restored items go to the front in snapshot order: a snapshot [a,b] and
					// remaining items [x] give [a,b,x].
					AppGlobals.cartItems.add(i,cartObj.data.get(i));
				}
			} catch (Exception e) {
				// If the snapshot cannot be parsed, the error is only logged and the flag-3 items
				// stay removed.
				e.printStackTrace();
			}
			// InputFoodActivity.instance must be non-null when the user cancels.
			InputFoodActivity.instance.mHandler.sendEmptyMessage(0);
		}else{
			// Clicks from any other view return without finishing.
			return;
		}
		
		finish();
		
	}

	public static List getGroups(SelectKaiTaiPeiActivity selectKaiTaiPeiActivity) {
 		return selectKaiTaiPeiActivity.groups;
	}

	public static KaiTaiPeiGroupAdapter getAdapter(SelectKaiTaiPeiActivity selectKaiTaiPeiActivity) {
 		return selectKaiTaiPeiActivity.adapter;
	}

}
