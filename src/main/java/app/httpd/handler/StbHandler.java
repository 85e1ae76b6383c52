/*
 * Serves two JSON endpoints selected by method: the media URL and server IP of the current song,
 * and the company and product names used for upgrades. Data comes from the play service and
 * CmdlineProxyClient and is serialized with the shared converter. Any failure inside a builder is
 * printed and becomes a null body. Unknown methods return null without setting an error in the
 * header map.
 */
package app.httpd.handler;

import com.pelmezo.biz_nano.httpd.HttpdHandler;
import com.pelmezo.biz_nano.httpd.entity.ServerLoadResponseSong;
import com.pelmezo.lib_common.cypresscloud.search.song.Song;
import com.pelmezo.lib_common.feature.order.OrderedSong;
import com.pelmezo.lib_common.pad.upgrade.entity.UpgradeDir;
import com.pelmezo.lib_common.router.arouter.IPlayService;

import app.cmdline.CmdlineProxyClient;
import app.httpd.HttpdException;
import app.score.ui.ServiceLocator;
import app.util2.Logger2;

import h.j.json.ConverterProvider;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

@HttpdHandler(name = "stb")
public class StbHandler extends BaseHandler {

    @Override
    public org.nanohttpd.protocols.http.response.Response handle(final String uri, final String method, final org.nanohttpd.protocols.http.IHTTPSession session,
                    final String responseBody,
                    final Map<String, Object> header) throws HttpdException {

        // The request body is logged in full together with the uri and method.
        Logger2.info("StbHandler", "name = " + uri + " subName= " + method
                + " body " + responseBody);

        org.nanohttpd.protocols.http.response.Response response;
        String json;

        switch (method) {
            case "playingsong":
                Logger2.debug("song", uri);
                json = buildPlayingSongJson();
                response = org.nanohttpd.protocols.http.response.Response.newFixedLengthResponse(org.nanohttpd.protocols.http.response.Status.OK, "application/json", json);
                Logger2.debug("song", json);
                break;

            case "upgradedir":
                Logger2.debug("song", uri);
                json = buildUpgradeDirJson();
                response = org.nanohttpd.protocols.http.response.Response.newFixedLengthResponse(org.nanohttpd.protocols.http.response.Status.OK, "application/json", json);
                break;

            default:
                response = null;
                break;
        }

        return response;
    }

    /**
     * Copies a catalogue Song field by field, passing an empty string for one constructor
     * argument, then sets the score-support flag separately. A null song throws
     * NullPointerException, which buildPlayingSongJson catches.
     */
    public final OrderedSong toOrderedSong(Song song) {
        OrderedSong orderedSong = new OrderedSong(song.getSongId(), song.getSongName(), song.getArtistID(),
                song.getArtistName(), song.getSongPath(), song.getSongVolume(), song.getSongAcc(),
                song.getSongOrg(), song.getSongLanguageId(), song.getLanguageIntl(),
                song.getVideoType(), song.isVip(), song.isVipDownLoad(), song.getCategory(), "",
                song.getMedia_light(), song.getMediaIsChuanShao(), song.getMediaChuanShaoName());
        orderedSong.setSupportScore(song.isSupportScore());
        return orderedSong;
    }

    /**
     * Falls back to the idle video song when nothing is playing. The JSON holds the playing-song
     * server IP and a one-entry media list with the song path. Returns null if the play service is
     * missing, the idle song is null, the converter is unavailable, or anything throws.
     */
    public final String buildPlayingSongJson() {
        String json = null;

        try {
            IPlayService playService = ServiceLocator.getPlayService();

            OrderedSong orderedSong = playService.getPlayingSong();
            Logger2.info("StbHandler", "  selected song " + orderedSong);
            if (orderedSong == null) {
                Song song = playService.getIdleVideoSong();
                orderedSong = toOrderedSong(song);
                Logger2.info("StbHandler", "  idle song " + orderedSong);
            }

            ServerLoadResponseSong server = new ServerLoadResponseSong();
            if (orderedSong != null) {
                // The IP is read through a second ServiceLocator lookup rather than the
                // playService already in hand.
                final String ip = ServiceLocator.getPlayService().getPlayingSongServerIp();
                Logger2.info("StbHandler", " playingSongServerIp " + ip + " songPath " + orderedSong.getSongPath());
                server.setPlayingSongServerIp(ip);
                List<ServerLoadResponseSong.MediaInfo> mediaList = new ArrayList<>();
                ServerLoadResponseSong.MediaInfo mediaInfo = new ServerLoadResponseSong.MediaInfo();
                mediaInfo.setUrl(orderedSong.getSongPath());
                mediaList.add(mediaInfo);

                server.setMediaList(mediaList);
            }

            h.j.json.api.JsonParser converter = ConverterProvider.getInstance().getConverter();
            if (converter != null && orderedSong != null) {
                json = converter.toJsonString(server);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return json;
    }

    /**
     * The converter is used without a null check, so a missing converter lands in the catch block
     * and yields null.
     */
    public final String buildUpgradeDirJson() {
        String json = null;

        try {
            String companyName = CmdlineProxyClient.getCompany();
            String productionName = CmdlineProxyClient.getProductionName();

            UpgradeDir dir = new UpgradeDir();
            dir.setCompanyName(companyName);
            dir.setProductName(productionName);
            json = ConverterProvider.getInstance().getConverter().toJsonString(dir);

        } catch (Exception ex) {
            ex.printStackTrace();
        }

        return json;
    }
}
