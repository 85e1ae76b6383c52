package com.pelmezo.ktv.tvcomponent.interfaces;

/**
 * Lifecycle controls with no arguments.
 */
public interface ISideBarManager {

    void start();

    void stop();

    void pause();

    void resume();


}
