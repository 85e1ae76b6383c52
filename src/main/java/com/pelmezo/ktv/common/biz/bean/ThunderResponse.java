/*
 * Carries the outcome of an operation as a response type (local or service), a numeric code, a
 * message and a requestType tag that starts empty. The nested ThunderResponseCode class gathers
 * the code constants, a shared LOCAL_OK instance and compareThunderResponse, which matches two
 * responses by requestType, code and type. toString and hashCode cover all four fields. @Keep
 * stops code shrinking from removing or renaming these classes and members.
 */
package com.pelmezo.ktv.common.biz.bean;

import androidx.annotation.Keep;

import java.util.Objects;

@Keep
public class ThunderResponse {
    public int responseType;
    public int responseCode;
    public String responseMsg;
    /**
     * Starts as an empty string rather than null, so compareThunderResponse can call equals on it
     * unless someone assigns null later.
     */
    public String requestType = "";

    /**
     * Sets type, code and message only; requestType keeps its empty-string default.
     */
    public ThunderResponse(int resType,int resCode, String resMsg) {
        responseType = resType;
        responseCode = resCode;
        responseMsg = resMsg;
    }

    /**
     * Same as the constructor; each call returns a new instance.
     */
    public static ThunderResponse newThunderResponse(int responseType,int resCode, String resMsg){
        return new ThunderResponse(responseType,resCode, resMsg);
    }

    public int getResponseCode() {
        return responseCode;
    }

    public String getResponseMsg() {
        return responseMsg;
    }

    public int getResponseType() {
        return responseType;
    }

    /**
     * 错误码定义
     */
    @Keep
    public static class ThunderResponseCode{
        public static final int NATIVE_RESPONSE_CODE_LOCAL_NOT_CLASS = -3003;
        //ok 200与服务http相同
        public static int RESPONSE_LOCAL_CODE_OK = 200;
        public static int RESPONSE_TYPE_LOCAL = -3;
        public static int RESPONSE_TYPE_SERVICE = -4;

        /**
         * Built once when ThunderResponseCode is initialised, from the values the type and code
         * fields hold at that moment (-3 and 200). Assigning those non-final fields later does not
         * change this instance.
         */
        public static ThunderResponse LOCAL_OK = ThunderResponse.newThunderResponse(RESPONSE_TYPE_LOCAL,RESPONSE_LOCAL_CODE_OK, "curl success --> http success!-->local check success");
        //====通用错误====
        /**
         * 参数错误
         */
        public static final int CODE_ERR_ARGS = -30001;
        /**
         * 捕捉到异常
         */
        public static final int CODE_ERR_CATCH_EXCEPTION = -30002;
        /**
         * 其他错误
         */
        public static final int CODE_ERR_EXCEPTION = -30003;
        /**
         * 歌曲已移除
         */
        public static final int CODE_ERR_SERVICE_SONG_REMOVED = -10001;

        /**
         * 初始化时缺少VODCallback
         */
        public static final int CODE_ERR_INIT_MISSING_VODCALLBACK = -31001;
        /**
         * 初始化时缺少InitPlayerCallback
         */
        public static final int CODE_ERR_INIT_MISSING_INITPLAYERCALLBACK = -31002;
        /**
         * 加载so失败
         */
        public static final int CODE_ERR_INIT_LOAD_SO = -31003;

        public static final int CODE_ERR_INIT_PLAYER_TYPE = -31004;
        /**
         * 授权中
         */
        public static final int CODE_ERR_INIT_AUTH_ING = -31005;
        /**
         * 授权失败
         */
        public static final int CODE_ERR_INIT_AUTH_FAILED = -31006;
        /**
         * context错误
         */
        public static final int CODE_ERR_CONFIG_MISSING_CONTEXT = -31020;
        /**
         * application info错误
         */
        public static final int CODE_ERR_CONFIG_MISSING_APPLICATION_INFO = -31021;
        /**
         * 缺少appid
         */
        public static final int CODE_ERR_CONFIG_MISSING_APPID = -31022;
        /**
         * 缺少appKey
         */
        public static final int CODE_ERR_CONFIG_MISSING_APPKEY = -31023;
        /**
         * 缺少mac
         */
        public static final int CODE_ERR_CONFIG_MISSING_MAC = -31024;
        /**
         * 缺少serverAddress
         */
        public static final int CODE_ERR_CONFIG_MISSING_SERVER_ADDRESS = -31025;
        /**
         * 创建播放器失败
         */
        public static final int CODE_ERR_CREATE_PLAYER_ERROR = -31050;

        /**
         * Returns true for the same reference, including two nulls, and false when exactly one
         * side is null. Otherwise it compares requestType, responseCode and responseType, and it
         * ignores responseMsg.
         */
        public static boolean compareThunderResponse(ThunderResponse o1, ThunderResponse o2){
            if (o1 == o2){
                return true;
            }else{
                if (o1 == null || o2 == null){
                    return false;
                }
                // Non-short-circuit & evaluates all three tests every time. Example: two responses
                // with type -3, code 200, requestType "" and different messages compare as true.
                return o1.requestType.equals(o2.requestType) & o1.responseCode == o2.responseCode & o1.responseType == o2.responseType;
            }
        }
    }

    @Override
    public String toString() {
        return "ThunderResponse{" +
                "responseType=" + responseType +
                ", responseCode=" + responseCode +
                ", responseMsg='" + responseMsg + '\'' +
                ", requestType='" + requestType + '\'' +
                '}';
    }

    /**
     * Mixes all four fields through Objects.hash, responseMsg included, although
     * compareThunderResponse does not look at the message.
     */
    @Override
    public int hashCode() {
        return Objects.hash(responseType, responseCode, responseMsg, requestType);
    }
}
