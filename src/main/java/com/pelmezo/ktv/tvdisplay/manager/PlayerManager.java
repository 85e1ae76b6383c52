/*
 * Ties one PlayClock to every registered IPlayerOperation. pause, resume and stop act on the clock
 * first, then forward to each player in registration order, and getCurPosition reads the clock.
 */
package com.pelmezo.ktv.tvdisplay.manager;

import com.pelmezo.ktv.tvcomponent.interfaces.IPlayerOperation;
import com.pelmezo.ktv.tvcomponent.interfaces.IPlayerRegister;

import java.util.ArrayList;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class PlayerManager implements IPlayerRegister {

    public String TAG = PlayerManager.class.getSimpleName();

    public ArrayList<IPlayerOperation> players = new ArrayList<>();
    public PlayClock playClock;

    @Inject
    public PlayerManager(){
        // The clock reads 0 until setPts syncs it.
        playClock = new PlayClock();
    }
    @Override
    public long getCurPosition() {
        return playClock.get();
    }


    @Override
    public void register(IPlayerOperation playerOperation) {
        // Null is ignored. The same object registered twice is stored twice and receives each call
        // twice.
        if(playerOperation == null) {
            return;
        }
        players.add(playerOperation);
    }


    @Override
    public synchronized void pause() {

        playClock.pause();

        for (IPlayerOperation operation : players) {
            operation.pause();
        }
    }

    @Override
    public synchronized void resume() {

        playClock.resume();

        for (IPlayerOperation operation : players) {
            operation.resume();
        }
    }

    @Override
    public void setPts(long pts) {

        // A pts of 0 clears the clock, so getCurPosition returns 0 until the next non-zero setPts.
        if (pts == 0) {
            playClock.reset();
        } else {
            playClock.sync(pts);
        }

    }

    @Override
    public synchronized void stop() {

        playClock.stop();

        for (IPlayerOperation operation : players) {
            operation.stop();
        }
    }
}
