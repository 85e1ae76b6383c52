/*
 * Wraps a native data source handle: the constructor creates it, attaches a fresh decryptor and
 * the file path, and registers the object in sourceMap under the handle's address. Deletion is
 * driven from native code through postMessageFromNative, which queues the address onto a dedicated
 * handler thread. On that thread the native object is deleted, the map entry removed and the
 * decryptor released.
 */
package com.pelmezo.ktv.thunderijkplayer.jni;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.Message;

import androidx.annotation.Keep;

import com.pelmezo.android.stb.tvutil.log.Logger;
import com.pelmezo.player.playerjni.thunderapi.NativeDecrypt;

import java.util.HashMap;

@Keep
public class NativeDataSource {

    public static final String TAG = "NativeDataSource";
    public long nativeDataSourcePtr;
    public NativeDecrypt decrypt;

    /**
     * Keyed by native address; the strong reference keeps each wrapper reachable until native code
     * asks for its deletion. Access is guarded by synchronizing on the map itself.
     */
    public static HashMap<Long, NativeDataSource> sourceMap = new HashMap<>();

    public NativeDataSource(String filePath) {
        nativeDataSourcePtr = nativeCreateDataSource();
        decrypt = new NativeDecrypt();
        nativeSetDecryptContext(nativeDataSourcePtr, decrypt.getDecryptContext());
        nativeSetFilePath(nativeDataSourcePtr, filePath);
        synchronized (sourceMap) {
            sourceMap.put(nativeDataSourcePtr, this);
            Logger.debug(TAG, "new NativeDataSource:" + nativeDataSourcePtr + ",sourceMap.size:" + sourceMap.size());
        }
    }

    static {
        // Started once when the class loads, so every deletion runs in order on this one
        // background looper.
        HandlerThread handlerThread = new HandlerThread(TAG);
        handlerThread.start();
        handler = new NativeDataSourceHandler(handlerThread.getLooper());
    }

    /**
     * Declared after the static block but with no initializer, so the value assigned in that block
     * is kept.
     */
    public static NativeDataSourceHandler handler;

    public static class NativeDataSourceHandler extends Handler {
        public NativeDataSourceHandler(Looper looper) {
            super(looper);
        }

        @Override
        public void handleMessage(Message msg) {
            // Message 1 from native code: delete the native data source and release its decryptor
            if (msg.what == 1) {
                // msg.obj holds the address boxed as a Long by postMessageFromNative.
                long ptr = (Long) msg.obj;
                Logger.debug(TAG, "before delete NativeDataSource");
                nativeDeleteDataSource(ptr);
                NativeDataSource source;
                synchronized (sourceMap) {
                    // A null result means the address was never registered or was already removed,
                    // and the release is skipped.
                    source = sourceMap.remove(ptr);
                }
                if (source != null) {
                    source.release();
                }
                Logger.debug(TAG, "delete NativeDataSource:" + ptr + ",sourceMap.size:" + sourceMap.size());
            }
        }
    }

    private void release() {
        decrypt.release();
        decrypt = null;
    }

    public long getDataSourceProtocol() {
        return nativeGetDataSourceProtocolPtr(nativeDataSourcePtr);
    }

    public static native long nativeCreateDataSource();

    public static native void nativeDeleteDataSource(long ptr);

    public static native long nativeGetDataSourceProtocolPtr(long dataSourcePtr);

    public static native void nativeSetFilePath(long dataSourcePtr, String filePath);

    public static native void nativeSetDecryptContext(long dataSourcePtr, long decryptContext);

    public static void postMessageFromNative(int type, long ptr) {
        Message msg = handler.obtainMessage(type);
        msg.obj = ptr;
        handler.sendMessage(msg);
    }

    @Override
    public void finalize() throws Throwable {
        super.finalize();
    }
}
