/*
 * Callback through which initArch reports the build product it read and the arch type it chose.
 */
package com.pelmezo.android.stb.arch;

/*
 * 功能：init ArchManager
 */
public interface IArchManagerListener {
    void onInitArchComplete(String buildProduct, int archType);
}
