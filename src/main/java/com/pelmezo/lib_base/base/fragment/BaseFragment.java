/*
 * Base fragment with a data-binding layout the subclass must name: onCreateView inflates the
 * binding, fetches the view model, then calls initView and initData. isHomeFragment asks
 * NavigatorRouter for the current destination and compares its class name with the class
 * registered for the home route. Lifecycle callbacks from onStart to onDetach log their names.
 */
package com.pelmezo.lib_base.base.fragment;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.FragmentNavigator;

import com.pelmezo.lib_base.base.vm.BaseViewModel;

import app.util2.Logger2;
import app.util2.StringUtils;
import app.navigation2.NavigatorRouter;

import java.util.HashMap;
import java.util.Map;

import org.jetbrains.annotations.NotNull;

public abstract class BaseFragment<VM extends BaseViewModel, VB extends ViewDataBinding>
        extends Fragment {
    public VM mViewModel;
    public VB mBinding;
    public Map<String, Boolean> mapTopView = new HashMap<>();
    public static final String TAG = "BaseFragment";

    public abstract VM getViewModel();

    public abstract void initView();

    public abstract void initData();

    public abstract int getLayoutViewId();

    public boolean isHomeFragment(){
        // A missing current destination counts as home and returns true early.
        FragmentNavigator.Destination currentFragment = NavigatorRouter.getCurrentFragmentDestination();
        if(currentFragment == null) {
            return  true;
        }
        String name = currentFragment.getClassName();
        // Only an exact string match with this looked-up name counts as home.
        String homeClassName = NavigatorRouter.getClassName("/biz_home/home/HomeFragment");
        boolean isHomeFragment = false;
        // A blank destination name gives false even if the looked-up home name were blank too.
        if(StringUtils.isBlank(name)){
            isHomeFragment = false;
        } else if(name.equals(homeClassName)){
            isHomeFragment= true;
        }
        return isHomeFragment;
    }

    @Override
    public View onCreateView(@NotNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Binding is assigned before getViewModel, so initView and initData can use both.
        mBinding = DataBindingUtil.inflate(inflater, getLayoutViewId(), container, false);
        mViewModel = getViewModel();
        initView();
        initData();
        return mBinding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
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

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Runs when the fragment is shown or hidden in place, so it is logged with
        // android.util.Log under the same tag.
        Log.i(TAG, "onHiddenChanged hidden  " + hidden);
    }
}
