/*
 * Holds the song queue, the history of sung songs and the set of songs being downloaded, and
 * reports every change to registered listeners. Index 0 of orderedSongs is the front song.
 * moveToNextWithHistory moves it into history, setTop places songs just after it while it is
 * ready, and shuffle and findFirstNotLocal skip it. songReferenceCounts tracks how many queue
 * entries use each song ID: adds increment it, removals call decrementReference, and a count that
 * drops to zero removes the key. Downloads are tracked in a map keyed by media ID plus an ID list
 * that is saved as JSON through KvManager. Most mutators are meant for the main thread, and
 * several assert it.
 */
package app.play.order;

import android.util.SparseArray;
import android.util.SparseIntArray;

import androidx.annotation.MainThread;

import com.pelmezo.lib_common.cypresscloud.entity.request.OperateSongEntity;
import com.pelmezo.lib_common.feature.order.DownloadingSongInfo;
import com.pelmezo.lib_common.feature.order.OrderedSong;

import app.config.baiyun.ServerConfigCenter;
import app.music.cache.MusicApi;
import app.party.manager.HistoryListener;
import app.party.manager.SongListChangedListener;
import app.play.PlaybackEngine;
import com.pelmezo.lib_common.livedatabus.AppEventBus;
import app.score.config.AddressManager;
import app.util2.ListUtils;
import app.util2.Logger2;
import app.util2.StringUtils;
import app.util2.ThreadUtils;
import h.j.json.JsonUtil;
import kv.store.KvManager;
import task.executor.TaskHub;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.concurrent.CopyOnWriteArrayList;

public class SongListManager2 {
    /**
     * Keyed by DownloadingSongInfo.getMediaid(); removeDownloadingSong also removes the key from
     * downloadingSongIds.
     */
    public Map<Integer, DownloadingSongInfo> downloadingSongs = new HashMap<>();
    /**
     * Song ID → number of queue entries referencing it; SparseIntArray.get returns 0 for an absent
     * key, so missing means zero.
     */
    public SparseIntArray songReferenceCounts;
    /**
     * Newest first; addToHistory keeps at most one entry per song ID.
     */
    public List<OrderedSong> historySongs = new ArrayList<>();
    /**
     * Can hold the same ID more than once, because addDownloadingSong appends without checking;
     * removeDownloadingSongId removes every copy.
     */
    public List<Integer> downloadingSongIds = new ArrayList<>();
    /**
     * setOrderedSongs replaces this reference outright rather than copying into it.
     */
    public List<OrderedSong> orderedSongs = new ArrayList<>();
    /**
     * Null until the first addHistoryListener call; the notify methods check for null.
     */
    public List<HistoryListener> historyListeners;
    /**
     * Null until the first listener is added, then a CopyOnWriteArrayList, so a listener can
     * unregister itself during a notification loop.
     */
    public List<SongListChangedListener> songListListeners;

    public static final class SingletonHolder {
        public static final SongListManager2 INSTANCE = new SongListManager2();

        public static SongListManager2 get() {
            return SingletonHolder.INSTANCE;
        }
    }

    public static SongListManager2 getInstance() {
        return SingletonHolder.get();
    }

    public SongListManager2() {
        songReferenceCounts = new SparseIntArray();
    }

    /**
     * Returns null for any index outside 0..size-1, including negative values.
     */
    public OrderedSong getSong(int index) {
        if (orderedSongs == null) {
            return null;
        }
        return index < orderedSongs.size() && index >= 0 ? orderedSongs.get(index) : null;
    }

    /**
     * The server is told through MusicApi only when service mode is enabled in the settings.
     */
    public final void addSongReference(int songId) {
        this.addReference(songId, AddressManager.getInstance().getSettingsReader().isServiceModeEnabled());
    }

    /**
     * The first add stores 0 + 1 = 1, because an absent key reads as 0.
     */
    public final void addReference(int id, boolean notify) {
        this.songReferenceCounts.put(id, this.songReferenceCounts.get(id) + 1);
        if (notify) {
            MusicApi.getInstance().insertSong(new OperateSongEntity(id, id, AddressManager.getInstance().getLocalIp()));
        }
    }

    /**
     * Reports the count change with 0 as the old count whatever the previous size was. It reports
     * the insertion at the old size, where the new block starts: for 3 queued songs plus 2 added,
     * the calls are (0, 5) and position 3. A null list only logs.
     */
    public void addSongs(List<OrderedSong> songList) {
        if (songList != null) {
            int size = orderedSongs.size();
            orderedSongs.addAll(songList);
            for (OrderedSong song : songList) {
                if (song != null) {
                    addReference(song.getSongID(), false);
                }
            }
            notifyCountChanged(0, getSongCount());
            notifyAdded(size);
        }
        Logger2.error("initSelectedSongs", "size : " + orderedSongs.size());
    }

    /**
     * Linear search of the download ID list; the int is boxed to Integer for contains.
     */
    public final boolean isDownloading(int songId) {
        return downloadingSongIds.contains(songId);
    }

    /**
     * In service mode readiness comes from PlaybackEngine; otherwise the first queue entry must
     * exist and have a non-empty local path.
     */
    public final boolean isFirstSongReady() {
        if (AddressManager.getInstance().getSettingsReader().isServiceModeEnabled()) {
            return PlaybackEngine.getInstance().hasActiveProcess();
        }

        if (orderedSongs.size() > 0) {
            OrderedSong firstOrderedSong = orderedSongs.get(0);
            return firstOrderedSong != null && StringUtils.isNotEmpty(firstOrderedSong.getSongPath());
        }
        return false;
    }

    public void moveToNext3() {
        moveToNextWithHistory(true);
    }

    /**
     * With history true and the front song still downloading, the queue is left unchanged. With
     * history false that guard is skipped, yet the removed song still goes into history. After
     * removal, the reference count drops and listeners receive the count change and then the
     * removal at position 0.
     */
    public void moveToNextWithHistory(boolean history) {
        if (orderedSongs.size() > 0) {
            int songsCount = orderedSongs.size();
            OrderedSong firstOrderedSong = orderedSongs.get(0);
            // A null front entry stops here without being removed.
            if (firstOrderedSong == null) {
                return;
            }
            int songId = firstOrderedSong.getSongID();
            boolean downing = isDownloading(songId);
            if (history && downing) {
                Logger2.info("SongListManager", "  isDownloading " + songId + " addToHistory true");
                return;
            }
            OrderedSong deletedSong = this.orderedSongs.remove(0);
            if (deletedSong == null) {
                Logger2.error("SongListManager", "moveToNext(boolean addToHistory) first is null  ");
                return;
            }
            addToHistory(deletedSong);
            int id = deletedSong.getSongID();
            decrementReference(id);
            hasSongReference(id);
            notifyCountChanged(songsCount, getSongCount());
            notifyRemoved(0, deletedSong.getSongID());
        }
    }

    /**
     * Forwards the entry's getId(), not its song ID, so setTopById matches the same queue entry.
     */
    @MainThread
    public void setTopByIndex(int index) {
        ThreadUtils.assertMainThread();
        if (orderedSongs.size() <= index) {
            return;
        }
        OrderedSong orderedSong = orderedSongs.get(index);
        if (orderedSong != null) {
            setTopById(orderedSong.getId());
        }
    }

    /**
     * When the front song is ready, offset is 1 so the playing song stays at index 0. The queue
     * needs at least offset + 2 entries. Example: ready, size 4, match at index 3 → moved to index
     * 1 and notifyMoved(3, 1). A match already at or before offset is left in place, and only the
     * first match is moved.
     */
    @MainThread
    public void setTopById(long songId) {
        ThreadUtils.assertMainThread();
        boolean isPlaying = isFirstSongReady();
        int offset = isPlaying ? 1 : 0;
        int size = orderedSongs.size();
        // 除正在播放的歌曲外至少要有2首歌才能置顶
        if (size <= offset + 1) {
            return;
        }
        for (int i = 0; i < size; i++) {
            OrderedSong orderedSong = orderedSongs.get(i);
            // 已经在置顶位置的歌曲不用再置顶
            if (orderedSong != null && orderedSong.getId() == songId && i > offset) {
                orderedSongs.remove(i);
                orderedSong.setTop(true);
                orderedSongs.add(offset, orderedSong);
                notifyMoved(i, offset);
                return;
            }
        }
    }

    /**
     * Same as setTopById but matches getSongID(). A string that parses to 0 is treated as invalid,
     * and only the first matching entry is moved up.
     */
    @MainThread
    public void setTopBySongId(String songIdString) {
        ThreadUtils.assertMainThread();
        boolean isPlaying = isFirstSongReady();
        int offset = isPlaying ? 1 : 0;
        int size = orderedSongs.size();
        // 除正在播放的歌曲外至少要有2首歌才能置顶
        if (size <= offset + 1) {
            return;
        }
        int songId = StringUtils.parseInt(songIdString);
        if (songId == 0) {
            return;
        }
        for (int i = 0; i < size; i++) {
            OrderedSong orderedSong = orderedSongs.get(i);
            // 已经在置顶位置的歌曲不用再置顶
            if (orderedSong != null && orderedSong.getSongID() == songId && i > offset) {
                orderedSong.setTop(true);
                orderedSongs.remove(i);
                orderedSongs.add(offset, orderedSong);
                notifyMoved(i, offset);
                return;
            }
        }
    }

    public final void notifyAdded(int position) {
        if (songListListeners != null) {
            Logger2.debug("SongListManager", "notifyAdded:" + position);
            for (SongListChangedListener listener : songListListeners) {
                listener.onOrderedSongAdded(position);
            }
        }
    }

    public final void notifyCountChanged(int oldCount, int newCount) {
        // Posts 0 on the "notify_song_list" bus channel on every call, even when no listener is
        // registered.
        AppEventBus.getInstance().with("notify_song_list", Integer.class).postValue(0);
        if (songListListeners != null) {
            Logger2.debug("SongListManager", "notifyCountChanged:" + oldCount + "-" + newCount);
            for (SongListChangedListener listener : songListListeners) {
                listener.onOrderedSongCountChanged(oldCount, newCount);
            }
        }
    }

    /**
     * Makes no listener callbacks; it only saves the whole download ID list as JSON under
     * "get_downloading_song".
     */
    public final void notifyDownloadingChanged() {
        KvManager.putString2("get_downloading_song", JsonUtil.toJson(downloadingSongIds));
    }

    public final void notifyHistoryListChanged() {
        if (historyListeners != null) {
            for (HistoryListener listener : historyListeners) {
                listener.onHistoryListChanged();
            }
        }
    }

    public final void notifyMoved(int oldPosition, int newPosition) {
        if (songListListeners != null) {
            Logger2.debug("SongListManager", "notifyMoved:" + oldPosition + "-" + newPosition);
            for (SongListChangedListener listener : songListListeners) {
                listener.onOrderedSongMoved(oldPosition, newPosition);
            }
        }
    }

    public final void notifyRandomSort() {
        if (songListListeners != null) {
            Logger2.debug("SongListManager", "notifyRandomSort:");
            for (SongListChangedListener listener : songListListeners) {
                listener.onRandomSortComplete();
            }
        }
    }

    public final void notifyHistoryRemoved(int position) {
        if (historyListeners != null) {
            for (HistoryListener listener : historyListeners) {
                listener.onHistoryRemoveSong(position);
            }
        }
    }

    public final void notifyRemoved(int position, int songId) {
        if (songListListeners != null) {
            Logger2.debug("SongListManager", "notifyRemoved:" + position);
            for (SongListChangedListener listener : songListListeners) {
                listener.onOrderedSongRemoved(position, songId);
            }
        }
    }

    public final void notifyRemovedOrders(int position, SparseArray<OrderedSong> songs) {
        if (songListListeners != null) {
            Logger2.debug("SongListManager", "notifyRemovedOrders:" + position);
            for (SongListChangedListener listener : songListListeners) {
                listener.onRemovedOrders(position, songs);
            }
        }
    }

    /**
     * Returns false only for null; otherwise appendSong always adds the song.
     */
    @MainThread
    public boolean addSong(OrderedSong orderedSong) {
        if (orderedSong == null) {
            return false;
        }
        appendSong(orderedSong);
        return true;
    }

    /**
     * Moves the first non-null entry that has a local path and is not downloading to index 0.
     * startIndex counts skipped entries, including nulls, so it equals the original index.
     * Example: [A downloading, B without path, C local] → C moves to the front, notifyMoved(2, 0)
     * fires and C is returned. If nothing qualifies the list is unchanged and null is returned. No
     * count change is reported, since the size stays the same.
     */
    @MainThread
    public OrderedSong takeNextPlayable() {
        if (orderedSongs.size() == 0) {
            return null;
        }
        // 找到第一首已在本地且不在下载中的歌曲
        OrderedSong firstNotDownloadingSong = null;
        // 该歌曲原来的位置
        int startIndex = 0;
        Iterator<OrderedSong> iterator = orderedSongs.iterator();
        while (iterator.hasNext()) {
            OrderedSong temp = iterator.next();
            if (temp == null) {
                continue;
            }
            String songPath = temp.getSongPath();
            boolean downing = isDownloading(temp.getSongID());
            if (!StringUtils.isEmpty(songPath) && !downing) {
                firstNotDownloadingSong = temp;
                // 从原位置移除
                iterator.remove();
                break;
            }
            startIndex++;
        }
        if (firstNotDownloadingSong != null) {
            // 排到第一位
            orderedSongs.add(0, firstNotDownloadingSong);
            if (startIndex != 0) {
                notifyMoved(startIndex, 0);
            }
            return firstNotDownloadingSong;
        }
        return null;
    }

    /**
     * Index 0 is never moved. Positions 1..size-1 are each swapped with a random position; a draw
     * of 0 leaves that position as it is. Listeners get a single onRandomSortComplete, not
     * per-move events.
     */
    @MainThread
    public void shuffle() {
        ThreadUtils.assertMainThread();
        if (ListUtils.isNullOrEmpty(orderedSongs)) {
            return;
        }
        int size = this.orderedSongs.size();
        Random random = new Random();
        for (int i = 1; i < size; i++) {
            int value = random.nextInt(size);
            if (value > 0) {
                // 第一首歌曲是被锁定，需要过滤掉
                Collections.swap(this.orderedSongs, i, value);
            }
        }
        notifyRandomSort();
    }

    /**
     * Returns the removed entry's song ID, or 0 when the index is past the end or the entry is
     * null. Removal goes through removeSongById, so the first entry with that getId() is removed.
     */
    @MainThread
    public int removeSongAt(int index) {
        if (this.orderedSongs.size() == 0) {
            return 0;
        }
        if (index >= this.orderedSongs.size()) {
            return 0;
        }
        OrderedSong orderedSong = this.orderedSongs.get(index);
        if (orderedSong != null) {
            removeSongById(orderedSong.getId());
            return orderedSong.getSongID();
        }
        return 0;
    }

    /**
     * Scans from the front and removes only the first entry whose getId() matches. i tracks its
     * position for notifyRemoved, and the count change is reported before the removal.
     */
    @MainThread
    public void removeSongById(long songId) {
        if (this.orderedSongs.size() == 0) {
            return;
        }
        int songCount = this.orderedSongs.size();
        int i = 0;
        Iterator<OrderedSong> iterator = this.orderedSongs.iterator();
        while (iterator.hasNext()) {
            OrderedSong temp = iterator.next();
            if (temp.getId() == songId) {
                iterator.remove();
                // 减少对应的歌曲引用数量
                int id = temp.getSongID();
                decrementReference(id);
                notifyCountChanged(songCount, getSongCount());
                notifyRemoved(i, temp.getSongID());
                hasSongReference(id);
                return;
            }
            i++;
        }
    }

    /**
     * Scans from the end, so when a song ID is queued twice, the later copy is removed. A string
     * that parses to 0 is ignored.
     */
    @MainThread
    public void removeSongBySongId(String songIdString) {
        ThreadUtils.assertMainThread();
        if (orderedSongs.size() == 0) {
            return;
        }
        int songId = StringUtils.parseIntOrDefault(songIdString, 0);
        if (songId == 0) {
            return;
        }
        int oldSize = orderedSongs.size();
        int position = oldSize - 1;
        while (position >= 0) {
            OrderedSong orderedSong = orderedSongs.get(position);
            if (orderedSong.getSongID() == songId) {
                orderedSongs.remove(position);
                decrementReference(orderedSong.getSongID());
                notifyCountChanged(oldSize, getSongCount());
                notifyRemoved(position, orderedSong.getSongID());
                hasSongReference(songId);
                return;
            }
            position--;
        }
    }

    /**
     * Listeners are notified before the reference count changes. VIP-download songs are counted
     * without the server call; other songs go through addSongReference and may notify the server
     * in service mode.
     */
    public void appendSong(OrderedSong orderedSong) {
        if (orderedSong == null) {
            Logger2.error("SongListManager", " song is null ");
            return;
        }
        int oldSize = getSongCount();
        orderedSongs.add(orderedSong);
        notifyCountChanged(oldSize, getSongCount());
        notifyAdded(oldSize);
        if (orderedSong.isIsVipDownLoad()) {
            addReference(orderedSong.getSongID(), false);
        } else {
            addSongReference(orderedSong.getSongID());
        }
    }

    /**
     * Keeps scanning after a match so duplicate IDs are all removed, and saves the list again
     * after each removal.
     */
    @MainThread
    public void removeDownloadingSongId(int id) {
        if (downloadingSongIds.size() == 0) {
            return;
        }
        Iterator<Integer> iterator = downloadingSongIds.iterator();
        while (iterator.hasNext()) {
            int temp = iterator.next();
            if (temp == id) {
                iterator.remove();
                notifyDownloadingChanged();
            }
        }
    }

    /**
     * A position outside 0..size appends at the end and reports the real index: size 3 with
     * position 7 gives position 3. song must be non-null, since its song ID is read.
     */
    public void insertSong(OrderedSong song, int position) {
        int oldSize = getSongCount();
        if (position <= orderedSongs.size() && position >= 0) {
            orderedSongs.add(position, song);
        } else {
            orderedSongs.add(song);
            position = orderedSongs.size() - 1;
        }
        addSongReference(song.getSongID());
        notifyCountChanged(oldSize, getSongCount());
        notifyAdded(position);
    }

    public int getDownloadingCount() {
        return downloadingSongs.size();
    }

    /**
     * ID 0 is ignored. The entry key is unboxed for the comparison, and each matching key is also
     * removed from downloadingSongIds.
     */
    public void removeDownloadingSong(int id) {
        if (downloadingSongs == null || downloadingSongs.size() == 0) {
            return;
        }
        if (id == 0) {
            return;
        }
        Iterator<Map.Entry<Integer, DownloadingSongInfo>> iterator = downloadingSongs.entrySet().iterator();
        while (iterator.hasNext()) {
            Map.Entry<Integer, DownloadingSongInfo> entry = iterator.next();
            if (entry.getKey() == id) {
                iterator.remove();
                removeDownloadingSongId(id);
            }
        }
    }

    /**
     * Copies the front song into history without removing it from the queue or changing its
     * reference count.
     */
    public void moveFirstToHistory() {
        if (orderedSongs.size() > 0) {
            OrderedSong orderedSong = orderedSongs.get(0);
            if (orderedSong != null) {
                addToHistory(orderedSong);
            }
        }
    }

    /**
     * Returns the song ID of the removed history entry, or 0 when the index is out of range or the
     * entry is null.
     */
    @MainThread
    public int removeHistorySongAt(int index) {
        if (historySongs.size() == 0) {
            return 0;
        }
        if (index >= historySongs.size()) {
            return 0;
        }
        if (index < 0) {
            return 0;
        }
        int songId = 0;
        OrderedSong song = historySongs.get(index);
        if (song != null) {
            songId = song.getSongID();
            removeHistorySongById(song.getId());
        }
        return songId;
    }

    /**
     * put replaces an entry with the same media ID, but the ID list gains another copy each time.
     */
    public void addDownloadingSong(DownloadingSongInfo downloadingSong) {
        downloadingSongs.put(downloadingSong.getMediaid(), downloadingSong);
        downloadingSongIds.add(downloadingSong.getMediaid());
        notifyDownloadingChanged();
    }

    /**
     * Removes the first entry whose getId() matches, posts the new history size on
     * "sang_song_num_change", then reports the old position and a list change. Nothing is reported
     * when no entry matches.
     */
    @MainThread
    public void removeHistorySongById(long id) {
        if (historySongs.size() == 0) {
            return;
        }
        int position = 0;
        boolean removed = false;
        Iterator<OrderedSong> iterator = historySongs.iterator();
        while (iterator.hasNext()) {
            OrderedSong next = iterator.next();
            if (next.getId() == id) {
                iterator.remove();
                removed = true;
                int size = historySongs.size();
                AppEventBus.getInstance().with("sang_song_num_change", Integer.class).postValue(size);
                break;
            }
            position++;
        }
        if (!removed) {
            return;
        }
        notifyHistoryRemoved(position);
        notifyHistoryListChanged();
    }

    /**
     * Uses a plain ArrayList, unlike the song-list listeners. Null and duplicate listeners are
     * ignored.
     */
    @MainThread
    public void addHistoryListener(HistoryListener listener) {
        ThreadUtils.assertMainThread();
        if (listener == null) {
            return;
        }

        if (historyListeners == null) {
            historyListeners = new ArrayList<>();
        }

        if (!historyListeners.contains(listener)) {
            historyListeners.add(listener);
        }
    }

    @MainThread
    public void removeHistoryListener(HistoryListener listener) {
        ThreadUtils.assertMainThread();
        if (listener == null) {
            return;
        }
        if (historyListeners != null) {
            historyListeners.remove(listener);
        }
    }

    @MainThread
    public void addSongListListener(SongListChangedListener listener) {
        ThreadUtils.assertMainThread();
        if (listener == null) {
            return;
        }

        if (songListListeners == null) {
            songListListeners = new CopyOnWriteArrayList<>();
        }

        Logger2.debug("SongListManager", "addSongListChangedListener");
        if (!songListListeners.contains(listener)) {
            songListListeners.add(listener);
        }
    }

    @MainThread
    public void removeSongListListener(SongListChangedListener listener) {
        ThreadUtils.assertMainThread();
        Logger2.debug("SongListManager", "removeSongListChangedListener");
        if (listener == null) {
            return;
        }
        if (songListListeners != null) {
            songListListeners.remove(listener);
        }
    }

    /**
     * A position of -1 appends the listener. Any other position goes to List.add(index), which
     * throws IndexOutOfBoundsException when it is negative or greater than the size.
     */
    @MainThread
    public void addSongListListenerAt(SongListChangedListener listener, int position) {
        ThreadUtils.assertMainThread();
        if (listener == null) {
            return;
        }

        if (songListListeners == null) {
            songListListeners = new CopyOnWriteArrayList<>();
        }

        Logger2.debug("SongListManager", "addSongListChangedListener");
        if (!songListListeners.contains(listener)) {
            if (position == -1) {
                songListListeners.add(listener);
            } else {
                songListListeners.add(position, listener);
            }
        }
    }

    /**
     * Keeps the caller's list itself, so later edits by either side are shared. The listener
     * notification is posted to the main executor and runs later.
     */
    public void setHistorySongs(List<OrderedSong> historySongs) {
        this.historySongs = historySongs;
        TaskHub.getMainExecutor().execute(new Runnable() {
            @Override
            public void run() {
                notifyHistoryListChanged();
            }
        });
    }

    /**
     * Removes every earlier entry with the same song ID before inserting at the front, so each
     * song appears once, at its latest position.
     */
    public final void addToHistory(OrderedSong orderedSong) {
        Iterator<OrderedSong> iterator = historySongs.iterator();
        while (iterator.hasNext()) {
            OrderedSong temp = iterator.next();
            if (temp.getSongID() == orderedSong.getSongID()) {
                iterator.remove();
            }
        }
        historySongs.add(0, orderedSong);
        notifyHistoryListChanged();
        AppEventBus.getInstance().with("sang_song_num_change", Integer.class).postValue(historySongs.size());
    }

    /**
     * Reference counts are not rebuilt for the new list. Entries with a blank path trigger
     * download requests through syncLocalSongs. Old and new sizes are captured now, and the count
     * change is posted to the main executor.
     */
    public void setOrderedSongs(List<OrderedSong> orderedSongs) {
        final int oldSize = this.orderedSongs.size();
        this.orderedSongs = orderedSongs;
        final int size = orderedSongs.size();
        syncLocalSongs(this.orderedSongs);
        TaskHub.getMainExecutor().execute(new Runnable() {
            @Override
            public void run() {
                notifyCountChanged(oldSize, size);
            }
        });
    }

    /**
     * An empty queue gets the song at index 0. If every queued song is counted as downloading
     * (size equals downloadingSongs.size()), it also goes to index 0; otherwise it goes to index
     * 1, after the front song. Example: 3 queued, 1 downloading → index 1.
     */
    public void addSongNext(OrderedSong song) {
        if (song == null) {
            return;
        }
        int oldSize = getSongCount();
        if (oldSize > 0) {
            if (oldSize == downloadingSongs.size()) {
                orderedSongs.add(0, song);
            } else {
                orderedSongs.add(1, song);
            }
        } else {
            orderedSongs.add(song);
        }
        // Recomputes the same condition as the insertion branch above, so the reported position
        // matches where the song went.
        int position = oldSize > 0 && oldSize != downloadingSongs.size() ? 1 : 0;
        addSongReference(song.getSongID());
        notifyCountChanged(oldSize, getSongCount());
        notifyAdded(position);
    }

    /**
     * Only upper bounds are checked. The song is removed first, so toPosition is an index into the
     * shortened list.
     */
    @MainThread
    public void moveSong(int fromPosition, int toPosition) {
        ThreadUtils.assertMainThread();
        if (ListUtils.isNullOrEmpty(orderedSongs)) {
            return;
        }

        if (fromPosition >= orderedSongs.size() || toPosition >= orderedSongs.size()) {
            return;
        }
        OrderedSong song = orderedSongs.get(fromPosition);
        orderedSongs.remove(fromPosition);
        orderedSongs.add(toPosition, song);
        notifyMoved(fromPosition, toPosition);
    }

    /**
     * ID 0 always returns false. The loop walks a CopyOnWriteArrayList copy, so changes to the
     * queue made during the loop do not affect it.
     */
    public boolean containsSongId(int id) {
        if (id == 0) {
            return false;
        }

        if (this.orderedSongs != null && !this.orderedSongs.isEmpty()) {
            Iterator<OrderedSong> iterator = (new CopyOnWriteArrayList<>(this.orderedSongs)).iterator();

            while (iterator.hasNext()) {
                OrderedSong song = iterator.next();
                if (song.getSongID() == id) {
                    return true;
                }
            }
        }

        return false;
    }

    /**
     * Updates every matching entry in both the queue and history, drops the ID from the download
     * ID list, then sends onDownloadComplete to each song-list listener.
     */
    public void updateSongPath(int songId, String path) {
        for (OrderedSong os : orderedSongs) {
            if (os.getSongID() == songId) {
                os.setSongPath(path);
            }
        }

        for (OrderedSong os : historySongs) {
            if (os.getSongID() == songId) {
                os.setSongPath(path);
            }
        }
        removeDownloadingSongId(songId);
        if (songListListeners != null) {
            for (SongListChangedListener c : songListListeners) {
                c.onDownloadComplete();
            }
        }
    }

    @MainThread
    public void clearAll() {
        clearOrderedSongs();
        clearHistory();
    }

    /**
     * Stores an empty string under the key rather than an empty JSON array.
     */
    public void clearDownloading() {
        downloadingSongs.clear();
        downloadingSongIds.clear();
        KvManager.putString2("get_downloading_song", "");
    }

    /**
     * An empty history returns early, so no events are posted.
     */
    @MainThread
    public void clearHistory() {
        ThreadUtils.assertMainThread();
        if (historySongs.size() == 0) {
            return;
        }
        historySongs.clear();
        notifyHistoryListChanged();
        AppEventBus.getInstance().with("sang_song_num_change", Integer.class).postValue(0);
    }

    /**
     * Resets all reference counts and reports only a count change, with no per-song removal
     * events.
     */
    @MainThread
    public void clearOrderedSongs() {
        ThreadUtils.assertMainThread();
        final int oldSize = orderedSongs.size();
        if (oldSize == 0) {
            return;
        }
        orderedSongs.clear();
        songReferenceCounts.clear();
        notifyCountChanged(oldSize, 0);
    }

    /**
     * Keeps the first skipCount entries (0 becomes 1, and a value above the size is capped to it)
     * plus the entry matching the current song's getId(). If there is no current song, the whole
     * queue is cleared. Deleting from the end keeps lower indexes valid. Example: size 5,
     * skipCount 2, current at index 3 → indices 4 and 2 removed, newSize 3, deleteOrders {2, 4}.
     */
    @MainThread
    public void trimOrderedSongs(final int skipCount) {
        ThreadUtils.assertMainThread();
        int oldSize = orderedSongs.size();
        if (oldSize == 0) {
            return;
        }
        int startIndex = skipCount;
        if (startIndex == 0) {
            startIndex = 1;
        } else if (startIndex > oldSize) {
            startIndex = oldSize;
        }
        OrderedSong current = PlaybackEngine.getInstance().getCurrentSong();
        if (current == null) {
            orderedSongs.clear();
            songReferenceCounts.clear();
            notifyCountChanged(oldSize, 0);
            return;
        }
        long currentId = current.getId();
        SparseArray<OrderedSong> deleteOrders = new SparseArray<>();
        int index = oldSize - 1;
        while (index >= 0 && index >= startIndex) {
            OrderedSong temp = orderedSongs.get(index);
            if (currentId != temp.getId()) {
                decrementReference(temp.getSongID());
                orderedSongs.remove(index);
                // 将以前的排序号存下
                deleteOrders.put(index, temp);
            }
            index--;
        }
        int newSize = orderedSongs.size();
        notifyCountChanged(oldSize, newSize);
        notifyRemovedOrders(newSize, deleteOrders);
    }

    public boolean hasSongReference(int songId) {
        return this.songReferenceCounts.get(songId) > 0;
    }

    /**
     * An absent ID gives 0 - 1 = -1 and is deleted, so the array never stores a zero or negative
     * count.
     */
    public final void decrementReference(int id) {
        int counts = this.songReferenceCounts.get(id) - 1;
        if (counts <= 0) {
            this.songReferenceCounts.delete(id);
        } else {
            this.songReferenceCounts.put(id, counts);
        }
    }

    /**
     * Asks ServerConfigCenter to download each entry whose path is blank, passing its isVip flag;
     * the loop does not wait for the downloads.
     */
    public final void syncLocalSongs(List<OrderedSong> orderedSongs) {
        String audioPath;
        int songId;
        boolean isMusic;
        if (orderedSongs != null) {
            for (OrderedSong os : orderedSongs) {
                audioPath = os.getSongPath();
                songId = os.getSongID();
                isMusic = os.isVip();
                if (StringUtils.isBlank(audioPath)) {
                    ServerConfigCenter.getInstance().downloadSong(songId, isMusic);
                }
            }
        }
    }

    public int getOrderedSongCount() {
        return this.orderedSongs.size();
    }

    public int getSongCount() {
        return orderedSongs.size();
    }

    public Map<Integer, DownloadingSongInfo> getDownloadingSongs() {
        return downloadingSongs;
    }

    /**
     * Starts at index 1, so the front song is never returned even if it has no local path.
     */
    @MainThread
    public OrderedSong findFirstNotLocal() {
        int songsCount = orderedSongs.size();
        if (songsCount == 0) {
            return null;
        }
        for (int i = 1; i < songsCount; i++) {
            OrderedSong orderedSong = orderedSongs.get(i);
            if (StringUtils.isEmpty(orderedSong.getSongPath())) {
                return orderedSong;
            }
        }

        return null;
    }

    /**
     * An unmodifiable view of the current list. After setHistorySongs replaces the list, an older
     * view still shows the previous list.
     */
    public List<OrderedSong> getHistorySongs() {
        return Collections.unmodifiableList(historySongs);
    }

    /**
     * An unmodifiable view; after setOrderedSongs, previously returned views keep showing the
     * replaced list.
     */
    public List<OrderedSong> getOrderedSongs() {
        return Collections.unmodifiableList(orderedSongs);
    }

}
