/*
 * Flavor picker for a single cart line. Before starting it, the caller sets one of two static
 * fields: foodItem for a plain item or packDetail for a set-meal child. initViews lists every
 * flavor option for the line's CPYQ_ID group, ticks the ones named in its ";"-separated CPYQ_Name,
 * and adds ticked entries for saved names that are not among the options.
 * SelectPrintRequireItemClickListener handles taps on the grid and reaches this activity's state
 * through the static getters. OK joins the ticked names, checks the count and required rules,
 * writes the result into the referenced object and sends message 0 to InputFoodActivity's handler.
 */
package app.pelvivex.dialog;

import app.pelvivex.food.adapter.PrintRequireAdapter;
import app.pelvivex.callback.FullscreenActivity;
import app.pelvivex.callback.SelectPrintRequireItemClickListener;
import app.ui.theme.AppUtils;
import app.ui.theme.AppGlobals;

import android.os.Bundle;
import android.view.View;
import android.widget.GridView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.pelvivex.food.InputFoodActivity;
import app.pelvivex.food.R;
import app.pelvivex.http.entity.CartFoodItem;
import app.pelvivex.http.entity.CartPackDetail;
import app.pelvivex.http.entity.CartPackItem;
import app.pelvivex.http.entity.PrintRequire;

import java.util.ArrayList;
import java.util.List;

public class SelectPrintRequireActivity extends FullscreenActivity implements View.OnClickListener {
    public static CartFoodItem foodItem;//若为普通商品，则为其引用。因数量和对象属性变更均引用变更。不需要再与集合匹对
    public static CartPackDetail packDetail;//若为套餐子项，则为其引用。因数量和对象属性变更均引用变更。不需要再与集合匹对

    public List<PrintRequire> requires = new ArrayList<>();
    public GridView gridView;
    public PrintRequireAdapter adapter;

    /**
     * Flavor group ID of the line; it keys both printRequireMap and settingsMap.
     */
    public String cpyqId = "";
    public String selectedRequires = "";
    public String foodName = "";

    /**
     * foodItem takes priority; packDetail is read only when foodItem is null.
     */
    private void initViews() {
        if (foodItem != null) {
            cpyqId = foodItem.CPYQ_ID;
        } else {
            cpyqId = packDetail.CPYQ_ID;
        }
        if (foodItem != null) {
            selectedRequires = foodItem.CPYQ_Name;
        } else {
            selectedRequires = packDetail.CPYQ_Name;
        }
        if (foodItem != null) {
            foodName = foodItem.FD_Name;
        } else {
            foodName = packDetail.FD_Name;
        }
        TextView txtTitle = findViewById(R.id.txtTitle);
        // The title keeps its layout text when the food name is null or empty.
        if (foodName != null && !foodName.equals("")) {
            txtTitle.setText(String.format("选择口味(%s)", foodName));
        }

        findViewById(R.id.btnCancel).setOnClickListener(this);
        findViewById(R.id.btnSelfPrintRequireOk).setOnClickListener(this);

        requires.clear();
        // A group with no entry in the map starts with an empty option list.
        List<PrintRequire> items = AppGlobals.printRequireMap.get(cpyqId);
        if (items != null) {
            for (int i = 0; i < items.size(); i++) {
                // New PrintRequire objects are built here, so ticking an option changes only this
                // list, not the entries in printRequireMap.
                PrintRequire item = new PrintRequire();
                item.CPYQ_Name = items.get(i).CPYQ_Name;
                boolean selected = false;
                // Example: saved names "A;X" and options A and B tick A and leave B unticked.
                if (!selectedRequires.equals("") && !item.CPYQ_Name.equals("")) {
                    String[] codeArray = selectedRequires.split(";");
                    for (int j = 0; j < codeArray.length; j++) {
                        if (codeArray[j].equals(item.CPYQ_Name)) {
                            selected = true;
                            break;
                        }
                    }
                }
                item.selected = selected;
                requires.add(item);
            }
        }

        // Continuing the example, X is not among the options, so it is appended already ticked;
        // this keeps saved names that the group no longer lists.
        if (!selectedRequires.equals("")) {
            String[] codeArray = selectedRequires.split(";");
            for (int i = 0; i < codeArray.length; i++) {
                boolean hasCode = false;
                for (PrintRequire requirePrintRequire : requires) {
                    if (requirePrintRequire.CPYQ_Name.equals(codeArray[i])) {
                        hasCode = true;
                        break;
                    }
                }
                if (!hasCode) {
                    PrintRequire requirePrintRequire = new PrintRequire();
                    requirePrintRequire.CPYQ_Name = codeArray[i];
                    requirePrintRequire.selected = true;
                    requires.add(requirePrintRequire);
                }
            }
        }

        adapter = new PrintRequireAdapter(this, requires);
        gridView = findViewById(R.id.gridViewPrintRequire);
        gridView.setAdapter(adapter);
        gridView.setOnItemClickListener(new SelectPrintRequireItemClickListener(this));
    }

    public static List<PrintRequire> getRequires(SelectPrintRequireActivity activity) {
        return activity.requires;
    }

    public static String getCpyqId(SelectPrintRequireActivity activity) {
        return activity.cpyqId;
    }

    public static PrintRequireAdapter getAdapter(SelectPrintRequireActivity activity) {
        return activity.adapter;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btnCancel:
                // Cancel leaves the line unchanged.
                break;
            case R.id.btnSelfPrintRequireOk:
                // Names are joined with ";" in grid order, which is the same format initViews
                // splits.
                String name = "";
                for (int i = 0; i < requires.size(); i++) {
                    if (requires.get(i).selected) {
                        if (name.equals("")) {
                            name = requires.get(i).CPYQ_Name;
                        } else {
                            name = name + ";" + requires.get(i).CPYQ_Name;
                        }
                    }
                }

                // With nothing ticked, "".split(";") has length 1, so this limit only stops four
                // or more names, such as "A;B;C;D".
                String[] nameArray = name.split(";");
                if (nameArray.length > 3) {
                    AppUtils.showErrorAlert(this, "最多只能选择3种口味！");
                    return;
                }
                // An empty choice is refused only when settingsMap marks this group as "1".
                if (AppGlobals.settingsMap.get(cpyqId) != null &&
                        AppGlobals.settingsMap.get(cpyqId).equals("1") &&
                        name.equals("")) {
                    AppUtils.showMessageAlert(this, "请选择口味！");
                    return;
                }
                // The new names are written into the object the caller passed in, so no search of
                // the cart is needed.
                if (foodItem != null) {//普通商品
                    foodItem.CPYQ_Name = name;
                    // For a free item, the same names are also copied to set-meal children with
                    // the same FD_ID and a quantity above zero.
                    if (foodItem.BuyFree.equals("1")) {//赠品，需要把套餐中同为该ID的口味一并纳入。
                        for (int i = 0; i < foodItem.pack.size(); i++) {
                            CartPackItem itemPack = foodItem.pack.get(i);
                            for (int j = 0; j < itemPack.child.size(); j++) {
                                CartPackDetail itemDetail = itemPack.child.get(j);
                                if (itemDetail.FD_ID.equals(foodItem.FD_ID)) {
                                    if (itemDetail.F_Quantity > 0) {
                                        itemDetail.CPYQ_Name = name;
                                    }
                                }
                            }
                        }
                    }

                } else if (packDetail != null) {//套餐子项
                    packDetail.CPYQ_Name = name;
                }
                // Sent after a successful OK only; Cancel finishes without it.
                InputFoodActivity.instance.mHandler.sendEmptyMessage(0);
                break;
            default:
                return;
        }
        finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.pelvivex_pop_printrequire);
        getWindow().setLayout(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
        initViews();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onResume() {
        super.onResume();
    }
}
