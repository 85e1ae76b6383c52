/*
 * Tests for absent text: both reject null, empty and the literal "null"/"NULL", but only
 * isValidText rejects every whitespace-only string.
 */
package app.player4.util;

import android.text.TextUtils;

public class StringChecks {

    public static boolean isValidText(String val) {
        return !TextUtils.isEmpty(val) && !val.trim().isEmpty() && !"null".equals(val) && !"NULL".equals(val);
    }

    public static boolean isBlankOrNull(String val) {
        return val == null || "".equals(val) || " ".equals(val) || "null".equals(val) || "NULL".equals(val);
    }

}
