/*
 * Singleton that drives the scoring of one song at a time. startScoring records the current song
 * id and starts a thread running ToneFetchTask. That task tries each valid query server for the
 * song's tone text, parses it and hands it to prepareScoring. prepareScoring derives lines, pitch
 * range, voiced count and end time, and drops the result if the current song changed in the
 * meantime. createScoreImpl then builds a StandardScoreImpl and starts it. stopScore3 reads the
 * final total, stops the calculator, reports k-song results, clears the per-song state and sets
 * stopped, so a createScoreImpl still pending from that song is skipped once.
 */
package app.score;

import android.util.LruCache;

import com.pelmezo.ktv.model.json.QueryServer;
import com.pelmezo.ktv.thundertvservice.aidl.LyricToneData;
import com.pelmezo.lib_common.enums.PartyModelEnum;
import com.pelmezo.lib_common.feature.order.OrderedSong;
import com.pelmezo.lib_common.global.config.Config;

import app.config.baiyun.ServerConfigCenter;
import app.score.config.AddressManager;
import app.score.report.ScoreReporter;
import app.score.ui.ServiceLocator;
import app.util2.Logger;
import app.util2.StringUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 整个得分各个阶段的总分数控制
 */
public class ScoreGrader {

    public boolean kSong;   //是否是k歌
    public volatile boolean stopped; //是否停止打分
    public double totalScore;
    /**
     * Guards currentSongId between the thread calling startScoring and the fetch thread checking
     * it in prepareScoring.
     */
    public Object lock = new byte[0];

    public OrderedSong orderedSong;

    /**
     * Holds up to five song ids, each marked true when a scorer begins for it.
     */
    public LruCache<String, Boolean> toneCache = new LruCache<>(5);
    public volatile String currentSongId;

    /**
     * Set by createScoreImpl and cleared to null by stopScore3.
     */
    public ScoreCalculator scoreImpl;
    public ScoreStartCallback callback;
    /**
     * Maps setting names to difficulty values; it is filled once, in the constructor.
     */
    public Map<String, Integer> difficultyMap = new HashMap<>();

    public static ScoreGrader getInstance() {
        return InstanceHolder.getInstance();
    }

    /**
     * The instance is created when this holder class is first loaded, which the JVM does once and
     * thread-safely.
     */
    private static final class InstanceHolder {
        private static final ScoreGrader instance = new ScoreGrader();

        private static ScoreGrader getInstance() {
            return instance;
        }
    }


    private ScoreGrader() {
        initDifficultyMap();
    }

    /**
     * Runs on its own thread, so every failure ends inside run and scoring simply never starts for
     * that song.
     */
    public class ToneFetchTask implements Runnable {
        public String songId;

        private ToneFetchTask(String songId) {
            this.songId = songId;
        }

        @Override
        public void run() {
            try {
                // Iterates a copy of the server list. The first server that returns non-empty text
                // wins, and invalid or null entries are skipped.
                List<QueryServer> serverList = new ArrayList<>(AddressManager.getInstance().getServerInfoList());
                String lyricContent = null;
                for (QueryServer server : serverList) {
                    if (server == null) {
                        Logger.error("ScoreGradeManager", "  server is null ");
                        continue;
                    }
                    if (!server.isQueryIsValid()) {
                        Logger.debug("ScoreGradeManager", "server ip:" + server.getQueryServerIP() + " is invalid false!");
                        continue;
                    }
                    String splicing = "http://" + server.getQueryServerIP() + "/NewLyricData/new_" + songId + ".txt";
                    lyricContent = fetchToneText(splicing);
                    Logger.debug("ScoreGradeManager", "url" + " " + splicing + " " + "tone" + " " + lyricContent);
                    if (StringUtils.isNotEmpty(lyricContent)) {
                        break;
                    }
                }
                // When every server failed, lyricContent holds null or the last empty download,
                // and nothing is scored.
                if (StringUtils.isBlank(lyricContent)) {
                    Logger.error("ScoreGradeManager", " tone " + lyricContent);
                    return;
                }
                List<LyricToneData> lyricToneDataList = LyricToneParser.parseTones(lyricContent);
                // An empty list also results when the text is not CRLF separated.
                if (lyricToneDataList == null || lyricToneDataList.isEmpty()) {
                    Logger.error("ScoreGradeManager", " lyricToneDataList is null");
                    return;
                }
                prepareScoring(songId, lyricToneDataList);
            } catch (Exception e) {
                // Exceptions such as the one Collections.max throws in prepareScoring end here and
                // are only logged.
                e.printStackTrace();
                Logger.error("ScoreGradeManager", "e " + e.getMessage());
            }
        }

    }

    private String fetchToneText(String url) {
        return ServerConfigCenter.getInstance().downloadText(url);
    }

    public void startScoring(OrderedSong orderedSong) {

        // Proceeds only when the front score switch is on or the song is a k-song. scoreOpenData
        // is used only in the log line.
        ServiceLocator.getBizHomeService();

        if (orderedSong == null) {
            Logger.error("ScoreGradeManager", "  orderedSong is null ");
            return;
        }
        boolean isKSong = orderedSong.isKSong();
        boolean frontScoreOpen = ServiceLocator.getScoreService().isScoreOpen();
        if (frontScoreOpen || isKSong) {
            boolean scoreOpenData = isScoreOpen2();
            // stopped is cleared before the fetch starts, so a stop from an earlier song does not
            // cancel this song's createScoreImpl.
            stopped = false;
            kSong = isKSong;
            this.orderedSong = orderedSong;
            synchronized (lock) {
                currentSongId = String.valueOf(orderedSong.getSongID());
            }
            Logger.info("ScoreGradeManager", " scoreOpenData " + scoreOpenData + " isKSong " + isKSong);
            // The task keeps this id. If startScoring runs again before the fetch ends,
            // currentSongId changes and prepareScoring drops this task's result.
            ToneFetchTask task = new ToneFetchTask(currentSongId);
            Thread thread = new Thread(task, "score-tone-thread");
            thread.start();

        }

    }
    /**
     * 收集不大于76的音调，用于找到最大音调和最小音调
     */
    public final List<Integer> collectPitches(List<LyricToneData> tones) {
        List<Integer> pitches = new ArrayList<>();
        if (tones != null) {
            for (int i = 0; i < tones.size(); i++) {
                LyricToneData tone = tones.get(i);
                int pitch = tone.getPitch();
                // Pitches above 76 are left out, so 127 rest markers never affect the max and min
                // range.
                if (pitch <= 76) {
                    pitches.add(pitch);
                }
            }
        }
        return pitches;
    }

    /**
     * Needs at least two entries. The second-to-last entry is the last one before the parser's
     * tail rest, so for example a last entry ending at 180000 gives 181000.
     */
    public long getScoreEndTime(List<LyricToneData> tones) {
        long endTime = 0;
        if (tones != null) {
            endTime = tones.get(tones.size() - 2).getEndTime() + 1000;
        }
        return endTime;
    }

    /**
     * A new line starts at each line-end entry, which becomes that line's first element, so the
     * first entry must be a line end or line is still null at add. Example: [lead, a, b, end, c,
     * tail] gives [[lead, a, b], [end, c], [tail]].
     */
    public List<List<LyricToneData>> splitLines(List<LyricToneData> tones) {
        List<List<LyricToneData>> lines = new ArrayList<>();
        if (tones != null) {
            List<LyricToneData> line = null;
            for (int i = 0; i < tones.size(); i++) {
                LyricToneData tone = tones.get(i);
                if (tone.isLineEnd()) {
                    if (line != null) {
                        lines.add(line);
                    }
                    line = new ArrayList<>();
                }
                line.add(tone);
            }
            lines.add(line);
        }
        return lines;
    }

    public int getDifficulty() {
        String modelName = AddressManager.getInstance().getSettingsReader().getModelName();
        Logger.info("ScoreGradeManager", "  model " + modelName);
        // A blank model name or an empty map gives 3. Otherwise the trimmed name is looked up, so
        // ' 困难 ' gives 2.
        if (StringUtils.isBlank(modelName)) {
            return 3;
        }
        if (difficultyMap == null || difficultyMap.isEmpty()) {
            return 3;
        }
        int model = difficultyMap.get(modelName.trim());
        return model;
    }

    public double getScoreTotal() {
        if (scoreImpl != null) {
            // Refreshes the stored total from the live calculator. After stopScore3 the last
            // stored value is returned.
            totalScore = scoreImpl.getTotalScore();
        }
        return totalScore;
    }


    /**
     * 统计有声音符的数量，会去掉休止符
     */
    public int countVoicedNotes(List<LyricToneData> toneList) {
        int noteCount = 0;
        if (toneList != null) {
            for (int i = 0; i < toneList.size(); i++) {
                LyricToneData lyricToneData = toneList.get(i);
                // Rests and line-end markers both carry energy 127 from the parser, so neither is
                // counted.
                if (lyricToneData.getEnergy() != 127) {
                    noteCount++;
                }
            }

        }
        return noteCount;
    }

    public final void initDifficultyMap() {
        difficultyMap.put("默认难度", 3);
        difficultyMap.put("超级难", 0);
        difficultyMap.put("极难", 1);
        difficultyMap.put("困难", 2);
        difficultyMap.put("推荐", 3);
        difficultyMap.put("普通", 4);
        difficultyMap.put("基础", 5);
        difficultyMap.put("简单", 6);
        difficultyMap.put("很简单", 8);
        difficultyMap.put("更简单", 10);
        difficultyMap.put("超级简单", 12);
        difficultyMap.put("无脑简单", 20);

    }

    public boolean isKSongScoring() {
        return kSong;
    }

    /**
     * Returns true only when the config and its ktv bean exist and score_open_data equals 1; any
     * other value gives false.
     */
    public boolean isScoreOpen2() {
        Config serverConfig = AddressManager.getInstance().getConfig();
        if (serverConfig != null) {
            Config.KtvBean ktv = serverConfig.getKtv();
            if (ktv == null) {
                return false;
            }
            int score_open_data = ktv.getScore_open_data();
            if (score_open_data == 0) {
                return false;
            }

            if (score_open_data == 1) {
                return true;
            }

        }
        return false;
    }

    public void onScoreFinish(double totalScore) {
        Logger.debug("ScoreGradeManager", " onScoreFinish  mTotalScore " + totalScore);
        // The stored value lasts only until getScoreTotal runs while a calculator is still set.
        this.totalScore = totalScore;
    }


    private void prepareScoring(String songId, List<LyricToneData> tones) {
        List<List<LyricToneData>> lines = splitLines(tones);
        List<Integer> values = collectPitches(tones);
        int noteCount = countVoicedNotes(tones);
        // If no pitch is 76 or below, the list is empty and Collections.max throws
        // NoSuchElementException, which ToneFetchTask's catch logs.
        int maxPitch = Collections.max(values);
        int minPitch = Collections.min(values);

        synchronized (lock) {
            // A null songId passes this check. The check runs after the derivations, so a stale
            // fetch still pays their cost.
            if (songId != null && !songId.equals(currentSongId)) {
                Logger.error("ScoreGradeManager", " songId  songId " + songId + " mSongId " + currentSongId);
                return;
            }
        }

        createScoreImpl(songId, tones, lines, noteCount, maxPitch, minPitch, getScoreEndTime(tones));
    }

    public void startScoreImpl(String songId, List<LyricToneData> tones) {
        // Any non-null party model stops the scorer from starting, although scoreImpl stays set.
        PartyModelEnum partyModel = ServiceLocator.getPartyService().getPartyModel();
        if (partyModel != null) {
            Logger.info("ScoreGradeManager", " partyModel " + partyModel.partyModel);
            return;
        }

        if (scoreImpl != null) {
            // The callback fires before the calculator's begin call.
            if (callback != null) {
                callback.onScoreStart();
            }
            toneCache.put(songId, true);
            scoreImpl.begin(songId, tones);
            Logger.info("ScoreGradeManager", "mScoreImpl:" + scoreImpl);
        } else {
            Logger.error("ScoreGradeManager", "mScoreImpl:" + scoreImpl);
        }


    }

    /**
     * Shares the instance monitor with stopScore3, so a stop and a create cannot interleave. A
     * stop that came first makes this call return and reset stopped, which lets only the next
     * create proceed.
     */
    public final synchronized void createScoreImpl(String songId, List<LyricToneData> tones, List<List<LyricToneData>> lines,
                                              int noteCount, int maxPitch, int minPitch,
                                              long endMs) {
        if (stopped) {
            Logger.debug("ScoreGradeManager", "isStopScore " + stopped);
            stopped = false;
            return;
        }

        int difficulty = getDifficulty();
        int scoreLevel = AddressManager.getInstance().getSettingsReader().getScoreLevel();
        scoreImpl = new StandardScoreImpl(tones, lines, noteCount, maxPitch, minPitch, scoreLevel, difficulty, endMs);

        startScoreImpl(songId, tones);


    }

    /**
     * Does nothing but log when no calculator exists. stopped is then left unchanged, so a create
     * that arrives later still runs.
     */
    public synchronized void stopScore3() {
        if (scoreImpl != null) {
            totalScore = scoreImpl.getTotalScore();
            Logger.debug("ScoreGradeManager", "stopScore() mScoreSongGrade" + " " + "mTotalScore" + totalScore);
            scoreImpl.stopScore();
            if (kSong) {
                // Only k-song runs are reported; ScoreReporter ignores a call while an earlier
                // report is still running.
                ScoreReporter.getInstance().reportScore(totalScore, orderedSong);
            }

            this.scoreImpl = null;
            stopped = true;
            kSong = false;
            orderedSong = null;
        } else {
            Logger.error("ScoreGradeManager", "stopScore() mScoreSongGrade" + " " + scoreImpl);
        }
    }

    public void onModelChanged(int patchThreshold) {

    }

    /**
     * Invoked just before the calculator begins, on the fetch thread.
     */
    public interface ScoreStartCallback {
        void onScoreStart();
    }

}
