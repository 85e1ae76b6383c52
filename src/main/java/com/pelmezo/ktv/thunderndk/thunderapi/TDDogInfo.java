/*
 * Holds the three name byte arrays in static fields, so every TDDogInfo instance and every static
 * getter sees the same values, and the last write wins. The three-argument constructor, the
 * byte-array setters and the string setters all overwrite those shared fields. getDogInfo fetches
 * a list from the native TDGetDogInfo and logs it. Because toString reads the statics, each logged
 * entry prints the same, most recently stored names.
 */
package com.pelmezo.ktv.thunderndk.thunderapi;

import app.util2.Logger2;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;

public class TDDogInfo {
    public static final String TAG = "TDDogInfo";
    public static byte[] DogCityName;
    public static byte[] DogProjectName;
    public static byte[] DogProjectSubName;
    public static boolean isSoftDog = false;
    public static String welcome = null;

    public TDDogInfo() {
        // initDogInfo has an empty body, so this constructor leaves the shared fields as they are.
        initDogInfo();
    }

    public static byte[] getDogProjectName() {
        return DogProjectName;
    }

    /**
     * Assigns the shared statics rather than per-instance state, replacing whatever an earlier
     * instance or setter stored.
     */
    public TDDogInfo(byte[] DogCityName, byte[] DogProjectName, byte[] DogProjectSubName) {
        TDDogInfo.DogCityName = DogCityName;
        TDDogInfo.DogProjectName = DogProjectName;
        TDDogInfo.DogProjectSubName = DogProjectSubName;
    }

    public static byte[] getDogProjectSubName() {
        return DogProjectSubName;
    }

    public static byte[] getCityName() {
        return DogCityName;
    }

    public static void setWelcome(String welcome) {
        TDDogInfo.welcome = welcome;
    }

    public static String getWelcome() {
        return welcome;
    }

    public static final native void native_init();

    public static native ArrayList<TDDogInfo> TDGetDogInfo();

    /**
     * Returns the native list unchanged, logging its size and each entry, or logging a note when
     * it is null.
     */
    public static ArrayList<TDDogInfo> getDogInfo() {
        ArrayList<TDDogInfo> list = TDGetDogInfo();
        if (list != null) {
            Logger2.debugCompat(TAG, "getDogInfo: size " + list.size());
            for (TDDogInfo msg : list) {
                Logger2.debugCompat(TAG, "getDogInfo: " + msg);
            }
        } else {
            Logger2.debugCompat(TAG, "getDogInfo: null");
        }
        return list;
    }

    public void initDogInfo() {
    }

    /**
     * Reads the shared statics, so every instance prints the same text. The city and sub name bytes
     * are decoded as GBK, the project name with the platform default charset.
     */
    @Override
    public String toString() {
        // Each field prints as the text "null" while it is unset.
        String strDogCityName = new String("null");
        String strDogProjectName = new String("null");
        String strDogProjectSubName = new String("null");
        if (DogCityName != null)
            strDogCityName = new String(DogCityName, Charset.forName("GBK"));
        if (DogProjectName != null)
            strDogProjectName = new String(DogProjectName);
        if (DogProjectSubName != null)
            strDogProjectSubName = new String(DogProjectSubName, Charset.forName("GBK"));
        return String.format("DogCityName %s,DogProjectName %s,DogProjectSubName %s", strDogCityName,
                strDogProjectName, strDogProjectSubName);
    }

    public static boolean isSoftDog() {
        return isSoftDog;
    }

    public static void setIsSoftDog(boolean isSoftDog) {
        TDDogInfo.isSoftDog = isSoftDog;
    }

    public static void setDogCityName(String strDogCityName) {
        try {
            // Stored as GBK bytes, the same charset toString decodes with. An unsupported charset
            // or a null argument throws inside the try, is printed, and leaves the field
            // unchanged.
            DogCityName = strDogCityName.getBytes("GBK");
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    public static void setDogProjectName(String strDogProjectName) {
        try {
            // StandardCharsets.UTF_8 is always available, so only a null argument reaches the
            // catch, which leaves the field unchanged.
            DogProjectName = strDogProjectName.getBytes(StandardCharsets.UTF_8);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    public static void setDogCityName(byte[] dogCityName) {
        DogCityName = dogCityName;
    }

    public static void setDogProjectName(byte[] dogProjectName) {
        DogProjectName = dogProjectName;
    }

    public static void setDogProjectSubName(byte[] dogProjectSubName) {
        DogProjectSubName = dogProjectSubName;
    }

    public static void setDogProjectSubName(String strDogProjectSubName) {
        try {
            // Same handling as the city name: GBK bytes, and on a failed conversion the earlier
            // value stays.
            DogProjectSubName = strDogProjectSubName.getBytes("GBK");
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }
}
