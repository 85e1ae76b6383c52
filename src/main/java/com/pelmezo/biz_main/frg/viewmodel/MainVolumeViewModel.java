package com.pelmezo.biz_main.frg.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.pelmezo.lib_base.base.vm.BaseViewModel;

import app.player.PlayerStateManager;
import app.ui.geometry.Position;

import org.jetbrains.annotations.NotNull;

public class MainVolumeViewModel extends BaseViewModel implements PlayerStateManager.VolumeListener {

    public MainVolumeViewModel(@NonNull @NotNull Application application) {
        super(application);
    }

    /**
     * A new Position is made for every post and kept here as the latest one. y is 1 for music and
     * 2 for the microphone, and x is the volume.
     */
    public Position volumeState = new Position();
    private boolean micTurnUp;
    public MutableLiveData<Position> volumeLiveData = new MutableLiveData<>();

    @Override
    public void onMusicVolChanged(int volume) {
        Position state = new Position();
        state.setY(1);
        state.setX(volume);
        state.setFlag(micTurnUp);
        volumeState = state;
        volumeLiveData.postValue(state);
    }

    @Override
    public void onMicVolChanged(boolean turnUp, int volume) {
        Position state = new Position();
        state.setY(2);
        state.setX(volume);
        // The flag is set only for microphone changes. Music posts keep the flag from the last
        // microphone change.
        micTurnUp = turnUp;
        state.setFlag(turnUp);
        volumeState = state;
        volumeLiveData.postValue(state);
    }

    @Override
    public void onToneChanged(int tone) {

    }
}
