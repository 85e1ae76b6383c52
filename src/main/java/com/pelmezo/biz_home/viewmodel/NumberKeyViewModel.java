/*
 * Builds a numeric input string from key presses and publishes it in inputValue. createKeyboard
 * wires a SlideCallback so that onProgress appends the key id and onStarted deletes the last
 * character. postValue is delivered later, so postedValue and postedOver let a second press see
 * the first press's result before it reaches the LiveData.
 */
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

    private String postedValue;
    /**
     * The LiveData value at the time of the last post; while getValue still returns this same
     * object, that post is treated as pending.
     */
    private String postedOver;

    public NumberKeyViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * 删除最后的
     */
    public synchronized void deleteLastDigit() {
        // Reads the last posted value while it is still pending, else the dispatched one.
        String currentValue = latestValue();
        if (StringUtils.isBlank(currentValue)) {
            return;
        }
        // A single remaining character is cleared to an empty string; a blank value is left
        // untouched.
        int length = currentValue.length() - 1;
        if (length <= 0) {
            post("");
            return;
        }
        currentValue = currentValue.substring(0, length);
        post(currentValue);
    }

    private String latestValue() {
        String current = this.inputValue.getValue();
        return postedValue != null && current == postedOver ? postedValue : current;
    }

    private void post(String value) {
        postedOver = this.inputValue.getValue();
        postedValue = value;
        this.inputValue.postValue(value);
    }

    public SongInfo createKeyboard() {
        SongInfo.SongInfoBuilder builder = new SongInfo.SongInfoBuilder();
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

    public synchronized void appendDigit(int keyId) {
        // E.g. with 12 shown and keys 3 and 4 pressed before dispatch, the second press sees the
        // pending 123 and posts 1234.
        String currentValue = latestValue();
        if (StringUtils.isBlank(currentValue)) {
            post(String.valueOf(keyId));
            return;
        }
        // keyId is appended in decimal, so an id of 10 adds two characters.
        currentValue = currentValue + keyId;
        post(currentValue);
    }
}
