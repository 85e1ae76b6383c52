/*
 * Holds the emoji list as LiveData and reports it to BaseViewModel through getLiveDataList.
 */
package com.pelmezo.biz_main.frg.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.pelmezo.lib_base.base.vm.BaseViewModel;
import com.pelmezo.lib_common.cypresscloud.entity.emoji.EmojiInfo;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;

public class AtmosphereViewModel extends BaseViewModel {
    public MutableLiveData<List<EmojiInfo>> emojiList = new MutableLiveData<>();

    public AtmosphereViewModel(@NonNull @NotNull Application application) {
        super(application);
    }

    @Override
    public List<MutableLiveData> getLiveDataList() {
        // A new list is built on each call and contains only emojiList.
        List<MutableLiveData> list = new ArrayList<>();
        list.add(emojiList);
        return list;
    }
}
