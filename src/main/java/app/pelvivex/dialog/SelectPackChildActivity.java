/*
 * Lets the user pick the child items of a set-meal cart entry and checks the picks before
 * accepting them. loadItem is called first: it stores the food ID and a JSON snapshot of that cart
 * entry, taken from the passed item or found in AppGlobals.cartItems. OK checks two rules. Each
 * flagged group's child quantities must add up to packCount times the group count, and a child
 * that needs a flavor must have one. Cancel parses the snapshot back into the cart slot and sends
 * message 0 to InputFoodActivity's handler. The static fields are shared with other classes.
 */
package app.pelvivex.dialog;

import app.pelvivex.food.adapter.CartPackItemAdapter;
import app.pelvivex.callback.FullscreenActivity;
import app.pelvivex.callback.SelectPackChildHandler;
import app.ui.theme.AppUtils;
import app.ui.theme.AppGlobals;
import h.j.json.JsonUtils;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.widget.ImageView;
import android.widget.TextView;

import app.pelvivex.adapter.MyListView;
import app.pelvivex.food.InputFoodActivity;
import app.pelvivex.food.R;
import app.pelvivex.http.entity.CartFoodItem;
import app.pelvivex.http.entity.CartPackDetail;
import app.pelvivex.http.entity.CartPackItem;

import java.util.ArrayList;
import java.util.List;

import org.xutils.image.ImageOptions;
import org.xutils.x;

public class SelectPackChildActivity extends FullscreenActivity implements View.OnClickListener {

    /**
     * Set in onCreate and cleared in onDestroy only if it still points here, so a newer dialog is
     * not unset when an older one is destroyed.
     */
    public static SelectPackChildActivity instance = null;

    public static String foodId;//商品ID
    public static String itemJson;//当前套餐快照，手动点击取消后 就取消当前选择的子项
    /**
     * True from onResume until Cancel is pressed or the dialog is destroyed.
     */
    public static boolean resumed = false;
    public TextView titleView;
    public MyListView listView;
    public CartPackItemAdapter adapter;
    /**
     * Multiplies each group's TCFZ_Count in the OK check; other classes change it through
     * setPackCount.
     */
    public int packCount = 1;
    public List<CartPackItem> items = new ArrayList<>();
    public Handler handler = new SelectPackChildHandler(this);

    /**
     * Must run before the dialog opens, because Cancel restores from the foodId and itemJson
     * stored here; a null item is looked up in the cart by foodId.
     */
    public static void loadItem(CartFoodItem item, String foodId) {
        SelectPackChildActivity.foodId = foodId;
        if (item == null) {
            for (int i = 0; i < AppGlobals.cartItems.size(); i++) {
                if (AppGlobals.cartItems.get(i).FD_ID.equals(SelectPackChildActivity.foodId)) {
                    item = AppGlobals.cartItems.get(i);
                    break;
                }
            }
        }
        itemJson = JsonUtils.toJson(item);
    }

    /**
     * Returns the value it was given, so a caller can use it in an expression.
     */
    public static int setPackCount(SelectPackChildActivity activity, int packCount) {
        activity.packCount = packCount;
        return packCount;
    }

    public static List<CartPackItem> getItems(SelectPackChildActivity activity) {
        return activity.items;
    }

    public static TextView getTitleView(SelectPackChildActivity activity) {
        return activity.titleView;
    }

    public static CartPackItemAdapter getAdapter(SelectPackChildActivity activity) {
        return activity.adapter;
    }

    private void initViews() {
        titleView = findViewById(R.id.txtTitle);
        findViewById(R.id.btnOk).setOnClickListener(this);
        findViewById(R.id.btnCancel).setOnClickListener(this);

        ImageView imgLogo = findViewById(R.id.imgLogo);
        if (imgLogo != null) {
            // The logo is bound only when a logo path is set; the path is appended to a fixed base
            // address and the image is centre-cropped.
            if (!AppGlobals.deviceLoginResult.Current.UI.UIS_LogoURL.equals("")) {
                ImageOptions imageOptions = new ImageOptions.Builder()
                        .setImageScaleType(ImageView.ScaleType.CENTER_CROP).build();
                x.image().bind(imgLogo, "https://assets.example/static/" + AppGlobals.deviceLoginResult.Current.UI.UIS_LogoURL, imageOptions, null);
            }
        }

        listView = findViewById(R.id.listView);
        adapter = new CartPackItemAdapter(this, items);
        listView.setAdapter(adapter);
        // Sent only after the adapter is attached to the list view.
        handler.sendEmptyMessage(0);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request 1 passes the entered count to InputFoodActivity.addPack; a "foodCount" extra
        // that is not numeric makes parseInt throw NumberFormatException.
        if (resultCode == RESULT_OK) {
            Bundle extras = data.getExtras();
            switch (requestCode) {
                case 1://选择数量
                    InputFoodActivity.instance.addPack(InputFoodActivity.instance.packDetail,
                            Boolean.TRUE,
                            Integer.parseInt(extras.getString("foodCount")));
                    break;
            }
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btnOk:
                // A tap that AppUtils.isDoubleClick reports as repeated is ignored.
                if (AppUtils.isDoubleClick()) {
                    return;
                }
                // Stays true until the first mismatched group; only that group gets an alert.
                boolean ok = true;
                for (int i = 0; i < items.size(); i++) {
                    CartPackItem item = items.get(i);
                    // Groups whose Flag is "0" are left out of the quantity check.
                    if (!item.Flag.equals("0")) {
                        // Example: packCount 2 and TCFZ_Count 3 give count 6; child quantities 2,
                        // 2 and 1 give total 5, so the alert shows 5 against 6.
                        int count = packCount * item.TCFZ_Count;
                        int total = 0;
                        for (int j = 0; j < item.child.size(); j++) {
                            total += item.child.get(j).F_Quantity;
                        }
                        if (count != total) {
                            if (ok) {
                                ok = false;
                                AppUtils.showErrorAlert(this, new StringBuilder("套餐集合<").append(item.GroupName).append(">子项数量")
                                        .append(total).append("不等于集合数量").append(count).append("，请调整子项数量！").toString());
                            }
                        }
                    }
                }
                if (ok) {
                    List<String> foodNames = new ArrayList<>();// 商品要口味，却未录入的，要做提示。
                    for (int i = 0; i < items.size(); i++) {
                        CartPackItem item = items.get(i);
                        for (int j = 0; j < item.child.size(); j++) {
                            CartPackDetail detail = item.child.get(j);
                            //1、是有选中该子项数量；2、CPYQ_ID是否有值；3.原始CPYQ_Name是否有 4、在基础资料已经维护必选得  且商品ID并不是当前套餐集合ID
                            //5、非已选集合-包含的 才记录提示
                            if (detail.F_Quantity > 0 && !(detail.CPYQ_ID == null || detail.CPYQ_ID.equals("")) &&
                                    (detail.CPYQ_Name == null || detail.CPYQ_Name.equals("")) &&
                                    AppGlobals.settingsMap.get(detail.CPYQ_ID) != null &&
                                    AppGlobals.settingsMap.get(detail.CPYQ_ID).equals("1") &&
                                    !detail.FD_ID.equals(detail.PackFoodID) &&
                                    !foodNames.contains(detail.FD_Name)) {
                                // Each food name is kept once, even when several of its children
                                // qualify.
                                foodNames.add(detail.FD_Name);
                            }
                        }
                    }
                    if (foodNames.size() > 0) {//有未选择口味的商品
                        StringBuilder builder = new StringBuilder();
                        for (int i = 0; i < foodNames.size(); i++) {
                            // The separator goes before every name but the first, so ["A", "B"]
                            // becomes "A、B".
                            builder.append(String.format("%s%s", builder.length() > 0 ? "、" : "", foodNames.get(i)));
                        }
                        AppUtils.showErrorAlert(this, String.format("[%s]还没选择口味，请先选择口味！", builder));
                        // Returns without finishing, so the user can pick the flavor and press OK
                        // again.
                        return;
                    }
                }
                if (ok) {
                    // Returns the launching intent unchanged as the result.
                    setResult(RESULT_OK, getIntent());
                } else {
                    // A quantity mismatch keeps the dialog open.
                    return;
                }
                break;
            case R.id.btnCancel:
                resumed = false;
                // Restores the whole cart entry from the snapshot, which drops every child change
                // made in this dialog.
                if (itemJson != null && !itemJson.equals("")) {//由套餐反选回去套餐快照
                    CartFoodItem restItem = null;
                    for (int i = 0; i < AppGlobals.cartItems.size(); i++) {
                        if (AppGlobals.cartItems.get(i).FD_ID.equals(foodId)) {
                            try {
                                // The entry is replaced by a newly parsed object; if parsing
                                // fails, the trace is printed and the entry is left as it was.
                                restItem = JsonUtils.fromJson(itemJson, CartFoodItem.class);
                                AppGlobals.cartItems.set(i, restItem);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            break;
                        }
                    }
                    // Sent whenever a snapshot exists, even if no cart entry matched foodId.
                    InputFoodActivity.instance.mHandler.sendEmptyMessage(0);
                }
                break;
            default:
                return;
        }
        // Reached after a successful OK and after Cancel; Cancel sets no result here.
        finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.pelvivex_dialog_selectpackchild);
        getWindow().setLayout(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        initViews();

        // Assigned after initViews, so the static reference is set only once the views and adapter
        // exist.
        instance = this;
    }

    @Override
    public void onDestroy() {
        resumed = false;
        if (instance == this) instance = null;
        super.onDestroy();
    }

    @Override
    public void onResume() {
        resumed = true;
        super.onResume();
    }


}
