/*
 * Static accessors that return the one UserRemoteAlgorithmImpl instance, typed either as the full
 * RecommendController or as the narrower GuessLikeSource.
 */
package app.user.recommend;

public class RecommendProvider {

    /**
     * @return 歌曲控制器
     */
    public static RecommendController getRecommendController() {
        return UserRemoteAlgorithmImpl.getInstance();
    }

    /**
     * 返回操作更少的对象
     *
     * @return 歌曲提供者
     */
    public static GuessLikeSource getGuessLikeSource() {
        return UserRemoteAlgorithmImpl.getInstance();
    }
}
