/*
 * Hosts the page area: it inflates a layout holding a NavHostFragment, keeps that host's child
 * FragmentManager, and drives a home-back button above it. Two message-bus channels feed it: one
 * asks to go home or to clear the page stack, and the other shows or hides the back button. Both
 * clear methods remove fragments from the nav host's manager in one synchronous transaction and
 * then trim FragmentBackStack to match, so they must run only after onCreateView has set
 * fragmentManager.
 */
package com.pelmezo.biz_main.frg;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;
import androidx.navigation.fragment.NavHostFragment;

import com.pelmezo.biz_main.R;
import com.pelmezo.lib_common.navigator.NavParams;

import com.pelmezo.lib_common.livedatabus.MessageBus;
import app.navigation2.NavigatorRouter;
import app.score.ui.ServiceLocator;
import app.navigation.FragmentBackStack;
import app.navigation.config.NavigatorConfig;
import app.util2.Logger2;
import app.util2.StringUtils;
import app.util2.ThreadUtils;

import java.util.List;

/**
 * description: 页面容器.
 */

public class ContainerFragment extends Fragment {

    public ImageView homeBackView;

    /**
     * Child manager of the nav host, not of this fragment; set in onCreateView and read by both
     * clear methods.
     */
    public FragmentManager fragmentManager;



    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View contentView = inflater.inflate(R.layout.frg_container, container, false);
        homeBackView = contentView.findViewById(R.id.btn_home_back);
        homeBackView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Taps that ThreadUtils.isRapidClick(300L) reports as rapid are dropped, so a
                // burst of taps triggers a single reset.
                if (ThreadUtils.isRapidClick(300L)) {
                    return;
                }
                homeBackView.setVisibility(View.INVISIBLE);
                NavigatorRouter.notifyReset();
            }
        });

        // The layout must contain a NavHostFragment with id nav_fragment, or the cast or the next
        // line fails.
        NavHostFragment navHostFragment = (NavHostFragment) getChildFragmentManager().findFragmentById(R.id.nav_fragment);
        fragmentManager = navHostFragment.getChildFragmentManager();

        // A non-null bundle means the fragment is being recreated, so the restored pages are
        // removed and the back-stack record is emptied.
        if (savedInstanceState != null) {
            clearAllStack();
        }

        initListener();
        return contentView;
    }

    /**
     * Removes every page in the nav host, main tabs included; commitNowAllowingStateLoss applies
     * the removal at once, even after state has been saved.
     */
    public void clearAllStack() {
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        List<Fragment> fragmentList = fragmentManager.getFragments();
        Logger2.info("ContainerFragment", "clearAllStack: " + fragmentList.size());
        for (int i = 0; i < fragmentList.size(); i++) {
            Fragment fragment = fragmentList.get(i);
            transaction.remove(fragment);
        }
        transaction.commitNowAllowingStateLoss();

        FragmentBackStack.clearIfNotEmpty();
    }

    /**
     * 清空数据，只保留底部的Tab
     */
    public void clearStackExceptKept() {
        // Same as clearAllStack except that fragments whose class name NavigatorConfig marks as a
        // main tab stay, and FragmentBackStack.keepBottom trims the record to match.
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        List<Fragment> fragmentList = fragmentManager.getFragments();
        for (int i = 0; i < fragmentList.size(); i++) {
            Fragment fragment = fragmentList.get(i);
            String tag = fragment.getClass().getName();
            boolean kept = NavigatorConfig.isMainTabClass(tag);
            if (!kept) {
                transaction.remove(fragment);
            }
        }
        transaction.commitNowAllowingStateLoss();

        FragmentBackStack.keepBottom();
    }


    /**
     * Observers are bound to the host context cast to LifecycleOwner, not to this fragment's view,
     * so that context must implement LifecycleOwner.
     */
    public final void initListener() {
        MessageBus.get().withType("go_home_back_key", String.class).observe((LifecycleOwner) getContext(), new Observer<String>() {
            @Override
            public void onChanged(String value) {
                // A blank value while HomeFragment is current does nothing, and "ClearTask" only
                // clears to the tabs; anything else clears and opens home. Example: an empty value
                // while SpaceFragment is current falls through to the navigation below.
                boolean curShowHome = StringUtils.isBlank(value) && NavigatorRouter.isCurrentFragment("/biz_home/home/HomeFragment");
                if (curShowHome) {
                    Logger2.info("ContainerFragment", "  cur show home ");
                    return;
                }

                if ("ClearTask".equals(value)) {
                    clearStackExceptKept();
                    return;
                }

                clearStackExceptKept();
                Bundle bundle = new Bundle();
                NavParams.Builder builder = new NavParams.Builder();
                builder.setReusePage(true);
                NavParams navParams = builder.build();
                bundle.putParcelable("nav_params_key", navParams);
                NavigatorRouter.navigate("/biz_home/home/HomeFragment", bundle);
                homeBackView.setVisibility(View.INVISIBLE);

            }
        });

        MessageBus.get().withType("btn_back_home_show_key", Boolean.class).observe((LifecycleOwner) getContext(), new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean isShowView) {
                // True shows the button unless a party mode is on or the party theme, space, song
                // order or search page is current; false always hides it.
                if (isShowView) {
                    boolean electronicMusicModel = ServiceLocator.getPartyService().isElectronicMusicModel();
                    boolean isShowPartyTheme = NavigatorRouter.isCurrentFragment("/biz_party/PartyThemeFragment");
                    boolean isShowSpace = NavigatorRouter.isCurrentFragment("/biz_home/home/SpaceFragment");
                    boolean isShowSongOrder = NavigatorRouter.isCurrentFragment("/biz_home/home/SongOrderFragment");
                    boolean isShowSearch = NavigatorRouter.isCurrentFragment("/biz_search/search/SearchFragment");
                    boolean isQuietBarModel = ServiceLocator.getPartyService().isQuietBarModel();


                    if (electronicMusicModel || isShowPartyTheme || isShowSpace  || isShowSongOrder || isQuietBarModel || isShowSearch) {
                        Logger2.info("ContainerFragment", "  electronicMusicModel " + electronicMusicModel + " isShowPartyTheme " + isShowPartyTheme + " isQuietBarModel " + isQuietBarModel);
                        homeBackView.setVisibility(View.INVISIBLE);
                        return;
                    }

                    homeBackView.setVisibility(View.VISIBLE);
                } else {
                    homeBackView.setVisibility(View.INVISIBLE);
                }
            }
        });
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
    }


}
