/*
 * Answers song-queue requests with JSON built from the play service. The list method returns the
 * ordered and already-sung lists, play only logs, and anything else flags ERR_UNSUPPORTED.
 * buildSongListJson fetches both lists and converts them through toNanoSongs, which tags each
 * entry with a status code chosen by the caller.
 */
package app.httpd.handler;

import com.pelmezo.biz_nano.httpd.HttpResponse;
import com.pelmezo.biz_nano.httpd.HttpdHandler;
import com.pelmezo.biz_nano.httpd.entity.NanoSongInfo;
import com.pelmezo.biz_nano.httpd.entity.ResponseSelectSong;
import com.pelmezo.lib_common.feature.order.OrderedSong;
import com.pelmezo.lib_common.router.arouter.IPlayService;

import app.score.ui.ServiceLocator;
import app.util2.Logger2;

import h.j.json.ConverterProvider;
import h.j.json.api.JsonParser;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

@HttpdHandler(name = "song")
public class SongHandler extends BaseHandler {

    @Override
    public org.nanohttpd.protocols.http.response.Response handle(final String uri, final String method, final org.nanohttpd.protocols.http.IHTTPSession session,
                    final String responseBody,
                    final Map<String, Object> header) {

        String responseJson = "";

        // Dispatches on the method argument, and every branch except list returns null.
        switch (method) {
            case "list":
                Logger2.debug("song", uri);
                responseJson = buildSongListJson();
                Logger2.info("song"," responseJson " + responseJson);
                return org.nanohttpd.protocols.http.response.Response.newFixedLengthResponse(org.nanohttpd.protocols.http.response.Status.OK, "application/json", responseJson);

            case "play":
                Logger2.debug("song", uri);

                break;

            default:
                BaseHandler.putResponse(header, HttpResponse.ERR_UNSUPPORTED);
                break;
        }

        return null;
    }

    /**
     * Copies only the song ID (as a string), title and artist, gives every entry the same status,
     * and fixes the remaining constructor arguments. A null list gives an empty list. Null
     * elements are skipped, so the result can be shorter than the input.
     */
    public final List<NanoSongInfo> toNanoSongs(List<OrderedSong> orderedSongList, int status) {
        List<NanoSongInfo> nanoSongs = new ArrayList<>();
        if( orderedSongList == null ) {
            return nanoSongs;
        }

        NanoSongInfo nanoSong;
        OrderedSong orderedSong;

        for( int i = 0; i < orderedSongList.size(); i++ ) {
            orderedSong = orderedSongList.get(i);

            if( orderedSong == null ) {
                continue;
            }

            nanoSong = new NanoSongInfo(String.valueOf(orderedSong.getSongID()),
                    orderedSong.getSongTitle(), orderedSong.getArtistName(),
                    status,null,null,null,null,
                    1, 0,false,null,null);
            nanoSongs.add(nanoSong);

        }
        return nanoSongs;
    }

    /**
     * A successful response carries code 1 and the message success. Returns null when the play
     * service or converter is unavailable. If anything throws, it instead serializes code 1001
     * with the exception message, and returns null if that also fails.
     */
    public final String buildSongListJson() {

        ResponseSelectSong responseSelectSong = new ResponseSelectSong();
        String responseJson = null;

        try {
            IPlayService playService = ServiceLocator.getPlayService();
            if (playService != null) {
                List<OrderedSong> orderedSongList = playService.getOrderedSongList();
                responseSelectSong.setCode(1);
                responseSelectSong.setMsg("success");

                List<NanoSongInfo> nanoSongs = toNanoSongs(orderedSongList, 2);
                responseSelectSong.setOrderedSongList(nanoSongs);

                // Ordered songs are created with status 2, then the first one is changed to 1.
                // Sung songs below get status 0.
                if( nanoSongs != null && nanoSongs.size() > 0) {
                    nanoSongs.get(0).setStatus(1);
                }

                List<NanoSongInfo> singedSongList = toNanoSongs(playService.getSingedSongList(), 0);
                responseSelectSong.setSangSongList(singedSongList);

                JsonParser converter = ConverterProvider.getInstance().getConverter();
                if (converter != null) {
                    responseJson = converter.toJsonString(responseSelectSong);
                }

            }
        } catch (Exception ex) {
            ex.printStackTrace();
            responseSelectSong.setCode(1001);
            responseSelectSong.setMsg(ex.getLocalizedMessage());
            try {
                JsonParser converter = ConverterProvider.getInstance().getConverter();
                if (converter != null) {
                    responseJson = converter.toJsonString(responseSelectSong);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        return responseJson;
    }
}
