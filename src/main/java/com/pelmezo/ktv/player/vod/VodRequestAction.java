package com.pelmezo.ktv.player.vod;

/**
 * An action the VOD module asks of the player: 0 order, 1 ordered list, 2 skip, 3 replay,
 * 4 original/accompaniment, 5 play/pause, 6 tune up, 7 tune down.
 */
public class VodRequestAction {
    public int action;

    public int getAction() {
        return action;
    }
}
