/*
 * Runs the cart screen's work on the main thread, choosing the work by msg.what. What 0 rebuilds
 * the KaiTaiPei summary and the visible cart list from AppGlobals.cartItems. What 2 and 4 act on a
 * tapped cart item, 5 assigns a clerk and 6 submits through the Api. What 7 and 8 handle the clerk
 * lookup and XianYuBao results, and 9 closes the cart. It shares the selected item with
 * InputFoodActivity.instance, so case 5 depends on an earlier case 2 or 4 having set
 * selectedCartItem.
 */
package app.cart.callback;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.text.Html;
import android.view.View;

import app.pelvivex.dialog.NumKeyBoardActivity;
import app.pelvivex.dialog.ScanPayInputQrActivity;
import app.pelvivex.food.CartActivity;
import app.pelvivex.food.InputFoodActivity;
import app.pelvivex.http.Api;
import app.pelvivex.http.entity.CartFlowerClerk;
import app.pelvivex.http.entity.CartFoodItem;
import app.pelvivex.http.entity.CartPackDetail;
import app.pelvivex.http.entity.CartPackItem;
import app.pelvivex.http.entity.Clerk;
import app.pelvivex.http.entity.KaiTaiPeiGroup;
import app.pelvivex.http.entity.KaiTaiPeiSelectedInfo;
import app.pelvivex.http.entity.LabelValue;
import app.pelvivex.http.param.ConfirmInputParam;
import app.pelvivex.http.result.FindClerkResult;
import app.pelvivex.http.result.XianYuBaoResult;
import app.ui.theme.AppGlobals;
import app.ui.theme.AppUtils;
import h.j.json.JsonUtils;
import app.util2.StringUtils;

import java.util.ArrayList;
import java.util.List;

public class CartHandler extends Handler {

    /**
     * The cart activity whose views, lists and dialogs each case reaches through CartActivity's
     * static accessors. ServiceFoodResultListener also reads it to reach the activity's mHandler.
     */
    public final CartActivity activity;

    public CartHandler(final CartActivity activity) {
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg) {
        super.handleMessage(msg);

        switch (msg.what) {
            // Rebuilds the summary and the list. The service id is cleared and the groups are
            // recomputed from AppGlobals.cartItems before anything reads them.
            case 0:
                CartActivity.accessClearServiceId(activity);
                CartActivity.setKaiTaiPeiGroups(activity, AppUtils.groupFoodItems(AppGlobals.cartItems, false));
                List<KaiTaiPeiGroup> kaiTaiPeiGroups1 = CartActivity.getKaiTaiPeiGroups(activity);

                // 生成开台派已选择信息
                KaiTaiPeiSelectedInfo kaiTaiPeiSelectedInfo = new KaiTaiPeiSelectedInfo();

                for (int i = 0; i < kaiTaiPeiGroups1.size(); i++) {
                    KaiTaiPeiGroup group = kaiTaiPeiGroups1.get(i);
                    LabelValue info = new LabelValue();
                    info.label = group.label;
                    for (int j = 0; j < group.list.size(); j++) {
                        CartFoodItem food = group.list.get(j);
                        // Groups whose RKFPD_Flag is "2" are still described but add nothing to
                        // the sums. For example, price 12.5 with quantity 2 adds 25.0 to foodMoney
                        // only when the flag is null or not "2".
                        if (group.RKFPD_Flag == null || !group.RKFPD_Flag.equals("2")) {
                            kaiTaiPeiSelectedInfo.foodMoney += food.FD_Price * food.F_Quantity;
                            kaiTaiPeiSelectedInfo.foodVipMoney += food.FD_VipPrice * food.F_Quantity;
                        }
                        // Items that have pack entries are described by their pack details, not by
                        // their own name. Items without packs are described directly, but only
                        // when their quantity is positive.
                        if (food.pack.size() > 0) {
                            for (int k = 0; k < food.pack.size(); k++) {
                                CartPackItem pack = food.pack.get(k);
                                // Changing is enabled when any pack or detail has a beiXuanLength
                                // above 1, or a pack has more than one child. A non-empty CPYQ_ID
                                // on any detail sets canChangeKouWei instead.
                                if (pack.beiXuanLength > 1)
                                    kaiTaiPeiSelectedInfo.canChangeKaiTaiPei = true;
                                if (pack.child.size() > 1)
                                    kaiTaiPeiSelectedInfo.canChangeKaiTaiPei = true;
                                for (int l = 0; l < pack.child.size(); l++) {
                                    CartPackDetail packDetail = pack.child.get(l);
                                    if (packDetail.beiXuanLength > 1)
                                        kaiTaiPeiSelectedInfo.canChangeKaiTaiPei = true;
                                    if (!packDetail.CPYQ_ID.equals("")) {
                                        kaiTaiPeiSelectedInfo.canChangeKouWei = true;
                                    }
                                    if (packDetail.F_Quantity > 0) {
                                        // Entries are joined with "、" as name*quantity plus unit,
                                        // plus an optional 口味 suffix. For example, Tea 2 cup
                                        // followed by Cake 1 pc with CPYQ_Name X gives
                                        // "Tea*2cup、Cake*1pc(口味:X)". Details with zero quantity
                                        // are left out.
                                        if (info.value.equals(""))
                                            info.value = String.format("%s*%s%s%s",
                                                    packDetail.FD_Name,
                                                    packDetail.F_Quantity,
                                                    packDetail.FD_DanWei,
                                                    packDetail.CPYQ_Name.equals("") ? "" : StringUtils.concat(StringUtils.newBuilder("(口味:"), packDetail.CPYQ_Name, ")"));
                                        else
                                            info.value = String.format("%s、%s*%s%s%s",
                                                    info.value,
                                                    packDetail.FD_Name,
                                                    packDetail.F_Quantity,
                                                    packDetail.FD_DanWei,
                                                    packDetail.CPYQ_Name.equals("") ? "" : StringUtils.concat(StringUtils.newBuilder("(口味:"), packDetail.CPYQ_Name, ")"));
                                    }
                                }
                            }
                        } else if (food.F_Quantity > 0) {
                            // Uses the same format as the pack details, applied to the item
                            // itself.
                            if (info.value.equals(""))
                                info.value = String.format("%s*%s%s%s",
                                        food.FD_Name,
                                        food.F_Quantity,
                                        food.FD_DanWei,
                                        food.CPYQ_Name.equals("") ? "" : StringUtils.concat(StringUtils.newBuilder("(口味:"), food.CPYQ_Name, ")"));
                            else
                                info.value = String.format("%s、%s*%s%s%s",
                                        info.value,
                                        food.FD_Name,
                                        food.F_Quantity,
                                        food.FD_DanWei,
                                        food.CPYQ_Name.equals("") ? "" : StringUtils.concat(StringUtils.newBuilder("(口味:"), food.CPYQ_Name, ")"));
                        }
                    }
                    kaiTaiPeiSelectedInfo.infoAry.add(info);
                }
                // An AppGlobals.cartCount above 1 also enables changing, even when no pack offers
                // alternatives.
                if (AppGlobals.cartCount > 1)
                    kaiTaiPeiSelectedInfo.canChangeKaiTaiPei = true;
                // Both sums go through AppUtils.formatPrice and are parsed back, so the stored and
                // shown values are the formatted ones, not the raw float sums.
                kaiTaiPeiSelectedInfo.foodMoney = AppUtils.parseFloatOrZero(AppUtils.formatPrice(kaiTaiPeiSelectedInfo.foodMoney));
                kaiTaiPeiSelectedInfo.foodVipMoney = AppUtils.parseFloatOrZero(AppUtils.formatPrice(kaiTaiPeiSelectedInfo.foodVipMoney));
                CartActivity.setKaiTaiPeiSelectedInfo(activity, kaiTaiPeiSelectedInfo);

                if (CartActivity.getKaiTaiPeiGroups(activity).size() > 0) {
                    CartActivity.getKaiTaiPeiLayout(activity).setVisibility(View.VISIBLE);
                    // The delete control appears only while AppGlobals.isOnline is set.
                    CartActivity.getDeleteKaiTaiPeiView(activity).setVisibility(AppGlobals.isOnline ? View.VISIBLE : View.GONE);
                    CartActivity.getPriceView(activity).setText(StringUtils.newBuilder("¥").append(CartActivity.getKaiTaiPeiSelectedInfo(activity).foodMoney).toString());

                    // The 会员价 line shows only when the VIP sum is positive and differs from the
                    // normal sum. For example, 25.0 and 22.0 gives "会员价:22.0", while 25.0 and 25.0
                    // hides the line.
                    final String vipPrice = (CartActivity.getKaiTaiPeiSelectedInfo(activity).foodVipMoney > 0 && CartActivity.getKaiTaiPeiSelectedInfo(activity).foodVipMoney != CartActivity.getKaiTaiPeiSelectedInfo(activity).foodMoney) ?
                            StringUtils.newBuilder("会员价:").append(CartActivity.getKaiTaiPeiSelectedInfo(activity).foodVipMoney).toString() : "";
                    CartActivity.getVipPriceView(activity).setText(vipPrice);
                    CartActivity.getVipPriceView(activity).setVisibility(vipPrice.equals("") ? View.GONE : View.VISIBLE);

                    // Each label is wrapped in a font tag with the theme's main colour and
                    // rendered through Html.fromHtml. Labels equal to "赠送" go to the separate free
                    // line and all others to the main line, with entries joined by "；".
                    final String infoFormat = StringUtils.concat(new StringBuilder().append("<font color='"), AppGlobals.rootColor.mainColor, "'>%s：</font>%s");
                    String info = "";
                    String freeInfo = "";
                    for (int j = 0; j < CartActivity.getKaiTaiPeiSelectedInfo(activity).infoAry.size(); j++) {
                        LabelValue lv = CartActivity.getKaiTaiPeiSelectedInfo(activity).infoAry.get(j);
                        if (lv.label.equals("赠送")) {
                            if (freeInfo.equals(""))
                                freeInfo = String.format(infoFormat, lv.label, lv.value);
                            else
                                freeInfo = freeInfo + "；" + String.format(infoFormat, lv.label, lv.value);
                        } else {
                            if (info.equals(""))
                                info = String.format(infoFormat, lv.label, lv.value);
                            else
                                info = info + "；" + String.format(infoFormat, lv.label, lv.value);
                        }
                    }
                    CartActivity.getPackInfoView(activity).setText(Html.fromHtml(info));
                    CartActivity.getPackInfoFreeView(activity).setText(Html.fromHtml(freeInfo));
                    CartActivity.getPackInfoView(activity).setVisibility(info.equals("") ? View.GONE : View.VISIBLE);
                    CartActivity.getPackInfoFreeView(activity).setVisibility(freeInfo.equals("") ? View.GONE : View.VISIBLE);
                    // The change control shows when the loop above found either a pack alternative
                    // or a 口味 choice.
                    CartActivity.getChangePackView(activity).setVisibility(
                            CartActivity.getKaiTaiPeiSelectedInfo(activity).canChangeKaiTaiPei ||
                                    CartActivity.getKaiTaiPeiSelectedInfo(activity).canChangeKouWei ? View.VISIBLE : View.GONE);
                } else {
                    CartActivity.getKaiTaiPeiLayout(activity).setVisibility(View.GONE);
                }

                // removeAll with the list itself empties it in place, so the same list object is
                // refilled before the adapter is notified.
                CartActivity.getFoodItems(activity).removeAll(CartActivity.getFoodItems(activity));

                for (int i = 0; i < AppGlobals.cartItems.size(); i++) {
                    // Items whose F_GroupFlag is "3", and items without a positive quantity, are
                    // kept out of the visible list.
                    if ((AppGlobals.cartItems.get(i).F_GroupFlag == null || !AppGlobals.cartItems.get(i).F_GroupFlag.equals("3")) && AppGlobals.cartItems.get(i).F_Quantity > 0)
                        CartActivity.getFoodItems(activity).add(AppGlobals.cartItems.get(i));
                }

                // The current service item is appended last, and only when its ServiceID is
                // non-empty.
                if (!AppGlobals.currentCartItem.ServiceID.equals("")) {
                    CartActivity.getFoodItems(activity).add(AppGlobals.currentCartItem);
                }

                CartActivity.getAdapter(activity).notifyDataSetChanged();

                // Totals are recomputed only after the list has been rebuilt.
                CartActivity.updateTotals(activity);
                break;

            // Opens the quantity keypad for the tapped cart item. selectedFood is cleared so that
            // only the cart item is selected, and request code 1 marks the returning result.
            case 2:
                InputFoodActivity.instance.selectedFood = null;
                InputFoodActivity.instance.selectedCartItem = (CartFoodItem) msg.obj;

                Intent intent = new Intent(activity, NumKeyBoardActivity.class);
                intent.putExtra("foodName", InputFoodActivity.instance.selectedCartItem.FD_Name);
                intent.putExtra("foodCount", Integer.toString(InputFoodActivity.instance.selectedCartItem.F_Quantity));
                intent.putExtra("FD_ZuiShaoXianDianShu", InputFoodActivity.instance.selectedCartItem.FD_ZuiShaoXianDianShu);
                activity.startActivityForResult(intent, 1);
                break;

            case 4:
                InputFoodActivity.instance.selectedCartItem = (CartFoodItem) msg.obj;
                // Items whose FT_Flag is "3" are still stored as selected but do not trigger a
                // refresh.
                if (InputFoodActivity.instance.selectedCartItem.FT_Flag.equals("3")) {
                    break;
                }
                CartActivity.accessOnRefresh(activity);
                break;

            // Makes the chosen clerk the only flower entry of the first cart item whose FD_ID
            // matches the selected item. The old list is replaced rather than appended to, and
            // nothing changes when no item matches.
            case 5:
                Clerk clerk = (Clerk) msg.obj;

                CartFoodItem _item = null;
                for (int i = 0; i < AppGlobals.cartItems.size(); i++) {
                    if (AppGlobals.cartItems.get(i).FD_ID.equals(InputFoodActivity.instance.selectedCartItem.FD_ID)) {
                        _item = AppGlobals.cartItems.get(i);
                        break;
                    }
                }
                if (_item != null) {
                    _item.flower = new ArrayList<>();
                    CartFlowerClerk flowerClerk = new CartFlowerClerk();
                    flowerClerk.ClerkID = clerk.M_ID;
                    flowerClerk.ClerkName = clerk.C_YiMing;
                    _item.flower.add(flowerClerk);
                    CartActivity.getAdapter(activity).notifyDataSetChanged();
                }
                break;

            case 6:
                ConfirmInputParam param = CartActivity.accessBuildConfirmParam(activity);

                // The param is sent as JSON. When the call returns, ServiceFoodResultListener
                // posts what 0 to the activity's mHandler.
                Api.INSTANCE.frontInputServiceFood(new ServiceFoodResultListener(this), JsonUtils.toJson(param));
                break;

            case 7:
                FindClerkResult findClerkResult = (FindClerkResult) msg.obj;
                // If err is "0" and at least one clerk came back, the first match is submitted. An
                // empty list or any other err shows an alert instead.
                if (findClerkResult.err.equals("0")) {
                    if (findClerkResult.data.size() > 0) {
                        CartActivity.submitWithClerk(activity, findClerkResult.data.get(0));
                    } else {
                        AppUtils.showMessageAlert(activity, "未找到员工！");
                    }
                } else {
                    AppUtils.showMessageAlert(activity, findClerkResult.msg);
                }
                break;

            case 8:
                // The progress dialog closes before the result is checked, whatever the outcome.
                CartActivity.getProgressDialog(activity).dismiss();

                XianYuBaoResult xianYuBaoResult = (XianYuBaoResult) msg.obj;
                if (xianYuBaoResult.err.equals("0")) {
                    // A reply with err "0" but an empty QR is still shown as an error. Otherwise
                    // the QR, TraceID and summary text go to the scan-pay screen under request
                    // code 3.
                    if (!xianYuBaoResult.QR.equals("")) {
                        Intent _intent = new Intent(activity, ScanPayInputQrActivity.class);
                        _intent.putExtra("QR", xianYuBaoResult.QR);
                        _intent.putExtra("TraceID", xianYuBaoResult.TraceID);
                        _intent.putExtra("sMoney", CartActivity.getSummaryText(activity));
                        activity.startActivityForResult(_intent, 3);
                    } else {
                        AppUtils.showErrorAlert(activity, "房台未开台");
                    }
                } else {
                    AppUtils.showMessageAlert(activity, xianYuBaoResult.msg);
                }
                break;

            case 9:
                // InputFoodActivity's handler receives what 14 before this screen finishes.
                InputFoodActivity.instance.mHandler.sendEmptyMessage(14);
                activity.finish();
                break;
        }
    }
}
