/*
 * Handles song-list requests for the multicast link: it adds, removes, swaps, shuffles and moves
 * ordered songs, then broadcasts the resulting list. Each editing task asks the party service
 * whether electronic music mode is on and changes the party service's list if so, otherwise the
 * play service's list. Edits run on the main executor, except adding, which runs on the IO
 * executor. Each edit ends with sendSelectList, which queues the conversion and multicast send as
 * a further IO task, so the broadcast carries the list after the edit. Before an add,
 * addOrderedSong fills the song from a server check and may start a download.
 */
package app.party.control;

import com.pelmezo.lib_common.cypresscloud.entity.request.CheckMusicHasVideoEntity;
import com.pelmezo.lib_common.cypresscloud.entity.response.CheckMusicHasVideoResponse;
import com.pelmezo.lib_common.cypresscloud.search.song.Song;
import com.pelmezo.lib_common.feature.order.OrderedSong;
import com.pelmezo.lib_common.multicast.business.entity.UdpEntity;
import com.pelmezo.lib_common.multicast.business.entity.UdpMessage;
import com.pelmezo.lib_common.multicast.business.entity.UdpOrderSong;
import com.pelmezo.lib_common.router.arouter.IPartyService;
import com.pelmezo.lib_common.router.arouter.IPlayService;

import app.util2.Logger2;
import app.score.config.AddressManager;
import app.config.baiyun.ServerConfigCenter;
import app.multicast.UdpSongConverter;
import app.multicast.MulticastManager;
import app.score.ui.ServiceLocator;
import app.music.cache.MusicApi;
import task.executor.TaskHub;
import h.j.json.ConverterProvider;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class UdpSongListManager {

    /**
     * Fills orderedSong from the server's media info, starts a download when the server does not
     * report the song as existing, then queues the add on the IO executor. toTop picks
     * addSongToTop over addSong. A null song is logged and ignored. Exceptions thrown on the
     * calling thread are logged and swallowed; those thrown later inside the queued task are
     * outside this try.
     */
    public static void addOrderedSong(boolean toTop,OrderedSong orderedSong) {
       try{
           if (null==orderedSong){
               Logger2.error("UdpMainSongListManager", " orderedSong is null ");
               return;
           }
           // The check returns its response directly, so whatever time it takes is spent on the
           // caller's thread before anything is queued.
           CheckMusicHasVideoResponse response=checkMusicHasVideo(String.valueOf(orderedSong.getSongID()));
           Logger2.info("UdpMainSongListManager", " checkMusicHasVideoResponse " + response);

           if (null!=response){
               Song mediainfo = response.getMediainfo();
               Logger2.info("UdpMainSongListManager", " song " + mediainfo);
               // The song's path, light code, org and acc values, volume and category are
               // overwritten only when media info is present; otherwise the song keeps the values
               // it arrived with.
               if (null!=mediainfo){
                   String path=mediainfo.getSongPath();
                   int music_volume = mediainfo.getSongVolume();
                   Logger2.info("UdpMainSongListManager", " path " + path+" songVolume "+music_volume);
                   orderedSong.setSongPath(path);
                   orderedSong.setmLightCode(mediainfo.getMedia_light());
                   orderedSong.setSongOrg(mediainfo.getSongOrg());
                   orderedSong.setSongAcc(mediainfo.getSongAcc());
                   orderedSong.setSongVolume(music_volume);
                   orderedSong.setCategory(mediainfo.getCategory());
               }

           }

           // A null response counts as not existing, so a failed check also leads into the
           // download branch.
           boolean isExist=response !=null&& response.getExist();
           Logger2.info("UdpMainSongListManager", " isExist " + isExist);
           if (!isExist){
               //判断90服务是否过期，如果没过期可以直接下载，如果过期，判断是否是vip用户，如果是vip用户记录下来，然后进行下载
               if (!AddressManager.getInstance().isService90Expired()) {
                   ServerConfigCenter.getInstance().downloadSong(orderedSong.getSongID(), orderedSong.isVip());
               } else {
                   if(orderedSong.isVip()&& AddressManager.getInstance().isService90Expired()) {
                       // The flag is set on the same object that is queued below, so the queued
                       // song carries it.
                       orderedSong.setIsVipDownLoad(true);
                       ServerConfigCenter.getInstance().downloadSong(orderedSong.getSongID(), orderedSong.isVip());
                   }else if(!orderedSong.isVip()&& AddressManager.getInstance().isService90Expired()) {
                       Logger2.info("UdpMainSongListManager", " 90 server expired,is not vip user,can not download ");
                       // Returning here skips both the add and the broadcast, so a non-VIP song is
                       // never queued once isService90Expired is true.
                       return;
                   }
               }
           }
           // Nothing in this method waits for a download it started, so the song is queued whether
           // or not that download has finished.
           TaskHub.getIoExecutor().execute(new Runnable() {
               @Override
               public void run() {
                   IPartyService partyService = ServiceLocator.getPartyService();
                   if (!partyService.isElectronicMusicModel()) {
                       IPlayService mPlayService = ServiceLocator.getPlayService();
                       if (toTop){
                           mPlayService.addSongToTop(orderedSong);
                       }else {
                           mPlayService.addSong(orderedSong);
                       }
                   } else {
                       if (toTop){
                           partyService.addSongToTop(orderedSong);
                       }else {
                           partyService.addSong(orderedSong);
                       }
                   }
                   // Broadcasts after the add so listeners receive the list that includes the new
                   // song.
                   sendSelectList();
               }
           });
       }catch (Exception e){
           e.printStackTrace();
           Logger2.error("UdpMainSongListManager", "Exception  " + e.getMessage());
       }
    }

    /**
     * Builds the request from the song id and the light number reported by the center control
     * service, both as strings, and returns the API's response or null. addOrderedSong uses the
     * result to fill the song and to decide whether to download.
     */
    public static CheckMusicHasVideoResponse checkMusicHasVideo(String songId) {
        int light = ServiceLocator.getCenterControlService().getLightNum();
        CheckMusicHasVideoEntity entity = new CheckMusicHasVideoEntity(String.valueOf(songId), String.valueOf(light));
        CheckMusicHasVideoResponse checkMusicHasVideoResponse = MusicApi.getInstance().checkMusicHasVideo(entity);
        if (null == checkMusicHasVideoResponse) {
            Logger2.info("UdpMainSongListManager", " checkMusicHasVideoResponse is null ");
            return null;
        } 
        return checkMusicHasVideoResponse;
    }

    /**
     * Removes the entry at index from the active list on the main executor, then broadcasts. Mode
     * 0 calls remove and any other mode calls removeSang. Nothing is queued when the play service
     * is null, and this applies even in electronic music mode, where only the party service would
     * be used.
     */
    public static void removeSong(final int mode, final int index) {

        try {
            final IPlayService playService = ServiceLocator.getPlayService();
            final IPartyService partyService = ServiceLocator.getPartyService();
            final int[] result = {0};
            if (playService != null) {
                TaskHub.getMainExecutor().execute(new Runnable() {
                    @Override
                    public void run() {
                        if (!partyService.isElectronicMusicModel()) {
                            if (mode == 0) {
                                result[0] = playService.remove(index);
                            } else {
                                result[0] = playService.removeSang(index);
                            }
                        } else {
                            if (mode == 0) {
                                result[0] = partyService.remove(index);
                            } else {
                                result[0] = partyService.removeSang(index);
                            }
                        }
                        sendSelectList();
                    }
                });
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void swapSongs(final int position, final int targetPosition) {

        try {
            Logger2.info("UdpMainSongListManager", " position " + position
                    + " targetPosition " + targetPosition);
            // Positions of zero or below are rejected before anything is queued, and so are equal
            // positions. For example, swapSongs(0, 3) and swapSongs(2, 2) return at once, while
            // swapSongs(1, 3) is queued.
            if (position <= 0) {
                return;
            }
            if (targetPosition <= 0) {
                return;
            }
            if (position == targetPosition) {
                return;
            }
            // The mode is read inside the task, so the list that is swapped is the one active when
            // the task runs, not when the call was made.
            TaskHub.getMainExecutor().execute(new Runnable() {
                @Override
                public void run() {
                    IPartyService partyService = ServiceLocator.getPartyService();
                    if (!partyService.isElectronicMusicModel()) {
                        IPlayService playService = ServiceLocator.getPlayService();
                        playService.swap(position, targetPosition);
                    } else {
                        partyService.swap(position, targetPosition);
                    }
                    sendSelectList();
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Shuffles the active list on the main executor, then broadcasts it. Unlike the other edits,
     * the execute call has no null check or try/catch around it.
     */
    public static void randomizeSongs() {

        TaskHub.getMainExecutor().execute(new Runnable() {
            @Override
            public void run() {
                IPartyService partyService = ServiceLocator.getPartyService();
                if (!partyService.isElectronicMusicModel()) {
                    IPlayService playService = ServiceLocator.getPlayService();
                    playService.randomSong();
                } else {
                    partyService.randomSong();
                }
                sendSelectList();
            }
        });
    }

    /**
     * Multicasts the play service's singed song list as command singed_list on path song/list,
     * with the UdpOrderSong list serialized to a JSON string under body key list. The play service
     * is always used, even in electronic music mode. A null list sends nothing.
     */
    public static void sendSingedSongList() {
        TaskHub.getIoExecutor().execute(new Runnable() {
            @Override
            public void run() {
                IPlayService play = ServiceLocator.getPlayService();
                List<OrderedSong> singedSongList = play.getSingedSongList();
                if (singedSongList != null) {
                    List<UdpOrderSong> udpOrderSongs = UdpSongConverter.toUdpOrderSongs(singedSongList);
                    UdpEntity entity = new UdpEntity();
                    entity.setPath("song/list");
                    UdpMessage udpMessage = new UdpMessage();
                    udpMessage.setCmd("singed_list");
                    Map<String, Object> body = new HashMap<>();
                    String json = ConverterProvider.getInstance().getConverter().toJson(udpOrderSongs);
                    body.put("list", json);
                    udpMessage.setBody(body);
                    entity.setMsg(udpMessage);
                    MulticastManager.getInstance().send(entity);
                }
            }
        });
    }

    /**
     * Sends the play service's ordered list, or the party service's list when electronic music
     * mode is on, as select_list on song/list. A null list sends nothing, while an empty list is
     * still sent.
     */
    public static void sendSelectList() {
        TaskHub.getIoExecutor().execute(new Runnable() {
            @Override
            public void run() {
                IPlayService play = ServiceLocator.getPlayService();
                List<OrderedSong> selectSong = play.getOrderedSongList();
                boolean isPartyModel = ServiceLocator.getPartyService().isElectronicMusicModel();
                if (isPartyModel) {
                    selectSong = ServiceLocator.getPartyService().getOrderedSongList();
                }
                if (selectSong != null) {
                    // 1 while the electronic music (party) mode is active, otherwise 0
                    int partyType = isPartyModel ? 1 : 0;
                    List<UdpOrderSong> udpOrderSongs = UdpSongConverter.toUdpOrderSongs(selectSong);
                    UdpEntity entity = new UdpEntity();
                    entity.setPath("song/list");
                    UdpMessage udpMessage = new UdpMessage();
                    udpMessage.setCmd("select_list");
                    Map<String, Object> body = new HashMap<>();
                    String json = ConverterProvider.getInstance().getConverter().toJson(udpOrderSongs);
                    // The list goes into the body as a JSON string rather than a nested object, so
                    // the whole body carries a string that itself holds JSON.
                    body.put("list", json);
                    body.put("partyType", partyType);
                    udpMessage.setBody(body);
                    entity.setMsg(udpMessage);
                    MulticastManager.getInstance().send(entity);
                }
            }
        });
    }

    /**
     * Moves the entry at position to the top of the active list on the main executor, then
     * broadcasts. Nothing is queued when the play service is null. Unlike swapSongs, position is
     * passed on without any range check.
     */
    public static void moveSongToTop(final int position) {
        try {
            final IPlayService playService = ServiceLocator.getPlayService();
            final IPartyService partyService = ServiceLocator.getPartyService();
            if (playService != null) {
                TaskHub.getMainExecutor().execute(new Runnable() {
                    @Override
                    public void run() {
                        if (!partyService.isElectronicMusicModel()) {
                            playService.moveToTop(position);
                        } else {
                            partyService.moveToTop(position);
                        }
                        sendSelectList();
                    }
                });
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
