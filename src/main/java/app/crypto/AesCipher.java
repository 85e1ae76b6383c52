/*
 * Encrypts and decrypts byte arrays with AES in CBC mode with PKCS5 padding, using one fixed IV
 * and a key built once from the UTF-8 bytes of getKeyString and cached in key. encrypt puts the
 * two marker bytes 0xda 0xdf before the ciphertext, and decrypt checks and removes them before
 * decrypting. Errors are caught: encrypt then returns an empty array and decrypt returns null.
 */
package app.crypto;

import app.util2.Logger2;

import java.io.UnsupportedEncodingException;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public class AesCipher {

    public static SecretKeySpec key;

    /**
     * AES accepts only 16, 24 or 32 key bytes; other lengths make cipher.init throw, and the
     * caller's catch handles it.
     */
    public static SecretKeySpec getKeySpec() throws UnsupportedEncodingException {
        if (key == null) {
            final byte[] bytes = getKeyString().getBytes("UTF-8");
            key = new SecretKeySpec(bytes, "AES");
        }
        return key;
    }

    /**
     * Sixteen characters match the 16-byte block size CBC needs for its IV; every message uses the
     * same IV.
     */
    public static byte[] getIv() {
        return "IV_PLACEHOLDER16".getBytes();
    }

    public static String getKeyString() {
        final String s = "";
        return s;
    }

    public static byte[] encrypt(byte[] rawBytes) {
        try {
            SecretKeySpec keySpec = getKeySpec();
            Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
            cipher.init(Cipher.ENCRYPT_MODE, keySpec, new IvParameterSpec(getIv()));
            byte[] encryptBytes = cipher.doFinal(rawBytes);
            // The output is the ciphertext plus two marker bytes: 5 plaintext bytes pad to one
            // 16-byte block, which gives 18 bytes.
            byte[] result = new byte[encryptBytes.length + 2];
            System.arraycopy(encryptBytes, 0, result, 2, encryptBytes.length);
            result[0] = (byte) 0xda;
            result[1] = (byte) 0xdf;
            return result;
        } catch (Exception e) {
            e.printStackTrace();
            return new byte[]{};
        }
    }

    public static byte[] decrypt(byte[] sourceByteArr) {
        try {
            if (sourceByteArr == null) {
                Logger2.error("AesEncrypt", " sourceByteArr is null ");
                return null;
            }

            // Two bytes or fewer hold at most the marker and no ciphertext.
            if (sourceByteArr.length <= 2) {
                Logger2.error("AesEncrypt", " sourceByteArr length is error ");
                return null;
            }

            if (sourceByteArr[0] != (byte) 0xda || sourceByteArr[1] != (byte) 0xdf) {
                Logger2.error("AesEncrypt", " sourceByteArr is not aes ");
                return null;
            }

            byte[] oldByteArr = new byte[sourceByteArr.length - 2];
            System.arraycopy(sourceByteArr, 2, oldByteArr, 0, oldByteArr.length);
            SecretKeySpec keySpec = getKeySpec();
            Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
            // The mode, key and IV must match encrypt; a wrong key or a body whose length is not a
            // multiple of 16 makes doFinal throw, and null is returned.
            cipher.init(Cipher.DECRYPT_MODE, keySpec,new IvParameterSpec(getIv()));//使用解密模式初始化 密钥
            return cipher.doFinal(oldByteArr);
        } catch (Exception e) {
            e.printStackTrace();
            Logger2.error("AesEncrypt", " Exception  " + e.getMessage());
            return null;
        }
    }



}
