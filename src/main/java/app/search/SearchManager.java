/*
 * Turns comprehensive search replies into display items and pages the rest of each category out of
 * in-memory queues. search sends a first request and passes its reply to buildItems, which keeps a
 * short preview per category and, when a category has more, calls back to start a larger
 * per-category request. Further pages are fetched into the song, singer and album queues through
 * enqueueResults, and loadMoreByType or loadMoreSingers drain them in fixed batches, prefetching
 * the next page when a queue runs low. All of this state lives on one shared instance, and each
 * new keyword empties the queues and starts a new serial.
 */
package app.search;

import android.text.TextUtils;
import android.util.SparseArray;

import androidx.lifecycle.LifecycleOwner;

import app.score.ui.ServiceLocator;
import app.search.params.ComprehensiveSearchParams;
import app.search.repository.SearchRepositoryProxy;
import app.search.result.ResultItem;
import device.display.ScreenUtil;
import search.callback.ResultCallback;

import com.pelmezo.lib_common.cypresscloud.search.artist.Artist;
import com.pelmezo.lib_common.cypresscloud.search.comprehensive.Album;
import com.pelmezo.lib_common.cypresscloud.search.comprehensive.ComprehensiveSearchResponse;
import com.pelmezo.lib_common.cypresscloud.search.comprehensive.SearchBodyWay;
import com.pelmezo.lib_common.cypresscloud.search.comprehensive.SearchRequestBody;
import com.pelmezo.lib_common.cypresscloud.search.comprehensive.SearchWay;
import com.pelmezo.lib_common.cypresscloud.search.song.Song;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;

// Result kinds: 1 = songs, 2 = singers, 3 = albums
public class SearchManager {
    /**
     * Shared instance returned by getInstance; it is public, so other classes can also read it
     * directly.
     */
    public static volatile SearchManager instance;

    /**
     * Items fetched but not yet handed out, in server order. enqueueResults (and, for singers,
     * buildItems) offer at the tail, and the load-more methods poll from the head.
     */
    public final LinkedList<ResultItem> songQueue = new LinkedList<>();
    public final LinkedList<ResultItem> singerQueue = new LinkedList<>();
    public final LinkedList<ResultItem> albumQueue = new LinkedList<>();

    /**
     * Per-category follow-up requests, created with page 1 and size 16 by the onCategoryMore
     * handler in search. Each load-more prefetch bumps the page in place, so the next fetch
     * continues where the last one stopped.
     */
    public ComprehensiveSearchParams songRequest;
    public ComprehensiveSearchParams singerRequest;
    public ComprehensiveSearchParams albumRequest;

    /**
     * Suggested artists from the smart actor section of the latest reply. They are merged into, or
     * deduplicated against, the regular artist list by actorNo, and the field is set to null once
     * its entries have been moved into a list.
     */
    public List<Artist> smartArtists;

    public HasMoreListener hasMoreListener;

    /**
     * Generation counter raised by each search. Load-more callbacks copy it when sent and enqueue
     * a reply only if it is unchanged when the reply arrives.
     */
    private int searchSerial;

    /**
     * Double-checked locking: the unsynchronized first test skips the lock once the instance
     * exists. The second test inside the lock stops two threads that both saw null from each
     * creating an instance; volatile makes the finished object visible to other threads.
     */
    public static SearchManager getInstance() {
        if (instance == null) {
            synchronized (SearchManager.class) {
                if (instance == null) { instance = new SearchManager(); }
            }
        }
        return instance;
    }

    /**
     * Asks the play service whether the song is already ordered; callers mark such items hidden
     * rather than dropping them.
     */
    public boolean isSongOrdered(int songId) {
        return ServiceLocator.getPlayService().checkSongAtOrdered(songId);
    }

    /**
     * Builds the first result page in this order: a singers group, up to five songs, then up to
     * five albums. Each block sits in its own try, so a failure in one still returns the others.
     * Returns an empty list when the reply or any of its three info sections is null.
     */
    public final List<ResultItem> buildItems(ComprehensiveSearchResponse response, CategoryMoreListener categoryMoreListener, int page) {
        List<ResultItem> items = new ArrayList<>();
        if (response == null || response.getMediainfo() == null || response.getActorinfo() == null || response.getModulelistinfo() == null) { return items; }
        List<Song> songs = response.getMediainfo().getSongList();
        List<Artist> artists = response.getActorinfo().getArtistList();
        List<Album> albums = response.getModulelistinfo().getAlbumList();
        // Read before the artist block, because that block may use it as the artist list or fold
        // it into that list.
        smartArtists = response.getSmartActorinfo() == null ? null : response.getSmartActorinfo().getArtistList();

        try {
            boolean needLoadMore = false;
            // With no regular artists, the smart list becomes the artist list and is released.
            // needLoadMore then means the extras beyond the preview are queued locally instead of
            // requested from the server.
            if (artists == null || artists.isEmpty()) {
                artists = new ArrayList<>(smartArtists);
                needLoadMore = true;
                if (smartArtists != null) {
                    smartArtists.clear();
                    smartArtists = null;
                }
            }
            if (!artists.isEmpty()) {
                ResultItem group = new ResultItem();
                group.setKind(2);
                List<ResultItem> singers = new ArrayList<>();
                // Preview width: four singers in portrait mode, five in landscape.
                int showCount = ScreenUtil.isPortraitMode() ? 4 : 5;
                int artistsCount = artists.size();

                // If the regular artists fit in the preview, smart artists whose actorNo is not
                // already present are appended, the smart list is released, and paging switches to
                // local. Example: in portrait, 3 artists plus 5 smart ones, 2 of which share an
                // actorNo, gives 6 artists with needLoadMore true.
                if (!needLoadMore && artistsCount <= showCount) {
                    if (smartArtists != null && smartArtists.size() > 0) {
                        SparseArray<Artist> map = new SparseArray<>();
                        for (Artist artist : artists) {
                            map.put(artist.getActorNo(), artist);
                        }

                        for (Artist artist : smartArtists) {
                            Artist result = map.get(artist.getActorNo());
                            if (result == null) {
                                artists.add(artist);
                            }
                        }

                        smartArtists.clear();
                        smartArtists = null;
                        needLoadMore = true;
                    }
                } else if (!needLoadMore && smartArtists != null && smartArtists.size() > 0) {
                    SparseArray<Artist> map = new SparseArray<>();
                    for (Artist artist : artists) {
                        map.put(artist.getActorNo(), artist);
                    }

                    Iterator<Artist> iter = smartArtists.iterator();
                    while (iter.hasNext()) {
                        Artist artist = iter.next();
                        Artist result = map.get(artist.getActorNo());
                        if (result != null) {
                            iter.remove(); // 先从 smartArtists 删除重复项
                        }
                    }
                }

                // Recounted because the merge above may have grown the list.
                artistsCount = artists.size();

                for (int i = 0; i < showCount; i++) {
                    if (i < artistsCount) {
                        Artist artist = artists.get(i);
                        ResultItem singer = new ResultItem();
                        singer.setPayload(artist);
                        singer.setKind(2);
                        // The last preview slot is enabled when a further artist exists. Only
                        // server-paged results trigger onCategoryMore, because locally paged
                        // extras are queued below. In the 6-artist example, slot 4 is enabled and
                        // no request is sent.
                        if (i == showCount - 1) {
                            if ((showCount < artistsCount) && (artists.get(showCount) != null)) {
                                singer.setEnabled(true);
                                if (!needLoadMore) {
                                    categoryMoreListener.onCategoryMore(2);
                                }
                            }
                        }
                        singers.add(singer);
                    }
                }

                // Extras are queued and hasMore is reported only when a HasMoreListener is set. In
                // the 6-artist example, artists 5 and 6 go to singerQueue.
                if (hasMoreListener != null) {
                    boolean hasMore = artists.size() > showCount;
                    if (hasMore && needLoadMore) {
                        for (int i = showCount; i < artists.size(); i++) {
                            ResultItem item = new ResultItem();
                            item.setKind(2);
                            item.setPayload(artists.get(i));
                            singerQueue.offer(item);
                        }
                    }
                    hasMoreListener.onHasMore(hasMore);
                }

                group.setPayload(singers);

                items.add(group);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        try {
            // The first request asks for six entries per category, so a sixth song is the sign
            // that more than the five shown exist. The first item is flagged loading; the fifth is
            // selected and expanded when a sixth is present, which also starts the dedicated song
            // request.
            if (songs != null && !songs.isEmpty()) {
                for (int i = 0; i < 5; i++) {
                    ResultItem item = new ResultItem();
                    Song song = songs.get(i);
                    if (song != null) {
                        item.setPayload(song);
                        item.setKind(1);
                        if (isSongOrdered(song.getSongId())) {
                            item.setHidden(true);
                        }
                        if (i == 0) {
                            item.setLoading(true);
                        }
                        if (i == 4) {
                            if (songs.size() > 5 && songs.get(5) != null) {
                                item.setSelected(true);
                                item.setExpanded(true);
                                categoryMoreListener.onCategoryMore(1);
                            }
                        }
                        items.add(item);
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        try {
            // Same five-item preview and sixth-entry test as for songs, but without the ordered
            // check.
            if (albums != null && !albums.isEmpty()) {
                for (int i = 0; i < 5; i++) {
                    Album album = albums.get(i);
                    ResultItem item = new ResultItem();
                    if (album != null) {
                        item.setPayload(album);
                        item.setKind(3);
                        if (i == 0) {
                            item.setLoading(true);
                        }
                        if (i == 4) {
                            if (albums.size() > 5 && albums.get(5) != null) {
                                item.setSelected(true);
                                item.setExpanded(true);
                                categoryMoreListener.onCategoryMore(3);
                            }
                        }
                        items.add(item);
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return items;
    }

    /**
     * Hands the listener the next ten queued items of one kind, synchronously. If items remain and
     * fewer than 32 are left, and a category request exists, the next page is fetched so later
     * calls have stock. That reply goes into the queue, not to this listener.
     */
    public void loadMoreByType(int type, ItemsLoadedListener listener) {
        List<ResultItem> items = new ArrayList<>();
        if (type == 1) {
            songQueue.size();
            for (int i = 0; i < 10; i++) {
                ResultItem item = songQueue.poll();
                if (item != null) {
                    items.add(item);
                }
            }

            // Items remain only if all ten polls returned an item, so index 9 is the last item of
            // this batch and gets the expand marker.
            if (songQueue.size() > 0) {
                items.get(9).setExpanded(true);
                items.get(9).setSelected(true);

                if (songRequest != null && songQueue.size() < 32) {
                    // The page is advanced before the request is sent. The captured serial
                    // discards the reply if a new search has started in the meantime.
                    int page = songRequest.getPage();
                    songRequest.setPage(page + 1);
                    final int serial = searchSerial;
                    SearchRepositoryProxy.getInstance().searchComprehensiveOnce(songRequest, new ResultCallback<ComprehensiveSearchResponse>() {
                        @Override
                        public void onSuccess(ComprehensiveSearchResponse rsp) {
                            if (serial == searchSerial) {
                                enqueueResults(rsp, 1, false);
                            }
                        }

                        @Override
                        public void onError(String error) {

                        }
                    });
                }
            }
        } else if (type == 2) {
            singerQueue.size();
            // For singers, the loop is bounded by the size taken before polling, which still
            // yields a batch of at most ten.
            int size = singerQueue.size();
            for (int i = 0; i < 10; i++) {
                if (i < size) {
                    ResultItem item = singerQueue.poll();
                    if (item != null) {
                        items.add(item);
                    }
                }
            }

            if (singerQueue.size() > 0) {
                items.get(9).setExpanded(true);
                items.get(9).setSelected(true);

                if (singerRequest != null && singerQueue.size() < 32) {
                    int page = singerRequest.getPage();
                    singerRequest.setPage(page + 1);
                    final int serial = searchSerial;
                    SearchRepositoryProxy.getInstance().searchComprehensiveOnce(singerRequest, new ResultCallback<ComprehensiveSearchResponse>() {
                        @Override
                        public void onSuccess(ComprehensiveSearchResponse rsp) {
                            if (serial == searchSerial) {
                                enqueueResults(rsp, 2, false);
                            }
                        }

                        @Override
                        public void onError(String error) {

                        }
                    });
                }
            }
        } else if (type == 3) {
            albumQueue.size();
            for (int i = 0; i < 10; i++) {
                ResultItem item = albumQueue.poll();
                if (item != null) {
                    items.add(item);
                }
            }

            // Same batch marking and prefetch rule as for songs, applied to the album queue and
            // request.
            if (albumQueue.size() > 0) {
                items.get(9).setExpanded(true);
                items.get(9).setSelected(true);

                if (albumRequest != null && albumQueue.size() < 32) {
                    int page = albumRequest.getPage();
                    albumRequest.setPage(page + 1);
                    final int serial = searchSerial;
                    SearchRepositoryProxy.getInstance().searchComprehensiveOnce(albumRequest, new ResultCallback<ComprehensiveSearchResponse>() {
                        @Override
                        public void onSuccess(ComprehensiveSearchResponse rsp) {
                            if (serial == searchSerial) {
                                enqueueResults(rsp, 3, false);
                            }
                        }

                        @Override
                        public void onError(String error) {

                        }
                    });
                }
            }
        }

        // Called even when the batch is empty, and before any prefetch started above has replied.
        listener.onItemsLoaded(items);
    }

    /**
     * Singer paging for the full singer view: eight per batch in portrait, ten in landscape. It
     * reports through hasMoreListener whether more remain and prefetches when fewer than 24 are
     * left.
     */
    public void loadMoreSingers(ItemsLoadedListener listener) {
        List<ResultItem> items = new ArrayList<>();

        singerQueue.size();
        int showCount = ScreenUtil.isPortraitMode() ? 8 : 10;
        int size = singerQueue.size();
        for (int i = 0; i < showCount; i++) {
            if (i < size) {
                ResultItem item = singerQueue.poll();
                if (item != null) {
                    items.add(item);
                }
            }
        }

        if (singerQueue.size() > 0) {
            if (hasMoreListener != null) {
                hasMoreListener.onHasMore(true);
            }

            // Lower refill threshold than loadMoreByType, matching the smaller batches; the page
            // is advanced before sending, as there.
            if (singerRequest != null && singerQueue.size() < 24) {
                int page = singerRequest.getPage();
                singerRequest.setPage(page + 1);
                final int serial = searchSerial;
                SearchRepositoryProxy.getInstance().searchComprehensiveOnce(singerRequest, new ResultCallback<ComprehensiveSearchResponse>() {
                    @Override
                    public void onSuccess(ComprehensiveSearchResponse rsp) {
                        if (serial == searchSerial) {
                            enqueueResults(rsp, 2, false);
                        }
                    }

                    @Override
                    public void onError(String error) {

                    }
                });
            }
        } else {
            // Queue drained: tell the listener no more singers remain.
            if (hasMoreListener != null) {
                hasMoreListener.onHasMore(false);
            }
        }

        listener.onItemsLoaded(items);
    }

    /**
     * Converts one category of a reply into queued items. When expanded is set, the entries
     * already shown in a preview are skipped. A reply shorter than that skip makes subList throw
     * IllegalArgumentException, and the method returns with nothing enqueued. The load-more
     * prefetches in this class pass false.
     */
    public void enqueueResults(ComprehensiveSearchResponse response, int newGroup, boolean expanded) {
        if (newGroup == 1) {
            List<Song> songs = response.getMediainfo().getSongList();

            if (expanded) {
                try {
                    songs = songs.subList(5, songs.size());
                } catch (IllegalArgumentException e) {
                    e.printStackTrace();
                    return;
                }
            }

            for (int i = 0; i < songs.size(); i++) {
                Song song = songs.get(i);
                ResultItem item = new ResultItem();
                item.setKind(1);
                item.setPayload(song);
                // Songs already ordered are queued hidden, as buildItems does for the preview.
                if (isSongOrdered(song.getSongId())) {
                    item.setHidden(true);
                }
                songQueue.offer(item);
            }
        } else if (newGroup == 2) {
            List<Artist> artists = response.getActorinfo().getArtistList();

            // lastPage ends true only when singerRequest exists and its page size exceeds the
            // number of artists returned. Example: with size 16 and 9 artists returned, it is
            // true.
            boolean lastPage = true;
            if (singerRequest == null || singerRequest.getSize() <= artists.size()) {
                lastPage = false;
            }

            if (expanded) {
                try {
                    int index = 5;
                    // The skip count matches the preview width used by buildItems: four in
                    // portrait, five in landscape.
                    if (ScreenUtil.isPortraitMode()) {
                        index = 4;
                    }
                    artists = artists.subList(index, artists.size());
                } catch (IllegalArgumentException e) {
                    e.printStackTrace();
                    return;
                }
            }

            // Drops smart artists that this page already contains, so they are not queued twice.
            if (smartArtists != null && smartArtists.size() > 0) {
                SparseArray<Artist> map = new SparseArray<>();
                for (Artist artist : artists) {
                    map.put(artist.getActorNo(), artist);
                }
                Iterator<Artist> iter = smartArtists.iterator();
                while (iter.hasNext()) {
                    Artist artist = iter.next();
                    Artist result = map.get(artist.getActorNo());
                    if (result != null) {
                        iter.remove(); // 先从 smartArtists 删除重复项
                    }
                }
            }

            // On a short page, the leftover smart artists are appended once and the list is
            // released, so later pages cannot add them again.
            if (lastPage) {
                if (smartArtists != null && smartArtists.size() > 0) {
                    artists.addAll(artists.size(), smartArtists);
                    smartArtists.clear();
                    smartArtists = null;
                }
            }

            for (int i = 0; i < artists.size(); i++) {
                Artist artist = artists.get(i);
                ResultItem item = new ResultItem();
                item.setKind(2);
                item.setPayload(artist);
                singerQueue.offer(item);
            }
        } else if (newGroup == 3) {
            List<Album> albums = response.getModulelistinfo().getAlbumList();

            if (expanded) {
                try {
                    albums = albums.subList(5, albums.size());
                } catch (IllegalArgumentException e) {
                    e.printStackTrace();
                    return;
                }
            }

            for (int i = 0; i < albums.size(); i++) {
                Album album = albums.get(i);
                ResultItem item = new ResultItem();
                item.setKind(3);
                item.setPayload(album);
                albumQueue.offer(item);
            }
        }
    }

    /**
     * Empties only the three queues; the category requests and smartArtists keep their values.
     */
    public final void clearQueues() {
        songQueue.clear();
        singerQueue.clear();
        albumQueue.clear();
    }

    /**
     * Ignores an empty keyword. Otherwise it sends a first request for page 1 with six items per
     * category and builds that reply into the first page for the listener. The category callback
     * then stores a size-16 request per category, which later load-more calls page through.
     */
    public void search(String keyword, int page, int searchType, ItemsLoadedListener listener, LifecycleOwner owner) {
        if (TextUtils.isEmpty(keyword)) {
            return;
        }

        clearQueues();
        // Raising the serial here makes any prefetch callbacks still pending from the previous
        // keyword discard their replies.
        final int serial = ++searchSerial;

        ComprehensiveSearchParams request = new ComprehensiveSearchParams(SearchWay.NORMAL);
        request.setPage(1);
        request.setSize(6);
        request.setSmart(searchType);
        SearchRequestBody body = new SearchRequestBody(SearchBodyWay.TOTAL);
        body.setContent(keyword);
        request.setRequestBody(body);

        SearchRepositoryProxy.getInstance().searchComprehensive(request, new ResultCallback<ComprehensiveSearchResponse>() {
            @Override
            public void onSuccess(ComprehensiveSearchResponse rsp) {
                // A late reply to an earlier keyword is dropped, as the load-more replies are.
                if (listener != null && serial == searchSerial) {
                    List<ResultItem> items = buildItems(rsp, new CategoryMoreListener() {
                        @Override
                        public void onCategoryMore(int group) {
                            // Each category gets its own body type but the same keyword and
                            // searchType. The stored request is what the load-more methods later
                            // advance page by page.
                            if (group == 1) {
                                songRequest = new ComprehensiveSearchParams(SearchWay.NORMAL);
                                songRequest.setSize(16);
                                songRequest.setPage(1);
                                songRequest.setSmart(searchType);
                                SearchRequestBody body = new SearchRequestBody(SearchBodyWay.SONG);
                                body.setContent(keyword);
                                songRequest.setRequestBody(body);
                                SearchRepositoryProxy.getInstance().searchComprehensive(songRequest, new MediaResultCallback(SearchManager.this), owner);
                            } else if (group == 2) {
                                singerRequest = new ComprehensiveSearchParams(SearchWay.NORMAL);
                                singerRequest.setSize(16);
                                singerRequest.setPage(1);
                                singerRequest.setSmart(searchType);
                                SearchRequestBody body = new SearchRequestBody(SearchBodyWay.SINGER);
                                body.setContent(keyword);
                                singerRequest.setRequestBody(body);
                                SearchRepositoryProxy.getInstance().searchComprehensive(singerRequest, new ActorResultCallback(SearchManager.this), owner);
                            } else if (group == 3) {
                                albumRequest = new ComprehensiveSearchParams(SearchWay.NORMAL);
                                albumRequest.setSize(16);
                                albumRequest.setPage(1);
                                albumRequest.setSmart(searchType);
                                SearchRequestBody body = new SearchRequestBody(SearchBodyWay.ALBUM);
                                body.setContent(keyword);
                                albumRequest.setRequestBody(body);
                                SearchRepositoryProxy.getInstance().searchComprehensive(albumRequest, new ModuleResultCallback(SearchManager.this), owner);
                            }
                        }
                    }, page);
                    listener.onItemsLoaded(items);
                }
            }

            @Override
            public void onError(String error) {

            }
        }, owner);
    }

    /**
     * Lets buildItems ask the caller to start a full request for one category code.
     */
    public interface CategoryMoreListener {
        void onCategoryMore(int group);
    }

    /**
     * Optional. Without it, buildItems neither reports hasMore nor queues local singer extras, and
     * loadMoreSingers skips its reports.
     */
    public void setHasMoreListener(HasMoreListener listener) {
        this.hasMoreListener = listener;
    }

    /**
     * Receives whether more singers remain beyond those already handed out.
     */
    public interface HasMoreListener {
        void onHasMore(boolean hasMore);
    }
}
