/*
 * Screen for picking one of four party modes (electronic music, birthday, propose, quiet bar) and
 * starting it. initView restores the mode PartyManager last reported, then the radio group
 * listener keeps mPartyModelEnum, the title, description, background and start button label in
 * step with the checked button. The start button first checks AddressManager's locked and
 * open-room state, then switchPartyModel either toggles an ElectronicPopup (electronic and quiet
 * modes) or navigates to the theme screen (birthday and propose). Theme resources load
 * asynchronously from onStart and again whenever a theme mode is chosen before its themes are
 * present.
 */
package com.pelmezo.biz_party.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import com.pelmezo.annotation.FragmentDestination;
import com.pelmezo.biz_party.R;
import com.pelmezo.biz_party.RadioGroupView;
import com.pelmezo.biz_party.databinding.PartyHomeFrgBinding;
import com.pelmezo.biz_party.play.PartyManager;
import com.pelmezo.lib_base.base.fragment.BaseContentFragment;
import com.pelmezo.lib_base.base.vm.BaseViewModel;
import com.pelmezo.lib_common.enums.PartyModelEnum;
import com.pelmezo.lib_common.wrap.DataBinderMapperImplType;

import app.party.popup.ElectronicPopup;
import app.navigation2.NavigatorRouter;
import app.score.config.AddressManager;
import app.ui.DataBindingHelper;
import app.util2.AppInstance;
import app.util2.Logger2;
import app.util2.ResUtils;
import app.util2.ThreadUtils;
import app.util2.ToastUtils;

import org.jetbrains.annotations.NotNull;

@FragmentDestination
public class PartyHomeFragment extends BaseContentFragment<BaseViewModel, PartyHomeFrgBinding> {

    /**
     * Current mode, read by switchPartyModel and passed to the popup or theme screen; it starts as
     * electronic music to match the default branch of initView.
     */
    public PartyModelEnum mPartyModelEnum = PartyModelEnum.ELECTRONIC_MUSIC;

    /**
     * Non-null only while a popup created here has not yet dismissed, which lets
     * showElectronicPopViewView act as a toggle.
     */
    public ElectronicPopup mElectronicPopView;

    @Override
    public int getLayoutViewId() {

        return R.layout.party_home_frg;
    }

    @Override
    public boolean isSpendEvent() {
        return true;
    }

    @Override
    public void initView() {
        // A null model, or electronic music, takes the else branch; any other value that is
        // neither birthday nor quiet bar is shown as propose.
        PartyModelEnum partyModelEnum = PartyManager.getInstance().getPartyModel();
        if(partyModelEnum != null && partyModelEnum != PartyModelEnum.ELECTRONIC_MUSIC) {
            if (partyModelEnum == PartyModelEnum.BIRTHDAY) {
                mPartyModelEnum = PartyModelEnum.BIRTHDAY;
                mBinding.tvModelTitle.setText(AppInstance.getApplication().getString(R.string.birthday_title));
                mBinding.tvContent.setText(AppInstance.getApplication().getString(R.string.birthday_party_content));
                mBinding.rootLayout.setBackgroundResource(R.drawable.img_birthday_big_bg);
                // The checked-change listener is registered further down, so this initial state is
                // set directly rather than through it.
                mBinding.birthdayModel.setChecked(true);
            } else if (partyModelEnum == PartyModelEnum.QUIET_BAR) {
                mPartyModelEnum = PartyModelEnum.QUIET_BAR;
                mBinding.tvModelTitle.setText(AppInstance.getApplication().getString(R.string.quiet_party_item_title));
                mBinding.tvContent.setText(AppInstance.getApplication().getString(R.string.quiet_party_content));
                mBinding.rootLayout.setBackgroundResource(R.drawable.img_quiet_big_bg);
                mBinding.quietModel.setChecked(true);
            } else {
                mPartyModelEnum = PartyModelEnum.PROPOSE;
                mBinding.tvModelTitle.setText(AppInstance.getApplication().getString(R.string.propose_title));
                mBinding.tvContent.setText(AppInstance.getApplication().getString(R.string.propose_party_content));
                mBinding.rootLayout.setBackgroundResource(R.drawable.img_propose_big_bg);
                mBinding.proposeModel.setChecked(true);
            }
        }else{
            mBinding.tvModelTitle.setText(AppInstance.getApplication().getString(R.string.electronic_party_item_title));
            mBinding.rootLayout.setBackgroundResource(R.drawable.img_electronic_big_bg);
            mBinding.tvContent.setText(AppInstance.getApplication().getString(R.string.electronic_party_content));
            mBinding.electronicModel.setChecked(true);
        }

        mBinding.btnStart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The locked check runs first, so when both locked is true and the room is not
                // open, only the no_add_song toast appears.
                boolean canOrderSong =  AddressManager.getInstance().isOpenRoom();
                boolean  isNoAddSong = AddressManager.getInstance().isLocked();
                Logger2.info("BaseContentFragment", "  canOrderSong  " + canOrderSong +" isNoAddSong "+isNoAddSong);
                if(isNoAddSong){
                    ToastUtils.showShort(AppInstance.getApplication(), AppInstance.getApplication().getString(com.pelmezo.biz_main.R.string.no_add_song));
                }else   if(!canOrderSong){
                    ToastUtils.showShort(AppInstance.getApplication(),AppInstance.getApplication().getString(com.pelmezo.biz_main.R.string.order_song_not_open_room_alert));
                }else {
                    switchPartyModel();
                }
            }
        });

        mBinding.tvBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Taps that ThreadUtils.isRapidClick flags with the 300L threshold are dropped, so
                // a double tap does not call back twice.
                if (ThreadUtils.isRapidClick(300L)) {
                    Logger2.info("BaseContentFragment", " fastClick  ");
                    return;
                }

                back();
            }
        });

        mBinding.rgBtnContainer.setOnCheckedChangeListener(new RadioGroupView.OnCheckedIdChangeListener() {
            @Override
            public void onCheckedIdChanged(RadioGroupView group, int checkedId) {
                // Electronic and quiet modes get the direct_start label and birthday and propose
                // get enter_party, matching switchPartyModel, where the first two open a popup and
                // the last two open the theme screen.
                if (checkedId == R.id.electronic_model) {
                    mBinding.btnStart.setText(ResUtils.getString4(R.string.direct_start));
                    mPartyModelEnum = PartyModelEnum.ELECTRONIC_MUSIC;
                    mBinding.tvModelTitle.setText(AppInstance.getApplication().getString(R.string.electronic_party_item_title));
                    mBinding.rootLayout.setBackgroundResource(R.drawable.img_electronic_big_bg);
                    mBinding.tvContent.setText(AppInstance.getApplication().getString(R.string.electronic_party_content));
                } else if (checkedId == R.id.birthday_model) {
                    mBinding.btnStart.setText(ResUtils.getString4(R.string.enter_party));
                    mPartyModelEnum = PartyModelEnum.BIRTHDAY;
                    mBinding.rootLayout.setBackgroundResource(R.drawable.img_birthday_big_bg);
                    mBinding.tvModelTitle.setText(AppInstance.getApplication().getString(R.string.birthday_title));
                    mBinding.tvContent.setText(AppInstance.getApplication().getString(R.string.birthday_party_content));
                } else if(checkedId == R.id.propose_model){
                    mBinding.btnStart.setText(ResUtils.getString4(R.string.enter_party));
                    mPartyModelEnum = PartyModelEnum.PROPOSE;
                    mBinding.rootLayout.setBackgroundResource(R.drawable.img_propose_big_bg);
                    mBinding.tvModelTitle.setText(AppInstance.getApplication().getString(R.string.propose_title));
                    mBinding.tvContent.setText(AppInstance.getApplication().getString(R.string.propose_party_content));
                }else if(checkedId == R.id.quiet_model){
                    mBinding.btnStart.setText(ResUtils.getString4(R.string.direct_start));
                    mPartyModelEnum = PartyModelEnum.QUIET_BAR;
                    mBinding.rootLayout.setBackgroundResource(R.drawable.img_quiet_big_bg);
                    mBinding.tvModelTitle.setText(AppInstance.getApplication().getString(R.string.quiet_party_item_title));
                    mBinding.tvContent.setText(AppInstance.getApplication().getString(R.string.quiet_party_content));

                }
            }
        });
    }

    private void checkPartyResource() {
            // Only starts a load when the electronic resources are not prepared; since onStart
            // calls this, each return to the screen retries a load that has not finished.
            if (!PartyManager.getInstance().isElectronicPrepared()) {
                PartyManager.getInstance().loadPartyAsync();
            }
    }


    @Override
    public BaseViewModel getViewModel() {
        // Scoped to this fragment through ViewModelProvider(this), so repeated calls during its
        // lifetime return the same instance.
        BaseViewModel baseViewModel = new ViewModelProvider(this, ViewModelProvider.AndroidViewModelFactory
                .getInstance(requireActivity().getApplication())).get(BaseViewModel.class);
        return baseViewModel;
    }

    @Override
    public void initData() {
    }

    @Override
    public void onStart() {
        super.onStart();
        checkPartyResource();
    }

    @Override
    public View onCreateView(@NotNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // With the layout returned here this branch is always taken; the helper branch inflates
        // through the BIZ_PARTY mapper when getLayoutViewId yields another layout.
        if(getLayoutViewId() == R.layout.party_home_frg){
            mBinding = DataBindingUtil.inflate(inflater, getLayoutViewId(), container, false);
        }else {
            mBinding = (PartyHomeFrgBinding) DataBindingHelper.inflateBindingWithType(
                    inflater,
                    getLayoutViewId(),
                    container,
                    false,
                    R.layout.party_home_frg,
                    DataBinderMapperImplType.BIZ_PARTY
            );
        }
        // Order matters: initView reads and wires mBinding, so the binding must exist before it
        // runs.
        mViewModel = getViewModel();
        initView();
        initData();
        return mBinding.getRoot();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        Logger2.info("BaseContentFragment"," onDestroy  ");
        // Resets the birthday and propose text held by PartyManager to null when this fragment is
        // destroyed.
        PartyManager.getInstance().setInputBirthdayContent(null);
        PartyManager.getInstance().setInputProposeContent(null);
    }


    /**
     * 切换派对模式
     */


    private void switchPartyModel() {
        // The radio group's checked id decides popup versus navigation, while the theme check
        // below uses mPartyModelEnum, which the listener sets to the same mode; a checked id
        // matching none of the four does nothing.
        int checkedId = mBinding.rgBtnContainer.getCheckedRadioButtonId();
        if (checkedId == R.id.electronic_model || checkedId == R.id.quiet_model) {
            showElectronicPopViewView();
        } else {
            if(checkedId == R.id.birthday_model ||  checkedId == R.id.propose_model) {
                PartyManager partyManager = PartyManager.getInstance();
                if(mPartyModelEnum  == PartyModelEnum.BIRTHDAY ){
                    // Without birthday themes, the user gets a toast, a load is started and
                    // navigation is skipped; tapping start again after loading succeeds moves on.
                    if(!partyManager.hasBirthdayThemes()){
                        ToastUtils.showShort(getContext(), AppInstance.getApplication().getString(R.string.birthday_resource_prepared));
                        partyManager.loadPartyAsync();
                        return;
                    }

                }else{
                    // Any mode other than birthday in this branch is propose, which needs the
                    // marry themes.
                    if(!partyManager.hasMarryThemes()){
                        ToastUtils.showShort(getContext(), AppInstance.getApplication().getString(R.string.propose_resource_prepared));
                        partyManager.loadPartyAsync();
                        return;
                    }
                }

                Bundle bundle = new Bundle();
                // The theme screen receives the mode under "party_theme_type_key" as a
                // Serializable enum.
                bundle.putSerializable("party_theme_type_key", mPartyModelEnum);
                NavigatorRouter.navigate("/biz_party/PartyThemeFragment", bundle);
            }
        }
    }


    private void showElectronicPopViewView() {

        // A second call while the popup is alive dismisses it instead of opening another.
        if(mElectronicPopView != null){
            mElectronicPopView.dismiss();
            return;
        }

        ElectronicPopup electronicPopView =  new ElectronicPopup(getContext()){
            @Override
            public void onDismiss(){
                super.onDismiss();
                // Clearing the field on dismiss lets the next start tap build a new popup.
                mElectronicPopView = null;
            }
        };


        // The mode is set before show so the popup opens with the selected electronic or quiet
        // mode.
        electronicPopView.setPartyModel(mPartyModelEnum);

        electronicPopView.show();
        mElectronicPopView = electronicPopView;

    }
}
