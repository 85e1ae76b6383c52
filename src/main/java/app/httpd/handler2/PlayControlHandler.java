/*
 * Turns the action name in uri into one PartyControl call, parsing the JSON body only for the
 * volume and add-song actions. The outcome goes into result as an HttpResponse status, and the
 * method returns null in every case; any exception, whether from parsing or from the controller,
 * becomes ERR_INTERNAL.
 */
package app.httpd.handler2;

import com.alibaba.fastjson.TypeReference;
import com.pelmezo.biz_nano.httpd.HttpResponse;
import com.pelmezo.biz_nano.httpd.HttpdHandler;
import com.pelmezo.lib_common.feature.order.OrderedSong;
import com.pelmezo.lib_common.multicast.business.entity.UdpOrderSong;

import app.httpd.handler.BaseHandler;
import app.multicast.ControllerFactory;
import app.multicast.UdpSongConverter;
import app.party.control.PartyControl;
import app.util2.Logger2;
import app.util2.StringUtils;
import h.j.json.ConverterProvider;

import java.util.Map;

/**
 * /playcontrol/{pause,play,replay,cutsong,original,accompany,setmusicvol,setmicvol,addsong}: the
 * play commands another box forwards over HTTP (CommandTable), done as the UDP play/control and
 * song/list handlers do them. The POST body is the forwarded message body as JSON.
 */
@HttpdHandler(name = "playcontrol")
public class PlayControlHandler extends BaseHandler {

    @Override
    public org.nanohttpd.protocols.http.response.Response handle(String method, String uri, org.nanohttpd.protocols.http.IHTTPSession request,
                                                                 String body, Map<String, Object> result) {
        Logger2.info("PlayControlHandler", " uri " + uri + " body " + body);
        try {
            PartyControl songController = ControllerFactory.getSongController();
            switch (uri) {
                case "pause":
                    // true for pause and false for play, as the UDP play/control handler passes them
                    songController.switchPlay3(true);
                    break;
                case "play":
                    songController.switchPlay3(false);
                    break;
                case "replay":
                    songController.rePlay3();
                    break;
                case "cutsong":
                    songController.nextSong3();
                    break;
                case "original":
                    songController.switchTrack3(true);
                    break;
                case "accompany":
                    songController.switchTrack3(false);
                    break;
                case "setmusicvol":
                    Map<String, Object> musicBody = parseBody(body);
                    // fastjson gives whole numbers in int range as Integer, so {"vol":5} is
                    // applied, while 5.5, "5" or a missing vol is skipped and the request still
                    // reports OK.
                    if (musicBody != null && (musicBody.get("vol") instanceof Integer)) {
                        songController.setMusicVolume((int) musicBody.get("vol"));
                    }
                    break;
                case "setmicvol":
                    Map<String, Object> micBody = parseBody(body);
                    if (micBody != null && (micBody.get("vol") instanceof Integer)) {
                        songController.setMicVolume((int) micBody.get("vol"));
                    }
                    break;
                case "addsong":
                    Map<String, Object> songBody = parseBody(body);
                    // Unlike the volume actions, a blank or null body is an error here, reported
                    // as ERR_PARAMETER.
                    if (songBody == null) {
                        putResponse(result, HttpResponse.ERR_PARAMETER);
                        return null;
                    }
                    // Any nonzero partyType counts as true, e.g. 2 → true; a missing or
                    // non-integer value gives false.
                    boolean partyType = songBody.get("partyType") instanceof Integer && (int) songBody.get("partyType") != 0;
                    // Only exactly 1 gives true; 0, 2 or a missing key give false.
                    boolean isTop = songBody.get("add_song_top_key") instanceof Integer && (int) songBody.get("add_song_top_key") == 1;
                    // song_object is itself a JSON string nested in the body; a non-string value
                    // throws ClassCastException, caught below as ERR_INTERNAL.
                    UdpOrderSong orderSong = ConverterProvider.getInstance().getConverter().fromJson((String) songBody.get("song_object"), UdpOrderSong.class);
                    OrderedSong orderedSong = UdpSongConverter.toOrderedSong(orderSong);
                    songController.addSong(partyType, isTop, orderedSong);
                    break;
                default:
                    // An action name not listed gets ERR_UNSUPPORTED and returns before OK is
                    // written.
                    putResponse(result, HttpResponse.ERR_UNSUPPORTED);
                    return null;
            }
            putResponse(result, HttpResponse.OK);
        } catch (Exception e) {
            e.printStackTrace();
            putResponse(result, HttpResponse.ERR_INTERNAL);
        }
        return null;
    }

    private Map<String, Object> parseBody(String body) {
        // A blank body gives null rather than a parse error, leaving each action to decide what
        // that means.
        if (StringUtils.isBlank(body)) {
            return null;
        }
        return ConverterProvider.getInstance().getConverter().fromJson(body, new TypeReference<Map<String, Object>>() {});
    }
}
