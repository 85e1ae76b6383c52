package com.pelmezo.android.stb.tvutil.file;

import app.util2.FileUtils;

/** The file helpers under their TV-util name; all work is in {@link FileUtils}. */
public class FileUtil extends FileUtils {
}
