/*
 * Collects playback underload events into one list and turns the whole collection into JSON with
 * Jackson, which writes the public events field and each event's public fields. add, clear and
 * serialize all lock the same instance, so serialize never sees the list while another thread is
 * changing it.
 */
package com.pelmezo.ktv.player.mediaplayer.video;

import androidx.annotation.Keep;

import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.databind.ObjectMapper;

import java.util.ArrayList;
import java.util.List;

@Keep
public class DataUnderloadedInfo {

    /**
     * 事件列表
     */
    public List<DataUnderloadedEventInfo> events = new ArrayList<>();

    /**
     * 添加事件
     *
     * @param eventInfo 事件对象
     */
    public synchronized void add(DataUnderloadedEventInfo eventInfo) {
        events.add(eventInfo);
    }

    /**
     * 清理事件
     */
    public synchronized void clear() {
        events.clear();
    }

    /**
     * A new ObjectMapper is built on each call; a JsonProcessingException is printed and yields
     * null instead of being thrown, so callers must handle a null result.
     */
    public synchronized String serialize() {
        ObjectMapper serializer = new ObjectMapper();
        try {
            return serializer.writeValueAsString(this);
        } catch (JsonProcessingException e) {
            e.printStackTrace();
            return null;
        }
    }

    @Keep
    public static class DataUnderloadedEventInfo {
        /**
         * 事件类型
         */
        public String event;

        /**
         * 发生事件时的时间戳
         */
        public long time;

        /**
         * 发生事件时的播放进度
         */
        public long pts;

        /**
         * 播放地址
         */
        public String url;

        /**
         * 唯一标识 uuid
         */
        public String uuid;

        /**
         * 发生事件时的 uptime
         */
        public long uptime;
    }
}
