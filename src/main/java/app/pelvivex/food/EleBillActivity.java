/*
 * Shows the bill of the order in AppGlobals.roomState in two layouts, a grouped summary and a flat
 * line-by-line detail, with totals, payment state, a VIP consumption list and an optional QR code.
 * Requests go out through Api.INSTANCE: getSumBill on creation and from the summary tab,
 * getBillList from the detail tab. Results come back as messages to BillHandler, and the message's
 * what value picks the work: 1 renders a summary, 2 renders a detail list, 0 scrolls to the top.
 * The handler turns each BillListResult into EleBillRecord rows in recordList and BillVip rows in
 * vipList, then notifies the adapters built over those lists. The busy flag is set when a request
 * goes out and cleared when a result is handled or the screen resumes again, so both tabs ignore
 * taps while a request is pending.
 */
package app.pelvivex.food;

import app.pelvivex.food.adapter.EleBillAdapter;
import app.pelvivex.food.adapter.VipBillAdapter;
import app.cart.callback.BaseActivity2;
import app.ui.theme.AppGlobals;
import app.ui.theme.AppUtils;
import h.j.json.JsonUtils;

import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import app.pelvivex.http.Api;
import app.pelvivex.http.entity.Bill;
import app.pelvivex.http.entity.BillChild;
import app.pelvivex.http.entity.BillGroup;
import app.pelvivex.http.entity.BillVip;
import app.pelvivex.http.entity.EleBillRecord;
import app.pelvivex.http.param.BillListParam;
import app.pelvivex.http.param.SumBillParam;
import app.pelvivex.http.result.BillListResult;

import java.lang.ref.WeakReference;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * Its views are written only from onCreate, onClick, showQrCode and BillHandler, all on the thread
 * that created the handler. Most view and list fields are nulled in onDestroy, so nothing may
 * touch them once the screen is gone.
 */
public class EleBillActivity extends BaseActivity2 implements View.OnClickListener {
    public LinearLayout vipConsumeLayout;
    public TextView timeText, mtNoText, noteText;
    public ImageView qrCodeImage;
    public TextView reportNameText, countSumText, inputText, countDetailText;
    /**
     * Static, so it outlives any one instance. It is set in onCreate and nulled in onDestroy, so a
     * reader must check both the reference and get() for null. BillHandler keeps its own separate
     * weak reference.
     */
    public static WeakReference<EleBillActivity> activityRef;
    /**
     * These text views take BillListResult fields of matching names, mostly as raw strings; only
     * the two dates and a few amounts are formatted first.
     */
    public TextView roomNameText, checkInDateText, settleDateText, transToRoomNameText, changYinMoneyText, lowLimitMoneyText, chaoDiXiaoText;
    public TextView dingFangRenText, daiFangRenText, guaZhangRenText, fanFangRenText, yingYeRiQiText, xiaoFeiHeJiText;
    public TextView zheKouJinEText, yingShouJinEText, shiShouYouHuiText, tiaoZhengJinEText, zengSongHeJiText;
    public TextView zheKouJingLiText, zheKouLvText, fuWuFeiText, shiShouJinEText, xiaoFeiWeiFuText, xiaoFeiYiFuText;
    public TextView huaDanWeiFuText, huaDanYiFuText, heJiYingFuText, huiZongText, mingXiText, refQrCodeButton;
    public TextView vipCardNoText;
    /**
     * The adapter is built over recordList in onCreate. The handler rewrites the list in place and
     * then calls notifyDataSetChanged, so the list object itself is never swapped.
     */
    public EleBillAdapter recordAdapter;
    public List<EleBillRecord> recordList;
    /**
     * Built the same way as recordAdapter, over vipList, and refreshed on every successful result
     * in either layout.
     */
    public VipBillAdapter vipAdapter;
    public List<BillVip> vipList;

    /**
     * Filled at most once per screen, from the first successful result that has a non-empty QR
     * while MT_State is I, S or L. Once it is non-empty, later results never replace it.
     */
    public String qrContent;

    public ScrollView scrollView;
    public LinearLayout vipCardLayout;
    public View lineHeJiYingFuView;
    /**
     * This is a boxed Boolean. It is true from the moment a request is sent until a result message
     * of type 1 or 2 is handled, whether that result succeeded or failed.
     */
    public Boolean busy = false;
    private boolean hasResumed = false;
    /**
     * Static, so it is shared by all instances and kept after the screen closes. It holds the what
     * value of the last result handled, 1 or 2, and stays 1 until a result arrives.
     */
    public static int billMode = 1;
    /**
     * Created in onCreate before the first request goes out, and nulled in onDestroy.
     */
    public BillHandler mHandler;

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btnBack:
                finish();
                break;
            case R.id.txtRefQrCode:
                showQrCode();
                break;
            // Returning while busy leaves the tab colours unchanged, so the highlighted tab keeps
            // matching the rows on screen.
            case R.id.txtMingXi: // 明细
                if (busy) {
                    return;
                }
                huiZongText.setTextColor(Color.WHITE);
                mingXiText.setTextColor(getResources().getColor(R.color.pelvivex_colorBillHead));
                countSumText.setVisibility(View.GONE);
                inputText.setVisibility(View.VISIBLE);
                countDetailText.setVisibility(View.VISIBLE);
                noteText.setVisibility(View.VISIBLE);
                busy = true;
                // Asks for the bill list of the current order with Flag "1" and ShowInvalid "0".
                // It reads MT_ID from AppGlobals.roomState, which must already be set.
                BillListParam param = new BillListParam();
                param.Flag = "1";
                param.MT_ID = AppGlobals.roomState.MT_ID;
                param.ShowInvalid = "0";
                Api.INSTANCE.getBillList(JsonUtils.toJson(param));
                break;
            // Uses the same busy guard as the detail tab. requestSumBill sets busy itself, so this
            // branch does not.
            case R.id.txtHuiZong: // 汇总
                if (busy) {
                    return;
                }
                huiZongText.setTextColor(getResources().getColor(R.color.pelvivex_colorBillHead));
                mingXiText.setTextColor(Color.WHITE);
                countSumText.setVisibility(View.VISIBLE);
                inputText.setVisibility(View.GONE);
                countDetailText.setVisibility(View.GONE);
                // INVISIBLE rather than GONE, so the note keeps its space and the header does not
                // shift between tabs. The other hidden columns collapse.
                noteText.setVisibility(View.INVISIBLE);
                requestSumBill();
                break;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.pelvivex_activity_elebill);
        activityRef = new WeakReference<>(this);
        mHandler = new BillHandler(this);

        // Empty lists are created here so that the adapters and the handler can fill them in place
        // without null checks.
        recordList = new ArrayList<>();
        vipList = new ArrayList<>();

        recordAdapter = new EleBillAdapter(this, recordList);
        vipAdapter = new VipBillAdapter(this, vipList);

        findViewById(R.id.btnBack).setOnClickListener(this);
        refQrCodeButton = findViewById(R.id.txtRefQrCode);
        refQrCodeButton.setOnClickListener(this);

        reportNameText = findViewById(R.id.txtReportName);
        roomNameText = findViewById(R.id.txtRoomName);
        mtNoText = findViewById(R.id.txtMT_No);
        checkInDateText = findViewById(R.id.txtCheckInDate);
        settleDateText = findViewById(R.id.txtSettleDate);
        transToRoomNameText = findViewById(R.id.txtTransToRoomName);
        changYinMoneyText = findViewById(R.id.txtChangYinMoney);
        lowLimitMoneyText = findViewById(R.id.txtLowLimitMoney);
        chaoDiXiaoText = findViewById(R.id.txtChaoDiXiao);
        dingFangRenText = findViewById(R.id.txtDingFangRen);
        countSumText = findViewById(R.id.lblCountSum);
        inputText = findViewById(R.id.lblInput);
        countDetailText = findViewById(R.id.lblCountDetail);
        noteText = findViewById(R.id.lblNote);

        vipCardLayout = findViewById(R.id.layoutVIPCardNo);
        vipCardNoText = findViewById(R.id.txtVIPCardNo);

        daiFangRenText = findViewById(R.id.txtDaiFangRen);
        guaZhangRenText = findViewById(R.id.txtGuaZhangRen);
        fanFangRenText = findViewById(R.id.txtFanFangRen);
        yingYeRiQiText = findViewById(R.id.txtYingYeRiQi);

        xiaoFeiHeJiText = findViewById(R.id.txtXiaoFeiHeJi);
        zheKouJinEText = findViewById(R.id.txtZheKouJinE);
        yingShouJinEText = findViewById(R.id.txtYingShouJinE);
        shiShouYouHuiText = findViewById(R.id.txtShiShouYouHui);
        tiaoZhengJinEText = findViewById(R.id.txtTiaoZhengJinE);
        zengSongHeJiText = findViewById(R.id.txtZengSongHeJi);
        zheKouJingLiText = findViewById(R.id.txtZheKouJingLi);
        zheKouLvText = findViewById(R.id.txtZheKouLv);
        fuWuFeiText = findViewById(R.id.txtFuWuFei);
        shiShouJinEText = findViewById(R.id.txtShiShouJinE);
        xiaoFeiWeiFuText = findViewById(R.id.txtXiaoFeiWeiFu);
        xiaoFeiYiFuText = findViewById(R.id.txtXiaoFeiYiFu);
        huaDanWeiFuText = findViewById(R.id.txtHuaDanWeiFu);
        huaDanYiFuText = findViewById(R.id.txtHuaDanYiFu);
        heJiYingFuText = findViewById(R.id.txtHeJiYingFu);
        lineHeJiYingFuView = findViewById(R.id.lineHeJiYingFu);

        huiZongText = findViewById(R.id.txtHuiZong);
        mingXiText = findViewById(R.id.txtMingXi);
        huiZongText.setOnClickListener(this);
        mingXiText.setOnClickListener(this);

        scrollView = findViewById(R.id.scrollView);
        timeText = findViewById(R.id.txtTime);

        vipConsumeLayout = findViewById(R.id.layoutVipConsume);

        qrCodeImage = findViewById(R.id.qrCodeImageView);
        // MyGridView is this app's own grid class. Each grid is bound to one adapter for the whole
        // life of the screen.
        MyGridView eleBillGridView = findViewById(R.id.eleBillGridView);
        eleBillGridView.setAdapter(recordAdapter);
        MyGridView eleBillVipGridView = findViewById(R.id.eleBillVipGridView);
        eleBillVipGridView.setAdapter(vipAdapter);

        // The first summary request sets busy. The first onResume deliberately leaves it set, so
        // the tabs stay blocked until this reply is handled.
        requestSumBill();
    }

    @Override
    public void onDestroy() {
        // Clears the static reference first, so other code reading activityRef stops seeing this
        // screen before its fields are torn down.
        activityRef = null;
        if (mHandler != null) {
            // Drops any pending message, including the delayed scroll to top. After this, mHandler
            // is null, so obtainHandlerMessage and sendHandlerMessage would throw.
            mHandler.removeCallbacksAndMessages(null);
            mHandler = null;
        }
        // The lists are emptied and dropped. Any result message still in flight is already removed
        // by the handler cleanup above, so nothing refills them.
        if (recordList != null) {
            recordList.clear();
            recordList = null;
        }
        if (vipList != null) {
            vipList.clear();
            vipList = null;
        }
        if (recordAdapter != null) {
            // The adapters lose their context and records here, on top of losing this screen's
            // reference to them.
            recordAdapter.context = null;
            recordAdapter.records.clear();
            recordAdapter = null;
        }
        if (vipAdapter != null) {
            vipAdapter.context = null;
            vipAdapter.vips.clear();
            vipAdapter = null;
        }
        // This only clears the image view. The bitmap stays in AppGlobals.cachedBitmap and is
        // shown again the next time this screen opens.
        if (qrCodeImage != null) {
            qrCodeImage.setImageBitmap(null);
            qrCodeImage = null;
        }
        scrollView = null;
        reportNameText = null;
        roomNameText = null;
        mtNoText = null;
        checkInDateText = null;
        settleDateText = null;
        transToRoomNameText = null;
        changYinMoneyText = null;
        lowLimitMoneyText = null;
        chaoDiXiaoText = null;
        dingFangRenText = null;
        countSumText = null;
        inputText = null;
        countDetailText = null;
        noteText = null;
        daiFangRenText = null;
        guaZhangRenText = null;
        fanFangRenText = null;
        yingYeRiQiText = null;
        xiaoFeiHeJiText = null;
        zheKouJinEText = null;
        yingShouJinEText = null;
        shiShouYouHuiText = null;
        tiaoZhengJinEText = null;
        zengSongHeJiText = null;
        zheKouJingLiText = null;
        zheKouLvText = null;
        fuWuFeiText = null;
        shiShouJinEText = null;
        xiaoFeiWeiFuText = null;
        xiaoFeiYiFuText = null;
        huaDanWeiFuText = null;
        huaDanYiFuText = null;
        heJiYingFuText = null;
        lineHeJiYingFuView = null;
        huiZongText = null;
        mingXiText = null;
        vipConsumeLayout = null;
        timeText = null;
        qrCodeImage = null;
        vipCardLayout = null;
        vipCardNoText = null;

        qrContent = null;

        // The parent's onDestroy runs last, after this class's own references have been released.
        super.onDestroy();
    }

    /**
     * Builds a message for BillHandler. What 1 or 2 needs obj to be a BillListResult, because
     * handleMessage casts it without checking. What 0 needs no obj.
     */
    public Message obtainHandlerMessage(int what, Object obj) {
        return mHandler.obtainMessage(what, obj);
    }

    /**
     * BillHandler uses the no-argument Handler constructor, so it is tied to the looper of the
     * thread that ran onCreate, and handleMessage runs there.
     */
    public void sendHandlerMessage(Message message) {
        mHandler.sendMessage(message);
    }

    /**
     * An empty string hides the view with GONE, and any other text shows it. text must not be
     * null, because equals is called on it.
     */
    public final void setTextOrHide(TextView textView, String text) {
        textView.setText(text);
        textView.setVisibility(text.equals("") ? View.GONE : View.VISIBLE);
    }

    /**
     * Shows the QR bitmap for qrContent. It hides the refresh button first, even when qrContent is
     * empty and nothing gets drawn.
     */
    public final void showQrCode() {
        // A tap that AppUtils.isDoubleClick reports as a double click is ignored, and the button
        // stays visible.
        if (AppUtils.isDoubleClick()) {
            return;
        }

        refQrCodeButton.setVisibility(View.GONE); // 隐藏自己

        if (qrContent != null && !qrContent.equals("")) {
            // Sets the bitmap size in pixels: 400 on tablets, 240 otherwise.
            int size = AppGlobals.isTablet ? 400 : 240;

            try {
                // The bitmap is built only while the shared cache is null. After that, every call
                // on every instance shows the cached bitmap.
                if (AppGlobals.cachedBitmap == null) {
                    AppGlobals.cachedBitmap = AppUtils.createQrBitmap(qrContent, size);
                }
                qrCodeImage.setImageBitmap(AppGlobals.cachedBitmap);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Sets busy before sending, so a tab tapped before the reply arrives is ignored. The reply is
     * handled as message 1 or 2 by BillHandler.
     */
    public final void requestSumBill() {
        busy = true;
        SumBillParam param = new SumBillParam();
        param.MT_ID = AppGlobals.roomState.MT_ID;
        Api.INSTANCE.getSumBill(JsonUtils.toJson(param));
    }

    @Override
    public void onResume() {
        // Resets the guard before super.onResume, so the tabs respond again after returning to
        // this screen. The first resume keeps it, as the request from onCreate is still pending.
        if (hasResumed) {
            busy = false;
        }
        hasResumed = true;
        super.onResume();
    }

    /**
     * Handles results and scroll requests. It reaches the screen only through a weak reference, so
     * a message that arrives after the screen is collected is simply dropped.
     */
    public static class BillHandler extends Handler {
        /**
         * Set once in the constructor. It is separate from the outer class's static activityRef.
         */
        public WeakReference<EleBillActivity> activityRef;

        public BillHandler(EleBillActivity activity) {
            activityRef = new WeakReference<>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            // A null here means the screen has already been collected. The message is then
            // ignored, and busy is never touched.
            EleBillActivity activity = activityRef.get();
            if (activity == null) {
                return;
            }

            switch (msg.what) {
                case 1:  // 汇总账单
                case 2:  // 明细账单
                    // The static billMode is updated before err is checked, so a failed result
                    // still changes it.
                    billMode = msg.what;
                    // This is an unchecked cast. Whoever sends what 1 or 2 must put a
                    // BillListResult in obj.
                    BillListResult result = (BillListResult) msg.obj;
                    // err "0" means success. Any other value shows result.msg in an alert, leaves
                    // every view and list unchanged, and still clears busy below.
                    if (result.err.equals("0")) {
                        // Blank amounts are written back into the result as "0", so the later
                        // payment checks and formatting see a number.
                        if (result.NeedPay.equals("")) {
                            result.NeedPay = "0";
                        }
                        if (result.MT_HuaDan_HeJi.equals("")) {
                            result.MT_HuaDan_HeJi = "0";
                        }
                        if (result.MT_HuaDan_YiJie.equals("")) {
                            result.MT_HuaDan_YiJie = "0";
                        }

                        // The QR is taken only when no code is held yet and the order state is I,
                        // S or L. The button label changes before showQrCode runs, and showQrCode
                        // then hides that button.
                        if ((activity.qrContent == null || activity.qrContent.equals("")) &&
                                (result.MT_State.equals("I") || result.MT_State.equals("S") || result.MT_State.equals("L"))
                        ) {
                            if (result.QR != null && !result.QR.equals("")) {
                                activity.qrContent = result.QR;
                                activity.refQrCodeButton.setText("刷新二维码");
                                activity.showQrCode();
                            }
                        }

                        activity.roomNameText.setText(result.RoomName);
                        // An empty or "0" timestamp means there is no time to show, and the view
                        // is blanked. Any other value is formatted as hour and minute.
                        if (result.CheckInDate.equals("") || result.CheckInDate.equals("0")) {
                            activity.checkInDateText.setText("");
                        } else {
                            activity.checkInDateText.setText(AppUtils.formatTimestamp(result.CheckInDate, "HH:mm"));
                        }

                        if (result.CheckOutDateTime.equals("") || result.CheckOutDateTime.equals("0")) {
                            activity.settleDateText.setText("");
                        } else {
                            activity.settleDateText.setText(AppUtils.formatTimestamp(result.CheckOutDateTime, "HH:mm"));
                        }
                        activity.mtNoText.setText(result.MT_No);
                        activity.transToRoomNameText.setText(result.TransToRoomName);
                        // When CY_Mode is "2", the screen shows "0" in place of CY_JinE.
                        activity.changYinMoneyText.setText(result.CY_Mode.equals("2") ? "0" : result.CY_JinE);
                        activity.lowLimitMoneyText.setText(result.LowLimitMoney);

                        activity.daiFangRenText.setText(result.DaiFangRen);
                        activity.guaZhangRenText.setText(result.GuaZhangRen);
                        activity.fanFangRenText.setText(result.FanFangRen);

                        // Unlike the two times above, MT_Date is formatted without a check for
                        // empty or "0".
                        activity.yingYeRiQiText.setText(AppUtils.formatTimestamp(result.MT_Date, "yyyy-MM-dd"));

                        String zhekouDetail = "";
                        String zhekouPercent = "";
                        String zhekouMoney = "";
                        // Only a rate strictly between 0 and 1 counts as a discount. For example,
                        // DisRate "0.85" gives 85%, because the (int) cast truncates the product
                        // with 100. A rate of 0 or 1 leaves all three strings empty, which hides
                        // their views.
                        if (AppUtils.parseFloatOrZero(result.DisRate) > 0 && AppUtils.parseFloatOrZero(result.DisRate) < 1) {
                            zhekouDetail = "折扣经理：" + result.DiscountClerk;
                            zhekouPercent = "  折扣率：" + (int) (AppUtils.parseFloatOrZero(result.DisRate) * 100) + "%";
                            zhekouMoney = "折扣金额：" + AppUtils.formatPriceString(result.DisMoney);
                        }

                        String fuwufei = "";
                        // The service charge appears only when it parses above zero. A negative or
                        // blank value hides it.
                        if (AppUtils.parseFloatOrZero(result.ServiceMoney) > 0) {
                            fuwufei = "  服务费：" + AppUtils.formatPriceString(result.ServiceMoney);
                        }

                        // region 以下计算合计
                        float xiaoFeiHeJi = AppUtils.parseFloatOrZero(result.DiXiaoNei) + AppUtils.parseFloatOrZero(result.DiXiaoWai);

                        // 应收金额
                        float yingshou = AppUtils.parseFloatOrZero(result.WillPayMoney);
                        // This uses an exact float comparison. With DiXiaoNei 100, DiXiaoWai 20
                        // and WillPayMoney 120, the receivable line is hidden because it equals
                        // the sum. With WillPayMoney 108 it shows as 108.
                        String yingShouString = (yingshou != xiaoFeiHeJi) ? "应收金额：" + AppUtils.formatPriceString(result.WillPayMoney) : "";

                        // 调整金额
                        float tiaozheng = AppUtils.parseFloatOrZero(result.AdjustmentAmount);
                        // Any non-zero adjustment is shown, negative ones included. For example,
                        // WillPayMoney 108 and AdjustmentAmount -8 give the received line computed
                        // below as 100.
                        String tiaoZhengString = (tiaozheng != 0) ? "调整金额：" + AppUtils.formatPriceString(result.AdjustmentAmount) : "";

                        // 实收金额 = 应收金额 + 调整金额
                        String shiShouJinE = "实收金额：" + AppUtils.formatPrice(AppUtils.parseFloatOrZero(result.WillPayMoney) + AppUtils.parseFloatOrZero(result.AdjustmentAmount));
                        // endregion

                        // 消费合计
                        String xiaoFeiHeJiString = "消费合计：" + AppUtils.formatPrice(AppUtils.parseFloatOrZero(result.DiXiaoNei) + AppUtils.parseFloatOrZero(result.DiXiaoWai));

                        // 赠送合计
                        float zengsong = AppUtils.parseFloatOrZero(result.ClerkFreeJinE);
                        // The gift total shows only when it parses to a non-zero value.
                        String zengSongHeJi = (zengsong != 0) ? "赠送合计：" + AppUtils.formatPriceString(result.ClerkFreeJinE) : "";
                        // 实收优惠
                        String shiShouJianKouE = "";
                        // This discount line also needs AppGlobals.isOrderSubmitted to be true.
                        // Without it, the line stays hidden whatever the amount is.
                        if (AppGlobals.isOrderSubmitted && (AppUtils.parseFloatOrZero(result.MT_ShiShouJianKouE) != 0)) {
                            shiShouJianKouE = "实收优惠：" + AppUtils.formatPriceString(result.MT_ShiShouJianKouE);
                        }

                        // The consumption total and received amount strings always have a label,
                        // so those two views are always visible. The others hide whenever their
                        // string was left empty above.
                        activity.setTextOrHide(activity.xiaoFeiHeJiText, xiaoFeiHeJiString);
                        activity.setTextOrHide(activity.zheKouJinEText, zhekouMoney);
                        activity.setTextOrHide(activity.yingShouJinEText, yingShouString);
                        activity.setTextOrHide(activity.shiShouYouHuiText, shiShouJianKouE);
                        activity.setTextOrHide(activity.tiaoZhengJinEText, tiaoZhengString);
                        activity.setTextOrHide(activity.zengSongHeJiText, zengSongHeJi);
                        activity.setTextOrHide(activity.zheKouJingLiText, zhekouDetail);
                        activity.setTextOrHide(activity.zheKouLvText, zhekouPercent);
                        activity.setTextOrHide(activity.fuWuFeiText, fuwufei);
                        activity.setTextOrHide(activity.shiShouJinEText, shiShouJinE);

                        // 花单未付金额
                        float huaDanWeiFu = AppUtils.parseFloatOrZero(result.MT_HuaDan_HeJi) - AppUtils.parseFloatOrZero(result.MT_HuaDan_YiJie);
                        // The whole payment block, including its divider line, is hidden only when
                        // NeedPay is zero and no flower amount is unpaid. For example,
                        // MT_HuaDan_HeJi 50 and MT_HuaDan_YiJie 30 leave 20 unpaid, so the block
                        // shows even when NeedPay is 0.
                        if (AppUtils.parseFloatOrZero(result.NeedPay) == 0 && huaDanWeiFu == 0) {
                            activity.lineHeJiYingFuView.setVisibility(View.GONE);
                            activity.setTextOrHide(activity.xiaoFeiWeiFuText, ""); // 消费未付：
                            activity.setTextOrHide(activity.xiaoFeiYiFuText, ""); // 消费已付：
                            activity.setTextOrHide(activity.huaDanWeiFuText, "");
                            activity.setTextOrHide(activity.huaDanYiFuText, "");
                            activity.setTextOrHide(activity.heJiYingFuText, ""); // 合计应支付金额
                        } else {
                            activity.lineHeJiYingFuView.setVisibility(View.VISIBLE);
                            activity.setTextOrHide(activity.xiaoFeiWeiFuText, "消费未付：" + AppUtils.formatPriceString(result.NeedPay));
                            activity.setTextOrHide(activity.xiaoFeiYiFuText, "消费已付：" + AppUtils.formatPriceString(result.PayedMoney));
                            // The two flower lines appear only when the unpaid flower amount is
                            // non-zero. The consumption lines and the total appear whenever the
                            // block shows.
                            if (huaDanWeiFu != 0) {
                                activity.setTextOrHide(activity.huaDanWeiFuText, "花单未付：" + AppUtils.formatPrice(huaDanWeiFu));
                                activity.setTextOrHide(activity.huaDanYiFuText, "花单已付：" + AppUtils.formatPriceString(result.PayedFlower));
                            } else {
                                activity.setTextOrHide(activity.huaDanWeiFuText, "");
                                activity.setTextOrHide(activity.huaDanYiFuText, "");
                            }
                            // The grand total comes straight from result.Balance, not from the
                            // amounts computed here.
                            activity.setTextOrHide(activity.heJiYingFuText, "合计应支付金额：" + AppUtils.formatPriceString(result.Balance));
                        }

                        // These fields are set in both layouts, outside the money block above.
                        activity.chaoDiXiaoText.setText(AppUtils.formatPriceString(result.ChaoDiXiao));
                        activity.dingFangRenText.setText(result.DingFangRen);
                        activity.vipCardNoText.setText(result.VIPCardNo);
                        // VIPCardNo must not be null, because equals is called on it. An empty
                        // number hides the whole card row.
                        if (result.VIPCardNo.equals("")) {
                            activity.vipCardLayout.setVisibility(View.GONE);
                        } else {
                            activity.vipCardLayout.setVisibility(View.VISIBLE);
                        }

                        // The time shown is the device's clock at the moment the result is
                        // rendered.
                        Date curDate = new Date();
                        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                        activity.timeText.setText(dateFormat.format(curDate));

                        // The VIP section is visible only when result.Vip has entries. A null list
                        // is treated the same as an empty one.
                        if (result.Vip != null && (result.Vip.size() > 0)) {
                            activity.vipConsumeLayout.setVisibility(View.VISIBLE);
                        } else {
                            activity.vipConsumeLayout.setVisibility(View.GONE);
                        }
                        // The VIP rows are replaced, never appended, so repeated results do not
                        // pile up.
                        activity.vipList.clear();
                        if (result.Vip != null && (result.Vip.size() > 0)) {
                            activity.vipList.addAll(result.Vip);
                        }
                        activity.vipAdapter.notifyDataSetChanged();

                        // The summary builds groups first and then flattens them into rows. Each
                        // group becomes an optional header, one row per bill plus its package
                        // children, an optional subtotal, and possibly a total row.
                        if (msg.what == 1) { // 汇总账单
                            activity.reportNameText.setText("汇总账单");

                            // 分组列表（分组名、分组标题、分组项目列表）
                            List<BillGroup> billGroupList = new ArrayList<>();
                            // showOut is set by either Out or ChangYin, and hasIn by In. Together
                            // they decide where the single consumption total row goes.
                            boolean showOut = false;
                            boolean hasIn = false;
                            // Groups are added in a fixed order: In, Out, ChangYin, Free,
                            // Recharge, Return, Pay, Flower, PayFlower. A null or empty list adds
                            // no group. In and Flower get an empty title.
                            if (result.In != null && result.In.size() > 0) {
                                hasIn = true;
                                BillGroup item = new BillGroup();
                                item.name = "In";
                                item.title = "";
                                item.billList = result.In;
                                billGroupList.add(item);
                            }
                            if (result.Out != null && result.Out.size() > 0) {
                                showOut = true;
                                BillGroup item = new BillGroup();
                                item.name = "Out";
                                item.title = "其他";
                                item.billList = result.Out;
                                billGroupList.add(item);
                            }
                            if (result.ChangYin != null && result.ChangYin.size() > 0) {
                                showOut = true;
                                BillGroup item = new BillGroup();
                                item.name = "ChangYin";
                                item.title = "畅饮";
                                item.billList = result.ChangYin;
                                billGroupList.add(item);
                            }
                            if (result.Free != null && result.Free.size() > 0) {
                                BillGroup item = new BillGroup();
                                item.name = "Free";
                                item.title = "员工赠送";
                                item.billList = result.Free;
                                billGroupList.add(item);
                            }
                            if (result.Recharge != null && result.Recharge.size() > 0) {
                                BillGroup item = new BillGroup();
                                item.name = "Recharge";
                                item.title = "充值赠送";
                                item.billList = result.Recharge;
                                billGroupList.add(item);
                            }
                            if (result.Return != null && result.Return.size() > 0) {
                                BillGroup item = new BillGroup();
                                item.name = "Return";
                                item.title = "已退";
                                item.billList = result.Return;
                                billGroupList.add(item);
                            }
                            if (result.Pay != null && result.Pay.size() > 0) {
                                BillGroup item = new BillGroup();
                                item.name = "Pay";
                                item.title = "消费支付";
                                item.billList = result.Pay;
                                billGroupList.add(item);
                            }
                            if (result.Flower != null && result.Flower.size() > 0) {
                                BillGroup item = new BillGroup();
                                item.name = "Flower";
                                item.title = "";
                                item.billList = result.Flower;
                                billGroupList.add(item);
                            }
                            if (result.PayFlower != null && result.PayFlower.size() > 0) {
                                BillGroup item = new BillGroup();
                                item.name = "PayFlower";
                                item.title = "花单支付";
                                item.billList = result.PayFlower;
                                billGroupList.add(item);
                            }

                            // 遍历分组
                            activity.recordList.removeAll(activity.recordList);
                            // This is the running sum of the In and Out subtotals only. ChangYin
                            // and the later groups are never added to it.
                            float totalXiaoFeiHeJi = 0;
                            for (int i = 0; i < billGroupList.size(); i++) {
                                BillGroup item = billGroupList.get(i);

                                // 分组抬头
                                EleBillRecord subhead = new EleBillRecord();
                                // A group with a title gets a Header row. Flower has an empty
                                // title, so it gets a FlowerHead row instead, and no group ever
                                // gets both.
                                if (!item.title.equals("")) { // 有抬头
                                    subhead.RowType = "Header"; // 抬头
                                    subhead.TotalType = item.title;
                                    activity.recordList.add(subhead);
                                }
                                if (item.name.equals("Flower")) { // 花单固定抬头
                                    subhead.RowType = "FlowerHead";
                                    activity.recordList.add(subhead);
                                }

                                // Sums the parsed JinE of every bill in the group, Pay groups
                                // included. Child rows and the extra Free rows add nothing.
                                float total = 0;
                                for (int j = 0; j < item.billList.size(); j++) { // 遍历数据组
                                    Bill dataItem = item.billList.get(j);

                                    // 构造列表项目
                                    EleBillRecord billRecord = new EleBillRecord();
                                    billRecord.RowType = "Detail"; // 明细项目
                                    billRecord.Descript = dataItem.F_Note;
                                    billRecord.F_FoodName = dataItem.FoodName; // 项目名称
                                    billRecord.F_Monad = dataItem.FD_DanWei; // 单位
                                    billRecord.F_Price = AppUtils.formatPriceString(dataItem.F_Price); // 单价
                                    billRecord.FoodCount = dataItem.ShuLiang; // 数量
                                    billRecord.FoodMoney = AppUtils.formatPriceString(dataItem.JinE); // 金额

                                    total += AppUtils.parseFloatOrZero(dataItem.JinE);

                                    // contains matches both Pay and PayFlower, and blanks unit,
                                    // price and count on their rows. FoodMoney is kept.
                                    if (item.name.contains("Pay")) { // Pay（消费支付），PayFlower（花单支付）
                                        billRecord.F_Monad = "";
                                        billRecord.F_Price = "";
                                        billRecord.FoodCount = "";
                                    }
                                    // Flower rows reuse the count column to show F_HuaDanClerk,
                                    // and leave the unit empty.
                                    if (item.name.equals("Flower")) { // 花单
                                        billRecord.F_Monad = "";
                                        billRecord.FoodCount = dataItem.F_HuaDanClerk; // 服务员
                                    }

                                    activity.recordList.add(billRecord);

                                    // 套餐子项目
                                    List<BillChild> childList = dataItem.child;
                                    // Package children add rows with a name, unit and count only.
                                    // With no price or money they add nothing to the total.
                                    if (childList != null && childList.size() > 0) {
                                        for (int k = 0; k < childList.size(); k++) {
                                            BillChild childItem = childList.get(k);
                                            EleBillRecord bcr = new EleBillRecord();
                                            bcr.RowType = "Child"; // 套餐子项目
                                            bcr.Descript = "";
                                            bcr.F_FoodName = childItem.FD_Name; // 项目名称
                                            bcr.F_Monad = childItem.FD_DanWei; // 单位
                                            bcr.F_Price = ""; // 子项目无单价、金额
                                            bcr.FoodCount = childItem.ShuLiang; // 数量
                                            bcr.FoodMoney = "";
                                            activity.recordList.add(bcr);
                                        }
                                    }

                                    // Each Free bill is followed by a Detail row whose name is
                                    // F_InputClerk, indented by eight spaces and followed by a
                                    // suffix.
                                    if (item.name.equals("Free")) {
                                        EleBillRecord bcr = new EleBillRecord();
                                        bcr.RowType = "Detail"; // 明细项目
                                        bcr.F_FoodName = "        " + dataItem.F_InputClerk + "赠";
                                        activity.recordList.add(bcr);
                                    }
                                }

                                // 员工赠送、花单，无小计
                                if (!item.name.equals("Free") && !item.name.equals("Flower")) {
                                    // 分组小计
                                    EleBillRecord subTotal = new EleBillRecord();
                                    // The subtotal label sits in the price column and the amount
                                    // in the money column. For example, bills of 30 and 12.5 give
                                    // a subtotal of 42.5.
                                    subTotal.RowType = "Detail"; // 明细项目
                                    subTotal.F_Price = "小 计："; // 单价字段显示小计
                                    subTotal.FoodMoney = AppUtils.formatPrice(total);
                                    activity.recordList.add(subTotal);
                                }

                                // 消费合计
                                if ((item.name.equals("In")) || (item.name.equals("Out"))) {
                                    // For example, an In subtotal of 100 and an Out subtotal of 30
                                    // give 130, and that value is shown on the total row after
                                    // Out.
                                    totalXiaoFeiHeJi += total;
                                }
                                // The consumption total row is emitted at most once: after Out
                                // when showOut is set, otherwise after In. When ChangYin has rows
                                // but Out has none, no Out group exists and the row goes after In.
                                if ((showOut && item.name.equals("Out")) ||
                                        (!showOut && hasIn && item.name.equals("In")) ||
                                        (hasIn && item.name.equals("In") && (result.Out == null || result.Out.size() == 0))) {
                                    // FoodCount holds the whole labelled text, so the adapter
                                    // shows the total in the count column for HeJi rows.
                                    EleBillRecord hejiRecord = new EleBillRecord();
                                    hejiRecord.RowType = "HeJi"; // 合计小计
                                    hejiRecord.FoodCount = "消费合计：" + AppUtils.formatPrice(totalXiaoFeiHeJi);
                                    activity.recordList.add(hejiRecord);
                                }
                                // 赠送合计
                                if (item.name.equals("Free")) {
                                    // Free has no subtotal row. This total row takes its place,
                                    // using the same group total.
                                    EleBillRecord hejiRecord = new EleBillRecord();
                                    hejiRecord.RowType = "HeJi"; // 合计小计
                                    hejiRecord.FoodCount = "赠送合计：" + AppUtils.formatPrice(total);
                                    activity.recordList.add(hejiRecord);
                                }
                                // 花单合计
                                if (item.name.equals("Flower")) {
                                    // Flower works like Free: no subtotal row, just this total
                                    // row.
                                    EleBillRecord hejiRecord = new EleBillRecord();
                                    hejiRecord.RowType = "HeJi"; // 合计小计
                                    hejiRecord.FoodCount = "花单合计：" + AppUtils.formatPrice(total);
                                    activity.recordList.add(hejiRecord);
                                }
                            }
                            // One notify after all groups are built, so the grid redraws once per
                            // result.
                            activity.recordAdapter.notifyDataSetChanged();
                        } else if (msg.what == 2) {  // 明细账单
                            // The detail layout ignores the group lists and reads only
                            // result.child, which must not be null.
                            activity.reportNameText.setText("明细账单");
                            activity.recordList.clear();
                            for (int i = 0; i < result.child.size(); i++) {
                                Bill item = result.child.get(i);
                                // F_TaoCanChild "1" makes a Child row and any other value a Detail
                                // row. F_TaoCanChild must not be null.
                                EleBillRecord record = new EleBillRecord();

                                // 明细（普通行="Detail"，套餐子项="Child"）
                                if (item.F_TaoCanChild.equals("1")) {
                                    record.RowType = "Child"; // 套餐子项
                                } else {
                                    record.RowType = "Detail";
                                }
                                record.Descript = "";
                                record.F_FoodName = item.FoodName; // 项目名称
                                record.F_Monad = item.FD_DanWei; // 单位
                                record.F_Price = AppUtils.formatPriceString(item.F_Price); // 单价
                                record.FoodCount = item.ShuLiang; // 数量
                                record.FoodMoney = AppUtils.formatPriceString(item.JinE); // 金额
                                // The input column is filled only when F_InputTime is non-empty.
                                // It shows the time as hour and minute followed by F_InputClerk,
                                // and stays unset otherwise.
                                if (item.F_InputTime != null && !item.F_InputTime.equals("")) {
                                    record.Input = AppUtils.formatTimestamp(item.F_InputTime, "HH:mm") + " " + item.F_InputClerk; // 录入
                                }

                                activity.recordList.add(record);
                            }
                            activity.recordAdapter.notifyDataSetChanged();
                        }

                        // After a successful render in either layout, this queues message 0, which
                        // scrolls the page back to the top half a second later.
                        activity.mHandler.sendEmptyMessageDelayed(0, 500);
                    } else {
                        // Only the alert is shown. The rows, totals and QR code from the last
                        // successful result stay on screen.
                        AppUtils.showMessageAlert(activity, result.msg);
                    }
                    // busy is cleared on success and on error alike, so the tabs respond again
                    // after any reply.
                    activity.busy = false;
                    break;
                // Scrolls the page to the top. This message comes from the delayed send above and
                // is dropped by onDestroy if it has not run yet.
                case 0:
                    activity.scrollView.scrollTo(0, 0);
                    break;
            }
        }
    }
}
