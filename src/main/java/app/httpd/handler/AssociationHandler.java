/*
 * Serves the "querycode" sub-path by reading the current query entity from the association
 * provider. It reports that entity's QR code URL, status, finish time and order number in the
 * result map, and other sub-paths get the unsupported response. handle returns null, so the
 * outcome is carried only in the result map.
 */
package app.httpd.handler;

import com.pelmezo.biz_nano.httpd.HttpResponse;
import com.pelmezo.biz_nano.httpd.HttpdHandler;
import com.pelmezo.lib_common.biz.association.QueryEntity;

import app.httpd.HttpdException;
import h.j.w.association.AssociationProvider;
import app.util2.Logger2;

import java.util.HashMap;
import java.util.Map;

/**
 * @Description: 联动配置
 */
@HttpdHandler(name = "association")
public class AssociationHandler extends BaseHandler {
    @Override
    public org.nanohttpd.protocols.http.response.Response handle(String method, String uri, org.nanohttpd.protocols.http.IHTTPSession request, String body,
                    Map<String, Object> result) throws HttpdException {
        switch (uri) {
            case "querycode":
                queryAssociation(result);
                break;
            default:
                // Unknown uri
                putResponse(result, HttpResponse.ERR_UNSUPPORTED);
                break;
        }
        return null;
    }

    /**
     * 获得联动二维码
     */
    private void queryAssociation(Map<String, Object> result) {

        try {
            QueryEntity queryEntity = AssociationProvider.getAssociation().getQueryEntity();

            // These are the fallbacks when there is no query entity or no result bean: status
            // stays 1 and the other three fields are reported as null, still under the OK code.
            int status = 1;
            String qrCodeUrl = null;
            String orderNo = null;
            String finishTime = null;
            QueryEntity.ResultBean resultBean;

            // The assignment inside the condition calls getResult once and keeps the bean, so the
            // getters below run only on a non-null bean.
            if (queryEntity != null && (resultBean = queryEntity.getResult()) != null) {
                orderNo = resultBean.getOrder_no();
                finishTime = resultBean.getFinish_time();
                status = resultBean.getStatus();
                qrCodeUrl = resultBean.getQr_url();

                Logger2.info("AssociationHandler", "  order_no " + orderNo
                        + " status " + status
                        + " qrCode " + qrCodeUrl);
            }

            Map<String, Object> queryCodeBean = new HashMap<>();
            //扫码连接
            queryCodeBean.put("qr_code", qrCodeUrl);
            queryCodeBean.put("status", status);
            //支付完成时间
            queryCodeBean.put("finish_time", finishTime);
            //订单号
            queryCodeBean.put("order_no", orderNo);

            //联动二维码
            putResult(result, HttpResponse.OK.code, HttpResponse.OK.msg, queryCodeBean);

        } catch (Exception e) {
            // Any exception from the provider or the getters replaces the reply with the
            // internal-error code and message plus the shared default result object.
            e.printStackTrace();
            putDefaultResult(result, HttpResponse.ERR_INTERNAL.code, HttpResponse.ERR_INTERNAL.msg);
        }
    }

}
