/*
 * Describes one failure in speech processing: the stage where it happened, an error type, an error
 * code, a message and a request id. The constructor sets only the stage; type, code, message and
 * request id are public fields that stay at 0 or null until written. toString joins all five into
 * one line, and the static constants supply the type and code values.
 */
package com.xiaomi.ai;

public class SpeechError {
    public SpeechEngine.ProcessStage stage;
    public int errType, errCode;
    public String errMsg;
    /**
     * Has no getter; it is read from the field directly or seen through toString.
     */
    public String requestId;

    public SpeechError(SpeechEngine.ProcessStage s) {
        this.stage = s;
    }

    public int getErrType() {
        return this.errType;
    }

    public int getErrCode() {
        return this.errCode;
    }

    public String getErrMsg() {
        return errMsg;
    }

    /**
     * For example, stage X, type 2, code 4, no message and request id r1 gives "stage = X errType
     * = 2 errCode = 4 errMsg = null requestId =r1  ". A null field prints as "null", there is no
     * space after "requestId =", and the line ends with two spaces.
     */
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("stage = ")
                .append(this.stage).append(" ")
                .append("errType = ").append(this.errType).append(" ")
                .append("errCode = ").append(this.errCode).append(" ")
                .append("errMsg = ").append(this.errMsg)
                .append(" requestId =").append(this.requestId)
                .append("  ");
        return builder.toString();
    }
    /**
     * Positive codes below 100 describe errors on the local side; ERR_LOCAL_NETWORK (13) is
     * declared further down, among the native codes.
     */
    public static final int ERR_UNKNOWN = 1;

    public static final int ERR_LOCAL_JSON_PARSE = 2;

    public static final int ERR_LCOAL_STAGE = 3;

    public static final int ERR_LOCAL_TIME_OUT = 4;

    public static final int ERR_LOCAL_FAIL_TO_INIT_RECORDER = 5;

    public static final int ERR_LOCAL_BINARY_ERROR = 6;

    //tts download
    public static final int ERR_LOCAL_TTS_DOWNLOAD = 7;
    public static final int ERR_LOCAL_RECORDING_ERROR = 8;
    // vad init fail
    public static final int ERR_VAD_INIT_FAIL = 10;

    //RECORD_START_FAILED
    public static final int ERR_RECORD_START_FAILED = 11;

    public static final int ERROR_ASR_NULL = 12;

    public static final int ERR_LOCAL_TTS_ENGINE = 14;
    public static final int ERR_LOCAL_TTS_INTERNAL = 15;

    /**
     * Values for errType. They share numbers with ERR_UNKNOWN and ERR_LOCAL_JSON_PARSE, so compare
     * them only against errType and never against errCode.
     */
    public static final int ERR_TYPE_ENGINE = 1;
    public static final int ERR_TYPE_LOCAL = 2;

    /**
     * Negative codes run without gaps from -1 to -23; those from -10 to -23 cover transmission
     * steps such as connecting, reading, writing, the handshake, authentication and getting a
     * token.
     */
    public static final int ERR_LOCAL_NATIVE_INIT_FAILED = -1;
    public static final int ERR_LOCAL_NATIVE_UNINITIALED = -2;
    public static final int ERR_LOCAL_NATIVE_HAS_INITIALIZED = -3;
    public static final int ERR_LOCAL_NATIVE_MEM_FAILED = -4;
    public static final int ERR_LOCAL_NATIVE_ENDED = -5;
    public static final int ERR_LOCAL_NATIVE_PARAMS = -6;
    public static final int ERR_LOCAL_NATIVE_BUFFERQUEUE = -7;
    public static final int ERR_LOCAL_NATIVE_UNKNOWN = -8;
    public static final int ERR_LOCAL_NATIVE_RECVDATA = -9;
    public static final int ERR_LOCAL_NATIVE_TRANSMISSION_CONNECT_TIMEOUT = -10;
    public static final int ERR_LOCAL_NATIVE_TRANSMISSION_READ_DATA_ERROR = -11;
    public static final int ERR_LOCAL_NATIVE_TRANSMISSION_WRITE_DATA_ERROR = -12;
    public static final int ERR_LOCAL_NATIVE_TRANSMISSION_HANDSHAKE_ERROR = -13;
    public static final int ERR_LOCAL_NATIVE_TRANSMISSION_CRT_ERROR = -14;
    public static final int ERR_LOCAL_NATIVE_TRANSMISSION_NETWORK_ERROR = -15;
    public static final int ERR_LOCAL_NATIVE_TRANSMISSION_INIT_FAILED_ERROR = -16;
    public static final int ERR_LOCAL_NATIVE_TRANSMISSION_INIT_STATE_ERROR = -17;
    public static final int ERR_LOCAL_NATIVE_TRANSMISSION_READ_DATA_TIMEOUT = -18;
    public static final int ERR_LOCAL_NATIVE_TRANSMISSION_WRITE_DATA_TIMEOUT = -19;
    public static final int ERR_LOCAL_NATIVE_TRANSMISSION_ACTIVE_TIMEOUT = -20;
    public static final int ERR_LOCAL_NATIVE_TRANSMISSION_SYSTEM_TIME_ERROR = -21;
    public static final int ERR_LOCAL_NATIVE_TRANSMISSION_AUTH_FAILED = -22;
    public static final int ERR_LOCAL_NATIVE_TRANSMISSION_GET_TOKEN_FAILED = -23;
    public static final int ERR_LOCAL_NETWORK = 13;

    /**
     * Codes above 100 describe engine-side failures: invalid parameters at 101 and 102, an
     * execution timeout at 111, an execution error at 121 and a service timeout at 131.
     */
    public static final int ERR_ENGINE_INVALID_PARAMETER = 101;

    public static final int ERR_ENGINE_INVALID_INVALID_PARAM_END_WITHOUT_AUDIO = 102;

    public static final int ERR_ENGINE_EXECUTION_TIMEOUT = 111;
    public static final int ERR_ENGINE_EXECUTION_ERROR = 121;

    public static final int ERR_ENGINE_SERVICE_TIMEOUT = 131;
}
