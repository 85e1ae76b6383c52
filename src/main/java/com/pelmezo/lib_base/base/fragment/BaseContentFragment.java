/*
 * Base fragment that inflates a data-binding layout and drives subclass setup from onCreateView:
 * binding first, then view model and arguments, then initView and initData. On attach, its context
 * is localized through LanguageManager, and navigation goes through NavigatorRouter. Each
 * lifecycle step is logged under one tag, and touches on the root view get their answer from
 * isSpendEvent.
 */
package com.pelmezo.lib_base.base.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;

import com.pelmezo.lib_base.R;
import com.pelmezo.lib_base.base.vm.BaseViewModel;
import com.pelmezo.lib_common.language.LanguageType;

import app.util2.Logger2;
import app.score.config.AddressManager;
import app.language.LanguageManager;
import app.navigation2.NavigatorRouter;
import device.chip.ChipClient;

import org.jetbrains.annotations.NotNull;

public abstract class BaseContentFragment<VM extends BaseViewModel, VB extends ViewDataBinding>
        extends Fragment implements View.OnTouchListener {
    /**
     * Filled in onCreateView after the binding exists and before initView.
     */
    public VM mViewModel;
    public VB mBinding;
    /**
     * Arguments as read in onCreateView; null when the fragment was given none.
     */
    public Bundle mBundle;
    public static final String TAG = "BaseContentFragment";

    public abstract VM getViewModel();

    public abstract void initView();

    public abstract void initData();

    /**
     * Subclasses override this to use their own layout in place of the shared content layout.
     */
    public int getLayoutViewId(){
        return R.layout.fragment_content_base;
    }

    public boolean isAdapterInternalUI(){
        // True only when all three hold: a transfer server IP is set, the chip is not the unknown
        // type, and the language is none of EN, ZH_RTW or ZH. For example, an empty IP gives false
        // whatever the language.
        boolean isTransferServerIP = !android.text.TextUtils.isEmpty(AddressManager.getInstance().getTransferServerIp());
        boolean isCVTR101 = ChipClient.getChipInfo().isUnknownChip();
        LanguageType language = LanguageManager.getInstance().getLanguage();
        return isTransferServerIP && !isCVTR101 &&
                language != LanguageType.EN && language != LanguageType.ZH_RTW &&language != LanguageType.ZH;
    }

    /**
     * Becomes the result of onTouch for the root view; true marks each touch there as consumed,
     * false leaves it unhandled.
     */
    public boolean isSpendEvent(){
        return false;
    }

    @Override
    public void onAttach(@NonNull Context context) {
        // The superclass receives the localized context, not the one passed in.
        super.onAttach(LanguageManager.getInstance().createLocalizedContext(context));
    }

    @Override
    public View onCreateView(@NotNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated without attaching to container, because the fragment manager adds the returned
        // root itself.
        mBinding = DataBindingUtil.inflate(inflater, getLayoutViewId(), container, false);
        mViewModel = getViewModel();
        mBundle = getArguments();
        initView();
        initData();
        return mBinding.getRoot();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        Logger2.info(TAG, " onActivityCreated ");
    }

    @Override
    public void onStart() {
        super.onStart();
        Logger2.info(TAG, " onStart ");
    }

    @Override
    public void onResume() {
        super.onResume();
        Logger2.info(TAG, " onResume ");
    }

    @Override
    public void onPause() {
        super.onPause();
        Logger2.info(TAG, " onPause ");
    }

    @Override
    public void onStop() {
        super.onStop();
        Logger2.info(TAG, " onStop ");
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        Logger2.info(TAG, " onDestroyView ");
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        Logger2.info(TAG, " onDestroy ");
    }

    @Override
    public void onDetach() {
        super.onDetach();
        Logger2.info(TAG, " onDetach ");
    }

    public void back() {
        NavigatorRouter.navigateBackStack();
    }

    public void navigate(String route) {
        navigate(route, null);
    }

    public void navigate(String route, Bundle params) {
        NavigatorRouter.navigate(route, params);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Logger2.info(TAG, " onViewCreated " + getClass().getName());
        // The fragment itself becomes the root's touch listener, so isSpendEvent decides each
        // touch.
        view.setOnTouchListener(this);
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        return isSpendEvent();
    }
}
