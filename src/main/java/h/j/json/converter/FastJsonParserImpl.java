/*
 * Implements JsonParser on top of fastjson's static JSON API. Each method wraps its call in a
 * catch that prints the stack trace and returns a fallback value instead of throwing. Failures
 * therefore reach callers only through the returned value. parseObject2 and parseMap also write
 * the failing input to the Android log.
 */
package h.j.json.converter;

import android.util.Log;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;
import com.alibaba.fastjson.serializer.SerializerFeature;

import h.j.json.api.JsonParser;

import java.lang.reflect.Type;
import java.util.Map;

/**
 * JsonParser 实现
 */
public class FastJsonParserImpl implements JsonParser {
    @Override
    public byte[] serialize(Object object, Type type) {
        try {
            // The type argument is not consulted; fastjson serializes by the object's runtime
            // class. On failure an empty array comes back, and JsonRequestBodyConverter sends that
            // as a zero-length body.
            return JSON.toJSONBytes(object);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return new byte[0];
    }

    @Override
    public <T> T parseTypeReference(String text, TypeReference<T> type) {
        try {
            return JSON.parseObject(text, type);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    @Override
    public String toJson(Object value) {
        String jsonStr = null;
        try {
            // WriteMapNullValue writes null fields and map entries as explicit nulls, whereas
            // toJsonString leaves them out.
            jsonStr = JSON.toJSONString(value, SerializerFeature.WriteMapNullValue);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return jsonStr;
    }

    @Override
    public <T> T parseType(String text, Type type) {
        try {
            return JSON.parseObject(text, type);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return (T) new Object();
    }

    @Override
    public <T> T parseObject2(String json, Class<T> clazz) {
        T t = null;
        try {
            t = JSON.parseObject(json, clazz);
        } catch (Exception e) {
            e.printStackTrace();
            // Logs the whole input text. After this t is still null, so null is returned.
            Log.e("FastJsonParserImpl", "parseObject(String json, Class<T> clazz) Exception " + e.getMessage() + " json " + json + " clazz " + clazz);
        }
        return t;
    }

    @Override
    public <T> T parseMap(Map map, Class<T> clazz) {
        T t = null;
        try {
            // Round-trips the map through a JSON string so fastjson's normal bean binding applies.
            // For example, {nIndex="-1"} becomes the text {"nIndex":"-1"} and is then bound to
            // clazz.
            t = JSON.parseObject(JSON.toJSONString(map), clazz);
        } catch (Exception e) {
            e.printStackTrace();
            Log.e("FastJsonParserImpl", "parseObject(String json, Class<T> clazz) Exception " + e.getMessage() + " json " + map + " clazz " + clazz);
        }
        return t;
    }

    @Override
    public String toJsonString(Object object) {
        String jsonStr = null;
        try {
            jsonStr = JSON.toJSONString(object);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return jsonStr;
    }
}
