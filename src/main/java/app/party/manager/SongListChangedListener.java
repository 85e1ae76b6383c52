/*
 * Callbacks reporting changes to the ordered song list: download and shuffle completion, moves,
 * removals, additions and count changes, mostly with the resulting list size.
 */
package app.party.manager;

import android.util.SparseArray;

import com.pelmezo.lib_common.feature.order.OrderedSong;

public interface SongListChangedListener {

    void onDownloadComplete();

    void onRandomSortComplete();

    void onOrderedSongMoved(int index, int target);

    void onOrderedSongRemoved(int remove, int size);

    void onOrderedSongAdded(int size);

    void onOrderedSongCountChanged(int removedCount, int size);

    void onRemovedOrders(int removedOrderCount, SparseArray<OrderedSong> orderedSongs);
}
