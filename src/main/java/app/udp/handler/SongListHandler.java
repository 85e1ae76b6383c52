/*
 * Applies "song/list" UDP commands to the song controller's play queue and history. These cover
 * adding or top-adding a song, removal, drag reordering, moving a song to the top, syncing
 * selected and sung lists from a secondary screen, and two commands that call controller reset
 * methods. Song payloads arrive as JSON strings inside the body. They are parsed into UdpOrderSong
 * objects by the shared converter and turned into OrderedSong by UdpSongConverter before reaching
 * the controller. Each body-reading helper catches every exception and only prints it, so a bad
 * payload leaves the lists unchanged.
 */
package app.udp.handler;

import com.pelmezo.lib_common.feature.order.OrderedSong;
import com.pelmezo.lib_common.multicast.business.entity.UdpMessage;
import com.pelmezo.lib_common.multicast.business.entity.UdpOrderSong;
import com.pelmezo.lib_common.multicast.business.entity.UdpSongReviveEntity;
import com.pelmezo.lib_common.multicast.business.handlers.UdpHandler;

import com.alibaba.fastjson.TypeReference;
import h.j.json.ConverterProvider;
import app.multicast.ControllerFactory;
import app.multicast.UdpSongConverter;
import app.util2.Logger2;

import java.util.List;
import java.util.Map;

@UdpHandler(name = "song/list")
public class SongListHandler extends UdpCommandHandler {

    @Override
    public void handleCommand(String cmd, UdpMessage message) {
        if (validateCommand("UdpSongListHandler", message)) return;
        // The body is read once for all cases, including those that ignore it, and it may be null.
        Map<String, Object> body = message.getBody();
        switch (command) {
            case "add": // 点歌
                addSong(false, body);
                break;
            case "top_add": //添加到播放列表
                addSong(true, body);
                break;
            case "delete": // 删除歌曲
                reviveSong(body);
                break;
            case "drag": // 拖动歌曲
                dragSong(body);
                break;
            case "top": // 置顶歌曲
                topSong(body);
                break;
            case "singed_list": // 副屏同步已演列表
                signedList(body);
                break;
            case "select_list": //副屏同步已选列表
                selectList(body);
                break;
            case "notify_sync_list"://主屏同步已唱列表和点歌列表
                ControllerFactory.getSongController().stopPartyAll2();
                break;
            case "random"://随机播放列表
                randomizeList();
                break;
        }
    }

    /**
     * 添加到点歌列表
     */
    public final void addSong(boolean  isTop,Map<String, Object> body) {
        try {
            // There is no null check on body here; a null body throws NullPointerException, which
            // is caught below.
            String song_object = (String) body.get("song_object");
            // Any non-zero Integer counts as party: 2 gives true, while 0 or a non-Integer value
            // gives false.
            boolean partyType = body.get("partyType") instanceof Integer && (int) body.get("partyType") != 0;
            UdpOrderSong orderSong = ConverterProvider.getInstance().getConverter().fromJson(song_object, UdpOrderSong.class);
            OrderedSong orderedSong = UdpSongConverter.toOrderedSong(orderSong);
            ControllerFactory.getSongController().addSong(partyType, isTop, orderedSong);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 删除歌曲
     */
    public final void reviveSong(Map<String, Object> body) {
        try {
            // The whole body map is bound to UdpSongReviveEntity, so source and position come from
            // its fields rather than from direct key lookups.
            UdpSongReviveEntity udpSongReviveEntity = ConverterProvider.getInstance().getConverter().fromMap(body, UdpSongReviveEntity.class);
            if (udpSongReviveEntity == null) {
                Logger2.error("UdpSongListHandler", "  udpSongReviveEntity is null");
                return;
            }

            int source = udpSongReviveEntity.getSource();
            int position = udpSongReviveEntity.getPosition();
            Logger2.info("UdpSongListHandler", " source   " + source + " position " + position);
            ControllerFactory.getSongController().updateRangeBounds(source, position);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 副屏同步已选列表
     */
    public final void selectList(Map<String, Object> body) {
        try {
            if (body == null || body.isEmpty()) return;
            String json = (String) body.get("list");
            // This is stricter than addSong: only exactly 1 yields true, so partyType 2 gives true
            // there but false here.
            boolean partyType = body.get("partyType") instanceof Integer && (int) body.get("partyType") == 1;
            // The anonymous TypeReference subclass keeps the List<UdpOrderSong> element type for
            // fastjson, which a plain class literal would lose to erasure.
            List<UdpOrderSong> songs = ConverterProvider.getInstance().getConverter().fromJsonTyped(json, new TypeReference<List<UdpOrderSong>>() {
            });

            List<OrderedSong> orderedSongs = UdpSongConverter.toOrderedSongs(songs);
            // A null conversion result skips the update and keeps the existing list.
            if (orderedSongs != null) {
                ControllerFactory.getSongController().setQuietBarOrderSongList(partyType, orderedSongs);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    //随机播放歌曲列表
    public final void randomizeList() {
        ControllerFactory.getSongController().reset();
    }

    /**
     * 副屏同步已演
     */
    public final void signedList(Map<String, Object> body) {
        try {
            if (body == null || body.isEmpty()) return;
            String json = (String) body.get("list");
            List<UdpOrderSong> songs = ConverterProvider.getInstance().getConverter().fromJsonTyped(json, new TypeReference<List<UdpOrderSong>>() {
            });
            List<OrderedSong> orderedSongs = UdpSongConverter.toOrderedSongs(songs);
            if (orderedSongs != null) {
                // The converted list is passed whole to addHistorySong2.
                ControllerFactory.getSongController().addHistorySong2(orderedSongs);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 拖动歌曲
     */
    public final void dragSong(Map<String, Object> body) {
        try {
            if (body == null || body.isEmpty()) return;
            // Both keys must hold Integers; a missing or non-Integer value throws and is caught,
            // leaving the order untouched.
            int position = (int) body.get("position");
            int targetPosition = (int) body.get("targetPosition");
            ControllerFactory.getSongController().updateRange(position, targetPosition);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 置顶歌曲
     */
    public final void topSong(Map<String, Object> body) {
        try {
            if (body == null || body.isEmpty()) return;
            int position = (int) body.get("position");
            // A missing or non-Integer position throws before swapTo0 is reached.
            ControllerFactory.getSongController().swapTo0(position);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
