/*
 * Fingerprints the app's signing certificate as an uppercase MD5 hex string. getSignature first
 * hashes the first signature from PackageManager. If that yields nothing, it opens the installed
 * APK as a jar, reads AndroidManifest.xml to its end to obtain that entry's certificates, and
 * hashes the first one. toMD5 produces the 32-digit hex digest for both paths.
 */
package com.pelmezo.ktv.player.helper;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.text.TextUtils;
import android.util.Log;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.math.BigInteger;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.cert.Certificate;
import java.security.cert.CertificateEncodingException;
import java.util.Arrays;
import java.util.jar.JarEntry;
import java.util.jar.JarFile;

/**
 * apk签名获取工具
 */
public final class SignatureHelper {

    /**
     * 获取Apk签名
     *
     */
    public static String getSignature(Context context) {
        // A null or empty PackageManager result triggers the APK fallback, which may itself return
        // null.
        String signature = getSignatureFormPkm(context);
        if (TextUtils.isEmpty(signature)) {
            signature = getSignaturesFromApk(context);
        }
        Log.d("SignatureManager", " getSignature ==> "+ signature);
        return signature;
    }

    /**
     * 使用PackageManager去获取签名
     *
     */
    public static String getSignatureFormPkm(Context context) {
        PackageManager pm = context.getPackageManager();
        String packageName = context.getPackageName();
        Log.d("SignatureManager", "getSignature: packageName=" + packageName);
        // Only the first entry of the signatures array is hashed, so any further signers are
        // ignored.
        int flag = PackageManager.GET_SIGNATURES;
        try {
            PackageInfo packageInfo = pm.getPackageInfo(packageName, flag);
            Signature[] signatureArray = packageInfo.signatures;
            if (signatureArray != null && signatureArray.length > 0) {
                Signature signature = signatureArray[0];
                // 转换成MD5
                return toMD5(signature.toByteArray()).toUpperCase();
            } else {
                return null;
            }
        } catch (Exception e) {
            // Any failure, including a missing package, yields null so getSignature can fall back.
            e.printStackTrace();
            return null;
        }
    }

    /**
     * 从Apk中读取签名
     *
     */
    public static String getSignaturesFromApk(Context context) {
        try {
            // getPackageResourcePath gives the path of the installed APK file.
            String sourceDir = context.getPackageResourcePath();
            File apkFile = new File(sourceDir);
            Certificate[] certificates = getSignaturesFromFile(apkFile);
            if (certificates != null && certificates.length > 0) {
                Certificate certificate = certificates[0];
                byte[] certificateByteArray = certificate.getEncoded();//将证书转换为字节数组

                return toMD5(certificateByteArray).toUpperCase();
            } else {
                return null;
            }
        } catch (IOException | CertificateEncodingException e) {
            // Failures opening the jar reach here as IOException and give null.
            e.printStackTrace();
            return null;
        }
    }

    public static Certificate[] getSignaturesFromFile(File apkFile) throws IOException {
        Certificate[] certs = null;
        // the only way to get the certificate is to open the apk as a jar.
        JarFile jarFile = new JarFile(apkFile);
        // The jar is opened before this try, so an open failure propagates to the caller. Failures
        // after opening are printed, leave certs null and still close the jar in finally.
        try {
            JarEntry jarEntry = jarFile.getJarEntry(
                    "AndroidManifest.xml");
            // the entry has to be read completely before its certificates are available.
            final byte[] readBuffer = new byte[8192];
            certs = loadCertificates(jarFile, jarEntry, readBuffer);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            try {
                jarFile.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        return certs;
    }

    public static Certificate[] loadCertificates(JarFile jarFile, JarEntry je,
                                                 byte[] readBuffer) {
        try {
            // The read loop discards the data; it only drives the stream to its end, reusing one
            // buffer.
            InputStream is = jarFile.getInputStream(je);
            while (is.read(readBuffer, 0, readBuffer.length) != -1) ;
            is.close();
            // Gives null when the entry carries no certificates.
            return je != null ? je.getCertificates() : null;
        } catch (IOException e) {
            e.printStackTrace();
        }
        return null;
    }

    public static String toMD5(byte[] data) {
        try {
            //定义转换算法为MD5
            MessageDigest messageDigest = MessageDigest.getInstance("MD5");
            messageDigest.update(data);
            // 获得MD5摘要算法的 byte[]
            byte[] md5ByteArray = messageDigest.digest();
            // 转成字符串
            String hexString = new BigInteger(1, md5ByteArray).toString(16);
            // Signum 1 keeps the value positive, but toString(16) drops leading zeros, so the text
            // is padded back to 32 digits: a digest starting with byte 0x0A prints 31 digits and
            // gets one '0'.
            if (hexString.length() < 32) {
                char[] chars = new char[32 - hexString.length()];
                Arrays.fill(chars, '0');
                hexString = new StringBuilder().append(chars).append(hexString).toString();
            }
            // Lowercase here; both callers uppercase it.
            return hexString;
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        }
        // Null when the runtime offers no MD5 algorithm.
        return null;
    }

}
