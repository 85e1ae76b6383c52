/*
 * Sets up a native audio detector and loads a PEM private key from bundled assets. initialize
 * first makes sure the model files exist under the cache directory. It reuses them when every
 * file's MD5 matches the expectedHashes table, and otherwise re-extracts model.zip from assets. It
 * then passes the model path to native init and sets initialized, which detectWakeUp requires.
 * Finally it reads two key archives, has native code combine them into zip bytes, extracts the PEM
 * entry and converts it with BouncyCastle into privateKey.
 */
package com.pelmezo.miaimedia.jni;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import app.audio.error.StreamException;
import app.util2.AppLog;
import app.util.AssetCopier;
import app.util2.FileUtil2;
import org.bouncycastle.jce.provider.BouncyCastleProvider;
import org.bouncycastle.openssl.PEMKeyPair;
import org.bouncycastle.openssl.PEMParser;
import org.bouncycastle.openssl.jcajce.JcaPEMKeyConverter;
import org.bouncycastle.util.io.pem.PemReader;
import com.zalbera.input.utils.ZipUtil;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.security.MessageDigest;
import java.security.PrivateKey;
import java.security.Security;
import java.util.HashMap;
import java.util.Map;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

public class XiaomiMind {
    /**
     * Becomes true only after native init runs with a non-empty path; while it is false,
     * detectWakeUp throws StreamException with code -2.
     */
    public boolean initialized = false;

    /**
     * volatile makes the double-checked locking in getInstance publish a fully constructed object
     * to other threads.
     */
    public static volatile XiaomiMind instance;

    public static XiaomiMind getInstance() {
        if (instance == null) {
            synchronized (XiaomiMind.class) {
                if (instance == null) {
                    instance = new XiaomiMind();
                }
            }
        }
        return instance;
    }

    /**
     * Set to cacheDir + "/model" by both isModelCacheValid and copyAssetsToCache.
     */
    public String modelPath = null;

    /**
     * 文件md5校验
     */
    public static final char[] hexDigits = {'0', '1', '2', '3', '4',
            '5', '6', '7', '8', '9', 'A', 'B', 'C', 'D', 'E',
            'F'};

    /**
     * Each byte becomes two uppercase hex characters, high nibble first; the masks avoid sign
     * extension. Byte 0xAF (-81): (0xAF & 0xF0) >>> 4 = 10 gives 'A', and 0xF gives 'F', so "AF".
     * The output length is twice the input length.
     */
    public static String toHex(byte[] data) {
        StringBuilder r = new StringBuilder(data.length * 2);
        for (int i = 0; i < data.length; i++) {
            r.append(hexDigits[(data[i] & 0x00f0) >>> 4]);
            r.append(hexDigits[data[i] & 0x000f]);
        }
        return r.toString();
    }

    /**
     * Reads in 1024-byte chunks and returns a 32-character uppercase hex digest; any exception,
     * such as a missing file, is logged and yields null.
     */
    public final String fileMd5(File file) {
        int len;
        byte[] buffer = new byte[1024];
        try {
            InputStream is = new FileInputStream(file);
            MessageDigest messageDigest = MessageDigest.getInstance("MD5");
            while ((len = is.read(buffer)) > 0) {
                messageDigest.update(buffer, 0, len);
            }
            is.close();
            byte[] data = messageDigest.digest();
            return toHex(data);
        } catch (Exception e) {
            e.printStackTrace();
            Log.e("XiaomiMind", "checkFile exception >>> " + e.getMessage());
            return null;
        }
    }

    /**
     * Relative paths under modelPath mapped to expected MD5 digests; they are compared ignoring
     * case because toHex emits uppercase.
     */
    public Map<String, String> expectedHashes = new HashMap<String, String>() {
        {
            put("/conf/mfcc.conf", "977e7bba94794c5cdf9398d35d77a4f8");
            put("/conf/online_cmvn.conf", "505902d4fef41ea2f8f4964baec79084");
            put("/conf/online_decoding.conf", "17a8b0225db464c757334a03fa3e4ea1");
            put("/conf/pre_config.conf", "0f513ff8777c4f6500576885c289dbd7");
            put("/graph/HCLG.fst", "8a6f7fcad4f5ff79ecdc6a56a7d5038e");
            put("/graph/phones.txt", "d3e1654b850c29a0b9fc7631fb453193");
            put("/graph/words.txt", "7d585ea168ee7dd864bbee74e389eb88");
            put("/final.mdl", "a1f1354d4b5d8c8c457e9ceda7e4c512");
            put("/global_cmvn.stats", "12e17b7df93a67c7be60bc51e4d5aa22");
        }
    };

    /**
     * Stops at the first missing or mismatching file, so true means every listed file matched. It
     * also sets modelPath as a side effect.
     */
    public final boolean isModelCacheValid(Context context) {
        modelPath = context.getCacheDir().getPath() + "/model";

        for (String pth : expectedHashes.keySet()) {
            File file = new File(modelPath + pth);
            String hash = fileMd5(file);
            if (!file.exists() || !hash.equalsIgnoreCase(expectedHashes.get(pth))) {
                return false;
            }
        }
        return true;
    }

    public static native void init(String modelPath);

    public static native boolean isWakeUp(byte[] audio);

    /**
     * Synchronized on the same instance as initialize, so detection cannot run while
     * initialisation is in progress.
     */
    public synchronized boolean detectWakeUp(byte[] audio) throws StreamException {
        if (!initialized) {
            throw new StreamException(-2, "XiaoMi Mind has not init!Please init first!!");
        }
        return isWakeUp(audio);
    }

    /**
     * Scans every entry and skips directories, copying a name match in 100-byte reads; if the name
     * repeats, the last match wins. Entries whose header size is 0 or unknown (-1) are skipped.
     * Both streams are closed in every case. The result is null for null input, no match, or a
     * failure before the match.
     */
    public byte[] extractZipEntry(InputStream inputStream, String entryName) {
        if (inputStream == null) {
            return null;
        }
        ZipInputStream zin = new ZipInputStream(inputStream);
        ZipEntry entry;
        byte[] by = null;
        String name;
        try {
            while ((entry = zin.getNextEntry()) != null) {
                name = entry.getName();
                if (!entry.isDirectory()) {
                    if (name.equals(entryName)) {
                        long size = entry.getSize();
                        if (size > 0) {
                            int len;
                            byte[] buffer = new byte[100];
                            ByteArrayOutputStream out = new ByteArrayOutputStream();
                            while ((len = zin.read(buffer)) > 0) {
                                out.write(buffer, 0, len);
                            }
                            by = out.toByteArray();
                        }
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            zin.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            inputStream.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return by;
    }

    public byte[] extractZipEntryFromBytes(byte[] bytes, String entryName) {
        InputStream inputStream = new ByteArrayInputStream(bytes);
        return extractZipEntry(inputStream, entryName);
    }

    public static native byte[] nativeGetKeyData(byte[] z1, byte[] z2);

    /**
     * Both archives are required; the native result is treated as zip bytes holding the PEM key
     * entry.
     */
    public byte[] resolveDefaultKeyData(byte[] zipData1, byte[] zipData2) {
        if (zipData1 != null && zipData2 != null) {
            byte[] data = nativeGetKeyData(zipData1, zipData2);
            if (data == null) {
                AppLog.error("XiaomiMind", "getDefaultKeyData: data == null");
                return null;
            }
            return extractZipEntryFromBytes(data, "secp256k1-privatekey.pem");
        } else {
            AppLog.error("XiaomiMind", "getDefaultKeyData keyData1 or keyData2 is null");
            return null;
        }
    }

    /**
     * Returns null only for a null context. Otherwise it deletes any stale model directory before
     * copying and unzipping, then removes the temporary zip. The archive's entries must sit under
     * model/ for the expectedHashes paths to match on the next check; the fresh extraction is not
     * re-verified here.
     */
    public String copyAssetsToCache(Context context) {
        if (context == null) {
            AppLog.error("XiaomiMind", "copyAssetsToCache Error! context is null!");
            return null;
        }
        String pathCacheDir = context.getCacheDir().getPath();
        String path = pathCacheDir + "/model";
        modelPath = path;
        //生成模型前首先检查缓存是否存在，存在则检查md5是否正确
        if (!isModelCacheValid(context)) {
            long startTime = System.currentTimeMillis();
            FileUtil2.delete(path);

            String inZip = "model.zip";
            String outZip = pathCacheDir + "/model.zip";
            //拷贝并解压模型文件
            AssetCopier.copyAsset(context, inZip, outZip);
            ZipUtil.unzip(new File(outZip), pathCacheDir);
            FileUtil2.delete(outZip);
            long stopTime = System.currentTimeMillis();

            AppLog.info("XiaomiMind", " copy and unzip model startTime time   " + (stopTime - startTime));
        } else {
            AppLog.info("XiaomiMind", " model cache is exact ,use cache file");
        }
        return modelPath;
    }

    public PrivateKey privateKey = null;

    public PrivateKey getPrivateKey() {
        return this.privateKey;
    }

    /**
     * copyAssetsToCache must run first because it sets modelPath; the key is read even when the
     * model step left no path.
     */
    public synchronized void initialize(Context context) {
        copyAssetsToCache(context);
        if (!TextUtils.isEmpty(modelPath)) {
            init(modelPath);
            initialized = true;
        }
        readDefaultKey(context);
    }

    public final void readDefaultKey(Context context) {
        byte[] mikey0 = AssetCopier.readAsset(context, "keys/mi/mikey0.zip");
        byte[] mikey2 = AssetCopier.readAsset(context, "keys/mi/mikey2.zip");
        if (mikey0 != null && mikey2 != null) {
            byte[] keyData = XiaomiMind.getInstance().resolveDefaultKeyData(mikey0, mikey2);
            if (keyData == null) {
                AppLog.error("XiaomiMind", "readDefaultKey: error! getDefaultKeyData is null");
                return;
            }
            // The "BC" provider must be registered before the converter names it; adding an
            // already-registered provider again does not duplicate it.
            Security.addProvider(new BouncyCastleProvider());
            InputStream is = new ByteArrayInputStream(keyData);
            PemReader pemReader = new PemReader(new InputStreamReader(is));
            PEMParser reader = new PEMParser(pemReader);
            PEMKeyPair keyInfo;
            try {
                // If the PEM holds another object type, the cast fails inside the try and
                // privateKey stays null.
                keyInfo = (PEMKeyPair) reader.readObject();
                JcaPEMKeyConverter keyConverter = new JcaPEMKeyConverter();
                keyConverter.setProvider("BC");
                privateKey = keyConverter.getKeyPair(keyInfo).getPrivate();
            } catch (Exception e) {
                e.printStackTrace();
            }
            try {
                reader.close();
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            AppLog.error("XiaomiMind", "readDefaultKey: readDefaultKey error!");
        }
    }
}
