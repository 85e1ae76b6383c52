/*
 * Base popup that inflates a data-binding layout, creates its view model and sets up observation,
 * then on dismissal removes those observers and notifies a single dismiss listener. createView
 * calls the subclass hooks in a fixed order: getLayoutId, then createViewModel, then initViews,
 * then observeViewModel. onDismiss removes observers for the owner returned by getLifecycleOwner.
 * That method falls back to the context when no owner was passed in.
 */
package app.ui.popup;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;

import com.pelmezo.lib_base.base.vm.BaseViewModel;
import com.pelmezo.lib_common.global.pop.PopupWindow;

import app.core.popup.AbsPopupView;

import java.util.List;

public abstract class BindingPopup<VM extends BaseViewModel, VB extends ViewDataBinding> extends AbsPopupView {
    /**
     * Holds a single listener, set through setListener2, so a later call replaces the earlier one;
     * it is called last in onDismiss.
     */
    public PopupWindow.DismissListener dismissListener;
    public LifecycleOwner lifecycleOwner;
    public VM viewModel;
    public VB binding;

    public BindingPopup(Context context, PopupWindow.Stickness behavior) {
        super(context, behavior);
    }

    public BindingPopup(Context context) {
        super(context);
    }

    /**
     * Only this constructor sets lifecycleOwner; with the other two it stays null and
     * getLifecycleOwner casts the context instead.
     */
    public BindingPopup(Context context, LifecycleOwner lifecycleOwner) {
        super(context);
        this.lifecycleOwner = lifecycleOwner;
    }

    @Override
    public void setListener2(PopupWindow.DismissListener listener) {
        dismissListener = listener;
    }

    @Override
    public View createView(LayoutInflater inflater, ViewGroup parent) {
        // The layout is inflated without attaching it to the parent, and the root is returned so
        // the caller can attach it. Binding is assigned before the hooks run, so createViewModel
        // and initViews can already read it.
        binding = DataBindingUtil.inflate(inflater, getLayoutId(), parent, false);
        viewModel = createViewModel();
        initViews();
        observeViewModel();
        return binding.getRoot();
    }

    @Override
    public void onDismiss() {
        super.onDismiss();
        if (viewModel != null) {
            List<MutableLiveData> mutableLiveDataList = viewModel.getLiveDataList();
            if (mutableLiveDataList != null) {
                for (MutableLiveData liveData : mutableLiveDataList) {
                    // Null entries in the list are skipped, and removal needs a non-null context
                    // because getLifecycleOwner may return the context itself.
                    if (liveData != null && context != null) {
                        liveData.removeObservers(getLifecycleOwner());
                    }
                }
            }
        }
        // The listener runs after super.onDismiss and after observers are removed, so it sees the
        // popup with observation already torn down.
        if (dismissListener != null) {
            dismissListener.onDismiss();
        }
    }

    public LifecycleOwner getLifecycleOwner() {
        // When no owner was given, the context must itself implement LifecycleOwner, or this cast
        // throws ClassCastException.
        return lifecycleOwner == null ? (LifecycleOwner) context : lifecycleOwner;
    }

    /**
     * 初始化 ViewModel
     */
    public abstract VM createViewModel();

    /**
     * 初始化控件
     */
    public abstract void initViews();

    /**
     * Called from createView right after initViews, when binding and viewModel are both assigned.
     */
    public abstract void observeViewModel();

    /**
     * 布局文件ID
     */
    public abstract int getLayoutId();

}
