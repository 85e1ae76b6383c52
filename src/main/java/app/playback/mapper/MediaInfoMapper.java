/*
 * Copies the four fields of a ParcelableMediaInfo into a new MediaInfo2 through its setters and
 * returns null for null input, so a missing IPC result passes straight through.
 */
package app.playback.mapper;

import com.pelmezo.ktv.tvinterface.ParcelableMediaInfo;

import app.playback.info.PlaybackInfoProvider;

/**
 * 将 IPC 实体 ParcelableMediaInfo 转换为业务实体 PlaybackInfoProvider.MediaInfo2。
 */
public class MediaInfoMapper {
    public static PlaybackInfoProvider.MediaInfo2 toMediaInfo(ParcelableMediaInfo info) {
        if (info == null) return null;
        PlaybackInfoProvider.MediaInfo2 mi = new PlaybackInfoProvider.MediaInfo2();
        mi.setActorName(info.getActorName());
        mi.setMediaName(info.getMediaName());
        mi.setCommand(info.getCommand());
        mi.setTableNumber(info.getTableNumber());
        return mi;
    }
}
