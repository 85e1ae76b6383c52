/*
 * Shows a detail page for each orderable food, in a pager that cannot be swiped, and starts on the
 * food whose FD_ID matches the "key" intent extra. The food list is a filtered copy of
 * InputFoodActivity's list. Each page reads and edits the shared cart entry in
 * AppGlobals.cartItems, matched by FD_ID, through the listener classes, and the pager adapter
 * rebinds the current page when notified. The back button asks through ConfirmActivity (request 3)
 * whether to keep the selection; the result either validates and closes or hands the entry back to
 * InputFoodActivity. submitOrder sends only the current food's cart entries to Api. onCreate
 * requires InputFoodActivity.instance to be set, and the static instance stays set from onCreate
 * until onDestroy.
 */
package app.pelvivex.food;

import app.pelvivex.food.adapter.PackItemAdapter2;
import app.cart.callback.BaseActivity2;
import app.cart.callback.FoodDetailHandler;
import app.cart.callback.FoodPageChangeListener;
import app.cart.callback.PrintRequireClickListener;
import app.cart.callback.FoodOrderClickListener;
import app.cart.callback.InputFoodAddClickListener;
import app.cart.callback.FoodDetailAddClickListener;
import app.cart.callback.DrawableLoadCallback;
import app.cart.callback.DetailSubmitClickListener;
import app.cart.callback.BackCheckClickListener;

import app.core.widget.LoadingDialog;
import app.ui.theme.AppGlobals;
import app.ui.theme.AppUtils;
import h.j.json.JsonUtils;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import app.pelvivex.dialog.ConfirmActivity;
import app.pelvivex.http.Api;
import app.pelvivex.http.entity.CartFoodItem;
import app.pelvivex.http.entity.CartPackDetail;
import app.pelvivex.http.entity.CartPackItem;
import app.pelvivex.http.entity.ConfirmInputItem;
import app.pelvivex.http.entity.ConfirmInputItemFlower;
import app.pelvivex.http.entity.ConfirmInputItemPack;
import app.pelvivex.http.entity.Food;
import app.pelvivex.http.entity.PrintRequire;
import app.pelvivex.http.entity.RoomState;
import app.pelvivex.http.param.ConfirmInputParam;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

import org.xutils.image.ImageOptions;
import org.xutils.x;

/**
 * onClick acts only on R.id.btnCancel; a click from any other source, including the loading
 * dialog's close button unless it has that id, falls to the default branch.
 */
public class FoodDetailActivity extends BaseActivity2 implements View.OnClickListener {

    /**
     * Swiping is switched off in onCreate, so the page changes only through calls to
     * setCurrentItem.
     */
    public MyViewPager viewPager;
    public FoodPagerAdapter pagerAdapter;
    //套餐内明细Adapter
    public PackItemAdapter2 packAdapter;
    /**
     * Index into foods, not into cartItems; every cart lookup here finds the entry through
     * foods.get(foodIndex).FD_ID. It is changed through setFoodIndex, which does not move the
     * pager or rebind anything.
     */
    public int foodIndex;
    /**
     * Created and configured in onCreate, so it is null before then; submitOrder shows it.
     */
    public LoadingDialog progressDialog = null;

    /**
     * Filtered copy of InputFoodActivity's food list; the pager's page count and positions follow
     * this list, not the original one.
     */
    public List<Food> foods = new ArrayList<>();

    /**
     * One list is shared by all pages; each call to bindPage clears and refills it, so it holds
     * the pack groups of whichever food was bound last.
     */
    public List<CartPackItem> packItems=new ArrayList<>();

    /**
     * Set in onCreate and cleared in onDestroy; the adapter uses it as the Context for dpToPx and
     * for new LinearLayouts.
     */
    public static FoodDetailActivity instance;

    /**
     * Written by bindPage only when the bound food has a positive quantity; otherwise it keeps its
     * previous text.
     */
    public String sumText = "";

    public Handler mHandler = new FoodDetailHandler(this);

    //校验通过后关闭页面
    public static void finishIfValid(FoodDetailActivity activity) {
        if (activity.validateSelection()) {
            activity.finish();
        }
    }

    /**
     * These static helpers take the activity explicitly and read or write its fields; each setter
     * returns the value it stored.
     */
    public static FoodPagerAdapter getPagerAdapter(FoodDetailActivity activity) {
        return activity.pagerAdapter;
    }

    public static boolean isSelectionValid(FoodDetailActivity activity) {
        return activity.validateSelection();
    }

    public static List<Food> getFoods(FoodDetailActivity activity) {
        return activity.foods;
    }

    public static int getFoodIndex(FoodDetailActivity activity) {
        return activity.foodIndex;
    }

    public static String getSumText(FoodDetailActivity activity) {
        return activity.sumText;
    }

    public static String setSumText(FoodDetailActivity activity, String sumText) {
        activity.sumText=sumText;
        return sumText;
    }

    public static LoadingDialog getProgressDialog (FoodDetailActivity activity){
        return activity.progressDialog;
    }


    public static PackItemAdapter2 getPackAdapter(FoodDetailActivity activity) {
        return activity.packAdapter;
    }

    /**
     * Returns the live list, not a copy; bindPage clears and refills it through this reference.
     */
    public static List getPackItems(FoodDetailActivity activity) {
        return activity.packItems;
    }

    public static int setFoodIndex(FoodDetailActivity activity,int index) {
        activity.foodIndex=index;
        return index;
    }

    public static PackItemAdapter2 setPackAdapter(FoodDetailActivity activity,PackItemAdapter2 adapter) {
        activity.packAdapter=adapter;
        return adapter;
    }

    //提交订单
    public static void submitOrder(FoodDetailActivity activity){
        // Builds one request for the food on the current page only. The dialog is shown here and
        // is not dismissed in this method.
        activity.progressDialog.show();
        float floatVal;
        ConfirmInputParam data = new ConfirmInputParam();
        RoomState roomState = AppGlobals.roomState;
        data.R_ID = roomState.R_ID;
        data.MT_ID = roomState.MT_ID;
        data.MacAddr = AppGlobals.deviceSn;
        List<ConfirmInputItem> items = new ArrayList<>();
        // Cart entries are filtered to the current food's FD_ID, so a cart that holds several
        // foods still yields items for this food only.
        Food food = activity.foods.get(activity.foodIndex);
        for (int i = 0; i < AppGlobals.cartItems.size(); i++) {
            // Entries with a quantity of zero or less are skipped, and isKeXuanFood entries count
            // only when isKeXuanAndSelected is set. validateSelection, returnToInputFood and
            // onClick apply the same filter.
            if (AppGlobals.cartItems.get(i).F_Quantity > 0) {
                CartFoodItem foodItem = AppGlobals.cartItems.get(i);
                if (!foodItem.isKeXuanFood || (foodItem.isKeXuanFood && foodItem.isKeXuanAndSelected)) {
                    if (foodItem.FD_ID.equals(food.FD_ID)) {
                        ConfirmInputItem item = new ConfirmInputItem();
                        item.F_GroupFlag = foodItem.F_GroupFlag;
                        item.F_Flag = foodItem.F_Flag;
                        item.F_Note = foodItem.F_Note;
                        item.FD_ID = foodItem.FD_ID;
                        item.F_Quantity = foodItem.F_Quantity;
                        item.CPYQ_Name = foodItem.CPYQ_Name;
                        // F_Price is filled only when changePrice is set, for example FD_Price
                        // 12.5 becomes "12.5"; otherwise the item keeps the default value
                        // ConfirmInputItem gives it.
                        if (foodItem.changePrice){
                            floatVal=foodItem.FD_Price;
                            item.F_Price =Float.toString(floatVal);
                        }
                        // Flower entries are copied field by field, and flowerMode is set only
                        // when there is at least one entry.
                        if (foodItem.flower.size() > 0) {
                            List<ConfirmInputItemFlower> flower = new ArrayList<>();
                            for (int j = 0; j < foodItem.flower.size(); j++) {
                                ConfirmInputItemFlower flowerItem = new ConfirmInputItemFlower();
                                flowerItem.ClerkID = foodItem.flower.get(j).ClerkID;
                                flowerItem.ClerkName = foodItem.flower.get(j).ClerkName;
                                flowerItem.Amount = foodItem.flower.get(j).Amount;
                                flower.add(flowerItem);
                            }
                            item.flower = flower;
                            item.flowerMode = foodItem.flowerMode;
                        }
                        // Pack groups are flattened into one list of children, and children with
                        // zero quantity are dropped. Example: groups with child quantities [1, 0]
                        // and [2] give two entries.
                        if (foodItem.pack.size() > 0) {
                            List<ConfirmInputItemPack> packs = new ArrayList<>();
                            for (int j = 0; j < foodItem.pack.size(); j++) {
                                for (int k = 0; k < foodItem.pack.get(j).child.size(); k++) {
                                    ConfirmInputItemPack pack = new ConfirmInputItemPack();
                                    pack.FD_ID = foodItem.pack.get(j).child.get(k).FD_ID;
                                    pack.F_Quantity = foodItem.pack.get(j).child.get(k).F_Quantity;
                                    pack.TCD_ID = foodItem.pack.get(j).child.get(k).TCD_ID;
                                    pack.CPYQ_Name = foodItem.pack.get(j).child.get(k).CPYQ_Name;
                                    if (pack.F_Quantity > 0) {
                                        packs.add(pack);
                                    }
                                }
                            }
                            // With FT_Flag "2" the children go to item.pack, and with any other
                            // flag they go to item.free. If every child has zero quantity, an
                            // empty list is still assigned.
                            if (foodItem.FT_Flag.equals("2")) {
                                item.pack = packs;
                            } else {
                                item.free = packs;
                            }
                        }
                        items.add(item);
                    }
                }
            }
        }
        data.data = items;
        // The whole parameter object is serialized with JsonUtils and passed to Api as one string.
        Api.INSTANCE.confirmXianYuBao(JsonUtils.toJson(data));
    }
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Branches on resultCode first and then on requestCode. A RESULT_OK result must carry a
        // non-null Intent, because getExtras is called on it directly.
        switch (resultCode) {
            case RESULT_OK:
                Bundle b = data.getExtras();
                switch (requestCode) {
                    //从点单页过来，选择了数量
                    case 1:
                        // foodCount is parsed with Integer.parseInt, so a missing or non-numeric
                        // value throws. The count goes to InputFoodActivity's addFood together
                        // with that activity's selectedCartItem and selectedFood.
                        String foodCount = b.getString("foodCount");
                        InputFoodActivity.instance.addFood(InputFoodActivity.instance.selectedCartItem, InputFoodActivity.instance.selectedFood,
                                true, Integer.parseInt(foodCount));
                        break;
                    // After the alert, returnToInputFood hands the cart entry back and finishes
                    // this page.
                    case 2:
                        AppUtils.showErrorAlert(this,"支付成功！");
                        returnToInputFood();
                        break;
                    // Request 3 is the keep-selection dialog started in onClick. On OK the page
                    // closes only if validateSelection passes; otherwise it stays open with that
                    // method's alert showing.
                    case 3:
                        finishIfValid(this);
                        break;
                    default:
                        break;
                }
                break;
            //确认对话框取消操作
            case RESULT_CANCELED:
                // Cancelling request 3 goes to returnToInputFood, which calls addFood with a count
                // of 0 before finishing.
                switch (requestCode) {
                    case 3:
                        returnToInputFood();
                        break;
                    default:
                        break;
                }
                break;
            default:
                break;
        }
    }
    @Override
    public void onCreate(Bundle currentState) {
        String key="";
        super.onCreate(currentState);
        setContentView(R.layout.pelvivex_activity_fooddetail);
        // instance is set before the pager adapter exists, because instantiateItem and
        // addPrintRequireRows read it as their Context.
        instance = this;
        //-----------------progressDialog---------------
        progressDialog = new LoadingDialog(this, R.style.pelvivex_dialogActivityTheme);
        // The dialog is shown, its message and close button are set up, and it is dismissed at the
        // end of this block. It stays configured but hidden until submitOrder shows it.
        progressDialog.show();
        progressDialog.message = "正在处理中...";
        progressDialog.messageView.setText("正在处理中...");
        progressDialog.setCancelable(false);
        progressDialog.setCanceledOnTouchOutside(false);
        progressDialog.closeButton.setVisibility(View.VISIBLE);
        progressDialog.closeButton.setOnClickListener(this);
        progressDialog.dismiss();
        //----------------------------------------------
        //画面头部LOGO
        ImageView imgLogo = (ImageView)findViewById(R.id.imgLogo);
        if (imgLogo != null){
            // The logo is loaded with the xUtils image loader only when UIS_LogoURL is non-empty;
            // the value is appended to a fixed image host prefix.
            if(!AppGlobals.deviceLoginResult.Current.UI.UIS_LogoURL.equals("")) {
                //XUtils3
                ImageOptions options = new ImageOptions.Builder()
                        .setImageScaleType(ImageView.ScaleType.CENTER_CROP)
                        .build();
                x.image().bind(imgLogo,"https://images.example/static/" + AppGlobals.deviceLoginResult.Current.UI.UIS_LogoURL,
                        options,null);
            }
        }
        TextView txtTitle = (TextView) findViewById(R.id.txtTitle);
        if (imgLogo != null){
            txtTitle.setText(AppGlobals.roomState.RoomName);
        }
        // Empties foods before refilling it. A food is kept when SoldOut is null, when SoldOut is
        // not "1", or when FT_Flag is "3". Example: SoldOut "1" with FT_Flag "2" is dropped, and
        // SoldOut "1" with FT_Flag "3" is kept. FT_Flag is read only in the sold-out case.
        foods.removeAll(foods);
        for (int i = 0; i < InputFoodActivity.instance.foods.size(); i++) {
            if (InputFoodActivity.instance.foods.get(i).SoldOut == null || !InputFoodActivity.instance.foods.get(i).SoldOut.equals("1") || InputFoodActivity.instance.foods.get(i).FT_Flag.equals("3")) {
                foods.add(InputFoodActivity.instance.foods.get(i));
            }
        }

        //返回按钮
        View mBack = findViewById(R.id.btnCancel);
        mBack.setOnClickListener(this);
        //左右滑动ViewPager
        viewPager = ((MyViewPager) findViewById(R.id.viewPager));
        // 是否允许左右滑动
        viewPager.setCanSwipe(false);
        // The adapter's page count comes from foods, so foods has to be filled above before this
        // point.
        pagerAdapter = new FoodPagerAdapter();
        viewPager.setAdapter(pagerAdapter);
        key = getIntent().getStringExtra("key");
        //获取菜品index
        for (int i = 0; i < foods.size(); i++) {
            // Takes the first food whose FD_ID equals key. If none matches, foodIndex keeps its
            // prior value, 0 on a new activity. The foods.get calls below throw if foods is empty.
            if (foods.get(i).FD_ID.equals(key)) {
                foodIndex = i;
                break;
            }
        }
        // The pager jumps to the page before FoodPageChangeListener is attached at the end of
        // onCreate, so this first move does not reach that listener.
        viewPager.setCurrentItem(foodIndex);
        // Sends message 1 to InputFoodActivity's handler, with the Food now shown as its object.
        Message msg = InputFoodActivity.instance.mHandler.obtainMessage(1, foods.get(foodIndex));
        InputFoodActivity.instance.mHandler.sendMessage(msg);

        viewPager.addOnPageChangeListener(new FoodPageChangeListener(this));
    }

    //校验当前商品的点选是否完整
    public final boolean validateSelection(){
        // Checks in a fixed order: quantity, then pack rules, then required print options. It
        // shows one alert and returns false at the first failure, and returns true only when every
        // check passes.
        boolean bResult = false;
        String strWarn = "";
        StringBuilder sbWarn = new StringBuilder();
        List<String> arrWarn = new ArrayList<>();

        CartFoodItem foodItem = null;
        Food food = foods.get(foodIndex);
        //在购物车中查询对应索引的商品
        for (int j = 0; j < AppGlobals.cartItems.size(); j++) {
            //添加模式
            if (!AppGlobals.cartItems.get(j).isKeXuanFood || (AppGlobals.cartItems.get(j).isKeXuanFood && AppGlobals.cartItems.get(j).isKeXuanAndSelected)) {
                // Takes the first cart entry with this FD_ID that passes the isKeXuanFood filter;
                // any later duplicates are ignored.
                if (AppGlobals.cartItems.get(j).FD_ID.equals(food.FD_ID)) {
                    foodItem = AppGlobals.cartItems.get(j);
                    break;
                }
            }
        }
        // No entry, or a quantity of zero or less, fails at once.
        if (foodItem == null || foodItem.F_Quantity <= 0){
            AppUtils.showErrorAlert(this,"请先点选数量！");
            return bResult;
        }
        //套餐品项儿
        if (foodItem.FT_Flag.equals("2") || foodItem.BuyFree.equals("1")) {
            if (foodItem.pack.size() > 0) {
                //套餐购买分量
                int buyAmount = foodItem.FT_Flag.equals("2") ? foodItem.F_Quantity : 1;
                CartPackItem packItem;
                for (int k = 0; k < foodItem.pack.size(); k++) {
                    packItem = foodItem.pack.get(k);
                    // Groups with Flag "0" are checked only for chosen children that are sold out.
                    // Every other group must have child quantities that add up to exactly
                    // TCFZ_Count × buyAmount. Example: TCFZ_Count 2 and F_Quantity 3 need 6, so
                    // children of 4 and 1 (total 5) fail.
                    if (packItem.Flag.equals("0")) {
                        for (int l = 0; l < packItem.child.size(); l++) {
                            if (packItem.child.get(l).F_Quantity > 0) {
                                if (packItem.child.get(l).SoldOut != null && packItem.child.get(l).SoldOut.equals("1")){
                                    AppUtils.showErrorAlert(this,"套餐项目<" + packItem.child.get(l).FD_Name + ">已售罄！");
                                    return false;
                                }
                            }
                        }
                    } else {
                        int totalNum = packItem.TCFZ_Count * buyAmount;
                        int packDetailSum = 0;
                        for (int l = 0; l < packItem.child.size(); l++) {
                            packDetailSum += packItem.child.get(l).F_Quantity;
                        }
                        if (totalNum != packDetailSum){
                            AppUtils.showErrorAlert(this,"套餐集合<" +
                                    packItem.GroupName + ">子项数量" +
                                    packDetailSum + "不等于集合数量" +
                                    totalNum + "，请调整子项数量！");
                            return false;
                        }
                    }
                }
            } else {
                // An empty pack fails only for FT_Flag "2"; a BuyFree item with no pack passes.
                if (foodItem.FT_Flag.equals("2")) {
                    AppUtils.showErrorAlert(this,
                            "套餐<" + foodItem.FD_Name + ">子项目不能为空！");
                    return false;
                }
            }
        }

        String getPrintItem = foodItem.CPYQ_Name;
        // 主菜打印口味
        if (foodItem.CPYQ_ID != null && !foodItem.CPYQ_ID.equals("") &&
                (getPrintItem == null || getPrintItem.equals(""))) {
            // A print option is required when CPYQ_ID is non-empty, CPYQ_Name is empty, and
            // settingsMap maps that id to "1".
            String foodType = AppGlobals.settingsMap.get(foodItem.CPYQ_ID);
            if (foodType != null && foodType.equals("1")) {
                if (!arrWarn.contains(foodItem.FD_Name)) {
                    arrWarn.add(foodItem.FD_Name);
                }
            }
        }
        // 套餐小菜打印口味
        for (int k = 0; k < foodItem.pack.size(); k++) {
            // Applies the same rule to every pack child with a positive quantity, except children
            // whose FD_ID equals PackFoodID. strWarn is used here only to hold the settingsMap
            // value.
            CartPackItem packItem3 = foodItem.pack.get(k);
            for (int m = 0; m < packItem3.child.size(); m++) {
                CartPackDetail packDetail = packItem3.child.get(m);
                getPrintItem = packDetail.CPYQ_Name;
                if (packDetail.F_Quantity > 0) {
                    if (packDetail.CPYQ_ID != null && !packDetail.CPYQ_ID.equals("") &&
                            (getPrintItem == null || getPrintItem.equals(""))) {
                        strWarn = AppGlobals.settingsMap.get(packDetail.CPYQ_ID);
                        if (strWarn != null && strWarn.equals("1")) {
                            if (!packDetail.FD_ID.equals(packDetail.PackFoodID)) {
                                if (!arrWarn.contains(packDetail.FD_Name)) {
                                    arrWarn.add(packDetail.FD_Name);
                                }
                            }
                        }
                    }
                }
            }
        }

        // Names that are missing a print option are listed once each and joined with "、"; for
        // example ["A", "B", "C"] becomes "A、B、C". This case uses showMessageAlert rather than
        // showErrorAlert.
        if (arrWarn.size() > 0) {
            sbWarn.delete(0, sbWarn.length());
            for (int n = 0; n < arrWarn.size(); n++) {
                String strSplit = "";
                if (sbWarn.length() > 0)
                    strSplit = "、";
                String strText = String.format("%s%s", strSplit, arrWarn.get(n));
                sbWarn.append(strText);
            }
            AppUtils.showMessageAlert(this, String.format("[%s]还没选择口味，请先选择口味！", sbWarn.toString()));
            return bResult;
        }

        bResult = true;
        return bResult;
    }

    //回到点餐页面
    public final void returnToInputFood(){
        // If the current food has a cart entry with a positive quantity, the entry is passed to
        // InputFoodActivity with selectedFood cleared and a count of 0. The page finishes in every
        // case.
        CartFoodItem foodItem = null;
        Food food = foods.get(foodIndex);
        //在购物车中查询对应索引的商品
        for (int i = 0; i < AppGlobals.cartItems.size(); i++) {
            if (!AppGlobals.cartItems.get(i).isKeXuanFood || (AppGlobals.cartItems.get(i).isKeXuanFood && AppGlobals.cartItems.get(i).isKeXuanAndSelected)) {
                if (AppGlobals.cartItems.get(i).FD_ID.equals(food.FD_ID)) {
                    foodItem = AppGlobals.cartItems.get(i);
                    break;
                }
            }
        }
        if (foodItem != null && foodItem.F_Quantity > 0) {
            InputFoodActivity inputFood = InputFoodActivity.instance;
            inputFood.selectedFood = null;
            inputFood.selectedCartItem = foodItem;
            inputFood.addFood(foodItem, null, true, 0);
        }
        finish();

    }

    @Override
    public void onClick(View v) {
        // Back button: when the current food has a positive quantity, it asks whether to keep the
        // selection; otherwise it closes at once, without validation.
        switch (v.getId()) {
            case R.id.btnCancel:
                //如果有商品数量，提示保留选择
                CartFoodItem foodItem = null;
                Food food= foods.get(foodIndex);
                //在购物车中查询对应索引的商品
                for (int i = 0; i < AppGlobals.cartItems.size(); i++) {
                    //添加模式（含可选套餐）
                    if (!AppGlobals.cartItems.get(i).isKeXuanFood || (AppGlobals.cartItems.get(i).isKeXuanFood && AppGlobals.cartItems.get(i).isKeXuanAndSelected)) {
                        if (AppGlobals.cartItems.get(i).FD_ID.equals(food.FD_ID)) {
                            foodItem = AppGlobals.cartItems.get(i);
                            break;
                        }
                    }
                }
                // The dialog's answer comes back to onActivityResult under request code 3.
                if (foodItem != null && foodItem.F_Quantity > 0) {
                    Intent intent = new Intent(this, ConfirmActivity.class);
                    intent.putExtra("title", "是否保留点选到购物车?");
                    intent.putExtra("cancel", "删除");
                    intent.putExtra("ok", "保留");
                    startActivityForResult(intent, 3);
                } else {
                    finish();
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clears the static reference so no other code reaches this activity through instance
        // after it is destroyed.
        instance = null;

    }

    /**
     * Builds one page per food and keeps each live page's View by position. This lets
     * notifyDataSetChanged rebind the current page in place instead of recreating it.
     */
    public class FoodPagerAdapter extends PagerAdapter {

        public final FoodDetailActivity detailActivity = FoodDetailActivity.this;

        /**
         * Filled in instantiateItem and emptied in destroyItem, so it holds only the positions the
         * pager keeps alive.
         */
        public HashMap<Integer, View> pageViews;

        public FoodPagerAdapter() {
            super();
            pageViews = new HashMap<>();
        }

        @Override
        public boolean isViewFromObject(View arg0, Object arg1) {
            // instantiateItem returns the page View itself, so comparing by identity is enough.
            return arg0 == arg1;
        }

        @Override
        public int getCount() {
            return foods.size();
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            // An empty FD_PicUID leaves the URL empty. Otherwise a resize query is appended to the
            // image path.
            String fileName = "";
            Food food = foods.get(position);
            if (!food.FD_PicUID.equals(""))
                //限制图片尺寸
                fileName = "https://images.example/static/" + food.FD_PicUID + "?x-oss-process=image/resize,m_fill,w_420,h_480";

            View view = getLayoutInflater().inflate(R.layout.pelvivex_viewpager_fooddetail, null);
            TextView txtFoodName = (TextView) view.findViewById(R.id.txtFoodName);
            TextView txtPrice = (TextView) view.findViewById(R.id.txtPrice);
            TextView txtVipPrice = (TextView) view.findViewById(R.id.txtVipPrice);
            TextView imgMinus = (TextView) view.findViewById(R.id.imgMinis);
            TextView imgAdd = (TextView) view.findViewById(R.id.imgAdd);
            ImageView imgFood = (ImageView) view.findViewById(R.id.imgFood);
            TextView imgHot = (TextView) view.findViewById(R.id.imgHot);
            TextView txtHot = (TextView) view.findViewById(R.id.txtHot);
            TextView txtFoodCount = (TextView) view.findViewById(R.id.txtFoodCount);
            LinearLayout layoutVipMoney = (LinearLayout) view.findViewById(R.id.layoutVipMoney);
            TextView btnScanPay = (TextView) view.findViewById(R.id.btnScanPay);
            TextView btnOk = (TextView) view.findViewById(R.id.btnOk);
            // The hot tag and its label from AppUtils.getTagLabel appear only when IsHot is
            // positive.
            if (food.IsHot > 0) {
                imgHot.setVisibility(View.VISIBLE);
                txtHot.setVisibility(View.VISIBLE);
                txtHot.setText(AppUtils.getTagLabel(food.IsHot));
            } else {
                imgHot.setVisibility(View.GONE);
                txtHot.setVisibility(View.GONE);
            }
            //设置图片高度
            ViewGroup.LayoutParams lpHeader = imgFood.getLayoutParams();
            // Image size uses integer arithmetic. On a tablet only the width is set, to
            // (screenWidth − 62dp) × 840 / 960. On a phone the height is 3/7 of screenWidth and
            // the width is height × 840 / 960; for example, 1080 gives a height of 462 and a width
            // of 404.
            if (AppGlobals.isTablet){
                //平板
                lpHeader.width = (AppGlobals.screenWidth - AppUtils.dpToPx(instance, 62)) * 840 / 960;
            } else {
                //手机
                lpHeader.height = 3 * AppGlobals.screenWidth / 7;
                lpHeader.width = lpHeader.height * 840 / 960;
            }
            txtFoodName.setText(food.FD_Name);
            txtPrice.setText("¥" + AppUtils.formatPrice(food.FD_Price) + "/" + food.FD_DanWei);

            boolean visible = false;
            // The member price is shown only when it is positive and not exactly equal to
            // FD_Price.
            if (food.FD_VipPrice > 0 && food.FD_VipPrice != food.FD_Price) {
                visible = true;
            }

            txtVipPrice.setText(visible ? "会员价:" + AppUtils.formatPrice(food.FD_VipPrice) : "");
            layoutVipMoney.setVisibility(visible ? View.VISIBLE : View.GONE);

            // The minus, add and count controls each get the adapter and this page's Food.
            imgMinus.setOnClickListener(new FoodOrderClickListener(this, food));
            imgAdd.setOnClickListener(new InputFoodAddClickListener(this,food));
            txtFoodCount.setOnClickListener(new FoodDetailAddClickListener(this,food));

            //XUtils3
            ImageOptions options = new ImageOptions.Builder()
                    .setFailureDrawableId(R.mipmap.pelvivex_noimg) // 设置加载失败的图片
                    .setImageScaleType(ImageView.ScaleType.FIT_XY)
                    .build();
            // The failure drawable set above is used when loading the image fails.
            x.image().bind(imgFood, fileName, options, new DrawableLoadCallback(this));

            btnScanPay.setOnClickListener(new DetailSubmitClickListener(this));
            btnOk.setOnClickListener(new BackCheckClickListener(this));

            // The page is bound before it is added, and it is recorded in pageViews so that later
            // rebinds can find it.
            bindPage(view, food);
            container.addView(view);
            pageViews.put(position, view);
            return view;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            View view = (View) object;
            container.removeView(view);
            // Dropping the entry keeps notifyDataSetChanged from rebinding a View that is no
            // longer attached.
            pageViews.remove(position);
        }

        /**
         * Rebinds one page from the cart: the pack list, the quantity and totals, and the
         * print-option tags. It is called when a page is built and again from
         * notifyDataSetChanged.
         */
        public final void bindPage(View view, Food food) {
            //绑定套餐明细ListView
            ListView lvPackDetail = (ListView) view.findViewById(R.id.foodDetailPackListView);
            // Every bind creates a new adapter over the shared packItems list and stores it as the
            // activity's packAdapter.
            setPackAdapter(FoodDetailActivity.this,new PackItemAdapter2(FoodDetailActivity.this, getPackItems(FoodDetailActivity.this)));
            lvPackDetail.setAdapter(getPackAdapter(FoodDetailActivity.this));
            // Clears the shared list and copies in the pack groups of the first cart entry with
            // this FD_ID. This lookup does not apply the isKeXuanFood filter used further down.
            getPackItems(FoodDetailActivity.this).removeAll(getPackItems(FoodDetailActivity.this));
            List<CartPackItem> packs;
            for (int i = 0; i < AppGlobals.cartItems.size(); i++) {
                if (AppGlobals.cartItems.get(i).FD_ID.equals(food.FD_ID)) {
                    packs = AppGlobals.cartItems.get(i).pack;
                    for (int j = 0; j < packs.size(); j++) {
                        getPackItems(FoodDetailActivity.this).add(packs.get(j));
                    }
                    break;
                }
            }
            getPackAdapter(FoodDetailActivity.this).notifyDataSetChanged();

            TextView imgMinus = (TextView) view.findViewById(R.id.imgMinis);
            TextView imgAdd = (TextView) view.findViewById(R.id.imgAdd);
            TextView txtFoodCount = (TextView) view.findViewById(R.id.txtFoodCount);
            LinearLayout layoutSumMoney = (LinearLayout) view.findViewById(R.id.layoutSumMoney);
            TextView txtSumMoney = (TextView) view.findViewById(R.id.txtSumMoney);
            TextView txtVipMoney = (TextView) view.findViewById(R.id.txtVipMoney);

            CartFoodItem foodItem = null;
            //在购物车中查询对应索引的商品
            for (int i = 0; i < AppGlobals.cartItems.size(); i++) {
                // Same lookup and filter as validateSelection, so the counts shown here match the
                // entry that validation checks.
                if (!AppGlobals.cartItems.get(i).isKeXuanFood || (AppGlobals.cartItems.get(i).isKeXuanFood && AppGlobals.cartItems.get(i).isKeXuanAndSelected)) {
                    if (AppGlobals.cartItems.get(i).FD_ID.equals(food.FD_ID)) {
                        foodItem = AppGlobals.cartItems.get(i);
                        break;
                    }
                }
            }

            boolean visible = false;
            if (food.FD_VipPrice > 0 && food.FD_VipPrice != food.FD_Price) {
                visible = true;
            }

            // Totals are unit price × quantity; for example FD_Price 18 and quantity 3 give "金额:¥"
            // followed by the formatted 54. The member total is added to sumText after an
            // ideographic space only when the member price is shown.
            if (foodItem != null && foodItem.F_Quantity > 0) {
                setSumText(FoodDetailActivity.this,"金额:¥" + AppUtils.formatPrice(foodItem.FD_Price * foodItem.F_Quantity));
                if (visible) {
                    sumText += "　会员:" + AppUtils.formatPrice(foodItem.FD_VipPrice * foodItem.F_Quantity);
                }
                txtFoodCount.setText(Integer.toString(foodItem.F_Quantity));
                txtSumMoney.setText("¥" + AppUtils.formatPrice(foodItem.FD_Price * foodItem.F_Quantity));
                txtVipMoney.setText(AppUtils.formatPrice(foodItem.FD_VipPrice * foodItem.F_Quantity));
                layoutSumMoney.setVisibility(View.VISIBLE);
                imgMinus.setVisibility(View.VISIBLE);
                imgAdd.setVisibility(View.VISIBLE);
                // When F_GroupFlag is "3", the plus and minus controls are hidden and the count
                // loses its click listener, so the quantity cannot be changed from this page.
                if (foodItem.F_GroupFlag != null) {
                    if (foodItem.F_GroupFlag.equals("3")) {
                        imgMinus.setVisibility(View.INVISIBLE);
                        imgAdd.setVisibility(View.INVISIBLE);
                        txtFoodCount.setOnClickListener(null);
                    }
                }
            } else {
                // With no quantity, only the add control stays visible.
                txtFoodCount.setText("");
                txtSumMoney.setText("");
                txtVipMoney.setText("");
                layoutSumMoney.setVisibility(View.INVISIBLE);
                imgMinus.setVisibility(View.INVISIBLE);
                imgAdd.setVisibility(View.VISIBLE);
            }
            LinearLayout layoutPrintRequire = (LinearLayout) view.findViewById(R.id.layoutPrintRequire);
            LinearLayout viewPrintRequire = (LinearLayout) view.findViewById(R.id.viewPrintRequire);
            // Old tag rows are removed on every bind, so rebinding does not duplicate them.
            viewPrintRequire.removeAllViews();
            // CPYQ_ID must be non-null whenever a cart entry exists. The tags are the configured
            // options in map order, followed by any chosen names from CPYQ_Name (split on ";")
            // that are not already listed. Example: options [A, B] with CPYQ_Name "B;X" give [A,
            // B, X].
            if (foodItem != null && !foodItem.CPYQ_ID.equals("")) {
                List<PrintRequire> printRequires = AppGlobals.printRequireMap.get(foodItem.CPYQ_ID);
                if (printRequires != null) {
                    layoutPrintRequire.setVisibility (View.VISIBLE);
                    List<String> items = new ArrayList<>();
                    for (int i = 0; i < printRequires.size(); i++) {
                        items.add(printRequires.get(i).CPYQ_Name);
                    }
                    String[] tmp = foodItem.CPYQ_Name.split(";");
                    for (int i = 0; i < tmp.length; i++) {
                        if (!tmp[i].equals("") && !items.contains(tmp[i])) {
                            items.add(tmp[i]);
                        }
                    }
                    addPrintRequireRows(viewPrintRequire, items, foodItem);
                } else {
                    layoutPrintRequire.setVisibility(View.GONE);
                }
            } else {
                layoutPrintRequire.setVisibility(View.GONE);
            }
        }

        /**
         * Lays out the tags left to right in horizontal rows. A new row starts when the remaining
         * width is not greater than the next tag's width. Any exception stops the layout partway
         * and is ignored.
         */
        public final void addPrintRequireRows(LinearLayout viewPrintRequire, List<String> items, CartFoodItem foodItem) {
            try {
                //当前行剩余宽度
                int listWidth = AppGlobals.screenHeight;
                // The row budget starts from AppGlobals.screenHeight. On a tablet the image width
                // is subtracted, and then the container's padding and 20dp.
                if (AppGlobals.isTablet) {
                    listWidth = listWidth - (AppGlobals.screenWidth - AppUtils.dpToPx(instance, 62)) * 840 / 960;
                }
                listWidth = listWidth - viewPrintRequire.getPaddingLeft() - viewPrintRequire.getPaddingRight() - AppUtils.dpToPx(FoodDetailActivity.this, 20);

                LayoutInflater inflater = getLayoutInflater();
                Paint paint = new Paint();
                TextView label = (TextView) inflater.inflate(R.layout.pelvivex_cell_packdetailprintrequire, null);
                // The text size is taken from a sample tag so that measureText matches the width
                // of the real tags.
                paint.setTextSize(label.getTextSize());

                TextView blank = (TextView) inflater.inflate(R.layout.pelvivex_cellspace_packdetailprintrequire, null);
                // The gap width is the spacer's left plus right compound padding.
                int blankWidth = blank.getCompoundPaddingLeft() + blank.getCompoundPaddingRight();

                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                // Each row gets a 10-pixel top margin; the same params object is reused for every
                // row.
                params.setMargins(0, 10, 0, 0);
                LinearLayout layout = new LinearLayout(instance);
                layout.setLayoutParams(params);
                layout.setOrientation(LinearLayout.HORIZONTAL);
                viewPrintRequire.addView(layout);
                for (int i = 0; i < items.size(); i++) {
                    String item = items.get(i);
                    TextView txtPrintRequire = (TextView) inflater.inflate(R.layout.pelvivex_cell_packdetailprintrequire, null);
                    txtPrintRequire.setText(item);
                    boolean isSelect = false;
                    String bgColor = "";
                    String strokeColor = "";
                    String txtColor = "";
                    // A tag counts as chosen when its text appears among the ";"-separated names
                    // in CPYQ_Name. Chosen tags are filled with mainColor, and the others are
                    // outlined in subColor on a transparent fill.
                    String tmp[] = foodItem.CPYQ_Name.split(";");
                    if (Arrays.asList(tmp).contains(item)) {
                        isSelect = true;
                        bgColor = AppGlobals.rootColor.mainColor;
                        strokeColor = AppGlobals.rootColor.mainColor;
                        txtColor = AppGlobals.rootColor.otherColor;
                    } else {
                        bgColor = "";
                        strokeColor = AppGlobals.rootColor.subColor;
                        txtColor = AppGlobals.rootColor.subColor;
                    }
                    styleTag(txtPrintRequire, bgColor, strokeColor, txtColor);
                    // A tag's width is its measured text plus its horizontal padding, which
                    // styleTag has just set to 10dp on each side.
                    float textWidth = paint.measureText(item);
                    textWidth += txtPrintRequire.getPaddingLeft() + txtPrintRequire.getPaddingRight();
                    // The listener gets the chosen state and the split name array as they are now,
                    // so a rebind is needed to refresh them after a change.
                    txtPrintRequire.setOnClickListener(new PrintRequireClickListener(this, foodItem, isSelect, tmp, item));
                    TextView blank2 = (TextView) inflater.inflate(R.layout.pelvivex_cellspace_packdetailprintrequire, null);
                    // Example: a budget of 300, a tag of 120 and a gap of 20 leave 160. A next tag
                    // of 170 does not fit, so it starts a new row and the budget is reset before
                    // the deduction below.
                    if (listWidth > textWidth) {
                        layout.addView(txtPrintRequire);
                        layout.addView(blank2);
                    } else {
                        layout = new LinearLayout(instance);
                        layout.setLayoutParams(params);
                        layout.setOrientation(LinearLayout.HORIZONTAL);
                        layout.addView(txtPrintRequire);
                        layout.addView(blank2);
                        viewPrintRequire.addView(layout);

                        listWidth = AppGlobals.screenHeight;
                        if (AppGlobals.isTablet) {
                            listWidth = listWidth - (AppGlobals.screenWidth - AppUtils.dpToPx(instance, 62)) * 840 / 960;
                        }
                        listWidth = listWidth - viewPrintRequire.getPaddingLeft() - viewPrintRequire.getPaddingRight() - AppUtils.dpToPx(FoodDetailActivity.this, 20);
                    }
                    // Subtracts the tag and the gap after every placement, rounding to the nearest
                    // whole pixel.
                    listWidth = (int) (listWidth - textWidth - blankWidth + 0.5f);
                }
            } catch (Exception e) {
            }
        }

        //风格标签
        public final void styleTag(TextView txtLabel, String bgColor, String strokeColor, String textColor) {
            //设置TextView内边距
            int horizontal = AppUtils.dpToPx(txtLabel.getContext(), 10);
            // Gives every tag 10dp horizontal and 5dp vertical padding, a 1dp stroke and a 5dp
            // corner radius; a null or empty bgColor becomes transparent.
            int vertical = AppUtils.dpToPx(txtLabel.getContext(), 5);
            //字体颜色
            txtLabel.setTextColor(AppUtils.parseOpaqueColor(textColor));
            txtLabel.setPadding(horizontal, vertical, horizontal, vertical);

            // An existing background is cast to GradientDrawable and changed in place. When there
            // is none, a new drawable with the same settings is created and installed.
            GradientDrawable gid = (GradientDrawable) txtLabel.getBackground();
            if (gid != null) {
                //背景颜色
                gid.setColor(bgColor == null || bgColor.equals("") ? Color.TRANSPARENT : AppUtils.parseOpaqueColor(bgColor));
                //线框颜色
                gid.setStroke(AppUtils.dpToPx(txtLabel.getContext(), 1), AppUtils.parseOpaqueColor(strokeColor));
                //边框圆角
                gid.setCornerRadius(AppUtils.dpToPx(txtLabel.getContext(), 5));
            } else {
                gid = new GradientDrawable();
                //背景颜色
                gid.setColor(bgColor == null || bgColor.equals("") ? Color.TRANSPARENT : AppUtils.parseOpaqueColor(bgColor));
                //线框颜色
                gid.setStroke(AppUtils.dpToPx(txtLabel.getContext(), 1), AppUtils.parseOpaqueColor(strokeColor));
                //边框圆角
                gid.setCornerRadius(AppUtils.dpToPx(txtLabel.getContext(), 5));
                txtLabel.setBackground(gid);
            }
        }

        @Override
        public void notifyDataSetChanged() {
            // Rebinds the View stored for the current foodIndex before telling the pager. This
            // assumes that page is currently instantiated and present in pageViews.
            View view = pageViews.get(getFoodIndex(FoodDetailActivity.this));
            Food food = foods.get(getFoodIndex(FoodDetailActivity.this));
            bindPage(view, food);
            super.notifyDataSetChanged();
        }
    }
}
