/*
 * Carries command parameters as a loose key/value map on top of BaseCommandInfo. The put overloads
 * create the map lazily and return this, so calls can be chained. The typed getters return a value
 * only when its runtime type matches, so a null map, a missing key and a value of the wrong type
 * all give back the default, or null for strings.
 */
package com.pelmezo.ktv.tvinterface.entity.command;

import androidx.annotation.NonNull;

import com.fasterxml.jackson.annotation.JsonIgnore;

import java.util.HashMap;
import java.util.Map;

/**
 * 使用类似map键值对的方式来设置命令
 */
public class MapCommand extends BaseCommandInfo {

    /**
     * Null until the first put or until a value is assigned directly; getObject treats null as "no
     * keys".
     */
    public Map<String, Object> map;

    @JsonIgnore
    private void ensureMap() {
        if (map == null) {
            map = new HashMap<>();
        }
    }

    @JsonIgnore
    public boolean getBoolean(String key, boolean defaultValue) {
        Object o = getObject(key);
        // The value must be a Boolean: a stored Integer 1 or the String "true" under the key
        // returns defaultValue.
        return o instanceof Boolean ? (boolean) o : defaultValue;
    }

    @JsonIgnore
    public int getInt(String key, int defaultValue) {
        Object o = getObject(key);
        // Only Integer matches, so a Long 5L or Double 5.0 stored under the key returns
        // defaultValue.
        return o instanceof Integer ? (int) o : defaultValue;
    }

    @JsonIgnore
    private Object getObject(String key) {
        return map == null ? null : map.get(key);
    }

    @JsonIgnore
    public String getString(String key) {
        Object o = getObject(key);
        return o instanceof String ? (String) o : null;
    }

    @JsonIgnore
    public MapCommand put(String key, boolean value) {
        ensureMap();
        map.put(key, value);
        return this;
    }

    @JsonIgnore
    public MapCommand put(String key, int value) {
        ensureMap();
        map.put(key, value);
        return this;
    }

    @JsonIgnore
    public MapCommand put(String key, String value) {
        ensureMap();
        map.put(key, value);
        return this;
    }


    public MapCommand() {
    }

    public MapCommand(@NonNull String command) {
        super(command);
    }
}
