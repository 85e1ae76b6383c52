package app.user.recommend;

import com.pelmezo.lib_common.cypresscloud.entity.response.UserInfo;
import com.pelmezo.lib_common.cypresscloud.search.song.Song;

import java.util.List;

/**
 * The shown implementation does its work on one background handler thread. Most methods only queue
 * messages, so results arrive later.
 */
public interface RecommendController extends RecommendBeanListener {


    /**
     * 从用户推荐歌曲中过滤掉已点和已唱的歌曲
     */
    void requestGuessLike();

    /**
     * 清除所有的缓存
     */
    void clear();

    /**
     * 获取歌曲对应的用户信息列表
     *
     * @param songId 歌曲 id
     * @return 用户列表
     */
    List<UserInfo> getUserInfoList(String songId);

    /**
     * 刷新
     */
    void refreshUserRecommend();

    /**
     * 异步返回标记为常点歌曲的用户推荐歌曲
     *
     * @param callback2 common songs
     */
    List<Song> getFrequentlySongs(Callback2 callback2);

    /**
     * 如果有需要可以重写这个
     *
     * @param loginnedAccount 登录账号
     */
    void onUserChanged(String loginnedAccount);

    /**
     * Drops a getFrequentlySongs request whose callback has not run yet.
     */
    void cancel();
}
