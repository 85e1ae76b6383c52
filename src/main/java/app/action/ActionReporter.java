/*
 * Queues action commands and reports them to a remote sync endpoint off the caller's thread.
 * postCommand wraps each command in a message that the Handler delivers 200 ms later on its own
 * HandlerThread. There the callback routes it to reportCommand, which builds the URL, turns the
 * body into JSON and passes both, with the query parameters, to ReportManager. All delivery goes
 * through one looper, so reports run one at a time.
 */
package app.action;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Message;

import androidx.annotation.NonNull;

import com.pelmezo.lib_common.feature.increment.ActionCommand;

import h.j.json.ConverterProvider;
import h.j.json.api.JsonParser;
import app.outnet.api.OutNetApi;
import app.outnet.report.ReportManager;
import app.util2.Logger2;

import java.util.Map;

public class ActionReporter {
    public Handler handler;

    public ActionReporter() {
        // The thread must be started before getLooper is called, or there is no looper for the
        // Handler to attach to.
        HandlerThread handlerThread = new HandlerThread("vod-action-thread");
        handlerThread.start();
        this.handler = new Handler(handlerThread.getLooper(), callback);
    }

    public Handler.Callback callback = new Handler.Callback() {
        @Override
        public boolean handleMessage(@NonNull Message msg) {
            int what = msg.what;
            ActionCommand actionCommand = (ActionCommand) msg.obj;
            switch (what) {
                case 1:
                    reportCommand(actionCommand);
                    break;
            }
            // Returning false lets the Handler's own handleMessage run as well; a plain Handler
            // does nothing there.
            return false;
        }
    };

    public final String getReportUrl() {
        String host = OutNetApi.apolloHost;
        StringBuilder urlBuilder = new StringBuilder();
        // No separator is added between host and path, so the host value must supply its own
        // trailing slash before apollo/vodsync.
        urlBuilder.append("http://");
        urlBuilder.append(host);
        urlBuilder.append("apollo/vodsync");
        return urlBuilder.toString();
    }

    public final void reportCommand(ActionCommand actionCommand) {
        try {
            String actionUrl = getReportUrl();
            Map<String, String> requestParams = actionCommand.requestParams;
            JsonParser converter = ConverterProvider.getInstance().getConverter();
            Map<String, Object> requestBody = actionCommand.requestBody;
            String bodyJson = converter.toJson(requestBody);
            Logger2.info("ActionReport",
                    " bodyJson " + bodyJson + " requestParams " + requestParams.toString());
            ReportManager.getInstance().reportVodOperateState(actionUrl, requestParams, bodyJson);
        } catch (Exception e) {
            e.printStackTrace();
            Logger2.error("ActionReport", "Exception " + e.getMessage());
        }
    }

    public void postCommand(ActionCommand actionCommand) {
        if (actionCommand == null) {
            Logger2.error("ActionReport", "actionCommand is null");
            return;
        }
        Message msg = Message.obtain();
        msg.what = 1;
        msg.obj = actionCommand;
        handler.sendMessageDelayed(msg, 200L);
    }
}
