/*
 * Skin-loading strategy that resolves a skin file name to an absolute path in the app's skin
 * directory, under load type Integer.MAX_VALUE.
 */
package app.home.skin;

import android.content.Context;

import app.storage.AppPaths;
import skin.support.load.SkinSDCardLoader;

import java.io.File;

public class SkinPathProvider extends SkinSDCardLoader {
    @Override
    public String getSkinPath(Context context, String rawPath) {
        return new File(AppPaths.DirNames.skinDir, rawPath).getAbsolutePath();
    }

    @Override
    public int getType() {
        return Integer.MAX_VALUE;
    }
}
