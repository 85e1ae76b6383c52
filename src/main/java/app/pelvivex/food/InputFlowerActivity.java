/*
 * Builds one flower cart line for a single food. Departments and artists arrive through Api
 * callbacks, which write into this page's lists through the static accessors at the end. The
 * chosen artists are kept in addedYiRenList. The static inputType and unitPrice are set by
 * InputFoodActivity.handlePackFood before launch and outlive the page. Every change to the chosen
 * list goes through refreshSummary, which redraws the lists and works out the total again.
 * buildCartItem turns the list into a CartFoodItem, which is either handed to the order page or
 * copied into the scan-pay request.
 */
package app.pelvivex.food;

import app.cart.callback.BaseActivity2;
import app.cart.callback.DepartmentListCallback;
import app.cart.callback.DepartmentSelectListener;
import app.cart.callback.FlowerPayHandler;
import app.cart.callback.ItemListCallback;
import app.cart.callback.ItemSelectListener;
import app.core.widget.LoadingDialog;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;

import app.pelvivex.dialog.NumKeyBoardActivity;
import app.pelvivex.food.adapter.AddYiRenAdapter;
import app.pelvivex.food.adapter.YiRenBuMenAdapter;
import app.pelvivex.food.adapter.YiRenItemAdapter;
import app.pelvivex.http.Api;
import app.pelvivex.http.entity.AddYiRenItem;
import app.pelvivex.http.entity.CartFlowerClerk;
import app.pelvivex.http.entity.CartFoodItem;
import app.pelvivex.http.entity.ConfirmInputItem;
import app.pelvivex.http.entity.ConfirmInputItemFlower;
import app.pelvivex.http.entity.Food;
import app.pelvivex.http.entity.YiRenBuMen;
import app.pelvivex.http.entity.YiRenItem;
import app.pelvivex.http.param.ConfirmInputParam;
import app.ui.theme.AppGlobals;
import app.ui.theme.AppUtils;
import h.j.json.JsonUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 献花（花单点跳类）页面：左侧艺人部门，中间艺人列表，点选艺人加入已选列表，按数量或按金额献花；
 * 确定后把花单作为消息12交给落单页面，或直接扫码支付。
 */
public class InputFlowerActivity extends BaseActivity2 implements View.OnClickListener {
    /**
     * Static so callbacks can reach the open page; set to null in onDestroy.
     */
    public static InputFlowerActivity instance;
    // 献花方式："1"按金额，其他按数量
    public static String inputType = "0";
    // 支付方式："1"按总数量计价，其他按每位艺人的数量计价
    public static String payMode = "0";
    public static float flowerPrice;
    /**
     * Price per flower used in every money sum. onCreate already reads it, so it must be set
     * before the page starts. When it is 0, rows restored from the cart get Quantity 1.
     */
    public static float unitPrice;
    /**
     * Department filter sent by reloadItems. It is static, so onCreate resets it and a reopened
     * page does not reuse the last department.
     */
    public static String selectedDeptId = "";

    public Handler mHandler = new FlowerPayHandler(this);
    public List<AddYiRenItem> addedYiRenList = new ArrayList<>();

    private Food food;
    private List<YiRenBuMen> departments = new ArrayList<>();
    private List<YiRenItem> itemList = new ArrayList<>();
    private YiRenBuMenAdapter departmentAdapter;
    private YiRenItemAdapter itemAdapter;
    private AddYiRenAdapter addedAdapter;
    private LoadingDialog progressDialog;
    private TextView nameView;
    private View selectedPanel;
    private TextView summaryView;
    private TextView modeView;
    private String selectedName = "";
    /**
     * True while the name box holds text; it drives the visibility of selectedPanel.
     */
    private boolean hasSelection;
    // 编辑数量或金额的行
    private int editPosition;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.pelvivex_activity_inputflower);
        instance = this;
        // The launching Intent must carry the Food as a Parcelable under "food". The title line
        // reads it straight away.
        food = getIntent().getParcelableExtra("food");
        selectedDeptId = "";

        progressDialog = new LoadingDialog(this, R.style.pelvivex_dialogActivityTheme);
        ((TextView) findViewById(R.id.txtTitle)).setText(food.FD_Name);
        ListView departmentView = (ListView) findViewById(R.id.bumenListView);
        departmentAdapter = new YiRenBuMenAdapter(this, departments);
        departmentView.setAdapter(departmentAdapter);
        departmentView.setOnItemClickListener(new DepartmentSelectListener(this));
        GridView itemView = (GridView) findViewById(R.id.yirenGridView);
        itemAdapter = new YiRenItemAdapter(this, itemList);
        itemView.setAdapter(itemAdapter);
        itemView.setOnItemClickListener(new ItemSelectListener(this));
        ListView addedView = (ListView) findViewById(R.id.addYiRenListView);
        addedAdapter = new AddYiRenAdapter(this, addedYiRenList);
        addedView.setAdapter(addedAdapter);
        selectedPanel = findViewById(R.id.layoutSearch);
        nameView = (TextView) findViewById(R.id.edtSearch);
        // Each edit of the name box shows or hides the panel and queries the artist list again
        // with the new name.
        nameView.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                selectedName = s.toString();
                hasSelection = !selectedName.equals("");
                selectedPanel.setVisibility(hasSelection ? View.VISIBLE : View.GONE);
                reloadItems(InputFlowerActivity.this);
            }
        });
        summaryView = (TextView) findViewById(R.id.txtHeJiValue);
        modeView = (TextView) findViewById(R.id.btnMode);
        modeView.setOnClickListener(this);
        findViewById(R.id.btnBack).setOnClickListener(this);
        findViewById(R.id.btnOk).setOnClickListener(this);
        findViewById(R.id.btnScanPay).setOnClickListener(this);

        // 购物车中已有的献花
        for (int i = 0; i < AppGlobals.cartItems.size(); i++) {
            // Rebuilds the chosen list from this food's cart lines. The cart stores only the clerk
            // and Amount, so Quantity is derived: Amount 60 at unitPrice 20 gives 3, and Amount 50
            // gives 2 because the int cast truncates.
            CartFoodItem item = AppGlobals.cartItems.get(i);
            if (item.FD_ID.equals(food.FD_ID)) {
                for (int j = 0; j < item.flower.size(); j++) {
                    AddYiRenItem added = new AddYiRenItem();
                    added.ClerkID = item.flower.get(j).ClerkID;
                    added.ClerkName = item.flower.get(j).ClerkName;
                    added.Amount = item.flower.get(j).Amount;
                    added.Quantity = unitPrice > 0 ? (int) (added.Amount / unitPrice) : 1;
                    addedYiRenList.add(added);
                }
            }
        }
        // Departments load asynchronously through DepartmentListCallback. updateSummary starts the
        // first artist query and draws the total from the restored list.
        Api.INSTANCE.getYiRenBuMenList(new DepartmentListCallback(this), "{}");
        updateSummary(this);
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
        } else if (viewId == R.id.btnMode) {
            // Toggles between "1" (by amount) and "0"; any other value becomes "1". Each row keeps
            // both Quantity and Amount, so switching back brings back the earlier figures.
            inputType = inputType.equals("1") ? "0" : "1";
            refreshSummary();
        } else if (viewId == R.id.btnOk) {
            // Hands the line to the order page as message 12, so InputFoodActivity.instance must
            // be set. Unlike scan pay, an empty chosen list is also sent, with quantity 0.
            InputFoodActivity.instance.mHandler.sendMessage(InputFoodActivity.instance.mHandler.obtainMessage(12, buildCartItem()));
            finish();
        } else if (viewId == R.id.btnScanPay) {
            // Scan pay needs at least one chosen artist.
            if (addedYiRenList.size() == 0) {
                AppUtils.showErrorAlert(this, "请选择艺人！");
                return;
            }
            CartFoodItem cartItem = buildCartItem();
            // The request item is copied from the same CartFoodItem that btnOk would send, so both
            // paths carry the same per-artist amounts.
            ConfirmInputItem item = new ConfirmInputItem();
            item.FD_ID = cartItem.FD_ID;
            item.F_Quantity = cartItem.F_Quantity;
            item.flowerMode = cartItem.flowerMode;
            for (int i = 0; i < cartItem.flower.size(); i++) {
                ConfirmInputItemFlower flower = new ConfirmInputItemFlower();
                flower.ClerkID = cartItem.flower.get(i).ClerkID;
                flower.ClerkName = cartItem.flower.get(i).ClerkName;
                flower.Amount = cartItem.flower.get(i).Amount;
                item.flower.add(flower);
            }
            ConfirmInputParam param = new ConfirmInputParam();
            param.R_ID = AppGlobals.roomState.R_ID;
            param.MT_ID = AppGlobals.roomState.MT_ID;
            param.MacAddr = AppGlobals.deviceSn;
            param.data.add(item);
            // No listener is passed to confirmXianYuBao. The dialog stays on screen and can be
            // reached through getProgressDialog.
            progressDialog.show();
            Api.INSTANCE.confirmXianYuBao(JsonUtils.toJson(param));
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode != RESULT_OK) {
            return;
        }
        // Request code 4 reports a payment. Success only shows a message and carries no count.
        if (requestCode == 4) {
            AppUtils.showErrorAlert(this, "支付成功！");
            return;
        }
        // Codes 1 and 2 come from editQuantity and editAmount. The keyboard returns the number as
        // a string under "foodCount"; text that is not a number throws NumberFormatException.
        // editPosition tells which row the number is for.
        int count = Integer.parseInt(data.getExtras().getString("foodCount"));
        if (requestCode == 1) {
            setQuantity(editPosition, count);
        } else if (requestCode == 2) {
            setAmount(editPosition, count);
        }
    }

    /**
     * Money per artist is the row's Amount in amount mode, and otherwise unitPrice × Quantity
     * truncated (19.9 × 3 = 59.7 gives 59). The mode is stored on the line so handlePackFood can
     * restore it.
     */
    private CartFoodItem buildCartItem() {
        CartFoodItem item = new CartFoodItem();
        item.FD_ID = food.FD_ID;
        item.FD_Name = food.FD_Name;
        item.FD_DanWei = food.FD_DanWei;
        item.FD_Price = food.FD_Price;
        item.FD_VipPrice = food.FD_VipPrice;
        item.FT_Flag = food.FT_Flag;
        item.F_Quantity = getQuantity(this);
        item.flowerMode = inputType;
        for (int i = 0; i < addedYiRenList.size(); i++) {
            AddYiRenItem added = addedYiRenList.get(i);
            CartFlowerClerk clerk = new CartFlowerClerk();
            clerk.ClerkID = added.ClerkID;
            clerk.ClerkName = added.ClerkName;
            clerk.Amount = inputType.equals("1") ? added.Amount : (int) (unitPrice * added.Quantity);
            item.flower.add(clerk);
        }
        return item;
    }

    /**
     * 数量少于1时不变。
     */
    public void setQuantity(int position, int count) {
        if (count < 1) {
            return;
        }
        // position is the row saved by editQuantity or editAmount, so that row must still be in
        // the list.
        addedYiRenList.get(position).Quantity = count;
        refreshSummary();
    }

    /**
     * 金额少于1时不变。
     */
    public void setAmount(int position, int count) {
        if (count < 1) {
            return;
        }
        addedYiRenList.get(position).Amount = count;
        refreshSummary();
    }

    public void editQuantity(int position) {
        // The row is saved before the keyboard opens, because onActivityResult gets back only the
        // number.
        editPosition = position;
        Intent intent = new Intent(this, NumKeyBoardActivity.class);
        intent.putExtra("foodName", addedYiRenList.get(position).ClerkName);
        intent.putExtra("foodCount", Integer.toString(addedYiRenList.get(position).Quantity));
        startActivityForResult(intent, 1);
    }

    public void editAmount(int position) {
        editPosition = position;
        Intent intent = new Intent(this, NumKeyBoardActivity.class);
        intent.putExtra("foodName", addedYiRenList.get(position).ClerkName);
        intent.putExtra("foodCount", Integer.toString(addedYiRenList.get(position).Amount));
        // The label marks this field as money; editQuantity does not pass it.
        intent.putExtra("countLabel", "金额");
        startActivityForResult(intent, 2);
    }

    public void deleteYiRen(int position) {
        addedYiRenList.remove(position);
        refreshSummary();
    }

    /**
     * 点选艺人：未选时加入已选列表，已选时移出。
     */
    public static void selectItem(InputFlowerActivity activity, YiRenItem item) {
        // Rows are matched by ClerkID against the artist's M_ID, so each artist appears at most
        // once and a second tap removes them.
        for (int i = 0; i < activity.addedYiRenList.size(); i++) {
            if (activity.addedYiRenList.get(i).ClerkID.equals(item.M_ID)) {
                activity.deleteYiRen(i);
                return;
            }
        }
        AddYiRenItem added = new AddYiRenItem();
        added.ClerkID = item.M_ID;
        added.ClerkName = item.C_YiMing;
        added.Quantity = 1;
        // A new row starts at 1 flower worth unitPrice, truncated to int (12.5 gives 12).
        added.Amount = (int) unitPrice;
        activity.addedYiRenList.add(added);
        activity.refreshSummary();
    }

    /**
     * 按选中部门和艺名获取艺人列表（ItemListCallback）。
     */
    public static void reloadItems(InputFlowerActivity activity) {
        // Both filters are always sent, as empty strings when unset.
        HashMap<String, String> param = new HashMap<>();
        param.put("BM_ID", selectedDeptId);
        param.put("C_YiMing", activity.selectedName);
        Api.INSTANCE.getYiRenList(new ItemListCallback(activity), JsonUtils.toJson(param));
    }

    /**
     * 重新获取艺人列表，刷新已选列表和合计。
     */
    public static void updateSummary(InputFlowerActivity activity) {
        // The artist list comes back later through ItemListCallback; refreshSummary runs straight
        // away on the current lists.
        reloadItems(activity);
        activity.refreshSummary();
    }

    private void refreshSummary() {
        itemAdapter.notifyDataSetChanged();
        addedAdapter.notifyDataSetChanged();
        modeView.setText(inputType.equals("1") ? "按金额" : "按数量");
        // Uses the same per-row formula as buildCartItem, so the total shown matches what is
        // submitted. For example, unitPrice 20 with quantities 2 and 3 gives 100.
        int money = 0;
        for (int i = 0; i < addedYiRenList.size(); i++) {
            AddYiRenItem added = addedYiRenList.get(i);
            money += inputType.equals("1") ? added.Amount : (int) (unitPrice * added.Quantity);
        }
        summaryView.setText(String.format("%d位艺人 共%d元", addedYiRenList.size(), money));
    }

    /**
     * 献花总数量：按金额时每位艺人计1。
     */
    public static int getQuantity(InputFlowerActivity activity) {
        int quantity = 0;
        for (int i = 0; i < activity.addedYiRenList.size(); i++) {
            // In amount mode each row counts as 1 whatever its Amount, so two artists at 50 and 80
            // give 2.
            quantity += inputType.equals("1") ? 1 : activity.addedYiRenList.get(i).Quantity;
        }
        return quantity;
    }

    public static void resetSelection(InputFlowerActivity activity) {
        // Empties only the artist grid; the chosen list stays as it is.
        activity.itemList.clear();
        activity.itemAdapter.notifyDataSetChanged();
    }

    /**
     * The static accessors from here on hand callbacks the page's own private lists, adapters and
     * views. A change made through them needs a notifyDataSetChanged to show.
     */
    public static List<YiRenBuMen> getDepartments(InputFlowerActivity activity) {
        return activity.departments;
    }

    public static YiRenBuMenAdapter getDepartmentAdapter(InputFlowerActivity activity) {
        return activity.departmentAdapter;
    }

    public static List<YiRenItem> getItemList(InputFlowerActivity activity) {
        return activity.itemList;
    }

    public static YiRenItemAdapter getItemAdapter(InputFlowerActivity activity) {
        return activity.itemAdapter;
    }

    public static String getSelectedName(InputFlowerActivity activity) {
        return activity.selectedName;
    }

    public static void setSelectedName(InputFlowerActivity activity, String name) {
        activity.selectedName = name;
    }

    public static TextView getNameView(InputFlowerActivity activity) {
        return activity.nameView;
    }

    public static boolean hasSelectedItems(InputFlowerActivity activity) {
        return activity.hasSelection;
    }

    public static void setHasSelection(InputFlowerActivity activity, boolean hasSelection) {
        activity.hasSelection = hasSelection;
    }

    public static View getSelectedPanel(InputFlowerActivity activity) {
        return activity.selectedPanel;
    }

    public static LoadingDialog getProgressDialog(InputFlowerActivity activity) {
        return activity.progressDialog;
    }
}
