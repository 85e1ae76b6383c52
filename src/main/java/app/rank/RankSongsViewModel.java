/*
 * Loads a rank's song list on the IO executor and publishes it through the songs LiveData,
 * allowing only one load in flight at a time.
 */
package app.rank;

import androidx.lifecycle.MutableLiveData;

import com.pelmezo.lib_common.cypresscloud.rank.entity.AlbumDetailBean;
import com.pelmezo.lib_common.cypresscloud.rank.entity.RankCommonRequest;
import com.pelmezo.lib_common.cypresscloud.search.song.Song;

import rank.party.RankRepository;
import task.executor.TaskHub;

import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

public class RankSongsViewModel {

    public MutableLiveData<List<Song>> songs = new MutableLiveData<>();
    private AtomicBoolean loading = new AtomicBoolean(false);

    public void loadRank(RankCommonRequest request) {
        // compareAndSet lets only one caller win while a load runs; a request made during that
        // time is dropped, not queued.
        if (loading.compareAndSet(false, true)) {
            TaskHub.getIoExecutor().execute(new RankLoadTask(request));
        }
    }

    public class RankLoadTask implements Runnable {
        public RankCommonRequest request;

        public RankLoadTask(RankCommonRequest r) {
            this.request = r;
        }

        @Override
        public void run() {
            try {
                AlbumDetailBean rankDetail = RankRepository.getInstance().fetchAlbumDetail(request);
                // A null result leaves the previous list in place; postValue is used because this
                // runs off the main thread.
                if (rankDetail != null) {
                    songs.postValue(rankDetail.getSongList());
                }
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                // Cleared in finally so that a thrown exception cannot block later loads.
                loading.set(false);
            }
        }
    }

}
