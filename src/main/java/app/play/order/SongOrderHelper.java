/*
 * Static helpers that turn a search Song into an OrderedSong and hand it to the SongListManager2
 * singleton, to append it, insert it at a position or queue it next.
 */
package app.play.order;

import com.pelmezo.lib_common.cypresscloud.search.song.Song;
import com.pelmezo.lib_common.feature.order.OrderedSong;

public class SongOrderHelper {
    /**
     * 添加歌曲到队尾
     */
    public static void appendSong(Song song) {
        SongListManager2.getInstance().appendSong(toOrderedSong(song));
    }

    public static void insertSong(OrderedSong song, int position) {
        SongListManager2.getInstance().insertSong(song, position);
    }

    /**
     * Goes through addSongNext, so the song lands at index 1 when the queue holds other songs, or
     * at index 0 otherwise.
     */
    public static void addSongNext(Song song) {
        SongListManager2.getInstance().addSongNext(toOrderedSong(song));
    }

    /**
     * Copies the Song's fields into the OrderedSong constructor, then sets the score-support flag
     * with buildSupportScore; song must be non-null.
     */
    public static OrderedSong toOrderedSong(Song song) {
        return new OrderedSong(song.getSongId(), song.getSongName(),
                song.getArtistID(), song.getArtistName(),
                song.getSongPath(), song.getSongVolume(),
                song.getSongAcc(), song.getSongOrg(),
                song.getSongLanguageId(), song.getLanguageIntl(),
                song.getVideoType(), song.isVip(),
                song.isVipDownLoad(), song.getCategory(),
                "", song.getMedia_light(),
                song.getMediaIsChuanShao(), song.getMediaChuanShaoName())
                .buildSupportScore(song.isSupportScore());
    }
}
