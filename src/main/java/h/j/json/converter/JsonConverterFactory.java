/*
 * Plugs a JsonParser into Retrofit, returning converters that share this one parser instance for
 * every request and response type. Neither method ever returns null, so this factory claims all
 * body types. Retrofit factories registered after it are therefore not asked for bodies.
 */
package h.j.json.converter;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Converter;
import retrofit2.Retrofit;

import h.j.json.api.JsonParser;

/**
 * Retrofit Converter.Factory
 */
public class JsonConverterFactory extends Converter.Factory {

    public final JsonParser parser;

    public JsonConverterFactory(JsonParser parser) {
        this.parser = parser;
    }

    /**
     * Create an instance using the given {@link JsonParser} for conversion.
     */
    public static JsonConverterFactory create(JsonParser parser) {
        // Rejects null up front so a missing parser fails when Retrofit is set up rather than on
        // the first request.
        if (parser == null) throw new NullPointerException("parser == null");
        return new JsonConverterFactory(parser);
    }

    @Override
    public Converter<?, RequestBody> requestBodyConverter(Type type, Annotation[] parameterAnnotations, Annotation[] methodAnnotation, Retrofit retrofit) {
        return new JsonRequestBodyConverter<>(parser, type);
    }

    @Override
    public Converter<ResponseBody, ?> responseBodyConverter(Type type, Annotation[] annotations, Retrofit retrofit) {
        return new JsonResponseBodyConverter<>(parser, type);
    }
}
