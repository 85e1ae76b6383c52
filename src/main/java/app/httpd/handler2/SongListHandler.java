/*
 * Serves the "songlist" HTTP commands, which read and edit a song queue and a list of sung songs.
 * handle routes each subName to one method. Most methods write their outcome into the shared
 * context map through BaseHandler and return null, while the two list queries return a JSON
 * response themselves when they have items. Every queue edit is handed to the TaskHub main
 * executor, and each checks isElectronicMusicModel on the party service to choose between the
 * party service and the play service. Only deleteSong blocks until its edit has run, so that it
 * can report the removed song id.
 */
package app.httpd.handler2;

import com.pelmezo.biz_nano.httpd.HttpResponse;
import com.pelmezo.biz_nano.httpd.HttpdHandler;
import com.pelmezo.biz_nano.httpd.entity.ResponseBean;
import com.pelmezo.biz_nano.httpd.entity.phone.box.ResponseSongEntity;
import com.pelmezo.biz_nano.httpd.entity.phone.cmd.SongCommand;
import com.pelmezo.lib_common.feature.order.OrderedSong;
import com.pelmezo.lib_common.multicast.business.entity.UdpOrderSong;
import com.pelmezo.lib_common.router.arouter.IPartyService;
import com.pelmezo.lib_common.router.arouter.IPlayService;

import app.httpd.HttpdException;
import app.httpd.handler.BaseHandler;
import app.multicast.ControllerFactory;
import app.multicast.UdpSongConverter;
import app.score.ui.ServiceLocator;
import task.executor.TaskHub;
import h.j.json.ConverterProvider;
import h.j.json.api.JsonParser;
import app.util2.Logger2;
import app.util2.StringUtils;
import com.alibaba.fastjson.TypeReference;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

@HttpdHandler(name = "songlist")
public class SongListHandler extends BaseHandler {
    public Object lock = new Object();
    public static volatile boolean deleteDone;

    @Override
    public org.nanohttpd.protocols.http.response.Response handle(String name, String subName, org.nanohttpd.protocols.http.IHTTPSession session, String body, Map<String, Object> context) throws HttpdException {
        Logger2.info("SongListHandler", "name = " + name + " subName= " + subName + " body " + body);
        String responseJson = null;

        // An unmatched subName falls through every case, so nothing is written to context and null
        // is returned.
        switch (subName) {
            case "songdelete":
                deleteSong(context, body);
                break;
            case "singed":
                responseJson = getSingedSongs(context);
                // An empty string means the query found no items or failed. In both cases it has
                // already written its result into context, so control falls through to the final
                // return null.
                if (StringUtils.isNotEmpty(responseJson)) {
                    return org.nanohttpd.protocols.http.response.Response.newFixedLengthResponse(org.nanohttpd.protocols.http.response.Status.OK, "application/json", responseJson);
                }
                break;
            case "selected":
                responseJson = getSelectedSongs(context);
                if (StringUtils.isNotEmpty(responseJson)) {
                    return org.nanohttpd.protocols.http.response.Response.newFixedLengthResponse(org.nanohttpd.protocols.http.response.Status.OK, "application/json", responseJson);
                }
                break;
            case "songtop":
                topSong(context, body);
                break;
            case "songdrag":
                dragSong(context, body);
                break;
            case "randomsort":
                randomSort(context);
                break;

            case "sync_song_list":

                syncSongList(context, body);

                break;

            case "sync_singed_list":

                syncSingedList(context, body);

                break;

        }


        return null;
    }

    /**
     * Parses a SongCommand, queues the removal on the main executor, then blocks the request
     * thread until the removal has run, so the response can carry the id the service returned. A
     * blank body gives ERR_PARAMETER. A body that parses to null, a parse exception or a null play
     * service gives ERR_INTERNAL.
     */
    public final void deleteSong(Map<String, Object> context, String body) {

        try {
            if (StringUtils.isBlank(body)) {
                BaseHandler.putDefaultResult(context, HttpResponse.ERR_PARAMETER.code, HttpResponse.ERR_PARAMETER.msg);
                return;
            }

            SongCommand songCommand = ConverterProvider.getInstance().getConverter().parseObject(body, SongCommand.class);
            if (songCommand == null) {
                BaseHandler.putDefaultResult(context, HttpResponse.ERR_INTERNAL.code, HttpResponse.ERR_INTERNAL.msg);
                return;
            }
            // One-element arrays let the anonymous Runnable, which can only capture effectively
            // final locals, write the completion flag and the removed id back to this method. done
            // also serves as the monitor for the hand-off.
            final boolean[] done = {false};
            Logger2.info("SongListHandler", " handleDeleteSong  songCommand " + songCommand);
            int position = songCommand.getPosition();
            int source = songCommand.getSource();
            IPlayService playService = ServiceLocator.getPlayService();
            IPartyService partyService = ServiceLocator.getPartyService();
            final int[] songId = {0};
            if (playService != null) {
                TaskHub.getMainExecutor().execute(new Runnable() {
                    @Override
                    public void run() {
                        try {
                        // Mode and source together pick one of four removal calls. Source 0 calls
                        // remove and any other source calls removeSang, on the party service in
                        // electronic music mode and on the play service otherwise.
                        if (partyService.isElectronicMusicModel()) {
                            if (source == 0) {
                                songId[0] = partyService.remove(position);
                            } else {
                                songId[0] = partyService.removeSang(position);
                            }
                        } else {

                            if (source == 0) {
                                songId[0] = playService.remove(position);
                            } else {
                                songId[0] = playService.removeSang(position);
                            }
                        }
                        } finally {
                        // Setting the flag in finally wakes the waiting request thread even when
                        // the removal throws. In that case songId stays 0 and the response still
                        // reports OK with songId 0.
                        synchronized (done) {
                            try {
                                done[0] = true;
                                done.notify();
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                        }
                    }
                });
            } else {
                BaseHandler.putDefaultResult(context, HttpResponse.ERR_INTERNAL.code, HttpResponse.ERR_INTERNAL.msg);
                return;
            }

            // The loop re-checks the flag, so the wait is skipped when the task finished before
            // this block was entered. A spurious wake-up or a caught interrupt just leads back
            // into wait. Reading songId after leaving this block, which holds the same monitor the
            // task used, makes the task's write visible here.
            synchronized (done) {
                while (!done[0]) {

                    try {
                        done.wait();
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                }
            }

            // Example: removing position 2 when the service call returns 57 gives the result map
            // {songId: 57} under OK.
            Map<String, Object> map = new HashMap<>();
            map.put("songId", songId[0]);

            Logger2.info("SongListHandler", " songId  " + songId[0]);
            BaseHandler.putResult(context, HttpResponse.OK.code, HttpResponse.OK.msg, map);

        } catch (Exception e) {
            e.printStackTrace();
            BaseHandler.putDefaultResult(context, HttpResponse.ERR_INTERNAL.code, HttpResponse.ERR_INTERNAL.msg);
        }
    }

    /**
     * Builds the sung-song list from the play service only, with no mode check, and returns it as
     * a JSON ResponseBean string. A null list is treated as empty. An empty list puts OK with a
     * null result into context and returns null. Any exception, including one from a null play
     * service, puts FAIL and returns null.
     */
    public final String getSingedSongs(Map<String, Object> context) {

        try {
            IPlayService playService = ServiceLocator.getPlayService();
            IPartyService partyService = ServiceLocator.getPartyService();

            List<OrderedSong> items = playService.getSingedSongList();

            if (items == null) items = new ArrayList<>();

            JsonParser jsonParser = ConverterProvider.getInstance().getConverter();
            if (items.size() == 0) {
                BaseHandler.putResult(context, HttpResponse.OK.code, HttpResponse.OK.msg, null);
                return null;
            }
            List<ResponseSongEntity> responseSongBeans = new ArrayList<>();

            // Each OrderedSong is copied field by field into a ResponseSongEntity, with the
            // numeric song id turned into a string. The entity is added to the list before its
            // last three fields are set; those fields still appear because the list holds the same
            // object.
            for (int i = 0; i < items.size(); i++) {
                ResponseSongEntity songEntity = new ResponseSongEntity();
                OrderedSong orderedSong = items.get(i);
                songEntity.setSongName(orderedSong.getSongTitle());
                songEntity.setSingerName(orderedSong.getArtistName());
                songEntity.setSongId(String.valueOf(orderedSong.getSongID()));
                songEntity.setVip(orderedSong.isVip());
                responseSongBeans.add(songEntity);
                songEntity.setAppId(orderedSong.getAppId());
                songEntity.setUserId(orderedSong.getUserID());
                songEntity.setSingerId(orderedSong.getArtistID());

            }


            ResponseBean<List<ResponseSongEntity>> responseBean = new ResponseBean<>();
            responseBean.buildResultOk().setResult(responseSongBeans);
            String responseJson = jsonParser.toJsonString(responseBean);
            Logger2.info("SongListHandler", "handleGetSelectedSongList  responseJson " + responseJson);
            return responseJson;
        } catch (Exception e) {
            e.printStackTrace();
            Logger2.error("SongListHandler", "handleGetSelectedSongList  Exception " + e.getMessage());
            BaseHandler.putDefaultResult(context, HttpResponse.FAIL.code, HttpResponse.FAIL.msg);
        }

        return null;
    }


    /**
     * Same shape as getSingedSongs, but for the pending queue. The play service list is fetched
     * first and then replaced by the party service list in electronic music mode, so the mode
     * decides which queue is reported.
     */
    public final String getSelectedSongs(Map<String, Object> context) {

        try {
            IPlayService playService = ServiceLocator.getPlayService();
            IPartyService partyService = ServiceLocator.getPartyService();

            List<OrderedSong> items = playService.getOrderedSongList();
            if (partyService.isElectronicMusicModel()) {  //模式切换决定使用 歌单的集合 类型
                items = partyService.getOrderedSongList();
            }
            if (items == null) items = new ArrayList<>();

            JsonParser jsonParser = ConverterProvider.getInstance().getConverter();
            if (items.size() == 0) {
                BaseHandler.putResult(context, HttpResponse.OK.code, HttpResponse.OK.msg, null);
                return null;
            }
            List<ResponseSongEntity> responseSongBeans = new ArrayList<>();

            for (int i = 0; i < items.size(); i++) {
                ResponseSongEntity songEntity = new ResponseSongEntity();
                OrderedSong orderedSong = items.get(i);
                songEntity.setSongName(orderedSong.getSongTitle());
                songEntity.setSingerName(orderedSong.getArtistName());
                songEntity.setSongId(String.valueOf(orderedSong.getSongID()));
                songEntity.setVip(orderedSong.isVip());
                responseSongBeans.add(songEntity);
                songEntity.setAppId(orderedSong.getAppId());
                songEntity.setUserId(orderedSong.getUserID());
                songEntity.setSingerId(orderedSong.getArtistID());

                // Only the first entry gets state "1", and this code leaves state unset on the
                // rest. For three queued songs, index 0 carries state "1" and indexes 1 and 2
                // carry none set here.
                if (i == 0) {
                    songEntity.setState(String.valueOf(1));
                }

            }


            ResponseBean<List<ResponseSongEntity>> responseBean = new ResponseBean<>();
            responseBean.buildResultOk().setResult(responseSongBeans);
            String responseJson = jsonParser.toJsonString(responseBean);
            Logger2.info("SongListHandler", "handleGetSelectedSongList  responseJson " + responseJson);
            return responseJson;
        } catch (Exception e) {
            e.printStackTrace();
            Logger2.error("SongListHandler", "handleGetSelectedSongList  Exception " + e.getMessage());
            BaseHandler.putDefaultResult(context, HttpResponse.FAIL.code, HttpResponse.FAIL.msg);
        }

        return null;
    }

    /**
     * Queues a move-to-top of the given position and writes OK at once, without waiting for the
     * move to run. A blank body gives ERR_PARAMETER and a null parse gives ERR_INTERNAL.
     */
    public final void topSong(Map<String, Object> context, String body) {
        try {
            if (StringUtils.isBlank(body)) {
                BaseHandler.putDefaultResult(context, HttpResponse.ERR_PARAMETER.code, HttpResponse.ERR_PARAMETER.msg);
                return;
            }

            SongCommand songCommand = ConverterProvider.getInstance().getConverter().parseObject(body, SongCommand.class);
            if (songCommand == null) {
                BaseHandler.putDefaultResult(context, HttpResponse.ERR_INTERNAL.code, HttpResponse.ERR_INTERNAL.msg);
                return;
            }
            int position = songCommand.getPosition();
            Logger2.info("SongListHandler", " handleTopSong  songCommand " + songCommand);
            IPlayService playService = ServiceLocator.getPlayService();
            IPartyService partyService = ServiceLocator.getPartyService();
            // With a null play service nothing is queued, yet OK is still written below.
            if (playService != null) {

                TaskHub.getMainExecutor().execute(new Runnable() {
                    @Override
                    public void run() {

                        if (partyService.isElectronicMusicModel()) {
                            partyService.moveToTop(position); //电音模式
                        } else {
                            playService.moveToTop(position);
                        }
                    }
                });

            }

            BaseHandler.putDefaultResult(context, HttpResponse.OK.code, HttpResponse.OK.msg);

        } catch (Exception e) {
            e.printStackTrace();
            BaseHandler.putDefaultResult(context, HttpResponse.ERR_INTERNAL.code, HttpResponse.ERR_INTERNAL.msg);
        }
    }

    public final void dragSong(Map<String, Object> context, String body) {

        try {
            if (StringUtils.isBlank(body)) {
                BaseHandler.putDefaultResult(context, HttpResponse.ERR_PARAMETER.code, HttpResponse.ERR_PARAMETER.msg);
                return;
            }

            SongCommand songCommand = ConverterProvider.getInstance().getConverter().parseObject(body, SongCommand.class);
            if (songCommand == null) {
                BaseHandler.putDefaultResult(context, HttpResponse.ERR_INTERNAL.code, HttpResponse.ERR_INTERNAL.msg);
                return;
            }

            int from = songCommand.getPosition();
            int to = songCommand.getTargetPosition();
            Logger2.info("SongListHandler", " position " + from + " targetPosition " + to);

            // Both positions must be above 0 and differ, so position 0 is rejected. Example: from
            // 3 to 1 queues a swap and writes OK, while from 0 to 2 or from 4 to 4 writes
            // ERR_PARAMETER and queues nothing.
            if (from > 0 && to > 0 && from != to) {
                TaskHub.getMainExecutor().execute(new Runnable() {
                    @Override
                    public void run() {

                        // Services are looked up when the task runs, not when the request arrives,
                        // so the mode in effect at run time decides which list is swapped.
                        IPartyService partyService = ServiceLocator.getPartyService();
                        if (partyService.isElectronicMusicModel()) {
                            partyService.swap(from, to);
                        } else {
                            ServiceLocator.getPlayService().swap(from, to);
                        }
                    }
                });

                BaseHandler.putDefaultResult(context, HttpResponse.OK.code, HttpResponse.OK.msg);
            } else {
                BaseHandler.putDefaultResult(context, HttpResponse.ERR_PARAMETER.code, HttpResponse.ERR_PARAMETER.msg);
            }


        } catch (Exception e) {
            e.printStackTrace();
            BaseHandler.putDefaultResult(context, HttpResponse.ERR_INTERNAL.code, HttpResponse.ERR_INTERNAL.msg);
        }
    }

    /**
     * Takes no body. It queues a shuffle of the list chosen by the mode at run time and writes OK
     * straight away.
     */
    public final void randomSort(Map<String, Object> context) {


        TaskHub.getMainExecutor().execute(new Runnable() {
            @Override
            public void run() {

                IPartyService partyService = ServiceLocator.getPartyService();
                if (partyService.isElectronicMusicModel()) {
                    partyService.randomSong();
                } else {
                    ServiceLocator.getPlayService().randomSong();
                }

            }
        });

        BaseHandler.putDefaultResult(context, HttpResponse.OK.code, HttpResponse.OK.msg);
    }


    /**
     * Replaces the order list from a body whose "list" entry holds a second, JSON-encoded string
     * of UdpOrderSong items, so the body is parsed in two steps. On success no result is written
     * into context; only the error paths write one.
     */
    public final void syncSongList(Map<String, Object> context, String body) {
        try {
            if (StringUtils.isBlank(body)) {
                BaseHandler.putDefaultResult(context, HttpResponse.ERR_PARAMETER.code, HttpResponse.ERR_PARAMETER.msg);
                return;
            }
            //要从  body中获取List<UdpOrderSong>
            //同时 body中获取 partyType

            Map<String, Object> orderListMap = ConverterProvider.getInstance().getConverter().parseTypeReference(body,
                    new TypeReference<Map<String, Object>>() {
                    });
            if (orderListMap == null || orderListMap.isEmpty()) {

                BaseHandler.putDefaultResult(context, HttpResponse.ERR_PARAMETER.code, HttpResponse.ERR_PARAMETER.msg);
                return;
            }

            // The cast expects "list" to arrive as a string. If the parser yields another type,
            // the ClassCastException is caught and reported as ERR_INTERNAL.
            String orderListStr = (String) orderListMap.get("list");
            int partyType = 0;
            // partyType is read only when the parser produced an Integer, and otherwise stays 0.
            // Only the value 1 is passed on as true.
            if (orderListMap.get("partyType") instanceof Integer) {
                partyType = (int) orderListMap.get("partyType");
            }

            // The anonymous fastjson TypeReference subclass carries the generic List<UdpOrderSong>
            // type to the parser at run time, which a plain class literal cannot do.
            List<UdpOrderSong> udpOrderSongList = ConverterProvider.getInstance().getConverter().parseTypeReference(orderListStr,
                    new TypeReference<List<UdpOrderSong>>() {
                    });

            List<OrderedSong> orderedSongs = UdpSongConverter.toOrderedSongs(udpOrderSongList);
            if (orderedSongs != null) {
                // A null result from UdpSongConverter skips the update and leaves the controller's
                // list as it was.
                ControllerFactory.getSongController().setQuietBarOrderSongList(partyType == 1, orderedSongs);

            }
        } catch (Exception e) {
            e.printStackTrace();
            BaseHandler.putDefaultResult(context, HttpResponse.ERR_INTERNAL.code, HttpResponse.ERR_INTERNAL.msg);
        }
    }

    /**
     * Uses the same two-step parse as syncSongList but reads no partyType. The converted songs go
     * to addHistorySong2, and again only the error paths write a result into context.
     */
    public final void syncSingedList(Map<String, Object> context, String body) {
        try {
            if (StringUtils.isBlank(body)) {
                BaseHandler.putDefaultResult(context, HttpResponse.ERR_PARAMETER.code, HttpResponse.ERR_PARAMETER.msg);
                return;
            }
            //要从  body中获取List<UdpOrderSong>

            Map<String, Object> orderListMap = ConverterProvider.getInstance().getConverter().parseTypeReference(body,
                    new TypeReference<Map<String, Object>>() {
                    });
            if (orderListMap == null || orderListMap.isEmpty()) {

                BaseHandler.putDefaultResult(context, HttpResponse.ERR_PARAMETER.code, HttpResponse.ERR_PARAMETER.msg);
                return;
            }

            String orderListStr = (String) orderListMap.get("list");


            List<UdpOrderSong> udpOrderSongList = ConverterProvider.getInstance().getConverter().parseTypeReference(orderListStr,
                    new TypeReference<List<UdpOrderSong>>() {
                    });

            List<OrderedSong> orderedSongs = UdpSongConverter.toOrderedSongs(udpOrderSongList);
            if (orderedSongs != null) {
                ControllerFactory.getSongController().addHistorySong2(orderedSongs);

            }
        } catch (Exception e) {
            e.printStackTrace();
            BaseHandler.putDefaultResult(context, HttpResponse.ERR_INTERNAL.code, HttpResponse.ERR_INTERNAL.msg);
        }


    }
}
