package com.pelmezo.player.playerjni.thunderapi;

/**
 * The song crypt as a native data source takes it: its context is the native handle.
 */
public class NativeDecrypt extends ThunderDecrypt {

    public long getDecryptContext() {
        return nativeHandle;
    }
}
