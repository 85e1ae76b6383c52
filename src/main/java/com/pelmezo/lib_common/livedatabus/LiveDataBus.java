/*
 * Keeps one MutableLiveData per string key in a static map, creating it on first request and never
 * removing it, so every alias method and every subclass reaches the same channel for a key. All
 * lookups funnel into with(key, type), which holds the map's lock while it finds or creates the
 * channel. The Class argument only fixes the compile-time type and is never checked, so posting
 * one type and observing another under the same key fails with a ClassCastException in the
 * observer.
 */
package com.pelmezo.lib_common.livedatabus;

import androidx.lifecycle.MutableLiveData;

import com.pelmezo.lib_common.livedatabus.message.BusMessage;

import java.util.HashMap;
import java.util.Map;

/**
 * The app's one event bus: a channel per key, shared by every name the bus is reached under
 * (LiveEventBus, AppEventBus, MessageBus, UiEventBus, EventBusCenter, LiveDataHub...) and by
 * every value type asked for, so a value posted under a key reaches all observers of that key.
 */
public class LiveDataBus {
    private static final LiveDataBus INSTANCE = new LiveDataBus();
    /**
     * Static rather than per instance, so even a subclass built with new shares these channels.
     */
    private static final Map<String, MutableLiveData<Object>> CHANNELS = new HashMap<>();

    protected LiveDataBus() {
    }

    public static LiveDataBus get() {
        return INSTANCE;
    }

    public static LiveDataBus getInstance() {
        return INSTANCE;
    }

    @SuppressWarnings("unchecked")
    public <T> MutableLiveData<T> with(String key, Class<T> type) {
        // Locked because HashMap is not thread-safe; two threads asking for a new key at once
        // could otherwise each create and hand out their own channel.
        synchronized (CHANNELS) {
            MutableLiveData<Object> channel = CHANNELS.get(key);
            if (channel == null) {
                channel = new MutableLiveData<>();
                CHANNELS.put(key, channel);
            }
            return (MutableLiveData<T>) channel;
        }
    }

    public MutableLiveData<Object> with(String key) {
        return with(key, Object.class);
    }

    public MutableLiveData<BusMessage> withMessage(String key) {
        return with(key, BusMessage.class);
    }

    public MutableLiveData<Object> channel(String key) {
        return with(key);
    }

    public <T> MutableLiveData<T> channel(String key, Class<T> type) {
        return with(key, type);
    }

    public MutableLiveData<Object> getChannel(String key) {
        return with(key);
    }

    public <T> MutableLiveData<T> getChannel(String key, Class<T> type) {
        return with(key, type);
    }

    public <T> MutableLiveData<T> typedChannel(String key, Class<T> type) {
        return with(key, type);
    }

    public <T> MutableLiveData<T> getTypedChannel(String key, Class<T> type) {
        return with(key, type);
    }

    public <T> MutableLiveData<T> withType(String key, Class<T> type) {
        return with(key, type);
    }

    public <T> MutableLiveData<T> get(String key, Class<T> type) {
        return with(key, type);
    }

    public <T> MutableLiveData<T> observe(String key, Class<T> type) {
        return with(key, type);
    }
}
