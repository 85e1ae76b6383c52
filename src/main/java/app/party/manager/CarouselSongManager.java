/*
 * Serves songs one at a time, in round-robin order, from the song cache held by AddressManager,
 * and refills that cache in the background when it is empty. If nextSong finds no songs, it queues
 * a single FetchRunnable on the IO executor, guarded by the fetching flag, and returns null. The
 * runnable calls refreshSongs, which fetches the remote list and checks each song for a video
 * against the current light number. It requests downloads for songs that lack one and stores only
 * songs with a non-empty path.
 */
package app.party.manager;

import com.pelmezo.lib_common.cypresscloud.entity.request.CheckMusicHasVideoEntity;
import com.pelmezo.lib_common.cypresscloud.entity.response.CheckMusicHasVideoResponse;
import com.pelmezo.lib_common.cypresscloud.search.song.Song;
import com.pelmezo.network.response.BaseResponse;

import app.score.config.AddressManager;
import app.music.cache.MusicApi;
import app.config.baiyun.ServerConfigCenter;
import app.score.ui.ServiceLocator;
import task.executor.TaskHub;
import app.util2.Logger2;
import app.util2.StringUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

public class CarouselSongManager {

    /**
     * True from the moment nextSong schedules a fetch until that FetchRunnable finishes, so
     * repeated calls on an empty cache queue at most one fetch.
     */
    private AtomicBoolean fetching;
    /**
     * Static, so it is shared by every caller. It is checked against the list size at read time,
     * because a refresh can shrink the list between calls.
     */
    private static int songIndex;
    /**
     * Copied from the response's loopPlay value on each refresh. It is 0 when the response is
     * null.
     */
    private int loopPlayType;

    private static final class SingletonHolder {

        private static final CarouselSongManager instance = new CarouselSongManager();
        private static CarouselSongManager getInstance() {
            return instance;
        }
    }

    public static CarouselSongManager getInstance() {
        return SingletonHolder.getInstance();
    }

    private CarouselSongManager() {
        fetching = new AtomicBoolean(false);
        fetching.set(false);
    }

    /**
     * The flag is cleared in finally, so even a refresh that throws lets a later empty-cache call
     * schedule another fetch.
     */
    public class FetchRunnable implements Runnable {

        @Override
        public void run() {
            try {
                refreshSongs();
                Logger2.info("CarouselSongManager", "  FetchRunnable ");
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                fetching.set(false);
            }
        }
    }

    /**
     * Synchronized, so two refreshes never interleave their network checks. Exceptions are
     * swallowed; if one is thrown before setSongs, the cache keeps its previous songs.
     */
    public synchronized void refreshSongs() {
        try {
            AddressManager.SongCache songCache = AddressManager.getInstance().getSongCache();
            List<Song> validSongList = new ArrayList<>();
            BaseResponse<List<Song>> baseResponse = MusicApi.getInstance().fetchSongList();
            List<Song> songList = baseResponse != null ? baseResponse.result : null;
            loopPlayType = baseResponse != null ? baseResponse.loopPlay : 0;
            Logger2.info("CarouselSongManager", "  loopPlayType "+loopPlayType);
            // A null or empty remote list still replaces the cache with an empty list, so the next
            // nextSong call triggers another fetch.
            if (songList != null && songList.size() > 0) {
                for (Song song : songList) {
                    if (song == null) {
                        Logger2.error("CarouselSongManager", " song is null ");
                        continue;
                    }
                    int lightNum = ServiceLocator.getCenterControlService().getLightNum();
                    CheckMusicHasVideoEntity records = new CheckMusicHasVideoEntity(String.valueOf(song.getSongId()), String.valueOf(lightNum));
                    CheckMusicHasVideoResponse checkMusicHasVideoResponse = MusicApi.getInstance().checkMusicHasVideo(records);
                    // A song whose check returns null is dropped entirely, with no download
                    // request and no cache entry.
                    if (checkMusicHasVideoResponse != null) {
                        boolean mExist = checkMusicHasVideoResponse.getExist();
                        String songPath = song.getSongPath();
                        Logger2.info("CarouselSongManager", "exist " + mExist + " songId " + song.getSongId() + " songName " + song.getSongName() + " songPath" + songPath);
                        // A missing video triggers a download request, but the song is still kept
                        // below if it already has a non-empty path.
                        if(!mExist){
                            ServerConfigCenter.getInstance().downloadSong(song.getSongId(),song.isVip());
                        }
                        if (StringUtils.isNotEmpty(songPath)) {
                            validSongList.add(song);
                        }
                    }
                }
            }
            // With no cache object, the filtered list is discarded.
            if(songCache != null){
                songCache.setSongs(validSongList);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public Song nextSong() {
        AddressManager.SongCache cache = AddressManager.getInstance().getSongCache();
        List<Song> songs = cache.getSongs();
        // The caller gets null on this call. Songs become available only on a later call, after
        // the background refresh has filled the cache.
        if(songs == null || songs.size() == 0){
            if(fetching.compareAndSet(false,true)){
                TaskHub.getIoExecutor().execute(new FetchRunnable());
            }else{
                Logger2.error("CarouselSongManager", "PartyManager has been started request "+fetching.get());
            }
            return null;
        }

        // Wraps around. With 3 songs, after index 2 is served songIndex becomes 3, and this check
        // returns it to 0.
        if(songIndex >= songs.size()){
            songIndex = 0;
        }
        Song song = songs.get(songIndex);
        // The index is not advanced here, so the next call reads the same null slot again.
        if(song == null){
            return null;
        }

        Logger2.info("CarouselSongManager", " path "+ song.getSongPath()+" sIndex "+songIndex+" ");
        songIndex++;
        return song;
    }
}
