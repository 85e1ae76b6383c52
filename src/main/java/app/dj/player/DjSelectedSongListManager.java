/*
 * Holds the DJ queue: ordered songs, a carousel list used as a fallback, history, and songs being
 * downloaded, and informs registered SongListChangedListener and HistoryListListener objects of
 * changes. Index 0 of orderedSongs acts as the playing slot: pollFirstSong brings the first song
 * with a path there, and moveToNext2 rotates both the ordered and carousel lists by one so the
 * next poll picks another song. Songs without a path stay queued while downloading; updateSongPath
 * fills in the path and fires onDownloadComplete, which DjPlayerService uses to start playback.
 * Most mutators are marked @MainThread and several assert it.
 */
package app.dj.player;

import androidx.annotation.MainThread;

import com.pelmezo.lib_common.cypresscloud.search.song.Song;
import com.pelmezo.lib_common.feature.order.DownloadingSongInfo;
import com.pelmezo.lib_common.feature.order.OrderedSong;

import app.config.baiyun.ServerConfigCenter;
import app.party.manager.SongListChangedListener;
import com.pelmezo.lib_common.livedatabus.LiveDataBus;
import app.score.config.AddressManager;
import task.executor.TaskHub;
import app.util2.ListUtils;
import app.util2.Logger2;
import app.util2.StringUtils;
import app.util2.ThreadUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * 
 * DJ被点歌曲列表管理
 *
 */
public class DjSelectedSongListManager {
	public static final class DjSelectedSongListHolder{
		public static final DjSelectedSongListManager INSTANCE = new DjSelectedSongListManager();

		public static DjSelectedSongListManager getInstance(){
			return INSTANCE;
		}
	}

	public DjSelectedSongListManager() {
	}

	public static DjSelectedSongListManager getInstance(){
		return DjSelectedSongListHolder.getInstance();

	}

	/** 歌曲列表 */
	public List<OrderedSong> orderedSongs = new ArrayList<>();
	/**
	 * Entries are only removed here; getHistorySongs hands out a read-only view.
	 */
	public List<OrderedSong> historySongs = new ArrayList<>();

	/** 监听*/
	public List<SongListChangedListener> songListListeners;
	/**
	 * Null until assigned; every notify method treats null as having no listeners.
	 */
	public List<HistoryListListener> historyListeners;

	/** 下载歌曲*/
	public List<Integer> downloadingMediaIds = new ArrayList<>();
	/**
	 * Keyed by media id and kept beside downloadingMediaIds; addDownloading writes both and
	 * removeDownloading removes from both.
	 */
	public Map<Integer, DownloadingSongInfo> downloadingSongs = new HashMap<>();

	/** 轮播歌曲*/
	public List<OrderedSong> carouselSongs = new ArrayList<>();


	public final void notifyAdded(int index) {
		if (songListListeners == null) {
			return;
		}
		Logger2.debug("DjSelectedSongListManager", "notifyAdded:" + index);
		for (SongListChangedListener listener: songListListeners) {
			listener.onOrderedSongAdded(index);
		}
	}

	public final void notifyCountChanged(int oldCount, int newCount) {
		// Posted before the null check, so bus observers hear every count change even when no
		// listener is registered.
		LiveDataBus.get().with("notify_song_list", Integer.class).postValue(0);
		if (songListListeners == null) {
			return;
		}
		Logger2.debug("DjSelectedSongListManager", "notifyCountChanged:" + oldCount + "-" + newCount);
		for (SongListChangedListener listener: songListListeners) {
			listener.onOrderedSongCountChanged(oldCount, newCount);
		}
	}


	/** 通知历史点歌列表数据更改*/
	public final void notifyHistoryChanged() {
		if (historyListeners == null) {
			return;
		}

		for (HistoryListListener listener : historyListeners)
		listener.onHistoryListChanged();
	}


	public final void notifyMoved(int from, int to) {
		if (songListListeners == null) {
			return;
		}
		Logger2.debug("DjSelectedSongListManager", "notifyMoved:" + from + "-" + to);
		for (SongListChangedListener listener: songListListeners) {
			listener.onOrderedSongMoved(from, to);
		}
	}



	public final void notifyRandomSort() {
		if (songListListeners == null) {
			return;
		}
		Logger2.debug("DjSelectedSongListManager", "notifyRandomSort:");
		for (SongListChangedListener listener: songListListeners) {
			listener.onRandomSortComplete();
		}
	}

	public final void notifyRemoved(int orderedSongId, int musicId) {
		if (songListListeners == null) {
			return;
		}
		Logger2.debug("DjSelectedSongListManager", "notifyRemoved:" + orderedSongId);
		for (SongListChangedListener listener: songListListeners) {
			listener.onOrderedSongRemoved(orderedSongId, musicId);
		}
	}

	/**
	 * Copies the cloud song's fields into a new OrderedSong, passing an empty string for one
	 * field, and carries over score support.
	 */
	public static OrderedSong toOrderedSong(Song cloud) {
		return new OrderedSong(cloud.getSongId(), cloud.getSongName(),
				cloud.getArtistID(), cloud.getArtistName(),
				cloud.getSongPath(), cloud.getSongVolume(), cloud.getSongAcc(), cloud.getSongOrg(),
				cloud.getSongLanguageId(), cloud.getLanguageIntl(), cloud.getVideoType(), cloud.isVip(),
				cloud.isVipDownLoad(), cloud.getCategory(), "", cloud.getMedia_light(), cloud.getMediaIsChuanShao(),
				cloud.getMediaChuanShaoName()).buildSupportScore(cloud.isSupportScore());
	}

	/**
	 * 获取轮播歌曲
	 * @return
	 */
	public OrderedSong pollCarouselSong() {
		// Takes the first carousel song with a non-empty path; an opening video is consumed, any
		// other song goes back to the front. Example: [A (no path), B, C] returns B and leaves [B,
		// A, C].
		if (carouselSongs.size() == 0) {
			return null;
		}

		OrderedSong selectedSong = null;
		Iterator<OrderedSong> it = carouselSongs.iterator();
		while (it.hasNext()) {
			OrderedSong cur = it.next();
			if (!StringUtils.isEmpty(cur.getSongPath())) {
				selectedSong = cur;
				it.remove();
				break;
			}
		}

		if (selectedSong != null && !selectedSong.isOpeningVideo()) {
			carouselSongs.add(0, selectedSong);
		}

		return selectedSong;
	}

	/**
	 * poll song from front of playlist.
	 * @return The selected song
	 */
	@MainThread
	public OrderedSong pollFirstSong() {
		// Example: [X (no path), Y, Z] removes Y from index 1, reinserts it at 0 giving [Y, X, Z],
		// and fires notifyMoved(1, 0). When no song has a path, the list is left as it was and
		// null is returned.
		if (orderedSongs.size() == 0) {
			return null;
		}
		OrderedSong selectedSong = null;
		int selectedIndex = -1;
		Iterator<OrderedSong> it = orderedSongs.iterator();
		int i = 0;
		while (it.hasNext()) {
			OrderedSong cur = it.next();
			if (!StringUtils.isEmpty(cur.getSongPath())) {
				selectedSong = cur;
				it.remove();
				selectedIndex = i;
				break;
			}
			i++;
		}
		if (selectedSong != null) {
			orderedSongs.add(0, selectedSong);
			if (selectedIndex != 0) { // the song was not at front position before
				notifyMoved(selectedIndex, 0);
			}
			return selectedSong;
		}
		return null;
	}

	/**
	 * Rotates the front song to the back, e.g. [Y, X, Z] becomes [X, Z, Y]; the count is
	 * unchanged, so equal old and new counts are sent only to prompt a refresh.
	 */
	public void moveToNext2() {
		if (orderedSongs.size() > 0) {
			OrderedSong first = orderedSongs.remove(0);
			if (first == null) {
				Logger2.error("DjSelectedSongListManager", "moveToNext(boolean addToHistory) first is null  ");
				return;
			}
			orderedSongs.add(first);
			notifyCountChanged(getOrderedSongCount(), getOrderedSongCount());
		}

		// The carousel list is rotated on every advance as well, so the next carousel poll starts
		// from a different song.
		if (carouselSongs.size() > 0) {
			OrderedSong first = carouselSongs.remove(0);
			if (first == null) {
				Logger2.error("DjSelectedSongListManager", "moveToNext(boolean mCarouselSongs) first is null  ");
				return;
			}
			carouselSongs.add(first);
		}
	}

	/**
	 * 随机排列
	 */
	@MainThread
	public void shuffle() {
		ThreadUtils.assertMainThread();

		if (ListUtils.isNullOrEmpty(orderedSongs)) {
			return;
		}
		int size = orderedSongs.size();
		Random random = new Random();
		// Index 0 is never swapped: i starts at 1 and a random target of 0 is skipped, so the
		// playing front song stays in place.
		for (int i = 1; i < size; i++) {
			int i2 = random.nextInt(size);
			if (i2 > 0) {
				Collections.swap(orderedSongs, i, i2);
			}
		}
		notifyRandomSort();
	}

	/**
	 * 置顶歌曲
	 * @param index
	 */
	@MainThread
	public void promoteSongAt(int index) {
		ThreadUtils.assertMainThread();

		// Indexes past the end are ignored; the promotion itself is done by id.
		if (orderedSongs.size() <= index) {
			return;
		}
		OrderedSong orderedSong = orderedSongs.get(index);
		if (orderedSong != null) {
			promoteSongById(orderedSong.getId());
		}

	}

	/**
	 * 置顶歌曲
	 * @param orderedSongId
	 */
	@MainThread
	public void promoteSongById(long orderedSongId) {
		ThreadUtils.assertMainThread();

		// When the front song is playing, songs are promoted to index 1 instead of 0, and a list
		// with no more than minIndex + 1 songs has nothing to move.
		int minIndex = isPlayingFirstSong() ? 1 : 0;
		int size = orderedSongs.size();
		// 第一首已经在歌曲位置，所以不能移到第一首。// The first song is playing; do not promote to first
		if (size <= minIndex + 1) {
			return;
		}
		// find the song from the head to tail
		for (int i = 0; i < size; i++) {
			OrderedSong orderedSong = orderedSongs.get(i);
			// Only songs found after minIndex move. Example: with minIndex 1, a match at index 4
			// is removed, flagged as top, inserted at 1, and notifyMoved(4, 1) is sent.
			if (orderedSong != null && orderedSong.getId() == orderedSongId && i > minIndex) { // move it to the front
				orderedSongs.remove(i);
				orderedSong.setTop(true);
				orderedSongs.add(minIndex, orderedSong);
				notifyMoved(i, minIndex);
				break;
			}
		}
	}

	@MainThread
	public int playSongAt(int index) {
		// Returns the removed song's id, or 0 when the list is empty, the index is past the end,
		// or the entry is null.
		if (orderedSongs.size() == 0) {
			return 0;
		}
		if (index >= orderedSongs.size()) {
			return 0;
		}
		int selectedSong = 0;
		OrderedSong f = orderedSongs.get(index);
		if (f != null) {
			selectedSong = f.getSongID();
			removeSongById(f.getId());
		}
		return selectedSong;
	}

	@MainThread
	public void removeSongById(long orderedSongId) {
		if (orderedSongs.size() == 0) {
			return;
		}
		// The count is read before removal so notifyCountChanged reports old then new; the removed
		// position idx is what notifyRemoved receives as its first argument.
		int cnt = getSongCount();
		int idx = 0;
		Iterator<OrderedSong> it = orderedSongs.iterator();
		while (it.hasNext()) {
			OrderedSong s = it.next();
			if (s != null && s.getId() == orderedSongId) {
				it.remove();
				notifyCountChanged(cnt, getOrderedSongCount());
				notifyRemoved(idx, s.getSongID());
				break;
			}
			idx ++;
		}
	}
	@MainThread
	public void removeMediaId(int mediaId) {
		if (downloadingMediaIds.size() == 0) {
			return;
		}
		Iterator<Integer> it = downloadingMediaIds.iterator();
		while (it.hasNext()) {
			Integer s = it.next();
			// Unboxes the Integer, so ids are compared by value, and every equal entry is removed.
			if (s == mediaId) {
				it.remove();
			}
		}
	}
	public void removeDownloading(int mediaId) {
		if (downloadingSongs == null || downloadingSongs.size() == 0) {
			return;
		}

		// A media id of 0 is never looked up.
		if (mediaId == 0) {
			return;
		}
		Iterator<Map.Entry<Integer, DownloadingSongInfo>> it = downloadingSongs.entrySet().iterator();
		while (it.hasNext()) {
			Map.Entry<Integer, DownloadingSongInfo> s = it.next();
			if (s.getKey() == mediaId) {
				it.remove();
				removeMediaId(mediaId);
			}
		}
	}
	@MainThread
	public int removeHistoryAt(int index) {
		// Returns the removed song's id, or 0 when the index is out of range or the entry is null.
		if (historySongs.size() == 0) return 0;

		if (index >= historySongs.size()) return 0;


		int selectedSong = 0;
		OrderedSong f = historySongs.get(index);
		if (f != null) {
			selectedSong = f.getSongID();
			removeHistoryById(f.getId());
		}


		notifyHistoryChanged();

		return selectedSong;
	}

	@MainThread
	public void removeHistoryById(long id) {
		if (historySongs.size() == 0) return;

		Iterator<OrderedSong> it = historySongs.iterator();
		while (it.hasNext()) {
			OrderedSong s = it.next();
			if (s.getId() == id) {
				it.remove();
				// Posts the new history size on the bus right after the removal.
				LiveDataBus.get().with("sang_song_num_change", Integer.class).postValue(historySongs.size());
				break;
			}
		}

		notifyHistoryChanged();

	}



	@MainThread
	public void addSongListListener(SongListChangedListener songListChangedListener) {
		ThreadUtils.assertMainThread();

		// Null is ignored and a listener already present is not added twice; the copy-on-write
		// list lets the notify loops run while listeners register or unregister.
		if (songListChangedListener == null) {
			return;
		}
		if (songListListeners == null) {
			songListListeners = new CopyOnWriteArrayList<>();
		}
		Logger2.debug("DjSelectedSongListManager", "addSongListChangedListener");
		if (!songListListeners.contains(songListChangedListener)) {
			songListListeners.add(songListChangedListener);
		}
	}

	@MainThread
	public void removeSongListListener(SongListChangedListener songListChangedListener) {
		ThreadUtils.assertMainThread();

		Logger2.debug("DjSelectedSongListManager", "removeSongListChangedListener");
		if (songListChangedListener == null) {
			return;
		}
		if (songListListeners != null) {
			songListListeners.remove(songListChangedListener);
		}
	}

	/**
	 * 设置歌曲列表
	 * @param songs
	 */
	public void replaceSongList(List<OrderedSong> songs) {
		// Keeps the caller's list itself as the queue, starts downloads for its path-less songs,
		// and sends the count change later on the main executor.
		final int oldCount = orderedSongs.size();
		orderedSongs = songs;
		final int newCount = songs.size();
		prefetchSongs(songs);
		TaskHub.getMainExecutor().execute(new Runnable() {
			@Override
			public void run() {
				notifyCountChanged(oldCount, newCount);
			}
		});
	}

	@MainThread
	public void moveSong(int fromIndex, int toIndex) {
		ThreadUtils.assertMainThread();
		if (ListUtils.isNullOrEmpty(orderedSongs)) {
			return;
		}
		// Out-of-range indexes are ignored. Example: moving from 3 to 1 removes the song at 3,
		// inserts it at 1, and sends notifyMoved(3, 1).
		if (fromIndex >= orderedSongs.size() || toIndex >= orderedSongs.size()) {
			return;
		}

		OrderedSong orderedSong = orderedSongs.get(fromIndex);
		orderedSongs.remove(fromIndex);
		orderedSongs.add(toIndex, orderedSong);
		notifyMoved(fromIndex, toIndex);
	}

	public void updateSongPath(int mediaId, String localPath) {
		// Every ordered entry with this media id gets the local path, so duplicate orders of one
		// song are all updated.
		for (OrderedSong song : orderedSongs) {
			if (song != null && song.getSongID() == mediaId) {
				song.setSongPath(localPath);
			}
		}

		removeMediaId(mediaId);
		if (songListListeners == null) {
			return;
		}
		for (SongListChangedListener listener : songListListeners) {
			listener.onDownloadComplete();
		}
	}

	public void addSong(OrderedSong song) {
		// The count before appending is the new song's index; a null song is still appended, but
		// only the count change is sent.
		int index = getOrderedSongCount();
		orderedSongs.add(song);
		notifyCountChanged(index, getOrderedSongCount());
		if (song != null) {
			notifyAdded(index); // 歌曲为空时不通知添加
		}
	}
	public void addCarouselSongs(List<OrderedSong> carouselSongs) {
		if (carouselSongs == null || carouselSongs.size() == 0) {
			return;
		}

		this.carouselSongs.addAll(carouselSongs);
	}

	public void addDownloading(DownloadingSongInfo song) {
		downloadingSongs.put(song.getMediaid(), song);
		downloadingMediaIds.add(song.getMediaid());
	}

	public void addCloudSong(Song song) {
		addSong(toOrderedSong(song));
	}

	public void addOrderedSong(OrderedSong song) {
		addSong(song);
	}

	public void insertCloudSong(Song song) {
		insertOrderedSong(toOrderedSong(song));
	}

	public void insertOrderedSong(OrderedSong orderedSong) {
		if (orderedSong == null) {
			Logger2.info("DjSelectedSongListManager", "  orderedSong is null ");
			return;
		}
		int cnt = getOrderedSongCount();
		int index = 0;
		if (cnt > 0) {
			OrderedSong firstSong = orderedSongs.get(0);
			// A front song that is null or has a path is taken as the playing one, so the new song
			// goes right after it at 1; a path-less front song is not playable and the new one
			// goes before it.
			if (firstSong == null || !StringUtils.isBlank(firstSong.getSongPath())) {
				index = 1;
				orderedSongs.add(1, orderedSong);
			} else {
				orderedSongs.add(0, orderedSong);
			}

		} else {
			// On an empty list cnt is 0, so the song is appended at index 0.
			index = cnt;
			orderedSongs.add(orderedSong);
		}

		notifyCountChanged(cnt, getOrderedSongCount());
		notifyAdded(index);
	}

	public boolean containsSong(int songId) {
		// A song id of 0 is treated as never present.
		if (songId == 0) {
			return false;
		}
		if (orderedSongs == null || orderedSongs.isEmpty()) {
			return false;
		} else {
			for (OrderedSong song : orderedSongs) {
				if (song != null && song.getSongID() == songId) {
					return true;
				}
			}
			return false;
		}
	}

	@MainThread
	public void clearAll() {
		// The carousel and ordered clears assert the main thread; downloads are cleared without
		// notifying anyone.
		clearCarouselSongs();
		clearOrderedSongs();
		clearDownloading();
	}

	public final void clearCarouselSongs() {
		ThreadUtils.assertMainThread();

		if (carouselSongs.size() == 0) {
			return;
		}
		carouselSongs.clear();
	}

	public void clearDownloading() {
		downloadingSongs.clear();
		downloadingMediaIds.clear();
	}

	@MainThread
	public void clearOrderedSongs() {
		ThreadUtils.assertMainThread();
		int cnt = orderedSongs.size();
		if (cnt == 0) {
			return;
		}
		orderedSongs.clear();
		notifyCountChanged(cnt, 0);
	}

	public final void prefetchSongs(List<OrderedSong> songs) {
		if (songs == null) {
			return;
		}
		for (OrderedSong s : songs) {
			String path = s.getSongPath();
			int mediaId = s.getSongID();
			boolean isVip = s.isVip();
			// Only songs with a blank path are requested from ServerConfigCenter, using the media
			// id and VIP flag.
			if (StringUtils.isBlank(path)) {
				ServerConfigCenter.getInstance().downloadSong(mediaId, isVip);
			}
		}
	}

	public Map<Integer, DownloadingSongInfo> getDownloadingSongs() {
		return downloadingSongs;
	}

	public List<OrderedSong> getHistorySongs() {
		// A read-only view, so later changes to the history show through it.
		return Collections.unmodifiableList(historySongs);
	}


	public int getSongCount() {
		return orderedSongs.size();
	}

	public OrderedSong getSongAt(int index) {
		if (orderedSongs == null) {
			return null;
		}
		OrderedSong song = null;
		// Out-of-range indexes, including negative ones, give null instead of throwing.
		if (index >= 0 && index < orderedSongs.size()) {
			song = orderedSongs.get(index);
		}
		return song;
	}

	public int getOrderedSongCount() {
		return orderedSongs.size();
	}

	public List<OrderedSong> getOrderedSongs() {
		return Collections.unmodifiableList(orderedSongs);
	}

	/** 是否正在播放第一首歌*/
	public final boolean isPlayingFirstSong() {
		// In party mode the answer comes from DjPlayerService.isPlaying; otherwise a front song
		// with a path is taken to be the one playing.
		if (AddressManager.getInstance().getSettingsReader().isPartySupported()) {
			return DjPlayerService.getInstance().isPlaying();
		}
		//歌曲第一个元素，点击播放排到第一个，那么肯定是正在播放的歌曲
		if (orderedSongs.size()>0) {
			OrderedSong s1 = orderedSongs.get(0);
			if (s1 != null && StringUtils.isNotEmpty(s1.getSongPath())) {
				return true;
			}
		}
		return false;
	}

	public  interface HistoryListListener{
		void onHistoryListChanged();
	}
}
