package com.pelmezo.ktv.player.vod;

/**
 * The player's answer to a VOD action: the action code and its response code (1 done).
 */
public class VodReponseAction {
    public int action;

    public int responseCode;

    public void setAction(int action) {
        this.action = action;
    }

    public void setResponseCode(int responseCode) {
        this.responseCode = responseCode;
    }
}
