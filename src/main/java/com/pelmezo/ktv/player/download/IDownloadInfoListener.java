package com.pelmezo.ktv.player.download;

import com.pelmezo.android.stb.tvutil.interfaces.DownloadListener;
import com.pelmezo.ktv.thunderijkplayer.mediaplayer.download.DownloadInfo;

/**
 * A download listener that only wants to know where a song is downloaded from, and downloads it
 * itself.
 */
public interface IDownloadInfoListener extends DownloadListener {
    void getDownloadInfo(DownloadInfo downloadInfo);
}
