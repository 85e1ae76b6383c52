package com.pelmezo.lib_base.base.vm;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import java.util.List;

/**
 * Base view model of the data-binding screens and popups, made through AndroidViewModelFactory.
 */
public class BaseViewModel extends AndroidViewModel {

    public BaseViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * The live data whose observers a popup removes when it closes. Null means none.
     */
    public List<MutableLiveData> getLiveDataList() {
        return null;
    }
}
