/*
 * Exercises the ordering screens end to end against the loopback ordering server, using the
 * helpers of OrderingScreens to open activities, wait for the intents they start and run the main
 * looper. Robolectric does not hand results from one activity to another by itself. Each test
 * therefore fetches the intent a screen started, opens the target screen for it, drives its views
 * and passes its result back with receiveResult. Assertions read both shared state in AppGlobals
 * (room, cart, device serial) and what OrderingServer recorded (orders, service calls, devices,
 * payments), so they cover both the screen and what was sent.
 */
package app.pelvivex.food;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.annotation.Config;

import java.io.File;
import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.HttpURLConnection;
import java.net.InetAddress;
import java.time.Duration;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import app.pelvivex.dialog.AlertActivity;
import app.pelvivex.dialog.BoundRoomActivity;
import app.pelvivex.dialog.CallServiceActivity;
import app.pelvivex.dialog.ConfirmActivity;
import app.pelvivex.dialog.DownProgressActivity;
import app.pelvivex.dialog.ExitPasswordActivity;
import app.pelvivex.dialog.MimaActivity;
import app.pelvivex.dialog.NumKeyBoardActivity;
import app.pelvivex.dialog.ScanPayInputQrActivity;
import app.pelvivex.dialog.ScanRegDeviceActivity;
import app.pelvivex.dialog.SelectPackChildActivity;
import app.pelvivex.dialog.SelectPrintRequireActivity;
import app.pelvivex.http.DownloadApkService;
import app.pelvivex.http.entity.Bill;
import app.pelvivex.http.entity.CartFoodItem;
import app.pelvivex.http.entity.EleBillRecord;
import app.pelvivex.http.result.BillListResult;
import app.pelvivex.http.result.OauthQrTokenResult;
import app.pelvivex.mqtt.MQTTService;

import app.pelvivex.http.entity.Food;
import app.pelvivex.sdk.PelviVexSdk;
import app.ui.theme.AppGlobals;
import h.j.json.ConverterProvider;
import h.j.json.converter.FastJsonParserImpl;
import lan.stub.LoopbackLan;
import lan.stub.OrderingServer;

/**
 * The ordering screens from their start (MainActivity), against the loopback ordering server.
 */
public class OrderingJobsTest extends OrderingScreens {

    @Test
    public void loginOpensTheMenuWithTheDishesOfThePickedType() {
        InputFoodActivity menu = openMenu();
        GridView grid = (GridView) menu.findViewById(R.id.foodGridView);
        assertEquals("A01", AppGlobals.roomState.RoomName);
        // The first type's dishes are loaded on opening: three of them, with the beer first.
        assertEquals("青岛啤酒", ((Food) grid.getAdapter().getItem(0)).FD_Name);
        assertEquals(3, grid.getAdapter().getCount());

        ListView types = (ListView) menu.findViewById(R.id.foodTypeListView);
        // Picks the second type by its position; the click passes no view.
        types.performItemClick(null, 1, 1);
        // The grid changes only once the new type's dishes arrive, so the test waits for two items
        // before reading the first.
        waitUntil(() -> grid.getAdapter().getCount() == 2);
        assertEquals("薯条", ((Food) grid.getAdapter().getItem(0)).FD_Name);
    }

    @Test
    public void twoDishesOrderedByAClerkAreOnTheRoomBillWithTheirTotal() {
        InputFoodActivity menu = openMenu();
        GridView grid = (GridView) menu.findViewById(R.id.foodGridView);
        // the beer twice, from its detail page
        grid.getAdapter().getView(0, null, grid).findViewById(R.id.layoutFoodImage).performClick();
        FoodDetailActivity detail = open(FoodDetailActivity.class, waitForStarted(FoodDetailActivity.class));
        // foodIndex is the pager page of the dish that was tapped, so its add button is on this
        // page.
        View page = detail.pagerAdapter.pageViews.get(detail.foodIndex);
        page.findViewById(R.id.imgAdd).performClick();
        page.findViewById(R.id.imgAdd).performClick();
        idle();
        // and the whisky once
        detail.viewPager.setCurrentItem(2);
        idle();
        detail.pagerAdapter.pageViews.get(2).findViewById(R.id.imgAdd).performClick();
        idle();
        // Adding the same dish again raises its quantity instead of adding a row, so two dishes
        // give two cart entries.
        assertEquals(2, AppGlobals.cartItems.size());

        submitAsClerk(open(CartActivity.class, null));
        // A successful submit empties the cart.
        assertTrue(AppGlobals.cartItems.isEmpty());
        List<JSONObject> order = OrderingServer.get().orders("MT0001");
        // The server holds one order line per dish, each carrying the clerk who logged in.
        assertEquals(2, order.size());
        assertEquals("小王", order.get(0).getString("F_InputClerk"));

        EleBillActivity bill = open(EleBillActivity.class, null);
        waitUntil(() -> bill.recordList.size() > 0);
        assertEquals("青岛啤酒", bill.recordList.get(0).F_FoodName);
        assertEquals("2", bill.recordList.get(0).FoodCount);
        assertEquals("芝华士", bill.recordList.get(1).F_FoodName);
        // The third record is the total row. Two beers at 15 each (the 30 of the service-order
        // test) plus 398 for the whisky make 428.
        assertEquals("428", bill.recordList.get(2).FoodMoney);
        assertEquals("消费合计：428", bill.xiaoFeiHeJiText.getText().toString());
    }

    @Test
    public void theSummaryBillTotalsTheDishesOfARoomWithFreeFlowDrinksAndNoOtherItems() {
        openMenu();
        EleBillActivity bill = open(EleBillActivity.class, null);
        // The result is injected only once the screen shows the summary report and is no longer
        // busy.
        waitUntil(() -> "汇总账单".equals(bill.reportNameText.getText().toString()) && !bill.busy);
        BillListResult summary = new BillListResult();
        summary.err = "0";
        Bill beer = new Bill();
        beer.FoodName = "青岛啤酒";
        beer.JinE = "30";
        summary.In.add(beer);
        Bill drinks = new Bill();
        drinks.FoodName = "畅饮";
        drinks.JinE = "100";
        summary.ChangYin.add(drinks);
        // Message 1 delivers the result as if it came from the server: one dish of 30 under In and
        // a free-flow drink of 100 under ChangYin.
        bill.sendHandlerMessage(bill.obtainHandlerMessage(1, summary));
        idle();
        List<String> totals = new ArrayList<>();
        // Total rows are marked by RowType HeJi and keep their text in FoodCount. Only one total
        // of 30 is expected, so the 100 of free-flow drinks is not added into it.
        for (EleBillRecord record : bill.recordList) {
            if ("HeJi".equals(record.RowType)) {
                totals.add(record.FoodCount);
            }
        }
        assertEquals(List.of("消费合计：30"), totals);
    }

    @Test
    public void theLoginQrStopsPollingOnceItHasExpired() {
        openMenu();
        MimaActivity login = open(MimaActivity.class, null);
        // Advances the main looper's clock by 21 seconds without real waiting; by then the QR
        // shows as expired.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(21));
        assertEquals(View.VISIBLE, login.invalidLayout.getVisibility());
        // An empty token result (message 8) arriving after expiry must not schedule message 3
        // again, so the polling ends.
        login.handler.sendMessage(login.handler.obtainMessage(8, new OauthQrTokenResult()));
        idle();
        assertFalse(login.handler.hasMessages(3));
    }

    /** Submits the cart as clerk 1001 (password 123) logs in by number. */
    private void submitAsClerk(CartActivity cart) {
        cart.findViewById(R.id.btnOk).performClick();
        // The OK tap starts the login screen for a result; this intent is the one the result is
        // returned against.
        Intent login = waitForStarted(MimaActivity.class);
        MimaActivity clerk = open(MimaActivity.class, login);
        // Types clerk number 1001.
        for (int key : new int[]{R.id.btnNum1, R.id.btnNum0, R.id.btnNum0, R.id.btnNum1}) {
            clerk.findViewById(key).performClick();
        }
        // The input field is tapped between the clerk number and the password digits.
        clerk.findViewById(R.id.txtInput).performClick();
        for (int key : new int[]{R.id.btnNum1, R.id.btnNum2, R.id.btnNum3}) {
            clerk.findViewById(key).performClick();
        }
        later();
        clerk.findViewById(R.id.btnGongHaoLogin).performClick();
        // A good login finishes the clerk screen at once.
        assertTrue(clerk.isFinishing());
        // Passes the login's result code and intent to the cart, as onActivityResult would.
        shadowOf(cart).receiveResult(login, shadowOf(clerk).getResultCode(), shadowOf(clerk).getResultIntent());
        // With the clerk set, the cart submits and then closes.
        waitUntil(cart::isFinishing);
    }

    @Test
    public void anEmptyCartCannotBeSubmitted() {
        openMenu();
        CartActivity cart = open(CartActivity.class, null);
        later();
        cart.findViewById(R.id.btnOk).performClick();
        // With nothing in the cart, an alert opens instead of the login, and no order reaches the
        // server.
        assertEquals("请先点选菜品！", waitForStarted(AlertActivity.class).getStringExtra("message"));
        assertTrue(OrderingServer.get().orders("MT0001").isEmpty());
    }

    @Test
    public void aServicePickedFromTheMenuIsCalled() {
        InputFoodActivity menu = openMenu();
        menu.findViewById(R.id.btnService).performClick();
        Intent pick = waitForStarted(CallServiceActivity.class);
        CallServiceActivity services = open(CallServiceActivity.class, pick);
        // The three services are loaded after the screen opens.
        waitUntil(() -> services.gridView.getAdapter().getCount() == 3);
        // Item 1 is the cup change; tapping its name picks it and closes the screen.
        services.gridView.getAdapter().getView(1, null, services.gridView).findViewById(R.id.txtServiceName).performClick();
        idle();
        assertTrue(services.isFinishing());
        shadowOf(menu).receiveResult(pick, shadowOf(services).getResultCode(), shadowOf(services).getResultIntent());
        // The menu sends the call once the pick comes back, and the call names both the service
        // and the room.
        assertEquals("服务请求已发送,请稍等!", waitForStarted(AlertActivity.class).getStringExtra("message"));
        assertEquals("换杯子", OrderingServer.get().calls.get(0).getString("SS_Name"));
        assertEquals("A01", OrderingServer.get().calls.get(0).getString("RoomName"));
    }

    @Test
    public void theExitPasswordIsTheOneTheServerHolds() {
        ExitPasswordActivity exit = open(ExitPasswordActivity.class, null);
        // Typing waits until the server's password, 8888, has reached AppGlobals.pendingMessage.
        waitUntil(() -> AppGlobals.pendingMessage.equals("8888"));
        for (int key : new int[]{R.id.btn1, R.id.btn2, R.id.btn3, R.id.btn4}) {
            exit.findViewById(key).performClick();
        }
        later();
        exit.findViewById(R.id.btnOk).performClick();
        // 1234 does not match, so an alert opens and the screen stays open.
        assertEquals("密码输入不正确！", waitForStarted(AlertActivity.class).getStringExtra("message"));
        assertTrue(!exit.isFinishing());
        // Clear drops the wrong digits, so 8888 is entered on its own.
        exit.findViewById(R.id.btnClear).performClick();
        for (int i = 0; i < 4; i++) {
            exit.findViewById(R.id.btn8).performClick();
        }
        later();
        exit.findViewById(R.id.btnOk).performClick();
        // The right password finishes the screen with RESULT_OK.
        assertTrue(exit.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(exit).getResultCode());
    }

    @Test
    public void aBoxWithoutARoomIsBoundToThePickedOneWhoseMenuOpensWithItsOpenPacksBilledAsTheCartTotals() {
        // This serial has no room on the server, so MainActivity asks for a binding.
        AppGlobals.deviceSn = "00:11:22:33:44:66";
        MainActivity main = open(MainActivity.class, null);
        Intent bind = waitForStarted(BoundRoomActivity.class);
        BoundRoomActivity rooms = open(BoundRoomActivity.class, bind);
        // Three rooms and three room types must be loaded before anything is picked.
        waitUntil(() -> BoundRoomActivity.getRoomList(rooms).size() == 3
                && BoundRoomActivity.getTypeNames(rooms).size() == 3);
        // the lists the screen asked for on opening (and on the spinners' first selection) are all in
        later();
        later();
        Spinner type = (Spinner) rooms.findViewById(R.id.typeSpinner);
        // Calls the spinner's listener directly with position 2, the third type, which holds a
        // single room.
        type.getOnItemSelectedListener().onItemSelected(type, null, 2, 2);
        waitUntil(() -> BoundRoomActivity.getRoomList(rooms).size() == 1);
        GridView grid = (GridView) rooms.findViewById(R.id.boxRoomGridView);
        // Picks that single room and confirms it.
        grid.performItemClick(null, 0, 0);
        later();
        rooms.findViewById(R.id.btnConfirmBound).performClick();
        waitUntil(rooms::isFinishing);
        // The server stores the binding under the device serial: room R02.
        assertEquals("R02", OrderingServer.get().device("00:11:22:33:44:66").getString("R_ID"));
        // Passing the binding back makes MainActivity open the menu for room A02.
        shadowOf(main).receiveResult(bind, Activity.RESULT_OK, shadowOf(rooms).getResultIntent());
        InputFoodActivity menu = open(InputFoodActivity.class, waitForStarted(InputFoodActivity.class));
        assertEquals("A02", AppGlobals.roomState.RoomName);
        // room A02 opens with six beers and the fries as a gift
        waitUntil(() -> AppGlobals.cartItems.size() == 2);
        // and six of the buy-free beer are ordered: one more is given
        GridView foods = (GridView) menu.findViewById(R.id.foodGridView);
        waitUntil(() -> foods.getAdapter().getCount() > 0);
        // Grid item 1 is the buy-free beer.
        foods.getAdapter().getView(1, null, foods).findViewById(R.id.layoutFoodImage).performClick();
        FoodDetailActivity detail = open(FoodDetailActivity.class, waitForStarted(FoodDetailActivity.class));
        detail.pagerAdapter.pageViews.get(detail.foodIndex).findViewById(R.id.imgAdd).performClick();
        // The third cart entry is that beer, once its buy-free hint is filled in.
        waitUntil(() -> AppGlobals.cartItems.size() == 3 && AppGlobals.cartItems.get(2).MaiSongHint.length() > 0);
        CartActivity cart = open(CartActivity.class, null);
        // The pack line shows the required beers and the gift separately.
        assertEquals("必选：青岛啤酒*6瓶", CartActivity.getPackInfoView(cart).getText().toString());
        assertEquals("赠送：薯条*1份", CartActivity.getPackInfoFreeView(cart).getText().toString());
        // Setting the count to six earns one free beer, which appears as a one-item pack.
        countOfFirstRow(cart, R.id.btn6);
        waitUntil(() -> AppGlobals.cartItems.get(2).pack.size() == 1);
        String total = cart.totalValueView.getText().toString();
        // The cart total is kept so the bill's total can be checked against it.
        assertEquals("198", total);
        later();
        submitAsClerk(cart);
        EleBillActivity bill = open(EleBillActivity.class, null);
        waitUntil(() -> bill.recordList.size() > 3);
        assertEquals("消费合计：" + total, bill.xiaoFeiHeJiText.getText().toString());
        // The fourth bill record is the free beer: one bottle at 0.
        assertEquals("百威啤酒", bill.recordList.get(3).F_FoodName);
        assertEquals("1", bill.recordList.get(3).FoodCount);
        assertEquals("0", bill.recordList.get(3).FoodMoney);
    }

    @Test
    public void aBuyFreeDishGivesOneForSixAndNoneForFewer() {
        InputFoodActivity menu = openMenu();
        GridView grid = (GridView) menu.findViewById(R.id.foodGridView);
        grid.getAdapter().getView(1, null, grid).findViewById(R.id.layoutFoodImage).performClick();
        FoodDetailActivity detail = open(FoodDetailActivity.class, waitForStarted(FoodDetailActivity.class));
        detail.pagerAdapter.pageViews.get(detail.foodIndex).findViewById(R.id.imgAdd).performClick();
        // One added bottle carries the six-for-one hint, with no gift yet.
        waitUntil(() -> AppGlobals.cartItems.size() == 1 && AppGlobals.cartItems.get(0).MaiSongHint.equals("买6瓶送1瓶"));
        CartFoodItem beer = AppGlobals.cartItems.get(0);
        assertTrue(beer.pack.isEmpty());

        CartActivity cart = open(CartActivity.class, null);
        // At six bottles, one free bottle appears in the pack.
        countOfFirstRow(cart, R.id.btn6);
        waitUntil(() -> beer.pack.size() == 1);
        View row = cart.foodListView.getAdapter().getView(0, null, cart.foodListView);
        assertEquals("赠送：百威啤酒*1瓶", ((TextView) row.findViewById(R.id.txtPackInfo)).getText().toString());
        // Back at five, below six, the gift is removed and the quantity stays 5.
        countOfFirstRow(cart, R.id.btn5);
        waitUntil(() -> beer.pack.isEmpty());
        assertEquals(5, beer.F_Quantity);
    }

    /** Sets the quantity of the cart's first row on its number keyboard. */
    private void countOfFirstRow(CartActivity cart, int key) {
        // Tapping the count of row 0 opens the number keyboard for a result.
        cart.foodListView.getAdapter().getView(0, null, cart.foodListView).findViewById(R.id.txtCount).performClick();
        Intent ask = waitForStarted(NumKeyBoardActivity.class);
        NumKeyBoardActivity keyboard = open(NumKeyBoardActivity.class, ask);
        // Clearing first makes the single key pressed the whole new quantity.
        keyboard.findViewById(R.id.btnClear).performClick();
        keyboard.findViewById(key).performClick();
        later();
        keyboard.findViewById(R.id.btnOk).performClick();
        // The keyboard's result goes back to the cart, which applies the new count.
        shadowOf(cart).receiveResult(ask, shadowOf(keyboard).getResultCode(), shadowOf(keyboard).getResultIntent());
    }

    @Test
    public void aServiceFoodOrderFromTheCartIsKeptAndOnTheBill() {
        InputFoodActivity menu = openMenu();
        GridView grid = (GridView) menu.findViewById(R.id.foodGridView);
        grid.getAdapter().getView(0, null, grid).findViewById(R.id.layoutFoodImage).performClick();
        FoodDetailActivity detail = open(FoodDetailActivity.class, waitForStarted(FoodDetailActivity.class));
        detail.pagerAdapter.pageViews.get(detail.foodIndex).findViewById(R.id.imgAdd).performClick();
        detail.pagerAdapter.pageViews.get(detail.foodIndex).findViewById(R.id.imgAdd).performClick();
        idle();
        CartActivity cart = open(CartActivity.class, null);
        // Message 6 submits the cart straight from its handler; no login screen is driven in this
        // test.
        cart.mHandler.sendEmptyMessage(6);
        waitUntil(() -> OrderingServer.get().orders("MT0001").size() == 1);
        // An order sent this way carries a non-empty ServiceID.
        assertTrue(OrderingServer.get().orders("MT0001").get(0).getString("ServiceID").length() > 0);

        EleBillActivity bill = open(EleBillActivity.class, null);
        waitUntil(() -> bill.recordList.size() > 0);
        assertEquals("青岛啤酒", bill.recordList.get(0).F_FoodName);
        assertEquals("2", bill.recordList.get(0).FoodCount);
        // Two beers total 30.
        assertEquals("消费合计：30", bill.xiaoFeiHeJiText.getText().toString());
    }

    @Test
    public void aPacksContentsAreChosenWithinItsGroupsAndDishesGetTheirTastes() {
        InputFoodActivity menu = openMenu();
        GridView grid = (GridView) menu.findViewById(R.id.foodGridView);
        ((ListView) menu.findViewById(R.id.foodTypeListView)).performItemClick(null, 2, 2);
        waitUntil(() -> grid.getAdapter().getCount() == 1);
        grid.getAdapter().getView(0, null, grid).findViewById(R.id.layoutFoodImage).performClick();
        FoodDetailActivity detail = open(FoodDetailActivity.class, waitForStarted(FoodDetailActivity.class));
        detail.pagerAdapter.pageViews.get(detail.foodIndex).findViewById(R.id.imgAdd).performClick();
        waitUntil(() -> AppGlobals.cartItems.size() == 1);
        CartFoodItem pack = AppGlobals.cartItems.get(0);
        // Adding the pack fills its two groups, and the first group starts as six beers.
        waitUntil(() -> pack.pack.size() == 2);
        assertEquals("青岛啤酒", pack.pack.get(0).child.get(0).FD_Name);
        assertEquals(6, pack.pack.get(0).child.get(0).F_Quantity);

        CartActivity cart = open(CartActivity.class, null);
        cart.foodListView.getAdapter().getView(0, null, cart.foodListView).findViewById(R.id.txtChangePack).performClick();
        SelectPackChildActivity contents = open(SelectPackChildActivity.class, waitForStarted(SelectPackChildActivity.class));
        // the beer group has one alternative: the other beer
        View beer = contents.listView.getAdapter().getView(0, null, contents.listView);
        // The alternative button swaps the group's beer for the other beer.
        beer.findViewById(R.id.btnBeiXuan).performClick();
        idle();
        assertEquals("百威啤酒", pack.pack.get(0).child.get(0).FD_Name);
        // two snacks of the group's two are chosen: no third one
        View snacks = contents.listView.getAdapter().getView(1, null, contents.listView);
        ListView snackList = (ListView) snacks.findViewById(R.id.gridView);
        // Both snacks start at one each, so the group is already full and this add is refused with
        // an alert.
        snackList.getAdapter().getView(0, null, snackList).findViewById(R.id.imgAdd).performClick();
        idle();
        assertEquals("该分组最多只能选择1份！", waitForStarted(AlertActivity.class).getStringExtra("message"));
        snackList.getAdapter().getView(1, null, snackList).findViewById(R.id.imgMinis).performClick();
        idle();
        // After the minus, the snacks stand at 1 and 0; this add gives 2 and 0, so the group total
        // stays 2.
        snackList.getAdapter().getView(0, null, snackList).findViewById(R.id.imgAdd).performClick();
        idle();
        assertEquals(2, pack.pack.get(1).child.get(0).F_Quantity);
        assertEquals(0, pack.pack.get(1).child.get(1).F_Quantity);
        // the fries of the pack get two tastes
        snackList.getAdapter().getView(0, null, snackList).findViewById(R.id.txtKouWeiBtn).performClick();
        SelectPrintRequireActivity tastes = open(SelectPrintRequireActivity.class, waitForStarted(SelectPrintRequireActivity.class));
        // Tastes 0 and 2 are picked, and the confirm stores them joined with a semicolon.
        tastes.gridView.performItemClick(null, 0, 0);
        tastes.gridView.performItemClick(null, 2, 2);
        tastes.findViewById(R.id.btnSelfPrintRequireOk).performClick();
        assertEquals("不辣;加番茄酱", pack.pack.get(1).child.get(0).CPYQ_Name);
    }

    @Test
    public void flowersPaidByScanAreBookedOnlyOncePaid() {
        InputFoodActivity menu = openMenu();
        GridView grid = (GridView) menu.findViewById(R.id.foodGridView);
        ((ListView) menu.findViewById(R.id.foodTypeListView)).performItemClick(null, 3, 3);
        waitUntil(() -> grid.getAdapter().getCount() == 1);
        grid.getAdapter().getView(0, null, grid).findViewById(R.id.layoutFoodImage).performClick();
        InputFlowerActivity flowers = open(InputFlowerActivity.class, waitForStarted(InputFlowerActivity.class));
        ListView departments = (ListView) flowers.findViewById(R.id.bumenListView);
        waitUntil(() -> departments.getAdapter().getCount() == 3);
        // Department 1 lists two performers; picking the first gives one performer at 10.
        departments.performItemClick(null, 1, 1);
        GridView people = (GridView) flowers.findViewById(R.id.yirenGridView);
        waitUntil(() -> people.getAdapter().getCount() == 2);
        people.performItemClick(null, 0, 0);
        assertEquals("1位艺人 共10元", ((TextView) flowers.findViewById(R.id.txtHeJiValue)).getText().toString());
        flowers.findViewById(R.id.btnScanPay).performClick();
        Intent payIntent = waitForStarted(ScanPayInputQrActivity.class);
        ScanPayInputQrActivity pay = open(ScanPayInputQrActivity.class, payIntent);
        // The trace id keys the payment record the server keeps for this scan.
        String trace = payIntent.getStringExtra("TraceID");
        // the guest has not paid: the screen keeps asking
        for (int i = 0; i < 2; i++) {
            // Two polls, each after 2 seconds of looper time, while the payment is still unpaid.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
            later();
        }
        assertTrue(!pay.isFinishing());
        assertTrue(OrderingServer.get().orders("MT0001").isEmpty());
        // the payment provider reports it paid
        OrderingServer.get().payments.get(trace).put("state", "1");
        // Each check first advances the clock by 2 seconds so that a poll runs before the screen
        // is looked at.
        waitUntil(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
            return pay.isFinishing();
        });
        // Only the paid result makes the flower screen book the order, under the picked performer,
        // for 10.
        shadowOf(flowers).receiveResult(payIntent, Activity.RESULT_OK, shadowOf(pay).getResultIntent());
        assertEquals("支付成功！", waitForStarted(AlertActivity.class).getStringExtra("message"));
        JSONObject flower = OrderingServer.get().orders("MT0001").get(0);
        assertEquals("小星", flower.getString("F_HuaDanClerk"));
        assertEquals("10", flower.getString("JinE"));
    }

    @Test
    public void aClerkLogsInByScanningTheLoginQr() throws Exception {
        openMenu();
        MimaActivity login = open(MimaActivity.class, null);
        // The login screen shows a QR whose URL the server records.
        waitUntil(() -> OrderingServer.get().lastQrUrl.length() > 0);
        // Opening the URL with a clerk id plays a phone scanning it as clerk M02.
        HttpURLConnection phone = (HttpURLConnection) new URL(OrderingServer.get().lastQrUrl + "&clerk=M02").openConnection();
        assertEquals(200, phone.getResponseCode());
        phone.disconnect();
        waitUntil(() -> {
            // Each check runs 1.5 seconds of looper time so the screen's polling can see the scan
            // and finish.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500));
            return login.isFinishing();
        });
        // The result carries the login token under code.
        String token = shadowOf(login).getResultIntent().getStringExtra("code");
        assertTrue(token.length() > 0);
        CartActivity cart = open(CartActivity.class, null);
        Intent clerk = new Intent(cart, MimaActivity.class);
        // The cart starts a login with request code 2 and is given the QR login's result, from
        // which it resolves the clerk.
        cart.startActivityForResult(clerk, 2);
        shadowOf(cart).receiveResult(clerk, Activity.RESULT_OK, shadowOf(login).getResultIntent());
        waitUntil(() -> cart.clerk != null);
        // Clerk M02 resolves to 小李.
        assertEquals("小李", cart.clerk.C_YiMing);
    }

    @Test
    public void anAlertClosesByItselfAndAConfirmAnswersOkOrCancel() {
        Intent alert = new Intent(RuntimeEnvironment.getApplication(), AlertActivity.class);
        alert.putExtra("message", "落单成功！");
        // With remainTime 2, four seconds of looper time are enough for the alert to close itself.
        alert.putExtra("remainTime", 2);
        AlertActivity shown = open(AlertActivity.class, alert);
        assertEquals("落单成功！", ((TextView) shown.findViewById(R.id.txtMsg)).getText().toString());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
        assertTrue(shown.isFinishing());

        Intent ask = new Intent(RuntimeEnvironment.getApplication(), ConfirmActivity.class);
        ask.putExtra("title", "是否保留点选到购物车?");
        ask.putExtra("ok", "保留");
        ask.putExtra("cancel", "删除");
        ConfirmActivity confirm = open(ConfirmActivity.class, ask);
        assertEquals("保留", ((TextView) confirm.findViewById(R.id.btnOk)).getText().toString());
        confirm.findViewById(R.id.btnOk).performClick();
        assertEquals(Activity.RESULT_OK, shadowOf(confirm).getResultCode());
        // A fresh confirm is opened, because the first one has already finished.
        ConfirmActivity cancel = open(ConfirmActivity.class, ask);
        cancel.findViewById(R.id.btnCancel).performClick();
        assertEquals(Activity.RESULT_CANCELED, shadowOf(cancel).getResultCode());
    }

}
