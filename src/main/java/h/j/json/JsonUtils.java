package h.j.json;

import com.alibaba.fastjson.util.ParameterizedTypeImpl;

import java.lang.reflect.Type;
import java.util.List;

/** Static JSON helpers over the converter that {@link ConverterProvider} holds. */
public class JsonUtils {

    public static String toJson(Object value) {
        return ConverterProvider.getInstance().getConverter().toJson(value);
    }

    public static <T> T fromJson(String json, Class<T> clazz) {
        return ConverterProvider.getInstance().getConverter().fromJson(json, clazz);
    }

    public static <T> T parseObject(String json, Class<T> clazz) {
        return fromJson(json, clazz);
    }

    public static <T> List<T> parseList(String json, Class<T> clazz) {
        Type listType = new ParameterizedTypeImpl(new Type[]{clazz}, null, List.class);
        return ConverterProvider.getInstance().getConverter().parseType(json, listType);
    }
}
