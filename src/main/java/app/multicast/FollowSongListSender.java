/*
 * Reports song-list changes made on this device by sending multicast messages on the path
 * song/list, each with a command and, for most commands, a map body. addSong builds and sends its
 * message on the calling thread. The delete and random senders queue their work on the IO executor
 * and return at once.
 */
package app.multicast;

import android.util.SparseArray;

import com.pelmezo.lib_common.feature.order.OrderedSong;
import com.pelmezo.lib_common.multicast.business.entity.UdpEntity;
import com.pelmezo.lib_common.multicast.business.entity.UdpMessage;
import com.pelmezo.lib_common.multicast.business.entity.UdpOrderSong;

import h.j.json.ConverterProvider;
import app.score.ui.ServiceLocator;
import app.util2.Logger2;
import task.executor.TaskHub;

import java.util.HashMap;
import java.util.Map;

public class FollowSongListSender {

    /**
     * 点歌
     */
    public static void addSong(boolean topAdd, OrderedSong orderedSong) {
        // A song that cannot be converted is logged and dropped, and no message is sent for it.
        UdpOrderSong udpOrderSong = UdpSongConverter.toUdpOrderSong(orderedSong);
        if (udpOrderSong == null) {
            Logger2.error("UdpFollowSongListManager", " udpOrderSong is nll ");
            return;
        }
        UdpEntity udpEntity = new UdpEntity();
        udpEntity.setPath("song/list");
        UdpMessage udpMessage = new UdpMessage();
        // When topAdd is set, the command is top_add instead of add, and the add_song_top_key flag
        // is also added below.
        if (topAdd){
            udpMessage.setCmd("top_add");
        }else {
            udpMessage.setCmd("add");
        }
        Map<String, Object> body = new HashMap<>();
        // The song travels as a JSON string inside the body map, not as a nested object.
        body.put("song_object", ConverterProvider.getInstance().getConverter().toJsonString(udpOrderSong));
        if (topAdd) {
            body.put("add_song_top_key", 1);
        }
        // partyType is 1 while the party service is in electronic music mode and 0 in any other
        // mode.
        if (ServiceLocator.getPartyService().isElectronicMusicModel()){
            body.put("partyType",1);
        }else{
            body.put("partyType",0);
        }
        udpMessage.setBody(body);
        udpEntity.setMsg(udpMessage);
        MulticastManager.getInstance().send(udpEntity);
    }

    /**
     * 删除歌曲
     */
    public static void deleteSong(final int source,final int position) {
        // Sending is queued on the IO executor, so the message may leave after this method has
        // returned.
        TaskHub.getIoExecutor().execute(new Runnable() {
            @Override
            public void run() {
                UdpEntity udpEntity = new UdpEntity();
                udpEntity.setPath("song/list");
                UdpMessage udpMessage = new UdpMessage();
                udpMessage.setCmd("delete");
                Map<String, Object> body = new HashMap<>();
                body.put("position", position);
                body.put("source", source);
                udpMessage.setBody(body);
                udpEntity.setMsg(udpMessage);
                MulticastManager.getInstance().send(udpEntity);
            }
        });
    }

    /**
     * 删除歌曲
     */
    public static void deleteSongs(final int source ,final SparseArray<OrderedSong> songSparseArray) {
        TaskHub.getIoExecutor().execute(new Runnable() {
            @Override
            public void run() {
                // One delete message goes out per entry, with the sparse array key as the
                // position; the song values are not used. For keys 2 and 5, two messages go out,
                // with positions 2 and 5, and an empty array sends nothing. The array is read when
                // the task runs, not when deleteSongs is called.
                for (int i=0;i<songSparseArray.size();i++){
                    int position = songSparseArray.keyAt(i);
                    UdpEntity udpEntity = new UdpEntity();
                    udpEntity.setPath("song/list");
                    UdpMessage udpMessage = new UdpMessage();
                    udpMessage.setCmd("delete");
                    Map<String, Object> body = new HashMap<>();
                    body.put("position", position);
                    body.put("source", source);
                    udpMessage.setBody(body);
                    udpEntity.setMsg(udpMessage);
                    MulticastManager.getInstance().send(udpEntity);
                }
            }
        });
    }

    /**
     * 随便唱
     */
    public static void playRandom() {
        TaskHub.getIoExecutor().execute(new Runnable() {
            @Override
            public void run() {
                UdpEntity udpEntity = new UdpEntity();
                udpEntity.setPath("song/list");
                UdpMessage udpMessage = new UdpMessage();
                // The random command carries no body.
                udpMessage.setCmd("random");
                udpEntity.setMsg(udpMessage);
                MulticastManager.getInstance().send(udpEntity);
            }
        });
    }
}
