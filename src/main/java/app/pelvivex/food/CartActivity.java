/*
 * Shows the cart for the current room, totals it, checks it and turns it into a confirm request
 * for the server. onCreate builds the views, binds CartFoodAdapter to foodItems, queues message 0
 * on the CartHandler and asks InputFoodActivity.instance to load children for packages that have
 * none yet. The OK and scan-pay buttons show the progress dialog and start the buy-free scan in
 * checkBuyFreeFood. The static helpers validateOrder, submitWithClerk and submitXianYuBao take the
 * activity as an argument. They and buildConfirmParam read the shared AppGlobals cart, so
 * InputFoodActivity.instance and AppGlobals must be filled before this screen is used.
 */
package app.pelvivex.food;

import app.pelvivex.food.adapter.CartFoodAdapter;
import app.cart.callback.BaseActivity2;
import app.cart.callback.CartHandler;
import app.cart.callback.ConfirmInputListener;
import app.cart.callback.MaiSongCheckListener;
import app.cart.callback.MaiSongMd5Listener;
import app.core.widget.LoadingDialog;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.pelvivex.dialog.MimaActivity;
import app.pelvivex.dialog.SelectKaiTaiPeiActivity;
import app.pelvivex.http.Api;
import app.pelvivex.http.entity.CartFoodItem;
import app.pelvivex.http.entity.CartPackDetail;
import app.pelvivex.http.entity.CartPackItem;
import app.pelvivex.http.entity.Clerk;
import app.pelvivex.http.entity.ConfirmInputItem;
import app.pelvivex.http.entity.ConfirmInputItemFlower;
import app.pelvivex.http.entity.ConfirmInputItemPack;
import app.pelvivex.http.entity.KaiTaiPeiGroup;
import app.pelvivex.http.entity.KaiTaiPeiSelectedInfo;
import app.pelvivex.http.param.ConfirmInputParam;
import app.pelvivex.http.param.FindClerkParam;
import app.ui.theme.AppGlobals;
import app.ui.theme.AppUtils;
import h.j.json.JsonUtils;
import app.util2.StringUtils;

import java.util.ArrayList;
import java.util.List;

import org.xutils.image.ImageOptions;
import org.xutils.x;

public class CartActivity extends BaseActivity2 implements View.OnClickListener {
    /**
     * Set in onCreate and cleared in onDestroy, so it is null before creation and after
     * destruction.
     */
    public static CartActivity instance;
    /**
     * Built once in onCreate and then shown and dismissed around each server call; it cannot be
     * cancelled by back or an outside touch.
     */
    public LoadingDialog progressDialog;

    public TextView titleView;
    public TextView memberValueView;
    public TextView totalValueView;
    public RelativeLayout kaiTaiPeiLayout;
    public TextView deleteKaiTaiPeiView;
    public TextView packInfoView;
    public TextView packInfoFreeView;
    public TextView changePackView;
    public TextView priceView;
    public TextView vipPriceView;
    public ListView foodListView;
    public TextView okButton;
    public TextView scanPayButton;
    /**
     * The same list object is handed to the adapter, so the rows on screen and the sums in
     * updateTotals come from one list.
     */
    public List<CartFoodItem> foodItems = new ArrayList<>();
    /**
     * A non-empty list lets validateOrder pass its first emptiness check even when foodItems is
     * empty.
     */
    public List<KaiTaiPeiGroup> kaiTaiPeiGroups = new ArrayList<>();
    /**
     * Its foodMoney and foodVipMoney are added on top of the item sums in updateTotals.
     */
    public KaiTaiPeiSelectedInfo kaiTaiPeiSelectedInfo = new KaiTaiPeiSelectedInfo();
    public CartFoodAdapter adapter;
    public float totalPrice = 0;
    public String summaryText = "";
    /**
     * Set by submitWithClerk before the request is built; buildConfirmParam sends its M_ID as
     * UserID, or an empty string while it is null.
     */
    public Clerk clerk;

    public Handler mHandler = new CartHandler(this);

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only successful results are handled, and their extras must be present, since bundle is
        // dereferenced without a null check.
        if (resultCode == Activity.RESULT_OK) {
            Bundle bundle = data.getExtras();
            switch (requestCode) {
                case 1:
                    String number = bundle.getString("foodCount");
                    // Integer.parseInt throws NumberFormatException if the count extra is not a
                    // whole number, so the dialog must return digits only.
                    int foodCount = Integer.parseInt(number);

                    // The food goes into InputFoodActivity's selected cart item, so that activity
                    // must still exist when this result arrives.
                    InputFoodActivity.instance.addFood(InputFoodActivity.instance.selectedCartItem,
                            InputFoodActivity.instance.selectedFood, true, foodCount);
                    break;
                // Request code 2 comes from openPasswordActivity. The extras must contain a
                // non-null "code" value: a non-empty code looks the clerk up by token, and an
                // empty one falls back to username and password.
                case 2:

                    if (!bundle.getString("code").equals("")) {
                        String code = bundle.getString("code");

                        FindClerkParam param = new FindClerkParam();
                        param.Token = code;
                        param.HasJob = "1";
                        findClerk(param);
                    } else {
                        String userName = bundle.getString("userName");
                        String password = bundle.getString("passWord");
                        String loginMode = bundle.getString("loginMode");// 1 - 工号
                        FindClerkParam infoItem = new FindClerkParam();
                        // Login mode "1" sends the name as Number; any other mode sends it as
                        // User, and the password goes in either way.
                        if (loginMode.equals("1")) {
                            infoItem.Number = userName;
                        } else {
                            infoItem.User = userName;
                        }

                        infoItem.Password = password;
                        findClerk(infoItem);
                    }
                    break;
                case 3:

                    // Passes key "1" to InputFoodActivity and closes this screen.
                    sendResultAndFinish("1");
                    break;

                default:
                    break;
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.pelvivex_activity_cart);

        instance = this;

        progressDialog = new LoadingDialog(this, R.style.pelvivex_dialogActivityTheme);
        // Configured between show() and dismiss(), so it ends hidden with its message and close
        // button in place for later show() calls.
        progressDialog.show();
        progressDialog.message = "正在处理中...";
        progressDialog.messageView.setText("正在处理中...");
        progressDialog.setCancelable(false);
        progressDialog.setCanceledOnTouchOutside(false);
        progressDialog.closeButton.setVisibility(View.VISIBLE);
        // The close button is routed to this activity's onClick.
        progressDialog.closeButton.setOnClickListener(this);
        progressDialog.dismiss();


        ImageView imageView = findViewById(R.id.imgLogo);
        // The logo loads only when the layout has the view and a non-empty logo path is set; the
        // path is appended to a fixed base address.
        if (imageView != null && !AppGlobals.deviceLoginResult.Current.UI.UIS_LogoURL.equals("")) {
            ImageOptions imageOptions = new ImageOptions.Builder()
                    .setImageScaleType(ImageView.ScaleType.CENTER_CROP)
                    .build();
            x.image().bind(imageView, StringUtils.newBuilder("https://cdn.example/static/").append(AppGlobals.deviceLoginResult.Current.UI.UIS_LogoURL).toString(), imageOptions, null);

        }

        titleView = (TextView) findViewById(R.id.txtTitle);
        memberValueView = (TextView) findViewById(R.id.txtHuiYuanValue);
        totalValueView = (TextView) findViewById(R.id.txtHeJiValue);
        kaiTaiPeiLayout = (RelativeLayout) findViewById(R.id.layoutKaiTaiPei);
        deleteKaiTaiPeiView = (TextView) findViewById(R.id.txtDeleteKaiTaiPei);
        deleteKaiTaiPeiView.setOnClickListener(this);
        packInfoView = (TextView) findViewById(R.id.txtPackInfo);
        packInfoFreeView = (TextView) findViewById(R.id.txtPackInfoFree);
        changePackView = (TextView) findViewById(R.id.txtChangePack);
        changePackView.setOnClickListener(this);
        priceView = (TextView) findViewById(R.id.txtPrice);
        vipPriceView = (TextView) findViewById(R.id.txtVipPrice);
        foodListView = (ListView) findViewById(R.id.gridView);
        // 三个按钮事件处理
        findViewById(R.id.btnCancel).setOnClickListener(this);
        okButton = (TextView) findViewById(R.id.btnOk);
        okButton.setOnClickListener(this);
        scanPayButton = (TextView) findViewById(R.id.btnScanPay);
        scanPayButton.setOnClickListener(this);

        // 房间名作为标题
        titleView.setText(AppGlobals.roomState.RoomName);

        // The adapter gets the live foodItems list rather than a copy, so later changes to that
        // list are what it shows.
        adapter = new CartFoodAdapter(this, foodItems);
        foodListView.setAdapter(adapter);


        // Queues message 0 on mHandler; what it does is decided by CartHandler.
        mHandler.sendEmptyMessage(0);

        // 补全尚未加载子项的套餐
        for (int i = 0; i < AppGlobals.cartItems.size(); i++) {
            CartFoodItem item = AppGlobals.cartItems.get(i);
            if (item.F_Quantity > 0 && item.FT_Flag.equals("2") && item.data.size() == 0) {
                InputFoodActivity.instance.addFood(item, null, true, item.F_Quantity);
            }
        }
    }

    /**
     * Empty, so accessOnRefresh has no effect.
     */
    public final void onRefresh() {

    }

    /**
     * 按钮响应函数
     *
     * @param view
     */
    @Override
    public void onClick(View view) {
        int viewId = view.getId();
        if (viewId == R.id.btnCancel) {
            finish();
        } else if (viewId == R.id.btnOk || viewId == R.id.btnScanPay) {
            // A repeated tap returns before the dialog is shown, so the buy-free scan does not
            // start twice.
            if (AppUtils.isDoubleClick()) {
                return;
            }
            progressDialog.show();
            // The scan starts at index 0, and the listener is given the id of the pressed button
            // so the next step can tell OK from scan-pay.
            checkBuyFreeFood(0, new MaiSongCheckListener(this, viewId));
        } else if (viewId == R.id.txtChangePack) {
            Intent intent = new Intent(this, SelectKaiTaiPeiActivity.class);
            startActivity(intent);
        } else if (viewId == R.id.txtDeleteKaiTaiPei) {
            InputFoodActivity.instance.clearItems();
        }
    }

    /**
     * Finds the first cart item at or after startIndex with a positive quantity, not a package and
     * BuyFree "1", and hands it to addBuyFreeFood. Its listener wraps the caller's listener. When
     * no such item is left, listener.onResult(true) is called at once. Example: buy-free items at
     * 1 and 3; startIndex 0 picks 1, 2 picks 3, and 4 reports true. accessCheckBuyFreeFood lets
     * other classes resume from a later index.
     */
    public final void checkBuyFreeFood(int startIndex, Api.CheckMaiSongMD5Listener listener) {
        boolean existsBuyFreeFood = false;
        // Only read when existsBuyFreeFood is true, so the default 0 never picks an item by
        // itself.
        int buyFreeFoodIndex = 0;
        for (int i = startIndex; i < AppGlobals.cartItems.size(); i++) {
            if (AppGlobals.cartItems.get(i).F_Quantity > 0 && !AppGlobals.cartItems.get(i).FT_Flag.equals("2") && AppGlobals.cartItems.get(i).BuyFree.equals("1")) {
                existsBuyFreeFood = true;
                buyFreeFoodIndex = i;
                break;
            }
        }

        if (existsBuyFreeFood) {
            // 送菜再登记
            InputFoodActivity.instance.addBuyFreeFood(AppGlobals.cartItems.get(buyFreeFoodIndex), buyFreeFoodIndex, new MaiSongMd5Listener(this, listener));
        } else {
            listener.onResult(true);
        }
    }

    /**
     * Restarts totalPrice from zero and sums price times quantity over foodItems, with the VIP
     * prices summed the same way. Example: 12.5×2 plus 8×1 gives 33 and VIP 10×2 plus 8×1 gives
     * 28; with foodMoney 20 and foodVipMoney 15 the totals become 53 and 43.
     */
    public static void updateTotals(CartActivity activity) {
        activity.totalPrice = 0;
        float totalVipPrice = 0;
        for (int i = 0; i < activity.foodItems.size(); i++) {
            activity.totalPrice += activity.foodItems.get(i).FD_Price * activity.foodItems.get(i).F_Quantity;
            totalVipPrice += activity.foodItems.get(i).FD_VipPrice * activity.foodItems.get(i).F_Quantity;
        }
        activity.totalPrice += activity.kaiTaiPeiSelectedInfo.foodMoney;
        totalVipPrice += activity.kaiTaiPeiSelectedInfo.foodVipMoney;

        activity.memberValueView.setText(AppUtils.formatPrice(totalVipPrice));
        activity.totalValueView.setText(AppUtils.formatPrice(activity.totalPrice));

        activity.summaryText = "合计:" + '\u00a5' + AppUtils.formatPrice(activity.totalPrice);
        // The member part is added to the summary only when the VIP total is strictly lower, so an
        // equal or higher VIP total shows the plain total alone.
        if (totalVipPrice < activity.totalPrice) {
            activity.summaryText += "　会员:" + AppUtils.formatPrice(totalVipPrice);
        }
    }

    /**
     * The parameter is sent as JSON with no listener passed here, so this method does not handle
     * the reply.
     */
    public final void findClerk(FindClerkParam param) {
        Api.INSTANCE.findClerk(JsonUtils.toJson(param));
    }

    /**
     * Blanking ServiceID stops buildConfirmParam from adding its extra service row. Always returns
     * false.
     */
    public final boolean clearServiceId() {
        AppGlobals.currentCartItem.ServiceID = "";
        return false;
    }

    public final void sendResultAndFinish(String key) {
        // Message 13 carries the key to InputFoodActivity's handler before this screen finishes,
        // so that activity must still exist.
        Message message = InputFoodActivity.instance.mHandler.obtainMessage(13, key);
        InputFoodActivity.instance.mHandler.sendMessage(message);
        finish();
    }

    public final void openPasswordActivity(String menuTitle) {
        Intent intent = new Intent(this, MimaActivity.class);
        intent.putExtra("title", menuTitle);
        // Request code 2 sends the login result to the case 2 branch of onActivityResult.
        startActivityForResult(intent, 2);
    }


    /**
     * Builds the request from the global AppGlobals.cartItems, not from foodItems. Rows with
     * quantity zero or less, and optional foods that were not selected, are skipped.
     */
    public final ConfirmInputParam buildConfirmParam() {
        ConfirmInputParam infoItem = new ConfirmInputParam();
        infoItem.R_ID = AppGlobals.roomState.R_ID;
        infoItem.MT_ID = AppGlobals.roomState.MT_ID;
        infoItem.MacAddr = AppGlobals.deviceSn;
        infoItem.UserID = clerk != null ? clerk.M_ID : "";

        List<ConfirmInputItem> foods = new ArrayList<>();

        for (int i = 0; i < AppGlobals.cartItems.size(); i++) {
            if (AppGlobals.cartItems.get(i).F_Quantity > 0) {
                CartFoodItem item = AppGlobals.cartItems.get(i);
                if (item.isKeXuanFood && !item.isKeXuanAndSelected) {
                    continue;
                }

                ConfirmInputItem confirmItem = new ConfirmInputItem();
                confirmItem.F_GroupFlag = item.F_GroupFlag;
                confirmItem.F_Flag = item.F_Flag;
                confirmItem.F_Note = item.F_Note;
                confirmItem.FD_ID = item.FD_ID;
                confirmItem.F_Quantity = item.F_Quantity;
                confirmItem.CPYQ_Name = item.CPYQ_Name;
                // F_Price is sent only for items whose price was changed, as Float.toString of
                // FD_Price (12.5f gives "12.5"); otherwise it is left unset.
                if (item.changePrice) {
                    confirmItem.F_Price = Float.toString(item.FD_Price);
                }

                // Flower entries are copied field by field into new request objects, and the mode
                // is sent only when at least one entry exists.
                if (item.flower.size() > 0) {
                    List<ConfirmInputItemFlower> flowers = new ArrayList<>();
                    for (int c = 0; c < item.flower.size(); c++) {
                        ConfirmInputItemFlower subItem = new ConfirmInputItemFlower();
                        subItem.ClerkID = item.flower.get(c).ClerkID;
                        subItem.ClerkName = item.flower.get(c).ClerkName;
                        subItem.Amount = item.flower.get(c).Amount;
                        flowers.add(subItem);
                    }
                    confirmItem.flower = flowers;
                    confirmItem.flowerMode = item.flowerMode;
                }

                // Children from all groups are put in one flat list, and zero-quantity children
                // are dropped. Example: group A with quantities 1 and 0 and group B with 2 yields
                // two entries.
                if (item.pack.size() > 0) {
                    List<ConfirmInputItemPack> packs = new ArrayList<>();
                    for (int g = 0; g < item.pack.size(); g++) {
                        for (int c = 0; c < item.pack.get(g).child.size(); c++) {
                            ConfirmInputItemPack pack1 = new ConfirmInputItemPack();
                            pack1.FD_ID = item.pack.get(g).child.get(c).FD_ID;
                            pack1.F_Quantity = item.pack.get(g).child.get(c).F_Quantity;
                            pack1.TCD_ID = item.pack.get(g).child.get(c).TCD_ID;
                            pack1.CPYQ_Name = item.pack.get(g).child.get(c).CPYQ_Name;
                            if (pack1.F_Quantity > 0) {
                                packs.add(pack1);
                            }
                        }
                    }
                    // A package sends the list as pack; any other item sends the same shape as
                    // free.
                    if (item.FT_Flag.equals("2")) {
                        confirmItem.pack = packs;
                    } else {
                        confirmItem.free = packs;
                    }
                }

                foods.add(confirmItem);
            }
        }

        // ServiceID must not be null. When it is non-empty, a row with only ServiceID, FD_ID and
        // quantity from currentCartItem is appended after the food rows.
        if (!AppGlobals.currentCartItem.ServiceID.equals("")) {
            ConfirmInputItem backItem = new ConfirmInputItem();
            backItem.ServiceID = AppGlobals.currentCartItem.ServiceID;
            backItem.FD_ID = AppGlobals.currentCartItem.FD_ID;
            backItem.F_Quantity = AppGlobals.currentCartItem.F_Quantity;
            foods.add(backItem);
        }

        infoItem.data = foods;

        return infoItem;
    }

    /**
     * Runs in two phases and returns false at the first phase that fails. Each failing phase shows
     * one alert. Only packages and buy-free items with a positive quantity that are not unselected
     * optional foods go through the group checks.
     */
    public static boolean validateOrder(CartActivity activity) {
        boolean result = true;

        int foodCount = activity.foodItems.size();
        if (foodCount == 0 && activity.kaiTaiPeiGroups.size() == 0) {
            AppUtils.showErrorAlert(activity, "请先点选菜品！");
            result = false;
        } else {

            for (int i = 0; i < AppGlobals.cartItems.size(); i++) {
                if (AppGlobals.cartItems.get(i).F_Quantity <= 0) {
                    continue;
                }
                if (AppGlobals.cartItems.get(i).isKeXuanFood && !AppGlobals.cartItems.get(i).isKeXuanAndSelected) {
                    continue;
                }

                if (!AppGlobals.cartItems.get(i).FT_Flag.equals("2") && !AppGlobals.cartItems.get(i).BuyFree.equals("1")) {
                    continue;
                }

                if (AppGlobals.cartItems.get(i).pack.size() > 0) {
                    // The required group count is multiplied by the package quantity; buy-free
                    // items use 1.
                    int multiple = AppGlobals.cartItems.get(i).FT_Flag.equals("2") ? AppGlobals.cartItems.get(i).F_Quantity : 1;
                    for (int c = 0; c < AppGlobals.cartItems.get(i).pack.size(); c++) {
                        CartPackItem packItem = AppGlobals.cartItems.get(i).pack.get(c);
                        // Groups with Flag "0" are checked only for sold-out children with a
                        // positive quantity. Any other flag needs an exact child total.
                        if (packItem.Flag.equals("0")) {
                            for (int j = 0; j < packItem.child.size(); j++) {
                                if (packItem.child.get(j).F_Quantity > 0 && packItem.child.get(j).SoldOut != null && packItem.child.get(j).SoldOut.equals("1")) {
                                    // The result guard shows only the first error, but the loops
                                    // keep running to the end.
                                    if (result) {
                                        AppUtils.showErrorAlert(activity, "套餐项目<" + packItem.child.get(j).FD_Name + ">已售罄！");
                                        result = false;
                                    }
                                }
                            }
                        } else {
                            // Example: TCFZ_Count 2 on a package of quantity 3 needs 6; children 2
                            // and 3 give 5, so the alert reports 5 against 6.
                            int countAll = packItem.TCFZ_Count * multiple;
                            int countPack = 0;
                            for (int j = 0; j < packItem.child.size(); j++) {
                                countPack += packItem.child.get(j).F_Quantity;
                            }
                            if (countAll != countPack && result) {
                                AppUtils.showErrorAlert(activity, "套餐集合<" + packItem.GroupName + ">子项数量" + countPack + "不等于集合数量" + countAll + "，请调整子项数量！");
                                result = false;
                            }
                        }
                    }
                } else {
                    // A package with no groups fails; a buy-free item with no groups passes.
                    if (result) {
                        if (AppGlobals.cartItems.get(i).FT_Flag.equals("2")) {
                            AppUtils.showErrorAlert(activity, "套餐<" + AppGlobals.cartItems.get(i).FD_Name + ">子项目不能为空！");
                            result = false;
                        }
                    }
                }
            }
        }
        // Stops before the taste check, so the user never gets two alerts for one attempt.
        if (!result) {
            return false;
        }

        List<String> warningFoods = new ArrayList<>();
        for (int i = 0; i < AppGlobals.cartItems.size(); i++) {
            CartFoodItem dishItem = AppGlobals.cartItems.get(i);
            if (dishItem.F_Quantity <= 0) {
                continue;
            }
            if (dishItem.isKeXuanFood && !dishItem.isKeXuanAndSelected) {
                continue;
            }

            // A taste is missing when an ID is set but no name is chosen, and settingsMap maps
            // that ID to "1". Names are collected without repeats.
            if (dishItem.CPYQ_ID != null && !dishItem.CPYQ_ID.equals("") && (dishItem.CPYQ_Name == null || dishItem.CPYQ_Name.equals(""))) {
                String setting = AppGlobals.settingsMap.get(dishItem.CPYQ_ID);
                if (setting != null && setting.equals("1") && !warningFoods.contains(dishItem.FD_Name)) {
                    warningFoods.add(dishItem.FD_Name);
                }
            }

            for (int g = 0; g < dishItem.pack.size(); g++) {
                CartPackItem packItem = dishItem.pack.get(g);

                for (int c = 0; c < packItem.child.size(); c++) {
                    CartPackDetail detailItem = packItem.child.get(c);
                    if (detailItem.F_Quantity <= 0) {
                        continue;
                    }
                    if (detailItem.CPYQ_ID == null || detailItem.CPYQ_ID.equals("") || !(detailItem.CPYQ_Name == null || detailItem.CPYQ_Name.equals(""))) {
                        continue;
                    }
                    String setting = AppGlobals.settingsMap.get(detailItem.CPYQ_ID);
                    // Children whose FD_ID equals PackFoodID are not reported.
                    if (setting != null && setting.equals("1") && !detailItem.FD_ID.equals(detailItem.PackFoodID) && !warningFoods.contains(detailItem.FD_Name)) {
                        warningFoods.add(detailItem.FD_Name);
                    }
                }
            }
        }
        if (warningFoods.size() > 0) {
            StringBuilder warning = new StringBuilder();
            for (int i = 0; i < warningFoods.size(); i++) {
                // A separator goes before every name except the first, so ["A","B"] becomes "A、B".
                warning.append(String.format("%s%s", warning.length() > 0 ? "、" : "", warningFoods.get(i)));
            }
            AppUtils.showMessageAlert(activity, String.format("[%s]还没选择口味，请先选择口味！", warning));
            // Returns false after a message alert rather than an error alert, so the user can pick
            // tastes and try again.
            return false;
        }
        return true;
    }

    /**
     * The clerk is stored before the request is built so its M_ID goes out as UserID;
     * ConfirmInputListener receives the reply.
     */
    public static void submitWithClerk(CartActivity activity, Clerk clerkItem) {
        activity.clerk = clerkItem;
        activity.progressDialog.show();
        ConfirmInputParam param = activity.buildConfirmParam();
        Api.INSTANCE.confirmInput(new ConfirmInputListener(activity), JsonUtils.toJson(param));
    }

    /**
     * Sends the same request with whatever clerk is stored, or an empty UserID, and passes no
     * listener here.
     */
    public static void submitXianYuBao(CartActivity activity) {
        activity.progressDialog.show();
        ConfirmInputParam param = activity.buildConfirmParam();
        Api.INSTANCE.confirmXianYuBao(JsonUtils.toJson(param));
    }

    // 静态访问方法
    public static KaiTaiPeiSelectedInfo setKaiTaiPeiSelectedInfo(CartActivity activity, KaiTaiPeiSelectedInfo info) {
        activity.kaiTaiPeiSelectedInfo = info;
        return info;
    }

    public static ConfirmInputParam accessBuildConfirmParam(CartActivity activity) {
        return activity.buildConfirmParam();
    }

    public static List setKaiTaiPeiGroups(CartActivity activity, List groups) {
        activity.kaiTaiPeiGroups = groups;
        return groups;
    }

    public static void accessCheckBuyFreeFood(CartActivity activity, int startIndex, Api.CheckMaiSongMD5Listener listener) {
        activity.checkBuyFreeFood(startIndex, listener);
    }

    public static void accessSendResultAndFinish(CartActivity activity, String key) {
        activity.sendResultAndFinish(key);
    }

    public static void accessOpenPasswordActivity(CartActivity activity, String menuTitle) {
        activity.openPasswordActivity(menuTitle);
    }

    /**
     * Returns false whatever clearServiceId does.
     */
    public static boolean accessClearServiceId(CartActivity activity) {
        activity.clearServiceId();
        return false;
    }

    /**
     * These static getters return the activity's own field references, so changes made through
     * them affect this screen directly.
     */
    public static TextView getChangePackView(CartActivity activity) {
        return activity.changePackView;
    }

    public static List getFoodItems(CartActivity activity) {
        return activity.foodItems;
    }

    public static CartFoodAdapter getAdapter(CartActivity activity) {
        return activity.adapter;
    }

    public static void accessOnRefresh(CartActivity activity) {
        activity.onRefresh();
    }

    public static LoadingDialog getProgressDialog(CartActivity activity) {
        return activity.progressDialog;
    }

    public static String getSummaryText(CartActivity activity) {
        return activity.summaryText;
    }

    public static List getKaiTaiPeiGroups(CartActivity activity) {
        return activity.kaiTaiPeiGroups;
    }

    public static KaiTaiPeiSelectedInfo getKaiTaiPeiSelectedInfo(CartActivity activity) {
        return activity.kaiTaiPeiSelectedInfo;
    }

    public static RelativeLayout getKaiTaiPeiLayout(CartActivity activity) {
        return activity.kaiTaiPeiLayout;
    }

    public static TextView getDeleteKaiTaiPeiView(CartActivity activity) {
        return activity.deleteKaiTaiPeiView;
    }

    public static TextView getPriceView(CartActivity activity) {
        return activity.priceView;
    }

    public static TextView getVipPriceView(CartActivity activity) {
        return activity.vipPriceView;
    }

    public static TextView getPackInfoView(CartActivity activity) {
        return activity.packInfoView;
    }

    public static TextView getPackInfoFreeView(CartActivity activity) {
        return activity.packInfoFreeView;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clearing the static reference means code using CartActivity.instance must check for null
        // after this screen is destroyed.
        instance = null;
    }
}
