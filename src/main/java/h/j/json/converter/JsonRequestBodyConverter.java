/*
 * Turns a Retrofit request value into JSON bytes through the injected JsonParser and wraps them
 * with a UTF-8 JSON content type.
 */
package h.j.json.converter;

import java.io.IOException;
import java.lang.reflect.Type;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import retrofit2.Converter;

import h.j.json.api.JsonParser;

/**
 * Request Body Converter
 */
public class JsonRequestBodyConverter<T> implements Converter<T, RequestBody> {
    public static final MediaType CONTENT_TYPE = MediaType.get("application/json; charset=UTF-8");
    public JsonParser parser;
    public Type type;

    public JsonRequestBodyConverter(JsonParser parser, Type type) {
        this.parser = parser;
        this.type = type;
    }
    @Override
    public RequestBody convert(T value) throws IOException {
        byte[] bytes = parser.serialize(value, type);
        // The whole byte array becomes the body. An empty array from a failed serialize therefore
        // yields a zero-length JSON body rather than an error.
        return RequestBody.create(CONTENT_TYPE, bytes);
    }
}
