package app.player4.ktv.util;

import android.content.Context;
import android.os.Build;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * JSON the player library reports with.
 */
public class JsonUtils {

    /**
     * The box's model, board, Android version and package, as one JSON object.
     */
    public static String buildDeviceJson(Context context) {
        JSONObject json = new JSONObject();
        try {
            json.put("model", Build.MODEL);
            json.put("product", Build.PRODUCT);
            json.put("sdk", Build.VERSION.SDK_INT);
            json.put("release", Build.VERSION.RELEASE);
            json.put("package", context.getPackageName());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return json.toString();
    }
}
