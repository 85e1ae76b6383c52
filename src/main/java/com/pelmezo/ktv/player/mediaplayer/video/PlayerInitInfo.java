package com.pelmezo.ktv.player.mediaplayer.video;

/**
 * Codes and messages of the player initialisation: configuration (ConfigInfo) and the checks
 * around init and player creation (InitCheckInfo).
 */
public class PlayerInitInfo {
    /**
     * Positive codes report status, and -31020 to -31025 are configuration failures. toString joins
     * code and message, for example "-31022_The APP ID is missing. Procedure".
     */
    public enum ConfigInfo {

        TD_AUTH_CONFIG_SUCCESS(4, "配置成功"),
        TD_AUTH_CONFIG_FAIL(5, "配置失败"),
        TD_AUTH_CONFIG_DATA_CONTEXT(-31020, "Failed to configure. Context is empty  "),
        TD_AUTH_CONFIG_DATA_APPLICATION(-31021, "Failed to configure the APPLICATION. Procedure  "),
        TD_AUTH_CONFIG_DATA_APP_ID(-31022, "The APP ID is missing. Procedure"),
        TD_AUTH_CONFIG_DATA_APP_KEY(-31023, "The APP KEY is missing. Procedure"),
        TD_AUTH_CONFIG_DATA_MAC(-31024, "The MAC ID is missing. Procedure"),
        TD_AUTH_CONFIG_MISSING_SERVER_ADDRESS(-31025, "In debug model , must set server url in manifest"),
        TD_HISI_DECODER_CHECK(13, "当前decoderID的HISI播放器已创建或decoderID大于2。");
        public int code;
        public String message;

        ConfigInfo(int code, String msg) {
            this.code = code;
            this.message = msg;
        }

        public int code() {
            return code;
        }

        public String message() {
            return message;
        }

        @Override
        public String toString() {
            return "" + this.code + '_' + this.message;
        }
    }

    /**
     * Negative codes of the init checks (see ThunderResponse.ThunderResponseCode); toString joins
     * code and message like ConfigInfo.
     */
    public enum InitCheckInfo {

        TD_INIT_MISSING_VODCALLBACK(-31001, "VodCallback is missing"),
        TD_INIT_MISSING_INITPLAYERCALLBACK(-31002, "InitPlayerCallback is missing"),
        TD_INIT_LOAD_SO(-31003, "Failed to load the player libraries"),
        TD_INIT_ERROR_PLAYER_TYPE(-31004, "Unknown player type"),
        TD_INIT_ING(-31005, "Authorisation in progress"),
        TD_INIT_FAILED(-31006, "Authorisation failed"),
        TD_CREATE_PLAYER_CONFIRM(-31050, "Failed to create the player");
        public int code;
        public String message;

        InitCheckInfo(int code, String msg) {
            this.code = code;
            this.message = msg;
        }

        public int getCode() {
            return code;
        }

        public String getMessage() {
            return message;
        }

        @Override
        public String toString() {
            return "" + this.code + '_' + this.message;
        }
    }
}
