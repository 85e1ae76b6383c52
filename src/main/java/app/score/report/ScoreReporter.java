/*
 * Sends a finished k-song score to a remote endpoint, one report at a time. reportScore rejects a
 * null song and uses compareAndSet on the reporting flag, so a call made while a report runs is
 * logged and dropped. ReportTask runs on a new thread and skips the post when the user id is
 * empty. Otherwise it posts the JSON of a KSongReportBean through ReportManager. It always clears
 * the flag in finally.
 */
package app.score.report;

import androidx.annotation.NonNull;

import com.pelmezo.biz_score.report.KSongReportBean;
import com.pelmezo.lib_common.feature.order.OrderedSong;

import h.j.json.ConverterProvider;
import app.outnet.api.OutNetApi;
import app.outnet.report.ReportManager;
import app.util2.Logger;
import app.util2.StringUtils;

import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicBoolean;

public class ScoreReporter {

    private AtomicBoolean reporting = new AtomicBoolean(false);

    private String getReportUrl() {
        // The host value is joined directly to the path, with no separator added.
        return "https://" + OutNetApi.apolloHost + "apollo/activity/reportscores";
    }

    public static ScoreReporter getInstance() {
        return InstanceHolder.getInstance();
    }

    public void reportScore(double totalScore, OrderedSong ordered) {

        if (ordered == null) {
            Logger.error("KSongReportManager", " orderedSong is null  ");
            return;
        }

        if (reporting.compareAndSet(false, true)) {
            // The int cast truncates toward zero, so 87.9 is reported as 87.
            executor.execute(new ReportTask((int)totalScore, ordered));
        } else {
            Logger.error("KSongReportManager", "ScoreResultReport has been started");
        }
    }

    /**
     * Starts a new thread for every task, with no pooling or queueing.
     */
    public static final Executor executor = new Executor() {
        @Override
        public void execute(@NonNull Runnable runnable) {
            new Thread(runnable).start();
        }
    };
    private static final class InstanceHolder {
        private static final ScoreReporter instance = new ScoreReporter();

        private static ScoreReporter getInstance() {
            return instance;
        }
    }

    public class ReportTask implements Runnable {

        public final OrderedSong song;
        public final int score;

        public ReportTask(int score, OrderedSong song) {
            this.score = score;
            this.song = song;
        }

        @Override
        public void run() {
            try {
                String userId = song.getUserID();
                String songName = song.getSongTitle();
                String singerName = song.getArtistName();
                int songId = song.getSongID();

                Logger.info("KSongReportManager", "  userId  "
                        + userId + " songName " + songName + " singerName " + singerName + " songId " + songId);
                if (!StringUtils.isEmpty(userId)) {
                    // 需要在线程中调用 HTTP
                    String url = getReportUrl();
                    KSongReportBean kSongReportBean = new KSongReportBean(userId, songId, score);
                    String postBody = ConverterProvider.getInstance().getConverter().toJson(kSongReportBean);
                    ReportManager.getInstance().reportScoreResult(url, postBody);
                    Logger.info("KSongReportManager", "  postBody " + postBody);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }finally {
                // The flag is cleared even after an exception; otherwise every later report would
                // be refused.
                reporting.set(false);
            }
        }
    }
}
