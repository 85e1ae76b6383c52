/*
 * Binds each CartFoodItem in the items list to one row inflated from
 * pelvivex_griditem_cartfooditem. Each row shows name, prices, quantity, CPYQ area, tag and pack
 * summary, and each button gets a listener holding this adapter and the row's item. Rows are
 * recycled, so getView sets every visibility and listener on each call. Quantity steppers are
 * decided in two passes: FT_Flag first, then F_GroupFlag and ServiceID at the end, which can hide
 * them again.
 */
package app.pelvivex.food.adapter;

import android.content.Context;
import android.text.Html;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.pelvivex.component.TextView_cartPrintRequireBtn;
import app.pelvivex.food.R;
import app.pelvivex.http.entity.CartFoodItem;
import app.pelvivex.http.entity.LabelValue;
import app.pelvivex.http.entity.PackSelectedInfo;
import app.ui.theme.AppGlobals;
import app.ui.theme.AppUtils;

import java.util.List;

public class CartFoodAdapter
        extends BaseAdapter
{
    /**
     * The caller's list is used as is and read on every getCount, getItem and getView, so it must
     * not be null.
     */
    public List<CartFoodItem> items;
    public Context context;

    public CartFoodAdapter(Context c, List<CartFoodItem> items) {
        this.context = c;
        this.items = items;
    }

    public int getCount() {
        return this.items.size();
    }

    public Object getItem(int i) {
        return this.items.get(i);
    }

    public long getItemId(int i) {
        return (long)i;
    }

    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            // Inflates only when there is no recycled row; a reused row still holds the previous
            // item's texts, visibilities and listeners.
            convertView = View.inflate(context, R.layout.pelvivex_griditem_cartfooditem, null);
        }

        final CartFoodItem item = this.items.get(position);
        LinearLayout ll1 = (LinearLayout)convertView.findViewById(R.id.layoutTuiXiao);
        LinearLayout ll2 = (LinearLayout)convertView.findViewById(R.id.layoutTuiRen);
        android.widget.TextView txtTuiXiaoRen = (android.widget.TextView)convertView.findViewById(R.id.txtTuiXiaoRenValue);
        TextView txtFoodName = (TextView)convertView.findViewById(R.id.txtFoodName);
        TextView txtPrice = (TextView)convertView.findViewById(R.id.txtPrice);
        TextView txtVipPrice = (TextView)convertView.findViewById(R.id.txtVipPrice);
        txtFoodName.setText(item.FD_Name);
        txtPrice.setText("¥" + AppUtils.formatPrice(item.FD_Price));
        // The member price shows only when it is positive and differs from FD_Price. For example,
        // 30 and 28 give "会员价:" plus 28 formatted, while 0 or 30 give "", which hides the view.
        String strVipPrice = item.FD_VipPrice > 0f && item.FD_VipPrice != item.FD_Price ? ("会员价:" + AppUtils.formatPrice(item.FD_VipPrice)) : ("");
        txtVipPrice.setText(strVipPrice);
        txtVipPrice.setVisibility(strVipPrice.equals("") ? View.GONE : View.VISIBLE);
        TextView txtMinis = (TextView)convertView.findViewById(R.id.imgMinis);
        TextView txtCount = (TextView)convertView.findViewById(R.id.txtCount);
        TextView txtAdd = (TextView)convertView.findViewById(R.id.imgAdd);
        TextView txtDelete = (TextView)convertView.findViewById(R.id.txtDelete);

        // 退笑、退人员
        ll1.setVisibility(item.ServiceID.equals("") ? View.VISIBLE : View.GONE);
        String strTuiXiaoRen = "";
        // Joins each flower entry's ClerkName with commas, so clerks A and B give "A,B". An empty
        // flower list leaves "" and hides ll2.
        for (int i = 0; i < item.flower.size(); i ++) {
            strTuiXiaoRen += (strTuiXiaoRen.equals("") ? "" : ",") + item.flower.get(i).ClerkName;
        }
        ll2.setVisibility(strTuiXiaoRen.equals("") ? View.GONE : View.VISIBLE);
        txtTuiXiaoRen.setText(strTuiXiaoRen);

        txtDelete.setVisibility(item.ServiceID.equals("") ? View.VISIBLE : View.GONE);
        TextView txtTag = (TextView)convertView.findViewById(R.id.txtCartFoodTag);
        txtCount.setText(Integer.toString(item.F_Quantity));

        TextView txtKouWeiLabel = (TextView)convertView.findViewById(R.id.txtKouWeiLabel);
        TextView txtKouWeiValue = (TextView)convertView.findViewById(R.id.txtKouWeiValue);
        TextView txtKouWeiBtn = (TextView_cartPrintRequireBtn)convertView.findViewById(R.id.txtKouWeiBtn);
        // CPYQ widgets hide when the quantity is zero or less or CPYQ_ID is empty. Otherwise the
        // button shows "口味" with the value kept INVISIBLE when CPYQ_Name is empty, or "更改" with
        // label and value shown.
        if (item.F_Quantity <= 0 || item.CPYQ_ID.equals("")) {
            txtKouWeiLabel.setVisibility(View.GONE);
            txtKouWeiValue.setVisibility(View.GONE);
            txtKouWeiBtn.setVisibility(View.GONE);
        }
        else {
            txtKouWeiBtn.setVisibility(View.VISIBLE);
            if (item.CPYQ_Name.equals("")) {
                txtKouWeiLabel.setVisibility(View.GONE);
                txtKouWeiValue.setVisibility(View.INVISIBLE);
                txtKouWeiBtn.setText("口味");
            }
            else {
                txtKouWeiLabel.setVisibility(View.VISIBLE);
                txtKouWeiValue.setVisibility(View.VISIBLE);
                txtKouWeiValue.setText(item.CPYQ_Name);
                txtKouWeiBtn.setText("更改");
            }
        }
        // Set on every bind so a recycled row never keeps the previous item's listener.
        txtKouWeiBtn.setOnClickListener(new PrintRequireSelectClickListener(this,item));

        txtMinis.setOnClickListener(new CartFoodEditClickListener(this,item));

        txtAdd.setOnClickListener(new CartFoodDeleteClickListener(this,item));

        txtCount.setOnClickListener(new CartFoodQuantityClickListener(this,item));

        // 点击删除
        txtDelete.setOnClickListener(new CartFoodDeleteClickListener2(this,item));

        // FT_Flag 为 3 时不能修改数量
        if (item.FT_Flag.equals("3")) {
            // INVISIBLE keeps the count in place; clearing its listener stops taps from posting to
            // CartActivity.
            txtMinis.setVisibility(View.INVISIBLE);
            txtAdd.setVisibility(View.INVISIBLE);
            txtCount.setOnClickListener(null);
        }
        else {
            txtMinis.setVisibility(View.VISIBLE);
            txtAdd.setVisibility(View.VISIBLE);
        }
        String strTag = AppUtils.getTagLabel(item.IsHot);


        TextView txtPackInfo = (TextView)convertView.findViewById(R.id.txtPackInfo);
        TextView txtChangePack = (TextView)convertView.findViewById(R.id.txtChangePack);

        // Pack rows (FT_Flag "2") and BuyFree "1" rows show each label/value pair from
        // buildPackSelectedInfo as the label in the theme mainColor, a colon, then the value, with
        // pairs joined by "；". An empty infoAry gives "".
        if (item.FT_Flag.equals("2") || item.BuyFree.equals("1")) {
            PackSelectedInfo info = AppUtils.buildPackSelectedInfo(item);
            String format = "<font color='" + AppGlobals.rootColor.mainColor + "'>%s：</font>%s";
            String html = "";
            for (int i = 0; i < info.infoAry.size(); i++) {
                LabelValue labelValue = info.infoAry.get(i);
                if (html.equals("")) {
                    html = String.format(format, labelValue.label, labelValue.value);
                }
                else {
                    html += "；" + String.format(format, labelValue.label, labelValue.value);
                }
            }
            txtPackInfo.setText(Html.fromHtml(html));
            txtPackInfo.setVisibility(View.VISIBLE);

            // Shown when either pack children or CPYQ can be changed.
            txtChangePack.setVisibility(info.canChangePackChild || info.canChangeKouWei ? View.VISIBLE : View.GONE);
            txtChangePack.setOnClickListener(new CartFoodChangePackClickListener(this,item));

            // "套餐" wins for packs; for BuyFree rows a non-empty MaiSongHint replaces the IsHot
            // tag.
            if (item.FT_Flag.equals("2")) {
                strTag = "套餐";
            }
            else if (!item.MaiSongHint.equals("")) {
                strTag = item.MaiSongHint;
            }
        }
        else {
            txtPackInfo.setVisibility(View.GONE);
            txtChangePack.setVisibility(View.GONE);
        }


        txtTag.setText(strTag);
        txtTag.setVisibility(strTag.equals("") ? View.GONE : View.VISIBLE);

        // Runs last so it overrides the FT_Flag branch: rows with F_GroupFlag "3" or a ServiceID
        // lose the steppers and the count tap. A null F_GroupFlag counts as not "3".
        if ((item.F_GroupFlag != null && item.F_GroupFlag.equals("3")) || !item.ServiceID.equals("")) {
            txtMinis.setVisibility(View.INVISIBLE);
            txtAdd.setVisibility(View.INVISIBLE);
            txtCount.setOnClickListener(null);
        }
        return convertView;
    }
}
