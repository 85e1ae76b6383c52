package com.pelmezo.biz_home.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.pelmezo.lib_base.base.vm.BaseViewModel;

import app.lyric.model.SongInfo;
import app.touch.SlideCallback;
import app.util2.StringUtils;

public class NumberKeyViewModel extends BaseViewModel {

    public MutableLiveData<String> inputValue = new MutableLiveData<>();

    public NumberKeyViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * 删除最后的
     */
    public void deleteLastDigit() {
        // getValue sees only values already dispatched, not a postValue still pending.
        String currentValue = this.inputValue.getValue();
        if (StringUtils.isBlank(currentValue)) {
            return;
        }
        // A one-character value becomes "", and "123" becomes "12".
        int length = currentValue.length() - 1;
        if (length <= 0) {
            this.inputValue.postValue("");
            return;
        }
        currentValue = currentValue.substring(0, length);
        this.inputValue.postValue(currentValue);
    }

    public SongInfo createKeyboard() {
        SongInfo.SongInfoBuilder builder = new SongInfo.SongInfoBuilder();
        // Slide start deletes the last digit; each progress event appends its key id.
        builder.setSource(new SlideCallback() {
            @Override
            public void onStarted() {
                deleteLastDigit();
            }

            @Override
            public void onProgress(int keyId) {
                appendDigit(keyId);
            }
        });
        return builder.build();
    }

    /**
     * The key id is appended in decimal, so "12" plus 3 gives "123". A blank value is replaced,
     * not appended to.
     */
    public void appendDigit(int keyId) {
        String currentValue = this.inputValue.getValue();
        if (StringUtils.isBlank(currentValue)) {
            this.inputValue.postValue(String.valueOf(keyId));
            return;
        }
        currentValue = currentValue + keyId;
        this.inputValue.postValue(currentValue);
    }
}
