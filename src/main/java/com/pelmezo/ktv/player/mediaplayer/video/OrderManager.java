/*
 * Wraps the native order calls in ThunderAuth and turns their raw output into OrderResultInfo
 * objects with one shared Jackson ObjectMapper. A failure at each layer becomes an OrderResultInfo
 * carrying that layer's code and message, while success is parsed from JSON; parse errors are
 * thrown to the caller. A single instance is reached through getInstance.
 */
package com.pelmezo.ktv.player.mediaplayer.video;

import com.pelmezo.ktv.common.biz.bean.ThunderResponse;
import com.pelmezo.ktv.player.download.HttpInfo;
import com.pelmezo.ktv.player.download.OrderResultInfo;

import com.fasterxml.jackson.databind.ObjectMapper;

public class OrderManager {

    public ObjectMapper jsonParser;

    public static OrderManager getInstance() {
        return InstanceHolder.getInstance();
    }

    /**
     * The instance is created when this holder class is first initialized, which normally happens
     * on the first getInstance call.
     */
    public static class InstanceHolder {

        public static OrderManager instance = new OrderManager();

        public static OrderManager getInstance() {
            return instance;
        }
    }


    public OrderManager() {
        jsonParser = new ObjectMapper();
    }

    public OrderResultInfo addOrder(String orderJson) throws Exception {
        // The native call writes either an error message or a JSON reply into this 1024-byte
        // buffer; unused bytes stay zero, and trim on the error path strips them because they sort
        // below the space character.
        byte[] bytes = new byte[1024];
        int responseCode = ThunderAuth.nativeAddOrder(orderJson, bytes);
        if (responseCode != 0) {
            OrderResultInfo orderResultInfo = new OrderResultInfo();
            orderResultInfo.code = responseCode;
            orderResultInfo.msg = new String(bytes).trim();
            return orderResultInfo;
        }
        // Success is two-layered: the buffer holds an HttpInfo whose code is checked, and on code
        // 0 its msg field is itself JSON for the OrderResultInfo.
        HttpInfo httpInfo = jsonParser.readValue(bytes, HttpInfo.class);
        if (httpInfo.code != 0) {
            OrderResultInfo orderResultInfo = new OrderResultInfo();
            orderResultInfo.code = httpInfo.code;
            orderResultInfo.msg = httpInfo.msg;
            return orderResultInfo;
        }
        String info = httpInfo.msg;
        return jsonParser.readValue(info, OrderResultInfo.class);
    }

    public String getOrderDevice() {
        return ThunderAuth.getInstance().deviceId;
    }

    public OrderResultInfo searchOrder() throws Exception {
        int[] bytes = new int[1];
        // The native result is an array whose first element holds the status and, on success,
        // whose second element holds the JSON string.
        Object[] nativeResult = ThunderAuth.nativeSearchOrder(bytes);
        if (nativeResult[0] instanceof ThunderResponse) {
            ThunderResponse response = (ThunderResponse) nativeResult[0];
            if (!ThunderResponse.ThunderResponseCode.compareThunderResponse(response, ThunderResponse.ThunderResponseCode.LOCAL_OK)) {
                OrderResultInfo orderResultInfo = new OrderResultInfo();
                orderResultInfo.code = response.getResponseCode();
                if (null == response) {
                    orderResultInfo.msg = "";
                } else {
                    orderResultInfo.msg = response.getResponseMsg();
                }
                return orderResultInfo;
            }
            return jsonParser.readValue((String) nativeResult[1], OrderResultInfo.class);
        }
        // Any first element that is not a ThunderResponse yields code -30003 with no message set.
        OrderResultInfo orderResultInfo = new OrderResultInfo();
        orderResultInfo.code = -30003;
        return orderResultInfo;
    }
}
