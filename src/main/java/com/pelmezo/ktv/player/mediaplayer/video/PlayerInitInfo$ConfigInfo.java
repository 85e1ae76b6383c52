package com.pelmezo.ktv.player.mediaplayer.video;

/**
 * Positive codes report status, and -31020 to -31025 are configuration failures. toString joins
 * code and message, for example "-31022_The APP ID is missing. Procedure".
 */
public enum PlayerInitInfo$ConfigInfo {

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

    PlayerInitInfo$ConfigInfo(int code, String msg) {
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
