/*
 * Polls a remote order-query endpoint on a dedicated handler thread and drives the association UI
 * from each result. startQuery and stopQuery clear pending messages and post one of two message
 * codes; the callback fetches a QueryEntity, stores it in the shared volatile field, passes usable
 * results to handleQueryResult and reschedules itself. handleQueryResult forwards the result to
 * the ERP notifier and, depending on status, shows or hides the full-screen view through
 * AppEventBus and the TV controller service. Stopping hides the UI and, depending on the last
 * stored status, calls a close endpoint. Both URLs are built from AddressManager values that
 * differ between remote and local mode.
 */
package h.j.w.association;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Message;

import com.pelmezo.lib_common.biz.association.QueryEntity;

import app.call.manager.CallManager;
import app.score.config.AddressManager;
import device.display.EthAddressCache;
import com.pelmezo.lib_common.livedatabus.AppEventBus;
import app.playback.model.QueryResult;
import app.score.ui.ServiceLocator;
import app.outnet.OutNetManager;
import app.core.runtime.WelcomeState;
import h.j.json.ConverterProvider;
import h.j.json.api.JsonParser;
import task.executor.TaskHub;
import app.util2.Logger2;
import app.util2.StringUtils;
import app.qrcode2.UrlBuilder;

import java.util.HashMap;
import java.util.Map;

public class AssociationManager implements AssociationApi {

    /**
     * Last fetched entity, written on the handler thread even when it carries an error code or no
     * result, and read by callers of isAssociationActive and showFullBackground, hence volatile;
     * null before the first query and after a stop.
     */
    public volatile QueryEntity queryEntity;
    /**
     * Set by stopQuery so that a query already running on the handler thread ends without handling
     * its result or rescheduling; cleared by startQuery and by the query that consumes it.
     */
    public volatile boolean queryStopped = false;

    /**
     * Holder idiom: the JVM creates the instance when this class is first initialised, that is on
     * the first getInstance call, without explicit locking.
     */
    public static class SingletonHolder {
        public static final AssociationManager instance = new AssociationManager();

        public static AssociationManager getInstance() {
            return instance;
        }
    }

    public static AssociationManager getInstance() {
        return SingletonHolder.getInstance();
    }

    /**
     * Builds the query URL from current settings and makes a blocking network call, so it must run
     * off the main thread, as the handler callback does; any exception is logged and becomes null,
     * which the caller treats as a failed query.
     */
    public final QueryEntity fetchQueryEntity() {
        try {
            QueryEntity queryEntity = null;
            String url = buildOrderQueryUrl();
            Logger2.info(TAG, "queryOrder url " + url);
            queryEntity = OutNetManager.getInstance().queryAssociationOrder(url);

            if (queryEntity == null) {
                Logger2.info(TAG, " queryEntity result " + null);
            } else {
                Logger2.info(TAG, " queryEntity result " + queryEntity.toString());
            }
            return queryEntity;
        } catch (Exception e) {
            e.printStackTrace();
            Logger2.error(TAG, "Exception " + e.getMessage());
            return null;
        }
    }

    /**
     * Every message this class posts carries this as its obj, so removing by that token drops all
     * pending query and stop messages without touching other messages on the looper.
     */
    public final void cancelPendingMessages() {
        getHandler().removeCallbacksAndMessages(this);
    }

    /**
     * Delayed send with arg1 set to -1; the callback never reads arg1.
     */
    public final void scheduleMessage(int what, long timeOut) {
        sendMessageDelayed(what, -1, timeOut);
    }

    public final void sendMessage(int what) {
        Handler handler = getHandler();
        Message msg = handler.obtainMessage(what, this);
        handler.sendMessage(msg);
    }

    public final void sendMessageDelayed(int what, int args, long delayMillis) {
        Handler handler = getHandler();
        Message msg = handler.obtainMessage(what, this);
        msg.arg1 = args;
        handler.sendMessageDelayed(msg, delayMillis);
    }

    /**
     * Runs on the association handler thread, so query and stop messages are processed one at a
     * time in posting order.
     */
    public Handler.Callback callback = new Handler.Callback() {

        @Override
        public boolean handleMessage(Message msg) {

            switch (msg.what) {

                // One poll cycle: every exit path schedules the next poll except the stopped path,
                // so polling continues until a stop interrupts it.
                case Handler_query_hdmi_status: {
                    try {
                        QueryEntity queryEntity = fetchQueryEntity();
                        setQueryEntity(queryEntity);

                        // A null entity, a nonzero error code or a missing result all hide the UI
                        // and retry after 30 s; the entity was already stored above, so
                        // isAssociationActive can see an error entity.
                        if (queryEntity == null) {
                            //半分钟后去查询
                            scheduleMessage(Handler_query_hdmi_status, 30 * 1000L);
                            Logger2.error(TAG, " queryEntity is null  ");
                            hideAssociationUI();
                            return true;
                        }

                        int errorCode = queryEntity.getErrorcode();
                        if (errorCode != 0) {
                            scheduleMessage(Handler_query_hdmi_status, 30 * 1000L);
                            Logger2.info(TAG, " errorCode " + errorCode);
                            hideAssociationUI();
                            return true;
                        }

                        QueryEntity.ResultBean result = queryEntity.getResult();
                        if (result == null) {
                            scheduleMessage(Handler_query_hdmi_status, 30 * 1000L);
                            Logger2.error(TAG, " result is null  ");
                            hideAssociationUI();
                            return true;
                        }

                        // Checked only after a usable result: a stop requested while this fetch
                        // was running clears the flag and the entity and ends the loop without
                        // showing anything.
                        if (queryStopped) {
                            queryStopped = false;
                            setQueryEntity(null);
                            return true;
                        }
                        handleQueryResult(queryEntity);
                        // The server-supplied interval in seconds sets the next poll; for example,
                        // an interval of 10 gives 10 * 1000 = 10000 ms, while 0 or a negative
                        // value keeps the 30000 ms default.
                        final int interval = result.getInterval();
                        long timeOut = 30 * 1000L;
                        if (interval > 0) {
                            timeOut = interval * 1000;
                        }
                        scheduleMessage(Handler_query_hdmi_status, timeOut);
                    } catch (Exception e) {
                        e.printStackTrace();
                        hideAssociationUI();
                        //半分钟后去查询
                        scheduleMessage(Handler_query_hdmi_status, 30 * 1000L);
                    }
                    break;
                }
                // Posted by stopQuery after pending messages are removed; the UI is hidden first,
                // the close endpoint is called only if the last stored result exists with a status
                // other than 1, and the entity is cleared either way.
                case Handler_stop_query_order: {
                    hideAssociationUI();
                    if (queryEntity != null && queryEntity.getResult() != null && queryEntity.getResult().getStatus() != 1) {
                        setQueryEntity(null);
                        fetchBoxMapping();
                    } else {
                        setQueryEntity(null);
                    }
                    break;
                }
            }
            return true;
        }
    };

    /**
     * Calls the close endpoint up to three times and stops at the first non-null map; for example,
     * null, null, map gives time = 3. The returned pairs are only logged, and an exception ends
     * the remaining attempts.
     */
    public final void fetchBoxMapping() {
        try {
            String url = buildCloseUrl();
            Map<String, String> map = null;
            Logger2.info(TAG, " url " + url);
            int time = 0;
            while (time < 3 && (map == null)) {
                map = OutNetManager.getInstance().closeAssociationOrder(url);
                time++;
            }
            Logger2.info(TAG, "time = " + time + " map " + map);
            if (map != null) {
                for (Map.Entry<String, String> entry : map.entrySet()) {
                    Logger2.info(TAG, "key = " + entry.getKey() + ", value = " + entry.getValue());
                }
            }
        } catch (Exception e) {
            e.getMessage();
            Logger2.error(TAG, "Exception " + e.getMessage());
        }
    }

    /**
     * Synchronized together with getQueryEntity; the field is also volatile, so the unsynchronized
     * readers in this class see the latest write.
     */
    public final synchronized void setQueryEntity(QueryEntity queryEntity) {
        this.queryEntity = queryEntity;
    }

    public Handler handler;

    /**
     * Creates the handler thread lazily on first use, with a lock so that concurrent first callers
     * share one thread; the callback above processes every message this looper receives.
     */
    public final Handler getHandler() {
        if (handler == null) {
            synchronized (AssociationManager.class) {
                if (handler == null) {
                    HandlerThread handlerThread = new HandlerThread("association-handler-thread");
                    handlerThread.start();
                    handler = new Handler(handlerThread.getLooper(), callback);
                    return handler;
                }
            }
        }
        return handler;
    }

    private static final int Handler_query_hdmi_status = 1;
    private static final int Handler_stop_query_order = 2;

    /**
     * Both guards repeat the callback's checks so that direct callers cannot pass an empty entity.
     * The ERP upload runs for every valid result before the status switch; statuses 1 to 3 hide
     * the UI, 4 shows both the full-screen view and view type 1, 5 hides the full-screen view and
     * shows type 2, and other values change nothing.
     */
    public final void handleQueryResult(QueryEntity queryEntity) {
        if (queryEntity == null) {
            Logger2.error(TAG, " queryEntity is null ");
            return;
        }
        QueryEntity.ResultBean result = queryEntity.getResult();
        if (result == null) {
            Logger2.error(TAG, " result is null ");
            return;
        }

        //一键邀约消息上传erp接口
        uploadAssociationToErp(queryEntity);

        final int status = result.getStatus();
        Logger2.info(TAG, "status  " + status);
        switch (status) {
            case 1:
            case 2:
            case 3: {
                hideAssociationUI();
                break;
            }
            case 4: {
                showFullScreenAssociation(result);
                showAssociationView(1, queryEntity);
                break;
            }
            case 5: {
                hideAssociationUI();
                showAssociationView(2, queryEntity);
                break;
            }
        }
    }

    /**
     * Does nothing while WelcomeState reports ready. Otherwise it serialises the whole entity to
     * JSON for the TV controller; if no parser is available or serialisation throws, null JSON is
     * passed instead.
     */
    public final void showAssociationView(int type, QueryEntity queryEntity) {
        boolean isFire = WelcomeState.getInstance().isReady();
        Logger2.info(TAG, " isFire  " + isFire);
        if (isFire) {
            return;
        }

        String json = null;
        try {
            JsonParser jsonParser = ConverterProvider.getInstance().getConverter();
            if (jsonParser != null) {
                json = jsonParser.toJsonString(queryEntity);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        ServiceLocator.getTvControllerService().showAssociation(type, json);
    }

    /**
     * Hides both displays: the full-screen view through the event bus and the view owned by the TV
     * controller.
     */
    public final void hideAssociationUI() {
        clearAssociationView();
        hideAssociation2();
    }

    /**
     * The boolean in QueryResult tells observers of the shared event key whether to show the view;
     * clearAssociationView posts false with no result on the same key.
     */
    public final void showFullScreenAssociation(QueryEntity.ResultBean info) {
        final QueryResult queryResult = new QueryResult(true, info);
        AppEventBus.get().with("show_full_screen_association_view", QueryResult.class).postValue(queryResult);
    }

    public final void clearAssociationView() {
        final QueryResult queryResult = new QueryResult(false, null);
        AppEventBus.get().with("show_full_screen_association_view", QueryResult.class).postValue(queryResult);
    }

    /**
     * True only when an entity with a result is stored and its status is 4, the status for which
     * handleQueryResult shows the full-screen view.
     */
    @Override
    public boolean isAssociationActive() {
        if (queryEntity == null) {
            Logger2.error(TAG, " mQueryEntity is null ");
            return false;
        }
        QueryEntity.ResultBean info = queryEntity.getResult();
        if (info == null) {
            Logger2.error(TAG, " result is null ");
            return false;
        }
        final int status = info.getStatus();
        return status == 4;
    }

    @Override
    public synchronized QueryEntity getQueryEntity() {
        return queryEntity;
    }

    /**
     * Re-posts the stored result to the full-screen event key without a new query; the posted
     * result may be null if the stored entity carried none.
     */
    @Override
    public void showFullBackground() {
        if (queryEntity == null) {
            Logger2.error(TAG, "showVodFullBg mQueryEntity is hull   ");
            return;
        }
        final QueryResult queryResult = new QueryResult(true, queryEntity.getResult());
        AppEventBus.get().with("show_full_screen_association_view", QueryResult.class).postValue(queryResult);
    }

    @Override
    public void hideAssociation2() {
        ServiceLocator.getTvControllerService().hideAssociation();
    }

    /**
     * Order matters: the flag is cleared before the immediate query is posted so that this query
     * is not mistaken for a stopped one, and older pending polls are removed so that only one poll
     * chain runs.
     */
    @Override
    public void startQuery() {
        queryStopped = false;
        cancelPendingMessages();
        sendMessage(Handler_query_hdmi_status);
        Logger2.info(TAG, " startQuery  ");
    }

    /**
     * Sets the flag for a query already in progress, removes queued polls, then queues the stop
     * message, which runs after any in-progress message on the single handler thread.
     */
    @Override
    public void stopQuery() {
        Logger2.info(TAG, "stopQuery");
        queryStopped = true;
        cancelPendingMessages();
        sendMessage(Handler_stop_query_order);
        Logger2.info(TAG, " stopQuery  ");
    }

    /**
     * The close URL carries only ktvid, mac and roomname; remote mode takes the Ethernet address
     * and the open room name, while local mode takes the main box MAC and the main room type name.
     */
    public final String buildCloseUrl() {
        final boolean isRemoteMode = AddressManager.getInstance().getSettingsReader().isRemoteMode();
        final String ktvId = AddressManager.getInstance().getKtvId();

        String mainBoxMacAddress = "";
        if (isRemoteMode) {
            mainBoxMacAddress = EthAddressCache.getEthAddress();
        } else {
            mainBoxMacAddress = AddressManager.getInstance().getMainBoxMac();
        }

        String mainBoxWifiName = "";
        if (isRemoteMode) {
            mainBoxWifiName = AddressManager.getInstance().getOpenRoomName();
        } else {
            mainBoxWifiName = AddressManager.getInstance().getMainRoomTypeName();
        }
        UrlBuilder builder = new UrlBuilder();
        builder.setScheme("https");
        builder.setHost("copyright.example");
        builder.setPath("/copyright/stb/close");
        builder.addQueryParam("ktvid", ktvId);
        builder.addQueryParam("mac", mainBoxMacAddress);
        builder.addQueryParam("roomname", mainBoxWifiName);
        return builder.build();
    }

    private static final String TAG = "AssociationManager";

    /**
     * Plain HTTP on the given ERP IP, with port 8080 appended to the host and a fixed path.
     */
    public final String buildAssociationNotifyUrl(String ip) {
        UrlBuilder builder = new UrlBuilder();
        builder.setScheme("http");
        builder.setHost(ip + ":8080");
        builder.setPath("/api/v1/box/association_notify");
        return builder.build();
    }


    /**
     * Makes the same ktvid, mac and roomname choice as buildCloseUrl, then adds mode "1" for model
     * 101 or "2" otherwise, the getWechatInfoId value as roomid, and, as roomip, the local IP in
     * remote mode or the main box IP in local mode.
     */
    public final String buildOrderQueryUrl() {
        final boolean isRemoteMode = AddressManager.getInstance().getSettingsReader().isRemoteMode();
        final String ktvId = AddressManager.getInstance().getKtvId();

        String mainBoxMacAddress = "";
        if (isRemoteMode) {
            mainBoxMacAddress = EthAddressCache.getEthAddress();
        } else {
            mainBoxMacAddress = AddressManager.getInstance().getMainBoxMac();
        }

        String mainBoxWifiName = "";
        if (isRemoteMode) {
            mainBoxWifiName = AddressManager.getInstance().getOpenRoomName();
        } else {
            mainBoxWifiName = AddressManager.getInstance().getMainRoomTypeName();
        }
        final String mode;
        if (AddressManager.getInstance().isModel101()) {
            mode = "1";
        } else {
            mode = "2";
        }
        String roomIp;
        if (isRemoteMode) {
            roomIp = AddressManager.getInstance().getLocalIp();
        } else {
            roomIp = AddressManager.getInstance().getMainBoxIp();
        }
        final String roomId = AddressManager.getInstance().getWechatInfoId();

        UrlBuilder builder = new UrlBuilder();
        builder.setScheme("https");
        builder.setHost("copyright.example");
        builder.setPath("/copyright/order/query");
        builder.addQueryParam("ktvid", ktvId);
        builder.addQueryParam("mac", mainBoxMacAddress);
        builder.addQueryParam("roomname", mainBoxWifiName);
        builder.addQueryParam("mode", mode);
        builder.addQueryParam("roomid", roomId);
        builder.addQueryParam("roomip", roomIp);
        return builder.build();
    }

    /**
     * Skips unless the ERP setting is on and CallManager has a non-blank ERP IP, and also skips
     * entities without a result. The notification runs on the IO executor, so the surrounding try
     * covers only the checks and the scheduling, not exceptions thrown inside run.
     */
    public final void uploadAssociationToErp(QueryEntity queryEntity) {
        try {
            boolean isZhiYuErp = AddressManager.getInstance().getSettingsReader().isZhiYuErp();
            final String erpIp = CallManager.getInstance().getThirdErpIp();
            if (!isZhiYuErp || StringUtils.isBlank(erpIp)) {
                Logger2.error(TAG, "  isZhiYuErp  " + isZhiYuErp + " erpIp " + erpIp);
                return;
            }

            if (queryEntity == null || queryEntity.getResult() == null) {
                Logger2.error(TAG, " queryEntity is null");
                return;
            }
            TaskHub.getIoExecutor().execute(new Runnable() {
                @Override
                public void run() {
                    String url = buildAssociationNotifyUrl(erpIp);
                    Map<String, Object> params = new HashMap<>();
                    QueryEntity.ResultBean queryResult = queryEntity.getResult();
                    // Sends the box's local IP plus the result's status, QR URL, finish time and
                    // order number; the last two are replaced by empty strings when isNullString
                    // reports them.
                    params.put("boxip", AddressManager.getInstance().getLocalIp());
                    if (queryResult != null) {
                        final String finishTime = queryResult.getFinish_time();
                        final String orderNo = queryResult.getOrder_no();
                        params.put("status", queryResult.getStatus());
                        params.put("qr_code", queryResult.getQr_url());
                        params.put("finish_time", StringUtils.isNullString(finishTime) ? "" : finishTime);
                        params.put("order_no", StringUtils.isNullString(orderNo) ? "" : orderNo);
                    }

                    final JsonParser jsonParser = ConverterProvider.getInstance().getConverter();
                    String jsonParam = jsonParser.toJsonString(params);
                    OutNetManager.getInstance().notifyErp(url, jsonParam);
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
