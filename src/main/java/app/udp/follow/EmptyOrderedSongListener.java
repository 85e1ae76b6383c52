/*
 * Implements every SongListChangedListener callback as an empty method, so an instance can be
 * registered wherever a listener is required without reacting to list changes.
 */
package app.udp.follow;

import android.util.SparseArray;

import com.pelmezo.lib_common.feature.order.OrderedSong;

import app.party.manager.SongListChangedListener;

public class EmptyOrderedSongListener implements SongListChangedListener {
    @Override
    public void onOrderedSongAdded(final int index) {

    }

    @Override
    public void onOrderedSongMoved(final int fromPos, final int toPos) {

    }

    @Override
    public void onOrderedSongRemoved(final int index, final int count) {

    }

    @Override
    public void onOrderedSongCountChanged(final int count, final int changedVal) {

    }

    @Override
    public void onRandomSortComplete() {

    }

    /**
     * The removed-song map is ignored here, like every other argument.
     */
    @Override
    public void onRemovedOrders(final int pos, final SparseArray<OrderedSong> selectedSongMap) {

    }

    @Override
    public void onDownloadComplete() {

    }
}
