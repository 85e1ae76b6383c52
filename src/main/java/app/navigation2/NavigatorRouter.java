/*
 * A static facade over a shared NavController and FragmentManager, which init must install before
 * any navigation; until then the navigate methods return silently. Router path strings resolve to
 * destination ids and class names through NavigatorConfig, where 0 or null means unknown. Forward
 * and back navigation both first post to btn_back_home_show_key according to
 * FragmentBackStack.size(). The notify methods post status strings on go_home_back_key.
 */
package app.navigation2;

import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.navigation.NavController;
import androidx.navigation.NavOptions;
import androidx.navigation.fragment.FragmentNavigator;

import com.pelmezo.lib_common.navigator.Destination;

import app.navigation.FragmentBackStack;
import app.navigation.config.NavigatorConfig;
import com.pelmezo.lib_common.livedatabus.AppEventBus;
import app.util2.Logger2;
import app.util2.StringUtils;

import java.util.HashMap;

public class NavigatorRouter {

    public static NavController navController;
    public static FragmentManager fragmentManager;

    /**
     * Passing a null NavController makes every navigate call a no-op again.
     */
    public static void init(NavController nav,FragmentManager fragment){
        navController = nav;
        fragmentManager = fragment;
    }

    public static void navigate(@Nullable String routerPath) {
        if (navController == null) {
            return;
        }
        navigate(routerPath,null);
    }

    public static void navigate(@Nullable String routerPath, @Nullable Bundle args) {
        if (navController == null) {
            return;
        }
        navigate(routerPath,args,null);
    }

    public static void navigate(@Nullable String routerPath, @Nullable Bundle args,@Nullable NavOptions navOptions) {
        if (navController == null) {
            return;
        }
        // A path missing from the config yields 0, which is logged and dropped instead of being
        // passed to NavController.
        int resId = getDestinationId(routerPath);
        if (resId == 0) {
            Logger2.info("NavigatorRouter", " resId  " + resId);
            return;
        }
        // The size is read before navigating, so it counts only existing entries: two or more
        // posts true, while zero or one posts false.
        int stackSize = FragmentBackStack.size();
        if(stackSize >1){
            AppEventBus.getInstance().getChannel("btn_back_home_show_key", Boolean.class).postValue(true);
        }else{
            AppEventBus.getInstance().getChannel("btn_back_home_show_key", Boolean.class).postValue(false);
        }
        navController.navigate(resId, args,navOptions);

    }

    /**
     * Goes back by navigating forward to the destination id stored in the last FragmentBackStack
     * entry, with that entry's Bundle as args. An empty stack posts "error" on go_home_back_key
     * instead.
     */
    public static void navigateBackStack() {
        if (navController == null) {
            return;
        }
        int backStackSize = FragmentBackStack.size();
        if(backStackSize ==0){
            Logger2.info("NavigatorRouter"," backStackSize is 0 ");
            notifyError();
            return;
        }
        // The threshold differs from navigate's: sizes 1 to 3 post false, and 4 or more post true.
        if(backStackSize <4){
            AppEventBus.getInstance().getChannel("btn_back_home_show_key", Boolean.class).postValue(false);
        }else{
            AppEventBus.getInstance().getChannel("btn_back_home_show_key", Boolean.class).postValue(true);
        }
        Bundle args = FragmentBackStack.peekLast();
        // A null entry ends the call without navigating and without posting an error.
        if(args != null){
            // The tag text is parsed as the destination id; for example, tag "123" gives id 123. A
            // result of 0 stops the call after logging. fragment_back_key is set to true on this
            // same Bundle before it is passed as args.
            String fragmentTag = args.getString("fragment_tag_key");
            args.putBoolean("fragment_back_key",true);
            int resId = StringUtils.parseInt(fragmentTag);
            if (resId == 0) {
                Logger2.error("NavigatorRouter", " resId is 0 ");
                return;
            }
            navController.navigate(resId, args);
        }
    }

    /**
     * All three notify methods post on go_home_back_key and differ only in the value: empty,
     * "error" or "ClearTask".
     */
    public static void notifyReset() {
        AppEventBus.getInstance().getChannel("go_home_back_key", String.class).postValue("");
    }

    public static void notifyError() {
        AppEventBus.getInstance().getChannel("go_home_back_key", String.class).postValue("error");
    }

    public static void notifyClearTask() {
        AppEventBus.getInstance().getChannel("go_home_back_key", String.class).postValue("ClearTask");
    }


    /**
     * Returns 0 for an empty path, a null or empty config, or a path with no entry. Only the null
     * or empty config case is logged.
     */
    public static int getDestinationId(String routerPath) {
        if (TextUtils.isEmpty(routerPath)) {
           return 0;
        }
        HashMap<String, Destination> destConfig = NavigatorConfig.getDestinations();
        if (destConfig == null || destConfig.isEmpty()) {
            Logger2.info("NavigatorRouter", " destConfig  size " + ((destConfig == null) ? String.valueOf(0) : destConfig.size()));
        } else {
            Destination destination = destConfig.get(routerPath);
            if (destination != null) {
               return destination.getId();
            }
        }
        return 0;
    }

    /**
     * Performs the same lookup as getDestinationId but returns the class name, or null in the same
     * cases, without logging.
     */
    public static String getClassName(String routerPath) {
        if (TextUtils.isEmpty(routerPath)) {
            return null;
        }
        HashMap<String, Destination> destConfig = NavigatorConfig.getDestinations();
        if (destConfig != null && !destConfig.isEmpty()) {
            Destination destination = destConfig.get(routerPath);
            if (destination != null) {
               return  destination.getClassName();
            }
        }
        return null;
    }

    /**
     * Returns the current destination only when it is a FragmentNavigator.Destination. Any other
     * destination type, or no destination, gives null.
     */
    public static FragmentNavigator.Destination getCurrentFragmentDestination(){
        if(navController.getCurrentDestination() instanceof FragmentNavigator.Destination){
            FragmentNavigator.Destination destination = (FragmentNavigator.Destination) navController.getCurrentDestination();
            if(destination != null){
                return destination;
            }
        }
        return null;
    }

    public static Fragment getPrimaryFragment(){
        if(fragmentManager == null){
            Logger2.error("NavigatorRouter", " sFragmentManager is null ");
            return null;
        }
        Fragment primaryFragment = fragmentManager.getPrimaryNavigationFragment();
        if(primaryFragment == null){
            Logger2.error("NavigatorRouter", "  primaryFragment "+primaryFragment);
            return null;
        }
        Logger2.error("NavigatorRouter", "primaryFragment  "+primaryFragment.getClass().getName());
        return primaryFragment;
    }


    /**
     * Compares the configured class name with the exact runtime class of the primary fragment, so
     * a subclass does not match. A null manager, a blank path, no primary fragment or an unknown
     * path all give false.
     */
    public static boolean isCurrentFragment(String routerPath) {
        if (fragmentManager == null) {
            return false;
        }
        if (StringUtils.isBlank(routerPath)) {
            return false;
        }
        Fragment primaryFragment = fragmentManager.getPrimaryNavigationFragment();
        if (primaryFragment == null) {
            return false;
        }
        String className = getClassName(routerPath);
        if(StringUtils.isNotBlank(className) && className.equals(primaryFragment.getClass().getName())){
            Logger2.info("NavigatorRouter"," className "+className+" routerPath "+routerPath);
            return true;
        }
        return false;
    }
}
