/*
 * Holds a payload in the LiveData itself and an integer status code in a second MutableLiveData
 * that is created lazily. Observers can then watch data and state separately.
 */
package com.pelmezo.network.livedata;

import androidx.lifecycle.MutableLiveData;

/**
 * Des：支持返回状态数据的LiveData，附带状态码。
 */

public class NetStateLiveData<T> extends MutableLiveData<T> {

    public MutableLiveData<Integer> stateLiveData;

    public final void ensureStateLiveData(){
        if (stateLiveData == null) {
            stateLiveData = new MutableLiveData<>();
        }
    }

    public MutableLiveData<Integer> getStateLiveData() {
        // The state holder is created on first access, so an observer can subscribe before any
        // state has been posted.
        if (stateLiveData == null) {
            stateLiveData = new NetStateLiveData<>();
        }
        return stateLiveData;
    }

    public void postState(int state){
        ensureStateLiveData();
        if (stateLiveData == null) {
            stateLiveData = new MutableLiveData<>();
        }
        stateLiveData.postValue(state);
    }

    public void postValueAndState(int state, T value){
        // Both values go through postValue, so observers receive them later on the main thread. If
        // several posts happen before delivery, only the last value is delivered.
        super.postValue(value);
        ensureStateLiveData();
        if (stateLiveData == null) {
            stateLiveData = new MutableLiveData<>();
        }
        stateLiveData.postValue(state);
    }

}
