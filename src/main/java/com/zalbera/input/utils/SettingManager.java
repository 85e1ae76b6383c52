/*
 * Wraps the app's default SharedPreferences behind one lazily created shared instance. The
 * constructor fetches the preferences and a single editor. The dictionary-extraction flag is read
 * and written through these. isNewVersion compares the installed version code with
 * getOldVersionCode.
 */
package com.zalbera.input.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.preference.PreferenceManager;

public class SettingManager {

    public SharedPreferences mSharedPreferences;
    public SharedPreferences.Editor mEditor;
    public Context mCtx;

    public static SettingManager mSettingManager;

    public SettingManager(Context context) {
        mCtx = context;
        mSharedPreferences = PreferenceManager.getDefaultSharedPreferences(mCtx);
        mEditor = mSharedPreferences.edit();

    }

    /**
     * The context is used only when no instance exists yet; later calls return the cached instance
     * whatever context they pass.
     */
    public static synchronized SettingManager getInstance(Context context){
        if (mSettingManager == null)
            mSettingManager = new SettingManager(context);
        return mSettingManager;
    }

    public static void releaseInstance() {
        mSettingManager = null;
    }

    public boolean isNeedExtractDict(){
        // Defaults to false when the key has never been written.
        boolean needExtractDict = mSharedPreferences.getBoolean("pref_need_force_extract_dict", false);
        return needExtractDict;
    }

    public void setIsNeedExtractDict(boolean enable){
        mEditor.putBoolean("pref_need_force_extract_dict", enable);
        // commit writes synchronously and reports success, so the flag is stored before this
        // method returns.
        mEditor.commit();
    }

    public boolean isNewVersion(){
        try {
            PackageInfo packageInfo = mCtx.getPackageManager().getPackageInfo(mCtx.getPackageName(), 0);
            // getOldVersionCode returns 0, so any nonzero installed version code counts as new; a
            // failed package lookup is logged and yields false.
            if (packageInfo.versionCode != getOldVersionCode())
                return true;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    public int getOldVersionCode(){
        return 0;
    }

    public void setOldVersionCode(){
    }
}
