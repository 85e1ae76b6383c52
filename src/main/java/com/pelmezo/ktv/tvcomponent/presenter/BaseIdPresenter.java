/*
 * Stores a view and an atomic integer ID for presenters; the ID starts at 0, updateID increments
 * it atomically and returns the new value, so the first call returns 1, while getID only reads it.
 * onUnbind and destroy do nothing here.
 */
package com.pelmezo.ktv.tvcomponent.presenter;

import com.pelmezo.ktv.basecleanarch.presentation.presenter.Presenter;
import com.pelmezo.ktv.tvcomponent.interfaces.IExecuteHelper;

import java.util.concurrent.atomic.AtomicInteger;

public class BaseIdPresenter<T> implements Presenter<T>, IExecuteHelper{

    public T view;
    public AtomicInteger id = new AtomicInteger(0);

    public void onUnbind() {

    }

    public BaseIdPresenter() {

    }

    @Override
    public int getID() {
        return id.get();
    }

    @Override
    public void setView(T view) {
        this.view = view;
    }

    @Override
    public int updateID() {
        return id.incrementAndGet();
    }

    @Override
    public void destroy() {

    }
}
