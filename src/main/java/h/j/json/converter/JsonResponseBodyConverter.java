/*
 * Reads a Retrofit response body in full as UTF-8 text and passes it to JsonParser.parseType with
 * the declared type, returning the parsed object.
 */
package h.j.json.converter;

import java.io.IOException;
import java.lang.reflect.Type;

import okhttp3.MediaType;
import okhttp3.ResponseBody;

import okio.BufferedSource;
import okio.Okio;

import retrofit2.Converter;

import h.j.json.api.JsonParser;

/**
 * Response Body Converter
 */
public class JsonResponseBodyConverter<T> implements Converter<ResponseBody, T> {
    public JsonParser parser;
    public Type type;

    static {
        MediaType.get("application/json; charset=UTF-8");
    }

    public JsonResponseBodyConverter(JsonParser parser, Type type) {
        this.parser = parser;
        this.type = type;
    }

    @Override
    public T convert(ResponseBody value) throws IOException {
        try {
            BufferedSource bufferedSource = Okio.buffer(value.source());
            String response = bufferedSource.readUtf8();
            bufferedSource.close();
            T t = parser.parseType(response, type);
            return t;
        } catch (Exception e) {
            // IOExceptions from reading are rethrown so Retrofit treats them as transport
            // failures. Any other exception is printed, and convert returns null.
            if (e instanceof IOException) {
                throw e;
            }
            e.printStackTrace();
        } finally {
            // Runs on every path, including the rethrow, so the response body is always released.
            value.close();
        }
        return null;
    }
}
