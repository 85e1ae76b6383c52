/*
 * Chain node that connects native-layer callbacks, gives the configured server addresses to the
 * native network layer and then initializes the native environment. The node passes only when
 * initNativeEnv reports success. Native error, info and wait callbacks become posted messages and
 * InitActionInfo dialogs through the static listener in TaskChain, so they reach the UI only while
 * a listener is set. Time-set commands from the native side run as root, and are converted first
 * on RK3568 devices. The four IPs and the server type are pushed before initNativeEnv is called.
 */
package com.pelmezo.biz_launcher.core.chain.chaintask;

import android.annotation.SuppressLint;

import app.startup.InitActionInfo;
import app.preload.ServerConfigSync;
import app.preload.SourcesPreloadHelper;
import app.util2.AppInstance;
import app.util2.Logger2;
import app.score.config.AddressManager;
import app.score.config.ServerListManager;
import device.display.DeviceType;
import app.score.ui.ServiceLocator;
import app.cmdline.CmdlineProxyClient;

import com.pelmezo.biz_launcher.R;
import com.pelmezo.biz_launcher.core.InitAction;
import com.pelmezo.biz_launcher.core.chain.TaskChain;
import com.pelmezo.biz_launcher.manager.ErrorInfoManager;
import com.pelmezo.ktv.model.TDServerInfo;
import com.pelmezo.ktv.thunderndk.manager.ServerInfoHelper;
import com.pelmezo.ktv.thunderndk.manager.StringEncodingManager;
import com.pelmezo.ktv.thunderndk.manager.TDNetworkManager;
import com.pelmezo.ktv.thunderndk.nativecallback.TDUpdateServerInfoCallback;
import com.pelmezo.ktv.thunderndk.thunderapi.TDMainConfig;
import com.pelmezo.ktv.thunderndk.thunderapi.TDNativeCommonListener;
import com.pelmezo.ktv.thunderndk.thunderapi.TDNativeMessage;
import com.pelmezo.lib_common.router.arouter.IBaiYunMsgService;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.TimeZone;

/**
 * 获取服务器地址列表任务.
 *
 * <p>Passes the server addresses to the native layer and initializes the native environment.
 */
public class AddressListTask extends TaskChain {

    public AddressListTask(TaskChain next) {
        super(next);
    }

    /**
     * Converts the quoted GMT time in the command into a GMT+8 "date ... set" command.
     */
    @SuppressLint("SimpleDateFormat")
    private String commandConvert(String command) {
        // Takes the text between the first and last double quote as a GMT time in "yyyy-MM-dd
        // HH:mm:ss" form. It re-renders that time in GMT+8 as month, day, hour, minute, two-digit
        // year, then ".ss". For example, 16:30:05 GMT becomes 00:30 on the following day, with
        // ".05" for the seconds.
        try {
            // With no quote, indexBegin is 0 and indexEnd is -1, so substring throws. With a
            // single quote, begin passes end and it also throws. Both cases end in the catch.
            int indexBegin = command.indexOf("\"") + 1;
            int indexEnd = command.lastIndexOf("\"");
            String timeString = command.substring(indexBegin, indexEnd);

            SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            format.setTimeZone(TimeZone.getTimeZone("GMT"));
            Date gmtData = format.parse(timeString);

            SimpleDateFormat format2 = new SimpleDateFormat("MMddHHmmyy.ss");
            format2.setTimeZone(TimeZone.getTimeZone("GMT+8"));

            return "date " + format2.format(gmtData) + " set";
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Any parse or substring failure returns the command unchanged, so the caller still runs
        // the native command as given.
        return command;
    }


    @Override
    public boolean handlerTask() {
        // Callbacks are registered before initNativeEnv below, so they are already in place when
        // it runs.
        TDNativeCommonListener.getInstance().setOnNativeExceptionNotifyListener(
                new TDNativeCommonListener.OnNativeExceptionNotifyListener() {
                    @Override
                    public void onCustomError(int i, int i1, Object o) {
                        Logger2.info(TAG, "  errorType " + i + " detail " + i1 + "  obj " + o);
                        // Error type -1000 is looked up as a soft-dog error first. When that
                        // lookup finds an entry, the generic dialog below is skipped, even if the
                        // second lookup finds no message.
                        if (i == -1000) {
                            ErrorInfoManager.ErrorInfo softErrorInfo =
                                    ErrorInfoManager.getInstance().getSoftDogErrorInfo(i, i1);
                            if (softErrorInfo != null) {
                                ErrorInfoManager.ErrorInfo info =
                                        ErrorInfoManager.getInstance().getErrorInfo(softErrorInfo.errorId);
                                if (info != null) {
                                    postAction(new InitActionInfo(
                                            InitAction.DIALOG, String.valueOf(info.errorId), info.message));
                                }
                                // Returning here keeps a mapped soft-dog error from also producing
                                // the raw-code dialog.
                                return;
                            }
                        }
                        // Fallback dialog: the raw error type is the code, and the object is cast
                        // to String as the message, or "" when it is null.
                        postAction(new InitActionInfo(InitAction.DIALOG,
                                String.valueOf(i), (o != null ? (String) o : "")));
                    }

                    @Override
                    public void onGetNativeInfo(int infoType) {
                        Logger2.info(TAG, "  onGetNativeInfo infoType " + infoType);
                        // Only info types 1 and 2 produce output: a success message, then
                        // HIDE_DIALOG. Any other type is only logged.
                        switch (infoType) {
                            case 1:
                                postMessage(AppInstance.getApplication().getString(
                                        R.string.init_load_get_dhcp_server_success));
                                postAction(new InitActionInfo(InitAction.HIDE_DIALOG));
                                break;
                            case 2:
                                postMessage(AppInstance.getApplication().getString(
                                        R.string.init_load_get_server_info_success));
                                postAction(new InitActionInfo(InitAction.HIDE_DIALOG));
                                break;
                            default:
                                break;
                        }
                    }

                    @Override
                    public void onNativeError(int i, int i1) {
                        Logger2.info(TAG, "  onNativeError errorType " + i + " extra " + i1);

                        // A dialog appears only when both the dog-error mapping and its error
                        // entry exist. Otherwise the error is only logged.
                        ErrorInfoManager.ErrorInfo dogErrorInfo =
                                ErrorInfoManager.getInstance().getDogErrorInfo(i, i1);
                        if (dogErrorInfo != null) {
                            ErrorInfoManager.ErrorInfo info =
                                    ErrorInfoManager.getInstance().getErrorInfo(dogErrorInfo.errorId);
                            if (info != null) {
                                postMessage(info.message + " " + info.errorId);
                                postAction(new InitActionInfo(
                                        InitAction.DIALOG, String.valueOf(info.errorId), info.message));
                            }
                        }
                    }

                    @Override
                    public void onWaitingForNativeInfo(int i, int i1) {
                        Logger2.info(TAG, "  onWaitingForNativeInfo infoType " + i + "  extra " + i1);
                        // A generic wait message is posted only when the pair maps to a known
                        // server error entry.
                        ErrorInfoManager.ErrorInfo errorInfo =
                                ErrorInfoManager.getInstance().getServerErrorInfo(i, i1);
                        if (errorInfo != null) {
                            Logger2.info(TAG, "warningInfo " + errorInfo.errorId + errorInfo.message);
                            postMessage(" 请耐心等待服务启动 ");
                        }
                    }
                });

        TDMainConfig.getInstance().setSetTimeCallback(new TDMainConfig.SetTimeCallback() {
            @Override
            public void setTime(String command) {
                // Only RK3568 devices get the GMT to GMT+8 conversion. Other devices submit the
                // native command as it arrives.
                if (DeviceType.isRk3568()) {
                    command = commandConvert(command);
                }
                Logger2.error("thunderInit", "time command : " + command);
                CmdlineProxyClient.submitAsRoot(command);
            }
        });

        ServerConfigSync.syncServerConfig();

        String transferServerIp = AddressManager.getInstance().getTransferServerIp();
        String erpIp            = AddressManager.getInstance().getErpIp();
        String databaseIp       = AddressManager.getInstance().getDatabaseIp();
        String cloudDlServerIp  = AddressManager.getInstance().getCloudDlServerIp();
        int    serverType       = AddressManager.getInstance().getServerType();

        SourcesPreloadHelper.fetchKtvInfo(transferServerIp);

        // Each IP is registered under its own numeric kind (7, 9, 10, 3). The native return values
        // are only logged, so a failure here does not fail the node.
        Logger2.error("thunderInit", "TDSetServerList erp: "
                + TDNetworkManager.TDSetServerIP(erpIp, 7));
        Logger2.error("thunderInit", "TDSetServerList database: "
                + TDNetworkManager.TDSetServerIP(databaseIp, 9));
        Logger2.error("thunderInit", "TDSetServerList transfer: "
                + TDNetworkManager.TDSetServerIP(transferServerIp, 10));
        Logger2.error("thunderInit", "TDSetServerList cloudDL: "
                + TDNetworkManager.TDSetServerIP(cloudDlServerIp, 3));
        Logger2.error("thunderInit", "TDSetServerType isSetServerType: "
                + TDNetworkManager.TDSetServerType(serverType));

        int serverCharset = ServerInfoHelper.getInstance().getServerCharset();
        Logger2.info(TAG, "server type = " + serverType + ", charset = " + serverCharset);
        // UTF-8 string encoding is switched on only when the server type is 2 and the charset is
        // 1. In any other combination the encoding is left untouched.
        if (serverType == 2) {
            Logger2.debug(TAG, "Current server type is arm");
            if (serverCharset == 1) {
                StringEncodingManager.useUTF8Encode();
            }
        }

        Logger2.error("thunderInit", "erpIp : " + erpIp);
        Logger2.error("thunderInit", "databaseIp : " + databaseIp);
        Logger2.error("thunderInit", "transferServerIp : " + transferServerIp);
        Logger2.error("thunderInit", "cloudDLServerIp : " + cloudDlServerIp);
        Logger2.error("thunderInit", "ktv id : " + AddressManager.getInstance().getKtvId());
        Logger2.error("thunderInit", "Multi type address loaded successfully");
        Logger2.info(TAG, " serverType  " + serverType);

        // These messages go to the listener for display, alongside the log lines above.
        postMessage("erpIp : " + erpIp);
        postMessage("databaseIp : " + databaseIp);
        postMessage("transferServerIp : " + transferServerIp);
        postMessage("cloudDLServerIp : " + cloudDlServerIp);
        postMessage("ktv id : " + AddressManager.getInstance().getKtvId());
        postMessage("Erp、数据库、云下载、中转地址拉取成功~！");

        // Each server-info update from the native layer is forwarded to ServerListManager with its
        // index.
        TDUpdateServerInfoCallback.setServerInfoUpdateInterface(new TDUpdateServerInfoCallback.IServerInfoUpdate() {
            @Override
            public void onServerInfoUpdate(int i, TDServerInfo tdServerInfo) {
                ServerListManager.getInstance().sendServerInfo(i, tdServerInfo);
            }
        });

        postMessage("ThunderJni 初始化开始~");
        // The result of this call is the node's pass/fail value returned at the end.
        boolean nativeEnv = TDMainConfig.getInstance().initNativeEnv(
                AddressManager.getInstance().getMainServerIp(),
                AddressManager.getInstance().getSoftDogIp());

        // The message handler is attached only when the service is available. Its absence does not
        // change the result.
        IBaiYunMsgService baiyunService = ServiceLocator.getBaiYunMsgService();
        if (baiyunService != null) {
            TDNativeMessage.getInstance().setHandler(baiyunService.getBaiYunHandler());
        }

        Logger2.info(TAG, "  nativeEnv  " + nativeEnv);
        postMessage(nativeEnv ? "ThunderJni 初始化开始成功~" : "ThunderJni 初始化开始失败~");
        // currentMsg carries the success or failure text, so a listener can read it through
        // getCurrentMsg after onTaskPassed or onTaskFailed.
        setCurrentMsg(nativeEnv
                ? AppInstance.getApplication().getString(R.string.init_load_thunder_ndk_success)
                : AppInstance.getApplication().getString(R.string.init_load_thunder_ndk_fail));
        return nativeEnv;
    }
}
