/*
 * Declares the JSON operations the app relies on: serializing objects to bytes or strings, and
 * parsing strings or maps into typed objects. The default methods are aliases that forward to
 * parseObject2, parseTypeReference or parseMap, so an implementation only supplies the abstract
 * methods. The static getInstance reaches the shared ConverterProvider from which callers obtain
 * the installed parser.
 */
package h.j.json.api;

import com.alibaba.fastjson.TypeReference;

import h.j.json.ConverterProvider;

import java.lang.reflect.Type;
import java.util.Map;

/**
 * Json相关转换解析定义
 */
public interface JsonParser {

    /** The provider of the app's converter, for callers that reach it through this name. */
    static ConverterProvider getInstance() {
        return ConverterProvider.getInstance();
    }

    /**
     * 序列化Json类型数据
     */
    byte[] serialize(Object obj, Type type);

    /**
     * 解析Json字符串数据到返回类型对象
     */
    <T> T parseTypeReference(String text, TypeReference<T> type);

    /**
     * 序列对象为json字符串
     */
    String toJson(Object value);

    /**
     * 解析Json字符串数据到返回类型对象
     */
    <T> T parseType(String json, Type type);

    /**
     * 将json 转换为目标类型对象
     */
    public <T> T parseObject2(String text, Class<T> clazz);

    /**
     * 解析Map 集合数据到返回类型对象
     */
    <T> T parseMap(Map map, Class<T> clazz);

    /**
     * 将java bean 转为JSON字符串
     */
    String toJsonString(Object object);

    /**
     * Behaves exactly like parseObject2. It overloads the TypeReference form below, and the static
     * type of the second argument picks which one runs.
     */
    default <T> T fromJson(String json, Class<T> clazz) {
        return parseObject2(json, clazz);
    }

    default <T> T fromJson(String json, TypeReference<T> type) {
        return parseTypeReference(json, type);
    }

    /**
     * A separate name for the same call as fromJson(String, TypeReference). It stays usable where
     * the two fromJson overloads would be ambiguous, such as a null literal second argument.
     */
    default <T> T fromJsonTyped(String json, TypeReference<T> type) {
        return parseTypeReference(json, type);
    }

    default <T> T parseObject(String json, Class<T> clazz) {
        return parseObject2(json, clazz);
    }

    default <T> T fromMap(Map map, Class<T> clazz) {
        return parseMap(map, clazz);
    }
}
