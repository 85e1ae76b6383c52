/*
 * Shows the child foods of one pack group, each with its quantity, the alternatives it can be
 * swapped for and wrapped rows of print requirement tags. The constructor keeps only children with
 * a positive quantity. getView finds the parent pack in the shared cart to list swap options, then
 * merges the global requirement names with the child's own. addPrintRequireViews styles and wraps
 * those tags.
 */
package app.pelvivex.food.adapter;

import android.content.Context;
import android.graphics.Paint;
import android.graphics.drawable.GradientDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.pelvivex.food.FoodDetailActivity;
import app.pelvivex.food.R;
import app.pelvivex.http.entity.CartFoodItem;
import app.pelvivex.http.entity.CartPackDetail;
import app.pelvivex.http.entity.PackItem;
import app.pelvivex.http.entity.PrintRequire;
import app.ui.theme.AppGlobals;
import app.ui.theme.AppUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class PackDetailAdapter2 extends BaseAdapter {
    public Context context;
    public List<CartPackDetail> details;

    /**
     * This is the parent pack in the cart. When its F_Quantity is zero or less, both the swap
     * button and the tag area are hidden.
     */
    public CartFoodItem cartItem = null;

    public PackDetailAdapter2(Context context, List<CartPackDetail> details, CartFoodItem cartItem) {
        this.context = context;
        // Filters into a new list, leaving the caller's list untouched; a child with F_Quantity of
        // zero or less gets no row.
        this.details = new ArrayList<>();
        this.cartItem = cartItem;
        for (int i=0; i<details.size(); i++) {
            CartPackDetail d = details.get(i);
            if (d.F_Quantity > 0) {
                this.details.add(details.get(i));
            }
        }
    }

    @Override
    public int getCount() {
        return details.size();
    }

    @Override
    public Object getItem(int position) {
        return details.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View view, ViewGroup parent) {
        if (view == null) {
            view = View.inflate(context, R.layout.pelvivex_griditem_fooddetailpackdetail, null);
        }

        CartPackDetail detail = details.get(position);

        TextView txtFoodName = (TextView) view.findViewById(R.id.txtFoodName);
        TextView txtBiXuanKeHuan = (TextView) view.findViewById(R.id.txtBiXuanKeHuan);
        TextView btnBiXuanKeHuan = (TextView) view.findViewById(R.id.btnBiXuanKeHuan);

        txtFoodName.setText(String.format("%s*%s%s", detail.FD_Name, detail.F_Quantity, detail.FD_DanWei));

        String biXuanNames = "";
        // Swap options exist only when the slot has more than one candidate. The candidates are
        // the parent's allPackItemList entry at beiXuanIndex, with the parent found by matching
        // PackFoodID in the shared cart.
        if (detail.beiXuanLength > 1) {
            CartFoodItem beiXuanGroup = null;
            for (int i = 0; i < AppGlobals.cartItems.size(); i++) {
                if (AppGlobals.cartItems.get(i).FD_ID.equals(detail.PackFoodID)) {
                    beiXuanGroup = AppGlobals.cartItems.get(i);
                    break;
                }
            }
            if (beiXuanGroup != null) {
                List<PackItem> allBeiXuanChilds = beiXuanGroup.allPackItemList.get(detail.beiXuanIndex);
                for (int i = 0; i < allBeiXuanChilds.size(); i++) {
                    // Every candidate except the one now chosen (same TCD_ID) is appended with the
                    // list separator: candidates A, B and C with A chosen give B、C.
                    if (!allBeiXuanChilds.get(i).TCD_ID.equals(detail.TCD_ID))
                        biXuanNames = String.format("%s%s%s", biXuanNames, biXuanNames.equals("") ? "" : "、", allBeiXuanChilds.get(i).FD_Name);
                }
            }
        }

        txtBiXuanKeHuan.setText(biXuanNames.equals("") ? "" : String.format("(可换:%s)", biXuanNames));

        // The button needs a non-empty candidate list and a positive parent quantity; its listener
        // is set either way.
        btnBiXuanKeHuan.setVisibility(biXuanNames.equals("") || cartItem.F_Quantity <=0 ? View.GONE : View.VISIBLE);
        btnBiXuanKeHuan.setOnClickListener(new PackBiXuanListener(this, detail));

        LinearLayout packDetailPrintRequire = (LinearLayout) view.findViewById(R.id.packDetailPrintRequire);
        // Clears tags left from the previous item, since a recycled row keeps its child views.
        packDetailPrintRequire.removeAllViews();

        // Tags are built only for a parent with a positive quantity, a non-empty CPYQ_ID and a
        // child that is not the pack food itself. Otherwise, or when the map has no entry for that
        // CPYQ_ID, the area falls through to GONE.
        if (cartItem.F_Quantity > 0 && !detail.CPYQ_ID.equals("") && !detail.FD_ID.equals(detail.PackFoodID)) {
            List<PrintRequire> childPrintRequire = AppGlobals.printRequireMap.get(detail.CPYQ_ID);
            if (childPrintRequire != null) {
                packDetailPrintRequire.setVisibility(View.VISIBLE);
                List<String> printRequireNameList = new ArrayList<>();
                for (int i=0; i<childPrintRequire.size(); i++) {
                    printRequireNameList.add(childPrintRequire.get(i).CPYQ_Name);
                }
                // Appends the child's saved names that the global list lacks, skipping blanks and
                // duplicates: map names X and Y with CPYQ_Name "Y;Z" give X, Y, Z.
                String[] packDetailPrintRequireNames = detail.CPYQ_Name.split(";");
                for (int i = 0; i < packDetailPrintRequireNames.length; i++) {
                    if (!packDetailPrintRequireNames[i].equals("") && !printRequireNameList.contains(packDetailPrintRequireNames[i])) {
                        printRequireNameList.add(packDetailPrintRequireNames[i]);
                    }
                }

                addPrintRequireViews(packDetailPrintRequire, printRequireNameList, detail);

                return view;
            }
        }
        packDetailPrintRequire.setVisibility(View.GONE);
        return view;
    }

    /**
     * Sets 10dp horizontal and 5dp vertical padding, the text colour, a 1dp border and 5dp
     * corners. A null or empty bgColor gives a transparent fill, which is used for unselected
     * tags.
     */
    public final void applyTagStyle(TextView textView, String bgColor, String borderColor, String textColor) {
        int horizontalPadding = AppUtils.dpToPx(textView.getContext(), 10);
        int verticalPadding = AppUtils.dpToPx(textView.getContext(), 5);
        textView.setTextColor(AppUtils.parseOpaqueColor(textColor));
        textView.setPadding(horizontalPadding, verticalPadding, horizontalPadding, verticalPadding);

        // Any existing background is cast to GradientDrawable and edited in place; a view with no
        // background gets a new drawable.
        GradientDrawable background = (GradientDrawable) textView.getBackground();
        if (background != null) {
            // 更新已有背景
            background.setColor(bgColor != null && !bgColor.equals("") ? AppUtils.parseOpaqueColor(bgColor) : 0x00000000);
            background.setStroke(AppUtils.dpToPx(textView.getContext(), 1), AppUtils.parseOpaqueColor(borderColor));
            background.setCornerRadius(AppUtils.dpToPx(textView.getContext(), 5));
        } else {
            // 没有背景时创建新的
            GradientDrawable newBg = new GradientDrawable();
            newBg.setColor(bgColor != null && !bgColor.equals("") ? AppUtils.parseOpaqueColor(bgColor) : 0x00000000);
            newBg.setStroke(AppUtils.dpToPx(textView.getContext(), 1), AppUtils.parseOpaqueColor(borderColor));
            newBg.setCornerRadius(AppUtils.dpToPx(textView.getContext(), 5));
            textView.setBackground(newBg);
        }
    }

    public final void addPrintRequireViews(LinearLayout packDetailPrintRequire, List<String> packDetailPrintRequireNames, CartPackDetail detail) {
        try {
            LayoutInflater layoutInflater = FoodDetailActivity.instance.getLayoutInflater();

            int remainWidth = 0;
            // Row width: on tablets it is screenHeight minus 840/960 of (screenWidth minus 62dp),
            // otherwise screenHeight, less the container padding and 40dp. Example: a phone with
            // screenHeight 1920, no padding and 3 pixels per dp gives 1920 - 120 = 1800.
            if (AppGlobals.isTablet) {
                int leftRightWidth = AppUtils.dpToPx(FoodDetailActivity.instance, 62);
                remainWidth = AppGlobals.screenHeight - (AppGlobals.screenWidth - leftRightWidth) * 840 / 960;
            } else {
                remainWidth = AppGlobals.screenHeight;
            }
            remainWidth -= packDetailPrintRequire.getPaddingLeft();
            remainWidth -= packDetailPrintRequire.getPaddingRight();
            remainWidth -= AppUtils.dpToPx(context, 40);
            int maxWidth = remainWidth;

            Paint paint = new Paint();
            // This template cell is inflated only to copy its text size into paint, so the
            // measured widths match the real tags.
            TextView textView = (TextView) layoutInflater.inflate(R.layout.pelvivex_cell_packdetailprintrequire, null);
            int paddingLR = textView.getCompoundPaddingLeft() + textView.getCompoundPaddingRight();
            float textSize = textView.getTextSize();
            paint.setTextSize(textSize);

            int beiXuanPaddingLR = 0;
            // The spacer's compound padding is charged against the row width after each tag.
            TextView spaceView = (TextView) layoutInflater.inflate(R.layout.pelvivex_cellspace_packdetailprintrequire, null);
            beiXuanPaddingLR = spaceView.getCompoundPaddingLeft() + spaceView.getCompoundPaddingRight();

            LinearLayout.LayoutParams layoutParam = new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            layoutParam.setMargins(0, 10, 0, 0);

            LinearLayout linearLayout = new LinearLayout(FoodDetailActivity.instance);
            linearLayout.setLayoutParams(layoutParam);
            linearLayout.setOrientation((LinearLayout.HORIZONTAL));
            // The first row is added before the loop so the first tag has a row to join.
            packDetailPrintRequire.addView(linearLayout);

            for (int j = 0; j < packDetailPrintRequireNames.size(); j++) {
                String printRequireName = packDetailPrintRequireNames.get(j);

                textView = (TextView) layoutInflater.inflate(R.layout.pelvivex_cell_packdetailprintrequire, null);
                textView.setText(printRequireName);

                // A tag counts as selected when its name is one of the child's own CPYQ_Name
                // entries. Selected tags get a main-colour fill and border; the others get a
                // transparent fill with sub-colour border and text.
                String[] node = detail.CPYQ_Name.split(";");
                boolean isContains = Arrays.asList(node).contains(printRequireName);

                String bgColor, borderColor, textColor;
                if (isContains) {
                    bgColor = AppGlobals.rootColor.mainColor;
                    borderColor = AppGlobals.rootColor.mainColor;
                    textColor = AppGlobals.rootColor.otherColor;
                } else {
                    bgColor = "";
                    borderColor = AppGlobals.rootColor.subColor;
                    textColor = AppGlobals.rootColor.subColor;
                }
                applyTagStyle(textView, bgColor, borderColor, textColor);

                // Measured after applyTagStyle, so the padding it sets is part of the width.
                float curWidth = paint.measureText(printRequireName) + textView.getPaddingLeft() + textView.getPaddingRight();

                textView.setOnClickListener(new FlavorSelectListener(this, isContains, node, printRequireName, detail));

                TextView space = (TextView) layoutInflater.inflate(R.layout.pelvivex_cellspace_packdetailprintrequire, null);

                // A tag that fits joins the current row; otherwise a new row is started with it,
                // and the budget resets to maxWidth before the charge below.
                if (remainWidth > curWidth) {
                    linearLayout.addView(textView);
                    linearLayout.addView(space);
                } else {
                    linearLayout = new LinearLayout(FoodDetailActivity.instance);
                    linearLayout.setLayoutParams(layoutParam);
                    linearLayout.setOrientation((LinearLayout.HORIZONTAL));
                    linearLayout.addView(textView);
                    linearLayout.addView(space);
                    packDetailPrintRequire.addView(linearLayout);
                    remainWidth = maxWidth;
                }
                // Example: with 1800 left, a tag 200.3 wide and 30 of spacer padding give
                // (int)(1570.2) = 1570.
                remainWidth = (int) (remainWidth - curWidth - beiXuanPaddingLR + 0.5f);
            }
        } catch (Exception e) {

        }
    }
}
