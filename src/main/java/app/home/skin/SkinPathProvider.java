package app.home.skin;

import android.content.Context;

import app.storage.AppPaths;
import u.a.i.e_2;

import java.io.File;

public class SkinPathProvider extends e_2 {
    @Override
    public String g(Context context, String rawPath) {
        // Resolves skin names inside the skin directory, where downloadSkin stores the files.
        return new File(AppPaths.DirNames.skinDir, rawPath).getAbsolutePath();
    }

    @Override
    public int a() {
        return Integer.MAX_VALUE;
    }
}
