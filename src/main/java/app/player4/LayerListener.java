package app.player4;

import com.pelmezo.ktv.tvinterface.entity.ICommonDrawCallback;

/**
 * Listens to what the drawings of a TV layer report back (lyric size, colour, time and paths).
 */
public interface LayerListener extends ICommonDrawCallback {
}
