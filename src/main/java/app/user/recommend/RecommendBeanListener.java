/*
 * Callback through which a UserRecommendBean is handed to the recommendation logic.
 */
package app.user.recommend;

import com.pelmezo.lib_common.cypresscloud.rank.entity.UserRecommendBean;

/**
 * 用于接收用户推荐信息
 */
public interface RecommendBeanListener {


    void onRecommendBean(UserRecommendBean userRecommendBean);
}
