/*
 * Sends JSON requests to a backend over HTTPS through the xUtils HTTP client and routes each reply
 * to the callback or screen that is waiting for it. Each public endpoint method stores its
 * listener, if it has one, in a field or a map, then passes the path and JSON to request. request
 * builds the URL, headers and body and posts them. Replies, and the error JSON that request builds
 * itself, go into handlerMessage. It switches on the endpoint path, parses the text with fastjson
 * into a result class, and then calls the stored listener, writes AppGlobals, or posts a Message
 * to the handler of whichever activity instance is live. The bearer token, the client version and
 * the outage timer apply to all calls.
 */
package app.pelvivex.http;

import app.ui.theme.AppGlobals;
import app.ui.theme.AppUtils;

import android.os.Handler;
import android.os.Message;
import android.widget.Toast;

import app.pelvivex.dialog.BoundRoomActivity;
import app.pelvivex.dialog.MimaActivity;
import app.pelvivex.dialog.ScanPayInputQrActivity;
import app.pelvivex.food.CartActivity;
import app.pelvivex.food.EleBillActivity;
import app.pelvivex.food.FoodDetailActivity;
import app.pelvivex.food.InputFlowerActivity;
import app.pelvivex.food.MainActivity;
import app.pelvivex.http.result.BillListResult;
import app.pelvivex.http.result.CheckMaiSongMD5Result;
import app.pelvivex.http.result.CheckXianYuBaoPayResult;
import app.pelvivex.http.result.ConfirmCallServiceResult;
import app.pelvivex.http.result.ConfirmInputResult;
import app.pelvivex.http.result.CreateDeviceResult;
import app.pelvivex.http.result.DeviceLoginResult;
import app.pelvivex.http.result.FindClerkResult;
import app.pelvivex.http.result.FoodUseVipPriceResult;
import app.pelvivex.http.result.FrontCheckViewBillResult;
import app.pelvivex.http.result.FrontInputServiceFoodResult;
import app.pelvivex.http.result.FrontRoomOpenPackResult;
import app.pelvivex.http.result.GetBoxRoomResult;
import app.pelvivex.http.result.GetCanGiveResult;
import app.pelvivex.http.result.GetFoodItemListResult;
import app.pelvivex.http.result.GetFoodTypeListResult;
import app.pelvivex.http.result.GetPackItemResult;
import app.pelvivex.http.result.GetServiceListResult;
import app.pelvivex.http.result.GetSysParaResult;
import app.pelvivex.http.result.GetSystemPrintRequireListResult;
import app.pelvivex.http.result.GetYiRenBuMenListResult;
import app.pelvivex.http.result.GetYiRenListResult;
import app.pelvivex.http.result.OauthMiniQRResult;
import app.pelvivex.http.result.OauthQrTokenResult;
import app.pelvivex.http.result.OauthRoomResult;
import app.pelvivex.http.result.RedirectResult;
import app.pelvivex.http.result.RoomRegionListResult;
import app.pelvivex.http.result.RoomTypeListResult;
import app.pelvivex.http.result.UpdateBoxResult;
import app.pelvivex.http.result.UpdateDeviceResult;
import app.pelvivex.http.result.XianYuBaoResult;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import java.util.HashMap;
import java.util.Map;

import org.xutils.ex.HttpException;
import org.xutils.http.RequestParams;
import org.xutils.x;

/**
 * Listeners are held one per endpoint, not one per request. The two product-keyed endpoints are
 * the exception: their listeners sit in maps keyed by the product id.
 */
public class Api {
    /**
     * Shared instance. The listener fields, both listener maps and networkLossTime belong to the
     * instance, so callers that go through INSTANCE all see one set of them.
     */
    public static final Api INSTANCE = new Api();

    /**
     * Each path is used both as the URL suffix and as a case label in handlerMessage. It must
     * therefore stay a compile-time constant and differ from every other path. Changing a value
     * changes the URL and the routing key together.
     */
    public final static String api_ping = "/ping";

    public final static String api_getYiRenList = "/front/flower/clerk";

    public final static String api_getYiRenBuMen = "/front/flower/department";

    public final static String api_confirmCallService = "/front/call/add";
    public final static String api_getServiceList = "/system/call/list";
    public final static String api_oauthMiniQR = "/oauth/miniQR";

    public final static String api_frontCheckViewBill = "/front/check/view/bill";
    public final static String api_frontInputServiceFood = "/front/input/serviceFood";
    public final static String api_getSystemPrintRequireList = "/system/printRequire/list";
    public final static String api_frontRoomOpenPack= "/front/room/openPack";
    public final static String api_confirmInput= "/front/order/confirm/input";
    public final static String api_getPackItemList= "/front/packItem/list2";
    public final static String api_getCanGive= "/front/foodItem/canGive";
    public final static String api_getFoodItemList= "/front/foodItem/list";
    public final static String api_getFoodTypeList= "/front/foodType/list";
    public final static String api_getBillList= "/front/bill";

    public final static String api_deviceLogin = "/oauth/device";

    public final static String api_redirect = "/redirect";

    public final static String api_getSysPara = "/system/syspara/list";

    public final static String api_updateDevice = "/system/device/update";

    public final static String api_createDevice = "/create/device";

    /**
     * getSumBill and getBillList parse their replies into the same BillListResult. Only the
     * message code posted to EleBillActivity tells the two apart.
     */
    public final static String api_getSumBill = "/front/summary/bill";

    public final static String api_getRoomRegion = "/system/region/list";

    public final static String api_getRoomType = "/system/roomType/list";

    public final static String api_getBoxRoom = "/system/roomSet/list";

    public final static String api_updateBox = "/system/box/update";

    public final static String api_oauthRoom = "/oauth/room";

    public final static String api_oauthQrToken = "/oauth/qr/token";

    public final static String api_findClerk = "/comm/clerk/find";

    public final static String api_frontOrderCheckPay = "/front/order/checkPay";

    public final static String api_confirmXianYuBao = "/front/order/confirm/xianYuBao";

    public final static String api_foodUseVipPrice = "/front/foodItem/useVipPrice";

    /**
     * Static, so every request uses it. It is sent as "Authorization: Bearer <token>" only when it
     * is non-null and non-empty; otherwise the header is left off.
     */
    public static String token = "";

    /**
     * Sent as the client-ver header only when it is non-null and non-empty.
     */
    public static String clientVer = "";

    /**
     * Epoch milliseconds of the first transport failure in the current outage, or 0. A success or
     * a 401 resets it to 0. Only non-HTTP failures set it. Other HTTP error codes leave it
     * unchanged.
     */
    public long networkLossTime = 0;

    public interface GetYiRenListListener{
        public void onResult(GetYiRenListResult getYiRenListResult);
    }

    /**
     * Single slot. Each getYiRenList call replaces it, so when two calls overlap, both replies
     * reach the listener from the later call. The other single-slot listener fields below follow
     * the same rule.
     */
    public GetYiRenListListener getYiRenListListener = null;

    public GetYiRenBuMenListListener getYiRenBuMenListListener = null;
    public interface GetYiRenBuMenListListener{
        void onResult(GetYiRenBuMenListResult getYiRenBuMenListResult);
    }

    public ConfirmCallServiceListener confirmCallServiceListener = null;
    public interface ConfirmCallServiceListener{
        public void onResult(ConfirmCallServiceResult confirmCallServiceResult);
    }

    public GetServiceListListener getServiceListListener = null;

    public interface GetServiceListListener{
        public void onResult(GetServiceListResult getServiceListResult);
    }

    public OauthMiniQRListener oauthMiniQRListener = null;

    public static interface OauthMiniQRListener{
        void onResult(OauthMiniQRResult oauthMiniQRResult);
    }

    public static interface FrontCheckViewBillListener{
        void onResult(FrontCheckViewBillResult frontCheckViewBillResult);
    }

    public static interface FrontInputServiceFoodListener{
        void onResult(FrontInputServiceFoodResult frontInputServiceFoodResult);
    }

    public static interface CheckMaiSongMD5Listener{
        void onResult(boolean isSame);
    }

    public static interface GetMaiSongMD5Listener{
        void onResult(CheckMaiSongMD5Result checkMaiSongMD5Result);
    }

    public static interface GetSystemPrintRequireLisListener{
        void onResult(GetSystemPrintRequireListResult getSystemPrintRequireListResult);
    }

    public static interface FrontRoomOpenPackListener{
        void onResult(FrontRoomOpenPackResult frontRoomOpenPackResult);
    }

    public static interface ConfirmInputListener{
        void onResult(ConfirmInputResult confirmInputResult);
    }

    //按商品ID保存回调
    public HashMap<String, GetPackItemListener> getPackItemListenerMap = new HashMap<>();
    /**
     * Looked up by the FD_ID in the reply, not by anything sent in the request. The key given to
     * getPackItem must equal that FD_ID.
     */
    public interface GetPackItemListener{
        public void onResult(GetPackItemResult getPackItemResult);
    }

    //按商品ID保存回调
    public HashMap<String, GetCanGiveListener> getCanGiveListenerHashMap = new HashMap<>();
    public interface GetCanGiveListener{
        public void onResult(GetCanGiveResult getCanGiveResult);
    }

    public FoodItemListener foodItemListener = null;
    public interface FoodItemListener{
        void onResult(GetFoodItemListResult getFoodItemListResult);
    }

    public FoodTypeListener foodTypeListener = null;
    public interface FoodTypeListener{
        void onResult(GetFoodTypeListResult getFoodTypeListResult);
    }

    public DeviceLoginListener deviceLoginListener = null;
    public interface DeviceLoginListener{
        void onResult(DeviceLoginResult deviceLoginResult);
    }

    public RedirectListener redirectListener = null;
    public interface RedirectListener{
        void onResult(RedirectResult redirectResult);
    }

    public GetSysParaListener getSysParaListener = null;
    public interface GetSysParaListener{
        void onResult(GetSysParaResult getSysParaResult);
    }

    public UpdateDeviceListener updateDeviceListener = null;
    public interface UpdateDeviceListener{
        void onResult(UpdateDeviceResult updateDeviceResult);
    }

    public CreateDeviceListener createDeviceListener = null;
    public interface CreateDeviceListener{
        void onResult(CreateDeviceResult createDeviceResult);
    }

    /**
     * These slots are set by the matching methods below and read in handlerMessage. A slot is null
     * until its method has run. A reply that arrives while it is null throws inside that case's
     * try block, and only a stack trace is printed.
     */
    public FrontCheckViewBillListener frontCheckViewBillListener = null;

    public FrontInputServiceFoodListener frontInputServiceFoodListener = null;

    public GetSystemPrintRequireLisListener getSystemPrintRequireLisListener = null;

    public FrontRoomOpenPackListener frontRoomOpenPackListener = null;

    public ConfirmInputListener confirmInputListener = null;

    /**
     * No listener is stored, and handlerMessage has no case for this path, so the reply is only
     * logged. A successful ping still resets networkLossTime to 0.
     */
    public void ping(String json){
        request(api_ping,json,false);
    }

    public void getYiRenBuMenList(GetYiRenBuMenListListener getYiRenBuMenListListener,String json){
        this.getYiRenBuMenListListener= getYiRenBuMenListListener;
        request(api_getYiRenBuMen,json,false);
    }

    public void getYiRenList(GetYiRenListListener getYiRenListListener,String json){
        this.getYiRenListListener= getYiRenListListener;
        request(api_getYiRenList,json,false);
    }

    public void confirmCallService(ConfirmCallServiceListener confirmCallServiceListener, String json){
        this.confirmCallServiceListener= confirmCallServiceListener;
        request(api_confirmCallService,json,false);
    }

    //系统招待列表
    public void getServiceList(GetServiceListListener getServiceListListener, String json){
        this.getServiceListListener= getServiceListListener;
        request(api_getServiceList,json,false);
    }

    //获取二维码
    public void oauthMiniQR(OauthMiniQRListener oauthMiniQRListener, String json){
        this.oauthMiniQRListener= oauthMiniQRListener;
        request(api_oauthMiniQR,json,false);
    }

    //商品列表
    public void getFoodItem(FoodItemListener foodItemListener, String json){
        this.foodItemListener= foodItemListener;
        request(api_getFoodItemList,json,false);
    }

    //商品类别列表
    public void getFoodType(FoodTypeListener foodTypeListener, String json){
        this.foodTypeListener= foodTypeListener;
        request(api_getFoodTypeList,json,false);
    }

    /**
     * Several requests for different products can be in flight at once, because each one keeps its
     * own listener under its guid.
     */
    public void getPackItem(GetPackItemListener getPackItemListener,String json,String guid){
        // Removing and then putting has the same effect as put alone: the newest listener for this
        // guid replaces any older one.
        if(getPackItemListenerMap.containsKey(guid)){
            getPackItemListenerMap.remove(guid);
            getPackItemListenerMap.put(guid,getPackItemListener);
        }else{
            getPackItemListenerMap.put(guid,getPackItemListener);
        }
        // The map entry is not removed after dispatch. A later reply with the same FD_ID reaches
        // the same listener until a new call for that guid replaces it.
        request(api_getPackItemList,json,false);
    }

    //商品是否可赠送
    public void getCanGive(GetCanGiveListener getCanGiveListener,String json,String guid){
        if(getCanGiveListenerHashMap.containsKey(guid)){
            getCanGiveListenerHashMap.remove(guid);
            getCanGiveListenerHashMap.put(guid,getCanGiveListener);
        }else{
            getCanGiveListenerHashMap.put(guid,getCanGiveListener);
        }
        // Routed the same way as getPackItem: stored under guid and matched against the FD_ID in
        // the reply.
        request(api_getCanGive,json,false);
    }

    /**
     * There is no listener. The reply is posted as message 2 to EleBillActivity, but only while
     * activityRef still holds an activity.
     */
    public void getBillList(String json){
        request(api_getBillList,json,false);
    }

    /**
     * Only the reply's state field is forwarded, as message 2 to ScanPayInputQrActivity.
     */
    public void checkXianYuBaoPay(String json){
        request(api_frontOrderCheckPay,json,false);
    }

    /**
     * The reply goes to exactly one screen: InputFlowerActivity if it is live, otherwise
     * CartActivity, otherwise FoodDetailActivity.
     */
    public void confirmXianYuBao(String json){
        request(api_confirmXianYuBao,json,false);
    }

    /**
     * This request has no listener. handlerMessage stores its result in
     * AppGlobals.vipPriceResult. The body is always the literal "{}".
     */
    public void foodUseVipPrice(){
        request(api_foodUseVipPrice,"{}",false);
    }

    public void confirmInput(ConfirmInputListener confirmInputListener,String json){
        this.confirmInputListener= confirmInputListener;
        request(api_confirmInput,json,false);
    }

    public void frontRoomOpenPack(FrontRoomOpenPackListener frontRoomOpenPackListener, String json){
        this.frontRoomOpenPackListener= frontRoomOpenPackListener;
        request(api_frontRoomOpenPack,json,false);
    }

    public void getSystemPrintRequireList(GetSystemPrintRequireLisListener getSystemPrintRequireLisListener, String json){
        this.getSystemPrintRequireLisListener= getSystemPrintRequireLisListener;
        request(api_getSystemPrintRequireList,json,false);
    }

    public void frontInputServiceFood(FrontInputServiceFoodListener frontInputServiceFoodListener, String json){
        this.frontInputServiceFoodListener= frontInputServiceFoodListener;
        request(api_frontInputServiceFood,json,false);
    }

    public void frontCheckViewBill(FrontCheckViewBillListener frontCheckViewBillListener, String json){
        this.frontCheckViewBillListener= frontCheckViewBillListener;
        request(api_frontCheckViewBill,json,false);
    }

    public void deviceLogin(DeviceLoginListener deviceLoginListener,String json){
        this.deviceLoginListener= deviceLoginListener;
        request(api_deviceLogin,json,false);
    }

    public void redirect(RedirectListener redirectListener,String json){
        this.redirectListener= redirectListener;
        request(api_redirect,json,false);
    }

    public void getSysPara(GetSysParaListener getSysParaListener,String json){
        this.getSysParaListener= getSysParaListener;
        request(api_getSysPara,json,false);
    }

    public void updateDevice(UpdateDeviceListener updateDeviceListener,String json){
        this.updateDeviceListener= updateDeviceListener;
        request(api_updateDevice,json,false);
    }

    public void createDevice(CreateDeviceListener createDeviceListener,String json){
        this.createDeviceListener= createDeviceListener;
        request(api_createDevice,json,false);
    }

    /**
     * The reply is posted to EleBillActivity as message 1, where getBillList uses 2.
     */
    public void getSumBill(String json){
        request(api_getSumBill,json,false);
    }

    /**
     * Delivered as message 9 to BoundRoomActivity, only while BoundRoomActivity.resumed is true.
     * Otherwise the reply is dropped.
     */
    public void roomRegionList(String json){
        request(api_getRoomRegion,json,false);
    }

    /**
     * Delivered as message 10 to BoundRoomActivity, with the same resumed check as roomRegionList.
     */
    public void roomTypeList(String json){
        request(api_getRoomType,json,false);
    }

    /**
     * Delivered as message 11 to BoundRoomActivity. Unlike the region and type lists, there is no
     * resumed check, so a paused but still referenced activity also receives it.
     */
    public void getBoxRoom(String json){
        request(api_getBoxRoom,json,false);
    }

    /**
     * Delivered as message 12 to BoundRoomActivity, with no resumed check.
     */
    public void updateBox(String json){
        request(api_updateBox,json,false);
    }

    /**
     * The reply is posted as message 15 to MainActivity.mHandler.
     */
    public void oauthRoom(String json){
        request(api_oauthRoom,json,false);
    }

    /**
     * The reply is posted as message 8 through MimaActivity's own obtainMessage2 and sendMessage2.
     */
    public void oauthQrToken(String json){
        request(api_oauthQrToken,json,false);
    }

    /**
     * The reply is posted as message 7 to CartActivity.mHandler.
     */
    public void findClerk(String json){
        request(api_findClerk,json,false);
    }

    /**
     * Returns as soon as the request is queued. The result arrives later through the callback, and
     * only then is handlerMessage run with this path as its routing key.
     */
    private void request(String api,String json,boolean isGet){
        System.out.println("---api[***]:" + api + " 请求:" + json);

        // AppGlobals.redirectResult must be non-null before any request, because its API field is
        // read here with no null check.
        String doName = AppGlobals.redirectResult.API;
        //未配置环境时使用PROD
        if (doName == null || doName.equals("")) {
            doName = "PROD";
        }
        // The base is the fixed host followed by one environment segment. API "TEST" gives
        // host/TEST, and an API that is null or empty gives host/PROD.
        final String http_url_pre = "https://api.backend.example/" + doName ;

        String param = "";

        // The POST body is always the caller's original text. Page and size therefore stay in the
        // body while also being copied into the query string below.
        String final_json = json;

        // json must be a JSON object. Otherwise the parse, or the map lookups that follow, throw
        // out of request before anything is sent.
        HashMap<String, String> map = JSON.parseObject(json, HashMap.class);

        // Every entry is joined into the query string in HashMap iteration order. The first entry
        // gets "?" and the rest get "&": {"a":"1","b":"2"} can give "?a=1&b=2".
        if(isGet){
            for (Map.Entry<String, String> entry : map.entrySet()) {
                String key = entry.getKey();
                String value = entry.getValue();

                if(param.equals("")){
                    param =param + "?" + key + "=" + value;
                }else{
                    param = param + "&" +key+"="+value;
                }
            }
        }else{
            // Only page and size are copied into the URL. {"page":"2","size":"20"} gives
            // "?page=2&size=20", {"size":"20"} gives "?size=20", and neither key gives an empty
            // string.
            if(map.get("page") !=null){
                param = "?page=" + map.get("page");
            }

            if(map.get("size")!=null){
                // The empty check decides whether size starts the query with "?" or follows page
                // with "&".
                if(param.equals("")){
                    param =param + "?size="  + map.get("size");
                }else{
                    param = param + "&size="  + map.get("size");
                }
            }
        }

        // The callback uses this path as the switch key in handlerMessage, so replies are matched
        // to endpoints by path alone.
        final String final_api = api;
        org.xutils.common.Callback.CommonCallback callback = new org.xutils.common.Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String response) {
                // Clearing the outage timer before dispatch means any successful reply ends the
                // current outage, whatever the endpoint.
                networkLossTime = 0;
                handlerMessage(final_api, response);
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                // An HTTP status error becomes a JSON reply with httpError, httpResponseCode, err
                // and msg. That JSON is parsed by the same result class as a normal reply, so the
                // waiting listener sees the error instead of getting nothing.
                if (ex instanceof HttpException) {
                    int code = ((HttpException) ex).getCode();
                    JSONObject dm = new JSONObject();

                    dm.put("httpError", "1");
                    dm.put("httpResponseCode",code);
                    dm.put("err","1");

                    // A 401 clears the outage timer and shows a toast on MainActivity.instance,
                    // but it does not call handlerMessage. The listener or screen waiting on this
                    // request gets no reply at all.
                    if(code == 401){
                        networkLossTime = 0;
                        dm.put("msg","授权已失效，自动重新登录！");
                        Toast.makeText(MainActivity.instance,"授权已失效，请重新登录！",Toast.LENGTH_SHORT).show();
                    }else{
                        // The message is the status code followed by a fixed suffix: a 500 gives
                        // "500" plus that suffix.
                        dm.put("msg",code + "错误!");
                        handlerMessage(final_api,dm.toString());
                    }
                } else {
                    // Failures without an HTTP status, such as connection or timeout errors, get
                    // the same error shape minus httpResponseCode.
                    JSONObject dm = new JSONObject();

                    dm.put("httpError", "1");
                    dm.put("err","1");
                    String errMsg = ex.getMessage();

                    // If the exception message mentions the backend host, it is replaced with a
                    // fixed prompt to check the external network connection. Otherwise the raw
                    // message is passed on, and it may be null.
                    if(errMsg != null && errMsg.contains("api.backend.example")){
                        dm.put("msg","酒水功能需要联网,请检查外网连接！");
                    }else{
                        dm.put("msg",errMsg);
                    }

                    // Dispatch comes before the timer update, so the listener gets the error even
                    // on the failure that triggers the outage action.
                    handlerMessage(final_api,dm.toString());

                    // The first failure stores the time. A later failure more than 1,200,000 ms
                    // (20 × 60 × 1000) after it sends message 1 to MainActivity.mHandler. Example:
                    // failures at t and t+20min+1ms send it once. The timer is not reset here, so
                    // every further failure after that sends it again.
                    if(networkLossTime == 0){
                        networkLossTime = System.currentTimeMillis();
                    }else{
                        if(System.currentTimeMillis() - networkLossTime > 20 * 60 * 1000){
                            System.out.println("---网络掉线持续时间超过" + 20 + "分钟,mqtt会无法自动重连，自动关闭程序!");

                            MainActivity instance = MainActivity.instance;

                            if(instance != null){
                                Handler mHandler = instance.mHandler;
                                if(mHandler != null){
                                    mHandler.sendEmptyMessage(1);
                                }
                            }
                        }
                    }
                }
            }

            // Cancellation and completion do nothing, so a cancelled request reaches no listener
            // or screen.
            @Override
            public void onCancelled(CancelledException e) {

            }

            @Override
            public void onFinished() {

            }
        };

        // The URL is base + path + query. Environment PROD, path /front/bill and page "1" give
        // host/PROD/front/bill?page=1.
        final RequestParams params = new RequestParams(http_url_pre + final_api + param);

        // Every request carries this fixed package header.
        params.addHeader("package","app.pelvivex.food");

        if(token!=null && !token.equals("")){
            params.addHeader("Authorization","Bearer " + token);
        }

        if(clientVer!=null&&!clientVer.equals("")){
            params.addHeader("client-ver",clientVer);
        }

        // Every endpoint method in this class passes false, so they all post the JSON body with a
        // JSON content type.
        if (isGet) {
            x.http().get(params, callback);
        } else {
            // 设置json内容
            params.setAsJsonContent(true);
            params.setBodyContent(final_json);
            x.http().post(params, callback);
        }
    }

    /**
     * Public, so it can also be called directly with a path and raw JSON. A path with no case,
     * such as /ping, is only logged. Cases wrapped in try print parse or listener failures. Cases
     * without try let the exception escape to whoever called this, which for network replies is
     * the xUtils callback.
     */
    public void handlerMessage(String api,String result){
        System.out.println("---api:" + api + " 返回:" + result);

        switch (api){
            // CartActivity.mHandler is used without a null check once the activity instance is
            // non-null. The reply is posted as message 7.
            case api_findClerk:{
                FindClerkResult findClerkResult = JSON.parseObject(result, FindClerkResult.class);

                CartActivity cartActivity = CartActivity.instance;
                if(cartActivity != null){
                    Handler mHandler = cartActivity.mHandler;
                    Message msg = mHandler.obtainMessage(7, findClerkResult);
                    mHandler.sendMessage(msg);
                }

                break;
            }

            // checkXianYuBaoPayResult.state is read without a null check, so a failed parse here
            // throws. The state is posted as message 2 only when activityRef and the activity it
            // holds are both non-null.
            case api_frontOrderCheckPay:{
                CheckXianYuBaoPayResult checkXianYuBaoPayResult = JSON.parseObject(result, CheckXianYuBaoPayResult.class);

                if(ScanPayInputQrActivity.activityRef != null){
                    if(ScanPayInputQrActivity.activityRef.get() != null){
                        Message message = ScanPayInputQrActivity.activityRef.get().obtainMessage(2, checkXianYuBaoPayResult.state);
                        ScanPayInputQrActivity.activityRef.get().sendHandlerMessage(message);
                    }
                }

                break;
            }

            // The screens are tried in a fixed order. The first live one gets the result under its
            // own message code (2, 8 or 3), and the rest get nothing.
            case api_confirmXianYuBao:{
                XianYuBaoResult result1 = JSON.parseObject(result, XianYuBaoResult.class);

                InputFlowerActivity inputFlowerActivity = InputFlowerActivity.instance;
                if(inputFlowerActivity != null){
                    Handler mHandler = inputFlowerActivity.mHandler;
                    Message msg = mHandler.obtainMessage(2, result1);
                    mHandler.sendMessage(msg);
                }else{
                    CartActivity cartActivity = CartActivity.instance;
                    if(cartActivity != null){
                        Handler mHandler = cartActivity.mHandler;
                        Message msg = mHandler.obtainMessage(8, result1);
                        mHandler.sendMessage(msg);
                    }else{
                        FoodDetailActivity foodDetailActivity = FoodDetailActivity.instance;
                        if(foodDetailActivity != null){
                            Handler mHandler = foodDetailActivity.mHandler;
                            Message msg = mHandler.obtainMessage(3, result1);
                            mHandler.sendMessage(msg);
                        }
                    }
                }

                break;
            }

            // Stored globally instead of passed to a listener. If parsing throws,
            // AppGlobals.vipPriceResult keeps its previous value.
            case api_foodUseVipPrice:
                try {
                    AppGlobals.vipPriceResult = JSON.parseObject(result, FoodUseVipPriceResult.class);
                }catch (Exception e){
                    e.printStackTrace();
                }
                break;

            // Each try-wrapped listener case follows the same pattern: parse, then call the single
            // stored listener. A null listener or a parse error is caught and printed, and the
            // reply is dropped.
            case api_getYiRenBuMen:
                try {
                    GetYiRenBuMenListResult getYiRenBuMenListResult = JSON.parseObject(result, GetYiRenBuMenListResult.class);
                    getYiRenBuMenListListener.onResult(getYiRenBuMenListResult);
                }catch (Exception e){
                    e.printStackTrace();
                }

                break;
            case api_getYiRenList:
                try {
                    GetYiRenListResult getYiRenListResult = JSON.parseObject(result, GetYiRenListResult.class);
                    getYiRenListListener.onResult(getYiRenListResult);
                }catch (Exception e){
                    e.printStackTrace();
                }
                break;

            case api_confirmCallService:
                try {
                    ConfirmCallServiceResult confirmCallServiceResult = JSON.parseObject(result, ConfirmCallServiceResult.class);
                    confirmCallServiceListener.onResult(confirmCallServiceResult);
                }catch (Exception e){
                    e.printStackTrace();
                }
                break;

            case api_getServiceList:
                try {
                    GetServiceListResult getServiceListResult = JSON.parseObject(result, GetServiceListResult.class);
                    getServiceListListener.onResult(getServiceListResult);
                }catch (Exception e){
                    e.printStackTrace();
                }
                break;

            case api_oauthMiniQR:
                try {
                    OauthMiniQRResult oauthMiniQRResult = JSON.parseObject(result, OauthMiniQRResult.class);
                    oauthMiniQRListener.onResult(oauthMiniQRResult);
                }catch (Exception e){
                    e.printStackTrace();
                }
                break;

            case api_frontCheckViewBill:
                try {
                    FrontCheckViewBillResult frontCheckViewBillResult = JSON.parseObject(result, FrontCheckViewBillResult.class);
                    frontCheckViewBillListener.onResult(frontCheckViewBillResult);
                }catch (Exception e){
                    e.printStackTrace();
                }
                break;

            // A non-empty ServiceID ("S1") copies ids, name and both prices into
            // AppGlobals.currentCartItem and sets the quantity to 1. An empty ServiceID only
            // clears ServiceID and leaves the other cart fields as they were. The listener is
            // called in both cases. A null ServiceID throws into the catch, so neither the cart
            // nor the listener is touched.
            case api_frontInputServiceFood:
                try {
                    FrontInputServiceFoodResult frontInputServiceFoodResult = JSON.parseObject(result, FrontInputServiceFoodResult.class);
                    if(!frontInputServiceFoodResult.ServiceID.equals("")){
                        AppGlobals.currentCartItem.ServiceID = frontInputServiceFoodResult.ServiceID;
                        AppGlobals.currentCartItem.FD_ID = frontInputServiceFoodResult.FD_ID;
                        AppGlobals.currentCartItem.FD_Name = frontInputServiceFoodResult.FD_Name;
                        AppGlobals.currentCartItem.FD_Price = AppUtils.parseFloatOrZero(frontInputServiceFoodResult.F_Price);
                        AppGlobals.currentCartItem.FD_VipPrice = AppUtils.parseFloatOrZero(frontInputServiceFoodResult.F_VipPrice);
                        AppGlobals.currentCartItem.F_Quantity = 1;
                    }else{
                        AppGlobals.currentCartItem.ServiceID = "";
                    }
                    frontInputServiceFoodListener.onResult(frontInputServiceFoodResult);
                }catch (Exception e){
                    e.printStackTrace();
                }
                break;

            case api_getSystemPrintRequireList:
                try {
                    GetSystemPrintRequireListResult getSystemPrintRequireListResult = JSON.parseObject(result, GetSystemPrintRequireListResult.class);
                    getSystemPrintRequireLisListener.onResult(getSystemPrintRequireListResult);
                }catch (Exception e){
                    e.printStackTrace();
                }
                break;

            case api_frontRoomOpenPack:
                try {
                    FrontRoomOpenPackResult frontRoomOpenPackResult = JSON.parseObject(result, FrontRoomOpenPackResult.class);

                    // AppGlobals.isOnline becomes true only when CanDelete is exactly "1". It is
                    // set before the listener runs, so the listener already sees the new value.
                    AppGlobals.isOnline = frontRoomOpenPackResult.CanDelete.equals("1");
                    frontRoomOpenPackListener.onResult(frontRoomOpenPackResult);
                }catch (Exception e){
                    e.printStackTrace();
                }
                break;

            case api_confirmInput:
                try {
                    ConfirmInputResult confirmInputResult = JSON.parseObject(result, ConfirmInputResult.class);
                    confirmInputListener.onResult(confirmInputResult);
                }catch (Exception e){
                    e.printStackTrace();
                }
                break;

            case api_getPackItemList:
                try {
                    GetPackItemResult getPackItemResult = JSON.parseObject(result, GetPackItemResult.class);
                    // The product id from the reply selects the listener. If no entry matches, the
                    // reply is silently dropped.
                    GetPackItemListener getPackItemListener = getPackItemListenerMap.get(getPackItemResult.FD_ID);
                    if(getPackItemListener != null){
                        getPackItemListener.onResult(getPackItemResult);
                    }
                }catch (Exception e){
                    e.printStackTrace();
                }
                break;

            case api_getCanGive:
                try {
                    GetCanGiveResult getCanGiveResult = JSON.parseObject(result, GetCanGiveResult.class);
                    GetCanGiveListener getCanGiveListener = getCanGiveListenerHashMap.get(getCanGiveResult.FD_ID);
                    if(getCanGiveListener != null){
                        getCanGiveListener.onResult(getCanGiveResult);
                    }
                }catch (Exception e){
                    e.printStackTrace();
                }
                break;

            case api_getFoodTypeList:
                try {
                    GetFoodTypeListResult getFoodTypeListResult = JSON.parseObject(result, GetFoodTypeListResult.class);
                    foodTypeListener.onResult(getFoodTypeListResult);
                }catch (Exception e){
                    e.printStackTrace();
                }
                break;

            case api_getFoodItemList:
                try {
                    GetFoodItemListResult getFoodItemListResult = JSON.parseObject(result, GetFoodItemListResult.class);
                    foodItemListener.onResult(getFoodItemListResult);
                }catch (Exception e){
                    e.printStackTrace();
                }
                break;

            // This case and the next share BillListResult and are told apart only by message code:
            // 2 for the bill list, 1 for the summary.
            case api_getBillList: {
                BillListResult billListResult = JSON.parseObject(result, BillListResult.class);

                if(EleBillActivity.activityRef != null && EleBillActivity.activityRef.get() != null){
                    EleBillActivity eleBillActivity = EleBillActivity.activityRef.get();
                    Message msg = EleBillActivity.activityRef.get().obtainHandlerMessage(2, billListResult);
                    eleBillActivity.sendHandlerMessage(msg);
                }
                break;
            }

            case api_getSumBill: {
                BillListResult billListResult = JSON.parseObject(result, BillListResult.class);

                if(EleBillActivity.activityRef != null && EleBillActivity.activityRef.get() != null){
                    EleBillActivity eleBillActivity = EleBillActivity.activityRef.get();
                    Message msg = EleBillActivity.activityRef.get().obtainHandlerMessage(1, billListResult);
                    eleBillActivity.sendHandlerMessage(msg);
                }
                break;
            }

            case api_deviceLogin:
                try {
                    DeviceLoginResult deviceLoginResult = JSON.parseObject(result, DeviceLoginResult.class);
                    deviceLoginListener.onResult(deviceLoginResult);
                }catch (Exception e){
                    e.printStackTrace();
                }
                break;

            case api_redirect:
                try {
                    RedirectResult redirectResult = JSON.parseObject(result, RedirectResult.class);
                    redirectListener.onResult(redirectResult);
                }catch (Exception e){
                    e.printStackTrace();
                }
                break;

            case api_getSysPara:
                try {
                    GetSysParaResult getSysParaResult = JSON.parseObject(result, GetSysParaResult.class);
                    getSysParaListener.onResult(getSysParaResult);
                }catch (Exception e){
                    e.printStackTrace();
                }
                break;

            case api_updateDevice:
                try {
                    UpdateDeviceResult updateDeviceResult = JSON.parseObject(result, UpdateDeviceResult.class);
                    updateDeviceListener.onResult(updateDeviceResult);
                }catch (Exception e){
                    e.printStackTrace();
                }
                break;

            case api_createDevice:
                try {
                    CreateDeviceResult createDeviceResult = JSON.parseObject(result, CreateDeviceResult.class);
                    createDeviceListener.onResult(createDeviceResult);
                }catch (Exception e){
                    e.printStackTrace();
                }
                break;

            // These unbraced cases declare their variables in the scope of the whole switch, so a
            // new case must not reuse names such as roomRegionListResult or mainActivity. Region
            // and type replies are delivered only while BoundRoomActivity.resumed is true.
            case api_getRoomRegion:
                RoomRegionListResult roomRegionListResult = JSON.parseObject(result, RoomRegionListResult.class);

                if(BoundRoomActivity.resumed){
                    if(BoundRoomActivity.instance != null){
                        if(BoundRoomActivity.instance.get() != null){
                            BoundRoomActivity boundRoomActivity = BoundRoomActivity.instance.get();
                            Message msg = BoundRoomActivity.instance.get().obtainHandlerMessage(9, roomRegionListResult);
                            boundRoomActivity.sendHandlerMessage(msg);
                        }
                    }
                }

                break;

            case api_getRoomType:
                RoomTypeListResult roomTypeListResult = JSON.parseObject(result, RoomTypeListResult.class);

                if(BoundRoomActivity.resumed){
                    if(BoundRoomActivity.instance != null){
                        if(BoundRoomActivity.instance.get() != null){
                            BoundRoomActivity boundRoomActivity = BoundRoomActivity.instance.get();
                            Message msg = BoundRoomActivity.instance.get().obtainHandlerMessage(10, roomTypeListResult);
                            boundRoomActivity.sendHandlerMessage(msg);
                        }
                    }
                }

                break;

            // No resumed check here. Any BoundRoomActivity still held by its reference receives
            // message 11.
            case api_getBoxRoom:
                GetBoxRoomResult getBoxRoomResult = JSON.parseObject(result, GetBoxRoomResult.class);

                if(BoundRoomActivity.instance != null){
                    if(BoundRoomActivity.instance.get() != null){
                        BoundRoomActivity boundRoomActivity = BoundRoomActivity.instance.get();
                        Message msg = BoundRoomActivity.instance.get().obtainHandlerMessage(11, getBoxRoomResult);
                        boundRoomActivity.sendHandlerMessage(msg);
                    }
                }

                break;

            case api_updateBox:
                UpdateBoxResult updateBoxResult = JSON.parseObject(result, UpdateBoxResult.class);

                if(BoundRoomActivity.instance != null){
                    if(BoundRoomActivity.instance.get() != null){
                        BoundRoomActivity boundRoomActivity = BoundRoomActivity.instance.get();
                        Message msg = BoundRoomActivity.instance.get().obtainHandlerMessage(12, updateBoxResult);
                        boundRoomActivity.sendHandlerMessage(msg);
                    }
                }

                break;

            // MimaActivity is reached through obtainMessage2 and sendMessage2 instead of a public
            // handler field, and the reply is posted as message 8.
            case api_oauthQrToken:
                OauthQrTokenResult oauthQrTokenResult = JSON.parseObject(result, OauthQrTokenResult.class);

                if(MimaActivity.instance != null){
                    if(MimaActivity.instance.get() != null){
                        MimaActivity mimaActivity = MimaActivity.instance.get();
                        Message msg = mimaActivity.obtainMessage2(8, oauthQrTokenResult);
                        mimaActivity.sendMessage2(msg);
                    }
                }

                break;

            // Posted as message 15 to MainActivity.mHandler when MainActivity.instance is set.
            // Otherwise the reply is dropped.
            case api_oauthRoom:
                OauthRoomResult oauthRoomResult = JSON.parseObject(result, OauthRoomResult.class);

                MainActivity mainActivity = MainActivity.instance;
                if(mainActivity != null){
                    Handler mHandler = mainActivity.mHandler;
                    Message msg = mHandler.obtainMessage(15, oauthRoomResult);
                    mHandler.sendMessage(msg);
                }

                break;
        }
    }
}
