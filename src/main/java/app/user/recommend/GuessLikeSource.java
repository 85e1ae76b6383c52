/*
 * Read-only view that exposes the current guess-like songs and a recommendation count.
 */
package app.user.recommend;

import com.pelmezo.lib_common.cypresscloud.search.song.Song;

import java.util.List;

/**
 * 用于获取猜你喜欢的推荐歌曲
 */
public interface GuessLikeSource {

    List<Song> getSongs();

    int getRecommendCount();

}
