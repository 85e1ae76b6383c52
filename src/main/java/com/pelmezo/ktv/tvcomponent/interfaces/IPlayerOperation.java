/*
 * Playback control contract: pause, resume, stop and a current position as a long;
 * SongListPresenter implements it with empty bodies.
 */
package com.pelmezo.ktv.tvcomponent.interfaces;

public interface IPlayerOperation {
    void pause();

    void resume();

    void stop();

    long getCurPosition();

}
