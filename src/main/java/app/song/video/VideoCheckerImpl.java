/*
 * Asks the music API whether a song has a video, sending the song id together with the current
 * light number from the center control service.
 */
package app.song.video;

import com.pelmezo.lib_common.cypresscloud.entity.request.CheckMusicHasVideoEntity;
import com.pelmezo.lib_common.cypresscloud.entity.response.CheckMusicHasVideoResponse;

import app.music.cache.MusicApi;
import app.score.ui.ServiceLocator;
import app.util2.Logger2;

public class VideoCheckerImpl implements VideoChecker {
    @Override
    public CheckMusicHasVideoResponse checkMusicHasVideo(String musicId) {
        int lightNum = ServiceLocator.getCenterControlService().getLightNum();
        CheckMusicHasVideoResponse checkMusicHasVideoResponse = MusicApi.getInstance().checkMusicHasVideo(new CheckMusicHasVideoEntity(String.valueOf(musicId), String.valueOf(lightNum)));
        // A null reply is logged and returned as null, so callers must check for it.
        if(checkMusicHasVideoResponse == null){
            Logger2.info("CheckSongDownload", " checkMusicHasVideoResponse is null ");
            return null;
        }else {
            return checkMusicHasVideoResponse;
        }
    }
}
