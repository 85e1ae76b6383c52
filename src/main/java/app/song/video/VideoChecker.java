/*
 * Defines one lookup reporting whether the given music id has a video.
 */
package app.song.video;

import com.pelmezo.lib_common.cypresscloud.entity.response.CheckMusicHasVideoResponse;

public interface VideoChecker {
    CheckMusicHasVideoResponse checkMusicHasVideo(String musicId);
}
