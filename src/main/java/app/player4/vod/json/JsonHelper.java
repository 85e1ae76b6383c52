package app.player4.vod.json;

import h.d.a.b.k_2;
import h.d.a.c.m_2;
import h.d.a.c.t_2;

import java.io.IOException;

/**
 * All three helpers share one mapper. They log the caught exception and return null instead of
 * throwing, so callers must handle null.
 */
public class JsonHelper {

    public static t_2 mapper = new t_2();

    public static String toJson(Object object) {
        try {
            return mapper.S(object);
        } catch (k_2 e) {
            e.printStackTrace();
            return null;
        }
    }

    public static <T> T fromJson(String json, Class<T> clazz) {
        try {
            return mapper.G(json, clazz);
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
    }

    public static m_2 parseTree(String json) {
        try {
            return mapper.D(json);
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
    }

}
