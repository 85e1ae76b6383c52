/*
 * The order entry page. Food types and foods load through Api callbacks that store results through
 * the static accessors; the page posts message 0 to mHandler after each change here. The cart is
 * the shared list AppGlobals.cartItems, so changes made here are seen by other pages. Packs
 * (FT_Flag "2") keep their chosen options in data and their detail lines in pack, which
 * refreshItem rebuilds. Buy-free foods query the server on every quantity change, and flower foods
 * (FT_Flag "3") open InputFlowerActivity. On startup, room-open items (F_GroupFlag "3") are
 * requested once.
 */
package app.pelvivex.food;

import app.cart.callback.BaseActivity2;
import app.cart.callback.CallServiceResultListener;
import app.cart.callback.CanGiveCallback;
import app.cart.callback.FoodMessageHandler;
import app.cart.callback.InputFoodItemListener;
import app.cart.callback.InputFoodPrintRequireListener;
import app.cart.callback.InputFoodRoomOpenPackListener;
import app.cart.callback.InputFoodServiceListListener;
import app.cart.callback.InputFoodTypeListener;
import app.cart.callback.MaiSongCheckCallback;
import app.cart.callback.PackItemCallback;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;

import app.pelvivex.dialog.CallServiceActivity;
import app.pelvivex.food.adapter.FoodGridAdapter;
import app.pelvivex.food.adapter.FoodTypeAdapter;
import app.pelvivex.http.Api;
import app.pelvivex.http.entity.BeiXuanItem;
import app.pelvivex.http.entity.CartFoodItem;
import app.pelvivex.http.entity.CartPackDetail;
import app.pelvivex.http.entity.CartPackItem;
import app.pelvivex.http.entity.Food;
import app.pelvivex.http.entity.FoodKeMu;
import app.pelvivex.http.entity.FoodType;
import app.pelvivex.http.entity.PackItem;
import app.pelvivex.http.entity.PackItemChild;
import app.pelvivex.http.entity.RoomOpenPack;
import app.pelvivex.http.param.GetFoodItemListParam;
import app.ui.theme.AppGlobals;
import app.ui.theme.AppUtils;
import h.j.json.JsonUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 落单页面：左侧商品类别（按FT_ReportSumName分组），右侧商品列表，顶部搜索和购物车。
 * 列表项和各弹窗把操作作为消息投递到mHandler（FoodMessageHandler），购物车内容在AppGlobals.cartItems。
 */
public class InputFoodActivity extends BaseActivity2 implements View.OnClickListener {
    /**
     * Static so dialogs and InputFlowerActivity can post to mHandler; null after onDestroy.
     */
    public static InputFoodActivity instance;
    // 选中的类别ID；分组行的ID是它的FKM_Name
    public static String selectedTypeId = "";

    public Handler mHandler = new FoodMessageHandler(this);
    // 数量键盘的对象：购物车项和商品（只在商品不在购物车时有商品）
    public CartFoodItem selectedCartItem;
    public Food selectedFood;
    // 数量键盘的对象：更改套餐页面和套餐可选项页面的套餐明细
    public CartPackDetail packDetail;
    public CartPackDetail currentPackDetail;
    // 当前显示的商品
    public List<Food> foods = new ArrayList<>();

    /**
     * The full food list from the server. foods is the filtered view that refreshFoodLists
     * rebuilds from it.
     */
    private List<Food> allFoods = new ArrayList<>();
    /**
     * Type groups, each holding its types in data. A group row in foodTypes uses FKM_Name as its
     * id.
     */
    private List<FoodKeMu> foodKeMus = new ArrayList<>();
    private List<FoodType> foodTypes = new ArrayList<>();
    private ListView foodTypeList;
    private FoodTypeAdapter foodTypeAdapter;
    private GridView foodGridView;
    private FoodGridAdapter foodAdapter;
    // 本页面没有套餐列表，始终为空
    private BaseAdapter packAdapter;
    private TextView serviceView;
    private TextView searchView;
    private View searchBar;
    private TextView badgeView;
    private TextView totalView;
    private String searchText = "";
    /**
     * True while searchText is not empty. refreshFoodLists then filters by name or id instead of
     * by type.
     */
    private boolean searching;
    /**
     * Set by refreshFoodItems before message 0 is posted, and read and cleared through its
     * accessors.
     */
    private boolean scrollTopPending;
    // 更换备选时的备选项和它所属的套餐
    private BeiXuanItem beiXuanItem;
    private CartFoodItem packFood;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.pelvivex_activity_inputfood);
        instance = this;

        ((TextView) findViewById(R.id.txtTitle)).setText(AppGlobals.roomState.RoomName);
        foodTypeList = (ListView) findViewById(R.id.foodTypeListView);
        foodGridView = (GridView) findViewById(R.id.foodGridView);
        foodGridView.setNumColumns(AppUtils.getGridSpanCount());
        foodAdapter = new FoodGridAdapter(this, foods);
        foodGridView.setAdapter(foodAdapter);
        searchBar = findViewById(R.id.layoutSearch);
        searchView = (TextView) findViewById(R.id.edtSearch);
        searchView.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                searchText = s.toString();
                applySearch(InputFoodActivity.this);
            }
        });
        badgeView = (TextView) findViewById(R.id.badgeCount);
        totalView = (TextView) findViewById(R.id.txtHeJiValue);
        serviceView = (TextView) findViewById(R.id.btnService);
        serviceView.setOnClickListener(this);
        findViewById(R.id.btnBack).setOnClickListener(this);
        findViewById(R.id.btnCart).setOnClickListener(this);

        // The print-requirement and service lists load alongside the food data, and each answer
        // arrives on its own listener.
        Api.INSTANCE.getSystemPrintRequireList(new InputFoodPrintRequireListener(this), "{}");
        Api.INSTANCE.getServiceList(new InputFoodServiceListListener(this), "{}");
        // 开台配菜只自动添加一次
        boolean hasRoomOpenPack = false;
        // A line with F_GroupFlag "3" means room-open items were already added, so reopening the
        // page does not request them again.
        for (int i = 0; i < AppGlobals.cartItems.size(); i++) {
            if (AppGlobals.cartItems.get(i).F_GroupFlag.equals("3")) {
                hasRoomOpenPack = true;
                break;
            }
        }
        if (!hasRoomOpenPack) {
            Api.INSTANCE.frontRoomOpenPack(new InputFoodRoomOpenPackListener(this), "{}");
        }
        reloadFoodData(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Redraws each time the page comes back to the front, for example after the cart page
        // changed AppGlobals.cartItems.
        mHandler.sendEmptyMessage(0);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        instance = null;
    }

    @Override
    public void onClick(View v) {
        int viewId = v.getId();
        if (viewId == R.id.btnBack) {
            finish();
        } else if (viewId == R.id.btnCart) {
            startActivity(new Intent(this, CartActivity.class));
        } else if (viewId == R.id.btnService) {
            startActivityForResult(new Intent(this, CallServiceActivity.class), 1);
        }
    }

    /**
     * 服务页面选中服务项目后发送呼叫服务（CallServiceResultListener提示结果）。
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request 1 is the service chooser. The chosen service is read from the static
        // CallServiceActivity.selectedService, not from data.
        if (requestCode == 1 && resultCode == RESULT_OK) {
            HashMap<String, Object> param = new HashMap<>();
            param.put("MT_ID", AppGlobals.roomState.MT_ID);
            param.put("R_ID", AppGlobals.roomState.R_ID);
            param.put("MacAddr", AppGlobals.deviceSn);
            param.put("SS_Name", CallServiceActivity.selectedService.SS_Name);
            Api.INSTANCE.confirmCallService(new CallServiceResultListener(this), JsonUtils.toJson(param));
        }
    }

    /**
     * 改变购物车项的数量；item为空时由商品新建购物车项。
     * @param fromKeyboard true时数量为count，否则加1
     */
    public void addFood(CartFoodItem item, Food food, boolean fromKeyboard, int count) {
        // A new line copies the food's fields and joins the cart at once, even if its final
        // quantity turns out to be 0.
        if (item == null) {
            item = new CartFoodItem();
            item.FD_ID = food.FD_ID;
            item.FD_Name = food.FD_Name;
            item.FD_DanWei = food.FD_DanWei;
            item.FD_Price = food.FD_Price;
            item.FD_VipPrice = food.FD_VipPrice;
            item.FD_ZuiShaoXianDianShu = food.FD_ZuiShaoXianDianShu;
            item.FT_Flag = food.FT_Flag;
            item.CPYQ_ID = food.CPYQ_ID;
            item.BuyFree = food.BuyFree;
            item.IsHot = food.IsHot;
            item.SoldOut = food.SoldOut;
            item.changePrice = food.FD_KeGaiDanJia == 1;
            AppGlobals.cartItems.add(item);
        }
        // Example with a minimum of 5: a tap from 0 gives 1, which is raised to 5, and a keyboard
        // value of 3 also becomes 5. A value of 0 stays 0, so a line can be cleared. Negative
        // values end at 0 through Math.max.
        int quantity = fromKeyboard ? count : item.F_Quantity + 1;
        // 最少限点数：点单时不少于该数量
        if (quantity > 0 && quantity < item.FD_ZuiShaoXianDianShu) {
            quantity = item.FD_ZuiShaoXianDianShu;
        }
        item.F_Quantity = Math.max(quantity, 0);
        // The server is only asked for a positive quantity.
        if (item.F_Quantity > 0) {
            HashMap<String, Object> param = new HashMap<>();
            param.put("FD_ID", item.FD_ID);
            param.put("F_Quantity", item.F_Quantity);
            // Buy-free is checked first, so a buy-free pack only queries its give list here.
            if (item.BuyFree.equals("1")) {
                // 买送：赠送项目随数量变化，每次重新获取（服务器按数量给出赠送数量）
                Api.INSTANCE.getCanGive(new CanGiveCallback(this, item, 1), JsonUtils.toJson(param), item.FD_ID);
            } else if (item.FT_Flag.equals("2")) {
                // A pack with no option list yet fetches it. Once the list is loaded, the details
                // are rebuilt locally for the new count; choiced is null, so quantities picked
                // earlier reset to the defaults.
                if (item.allPackItemList.size() == 0) {
                    Api.INSTANCE.getPackItem(new PackItemCallback(this, item, item.F_Quantity), JsonUtils.toJson(param), item.FD_ID);
                } else {
                    refreshItem(this, item, item.F_Quantity, null);
                }
            }
        }
        mHandler.sendEmptyMessage(0);
    }

    /**
     * 套餐明细加1，或由数量键盘设为count；一个分组的数量合计不超过该组应选数量。
     */
    public void addPack(CartPackDetail detail, boolean fromKeyboard, int count) {
        int quantity = fromKeyboard ? count : detail.F_Quantity + 1;
        // left is what the group may still hold, counting this line's current quantity as free.
        // Example: group size 2 in a pack ×3 gives 6. With 4 already chosen, 1 of them on this
        // line, left = 2 + 1 = 3, so this line may go up to 3.
        int left = getPackGroupDefaultCount(detail.PackFoodID, detail.GroupID, detail.TCFZ_Count) + detail.F_Quantity;
        if (quantity > left) {
            // Over the limit, nothing changes and the limit is shown.
            AppUtils.showErrorAlert(this, String.format("该分组最多只能选择%d份！", left));
            return;
        }
        detail.F_Quantity = quantity;
        mHandler.sendEmptyMessage(0);
    }

    /**
     * 分组还可选的数量：应选数量（套餐按份数）减去组内已选数量。
     */
    public int getPackGroupDefaultCount(String packFoodId, String groupId, int groupCount) {
        CartFoodItem item = findCartItem(packFoodId);
        // A pack that is not in the cart leaves the whole group count free.
        if (item == null) {
            return groupCount;
        }
        // Only packs (FT_Flag "2") scale by their quantity; other lines count the group once.
        int left = groupCount * (item.FT_Flag.equals("2") ? item.F_Quantity : 1);
        for (int i = 0; i < item.pack.size(); i++) {
            // Subtracts every detail in every pack entry with this GroupID; Math.max keeps the
            // result from going below 0.
            if (item.pack.get(i).GroupID.equals(groupId)) {
                for (int j = 0; j < item.pack.get(i).child.size(); j++) {
                    left -= item.pack.get(i).child.get(j).F_Quantity;
                }
            }
        }
        return Math.max(left, 0);
    }

    /**
     * 用item替换当前套餐（packFood）中同一备选组的规格，其他组已选的明细保留。
     */
    public void selectPackItem(PackItem item, String selectedPackId) {
        // Matches on beiXuanIndex, so only the first option in the same alternative slot is
        // replaced. packFood must already be set by setPackFood.
        for (int i = 0; i < packFood.data.size(); i++) {
            if (packFood.data.get(i).beiXuanIndex == item.beiXuanIndex) {
                packFood.data.set(i, item);
                break;
            }
        }
        // Passes a copy of the current pack as choiced, so specs that stay keep their quantity and
        // flavour. The copy is needed because refreshItem clears item.pack before it reads
        // choiced.
        refreshItem(this, packFood, packFood.FT_Flag.equals("2") ? packFood.F_Quantity : 1, new ArrayList<>(packFood.pack));
    }

    /**
     * 买送项目提交前检查买送规则是否变化（MD5）。
     */
    public void addBuyFreeFood(CartFoodItem item, int index, Api.GetMaiSongMD5Listener listener) {
        HashMap<String, Object> param = new HashMap<>();
        param.put("FD_ID", item.FD_ID);
        param.put("F_Quantity", item.F_Quantity);
        // The answer goes to MaiSongCheckCallback together with index and the caller's listener.
        Api.INSTANCE.getCanGive(new MaiSongCheckCallback(this, index, item, listener), JsonUtils.toJson(param), item.FD_ID);
    }

    /**
     * 删除开台配菜。
     */
    public void clearItems() {
        // Walks backwards so a removal does not shift lines that have not been checked yet.
        for (int i = AppGlobals.cartItems.size() - 1; i >= 0; i--) {
            if (AppGlobals.cartItems.get(i).F_GroupFlag.equals("3")) {
                AppGlobals.cartItems.remove(i);
            }
        }
        mHandler.sendEmptyMessage(0);
    }

    /**
     * Returns the first line with this FD_ID, so a later line with the same id is never found.
     */
    private static CartFoodItem findCartItem(String foodId) {
        for (int i = 0; i < AppGlobals.cartItems.size(); i++) {
            if (AppGlobals.cartItems.get(i).FD_ID.equals(foodId)) {
                return AppGlobals.cartItems.get(i);
            }
        }
        return null;
    }

    /**
     * 由选中的套餐规格（item.data）重建套餐明细，数量乘以multiplier；choiced中同一规格已选的数量和口味保留。
     */
    public static void refreshItem(InputFoodActivity activity, CartFoodItem item, int multiplier, List<CartPackItem> choiced) {
        // Cleared first, so choiced must not be item.pack itself.
        item.pack.clear();
        for (int i = 0; i < item.data.size(); i++) {
            PackItem p = item.data.get(i);
            CartPackItem packItem = new CartPackItem();
            // Fixed entries (Flag "0") all share GroupID "-1"; optional groups use their own
            // TCD_ID.
            packItem.GroupID = p.Flag.equals("0") ? "-1" : p.TCD_ID;
            packItem.GroupName = p.TCFZ_GroupName;
            packItem.Flag = p.Flag;
            packItem.TCD_ID = p.TCD_ID;
            packItem.TCFZ_Count = p.TCFZ_Count;
            packItem.PackFoodID = item.FD_ID;
            packItem.beiXuanIndex = p.beiXuanIndex;
            packItem.beiXuanLength = p.beiXuanLength;
            if (p.Flag.equals("0")) {
                CartPackDetail detail = new CartPackDetail();
                detail.FD_ID = p.FD_ID;
                detail.FD_Name = p.FD_Name;
                detail.FD_DanWei = p.FD_DanWei;
                // A fixed entry gets a single detail of TCFZ_Count × multiplier, e.g. 2 per pack ×
                // 3 packs = 6.
                detail.F_Quantity = p.TCFZ_Count * multiplier;
                packItem.child.add(detail);
            } else {
                for (int j = 0; j < p.child.size(); j++) {
                    PackItemChild c = p.child.get(j);
                    CartPackDetail detail = new CartPackDetail();
                    detail.FD_ID = c.FD_ID;
                    detail.FD_Name = c.FD_Name;
                    detail.FD_DanWei = c.FD_DanWei;
                    // Optional children scale the same way from their own F_Quantity.
                    detail.F_Quantity = c.F_Quantity * multiplier;
                    detail.CPYQ_ID = c.CPYQ_ID;
                    detail.CPYQ_Name = c.CPYQ_Name;
                    detail.beiXuanLength = c.beiXuanLength;
                    packItem.child.add(detail);
                }
            }
            for (int j = 0; j < packItem.child.size(); j++) {
                CartPackDetail detail = packItem.child.get(j);
                detail.GroupID = packItem.GroupID;
                detail.PackFoodID = item.FD_ID;
                detail.TCD_ID = p.TCD_ID;
                detail.TCFZ_Count = p.TCFZ_Count;
                detail.beiXuanIndex = p.beiXuanIndex;
                detail.SoldOut = item.SoldOut;
                // A detail with the same TCD_ID and FD_ID in choiced takes back its earlier
                // quantity and flavour name, unscaled; when several match, the last one wins.
                for (int k = 0; choiced != null && k < choiced.size(); k++) {
                    if (!choiced.get(k).TCD_ID.equals(p.TCD_ID)) continue;
                    for (int m = 0; m < choiced.get(k).child.size(); m++) {
                        if (choiced.get(k).child.get(m).FD_ID.equals(detail.FD_ID)) {
                            detail.F_Quantity = choiced.get(k).child.get(m).F_Quantity;
                            detail.CPYQ_Name = choiced.get(k).child.get(m).CPYQ_Name;
                        }
                    }
                }
            }
            item.pack.add(packItem);
        }
        activity.mHandler.sendEmptyMessage(0);
    }

    /**
     * 自动添加一个开台配菜；已在购物车中的不再添加。
     * @return added，或已在购物车中且已选的可选配菜
     */
    public static boolean addRoomOpenPack(InputFoodActivity activity, RoomOpenPack x, boolean isKeXuan, boolean added) {
        // An earlier room-open line with this FD_ID stops a second add. The return value then also
        // reports whether that line is a selected optional item.
        CartFoodItem old = findCartItem(x.FD_ID);
        if (old != null && old.F_GroupFlag.equals("3")) {
            return added || old.isKeXuanAndSelected;
        }
        CartFoodItem item = new CartFoodItem();
        item.FD_ID = x.FD_ID;
        item.FD_Name = x.FD_Name;
        item.FD_DanWei = x.FD_DanWei;
        item.FD_Price = x.FD_Price;
        item.FD_VipPrice = x.FD_VipPrice;
        item.FT_Flag = x.FT_Flag;
        item.F_Flag = x.F_Flag;
        item.CPYQ_ID = x.CPYQ_ID;
        item.SoldOut = x.SoldOut;
        item.IsHot = x.IsHot;
        item.F_Quantity = x.Count;
        item.F_GroupFlag = "3";
        item.isKeXuanFood = isKeXuan;
        // x.data is kept as the full option list, and the selected options are taken from it
        // before the details are built.
        item.allPackItemList = x.data;
        item.data = AppUtils.getSelectedPackItems(item);
        AppGlobals.cartItems.add(item);
        // Packs build details for their count; other types build them once.
        refreshItem(activity, item, item.FT_Flag.equals("2") ? item.F_Quantity : 1, null);
        return added;
    }

    /**
     * 数量减1，少于最少限点数时清零。
     */
    public static void updateCartItem(InputFoodActivity activity, CartFoodItem item) {
        int quantity = item.F_Quantity - 1;
        // Example with a minimum of 3 and quantity 3: the new value 2 is below the minimum, so the
        // line drops to 0 instead of 2. The line stays in the cart at 0.
        activity.addFood(item, null, true, quantity < item.FD_ZuiShaoXianDianShu ? 0 : quantity);
    }

    /**
     * 套餐明细减1。
     */
    public static void addPackDetail(InputFoodActivity activity, CartPackDetail detail) {
        // Stops at 0. Lowering needs no group limit check.
        if (detail.F_Quantity > 0) {
            detail.F_Quantity--;
        }
        activity.mHandler.sendEmptyMessage(0);
    }

    /**
     * 详情页切换到food：记录它和它的购物车项（不在购物车时为空）。
     */
    public static void applyFoodChange(InputFoodActivity activity, CartFoodItem oldFood, Food food) {
        activity.selectedCartItem = oldFood;
        activity.selectedFood = food;
    }

    /**
     * 花单点跳类（FT_Flag为3）：打开献花页面。
     */
    public static void handlePackFood(InputFoodActivity activity, CartFoodItem foodItem, Food food) {
        // Sets InputFlowerActivity's statics before starting it, because it reads them in
        // onCreate. The member price is used when UseVipPrice is "1".
        InputFlowerActivity.flowerPrice = food.FD_Price;
        InputFlowerActivity.unitPrice = AppGlobals.vipPriceResult.UseVipPrice.equals("1") ? food.FD_VipPrice : food.FD_Price;
        // Restores the cart line's saved mode; with no line, or an empty mode, it starts by
        // quantity ("0").
        InputFlowerActivity.inputType = foodItem != null && !foodItem.flowerMode.equals("") ? foodItem.flowerMode : "0";
        Intent intent = new Intent(activity, InputFlowerActivity.class);
        intent.putExtra("food", food);
        activity.startActivity(intent);
    }

    public static boolean hasFlowerInCart(InputFoodActivity activity) {
        for (int i = 0; i < AppGlobals.cartItems.size(); i++) {
            if (AppGlobals.cartItems.get(i).FT_Flag.equals("3") && AppGlobals.cartItems.get(i).F_Quantity > 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * 购物车中有点单的酒水（开台配菜不算）。
     */
    public static boolean hasDrinksInCart(InputFoodActivity activity) {
        for (int i = 0; i < AppGlobals.cartItems.size(); i++) {
            CartFoodItem item = AppGlobals.cartItems.get(i);
            // Both flower lines and room-open lines are left out.
            if (!item.FT_Flag.equals("3") && !item.F_GroupFlag.equals("3") && item.F_Quantity > 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * 重新获取商品类别和商品（InputFoodTypeListener、InputFoodItemListener）。
     */
    public static void reloadFoodData(InputFoodActivity activity) {
        // Types and foods are requested in parallel, and each answer arrives on its own listener.
        Api.INSTANCE.getFoodType(new InputFoodTypeListener(activity), "{}");
        Api.INSTANCE.getFoodItem(new InputFoodItemListener(activity), JsonUtils.toJson(new GetFoodItemListParam()));
    }

    public static void loadFoodItems(InputFoodActivity activity, List<Food> data) {
        activity.allFoods = data;
        refreshFoodItems(activity);
    }

    /**
     * 重新显示商品并回到顶部。
     */
    public static void refreshFoodItems(InputFoodActivity activity) {
        // The flag is set before the message is posted, so it is already true when the message is
        // handled.
        activity.scrollTopPending = true;
        activity.mHandler.sendEmptyMessage(0);
    }

    /**
     * 按搜索内容或选中的类别（分组时为组内所有类别）重建显示的商品，并更新合计。
     */
    public static void refreshFoodLists(InputFoodActivity activity) {
        List<String> typeIds = new ArrayList<>();
        typeIds.add(selectedTypeId);
        for (int i = 0; i < activity.foodKeMus.size(); i++) {
            // When the selected id is a group name, every type in that group is added. A plain
            // type id matches no group and stays on its own.
            if (activity.foodKeMus.get(i).FKM_Name.equals(selectedTypeId)) {
                for (int j = 0; j < activity.foodKeMus.get(i).data.size(); j++) {
                    typeIds.add(activity.foodKeMus.get(i).data.get(j).FT_ID);
                }
            }
        }
        // Both sides are upper-cased, so the match ignores case on name and FD_ID: "cola" matches
        // "Coca COLA".
        String key = activity.searchText.toUpperCase();
        activity.foods.clear();
        for (int i = 0; i < activity.allFoods.size(); i++) {
            Food food = activity.allFoods.get(i);
            if (activity.searching ? food.FD_Name.toUpperCase().contains(key) || food.FD_ID.toUpperCase().contains(key)
                    : typeIds.contains(food.FT_ID)) {
                activity.foods.add(food);
            }
        }
        // The badge and total are redrawn on every list rebuild.
        refreshTotals(activity);
    }

    /**
     * 购物车角标（数量）和合计金额。
     */
    public static void refreshTotals(InputFoodActivity activity) {
        int count = 0;
        float total = 0;
        boolean vip = AppGlobals.vipPriceResult.UseVipPrice.equals("1");
        for (int i = 0; i < AppGlobals.cartItems.size(); i++) {
            CartFoodItem item = AppGlobals.cartItems.get(i);
            // Unselected optional items are left out of both the badge and the total.
            if (item.isKeXuanFood && !item.isKeXuanAndSelected) continue;
            count += item.F_Quantity;
            // A float sum, e.g. 2 × 18.5 + 1 × 30 = 67, which AppUtils.formatPrice then formats.
            total += item.F_Quantity * (vip ? item.FD_VipPrice : item.FD_Price);
        }
        activity.badgeView.setText(Integer.toString(count));
        activity.badgeView.setVisibility(count > 0 ? View.VISIBLE : View.GONE);
        activity.totalView.setText(AppUtils.formatPrice(total));
    }

    /**
     * 由类别分组重建类别列表：只有一个类别的组直接显示该类别，其他组显示分组行，展开时显示组内类别。
     */
    public static void rebuildFoodTypes(InputFoodActivity activity) {
        activity.foodTypes.clear();
        for (int i = 0; i < activity.foodKeMus.size(); i++) {
            FoodKeMu kemu = activity.foodKeMus.get(i);
            // A group with a single type shows that type at the top level, flagged
            // isOneLevelFoodType.
            if (kemu.data.size() == 1) {
                kemu.data.get(0).isOneLevelFoodType = true;
                activity.foodTypes.add(kemu.data.get(0));
                continue;
            }
            FoodType group = new FoodType();
            group.FT_ID = kemu.FKM_Name;
            group.FT_Name = kemu.FKM_Name;
            group.isGroup = true;
            group.groupIsOpened = kemu.Opened;
            activity.foodTypes.add(group);
            // An opened group lists its types right after the group row.
            if (kemu.Opened) {
                activity.foodTypes.addAll(kemu.data);
            }
        }
    }

    /**
     * 有搜索内容时进入搜索模式（显示搜索栏），按内容筛选商品。
     */
    public static void applySearch(InputFoodActivity activity) {
        activity.searching = !activity.searchText.equals("");
        activity.searchBar.setVisibility(activity.searching ? View.VISIBLE : View.GONE);
        refreshFoodItems(activity);
    }

    /**
     * Empties only the shown list; allFoods stays for the next refresh.
     */
    public static void clearSearchResults(InputFoodActivity activity) {
        activity.foods.clear();
        activity.foodAdapter.notifyDataSetChanged();
    }

    public static List<FoodKeMu> getFoodKeMus(InputFoodActivity activity) {
        return activity.foodKeMus;
    }

    public static List<FoodType> getFoodTypes(InputFoodActivity activity) {
        return activity.foodTypes;
    }

    public static ListView getFoodTypeList(InputFoodActivity activity) {
        return activity.foodTypeList;
    }

    public static FoodTypeAdapter getFoodTypeAdapter(InputFoodActivity activity) {
        return activity.foodTypeAdapter;
    }

    public static FoodTypeAdapter setFoodTypeAdapter(InputFoodActivity activity, FoodTypeAdapter adapter) {
        activity.foodTypeAdapter = adapter;
        return adapter;
    }

    public static FoodGridAdapter getFoodAdapter(InputFoodActivity activity) {
        return activity.foodAdapter;
    }

    public static BaseAdapter getPackAdapter(InputFoodActivity activity) {
        return activity.packAdapter;
    }

    /**
     * This and getFoodItemList return the same grid.
     */
    public static AbsListView getListView(InputFoodActivity activity) {
        return activity.foodGridView;
    }

    public static AbsListView getFoodItemList(InputFoodActivity activity) {
        return activity.foodGridView;
    }

    public static TextView getServiceListView(InputFoodActivity activity) {
        return activity.serviceView;
    }

    public static TextView getSearchView(InputFoodActivity activity) {
        return activity.searchView;
    }

    public static View getSearchBar(InputFoodActivity activity) {
        return activity.searchBar;
    }

    public static String getSearchText(InputFoodActivity activity) {
        return activity.searchText;
    }

    public static void setSearchText(InputFoodActivity activity, String text) {
        activity.searchText = text;
    }

    public static boolean isSearching(InputFoodActivity activity) {
        return activity.searching;
    }

    public static void setSearching(InputFoodActivity activity, boolean searching) {
        activity.searching = searching;
    }

    public static boolean isScrollTopPending(InputFoodActivity activity) {
        return activity.scrollTopPending;
    }

    public static void setScrollTopPending(InputFoodActivity activity, boolean pending) {
        activity.scrollTopPending = pending;
    }

    public static BeiXuanItem getBeiXuanItem(InputFoodActivity activity) {
        return activity.beiXuanItem;
    }

    public static void setBeiXuanItem(InputFoodActivity activity, BeiXuanItem item) {
        activity.beiXuanItem = item;
    }

    /**
     * 更换备选时所属套餐的购物车项（由setPackFood设置）。
     */
    public static CartFoodItem getSelectedCartItem(InputFoodActivity activity) {
        // Returns packFood, not selectedCartItem.
        return activity.packFood;
    }

    public static void setPackFood(InputFoodActivity activity, CartFoodItem item) {
        activity.packFood = item;
    }
}
