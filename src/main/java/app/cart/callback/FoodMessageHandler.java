/*
 * Dispatches the order screen's messages by their what code. Most branches act on
 * AppGlobals.cartItems, the shared cart, looking entries up by FD_ID and stopping at the first
 * match. Message 0 is the refresh: it rebuilds the activity's lists, redraws the adapters and
 * forwards message 0 to the other screens that are current or resumed. Several branches finish by
 * sending message 0 to activity.mHandler so that this refresh follows their change. Codes with no
 * branch, such as 10 and 16, are ignored.
 */
package app.cart.callback;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;

import app.pelvivex.dialog.FoodDetailChangeBiXunActivity;
import app.pelvivex.dialog.FoodDetailChangeKeXuanActivity;
import app.pelvivex.dialog.SelectBeiXuanActivity;
import app.pelvivex.dialog.SelectKaiTaiPeiActivity;
import app.pelvivex.dialog.SelectPackChildActivity;
import app.pelvivex.food.CartActivity;
import app.pelvivex.food.FoodDetailActivity;
import app.pelvivex.food.InputFoodActivity;
import app.pelvivex.http.entity.BeiXuanItem;
import app.pelvivex.http.entity.CartFoodItem;
import app.pelvivex.http.entity.CartPackDetail;
import app.pelvivex.http.entity.Food;
import app.pelvivex.http.entity.FoodAndPrintRequire;
import app.pelvivex.http.entity.PackItem;
import app.pelvivex.food.adapter.PackItemAdapter3;
import app.ui.theme.AppGlobals;
import app.ui.theme.AppUtils;
import h.j.json.JsonUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * InputFoodActivity的菜品相关消息处理（刷新列表、增减菜品、套餐、口味、备选及可选菜品等）
 */
public class FoodMessageHandler extends Handler {
    private final InputFoodActivity activity;

    /**
     * @param activity 落单页面
     */
    public FoodMessageHandler(InputFoodActivity activity) {
        this.activity = activity;
    }


    @Override
    public void handleMessage(Message msg) {
        super.handleMessage(msg);
        // Lists are rebuilt before the adapters are told to redraw. The pack adapter may be null,
        // and it is then skipped.
        if (msg.what == 0) {
            InputFoodActivity.refreshFoodLists(activity);
            InputFoodActivity.getFoodAdapter(activity).notifyDataSetChanged();
            if (InputFoodActivity.getPackAdapter(activity) != null) {
                InputFoodActivity.getPackAdapter(activity).notifyDataSetChanged();
            }
            // A pending scroll-to-top is consumed once, so later refreshes keep the list position.
            if (InputFoodActivity.isScrollTopPending(activity)) {
                InputFoodActivity.setScrollTopPending(activity, false);
                InputFoodActivity.getListView(activity).smoothScrollToPositionFromTop(0, 0, 0);
            }
            // Only the screen named by AppGlobals.versionName receives message 0. Any other value
            // forwards to neither CartActivity nor FoodDetailActivity.
            switch (AppGlobals.versionName) {
                case "CartActivity":
                    CartActivity.instance.mHandler.sendEmptyMessage(0);
                    break;
                case "FoodDetailActivity":
                    FoodDetailActivity.instance.mHandler.sendEmptyMessage(0);
                    break;
            }
            // Each dialog screen is told to refresh only while its static resumed flag is set, so
            // its static instance is touched only then.
            if (SelectPackChildActivity.resumed) {
                SelectPackChildActivity.instance.handler.sendEmptyMessage(0);
            }
            if (SelectKaiTaiPeiActivity.isResumed) {
                SelectKaiTaiPeiActivity.instance.handler.sendEmptyMessage(0);
            }
            if (FoodDetailChangeKeXuanActivity.isResumed) {
                FoodDetailChangeKeXuanActivity.instance.handler.sendEmptyMessage(0);
            }
        } else if (msg.what == 1) {
            Food food = (Food) msg.obj;
            CartFoodItem oldFood = null;
            for (int i = 0; i < AppGlobals.cartItems.size(); i++) {
                // oldFood stays null when the food is not in the cart, and applyFoodChange then
                // receives that null.
                if (AppGlobals.cartItems.get(i).FD_ID.equals(food.FD_ID)) {
                    oldFood = AppGlobals.cartItems.get(i);
                    break;
                }
            }
            InputFoodActivity.applyFoodChange(activity, oldFood, food);
        } else if (msg.what == 2) {
            //添加单项菜品
            Food food = (Food) msg.obj;
            CartFoodItem currentItem = null;
            for (int i = 0; i < AppGlobals.cartItems.size(); i++) {
                if (AppGlobals.cartItems.get(i).FD_ID.equals(food.FD_ID)) {
                    currentItem = AppGlobals.cartItems.get(i);
                    break;
                }
            }
            // FT_Flag "3" foods and other foods exclude each other, and each refusal has its own
            // alert. A "3" food is refused while hasDrinksInCart is true; any other food is
            // refused while hasFlowerInCart is true. currentItem is null when the food is not yet
            // in the cart.
            if (food.FT_Flag.equals("3")) {
                if (InputFoodActivity.hasDrinksInCart(activity)) {
                    AppUtils.showErrorAlert(activity, "花单点跳类不能和消费酒水一起点！");
                } else {
                    InputFoodActivity.handlePackFood(activity, currentItem, food);
                }
            } else {
                if (!InputFoodActivity.hasFlowerInCart(activity)) {
                    activity.addFood(currentItem, food, false, 0);
                } else {
                    AppUtils.showErrorAlert(activity, "消费酒水不能和花单点跳类一起点！");
                }
            }
        } else if (msg.what == 3) {
            //减少单项菜品
            Food food = (Food) msg.obj;
            // Only the first entry with this FD_ID and a positive quantity is changed, and then
            // the method returns. Entries at zero are skipped and the search goes on.
            for (int i = 0; i < AppGlobals.cartItems.size(); i++) {
                if (AppGlobals.cartItems.get(i).FD_ID.equals(food.FD_ID)) {
                    if (AppGlobals.cartItems.get(i).F_Quantity > 0) {
                        CartFoodItem item = AppGlobals.cartItems.get(i);
                        // An FT_Flag "3" entry is set straight to zero with its CPYQ_Name cleared.
                        // Any other food is handed to updateCartItem.
                        if (food.FT_Flag.equals("3")) {
                            item.F_Quantity = 0;
                            item.CPYQ_Name = "";
                            activity.mHandler.sendEmptyMessage(0);
                        } else {
                            InputFoodActivity.updateCartItem(activity, item);
                        }
                        return;
                    }
                }
            }
        } else if (msg.what == 4) {
            CartFoodItem packItem = (CartFoodItem) msg.obj;
            // This message carries a cart item rather than a Food, so addFood receives it with a
            // null Food.
            activity.addFood(packItem, null, false, 0);
        } else if (msg.what == 5) {
            //更新cartFoodItem
            CartFoodItem packItem = (CartFoodItem) msg.obj;
            InputFoodActivity.updateCartItem(activity, packItem);
        } else if (msg.what == 6) {
            //添加套餐
            CartPackDetail packDetail = (CartPackDetail) msg.obj;
            // Message 6 adds a whole pack through addPack, while message 7 hands a pack detail to
            // addPackDetail.
            activity.addPack(packDetail, false, 0);

        } else if (msg.what == 7) {
            CartPackDetail packDetail = (CartPackDetail) msg.obj;
            InputFoodActivity.addPackDetail(activity, packDetail);
        } else if (msg.what == 8) {
            //单项点击详情
            Food food = (Food) msg.obj;
            // Opening details follows the same exclusion rule as message 2. A "3" food goes to
            // handlePackFood with its cart entry, or null if it has none. Any other food opens
            // FoodDetailActivity with its FD_ID under the "key" extra.
            if (food.FT_Flag.equals("3")) {
                if (!InputFoodActivity.hasDrinksInCart(activity)) {
                    CartFoodItem foodItem = null;
                    for (int i = 0; i < AppGlobals.cartItems.size(); i++) {
                        if (AppGlobals.cartItems.get(i).FD_ID.equals(food.FD_ID)) {
                            foodItem = AppGlobals.cartItems.get(i);
                            break;
                        }
                    }
                    InputFoodActivity.handlePackFood(activity, foodItem, food);
                } else {
                    AppUtils.showErrorAlert(activity, "花单点跳类不能和消费酒水一起点！");
                }
            } else {
                if (!InputFoodActivity.hasFlowerInCart(activity)) {
                    Intent intent = new Intent(activity, FoodDetailActivity.class);
                    intent.putExtra("key", food.FD_ID);
                    activity.startActivity(intent);
                } else {
                    AppUtils.showErrorAlert(activity, "消费酒水不能和花单点跳类一起点！");
                }
            }
        } else if (msg.what == 9) {
            //指定菜品口味
            FoodAndPrintRequire newFood = (FoodAndPrintRequire) msg.obj;
            // split drops trailing empty strings, so "a;b;c;" counts 3 names and passes, while
            // "a;b;c;d" counts 4 and is rejected.
            if (newFood.CPYQ_Name.split(";").length > 3) {
                AppUtils.showErrorAlert(activity, "最多只能选择3种口味！");
            } else {
                CartFoodItem oldFood = null;
                for (int i = 0; i < AppGlobals.cartItems.size(); i++) {
                    if (AppGlobals.cartItems.get(i).FD_ID.equals(newFood.FD_ID)) {
                        oldFood = AppGlobals.cartItems.get(i);
                        break;
                    }
                }
                // A taste choice for a food that is not in the cart is dropped without an alert.
                if (oldFood != null) {
                    oldFood.CPYQ_Name = newFood.CPYQ_Name;
                    activity.mHandler.sendEmptyMessage(0);
                }
            }
        } else if (msg.what == 11) {
            InputFoodActivity.refreshTotals(activity);
        } else if (msg.what == 12) {
            //选择的花菜品
            CartFoodItem newItem = (CartFoodItem) msg.obj;
            CartFoodItem oldItem = null;
            for (int i = 0; i < AppGlobals.cartItems.size(); i++) {
                if (AppGlobals.cartItems.get(i).FD_ID.equals(newItem.FD_ID)) {
                    oldItem = AppGlobals.cartItems.get(i);
                    break;
                }
            }
            // Inserts or updates by FD_ID. A new food is appended as the given object. An existing
            // entry copies only F_Quantity, flower and flowerMode and keeps its other fields.
            if (oldItem == null) {
                AppGlobals.cartItems.add(newItem);
            } else {
                oldItem.F_Quantity = newItem.F_Quantity;
                oldItem.flower = newItem.flower;
                oldItem.flowerMode = newItem.flowerMode;
            }
            activity.mHandler.sendEmptyMessage(0);
        } else if (msg.what == 13) {
            //清空购物车并提示结果
            AppGlobals.cartItems.clear();
            // The cart and its ServiceID are reset before the refresh is queued. An obj of "1"
            // picks the first alert text, and any other string picks the second.
            AppGlobals.currentCartItem.ServiceID = "";
            activity.mHandler.sendEmptyMessage(0);
            String type = (String) msg.obj;
            AppUtils.showErrorAlert(activity, type.equals("1") ? "支付成功！" : "落单成功！");
        } else if (msg.what == 14) {
            //清空购物车并重新获取酒水数据
            AppUtils.showErrorAlert(activity, "将要刷新获取最新酒水数据");
            AppGlobals.cartItems.clear();
            AppGlobals.currentCartItem.ServiceID = "";
            activity.mHandler.sendEmptyMessage(0);
            InputFoodActivity.reloadFoodData(activity);
        } else if (msg.what == 15) {
            //选择套餐的备选项
            InputFoodActivity.setBeiXuanItem(activity, (BeiXuanItem) msg.obj);
            InputFoodActivity.setPackFood(activity, (CartFoodItem) null);
            for (int i = 0; i < AppGlobals.cartItems.size(); i++) {
                if (AppGlobals.cartItems.get(i).FD_ID.equals(InputFoodActivity.getBeiXuanItem(activity).PackFoodID)) {
                    InputFoodActivity.setPackFood(activity, AppGlobals.cartItems.get(i));
                    break;
                }
            }
            if (InputFoodActivity.getSelectedCartItem(activity) != null) {
                // The group at beiXuanIndex, minus the entry with the current TCD_ID, gives the
                // alternatives. For example, a group of 3 that holds the current item leaves 2,
                // which opens SelectBeiXuanActivity. A single alternative is applied directly, and
                // none does nothing.
                List<PackItem> packitemList = InputFoodActivity.getSelectedCartItem(activity).allPackItemList.get(InputFoodActivity.getBeiXuanItem(activity).beiXuanIndex);
                List<PackItem> beiXuanList = new ArrayList<>();
                for (int i = 0; i < packitemList.size(); i++) {
                    if (!packitemList.get(i).TCD_ID.equals(InputFoodActivity.getBeiXuanItem(activity).TCD_ID)) {
                        beiXuanList.add(packitemList.get(i));
                    }
                }
                if (beiXuanList.size() == 1) {
                    //只有一个清况
                    activity.selectPackItem(beiXuanList.get(0), null);
                } else if (beiXuanList.size() > 1) {
                    //多余一个清况
                    SelectBeiXuanActivity.beiXuanItems = beiXuanList;
                    // The picker gets its list through a static field, and
                    // PackItemAdapter3.multiplier is set to the cart item's F_Quantity. Both are
                    // set before the activity starts.
                    PackItemAdapter3.multiplier = InputFoodActivity.getSelectedCartItem(activity).F_Quantity;
                    Intent intent = new Intent(activity, SelectBeiXuanActivity.class);
                    activity.startActivity(intent);
                }
            }
        } else if (msg.what == 17) {
            //标记选中的可选菜品
            String keXuanId = (String) msg.obj;
            for (int i = 0; i < AppGlobals.cartItems.size(); i++) {
                // Optional items act as a single choice. The entry whose FD_ID equals keXuanId is
                // marked selected and every other optional entry is unmarked; non-optional entries
                // are left alone. If nothing matches, all optional entries end up unmarked.
                if (AppGlobals.cartItems.get(i).isKeXuanFood) {
                    if (AppGlobals.cartItems.get(i).FD_ID.equals(keXuanId)) {
                        AppGlobals.cartItems.get(i).isKeXuanAndSelected = true;
                    } else {
                        AppGlobals.cartItems.get(i).isKeXuanAndSelected = false;
                    }
                }
            }
            activity.mHandler.sendEmptyMessage(0);
        } else if (msg.what == 18) {
            //更换套餐的必选项
            InputFoodActivity.setBeiXuanItem(activity, (BeiXuanItem) msg.obj);
            InputFoodActivity.setPackFood(activity, (CartFoodItem) null);
            for (int i = 0; i < AppGlobals.cartItems.size(); i++) {
                if (AppGlobals.cartItems.get(i).FD_ID.equals(InputFoodActivity.getBeiXuanItem(activity).PackFoodID)) {
                    InputFoodActivity.setPackFood(activity, AppGlobals.cartItems.get(i));
                    break;
                }
            }
            if (InputFoodActivity.getSelectedCartItem(activity) != null) {
                // Unlike message 15, the whole group is passed unfiltered, together with the
                // current TCD_ID and the cart quantity as the default count.
                List<PackItem> packitemList = InputFoodActivity.getSelectedCartItem(activity).allPackItemList.get(InputFoodActivity.getBeiXuanItem(activity).beiXuanIndex);
                System.out.println("---abc selectedIndex:" + InputFoodActivity.getBeiXuanItem(activity).beiXuanIndex);
                System.out.println("---abc beiXuanList:" + JsonUtils.toJson(packitemList));
                FoodDetailChangeBiXunActivity.selectedPackId = InputFoodActivity.getBeiXuanItem(activity).TCD_ID;
                FoodDetailChangeBiXunActivity.packItems = packitemList;
                FoodDetailChangeBiXunActivity.defaultCount = InputFoodActivity.getSelectedCartItem(activity).F_Quantity;
                Intent intent = new Intent(activity, FoodDetailChangeBiXunActivity.class);
                activity.startActivity(intent);
            }
        } else if (msg.what == 19) {
            // Message 19 starts like 15 and 18: it stores the alternative and points setPackFood
            // at the matching cart entry.
            InputFoodActivity.setBeiXuanItem(activity, (BeiXuanItem) msg.obj);
            InputFoodActivity.setPackFood(activity, (CartFoodItem) null);
            for (int i = 0; i < AppGlobals.cartItems.size(); i++) {
                if (AppGlobals.cartItems.get(i).FD_ID.equals(InputFoodActivity.getBeiXuanItem(activity).PackFoodID)) {
                    InputFoodActivity.setPackFood(activity, AppGlobals.cartItems.get(i));
                    break;
                }
            }
            if (InputFoodActivity.getSelectedCartItem(activity) != null) {
                List<PackItem> packitemList = InputFoodActivity.getSelectedCartItem(activity).allPackItemList.get(InputFoodActivity.getBeiXuanItem(activity).beiXuanIndex);
                String fdid = InputFoodActivity.getBeiXuanItem(activity).PackFoodID;
                String flag = InputFoodActivity.getSelectedCartItem(activity).FT_Flag;

                // The change screen receives its inputs through static fields, all set before
                // startActivity.
                FoodDetailChangeKeXuanActivity.foodDetailId = fdid;
                FoodDetailChangeKeXuanActivity.groupMode = flag;
                // originalJson holds a JSON snapshot of the cart entry matching PackFoodID. When
                // no entry matches, it keeps the value it held before.
                for (int i = 0; i < AppGlobals.cartItems.size(); i++) {
                    if (AppGlobals.cartItems.get(i).FD_ID.equals(FoodDetailChangeKeXuanActivity.foodDetailId)) {
                        FoodDetailChangeKeXuanActivity.originalJson = JsonUtils.toJson(AppGlobals.cartItems.get(i));
                        break;
                    }
                }
                FoodDetailChangeKeXuanActivity.selectedPackId = InputFoodActivity.getBeiXuanItem(activity).TCD_ID;
                FoodDetailChangeKeXuanActivity.packItems = packitemList;
                FoodDetailChangeKeXuanActivity.multiplier = InputFoodActivity.getSelectedCartItem(activity).F_Quantity;
                Intent intent = new Intent(activity, FoodDetailChangeKeXuanActivity.class);
                activity.startActivity(intent);
            }
        }
    }
}
