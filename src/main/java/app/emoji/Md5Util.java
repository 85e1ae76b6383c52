package app.emoji;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class Md5Util {
    public static char[] HEX_DIGITS =
            {'0', '1', '2', '3', '4', '5', '6', '7',
                    '8', '9', 'a', 'b', 'c', 'd', 'e', 'f'};

    /**
     * Shared by md5OfBytes(). If MD5 is unavailable it stays null and every call throws
     * NullPointerException.
     */
    public static MessageDigest digest = null;

    static {
        try {
            digest = MessageDigest.getInstance("MD5");
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        }
    }


    /**
     * Appends hexidecimal characters corresponding to the input byte
     * into the input buffer.
     */
    public static void appendHex(byte input, StringBuffer buffer) {
        // Split the byte into its high and low nybbles (4-bit nybbles).
        char high = HEX_DIGITS[(input & 0xf0) >> 4];
        // The masks keep both indexes in 0..15 even for negative bytes. For example, byte -85
        // (0xAB) appends 'a' and then 'b'.
        char low = HEX_DIGITS[input & 0x0f];
        buffer.append(high);
        buffer.append(low);
    }

    /**
     * Converts the binary MD5 hash (digest) to a hex representation.
     */
    public static String toHex(byte[] digest) {
        return toHexRange(digest, 0, digest.length);
    }

    /**
     * Converts part of the binary MD5 hash (digest) to a hex representation.
     * Starts at the given index and converts the given number of bytes.
     */
    public static String toHexRange(byte[] digest, int start, int length) {
        // Pre-allocate a buffer assuming two characters per input byte.
        StringBuffer buffer = new StringBuffer(2 * length);

        // There is no bounds check: start + length past the array end throws
        // ArrayIndexOutOfBoundsException.
        int end = start + length;
        for (int i = start; i < end; i++) {
            appendHex(digest[i], buffer);
        }

        return buffer.toString();
    }


    //计算文件夹的md5信息， 返回一个代表这个文件夹内容的md5字符串。
    public static String directoryMd5(File directory) throws IOException, NoSuchAlgorithmException {
        // Hashes only the contents of top-level files, concatenated in listFiles() order. File
        // names and subfolders are ignored, and that order is not guaranteed.
        if (!directory.isDirectory()) {
            throw new IllegalArgumentException("输入必须是一个文件夹");
        }


        // 创建一个md5对象
        MessageDigest md = MessageDigest.getInstance("MD5");

        // 读取文件夹下的所有文件
        File[] files = directory.listFiles();

        // 遍历每个文件
        for (File file : files) {
            // 如果是文件就更新md5值,如果是文件夹就跳过
            if (file.isFile()) {
                try (FileInputStream fis = new FileInputStream(file)) {
                    byte[] buffer = new byte[8192];
                    int len;
                    while ((len = fis.read(buffer)) != -1) {
                        md.update(buffer, 0, len);
                    }
                }
            }
        }
        // 获取最终的md5值
        byte[] digest = md.digest();

        // 将字节数组转换为字符串表示
        StringBuilder sb = new StringBuilder();
        for (byte b : digest) {
            // OR-ing in 0x100 forces three hex digits, and the substring keeps the last two, which
            // pads with zeros. For example, byte 0x05 gives "105" and then "05".
            sb.append(Integer.toHexString((b & 0xFF) | 0x100).substring(1, 3));
        }
        return sb.toString();

    }

    public static String md5OfString(String str) {
        // Uses the platform default charset, so the hash depends on the encoding.
        return Md5Util.md5OfBytes(str.getBytes());
    }

    public static String md5OfBytes(byte[] bytes) {
        // digest() resets the shared instance, so each call starts from an empty state.
        synchronized (digest) {
            digest.update(bytes);
            return toHex(digest.digest());
        }
    }

    public static String md5String(String str) {
        return str == null ? null : md5OfString(str);
    }

    /** The hex MD5 of the stream's remaining bytes; the caller closes the stream. */
    public static String md5Stream(InputStream in) {
        try {
            MessageDigest md = MessageDigest.getInstance("MD5");
            byte[] buf = new byte[8192];
            int n;
            while ((n = in.read(buf)) != -1) {
                md.update(buf, 0, n);
            }
            return toHex(md.digest());
        } catch (IOException | NoSuchAlgorithmException e) {
            e.printStackTrace();
            return null;
        }
    }

    /** The hex MD5 of the file, or null when it can't be read. */
    public static String md5File(File file) {
        try (InputStream in = new FileInputStream(file)) {
            return md5Stream(in);
        } catch (IOException e) {
            return null;
        }
    }
}
