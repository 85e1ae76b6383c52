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
     * One Position is reused for every post. y is 1 for music and 2 for the microphone, and x is
     * the volume.
     */
    public Position volumeState = new Position();
    public MutableLiveData<Position> volumeLiveData = new MutableLiveData<>();

    @Override
    public void onMusicVolChanged(int volume) {
        volumeState.setY(1);
        volumeState.setX(volume);
        volumeLiveData.postValue(volumeState);
    }

    @Override
    public void onMicVolChanged(boolean turnUp, int volume) {
        volumeState.setY(2);
        volumeState.setX(volume);
        // The flag is set only for microphone changes. Music posts keep the flag from the last
        // microphone change.
        volumeState.setFlag(turnUp);
        volumeLiveData.postValue(volumeState);
    }

    @Override
    public void onToneChanged(int tone) {

    }
}
