/*
 * Runs the top bar: the search, phone-song and self-service entries and the language button.
 * initView registers for language changes, picks which entries show from settings, chip info and
 * ERP configuration, and wires the clicks; onDestroy removes the listener. Each popup is held in a
 * field that its own onDismiss clears, so one tap or bus event opens it and the next closes it.
 * MainFragment reads the entries through the getters, which return null for hidden phone and
 * server entries.
 */
package com.pelmezo.biz_main.frg;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.pelmezo.biz_main.R;
import com.pelmezo.biz_main.databinding.FragmentTopBinding;
import com.pelmezo.biz_main.frg.viewmodel.TopFragmentViewModel;
import com.pelmezo.lib_base.base.fragment.BaseFragment;
import com.pelmezo.lib_common.language.LanguageType;
import com.pelmezo.lib_common.reported.entity.EventFunction;

import com.pelmezo.lib_common.livedatabus.MessageBus;
import app.call.manager.CallManager;
import app.score.config.AddressManager;
import device.display.ScreenUtil;
import device.chip.ChipClient;
import app.language.LanguageChangeListener;
import app.language.LanguageManager;
import app.report.EventBatcher;
import app.ui.ViewUtils;
import app.navigation2.NavigatorRouter;
import app.score.ui.ServiceLocator;
import app.control2.LanguagePopView;
import app.control2.PhoneQrPopView;
import app.util2.AppInstance;
import app.util2.ToastUtils;

public class TopFragment extends BaseFragment<TopFragmentViewModel, FragmentTopBinding> implements View.OnClickListener, LanguageChangeListener {
    public static final String TAG = TopFragment.class.getSimpleName();

    /**
     * Non-null while the phone QR popup is open; cleared by that popup's onDismiss.
     */
    public PhoneQrPopView phoneQrCodePopup;
    public LanguagePopView languagePopup;


    @Override
    public int getLayoutViewId() {
        return R.layout.fragment_top;
    }

    @Override
    public void initView() {
        LanguageManager.getInstance().addListener(this);
        boolean isLanguageVisible = AddressManager.getInstance().getSettingsReader().isLanguageEnabled();
        if(isLanguageVisible && !ChipClient.getChipInfo().isUnknownChip()){
            mBinding.btnLanguage.setVisibility(View.VISIBLE);
            mBinding.btnLanguage.setBackgroundResource(mViewModel.getLanguageIcon());
        }else {
            mBinding.btnLanguage.setVisibility(View.GONE);
        }

        mBinding.clSearchView.setOnClickListener(this);
        mBinding.clPhoneSong.setOnClickListener(this);
        mBinding.clSelfServiceOrder.setOnClickListener(this);
        mBinding.btnLanguage.setOnClickListener(this);

        updateTopViews();

        // Bound to this fragment's view lifecycle. Each event toggles the popup, so a second event
        // closes it.
        MessageBus.get().with("language_pop_key").observe(getViewLifecycleOwner(), new Observer<Object>() {
            @Override
            public void onChanged(Object value) {
                showLanguagePopView();
            }
        });

    }

    /**
     * ERP-server-only with the server icon enabled only swaps the self-service icon. On an unknown
     * chip the entry stays, with the server icon, only for a first or second ERP that is not
     * self-hosted. Every other case hides it and, in portrait, widens the phone entry so its
     * description shows.
     */
    public final void updateTopViews() {
        if (ChipClient.getChipInfo().isUnknownChip()){
            mBinding.clPhoneSong.setVisibility(View.GONE);
        }

        //电话点歌和自助点歌
        if (CallManager.getInstance().isErpServerOnly() && AddressManager.getInstance().getSettingsReader().isServerIconEnabled()) {
            mBinding.ivSelfServiceOrder.setImageResource(ViewUtils.getDrawableId("top_server_icon"));
        } else if (ChipClient.getChipInfo().isUnknownChip()) {
            if (CallManager.getInstance().isFirstErp() || CallManager.getInstance().isSecondErp()) {
                if(CallManager.getInstance().isErpSelfHosted()){
                    mBinding.clSelfServiceOrder.setVisibility(View.GONE);
                }else {
                    mBinding.ivSelfServiceOrder.setImageResource(ViewUtils.getDrawableId("top_server_icon"));
                }
            } else {
                mBinding.clSelfServiceOrder.setVisibility(View.GONE);
            }

        } else {
            mBinding.clSelfServiceOrder.setVisibility(View.GONE);
            boolean portraitMode = ScreenUtil.isPortraitMode();
            if (portraitMode) {
                // The phone entry becomes 144dp wide with a 30dp right margin, and its icon is
                // anchored top-left with 25dp and 15dp margins and its right and bottom
                // constraints unset, making room for the description.
                ViewGroup.LayoutParams layoutParams = mBinding.clPhoneSong.getLayoutParams();
                if (layoutParams instanceof ConstraintLayout.LayoutParams) {
                    ((ConstraintLayout.LayoutParams) layoutParams).rightMargin = getResources().getDimensionPixelOffset(R.dimen.res_dp_30);
                }
                layoutParams.width = getResources().getDimensionPixelOffset(R.dimen.res_dp_144);
                mBinding.tvPhoneSongDes.setVisibility(View.VISIBLE);
                ViewGroup.LayoutParams layoutParamsPhone = mBinding.ivPhoneSong.getLayoutParams();
                if (layoutParamsPhone instanceof ConstraintLayout.LayoutParams) {
                    ((ConstraintLayout.LayoutParams) layoutParamsPhone).setMargins(getResources().getDimensionPixelOffset(R.dimen.res_dp_25), getResources().getDimensionPixelOffset(R.dimen.res_dp_15), 0, 0);
                    ((ConstraintLayout.LayoutParams) layoutParamsPhone).rightToRight = ConstraintLayout.LayoutParams.UNSET;
                    ((ConstraintLayout.LayoutParams) layoutParamsPhone).bottomToBottom = ConstraintLayout.LayoutParams.UNSET;
                }
            }
        }
    }

    public View getLanguageView(){
        return mBinding.btnLanguage;
    }
    public View getPhoneView() {
        // Null when hidden, so MainFragment leaves this entry out of its header map.
        if (mBinding.clPhoneSong.getVisibility() == View.GONE) {
            return null;
        }
        return mBinding.clPhoneSong;
    }

    public View getServerView() {
        if(mBinding.clSelfServiceOrder.getVisibility() == View.GONE){
            return null;
        }
        return mBinding.clSelfServiceOrder;
    }

    public View getSearchView() {
        return mBinding.clSearchView;
    }

    @Override
    public void initData() {

    }

    @Override
    public TopFragmentViewModel getViewModel() {
        return new ViewModelProvider(this, ViewModelProvider.AndroidViewModelFactory.getInstance(AppInstance.getApplication())).get(TopFragmentViewModel.class);
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.cl_search_view) {
            // Reports the tap with the primary page's class name and a label telling the home page
            // from secondary pages; the search page opens even when no primary fragment is found.
            Fragment fragment = NavigatorRouter.getPrimaryFragment();
            if (fragment != null) {
                String fragmentName = fragment.getClass().getSimpleName();
                EventBatcher eventBatcher = EventBatcher.getInstance();
                EventFunction.EventFunctionBuilder builder = new EventFunction.EventFunctionBuilder();
                builder.setStr12(fragmentName.equals("HomeFragment") ? "主页面搜索条" : "二级页搜索条");
                builder.setStr22("搜索");
                builder.setStr32(fragmentName);
                eventBatcher.report(builder.build());
            }

            NavigatorRouter.navigate("/biz_search/search/SearchFragment");
        } else if (view.getId() == R.id.cl_phone_song) {
            showPhoneQrCodePopView();
        } else if (view.getId() == R.id.cl_self_service_order) {
            // startLTERP needs a server name equal to the fixed name below and a non-empty third
            // ERP IP; isHasErpIp is true when that IP is empty. Any other non-empty name calls
            // startSYERP. Otherwise, including that name with no IP, a not-configured toast shows.
            CallManager callManager = CallManager.getInstance();
            boolean hasErpName = callManager.hasErpServerName();
            boolean isLtErpServerName = "利通ERP".equals(callManager.getErpServerName());
            boolean isHasErpIp = TextUtils.isEmpty(callManager.getThirdErpIp());
            if (hasErpName && isLtErpServerName && !isHasErpIp) {
                ServiceLocator.getGameService().startLTERP(getContext());
            } else if (hasErpName && !isLtErpServerName) {
                ServiceLocator.getGameService().startSYERP(getContext());
            } else {
                ToastUtils.showShort(getContext(), AppInstance.getApplication().getString(R.string.home_service_not_config));
            }

        } else if (view.getId() == R.id.btn_language) {
            showLanguagePopView();
        }
    }

    public final void showLanguagePopView() {
        // The field is set only after show() and cleared by onDismiss, so it follows the open
        // popup.
        if (languagePopup != null) {
            languagePopup.dismiss();
            return;
        }
        LanguagePopView languagePopup = new LanguagePopView(getContext()) {
            @Override
            public void onDismiss() {
                super.onDismiss();
                TopFragment.this.languagePopup = null;
            }
        };
        languagePopup.show();
        this.languagePopup = languagePopup;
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
    public void onDestroy() {
        super.onDestroy();
        // Pairs with addListener in initView; after removal, language changes no longer reach this
        // fragment.
        LanguageManager.getInstance().removeListener(this);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onLanguageChangeListener(LanguageType languageType) {
        // The search description is refreshed only in landscape, while the other two descriptions
        // and the language icon are refreshed on every change.
        if (!ScreenUtil.isPortraitMode()) {
            mBinding.tvMainSearchDes.setText(AppInstance.getApplication().getString(R.string.top_search_desc));
        }
        mBinding.tvPhoneSongDes.setText(AppInstance.getApplication().getString(R.string.top_phone_desc));
        mBinding.tvSelfServiceOrderDes.setText(AppInstance.getApplication().getString(R.string.top_self_service_order_desc));
        //多语言图标切换
        mBinding.btnLanguage.setBackgroundResource(mViewModel.getLanguageIcon());
    }


    public final void showPhoneQrCodePopView() {
        // Same toggle as showLanguagePopView, for the phone QR popup.
        if (phoneQrCodePopup != null) {
            phoneQrCodePopup.dismiss();
            return;
        }
        PhoneQrPopView phoneQrPopView = new PhoneQrPopView(getContext()) {
            @Override
            public void onDismiss() {
                super.onDismiss();
                TopFragment.this.phoneQrCodePopup = null;
            }
        };
        phoneQrPopView.show();
        this.phoneQrCodePopup = phoneQrPopView;
    }
}
