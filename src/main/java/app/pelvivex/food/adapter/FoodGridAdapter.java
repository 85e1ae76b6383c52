/*
 * Fills each cell of the food grid from a list of Food: name, price with unit, member price, a
 * hot-level icon, a sold-out mark, the quantity already in the cart and a remotely loaded picture.
 * The cell image height is derived from the screen height and the grid span count. Tapping the
 * image hands the food to a FoodSelectListener. The cart count comes from scanning the shared
 * AppGlobals.cartItems on every bind.
 */
package app.pelvivex.food.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.pelvivex.food.InputFoodActivity;
import app.pelvivex.food.R;
import app.pelvivex.http.entity.CartFoodItem;
import app.pelvivex.http.entity.Food;
import app.ui.theme.AppGlobals;
import app.ui.theme.AppUtils;

import java.util.List;

import org.xutils.image.ImageOptions;
import org.xutils.x;

public class FoodGridAdapter extends BaseAdapter {
	
	public Context context;
    public List<Food> foods;
    
    public FoodGridAdapter(Context context,List<Food> foods){
    	this.context=context;
    	this.foods=foods;
    }

	@Override
	public int getCount() {
		
		return foods.size();
	}

	@Override
	public Object getItem(int id) {
		return foods.get(id);
	}

	@Override
	public long getItemId(int id) {
		return id;
	}

	@Override
	public View getView(int position, View conView, ViewGroup parent) {
		View view = conView;
		if(view==null){
			view = View.inflate(context, R.layout.pelvivex_griditem_typefood, null);
		}		
		Food food=foods.get(position);	
		String foodpicurl="";
		// An empty FD_PicUID leaves the URL empty so the placeholder is chosen further down;
		// otherwise the CDN is asked for a 420x480 filled crop.
		if(!food.FD_PicUID.equals("")){
			foodpicurl="https://cdn.example/static/"+food.FD_PicUID+"?x-oss-process=image/resize,m_fill,w_420,h_480";
		}
		FrameLayout layoutFoodImage=view.findViewById(R.id.layoutFoodImage);	
		// Integer arithmetic, multiplied before divided to keep precision. With a 1920 px screen,
		// 145 dp as 290 px and 3 columns: (1920-290)*940/840 = 1824, then /3 = 608 px.
		layoutFoodImage.getLayoutParams().height=(AppGlobals.screenHeight - AppUtils.dpToPx(InputFoodActivity.instance, 145.0))*940/840/AppUtils.getGridSpanCount();
		LinearLayout layoutFoodMsg=view.findViewById(R.id.layoutFoodMsg);
		layoutFoodMsg.setBackgroundColor(AppUtils.parseColor(AppGlobals.rootColor.themeColor, "99"));
		TextView txtFoodName = view.findViewById(R.id.txtFoodName);
		ImageView imgFood=view.findViewById(R.id.imgFood);
		TextView txtPrice = view.findViewById(R.id.txtPrice);
		TextView badgeCount = view.findViewById(R.id.badgeCount);
		ImageView imgTuiJian = view.findViewById(R.id.imgTuiJian);
		ImageView imgYiShouQin = view.findViewById(R.id.imgYiShouQin);
		TextView txtVipPrice = view.findViewById(R.id.txtVipPrice);
		
		txtFoodName.setText(food.FD_Name);
		txtPrice.setText("¥"+ AppUtils.formatPrice(Float.valueOf(food.FD_Price))+ "/" + food.FD_DanWei);
		// The member price shows only when it is positive and differs from the normal price.
		// Otherwise the text is cleared, which also wipes a recycled cell.
		txtVipPrice.setText(food.FD_VipPrice>0&&food.FD_VipPrice!=food.FD_Price?new StringBuilder("会员:").append(AppUtils.formatPrice(Float.valueOf(food.FD_VipPrice))).toString():"");
		// 是否推荐
		if (food.IsHot > 0) {
			imgTuiJian.setVisibility(View.VISIBLE);
			// Levels 1 to 4 each pick their own icon.
			if (food.IsHot == 1)
				imgTuiJian.setImageResource(R.mipmap.pelvivex_icon_hot1);
			if (food.IsHot == 2)
				imgTuiJian.setImageResource(R.mipmap.pelvivex_icon_hot2);
			if (food.IsHot == 3)
				imgTuiJian.setImageResource(R.mipmap.pelvivex_icon_hot3);
			if (food.IsHot == 4)
				imgTuiJian.setImageResource(R.mipmap.pelvivex_icon_hot4);
		} else {
			imgTuiJian.setVisibility(View.GONE);
		}		
		layoutFoodImage.setOnClickListener(new FoodSelectListener(this, food));
		CartFoodItem cartItem = null;
		// The first cart item with this FD_ID wins. Items flagged isKeXuanFood are skipped unless
		// isKeXuanAndSelected is also set.
		for (int j = 0; j < AppGlobals.cartItems.size(); j++) {		
			if(AppGlobals.cartItems.get(j).isKeXuanFood && !AppGlobals.cartItems.get(j).isKeXuanAndSelected)continue;
			if (AppGlobals.cartItems.get(j).FD_ID.equals(food.FD_ID)) {
				cartItem = AppGlobals.cartItems.get(j);
				break;
			}
		}
		// The badge appears only for a positive quantity; INVISIBLE keeps the cell layout stable.
		if (cartItem != null && cartItem.F_Quantity > 0) {
			badgeCount.setText(Integer.toString(cartItem.F_Quantity));
			badgeCount.setVisibility(View.VISIBLE);
		} else {
			badgeCount.setText("");
			badgeCount.setVisibility(View.INVISIBLE);
		}		
		if(food.SoldOut!=null&&food.SoldOut.equals("1")){
			imgYiShouQin.setVisibility(View.VISIBLE);
		}else{
			imgYiShouQin.setVisibility(View.GONE);
		}		
		if(foodpicurl.equals("")){			
			// Food without a picture falls back to a fixed placeholder at half size, with the
			// SoldOut value appended as a query parameter.
			foodpicurl="https://cdn.example/static/2022/02/15/1644895471076061268.png?x-oss-process=image/resize,m_fill,w_210,h_240&sold="+food.SoldOut;
		}	
		//*****************************设置食物图片
		// 设置选项
		ImageOptions imageOptions = new ImageOptions.Builder()
				.setImageScaleType(ImageView.ScaleType.CENTER_CROP)// 缩放模式
				.setFailureDrawableId(R.mipmap.pelvivex_noimg).build();
		// Failed loads show pelvivex_noimg.
		x.image().bind(imgFood, foodpicurl, imageOptions, null);
		
		return view;
	}
	
	

}
