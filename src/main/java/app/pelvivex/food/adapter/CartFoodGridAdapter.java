/*
 * Binds cart food items to grid cells. Each cell shows the name, either the quantity with its unit
 * or a sold-out label, optional-choice markers, pack contents for pack items and a flavor button.
 * For an optional item not yet chosen, the name gets a click handler and the change buttons are
 * hidden. Chosen and ordinary items get no name handler. Pack text is built as HTML with labels in
 * the theme main color and rendered through Html.fromHtml.
 */
package app.pelvivex.food.adapter;

import android.content.Context;
import android.text.Html;
import android.text.Spanned;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.pelvivex.food.R;
import app.pelvivex.http.entity.CartFoodItem;
import app.pelvivex.http.entity.LabelValue;
import app.pelvivex.http.entity.PackSelectedInfo;
import app.ui.theme.AppGlobals;
import app.ui.theme.AppUtils;
import app.util2.StringUtils;

import java.util.List;

public class CartFoodGridAdapter extends BaseAdapter {
    public Context context;
    public List<CartFoodItem> foods;

    public CartFoodGridAdapter(Context context, List<CartFoodItem> foods) {
        this.context = context;
        this.foods = foods;
    }

    @Override
    public int getCount() {
        return foods.size();
    }

    @Override
    public Object getItem(int i) {
        return foods.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        if (view == null) {
            view = View.inflate(context, R.layout.pelvivex_griditem_kaitaipeiitem, null);
        }
        CartFoodItem item = foods.get(i);
        LinearLayout layoutFoodName = (LinearLayout) view.findViewById(R.id.layoutFoodName);
        FrameLayout flSelect = (FrameLayout) view.findViewById(R.id.layoutSelect);
        TextView txtSelected = (TextView) view.findViewById(R.id.txtSelected);
        TextView txtFoodName = (TextView) view.findViewById(R.id.txtFoodName);
        TextView txtFoodCount = (TextView) view.findViewById(R.id.txtFoodCount);

        txtFoodName.setText(item.FD_Name);
        // SoldOut may be null. Only the exact text "1" counts as sold out; anything else shows the
        // quantity followed by its unit text.
        if (item.SoldOut != null && item.SoldOut.equals("1")) {
            txtFoodCount.setText("已售罄");
        } else {
            txtFoodCount.setText(item.F_Quantity + item.FD_DanWei);
        }
        flSelect.setVisibility(item.isKeXuanFood ? View.VISIBLE : View.GONE);
        // INVISIBLE rather than GONE keeps the marker's space in the layout.
        txtSelected.setVisibility(item.isKeXuanAndSelected ? View.VISIBLE : View.INVISIBLE);
        // Set to null in every other case, so a recycled cell does not keep a handler from an
        // earlier item.
        layoutFoodName.setOnClickListener(!item.isKeXuanFood || item.isKeXuanAndSelected ? null :
                new KaiTaiPeiItemClickListener(this, item));

        //加料信息
        TextView txtPackInfo = (TextView) view.findViewById(R.id.txtPackInfo);
        TextView txtChangePack = (TextView) view.findViewById(R.id.txtChangePack);
        // Only items with FT_Flag "2" get pack details. All other items hide both pack views.
        if (item.FT_Flag.equals("2")) {
            PackSelectedInfo packInfo = AppUtils.buildPackSelectedInfo(item);
            // The format has two slots: the label inside a font tag of the main color, followed by
            // a full-width colon, then the plain value.
            String format = StringUtils.appendToString(StringUtils.newBuilder("<font color='"),
                    AppGlobals.rootColor.mainColor, "'>%s：</font>%s");
            String packInfoText = "";
            for (int j = 0; j < packInfo.infoAry.size(); j++) {
                LabelValue v = packInfo.infoAry.get(j);
                // Entries are joined with a full-width semicolon. For example, two entries give
                // label1：value1；label2：value2 with both labels colored, and an empty list leaves
                // the text empty.
                if (packInfoText.equals("")) {
                    packInfoText = String.format(format, v.label, v.value);
                } else {
                    packInfoText += "；" + String.format(format, v.label, v.value);
                }
            }
            Spanned packInfoSpanned = Html.fromHtml(packInfoText);
            txtPackInfo.setText(packInfoSpanned);
            txtPackInfo.setVisibility(View.VISIBLE);

            txtChangePack.setVisibility(packInfo.canChangePackChild || packInfo.canChangeKouWei ?
                    View.VISIBLE : View.GONE);
            // An optional item not yet chosen never shows the change button, whatever the pack
            // flags say.
            if (item.isKeXuanFood && !item.isKeXuanAndSelected) {
                txtChangePack.setVisibility(View.GONE);
            }
            // Attached even when the button is hidden. A hidden button cannot receive clicks.
            txtChangePack.setOnClickListener(new PackChildClickListener(this, item));
        } else {
            txtPackInfo.setVisibility(View.GONE);
            txtChangePack.setVisibility(View.GONE);
        }

        //口味
        TextView txtKouWeiValue = (TextView) view.findViewById(R.id.txtKouWeiValue);
        TextView txtKouWeiBtn = (TextView) view.findViewById(R.id.txtKouWeiBtn);
        // The flavor controls appear only for a positive quantity with a non-empty CPYQ_ID. An
        // empty CPYQ_Name means no flavor is chosen yet, so the value is hidden but keeps its
        // space, and the button offers selection.
        if (item.F_Quantity > 0 && !item.CPYQ_ID.equals("")) {
            // 复用的视图可能已被隐藏
            txtKouWeiBtn.setVisibility(View.VISIBLE);
            if (item.CPYQ_Name.equals("")) {
                txtKouWeiValue.setVisibility(View.INVISIBLE);
                txtKouWeiBtn.setText("选口味");
            } else {
                txtKouWeiValue.setVisibility(View.VISIBLE);
                txtKouWeiValue.setText("(" + item.CPYQ_Name + ")");
                txtKouWeiBtn.setText("改口味");
            }
        } else {
            txtKouWeiValue.setVisibility(View.GONE);
            txtKouWeiBtn.setVisibility(View.GONE);
        }
        // Applied after the flavor branch so that it overrides it for optional items not yet
        // chosen.
        if (item.isKeXuanFood && !item.isKeXuanAndSelected) {
            txtKouWeiBtn.setVisibility(View.GONE);
        }
        txtKouWeiBtn.setOnClickListener(new PrintRequireClickListener(this, item));
        return view;
    }
}
