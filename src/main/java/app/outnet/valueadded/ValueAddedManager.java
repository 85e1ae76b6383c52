/*
 * Runs the two ValueAddedApi requests synchronously and returns their parsed bodies. Both methods
 * get the service from RetrofitManager, execute the call on the calling thread and return body(),
 * with null for any failure. The shared instance comes from the nested holder class.
 */
package app.outnet.valueadded;

import com.pelmezo.lib_common.feature.xiaoai.XiaoAiInstantConfig;
import com.pelmezo.lib_common.outnet.entity.response.ValueAddedBizConfig;

import java.util.Map;

import org.jetbrains.annotations.NotNull;

import app.outnet.api.OutNetApi;
import app.net.client.RetrofitManager;

import retrofit2.Response;

/**
 * @description 该类主要用于对get增值业务请求做封装
 */
public class ValueAddedManager {

    public static final class InstanceHolder {
        public static final ValueAddedManager INSTANCE = new ValueAddedManager();

        public static ValueAddedManager getInstance() {
            return InstanceHolder.INSTANCE;
        }
    }

    public static ValueAddedManager getInstance() {
        return InstanceHolder.getInstance();
    }

    /**
     * 发起获取增值业务配置的请求
     *
     * @param url 请求地址
     * @return 响应内容
     */
    public ValueAddedBizConfig fetchValueAddedConfig(@NotNull String url) {
        try {
            Response<ValueAddedBizConfig> response = RetrofitManager.getInstance()
                    .getService(OutNetApi.ValueAddedApi.class)
                    .getValueAddedConfig(url)
                    .execute();
            // Retrofit gives a null body for non-2xx responses, so HTTP errors, exceptions and
            // empty bodies all return null.
            if (response != null) {
                return response.body();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * 发起获取小爱配置的请求
     *
     * @param url 请求地址
     * @return 响应内容
     */
    public XiaoAiInstantConfig fetchXiaoAiConfig(@NotNull String url,@NotNull Map<String,String> params) {
        try {
            // params are appended to url as query parameters, and an empty map adds none.
            Response<XiaoAiInstantConfig> response = RetrofitManager.getInstance()
                    .getService(OutNetApi.ValueAddedApi.class)
                    .getXiaoAiConfig(url,params)
                    .execute();
            if (response != null) {
                return response.body();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }
}
