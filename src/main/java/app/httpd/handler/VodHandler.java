/*
 * Handles the "vod_v2" sub-paths. "alarm" reads a JSON command and schedules a countdown video
 * with its media URL and show time. "responsecall" posts true to the "hide_cancel_call_dialog"
 * channel and then cancels the call through the action operator. "drink", "speak", "video" and
 * "onsale" are accepted with no action, and other sub-paths get the unsupported response.
 */
package app.httpd.handler;

import com.pelmezo.biz_nano.httpd.HttpResponse;
import com.pelmezo.biz_nano.httpd.HttpdHandler;
import com.pelmezo.biz_nano.httpd.entity.AlarmVideoCommand;

import h.j.json.ConverterProvider;
import app.action.ActionSourceHolder;
import app.core.runtime.CountdownVideoAlarm;
import com.pelmezo.lib_common.livedatabus.LiveEventBus;
import app.util2.Logger2;
import app.util2.StringUtils;

import java.util.Map;

@HttpdHandler(name = "vod_v2")
public class VodHandler extends BaseHandler {

    @Override
    public org.nanohttpd.protocols.http.response.Response handle(String method, String uri, org.nanohttpd.protocols.http.IHTTPSession request,
                     String body, Map<String, Object> result) {

        Logger2.info("ERPDealHandler" , "name = " + method + " subName= " + uri + " body " + body);

        switch (uri) {
            case "drink":
                break;
            case "speak":
                break;
            case "video":
                break;
            case "alarm":
                // The JSON command is taken from the raw query string, not from the request body,
                // so the command has to arrive in the URL.
                handleAlarmVideo(request.getQueryParameterString());
                break;
            case "responsecall":
                //关闭电话
                LiveEventBus.getInstance().getChannel("hide_cancel_call_dialog").postValue(Boolean.TRUE);
                ActionSourceHolder.getInstance().getActionOperate().cancelCall();
                break;
            case "onsale":
                break;
            default:
                // Unknown uri
                putResponse(result, HttpResponse.ERR_UNSUPPORTED);
                break;
        }

        return null;
    }

    /**
     * A blank string, a null parse result, or any exception from parsing or scheduling ends the
     * call with just a log entry or a printed stack trace. No error reaches the result map.
     */
    private void handleAlarmVideo(String body) {
        try {

            if (StringUtils.isBlank(body)) {
                Logger2.error("ERPDealHandler", " body is null ");
                return;
            }

            AlarmVideoCommand alarmVideoCommand = ConverterProvider.getInstance().getConverter()
                    .fromJson(
                            body,
                            AlarmVideoCommand.class
                    );

            Logger2.info("ERPDealHandler", "  alarmVideoCommand " + alarmVideoCommand);

            if (alarmVideoCommand == null) {
                Logger2.info("ERPDealHandler", " alarmVideoCommand is null ");
                return;
            }

            String mediaUrl = alarmVideoCommand.getMediaUrl();
            long showTime = alarmVideoCommand.getShowTime();
            CountdownVideoAlarm.getInstance()
                    .scheduleVideo(mediaUrl, showTime);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
