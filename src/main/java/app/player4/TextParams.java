/*
 * Holds up to five optional text values keyed "str1" to "str5" in an insertion-ordered map, and
 * drops any value that is null or empty.
 */
package app.player4;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import java.util.LinkedHashMap;
import java.util.Map;

public class TextParams {
    public final LinkedHashMap<String, String> values = new LinkedHashMap<>();

    public TextParams(String str1) {
        this.putValue(1, str1);
    }

    /**
     * Returns null when slot 1 was never set or was cleared by an empty value.
     */
    public String getFirstValue() {
        return values.get("str1");
    }

    /**
     * A null or empty value removes the key, so setting slot 2 to "" clears it. Re-setting an
     * existing key keeps its place, but a cleared and re-added key moves to the end.
     */
    public void putValue(int index, String val) {
        String key = "str" + index;
        if (TextUtils.isEmpty(val)) {
            values.remove(key);
        } else {
            values.put(key, val);
        }
    }

    public void putValues(String str2, String str3, String str4, String str5) {
        this.putValue(2, str2);
        this.putValue(3, str3);
        this.putValue(4, str4);
        this.putValue(5, str5);
    }

    /**
     * Returns the live map, so changes made by the caller show up in this object.
     */
    public LinkedHashMap<String, String> getValues() {
        return values;
    }

    @NonNull
    @Override
    public String toString() {
        // Every entry is followed by a comma, for example {str1:a,str2:b,}; with no values the
        // result is {}.
        StringBuilder sb = new StringBuilder();
        sb.append("{");
        for (Map.Entry<String, String> entry : values.entrySet()) {
            sb.append(entry.getKey()).append(":").append(entry.getValue()).append(",");
        }
        sb.append("}");
        return sb.toString();
    }
}
