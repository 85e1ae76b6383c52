/*
 * Wraps the three AssociationApi calls in blocking helpers. Each method gets the Retrofit service
 * from RetrofitManager and runs the call synchronously on the calling thread with execute(). It
 * logs the outcome and turns any exception into a log entry instead of throwing. The single
 * instance is created through the nested holder class, which the JVM initializes on first access
 * through getInstance.
 */
package app.outnet;

import com.pelmezo.lib_common.biz.association.QueryEntity;

import app.outnet.api.OutNetApi;
import app.net.client.RetrofitManager;
import app.util2.Logger2;

import java.util.Map;

import org.jetbrains.annotations.NotNull;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import retrofit2.Response;

public class OutNetManager {

    private OutNetManager() {}

    public static class InstanceHolder {
        public static final OutNetManager INSTANCE = new OutNetManager();

        public static OutNetManager getInstance() {
            return INSTANCE;
        }
    }

    public static OutNetManager getInstance() {
        return InstanceHolder.getInstance();
    }

    /**
     * 关台通知
     *
     * @param url 完整的url 包含参数
     * @return 返回结果
     */
    public Map<String, String> closeAssociationOrder(@NotNull String url) {
        try {
            Response<Map<String, String>> response = RetrofitManager.getInstance()
                    .getService(OutNetApi.AssociationApi.class)
                    .closeAssociationOrder(url).execute();
            Logger2.info("closeAssociationOrder", "  response " + response);

            // Only HTTP 200 returns the body. Any other code, an exception, or a 200 with an empty
            // body all yield null, so callers cannot tell these cases apart.
            if (response != null && response.code() == 200) {
                return response.body();
            }
        } catch (Exception e) {
            e.printStackTrace();
            Logger2.error("OutNetManager", "  Exception " + e.getMessage());
        }

        return null;
    }

    /**
     * erp对接 结账通知
     *
     * @param url  url
     * @param data 数据 json
     */
    public void notifyErp(@NotNull String url, String data) {
        try {
            Response<Map<String, String>> response = RetrofitManager.getInstance()
                    .getService(OutNetApi.AssociationApi.class)
                    .notifyErp(url, RequestBody.create(MediaType.get("application/json;charset=utf-8"), data))
                    .execute();
            // The outcome is only logged and nothing is returned, so a failed notification shows
            // up only in the log.
            if (response == null) {
                Logger2.error("OutNetManager", "notifyErp  response is null");
                return;
            }

            Logger2.info("notifyErp", "  response code  " + response.code() + "response  body " + response.body());
        } catch (Exception e) {
            e.printStackTrace();

            Logger2.error("OutNetManager", "  Exception " + e.getMessage());
        }
    }

    /**
     * 查询关联的订单
     *
     * @param url 完整的url 包含参数
     * @return 返回查询结果
     */
    public QueryEntity queryAssociationOrder(@NotNull String url) {
        try {
            Response<QueryEntity> response = RetrofitManager.getInstance()
                    .getService(OutNetApi.AssociationApi.class)
                    .queryAssociationOrder(url).execute();
            Logger2.info("queryAssociationOrder", "  response " + response);

            // Same rule as closeAssociationOrder: the parsed QueryEntity for status 200, null
            // otherwise.
            if (response != null && response.code() == 200) {
                return response.body();
            }
        } catch (Exception e) {
            e.printStackTrace();

            Logger2.error("OutNetManager", "  Exception " + e.getMessage());
        }

        return null;
    }


}
