/*
 * Tags an observer with an id and holds its helper only weakly. isExpired is true once the helper
 * is collected or the helper's current id differs from the tag, for example tag 3 against helper
 * id 4.
 */
package com.pelmezo.ktv.tvcomponent.base;

import com.pelmezo.ktv.basecleanarch.domain.interactor.DefaultObserver;
import com.pelmezo.ktv.tvcomponent.interfaces.IExecuteHelper;

import java.lang.ref.WeakReference;

public class DefaultIdObserver<T> extends DefaultObserver<T> {
    public int id;
    public WeakReference<IExecuteHelper> excuteHelper;

    public DefaultIdObserver(int id,IExecuteHelper helper) {
        this.id = id;
        this.excuteHelper = new WeakReference<>(helper);
    }
    public boolean isExpired(){
        IExecuteHelper helper = excuteHelper.get();
        if(helper == null){
            return true;
        }
        return helper.getID() != this.id ;
    }
}
