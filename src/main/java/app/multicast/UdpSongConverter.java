/*
 * Converts ordered songs between the local OrderedSong model and the UdpOrderSong form carried in
 * LAN messages. The two single-song methods copy the same set of fields in opposite directions.
 * For null input they log an error and return null. The list methods apply them element by element
 * and drop nulls. Fields outside the copied set keep whatever a freshly constructed object holds.
 */
package app.multicast;

import com.pelmezo.lib_common.feature.order.OrderedSong;
import com.pelmezo.lib_common.multicast.business.entity.UdpOrderSong;

import app.util2.Logger2;

import java.util.ArrayList;
import java.util.List;

/**
 * udp传输的实体转换类
 */
public class UdpSongConverter {

    /**
     * Builds a new OrderedSong and fills it from each received field, one setter per getter.
     */
    public static OrderedSong toOrderedSong(UdpOrderSong udpOrderSong) {
        if (udpOrderSong == null) {
            Logger2.error("UdpEntityConvert", "convertUdpOrderSong udpOrderSong is null  ");
            return null;
        }
        OrderedSong orderSong = new OrderedSong();
        orderSong.setArtistID(udpOrderSong.getArtistID());
        orderSong.setArtistName(udpOrderSong.getArtistName());
        orderSong.setCategory(udpOrderSong.getCategory());
        orderSong.setId(udpOrderSong.getId());
        // UdpOrderSong exposes its flags as isIsX getters, which map onto OrderedSong's plain
        // setters; for example, isIsTop feeds setTop.
        orderSong.setOpeningVideo(udpOrderSong.isIsOpeningVideo());
        orderSong.setPartyCarousel(udpOrderSong.isIsPartyCarousel());
        orderSong.setRecordPlayback(udpOrderSong.isIsRecordPlayback());
        orderSong.setSupportScore(udpOrderSong.isIsSupportScore());
        orderSong.setTop(udpOrderSong.isIsTop());
        orderSong.setIsVipDownLoad(udpOrderSong.isIsVipDownLoad());
        // The wire field LightCode maps to OrderedSong's mLightCode accessors.
        orderSong.setmLightCode(udpOrderSong.getLightCode());
        orderSong.setRecordPath(udpOrderSong.getRecordPath());
        orderSong.setSongAcc(udpOrderSong.getSongAcc());
        orderSong.setSongID(udpOrderSong.getSongID());
        orderSong.setSongLang(udpOrderSong.getSongLang());
        orderSong.setSongLangName(udpOrderSong.getSongLangName());
        orderSong.setSongOrg(udpOrderSong.getSongOrg());
        orderSong.setSongPath(udpOrderSong.getSongPath());
        orderSong.setSongTitle(udpOrderSong.getSongTitle());
        orderSong.setTableNumber(udpOrderSong.getTableNumber());
        orderSong.setSongVolume(udpOrderSong.getSongVolume());
        orderSong.setUserID(udpOrderSong.getUserID());
        orderSong.setVideoType(udpOrderSong.getVideoType());
        orderSong.setVip(udpOrderSong.isVip());
        orderSong.setMediaIsChuanShao(udpOrderSong.getMediaIsChuanShao());
        orderSong.setMediaChuanShaoName(udpOrderSong.getMediaChuanShaoName());
        return orderSong;
    }

    /**
     * Mirror of toOrderedSong, field for field, for a local song being sent to another box.
     */
    public static UdpOrderSong toUdpOrderSong(OrderedSong orderedSong) {
        if (orderedSong == null) {
            Logger2.error("UdpEntityConvert", "convertUdpOrderSong orderedSong is null  ");
            return null;
        }
        UdpOrderSong udpOrderSong = new UdpOrderSong();
        udpOrderSong.setArtistID(orderedSong.getArtistID());
        udpOrderSong.setArtistName(orderedSong.getArtistName());
        udpOrderSong.setCategory(orderedSong.getCategory());
        // The id is narrowed with an int cast, so an id outside the int range does not come back
        // unchanged after a round trip.
        udpOrderSong.setId((int) orderedSong.getId());
        udpOrderSong.setIsOpeningVideo(orderedSong.isOpeningVideo());
        udpOrderSong.setIsPartyCarousel(orderedSong.isPartyCarousel());
        udpOrderSong.setIsRecordPlayback(orderedSong.isRecordPlayback());
        udpOrderSong.setIsSupportScore(orderedSong.isSupportScore());
        udpOrderSong.setIsTop(orderedSong.isTop());
        udpOrderSong.setIsVipDownLoad(orderedSong.isIsVipDownLoad());
        udpOrderSong.setLightCode(orderedSong.getmLightCode());
        udpOrderSong.setRecordPath(orderedSong.getRecordPath());
        udpOrderSong.setSongAcc(orderedSong.getSongAcc());
        udpOrderSong.setSongID(orderedSong.getSongID());
        udpOrderSong.setSongLang(orderedSong.getSongLang());
        udpOrderSong.setSongLangName(orderedSong.getSongLangName());
        udpOrderSong.setSongOrg(orderedSong.getSongOrg());
        udpOrderSong.setSongPath(orderedSong.getSongPath());
        udpOrderSong.setSongTitle(orderedSong.getSongTitle());
        udpOrderSong.setTableNumber(orderedSong.getTableNumber());
        udpOrderSong.setSongVolume(orderedSong.getSongVolume());
        udpOrderSong.setUserID(orderedSong.getUserID());
        udpOrderSong.setVideoType(orderedSong.getVideoType());
        udpOrderSong.setVip(orderedSong.isVip());
        udpOrderSong.setMediaChuanShaoName(orderedSong.getMediaChuanShaoName());
        udpOrderSong.setMediaIsChuanShao(orderedSong.getMediaIsChuanShao());
        return udpOrderSong;
    }

    /**
     * A null list gives null and an empty list gives an empty list. Null elements are skipped, so
     * [a, null, b] yields two songs, and every entry after a skipped one sits one position earlier
     * than in the input.
     */
    public static List<OrderedSong> toOrderedSongs(List<UdpOrderSong> udpOrderSongList) {
        if (udpOrderSongList == null) {
            return null;
        }
        List<OrderedSong> orderedSongList = new ArrayList<>();
        for (int i = 0; i < udpOrderSongList.size(); i++) {
            OrderedSong dbOrderSong = toOrderedSong(udpOrderSongList.get(i));
            if (dbOrderSong != null) {
                orderedSongList.add(dbOrderSong);
            }
        }
        return orderedSongList;
    }

    /**
     * Same rules as toOrderedSongs, in the sending direction.
     */
    public static List<UdpOrderSong> toUdpOrderSongs(List<OrderedSong> orderedSongList) {
        if (orderedSongList == null) {
            return null;
        }
        List<UdpOrderSong> udpOrderSongList = new ArrayList<>();
        for (int i = 0; i < orderedSongList.size(); i++) {
            UdpOrderSong orderedSong = toUdpOrderSong(orderedSongList.get(i));
            if (orderedSong != null) {
                udpOrderSongList.add(orderedSong);
            }
        }
        return udpOrderSongList;
    }


}
