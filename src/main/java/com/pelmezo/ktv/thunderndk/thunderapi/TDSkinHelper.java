/*
 * Loads skin images from a native store as byte arrays keyed by name, and saves skin files through
 * another native call.
 */
package com.pelmezo.ktv.thunderndk.thunderapi;

import android.util.ArrayMap;

import java.util.ArrayList;

/**
 * 皮肤工具类
 */
public class TDSkinHelper {
    /**
     * 获取图片
     */
    public static ArrayMap<String, byte[]> TDGetPictureList(ArrayList<String> _listNames) {
        // Names whose lookup returns null are left out, so the map can hold fewer entries than the
        // list. A name repeated in the list produces a single entry.
        ArrayMap<String, byte[]> map = new ArrayMap<>();
        for (String name : _listNames) {
            byte[] data = TDGetSkinFileFromDB(name);
            if (data != null) {
                map.put(name, data);
            }
        }
        return map;
    }

    public static byte[] getPicture(String _imageName) {
        return TDGetSkinFileFromDB(_imageName);
    }

    public static native byte[] TDGetSkinFileFromDB(String _imageName);

    public static native void TDSaveSkinFile(String name, String[] ja, String path);

    public static void saveSkinFile(String name, String[] ja, String path) {
        TDSaveSkinFile(name, ja, path);
    }
}
