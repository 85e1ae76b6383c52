/*
 * Serves the "user" HTTP commands: login, profile picture update and recommended song lists.
 * handle routes each subName to one method, which writes its outcome into the shared context map
 * through BaseHandler; handle itself always returns null. Each method rejects a blank body with
 * ERR_PARAMETER. A body that parses to null, or any exception, is reported as ERR_INTERNAL.
 */
package app.httpd.handler2;

import com.pelmezo.biz_nano.httpd.HttpResponse;
import com.pelmezo.biz_nano.httpd.HttpdHandler;
import com.pelmezo.lib_common.cypresscloud.entity.response.UserInfo;
import com.pelmezo.lib_common.cypresscloud.rank.entity.UserRecommendBean;

import app.httpd.HttpdException;
import app.httpd.handler.BaseHandler;
import app.config.baiyun.ServerConfigCenter;
import app.score.config.AddressManager;
import app.user.recommend.RecommendProvider;
import h.j.json.ConverterProvider;
import app.util2.Logger2;
import app.util2.StringUtils;

import java.util.List;
import java.util.Map;

@HttpdHandler(name = "user")
public class UserHandler extends BaseHandler {
    @Override
    public org.nanohttpd.protocols.http.response.Response handle(String name, String subName, org.nanohttpd.protocols.http.IHTTPSession session, String body, Map<String, Object> context) throws HttpdException {
        Logger2.info("UserHandler", "name = " + name + " subName= " + subName + " body " + body);
        // An unmatched subName writes nothing into context.
        switch (subName) {
            case "login":

                login(context, body);

                break;

            case "update":

                updateUser(context, body);

                break;

            case "recommendsonglist":

                recommendSongList(context, body);
                break;


        }


        return null;
    }

    /**
     * The body only has to parse to a non-null UserInfo. The users that get saved come from
     * ServerConfigCenter's login list, not from the request.
     */
    public final void login(Map<String, Object> context, String body) {
        try {


            if (StringUtils.isBlank(body)) {
                BaseHandler.putDefaultResult(context, HttpResponse.ERR_PARAMETER.code, HttpResponse.ERR_PARAMETER.msg);
                return;
            }

            UserInfo userInfo = ConverterProvider.getInstance().getConverter().parseObject(body, UserInfo.class);

            if (userInfo == null) {
                Logger2.error("UserHandler", "  userInfo is null ");
                BaseHandler.putDefaultResult(context, HttpResponse.ERR_INTERNAL.code, HttpResponse.ERR_INTERNAL.msg);
                return;
            }
            //存入所有用户信息
            List<UserInfo> list = ServerConfigCenter.getInstance().getLoginUserList();
            // A null or empty login list skips both the save and the recommendation refresh, but
            // OK is still written. When the list has entries, it is saved into AddressManager
            // before the refresh is triggered.
            if (list != null && list.size() > 0) {
                AddressManager.getInstance().saveUserInfoList(list);
                RecommendProvider.getRecommendController().refreshUserRecommend();

            }


            BaseHandler.putDefaultResult(context, HttpResponse.OK.code, HttpResponse.OK.msg);

        } catch (Exception e) {
            e.printStackTrace();
            Logger2.error("UserHandler", "Exception " + e.getMessage());

            BaseHandler.putDefaultResult(context, HttpResponse.ERR_INTERNAL.code, HttpResponse.ERR_INTERNAL.msg);
        }
    }

    /**
     * Parses a UserInfo and stores its picture path under its user id in AddressManager, then
     * writes OK.
     */
    public final void updateUser(Map<String, Object> context, String body) {
        try {


            if (StringUtils.isBlank(body)) {
                BaseHandler.putDefaultResult(context, HttpResponse.ERR_PARAMETER.code, HttpResponse.ERR_PARAMETER.msg);
                return;
            }

            UserInfo userInfo = ConverterProvider.getInstance().getConverter().parseObject(body, UserInfo.class);

            if (userInfo == null) {
                Logger2.error("UserHandler", "  userInfo is null ");
                BaseHandler.putDefaultResult(context, HttpResponse.ERR_INTERNAL.code, HttpResponse.ERR_INTERNAL.msg);
                return;
            }
            String userId = userInfo.getUserid();
            String userName = userInfo.getUsername();
            String picPath = userInfo.getPicpath();

            Logger2.info("UserHandler", "userid  " + userId + " username  picPath " + picPath);

            AddressManager.getInstance().putUserPic(userId, picPath);

            BaseHandler.putDefaultResult(context, HttpResponse.OK.code, HttpResponse.OK.msg);

        } catch (Exception e) {
            e.printStackTrace();
            Logger2.error("UserHandler", "Exception " + e.getMessage());

            BaseHandler.putDefaultResult(context, HttpResponse.ERR_INTERNAL.code, HttpResponse.ERR_INTERNAL.msg);
        }
    }

    /**
     * Hands the parsed UserRecommendBean to the recommend controller unchanged and writes OK once
     * that call returns without throwing.
     */
    public final void recommendSongList(Map<String, Object> context, String body) {
        try {
            if (StringUtils.isBlank(body)) {
                BaseHandler.putDefaultResult(context, HttpResponse.ERR_PARAMETER.code, HttpResponse.ERR_PARAMETER.msg);
                return;
            }

            UserRecommendBean userRecommendBean = ConverterProvider.getInstance().getConverter().parseObject(body, UserRecommendBean.class);

            if (userRecommendBean == null) {
                Logger2.error("UserHandler", "  userRecommendBean is null");
                BaseHandler.putDefaultResult(context, HttpResponse.ERR_INTERNAL.code, HttpResponse.ERR_INTERNAL.msg);
                return;
            }

            RecommendProvider.getRecommendController().onRecommendBean(userRecommendBean);
            BaseHandler.putDefaultResult(context, HttpResponse.OK.code, HttpResponse.OK.msg);

        } catch (Exception e) {
            e.printStackTrace();
            Logger2.error("UserHandler", "Exception " + e.getMessage());

            BaseHandler.putDefaultResult(context, HttpResponse.ERR_INTERNAL.code, HttpResponse.ERR_INTERNAL.msg);
        }
    }


}
