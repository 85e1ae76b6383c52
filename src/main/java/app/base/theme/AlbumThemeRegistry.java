package app.base.theme;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/**
 * The custom-song template (its module key) that each home album card was given, by the album's
 * module id.
 */
public class AlbumThemeRegistry {

    public static final Map<Integer, String> moduleKeys = Collections.synchronizedMap(new HashMap<Integer, String>());

    public static void register(Integer moduleId, String moduleKey) {
        moduleKeys.put(moduleId, moduleKey);
    }
}
