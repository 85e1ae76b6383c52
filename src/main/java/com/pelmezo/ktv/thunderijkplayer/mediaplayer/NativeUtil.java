/*
 * Lazily created singleton whose getData hands a player, key and filter to native code and returns
 * the ThunderResponse that native code builds.
 */
package com.pelmezo.ktv.thunderijkplayer.mediaplayer;

import com.pelmezo.ktv.common.biz.bean.ThunderResponse;

public class NativeUtil {

    public static NativeUtil getInstance(){
        return InstanceHolder.getInstance();
    }

    public static class InstanceHolder {

        public static NativeUtil instance;

        static {
            instance = new NativeUtil();
        }

        public static NativeUtil getInstance() {
            return instance;
        }

    }

    public ThunderResponse getData(ThunderMediaPlayer player, String key, String filter) {
        // A new 2048-byte buffer is allocated on each call and passed to the native method along
        // with the arguments.
        final byte[] outdata = new byte[2048];
        return nativeGetData(player, key, filter, outdata);
    }

    public final native ThunderResponse nativeGetData(ThunderMediaPlayer player, String key, String filter, byte[] bytes);
}
