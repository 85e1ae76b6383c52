package com.pelmezo.android.stb.tvutil.download;

/** Handle on one running song download, returned to the caller that started it. */
public interface IDownloadController {
}
