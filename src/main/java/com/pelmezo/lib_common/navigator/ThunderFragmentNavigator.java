/*
 * Drives fragment navigation by hiding and showing fragments instead of replacing them, and keeps
 * its own history in FragmentBackStack. navigate reads two hints from the args bundle: a NavParams
 * under the params key, which decides whether an existing fragment for the destination is reused,
 * and a boolean under the back key, which marks a back step. Forward steps hide the current
 * fragment and push its arguments and tag; back steps hide or remove it and pop. All work runs
 * through the FragmentManager and container given at construction.
 */
package com.pelmezo.lib_common.navigator;

import android.content.Context;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.navigation.NavDestination;
import androidx.navigation.NavOptions;
import androidx.navigation.Navigator;
import androidx.navigation.fragment.FragmentNavigator;

import com.pelmezo.lib_common.R;

import app.util2.Logger2;
import app.navigation.FragmentBackStack;

import java.util.Map;

import org.jetbrains.annotations.Nullable;

@Navigator.Name("thunder_navigator")
public class ThunderFragmentNavigator extends FragmentNavigator {
    private final static String TAG = "ThunderFragmentNavigator";
    private final static String NAV_PARAMS_KEY = "nav_params_key";  //配置导航参数
    private final static String FRAGMENT_BACK_KEY = "fragment_back_key";  //fragment返回键
    private final static String FRAGMENT_TAG_KEY = "fragment_tag_key";  //fragment的tag
    public Context context;
    public FragmentManager fragmentManager;
    public int containerId;


    public ThunderFragmentNavigator(@NonNull Context context, @NonNull FragmentManager fragmentManager, int containerId) {
        super(context, fragmentManager, containerId);
        new NavOptions.Builder().setEnterAnim(R.anim.main_cache_frg_enter_anim)
                .setExitAnim(R.anim.main_cache_frg_exit_anim).build();
        this.context = context;
        this.fragmentManager = fragmentManager;
        this.containerId = containerId;
        // Switches this manager to its older state manager before any transaction runs through it.
        fragmentManager.enableNewStateManager(false);
    }

    /**
     * 处理返回键入栈的一些逻辑
     */
    public final void handleEnterStack(boolean goBack, Fragment oldFragment, Fragment newFragment) {
        // On a back step navigate has already popped FragmentBackStack, so nothing is recorded.
        if (goBack) {
            Logger2.info(TAG, " isGoBack is true ");
            return;
        }
        //栈底
        if (oldFragment == null && newFragment != null) {
            // Only the first fragment, added while nothing was primary, pushes itself, with its
            // arguments copied and its tag added; later forward steps were already pushed by
            // navigate, so they only log.
            Bundle bundle = newFragment.getArguments();
            Bundle pushBundle = new Bundle();
            if (bundle != null) {
                pushBundle.putAll(bundle);
            }
            pushBundle.putString(FRAGMENT_TAG_KEY, newFragment.getTag());
            FragmentBackStack.push(pushBundle);
        } else {
            Logger2.info(TAG, "middle homeFrgEnterStack  primaryFragment " + oldFragment + " targetFragment " + newFragment);
        }
    }


    /**
     * 是否需要重复利用页面数据
     */
    public final boolean isReusable(Fragment primaryFragment) {
        // Reads the fragment's own arguments, not the incoming ones: true only for a NavParams
        // with reusePage set; a null fragment, null arguments, a missing key or another Parcelable
        // type give false.
        if (primaryFragment == null) {
            Logger2.info(TAG, "  primaryFragment is null ");
            return false;
        }
        Bundle argument = primaryFragment.getArguments();
        if (argument == null) {
            Logger2.info(TAG, "  arguments is null ");
            return false;
        }
        Parcelable navParams = argument.getParcelable(NAV_PARAMS_KEY);
        if (navParams instanceof NavParams) {
            return ((NavParams) navParams).reusePage;
        }
        return false;
    }

    /**
     * 处理切场景动画问题
     */
    public final void applyAnimations(@Nullable NavOptions navOptions, FragmentTransaction ft) {
        int enterAnim = navOptions != null ? navOptions.getEnterAnim() : -1;
        int exitAnim = navOptions != null ? navOptions.getExitAnim() : -1;
        int popEnterAnim = navOptions != null ? navOptions.getPopEnterAnim() : -1;
        int popExitAnim = navOptions != null ? navOptions.getPopExitAnim() : -1;
        // -1 means unset, and a null navOptions counts as all four unset. setCustomAnimations
        // takes all four at once, so once any is set the rest become 0, meaning none: enter set to
        // an anim with the rest -1 gives (anim, 0, 0, 0). With none set the transaction is
        // untouched.
        if (enterAnim != -1 || exitAnim != -1 || popEnterAnim != -1 || popExitAnim != -1) {
            enterAnim = enterAnim != -1 ? enterAnim : 0;
            exitAnim = exitAnim != -1 ? exitAnim : 0;
            popEnterAnim = popEnterAnim != -1 ? popEnterAnim : 0;
            popExitAnim = popExitAnim != -1 ? popExitAnim : 0;
            ft.setCustomAnimations(enterAnim, exitAnim, popEnterAnim, popExitAnim);
        }
    }

    /**
     * Always returns null, telling the navigation library nothing was added to its own back stack;
     * history lives in FragmentBackStack.
     */
    @androidx.annotation.Nullable
    @Override
    public NavDestination navigate(@NonNull FragmentNavigator.Destination destination, @androidx.annotation.Nullable Bundle args,
                                   @androidx.annotation.Nullable NavOptions navOptions, @androidx.annotation.Nullable Navigator.Extras navigatorExtras) {
        try {
            // Once the manager has saved its state the call is dropped, leaving FragmentBackStack
            // untouched.
            if (fragmentManager.isStateSaved()) {
                Logger2.info(TAG, "Ignoring navigate() call: "
                        + "FragmentManager has already saved its state");
                return null;
            }

            NavParams navParams = null;
            Parcelable navigatorParams = null;
            if (args != null) {
                navigatorParams = args.getParcelable(NAV_PARAMS_KEY);
            }
            // Args under the params key that are not a NavParams count as absent, so isReusePage
            // is false.
            if (navigatorParams instanceof NavParams) {
                navParams = (NavParams) navigatorParams;
            }
            // 要跳转到的fragment id
            int targetId = destination.getId();
            // 当前活跃fragment
            Fragment primaryFragment = fragmentManager.getPrimaryNavigationFragment();
            // 要跳转的fragment
            String tag = String.valueOf(targetId);
            // Fragments are tagged with the destination id as text, so this finds one added
            // earlier for the same destination.
            Fragment targetFragment = fragmentManager.findFragmentByTag(tag);
            Logger2.info(TAG, "start primaryFragment  " + primaryFragment + " targetFragment " + targetFragment);
            FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
            boolean isReusePage = navParams != null && navParams.reusePage;
            boolean isGoBack = args != null && args.getBoolean(FRAGMENT_BACK_KEY);
            if (isGoBack) {
                //使用back stack弹出数据的情况
                boolean reusable = isReusable(primaryFragment);
                // When reusable, the current fragment is only hidden and stays in the manager.
                // Otherwise it is removed in its own transaction, executed at once so it is gone
                // before the target is shown or added, unless it is itself the target.
                if (reusable) {
                    if (primaryFragment != null)
                        fragmentTransaction.hide(primaryFragment);
                } else {
                    if (primaryFragment != null && primaryFragment != targetFragment) {
                        FragmentTransaction transaction = fragmentManager.beginTransaction();
                        applyAnimations(navOptions, transaction);
                        transaction.remove(primaryFragment).commitAllowingStateLoss();
                        fragmentManager.executePendingTransactions();
                    }
                }
                // One entry is popped on every back step, whichever branch ran above.
                FragmentBackStack.pop();
            } else {
                // Without reuse, jumping to the fragment that is already primary is refused, and
                // an existing fragment for the destination is ignored, so a new instance is added
                // under the same tag and several fragments can share it.
                if (!isReusePage) {
                    //非可重用页面，不允许跳转相同Fragment
                    if (primaryFragment != null) {
                        if (primaryFragment == targetFragment) {
                            Logger2.info(TAG, " do not jump to the same page ");
                            return null;
                        }
                    }
                    //非可重用页面总是创建新的实例
                    if (targetFragment != null) {
                        targetFragment = null;
                    }
                }
                // The pushed bundle is a copy, so the tag key never enters the outgoing fragment's
                // own arguments.
                if (primaryFragment != null) {
                    fragmentTransaction.hide(primaryFragment);
                    Bundle arguments = primaryFragment.getArguments();
                    Bundle stackBundle = new Bundle();
                    if (arguments != null) {
                        stackBundle.putAll(arguments);
                    }
                    stackBundle.putString(FRAGMENT_TAG_KEY, primaryFragment.getTag());
                    FragmentBackStack.push(stackBundle);
                }
            }

            // A class name starting with a dot gets the app package prefixed; an empty name throws
            // into the catch below.
            String className = destination.getClassName();
            if (className.charAt(0) == '.') {
                className = context.getPackageName() + className;
            }
            applyAnimations(navOptions, fragmentTransaction);
            // An existing fragment gets the new args and is shown; a new one is added under the id
            // tag and passed to handleEnterStack.
            if (targetFragment != null) {
                targetFragment.setArguments(args);
                fragmentTransaction.show(targetFragment);
            } else {
                targetFragment = instantiateFragment(context, fragmentManager, className, args);
                targetFragment.setArguments(args);
                fragmentTransaction.add(containerId, targetFragment, tag);
                handleEnterStack(isGoBack, primaryFragment, targetFragment);
            }
            // Marking the target primary is what lets the next navigate call treat it as the
            // current fragment.
            fragmentTransaction.setPrimaryNavigationFragment(targetFragment);

            if (navigatorExtras instanceof FragmentNavigator.Extras) {
                Map<View, String> sharedElements = ((FragmentNavigator.Extras) navigatorExtras).getSharedElements();
                for (Map.Entry<View, String> entry : sharedElements.entrySet()) {
                    fragmentTransaction.addSharedElement(entry.getKey(), entry.getValue());
                }
            }
            Logger2.info(TAG, "end  isGoBack " + isGoBack + " backStackSize "
                    + FragmentBackStack.size() + " isReusePage " + isReusePage + " primaryFragment " + primaryFragment + " targetFragment " + targetFragment);
            fragmentTransaction.commitAllowingStateLoss();
            fragmentManager.executePendingTransactions();
        } catch (Exception e) {
            e.printStackTrace();
            Logger2.info(TAG, "  navigate Exception " + e.getMessage());
        }
        return null;
    }


}
