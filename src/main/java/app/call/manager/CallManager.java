/*
 * Routes a room's "call for service" request and its cancellation through one of three back ends,
 * chosen from settings read through AddressManager and KvManager. Stop-soft mode makes no request
 * at all. Local mode sends a text command through TDDatabaseEx and unpacks a little-endian struct
 * reply. Otherwise the call goes over HTTP via CallApi. callWithFeedback wraps callInnerService,
 * which does its work on the IO executor and reports through toasts, the cancel-dialog event,
 * FeedbackState and an optional callback. The callTypes list and defaultCallTypeId, filled by
 * setters, are what findCallTypeId consults, while serverNames drives getCallTypeMode.
 */
package app.call.manager;

import android.text.TextUtils;

import com.pelmezo.ktv.model.NewCallTypesInfo;
import com.pelmezo.ktv.model.StbBaseInfo;
import com.pelmezo.ktv.thunderndk.manager.TDNetworkManager;
import com.pelmezo.ktv.thunderndk.thunderapi.TDDatabaseEx;
import com.pelmezo.lib_common.R;
import com.pelmezo.lib_common.cypresscloud.entity.request.SendOrCancelCallRequest;
import com.pelmezo.lib_common.cypresscloud.erp.CallTypeResponse;
import com.pelmezo.lib_common.cypresscloud.erp.CallTypesHJResponse;
import com.pelmezo.lib_common.cypresscloud.erp.HJCallEntity;

import app.util2.BusinessLogger;
import app.util2.AppInstance;
import app.util2.Logger2;
import app.util2.ToastUtils;
import app.score.config.AddressManager;
import kv.store.KvManager;
import task.executor.TaskHub;
import app.feedback.help.FeedbackState;
import app.action.ActionSourceHolder;
import app.score.ui.ServiceLocator;
import com.pelmezo.lib_common.livedatabus.AppEventBus;
import app.multicast.ControllerFactory;
import search.callback.ResultCallback;

import java.io.IOException;
import java.nio.ByteOrder;
import java.util.ArrayList;
import java.util.List;

import struct.StructException;
import struct.StructUnpacker;

public class CallManager {

    public static final String TAG = "a";
    public static volatile CallManager instance;
    /**
     * Only grows: addServerNames appends and nothing here clears it, so repeated loads keep
     * duplicates; read by getCallTypeMode through getServerNames.
     */
    public final List<String> serverNames = new ArrayList<>();
    /**
     * Fallback id, used directly for the "服务生" service and whenever findCallTypeId finds no
     * matching name.
     */
    public int defaultCallTypeId = 0;
    /**
     * Replaced wholesale by setCallTypes and searched in order by findCallTypeId.
     */
    public ArrayList<CallTypesHJResponse> callTypes = new ArrayList<>();

    public static CallManager getInstance() {
        if (instance == null) {
            synchronized (CallManager.class) {
                if (instance == null) {
                    instance = new CallManager();
                }
            }
        }
        return instance;
    }

    /**
     * Because && binds tighter than ||, three separate cases allow a cancel: local mode with a
     * non-empty staff number; an ERP server name that is not the "搜娱ERP" one, together with a
     * stored third-party ERP IP; or stop-soft mode. For example, stop-soft alone returns true even
     * with no ERP configured.
     */
    public boolean canCancelCall() {
        boolean supportService = hasErpServerName();

        boolean firstErpJy = isFirstErp();
        boolean emptyErpIp = TextUtils.isEmpty(getThirdErpIp());
        boolean emptyStaffNo = TextUtils.isEmpty(getStaffNo());

        boolean supportStopSoft = supportsStopSoft();
        return isLocalCallMode() && !emptyStaffNo || supportService && !firstErpJy && !emptyErpIp || supportStopSoft;
    }

    public boolean isErpSelfHosted() {
        return AddressManager.getInstance().getSettingsReader().isErpSelfHosted();
    }

    /**
     * Local (database) mode needs server type 1 and an empty ERPServerName; once a name is set,
     * the ERP HTTP path wins.
     */
    public boolean isLocalCallMode() {
        return getServerType() == 1 && !hasErpServerName();
    }

    public boolean isErpServerOnly() {

        return hasErpServerName() && !isErpSelfHosted();
    }

    /**
     * Exact string match on the ERPServerName setting, so a missing setting simply gives false.
     */
    public boolean isFirstErp() {
        return "搜娱ERP".equals(getErpServerName());
    }

    public boolean hasErpServerName() {

        return !TextUtils.isEmpty(AddressManager.getInstance().getSettingsReader().getSetting("ERPServerName"));
    }

    public boolean supportsStopSoft() {
        return AddressManager.getInstance().getSettingsReader().isStopSoftCallWaiter();
    }

    public boolean isSecondErp() {
        return "智娱ERP".equals(getErpServerName());
    }

    /**
     * All three must hold: an ERP server name, the "open_room_key" preference (default false), and
     * a stored "third_erp_ip". RemainTimeManager uses this to decide whether to track remaining
     * time.
     */
    public boolean isServiceSupported() {
        boolean supportsService = hasErpServerName();
        boolean isOnlyServer = KvManager.getPrefs().getBoolean("open_room_key", false);
        boolean hasThirdErpIp = !TextUtils.isEmpty(getThirdErpIp());
        Logger2.info(TAG, "  supportService " + supportsService + " openRoom " + isOnlyServer + " hasErpIp " + hasThirdErpIp);
        return supportsService && isOnlyServer && hasThirdErpIp;
    }

    public void addServerNames(List<String> serverNames) {
        this.serverNames.addAll(serverNames);
    }

    /**
     * In non-remote mode the configured settings IP is sent; in remote mode the local IP is sent.
     * Blocks on CallApi.sendCall and returns null on any failure, so run it off the main thread.
     */
    public CallTypeResponse sendErpCall(String serverName) {
        String ip;
        String localIp = AddressManager.getInstance().getLocalIp();
        ip = !AddressManager.getInstance().getSettingsReader().isRemoteMode() ? AddressManager.getInstance().getSettingsReader().getIp() : localIp;
        SendOrCancelCallRequest body = new SendOrCancelCallRequest(ip, serverName);
        return CallApi.getInstance().sendCall(body);
    }

    public void callWaiter(ResultCallback callback) {
        callWithCallback("呼叫服务生", callback);
    }

    /**
     * The open-room-key flag picks which house-light hook runs; the two branches are exclusive
     * because of the early return.
     */
    public final void switchHouseLight() {
        if (AddressManager.getInstance().isOpenRoomKey()) {
            ServiceLocator.getCenterControlService().getHouseLight().onSwitchChanged();
            return;
        }
        ServiceLocator.getCenterControlService().getHouseLight().onTemperatureChanged();
    }

    /**
     * Clears first, so passing null leaves the list empty when addAll throws.
     */
    public void setCallTypes(List<CallTypesHJResponse> callTypes) {
        this.callTypes.clear();
        this.callTypes.addAll(callTypes);
    }

    public void setDefaultCallTypeId(int defaultCallTypeId) {
        this.defaultCallTypeId = defaultCallTypeId;
    }

    /**
     * Only posts true on the "show_cancel_call_dialog" bus key; whatever observes that key shows
     * the dialog.
     */
    public void showCancelDialog() {
        AppEventBus
                .get().with("show_cancel_call_dialog", boolean.class)
                .postValue(true);

    }

    /**
     * callInnerService runs on the IO executor, so toasts are posted to the main executor here.
     */
    public final void showToastAsync(final String text) {
        TaskHub.getMainExecutor().execute(new Runnable() {
            @Override
            public void run() {
                ToastUtils.showShort(AppInstance.getApplication(), text);
            }
        });
    }

    /**
     * Branches in a fixed order: stop-soft first, then local database mode, then ERP HTTP. The
     * callback is therefore invoked on the IO thread, never on the caller's.
     */
    public final void callInnerService(final String serviceName, ResultCallback callback, final boolean isShowDialog) {
        TaskHub.getIoExecutor().execute(new Runnable() {
            @Override
            public void run() {
                boolean supportStopSoft = supportsStopSoft();
                Logger2.info(TAG, "callInnerService supportStopSoft " + supportStopSoft);
                // Stop-soft sends nothing and reports success at once; only the local action and
                // feedback state record the call.
                if (supportStopSoft) {
                    if (isShowDialog) {
                        showCancelDialog();
                        showToastAsync(AppInstance.getApplication().getResources().getString(R.string.call_success));
                    }
                    ActionSourceHolder.getInstance().getActionOperate().call(serviceName);
                    FeedbackState.getInstance().setState(true, serviceName);
                    if (callback != null) {
                        callback.onSuccess(true);
                    }
                    return;
                }
                HJCallEntity hjCallEntity;
                if (isLocalCallMode()) {
                    // "服务生" maps straight to the default id; any other name is looked up by its
                    // trimmed call-type name and falls back to the same default.
                    int callTypeId = serviceName.equals("服务生") ? defaultCallTypeId : CallManager.this.findCallTypeId(serviceName);

                    hjCallEntity = requestCallFromDatabase(callTypeId);
                    if (hjCallEntity == null) {
                        if (isShowDialog) {
                            showToastAsync(AppInstance.getApplication().getResources().getString(R.string.call_failed));
                        }
                        if (callback != null) {
                            callback.onError("error");
                        }
                        return;
                    }
                    // A result of 0 means success, matching the "0 success, 1 failure" note logged
                    // by cancelCallViaDatabase; any other code is a failure.
                    if (hjCallEntity.result == 0) {
                        if (isShowDialog) {
                            showCancelDialog();
                            showToastAsync(AppInstance.getApplication().getResources().getString(R.string.call_success));
                        }
                        ActionSourceHolder.getInstance().getActionOperate().call(serviceName);
                        FeedbackState.getInstance().setState(true, serviceName);
                        if (callback != null) {
                            callback.onSuccess(true);
                        }
                    } else {
                        if (isShowDialog) {
                            showToastAsync(AppInstance.getApplication().getResources().getString(R.string.call_failed));
                        }
                        if (callback != null) {
                            callback.onError("error");
                        }
                    }

                    return;
                }
                // Blocking HTTP call, acceptable here because this runnable is already on the IO
                // executor.
                CallTypeResponse callTypeResponse = sendErpCall(serviceName);
                if (callTypeResponse == null) {
                    if (isShowDialog) {
                        showToastAsync(AppInstance.getApplication().getResources().getString(R.string.call_failed));
                    }
                    if (callback != null) {
                        callback.onError("error");
                    }
                    return;
                }
                // errcode 0 is the only success code here, whereas fetchCallTypeData also accepts
                // 200.
                if (callTypeResponse.errcode == 0) {
                    if (isShowDialog) {
                        showCancelDialog();
                        showToastAsync(AppInstance.getApplication().getResources().getString(R.string.call_success));
                    }
                    FeedbackState.getInstance().setState(true, serviceName);
                    ActionSourceHolder.getInstance().getActionOperate().call(serviceName);
                    if (callback != null) {
                        callback.onSuccess(true);
                    }
                } else {
                    if (isShowDialog) {
                        // Prefers the server's errmsg as the toast text and falls back to the
                        // generic failure string when it is empty.
                        if (callTypeResponse != null && !TextUtils.isEmpty(callTypeResponse.errmsg)) {
                            showToastAsync(callTypeResponse.errmsg);
                        } else {
                            showToastAsync(AppInstance.getApplication().getResources().getString(R.string.call_failed));
                        }
                    }
                    if (callback != null) {
                        callback.onError("error");
                    }
                }
            }
        });
    }

    /**
     * No toast, dialog, house-light hook or controller notification, and no caller callback.
     */
    public void callSilently(String content) {
        callWithFeedback(content, null, false);
    }

    public void call(String content) {
        callWithCallback(content, null);
    }

    public void callWithCallback(final String serviceName, final ResultCallback callback) {
        callWithFeedback(serviceName, callback, true);
    }

    /**
     * Wraps the caller's callback so that a successful call shown to the user also fires the
     * wind-speed house-light hook and notifies the remote or local controller, depending on remote
     * mode. The caller then receives onSuccess(0), not the inner true. Errors pass through
     * unchanged.
     */
    public void callWithFeedback(final String serviceName, final ResultCallback callback, final boolean isShowDialog) {
        callInnerService(serviceName, new ResultCallback() {
            @Override
            public void onSuccess(Object o) {
                if (isShowDialog) {
                    ServiceLocator.getCenterControlService().getHouseLight().onWindSpeedChanged();
                    if (AddressManager.getInstance().getSettingsReader().isRemoteMode()) {
                        ControllerFactory.getRemoteController().callService();
                    } else {
                        ControllerFactory.getLocalController().callService();
                    }
                }
                if (callback != null) {
                    callback.onSuccess(0);
                }
            }

            @Override
            public void onError(String error) {
                if (callback != null) {
                    callback.onError(error);
                }
            }
        }, isShowDialog);
    }

    /**
     * Stop-soft only shows a success toast, local mode cancels through the database on the IO
     * executor, and ERP mode posts an asynchronous HTTP cancel.
     */
    public void cancelCall() {
        boolean supportStopSoft = supportsStopSoft();
        Logger2.info(TAG, "cancelCall  supportStopSoft " + supportStopSoft);
        if (supportStopSoft) {
            ToastUtils.showShort(AppInstance.getApplication(), AppInstance.getApplication().getResources().getString(R.string.cancel_success));
        } else {
            boolean isLocalService = isLocalCallMode();
            if (isLocalService) {
                TaskHub.getIoExecutor().execute(new Runnable() {
                    @Override
                    public void run() {
                        if (cancelCallViaDatabase() == 0) {
                            showToastAsync(AppInstance.getApplication().getResources().getString(R.string.cancel_success));
                        } else {
                            showToastAsync(AppInstance.getApplication().getResources().getString(R.string.cancel_failed));
                        }
                    }
                });
            } else {
                cancelCallRequest(new ResultCallback<Boolean>() {
                    @Override
                    public void onSuccess(Boolean aBoolean) {

                        ToastUtils.showShort(AppInstance.getApplication(), AppInstance.getApplication().getResources().getString(R.string.cancel_success));
                    }

                    @Override
                    public void onError(String error) {
                        ToastUtils.showShort(AppInstance.getApplication(), AppInstance.getApplication().getResources().getString(R.string.cancel_failed));
                    }
                });
            }

        }
        // Runs right after dispatching the cancel, without waiting for the database or HTTP
        // result, so the lights and action state change even if the cancel later fails.
        ServiceLocator.getCenterControlService().getHouseLight().onExhaustChanged();
        ActionSourceHolder.getInstance().getActionOperate().cancelCall();
        switchHouseLight();

    }

    /**
     * The cancel body carries only the local IP.
     */
    public void cancelCallRequest(ResultCallback<Boolean> listener) {
        SendOrCancelCallRequest body = new SendOrCancelCallRequest(AddressManager.getInstance().getLocalIp());
        CallApi.getInstance().enqueueCall(body, listener);
    }

    /**
     * Sends a CRLF-terminated text command with an empty staff number and call type 0 for this
     * room. Returns the raw error code from TDDatabaseEx, where 0 is success.
     */
    public int cancelCallViaDatabase() {
        String requestStr = "CancelCall StaffNo: CallType:0 IP:" + TDNetworkManager.getRoomIP() + "\r\n\r\n";
        TDDatabaseEx tdDatabase = new TDDatabaseEx();
        int result = tdDatabase.getDataFromThunderBusinessWithErrorCode(requestStr);
        BusinessLogger.debugCompat(TAG, " CancelCall requestStr = " + requestStr + " ,result = " + result + "(0：成功 1：失败)");
        return result;
    }

    /**
     * Never returns null: the entity always carries the error code in result. If a reply payload
     * exists, it is unpacked little-endian into the same entity, and czResult is converted to
     * strResult. A StructException is printed and leaves whatever fields were already filled.
     */
    public HJCallEntity requestCallFromDatabase(int callTypeId) {

        String requestStr = "Call MachineIpAddress:" + TDNetworkManager.getMyRealIp() + " RoomIpAddress:" + TDNetworkManager.getRoomIP() + " CallTypeID:" + callTypeId;

        TDDatabaseEx tdDatabase = new TDDatabaseEx();
        int result = tdDatabase.getDataFromThunderBusinessWithErrorCode(requestStr);
        byte[] mData = tdDatabase.getData();
        HJCallEntity callEntity = new HJCallEntity();
        callEntity.result = result;
        if (mData != null) {
            StructUnpacker unpacker = new StructUnpacker(mData, ByteOrder.LITTLE_ENDIAN);
            try {
                unpacker.readObject(callEntity);
                callEntity.strResult = StbBaseInfo.bytesToStringForDrink(callEntity.czResult);

            } catch (StructException e) {
                e.printStackTrace();
            } finally {
                // Closed in finally so the unpacker is released whether or not readObject throws.
                try {
                    unpacker.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        BusinessLogger.debugCompat(TAG, " doCallService requestStr = " + requestStr + " ,result = " + result + " ,resultStr = " + callEntity.strResult);
        return callEntity;
    }

    /**
     * Blocks on CallApi.executeCall, so call it off the main thread; RemainTimeManager relies on
     * the callback having run before this returns. A null response reports "response is null".
     * With a null callback nothing is reported in either case.
     */
    public void fetchCallTypeData(final ResultCallback<CallTypeResponse.DataBean> resultCallback) {
        SendOrCancelCallRequest body = new SendOrCancelCallRequest(AddressManager.getInstance().getLocalIp());
        CallTypeResponse response = CallApi.getInstance().executeCall(body);
        if (response != null && resultCallback != null) {
            // Both 0 and 200 count as success.
            if (response.errcode == 0 || response.errcode == 200) {
                CallTypeResponse.DataBean data = response.getData();
                resultCallback.onSuccess(data);
            } else {
                resultCallback.onError(response.errmsg);
            }
        } else if (null != resultCallback) {
            resultCallback.onError("response is null");
        }
    }

    /**
     * Example: a "搜娱ERP" server always gives 1; otherwise 3 names give 2, 7 names give 3, and an
     * empty list stays 1.
     */
    public int getCallTypeMode() {
        int callTypeMode = 1;
        if (!isFirstErp()) {
            List<String> serverNames = getServerNames();

            if (serverNames != null && serverNames.size() > 0 && serverNames.size() < 5) {
                callTypeMode = 2;
            } else if (serverNames.size() > 4) {
                callTypeMode = 3;
            }
        }

        return callTypeMode;
    }

    public String getErpServerUrl() {

        return "http://" + getThirdErpIp() + ":8080/";
    }

    public String getThirdErpIp() {
        return KvManager.getPrefs().getString("third_erp_ip", "");
    }

    /**
     * Returns AddressManager.getErpIp(); canCancelCall treats an empty value as no staff number.
     */
    public String getStaffNo() {
        return AddressManager.getInstance().getErpIp();
    }

    public String getErpServerName() {
        return AddressManager.getInstance().getSettingsReader().getSetting("ERPServerName");
    }

    public int getServerType() {
        return AddressManager.getInstance().getErpType();
    }

    /**
     * The first entry whose trimmed name equals serverName exactly (case-sensitive, with the
     * argument itself not trimmed) wins. Entries with empty names are skipped, and the fallback is
     * defaultCallTypeId.
     */
    public int findCallTypeId(String serverName) {
        if (!this.callTypes.isEmpty()) {
            for (CallTypesHJResponse callTypesHJResponse : this.callTypes) {
                if (!TextUtils.isEmpty(callTypesHJResponse.getSzCallTypesName())) {
                    if (callTypesHJResponse.getSzCallTypesName().trim().equals(serverName)) {
                        Logger2.info(TAG, " huijin call service id " + callTypesHJResponse.getDwCallTypeID());
                        return callTypesHJResponse.getDwCallTypeID();
                    }
                }
            }
        }
        return defaultCallTypeId;
    }

    public List<String> getServerNames() {

        return serverNames;
    }

    /**
     * Builds and returns a fresh list without touching this.callTypes, so callers must pass the
     * result to setCallTypes. The native call supplies the record count, and the payload is
     * unpacked little-endian, one struct per record. No payload gives an empty list. A
     * StructException keeps the records already read, and a negative count with a payload present
     * throws NegativeArraySizeException.
     */
    public ArrayList<CallTypesHJResponse> loadCallTypes() {
        TDDatabaseEx tdDatabase = new TDDatabaseEx();
        String requestStr = "GetStaffByCallType\r\n\r\n";
        int total = tdDatabase.getNewCallTypeFromThunderBusiness(requestStr);
        byte[] mData = tdDatabase.getData();

        ArrayList<CallTypesHJResponse> callTypes = new ArrayList<>();
        if (mData != null) {
            NewCallTypesInfo[] callTypesInfos = new NewCallTypesInfo[total];
            StructUnpacker unpacker = new StructUnpacker(mData, ByteOrder.LITTLE_ENDIAN);
            try {

                for (int i = 0; i < total; i++) {
                    callTypesInfos[i] = new NewCallTypesInfo();
                    unpacker.readObject(callTypesInfos[i]);
                    callTypes.add(new CallTypesHJResponse(callTypesInfos[i].dwCallTypesID, callTypesInfos[i].szCallTypesName, callTypesInfos[i].nAttribute));
                }

            } catch (StructException e) {
                e.printStackTrace();
            } finally {
                try {
                    unpacker.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        BusinessLogger.debugCompat(TAG, " getStaffByCallType requestStr = " + requestStr + " ,total = " + total);
        return callTypes;
    }
}
