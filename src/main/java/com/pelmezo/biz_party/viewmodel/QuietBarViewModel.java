/*
 * Supplies a quiet-bar screen with its theme list from PartyManager and with music volume reported
 * by PlayerStateManager. registerListener and unregisterListener add and remove this object
 * through the mic-volume listener methods. Of the callbacks, only onMusicVolChanged posts
 * anything.
 */
package com.pelmezo.biz_party.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.pelmezo.biz_party.play.PartyManager;
import com.pelmezo.lib_base.base.vm.BaseViewModel;
import com.pelmezo.lib_common.cypresscloud.party.Party;

import app.player.PlayerStateManager;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;

public class QuietBarViewModel extends BaseViewModel implements PlayerStateManager.VolumeListener {
    public MutableLiveData<List<Party.Theme>> themes=new MutableLiveData<>();
    public MutableLiveData<Integer>musicVolume=new MutableLiveData<>();

    public QuietBarViewModel(@NonNull @NotNull Application application) {
        super(application);
    }

    public void loadThemes(){
        // The themes are copied into a new ArrayList, so the posted list is separate from
        // PartyManager's collection. An empty list posts nothing, and themes keeps its previous
        // value.
        List<Party.Theme>list=new ArrayList<>(PartyManager.getInstance().getQuietBarThemes());
        if (list.size()>0){
            themes.postValue(list);
        }
    }

    public void registerListener(){
        PlayerStateManager.getInstance().addMicVolListener(this);
    }

    public void unregisterListener(){
        PlayerStateManager.getInstance().removeMicVolListener(this);
    }

    @Override
    public void onMicVolChanged(boolean flag, int i) {

    }

    @Override
    public void onMusicVolChanged(int i) {
        // Every reported level is posted, with no duplicate check.
        musicVolume.postValue(i);
    }

    @Override
    public void onToneChanged(int i) {

    }
}
