/*
 * Hashes the text's UTF-8 bytes with MD5 and returns the 16-byte digest as 32 lowercase hex
 * digits, two for each byte.
 */
package com.fennovo.apng.apngdrawable;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * MD5 of a text as 32 lowercase hex digits (used to name cached downloads).
 */
public class Md5 {

    public static String toMD5(String text) {
        try {
            byte[] digest = MessageDigest.getInstance("MD5")
                    .digest(text.getBytes(StandardCharsets.UTF_8));
            StringBuilder sb = new StringBuilder(32);
            for (byte b : digest) {
                // Masking with 0xff maps a negative byte such as -1 to 255, which prints as "ff",
                // so each byte always gives exactly two digits.
                sb.append(String.format("%02x", b & 0xff));
            }
            return sb.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
