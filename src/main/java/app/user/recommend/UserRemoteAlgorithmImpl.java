/*
 * Keeps song recommendations for logged-in users on one background HandlerThread and builds a
 * guess-you-like list from them. Most public methods only post a message; handlerCallback then
 * handles one message at a time. A message either applies a received UserRecommendBean, rebuilds
 * the guess-like list, re-filters the user songs, reloads from ServerConfigCenter, or empties the
 * collections. Each path drops songs that are already ordered or sung through
 * filterDuplicateSongs, and short lists are padded with songs from MusicDataCache. Callers on
 * other threads read the public fields directly, so getSongs and getUserInfoList return whatever
 * the last handled message left there.
 */
package app.user.recommend;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Message;
import android.util.SparseArray;

import androidx.annotation.NonNull;

import com.pelmezo.lib_common.cypresscloud.entity.response.UserInfo;
import com.pelmezo.lib_common.cypresscloud.rank.entity.UserRecommendBean;
import com.pelmezo.lib_common.cypresscloud.search.song.Song;
import com.pelmezo.lib_common.feature.order.OrderedSong;

import app.config.baiyun.BaiYunConfigCache;
import app.config.baiyun.ServerConfigCenter;
import app.music.cache.MusicDataCache;
import app.score.ui.ServiceLocator;
import app.score.config.AddressManager;
import app.util2.Logger2;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

import org.jetbrains.annotations.NotNull;

public class UserRemoteAlgorithmImpl implements RecommendController, GuessLikeSource {

    /**
     * Bound to the looper started in the constructor. Every message and posted Runnable runs on
     * that one thread in queue order, so the list-building methods below never overlap each other.
     */
    public Handler handler;

    /**
     * Filtered user recommendations. applyRecommendBean and the filter message swap in a new list;
     * the clear message empties it in place.
     */
    public List<Song> userRecommendSongs = new ArrayList<>();

    //歌手推荐歌曲
    public Map<String, List<Song>> singerSongMap = new HashMap<>();

    /**
     * Maps a song id string to the UserInfo objects of the users linked to that song; callers read
     * it through getUserInfoList.
     */
    public Map<String, List<UserInfo>> songUserListMap = new ConcurrentHashMap<>();

    /**
     * Rebuilt on the handler thread by updateGuessLikeSongs and copied on the caller's thread by
     * getSongs.
     */
    public List<Song> guessLikeSongs = new CopyOnWriteArrayList<>();
    /**
     * Holds the size of the latest MusicDataCache fetch in updateGuessLikeSongs, for example 70
     * when 35 songs were needed, not the size of guessLikeSongs.
     */
    public int guessLikeCount;

    public UserRemoteAlgorithmImpl() {
        HandlerThread handlerThread = new HandlerThread("user-song-remote-thread");
        // The thread must be started before getLooper is called. handlerCallback is already set
        // here even though it is declared below, because instance field initializers run before
        // the constructor body.
        handlerThread.start();
        handler = new Handler(handlerThread.getLooper(), handlerCallback);
    }

    /**
     * Holder idiom: INSTANCE, and with it the background thread, is created on the first
     * getInstance call, and class initialization makes that happen once.
     */
    public static final class InstanceHolder {

        public static final UserRemoteAlgorithmImpl INSTANCE = new UserRemoteAlgorithmImpl();

        public static UserRemoteAlgorithmImpl getInstance() {
            return INSTANCE;
        }
    }

    public static UserRemoteAlgorithmImpl getInstance(){
        return InstanceHolder.getInstance();
    }

    public Handler.Callback handlerCallback = new Handler.Callback() {
        @Override
        public boolean handleMessage(@NonNull @NotNull Message msg) {
            // Every message returns true, unknown codes included, and those codes are ignored.
            switch (msg.what) {
                case MsgConfig.Msg_RECEIVED_USER_RECOMMEND_BEAN: {
                    Object obj = msg.obj;
                    UserRecommendBean userRecommendBean = null;
                    // Any obj that is not a UserRecommendBean becomes null, which
                    // applyRecommendBean logs and ignores.
                    if (obj instanceof UserRecommendBean) {
                        userRecommendBean = (UserRecommendBean) obj;
                    }
                    applyRecommendBean(userRecommendBean);
                }
                break;
                case MsgConfig.Msg_GUESS_LIKE_SONG: {
                    updateGuessLikeSongs();
                    break;
                }
                case MsgConfig.Msg_CONFIG_USER_RECOMMEND:
                    // Empties the collections in place rather than replacing them; guessLikeCount
                    // keeps its value.
                    userRecommendSongs.clear();
                    singerSongMap.clear();
                    songUserListMap.clear();
                    guessLikeSongs.clear();
                    break;
                case MsgConfig.Msg_REFRESH_USER_RECOMMEND:
                    updateUserRecommendSongList();
                    break;
                case MsgConfig.Msg_FILTER_USER_SONG_LIST:
                    // Re-checks the current user songs against the ordered and sung lists as they
                    // are now. An empty result keeps the previous list, so if every song is
                    // filtered out, the old songs stay.
                    List<Song> songList = filterDuplicateSongs(userRecommendSongs);
                    if (songList == null || songList.isEmpty()) {
                        break;
                    }
                    userRecommendSongs = songList;
                    break;
            }
            return true;
        }
    };

    @Override
    public void onRecommendBean(UserRecommendBean userRecommendBean) {
        // Null is rejected on the caller's thread; a valid bean is applied later on the handler
        // thread.
        if (userRecommendBean == null) {
            Logger2.error("UserRemoteAlgorithmImpl", "userRecommendBean is null ");
            return;
        }
        postMessage(MsgConfig.Msg_RECEIVED_USER_RECOMMEND_BEAN, userRecommendBean);
    }

    @Override
    public void requestGuessLike() {
        // If a filter message is already queued, no new one is sent, so repeated requests collapse
        // into one pass.
        if (!handler.hasMessages(MsgConfig.Msg_FILTER_USER_SONG_LIST)) {
            handler.sendEmptyMessage(MsgConfig.Msg_FILTER_USER_SONG_LIST);
        }
    }

    @Override
    public int getRecommendCount() {
        return guessLikeCount;
    }

    @Override
    public void clear() {
        // Queued behind any pending messages, so beans posted earlier are still applied before the
        // collections are emptied.
        Message msg = handler.obtainMessage(MsgConfig.Msg_CONFIG_USER_RECOMMEND);
        handler.sendMessage(msg);
    }

    @Override
    public List<UserInfo> getUserInfoList(String songId) {
        if (songUserListMap != null) {
            // Returns null for a song with no entry; otherwise it returns the list stored in the
            // map itself.
            return songUserListMap.get(songId);
        }
        return null;
    }

    @Override
    public void refreshUserRecommend() {
        // A null token removes every queued message and Runnable, including pending beans, clears
        // and getFrequentlySongs callbacks, before the refresh is queued.
        handler.removeCallbacksAndMessages(null);
        Message message = handler.obtainMessage(MsgConfig.Msg_REFRESH_USER_RECOMMEND);
        handler.sendMessage(message);
    }

    /**
     * 在后台线程中将用户推荐歌曲标记为常点歌曲后回调
     *
     * @return 总是返回 null
     */
    @Override
    public List<Song> getFrequentlySongs(Callback2 callback2) {
        if (callback2 != null) {
            // Posted with FREQUENT_SONGS_TOKEN at the current uptime so that cancel can remove it
            // while it waits; the callback runs on the handler thread, not the caller's.
            handler.postAtTime(() -> {
                // The copy is shallow: these are the same Song objects held in userRecommendSongs,
                // so the flag is also set on them there.
                ArrayList<Song> songs = new ArrayList<>(userRecommendSongs);
                for (Song song : songs) {
                    song.setFrequentlySong(true);
                }
                callback2.accept(songs);
            }, FREQUENT_SONGS_TOKEN, android.os.SystemClock.uptimeMillis());
        }
        return null;
    }

    /** Tags the queued getFrequentlySongs callbacks, so cancel removes those alone. */
    public static final Object FREQUENT_SONGS_TOKEN = new Object();

    @Override
    public void cancel() {
        // Removes only the token-tagged Runnables that are still queued; other messages stay, and
        // a callback that is already running is not stopped.
        handler.removeCallbacksAndMessages(FREQUENT_SONGS_TOKEN);
    }

    @Override
    public void onUserChanged(String loginnedAccount) {

    }

    @Override
    public List<Song> getSongs() {
        // The minimum the caller accepts: 12 when isNotRecommendStyle is true, otherwise 35, the
        // same rule updateGuessLikeSongs uses.
        int guessCount = BaiYunConfigCache.isNotRecommendStyle() ? 12 : 35;
        // Schedules a rebuild without waiting for it, so this call answers from the previous
        // rebuild.
        if (!handler.hasMessages(MsgConfig.Msg_GUESS_LIKE_SONG)) {
            handler.sendEmptyMessage(MsgConfig.Msg_GUESS_LIKE_SONG);
        }
        List<Song> snapshot = guessLikeSongs != null ? new ArrayList<>(guessLikeSongs) : null;
        // A copy is returned only when the last rebuild reached guessCount. For example, with 35
        // required and 20 stored, the caller gets null.
        if (snapshot != null && snapshot.size() >= guessCount) {
            //返回新数组
            return snapshot;
        }
        return null;
    }

    public final void postMessage(int what, Object obj) {
        // Takes the Message from the handler's pool; it is handled in FIFO order with the other
        // messages.
        Message msg = handler.obtainMessage(what);
        msg.obj = obj;
        handler.sendMessage(msg);
    }


    /**
     * Collects song ids into a set so filterDuplicateSongs can check membership quickly. Null or
     * empty input gives an immutable empty set, which is only read.
     */
    public static Set<Integer> collectSongIds(List<OrderedSong> songs) {
        if (songs == null || songs.isEmpty()) {
            return Collections.emptySet();
        }
        Set<Integer> result = new HashSet<>();
        for (OrderedSong song : songs) {
            result.add(song.getSongID());
        }
        return result;
    }

    //生成猜你喜欢歌曲列表，用户推荐歌曲不足时用本地歌曲补充
    public final void updateGuessLikeSongs() {
        try {
            int guessCount = BaiYunConfigCache.isNotRecommendStyle() ? 12 : 35;
            int userListCount = 0;
            if (userRecommendSongs == null) {
                userListCount = 0;
            } else {
                userListCount = userRecommendSongs.size();
            }
            Logger2.info("UserRemoteAlgorithmImpl", "updateGuessLikeSong: " + userListCount);

            // Three cases follow. With no user songs, the list is filled from the local cache
            // alone. With at least guessCount user songs, they are filtered and used if enough
            // remain. Every other case falls through to the shared padding path below.
            if (userListCount == 0) {
                //没有用户推荐歌曲
                int needSize = guessCount - userListCount;
                //多请求一些歌曲，去重后可能不够用
                int increase = needSize >= 25 ? 2 : 3;
                // Here needSize equals guessCount, and the fetch is enlarged to cover filtering
                // losses. For 35 needed, increase is 2 and 70 songs are fetched; for 12 needed,
                // increase is 3 and 36 are fetched.
                List<Song> localSongs = MusicDataCache.getInstance().getSongsHead(needSize * increase);
                // Records the raw fetch size, taken before filtering.
                guessLikeCount = localSongs.size();
                List<Song> filterSong = filterDuplicateSongs(localSongs);
                // When enough songs survive filtering, all of them are published, so the list can
                // be longer than guessCount.
                if (filterSong.size() >= guessCount) {
                    guessLikeSongs.clear();
                    guessLikeSongs.addAll(filterSong);
                    Logger2.info("UserRemoteAlgorithmImpl", "updateGuessLikeSong:UserSong = 0,filterSong " + guessCount);
                    return;
                }

                // The ids that survived filtering are collected so that the loop below only
                // appends songs that filtering removed, meaning already ordered or sung songs, in
                // cache order.
                SparseArray<Song> sparseArray = new SparseArray<>();
                for (Song song : filterSong) {
                    sparseArray.put(song.getSongId(), song);
                }
                for (Song song : localSongs) {
                    if (sparseArray.indexOfKey(song.getSongId()) >= 0) {
                        continue;
                    }
                    filterSong.add(song);
                    // Stops at exactly guessCount. If the fetched songs run out first,
                    // guessLikeSongs is left as it was.
                    if (filterSong.size() >= guessCount) {
                        guessLikeSongs.clear();
                        guessLikeSongs.addAll(filterSong);
                        Logger2.info("UserRemoteAlgorithmImpl", "updateGuessLikeSong:UserSong = 0,filterSong is  not enough  ");
                        break;
                    }
                }
                return;
            } else if (userListCount >= guessCount) {
                //用户推荐歌曲数量满足
                List<Song> filterUserSong = filterDuplicateSongs(userRecommendSongs);
                // Enough user songs survived filtering, so all of them are published.
                if (filterUserSong.size() >= guessCount) {
                    guessLikeSongs.clear();
                    guessLikeSongs.addAll(filterUserSong);
                    Logger2.info("UserRemoteAlgorithmImpl", "updateGuessLikeSong:UserSong & duplicate  enough " + guessCount);
                    return;
                }
                //用户歌曲满足但去重后不满足
                userListCount = filterUserSong.size();
            }

            //取出去重后的所有歌曲
            List<Song> filterUserSong = filterDuplicateSongs(userRecommendSongs);
            //计算差值，用于补充歌曲列表
            int needSize = guessCount - userListCount;
            // userListCount is the raw size when there were fewer user songs than guessCount, and
            // the filtered size after the branch above. Example: 35 required and 10 user songs
            // give needSize 25 and increase 2, so 50 local songs are fetched.
            int increase = needSize >= 25 ? 2 : 3;
            //重新拉取一批歌曲
            List<Song> localSongs = MusicDataCache.getInstance().getSongsHead(needSize * increase);
            guessLikeCount = localSongs.size();
            //用户歌曲不足，从当前拉取的歌曲去重后再填充
            List<Song> frequentlySongs = filterDuplicateSongs(localSongs);
            // Keyed by song id for membership tests; both padding stages below use it.
            SparseArray<Song> sparseArray = new SparseArray<>();
            //判断当前去重后的歌曲数量，是否满足需要填补的数量
            if (needSize <= frequentlySongs.size()) {
                for (Song song : filterUserSong) {
                    sparseArray.put(song.getSongId(), song);
                }

                for (Song song : frequentlySongs) {
                    if (sparseArray.indexOfKey(song.getSongId()) >= 0) {
                        continue;
                    }
                    filterUserSong.add(song);
                }

                if (filterUserSong.size() >= guessCount) {
                    guessLikeSongs.clear();
                    guessLikeSongs.addAll(filterUserSong);
                    Logger2.info("UserRemoteAlgorithmImpl", "updateGuessLikeSong:UserSong & duplicate not  enough  add GuessLike needSize " + needSize + " size " + guessCount);
                    return;
                }
            }

            // filterUserSong may already hold songs added in the first stage, so the id set is
            // rebuilt from it. It is then padded from the first 100 cached songs, which are not
            // checked against the ordered or sung lists.
            sparseArray.clear();
            for (Song song : filterUserSong) {
                sparseArray.put(song.getSongId(), song);
            }

            List<Song> songList = MusicDataCache.getInstance().getSongsHead(100);
            // guessLikeCount now reflects this 100-song fetch.
            guessLikeCount = songList.size();
            for (Song song : songList) {
                if (sparseArray.indexOfKey(song.getSongId()) >= 0) {
                    continue;
                }
                filterUserSong.add(song);
                if (filterUserSong.size() >= guessCount) {
                    guessLikeSongs.clear();
                    guessLikeSongs.addAll(filterUserSong);
                    Logger2.info("UserRemoteAlgorithmImpl", "updateGuessLikeSong:UserSong & duplicate not  enough  add GuessLike not duplicate" + guessCount);
                    return;
                }
            }
            // The cache ran out before reaching guessCount, so whatever was gathered is published,
            // even if it is short; getSongs then returns null until a later rebuild reaches the
            // minimum.
            guessLikeSongs.clear();
            guessLikeSongs.addAll(filterUserSong);
            Logger2.info("UserRemoteAlgorithmImpl", "updateGuessLikeSong: " + filterUserSong.size());
        } catch (Exception e) {
            // The stack trace is printed and the exception is swallowed, so the handler thread
            // keeps processing messages.
            e.printStackTrace();
        }
    }

    public final Map<String, List<Song>> filterSingerSongMap(Map<String, List<Song>> singerSongMap) {
        // Null or empty input gives a new empty map. Otherwise each singer's list is filtered into
        // a new map, and a null list becomes an empty list.
        if (singerSongMap == null || singerSongMap.size() == 0) {
            return new HashMap<>();
        }

        Map<String, List<Song>> filterMap = new HashMap<>();
        for (Map.Entry<String, List<Song>> entry : singerSongMap.entrySet()) {
            List<Song> value = entry.getValue();
            List<Song> songs = filterDuplicateSongs(value);
            filterMap.put(entry.getKey(), songs);
        }
        return filterMap;
    }

    /**
     * Turns user id strings into UserInfo objects through AddressManager; ids without a UserInfo
     * are logged and dropped. Songs with a null or empty user list get no entry.
     */
    public final Map<String, List<UserInfo>> buildSongUserMap(Map<String, List<String>> songUserMap) {
        Map<String, List<UserInfo>> newSongUserMap = new ConcurrentHashMap<>();
        if (songUserMap == null || songUserMap.isEmpty()) {
            return newSongUserMap;
        }
        for (Map.Entry<String, List<String>> entry : songUserMap.entrySet()) {
            String songId = entry.getKey();
            List<String> userList = entry.getValue();
            if (userList == null || userList.size() <= 0) {
                continue;
            }
            List<UserInfo> filterUserList = new ArrayList<>();
            for (String userId : userList) {
                UserInfo userInfo = AddressManager.getInstance().getUserInfo(userId);
                if (userInfo != null) {
                    filterUserList.add(userInfo);
                } else {
                    Logger2.info("UserRemoteAlgorithmImpl", "filterSongUserList  userInfo " + userInfo
                            + " userId " + userId);
                }
                // Runs once per user id and puts the same list object each time. A song whose ids
                // all fail to resolve therefore still maps to an empty list.
                newSongUserMap.put(String.valueOf(songId), filterUserList);
            }
        }
        return newSongUserMap;
    }

    //拉取登录用户列表并请求用户推荐信息
    public final void updateUserRecommendSongList() {
        try {
            List<UserInfo> userInfoList = ServerConfigCenter.getInstance().getLoginUserList();
            Logger2.info("UserRemoteAlgorithmImpl", "updateUserRecommendSongList userInfoList size " + (userInfoList != null ? userInfoList.size() : -1));
            // With no logged-in users, nothing is fetched and the current recommendations stay.
            if (userInfoList == null || userInfoList.size() <= 0) {
                return;
            }
            // The users are stored in AddressManager before the bean is posted. buildSongUserMap,
            // which runs when that bean is handled, looks user ids up in the same AddressManager.
            AddressManager.getInstance().saveUserInfoList(userInfoList);
            UserRecommendBean userRecommendBean = ServerConfigCenter.getInstance().getRoomUserData();
            if (userRecommendBean != null) {
                // Posted rather than applied directly, so it runs as its own message after this
                // one finishes.
                postMessage(MsgConfig.Msg_RECEIVED_USER_RECOMMEND_BEAN, userRecommendBean);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    //去除已点和已唱的歌曲
    public List<Song> filterDuplicateSongs(List<Song> songList) {
        if (songList == null || songList.isEmpty()) {
            // Returns a new mutable list, so callers can append padding songs to it.
            return new ArrayList<>();
        }
        // Both lists are read fresh on each call, so each filter pass reflects the play service at
        // that moment.
        List<OrderedSong> allCuttingSong = ServiceLocator.getPlayService().getOrderedSongList();
        List<OrderedSong> alreadySingList = ServiceLocator.getPlayService().getSingedSongList();
        Set<Integer> cutSet = collectSongIds(allCuttingSong);
        Set<Integer> singSet = collectSongIds(alreadySingList);

        // A mutable copy-on-write list that updateGuessLikeSongs appends padding to; input order
        // is kept.
        List<Song> filterSongs = new CopyOnWriteArrayList<>();
        for (Song song : songList) {
            int songId = song.getSongId();
            if (cutSet.contains(songId) || singSet.contains(songId)) {
                // 已点或者已唱歌曲不保留
                continue;
            }
            filterSongs.add(song);
        }

        return filterSongs;
    }

    //应用歌曲推荐信息
    public final void applyRecommendBean(UserRecommendBean userRecommendBean) {
        if (userRecommendBean == null) {
            Logger2.error("UserRemoteAlgorithmImpl", " userRecommendBean is null ");
            return;
        }
        //解析信息
        List<Song> songList = userRecommendBean.getSongList();
        Map<String, List<Song>> actorSongMap = userRecommendBean.getActorSongMap();
        Map<String, List<String>> songUserMap = userRecommendBean.getSongUserMap();

        // All three results are fully built before any field is reassigned, and the previous
        // collections are replaced rather than modified.
        List<Song> userRecommendSongList = filterDuplicateSongs(songList);
        Map<String, List<Song>> singerRecommendSongMap = filterSingerSongMap(actorSongMap);
        Map<String, List<UserInfo>> songUserListMap = buildSongUserMap(songUserMap);

        this.userRecommendSongs = userRecommendSongList;
        this.singerSongMap = singerRecommendSongMap;
        this.songUserListMap = songUserListMap;
        Logger2.info("UserRemoteAlgorithmImpl", " mUserRecommendSongList " + (this.userRecommendSongs != null ? this.userRecommendSongs.size() : -1)
                + " mSingerRecommendSongMap " + (this.singerSongMap != null ? this.singerSongMap.size() : -1)
                + " mSongUserListMap " + (this.songUserListMap != null ? this.songUserListMap.size() : -1));
    }

    /**
     * Message what codes for handlerCallback. Only their distinctness matters, and the enclosing
     * class can still read these private constants.
     */
    public class MsgConfig {
        private static final int Msg_RECEIVED_USER_RECOMMEND_BEAN = 1;
        private static final int Msg_GUESS_LIKE_SONG = 2;
        private static final int Msg_CONFIG_USER_RECOMMEND = 3;
        private static final int Msg_REFRESH_USER_RECOMMEND = 4;
        private static final int Msg_FILTER_USER_SONG_LIST = 5;
    }

}
