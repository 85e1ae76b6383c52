/*
 * Pairs a cover bitmap and its HD flag with its song; song and tag stay writable after
 * construction, and tag starts null.
 */
package app.playback.model;

import android.graphics.Bitmap;

import com.pelmezo.lib_common.feature.order.OrderedSong;

public class SongCover {

    public final boolean isHd;
    public final Bitmap cover;
    public OrderedSong song;
    public Object tag;

    public SongCover(boolean isHd, Bitmap cover, OrderedSong song) {
        this.isHd = isHd;
        this.cover = cover;
        this.song = song;
    }
}
