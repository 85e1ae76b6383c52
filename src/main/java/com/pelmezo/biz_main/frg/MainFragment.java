/*
 * Builds the main screen from three child fragments declared in its layout: the page container,
 * the top bar and the logo. After binding them it collects their header views into a map keyed by
 * TopFrgViewEnum keys. A message-bus channel uses that map to show or hide single header items,
 * and a second channel switches the background. onResume restores the default background, stops
 * any running screen cast and, in portrait, asks the system to leave the vertical video app.
 */
package com.pelmezo.biz_main.frg;

import android.os.Bundle;
import android.os.RemoteException;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Observer;

import com.pelmezo.biz_main.R;
import com.pelmezo.lib_common.enums.TopFrgViewEnum;
import com.pelmezo.lib_common.router.arouter.IGameService;

import com.pelmezo.lib_common.livedatabus.MessageBus;
import app.score.config.AddressManager;
import device.display.DeviceType;
import device.display.ScreenUtil;
import app.navigation2.NavigatorRouter;
import app.score.ui.ServiceLocator;
import app.service.callback.SystemApiHelper;
import app.util2.Logger2;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

public class MainFragment extends Fragment {
    public ContainerFragment containerFragment;
    public TopFragment topFragment;
    public LogoFragment logoFragment;
    /**
     * Header views by TopFrgViewEnum key, filled once in onCreateView; only keys present here can
     * be toggled by home_top_view_show_key.
     */
    public Map<String, View> viewMap = new HashMap<>();



    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        //装载部件
        View rootView = inflater.inflate(R.layout.fragment_home, container, false);

        FragmentManager manager = getChildFragmentManager();
        bindContainerFragment(manager);
        bindTopFragment(manager);
        bindLogoFragment(manager);



        // Must follow the bind calls, because it reads views from the bound top and logo
        // fragments.
        initTopViewMap();
        initListener();
        return rootView;
    }

    public final void bindContainerFragment(FragmentManager manager) {
        containerFragment = (ContainerFragment) manager.findFragmentById(R.id.fl_content);
    }

    public final void bindLogoFragment(FragmentManager manager) {
        logoFragment = (LogoFragment) manager.findFragmentById(R.id.logo_frg);
    }

    public final void bindTopFragment(FragmentManager manager) {
        topFragment = (TopFragment) manager.findFragmentById(R.id.top_frg);
    }

    public ContainerFragment getContainerFragment() {
        return containerFragment;
    }

    public final void initTopViewMap() {

        viewMap.put(TopFrgViewEnum.LOGO.key, logoFragment.getLogoView());
        viewMap.put(TopFrgViewEnum.SEARCH.key, topFragment.getSearchView());
        // TopFragment returns null for phone and server entries it has already set to GONE, so
        // those entries get no key and later toggle messages for them change nothing.
        View phoneView = topFragment.getPhoneView();
        if (phoneView != null) {
            viewMap.put(TopFrgViewEnum.PHONE.key, phoneView);
        }
        View serverView = topFragment.getServerView();
        if (serverView != null) {
            viewMap.put(TopFrgViewEnum.SERVER.key, serverView);
        }
        // The language button is mapped only when the setting enables languages.
        boolean languageEnabled = AddressManager.getInstance().getSettingsReader().isLanguageEnabled();
        if (languageEnabled) {
            View languageView = topFragment.getLanguageView();
            if (languageView != null) {
                viewMap.put(TopFrgViewEnum.LANGUAGE.key, languageView);
            }
        }

    }


    public final void initListener() {
        MessageBus.get().withType("main_home_bg_key", Integer.class).observe(getViewLifecycleOwner(), new Observer<Integer>() {
            @Override
            public void onChanged(Integer value) {
               // 0 picks the default background (the A40 variant on that device) and 1 an
               // alternate one; other values leave it unchanged.
               if(value == 0){

                   if (DeviceType.isA40()) {
                       getView().setBackgroundResource(R.drawable.a40_main_thunder_bg);
                   } else {
                       getView().setBackgroundResource(R.drawable.main_thunder_bg);
                   }
               }else if(value == 1){

                   getView().setBackgroundResource(R.drawable.home_xiao_ai_bg);
               }

            }
        });

        MessageBus.get().withType("home_top_view_show_key", Map.class).observe(getViewLifecycleOwner(), new Observer<Map>() {
            @Override
            public void onChanged(Map map) {
                if(map != null){
                    Set entrySet = map.entrySet();
                    for (Object value : entrySet) {
                        Map.Entry<String, Boolean> entry = ((Map.Entry) value);
                        String key = entry.getKey();
                        Boolean visible = entry.getValue();
                        View view = viewMap.get(key);
                        View serverView = null;
                        // The phone key also drives the server entry, so both show or hide
                        // together; a map with the PHONE key set to false hides both.
                        if (TopFrgViewEnum.PHONE.key.equals(key)) {
                            serverView = viewMap.get(TopFrgViewEnum.SERVER.key);
                        }
                        if(view != null){
                            if (visible) {
                                boolean curShowSpace = NavigatorRouter.isCurrentFragment("/biz_home/home/SpaceFragment");
                                boolean curShowSongOrder = NavigatorRouter.isCurrentFragment("/biz_home/home/SongOrderFragment");
                                boolean curShowSinger = NavigatorRouter.isCurrentFragment("/biz_home/home/SingerListFragment");
                                // While one of these pages is current, a show request ends the
                                // whole callback here, so this entry and any entry not yet visited
                                // stay as they are.
                                if (curShowSongOrder || curShowSpace || curShowSinger) {
                                    Logger2.info("MainFragment", "  curShowSongOrder " + curShowSongOrder + " curShowSpace " + curShowSpace + " curShowSinger " + curShowSinger);
                                    return;
                                }
                                if (serverView != null) {
                                    serverView.setVisibility(View.VISIBLE);
                                }
                                view.setVisibility(View.VISIBLE);
                            } else {
                                view.setVisibility(View.GONE);
                                if (serverView != null) {
                                    serverView.setVisibility(View.GONE);
                                }
                            }
                        }


                    }

                }


            }
        });

    }

    @Override
    public void onResume() {
        super.onResume();
        // Resetting here undoes an alternate background set through main_home_bg_key whenever the
        // screen resumes.
        if (DeviceType.isA40()) {
            getView().setBackgroundResource(R.drawable.a40_main_thunder_bg);
        } else {
            getView().setBackgroundResource(R.drawable.main_thunder_bg);
        }

        IGameService gameService = ServiceLocator.getGameService();
        if (gameService != null) {
            if (gameService.isScreenCast()) {
                gameService.stopScreenCast(false);
            }
        }

        // In portrait a RemoteException from the system call is only printed and does not stop the
        // resume.
        if (ScreenUtil.isPortraitMode()) {
            try {
                SystemApiHelper.getInstance().exitVerticalVideoApp();
            } catch (RemoteException e) {
                e.printStackTrace();
            }
        }


    }
}
