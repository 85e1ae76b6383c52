/*
 * A view model with no fields of its own that passes the Application to BaseViewModel.
 */
package com.pelmezo.biz_main.frg.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.pelmezo.lib_base.base.vm.BaseViewModel;

import org.jetbrains.annotations.NotNull;

public class SongListViewModel extends BaseViewModel {
    public SongListViewModel(@NonNull @NotNull Application application) {
        super(application);
        new MutableLiveData<>();
        new MutableLiveData<>();
        new MutableLiveData<>();
    }

}
