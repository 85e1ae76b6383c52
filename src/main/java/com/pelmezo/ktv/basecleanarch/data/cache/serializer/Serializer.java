/*
 * Converts objects to JSON text and back with one Jackson ObjectMapper per instance. As a
 * singleton it shares that mapper across every caller of serialize and deserialize.
 */
package com.pelmezo.ktv.basecleanarch.data.cache.serializer;

import com.fasterxml.jackson.databind.ObjectMapper;

import java.io.IOException;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class Serializer {

    public final ObjectMapper objectMapper;

    @Inject
    public Serializer() {
        objectMapper = new ObjectMapper();
    }

    public String serialize(Object object) throws IOException {
        return objectMapper.writeValueAsString(object);
    }

    public <T> T deserialize(String jsonString, Class<T> clazz) throws IOException {
        T t = null;
        // A String target skips Jackson and returns the raw text unchanged, so a cached plain
        // string need not be quoted JSON.
        if (String.class == clazz) {
            t = (T) jsonString;
        } else {
            t = objectMapper.readValue(jsonString, clazz);
        }
        return t;
    }

}
