/*
 * Reads a whole file as trimmed text and parses that text as an int, falling back to an empty
 * string or a caller-given default. readIntFromFile relies on readFileText returning "" for any
 * missing, unreadable, oversized or failed file, and StringChecks.isBlankOrNull then maps that ""
 * to the default.
 */
package app.player4.util;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;

public class FileContentReader {
    public static String readFileText(File file) {
        if (file == null || !file.canRead() || !file.exists()) return "";

        // Files over 1 GiB (1073741824 bytes) yield "", which also keeps the int cast of the
        // length below in range.
        if (file.length() > 1024 * 1024 * 1024) return "";

        StringBuilder stringBuilder = new StringBuilder();
        byte[] buf = new byte[(int) file.length()];
        FileInputStream fileInputStream = null;
        try {
            fileInputStream = new FileInputStream(file);
            while (fileInputStream.read(buf) > 0) {
                stringBuilder.append(new String(buf).trim());
            }
            return stringBuilder.toString().trim();
        } catch (FileNotFoundException e) {
            e.printStackTrace();
            return "";
        } catch (IOException e) {
            e.printStackTrace();
            return "";
        } finally {
            if (fileInputStream != null) {
                try {
                    fileInputStream.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    public static int readIntFromFile(File file, int defVal) {
        String text = readFileText(file);
        if (StringChecks.isBlankOrNull(text)) {
            return defVal;
        } else {
            // Non-numeric text such as "12a" throws NumberFormatException to the caller.
            int num = Integer.parseInt(text);
            return num;
        }
    }
}
