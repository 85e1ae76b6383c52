/*
 * Null-tolerant text checks and conversions: emptiness, blankness, "null" text, IPv4 shape, number
 * parsing, path pieces, and date and duration formatting. The bad-input rule is mostly "give back
 * null, \"\" or the default" rather than throw. isValidIp is what NetworkUtils.isIpv4Address uses.
 */
package app.util2;

import java.nio.charset.StandardCharsets;
import java.text.ParsePosition;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.regex.Pattern;

public class StringUtils {
    /**
     * Each octet is 0 to 255 with no leading zero: "256" fails, and so does "01", because [1-9]?\d
     * cannot consume both digits.
     */
    private static final Pattern IPV4 = Pattern.compile(
            "((25[0-5]|2[0-4]\\d|1\\d\\d|[1-9]?\\d)\\.){3}(25[0-5]|2[0-4]\\d|1\\d\\d|[1-9]?\\d)");

    public static boolean isEmpty(CharSequence s) {
        return s == null || s.length() == 0;
    }

    public static boolean isNotEmpty(CharSequence s) {
        return !isEmpty(s);
    }

    public static boolean isNullOrEmpty(CharSequence s) {
        return isEmpty(s);
    }

    /** True for null, empty or whitespace only. */
    public static boolean isBlank(CharSequence s) {
        // trim() strips only characters up to U+0020, so a string of non-breaking spaces is not
        // blank.
        return s == null || s.toString().trim().isEmpty();
    }

    public static boolean isNotBlank(CharSequence s) {
        return !isBlank(s);
    }

    /** True for null, blank or the text "null" (as servers send it). */
    public static boolean isNullString(String s) {
        // The comparison ignores case and surrounding space, so " NULL " counts as null text.
        return isBlank(s) || "null".equalsIgnoreCase(s.trim());
    }

    public static boolean isValidString(String s) {
        return !isNullString(s);
    }

    public static boolean isValidIp(String s) {
        return s != null && IPV4.matcher(s.trim()).matches();
    }

    /** "7:{...}" and the like: digits, then a colon. */
    public static boolean hasNumericPrefixColon(String s) {
        // [\s\S]* also matches line breaks, so text after the colon may span lines.
        return s != null && s.matches("^\\d+:[\\s\\S]*");
    }

    public static int parseInt(String s) {
        return parseIntOrDefault(s, 0);
    }

    public static int parseIntOrDefault(String s, int def) {
        if (isBlank(s)) {
            return def;
        }
        try {
            // Surrounding space is tolerated. Overflow such as "99999999999" and non-digits both
            // fall back to def.
            return Integer.parseInt(s.trim());
        } catch (NumberFormatException e) {
            return def;
        }
    }

    /** The last segment of a path or URL, e.g. "a/b/c.mp3" gives "c.mp3". */
    public static String getFileName(String path) {
        // With no slash, lastIndexOf gives -1 and the whole string is returned. A trailing slash
        // gives "".
        return path == null ? null : path.substring(path.lastIndexOf('/') + 1);
    }

    public static String getLastPathSegment(String path) {
        return getFileName(path);
    }

    /** The file name up to its first dot, e.g. "a/b/c.mp3" gives "c". */
    public static String getBaseName(String path) {
        String name = getFileName(path);
        int dot = name == null ? -1 : name.indexOf('.');
        // Cuts at the first dot, so "a.tar.gz" gives "a" and ".hidden" gives "".
        return dot < 0 ? name : name.substring(0, dot);
    }

    public static String removeWhitespace(String s) {
        return s == null ? null : s.replaceAll("\\s+", "");
    }

    public static String removeQuotes(String s) {
        return s == null ? null : s.replace("'", "").replace("\"", "");
    }

    public static String bytesToString(byte[] data) {
        return data == null ? "" : new String(data, StandardCharsets.UTF_8);
    }

    public static StringBuilder newBuilder() {
        return new StringBuilder();
    }

    public static StringBuilder newBuilder(String s) {
        return new StringBuilder(s);
    }

    public static StringBuilder builderOf(String s) {
        return newBuilder(s);
    }

    public static String concat(StringBuilder sb, Object x, String tail) {
        // Appends to the caller's builder, so sb keeps x and tail after the call.
        return sb.append(x).append(tail).toString();
    }

    public static String appendToString(StringBuilder sb, Object x, String tail) {
        return concat(sb, x, tail);
    }

    public static String currentTimestamp() {
        return String.valueOf(System.currentTimeMillis());
    }

    /** The current time in seconds. */
    public static String currentTimestampAlt() {
        return String.valueOf(System.currentTimeMillis() / 1000);
    }

    private static String format(String pattern, Date date) {
        // SimpleDateFormat is not thread-safe, so a fresh instance per call avoids shared state.
        // Locale.US keeps the digits ASCII.
        return new SimpleDateFormat(pattern, Locale.US).format(date);
    }

    public static String formatDate(Date date) {
        return format("yyyy-MM-dd", date);
    }

    public static String formatDate(long time) {
        return formatDate(new Date(time));
    }

    public static String formatDateTime(Date date) {
        return format("yyyy-MM-dd-HH-mm-ss", date);
    }

    public static String formatTimestamp(long time) {
        return format("yyyy-MM-dd HH:mm:ss", new Date(time));
    }

    public static String currentTimeForFileName() {
        return formatDateTime(new Date());
    }

    /** The date a name starts with (as written by formatDate / currentTimeForFileName), or null. */
    public static Date parseDate(String name) {
        // The ParsePosition parse reads only the leading date and ignores the rest, so a
        // currentTimeForFileName name yields that day at midnight. Text that does not start with a
        // date gives null instead of an exception.
        return name == null ? null : new SimpleDateFormat("yyyy-MM-dd", Locale.US).parse(name, new ParsePosition(0));
    }

    /** Seconds as "HH:mm:ss", e.g. 3723 gives "01:02:03". */
    public static String formatDuration(int seconds) {
        // Hours are not wrapped at 24: 90000 gives "25:00:00".
        return String.format(Locale.US, "%02d:%02d:%02d", seconds / 3600, seconds / 60 % 60, seconds % 60);
    }
}
