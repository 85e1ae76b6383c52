/*
 * Confirmation dialog whose effect depends on partyModel and alertText. For ELECTRONIC_MUSIC and
 * QUIET_BAR, a non-empty alertText makes the positive button stop the mode, and an empty one
 * starts it. For XIU the button either sends the show theme's type as tempo to the local
 * controller or shows the theme through PartyMvManager, depending on the show-theme setting. The
 * setters are only read when initViews, observeViewModel, getOffsetY and onClick run, so they must
 * be called before those hooks.
 */
package app.party.popup;

import android.content.Context;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

import com.pelmezo.biz_party.R;
import com.pelmezo.biz_party.databinding.ElectronicPopLayoutBinding;
import com.pelmezo.lib_base.base.vm.BaseViewModel;
import com.pelmezo.lib_common.cypresscloud.party.Party;
import com.pelmezo.lib_common.enums.PartyModelEnum;
import com.pelmezo.lib_common.reported.entity.EventFunction;

import app.dj.player.PartyMvManager;
import app.multicast.ControllerFactory;
import app.report.EventBatcher;
import app.score.config.AddressManager;
import app.score.ui.ServiceLocator;
import app.ui.popup.BindingPopup;
import app.util2.AppInstance;
import app.util2.StringUtils;
import device.display.DeviceType;
import device.display.ScreenUtil;

public class ElectronicPopup extends BindingPopup<BaseViewModel, ElectronicPopLayoutBinding> implements View.OnClickListener {
    /**
     * Chooses both the dialog text and the action of the positive button; null matches no branch,
     * so the button only dismisses.
     */
    private PartyModelEnum partyModel;
    private Context mContext;
    /**
     * Non-empty text is shown as the message and also selects the stop branch for ELECTRONIC_MUSIC
     * and QUIET_BAR.
     */
    private String alertText;
    /**
     * Used only in the XIU branch of onClick.
     */
    private Party.ShowTheme showTheme;

    public ElectronicPopup(Context context) {
        super(context);
        this.mContext = context;
    }


    @Override
    public BaseViewModel createViewModel() {

        return new ViewModelProvider((ViewModelStoreOwner) mContext, ViewModelProvider.AndroidViewModelFactory.getInstance(AppInstance.getApplication())).get(BaseViewModel.class);
    }

    @Override
    public void observeViewModel() {
        // QUIET_BAR without alertText joins the quiet-party alert and the "are you sure" string
        // into one message.
        if (partyModel == PartyModelEnum.QUIET_BAR) {
            binding.tvAlertTitle.setText(AppInstance.getApplication().getString(R.string.quiet_party_item_title));
            if (StringUtils.isNotEmpty(alertText)) {
                binding.tvAlertMsg.setText(alertText);
            } else {
                binding.tvAlertMsg.setText(String.format("%s%s", AppInstance.getApplication().getString(R.string.start_quiet_party_alert), mContext.getResources().getString(R.string.party_are_you_sure_open)));
            }
        } else if (partyModel == PartyModelEnum.XIU) {
            binding.tvAlertTitle.setText(AppInstance.getApplication().getString(R.string.xiu_alert_title));
            if (StringUtils.isNotEmpty(alertText)) {
                binding.tvAlertMsg.setText(alertText);
                // getDimension returns pixels, so the size is applied with the pixel unit.
                binding.tvAlertMsg.setTextSize(TypedValue.COMPLEX_UNIT_PX, AppInstance.getApplication().getResources().getDimension(R.dimen.res_sp_18));
            }
        }
    }

    @Override
    public void initViews() {
        if (StringUtils.isNotEmpty(alertText)) {
            binding.tvAlertMsg.setText(alertText);
        } else {
            // The default message is the EDM alert, written whatever partyModel is.
            binding.tvAlertMsg.setText(String.format("%s%s", mContext.getResources().getString(R.string.party_start_edm_party_alert), mContext.getResources().getString(R.string.party_are_you_sure_open)));
        }
        binding.btnNegative.setOnClickListener(this);
        binding.btnPositive.setOnClickListener(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.electronic_pop_layout;
    }

    public void setAlertText(String text) {
        alertText = text;
    }

    public void setPartyModel(PartyModelEnum partyModel) {
        this.partyModel = partyModel;
    }

    public void setShowTheme(Party.ShowTheme theme) {
        this.showTheme = theme;
    }

    public final void stopElectronicMode() {
        ServiceLocator.getPartyService().stopElectronic();
    }

    @Override
    public int getOffsetY() {
        // Only XIU shifts the popup upward: by 55dp on an A40 in landscape, and by 45dp otherwise.
        // The offset is negated to move up.
        if (partyModel == PartyModelEnum.XIU) {
            return -(DeviceType.isA40() && !ScreenUtil.isPortraitMode() ? mContext.getResources().getDimensionPixelOffset(R.dimen.res_dp_55) : mContext.getResources().getDimensionPixelOffset(R.dimen.res_dp_45));
        }
        return super.getOffsetY();
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.btn_negative) {
            dismiss();
        } else if (id == R.id.btn_positive) {
            // The dialog is dismissed before any party action runs.
            this.dismiss();
            PartyModelEnum payload = partyModel;
            if (payload == PartyModelEnum.ELECTRONIC_MUSIC) {
                if (StringUtils.isNotEmpty(alertText)) {
                    stopElectronicMode();
                } else {
                    // Starting goes to both the party service and the controller, while stopping
                    // calls only the party service.
                    ServiceLocator.getPartyService().startElectronic();
                    ControllerFactory.getController().startElectronic();
                }
            } else if (payload == PartyModelEnum.QUIET_BAR) {
                if (StringUtils.isNotEmpty(alertText)) {
                    ServiceLocator.getPartyService().stopQuietBar();
                } else {
                    ServiceLocator.getPartyService().startQuietBar();
                }
            } else if (payload == PartyModelEnum.XIU) {
                boolean showThemeEnabled = AddressManager.getInstance().getSettingsReader().isShowThemeEnabled();
                if (!showThemeEnabled) {
                    // With show themes disabled, only the theme's type is passed on, as the local
                    // controller's tempo.
                    ControllerFactory.getLocalController().setTempo(showTheme.getType());
                } else {
                    // showParty runs first. The event is reported only when the theme is non-null
                    // and has a non-empty name.
                    PartyMvManager.getInstance().showParty(showTheme);
                    if (showTheme != null) {
                        String name = showTheme.getName();
                        if (!TextUtils.isEmpty(name)) {
                            EventBatcher.getInstance().report(new EventFunction.EventFunctionBuilder().setStr12("开场秀").setStr22("播控").setStr32(showTheme.getName()).build());
                        }
                    }
                }
            }
        }
    }


    /**
     * Has no body and does nothing with the popup passed in.
     */
    public void onDjSongListShown(DjSongListPop popup) {
    }

    @Override
    public void onDismiss() {
        super.onDismiss();
    }
}
