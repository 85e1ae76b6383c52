/*
 * Shows a popup that starts a birthday or proposal party for a given Party.Theme. observeViewModel
 * fills the title, a combined content line and the name field, and onClick handles the name field,
 * start and cancel. Start checks only that PartyManager has themes for the mode. It then hands the
 * theme, partner name and mode to both the party service and the controller, shows a success toast
 * and posts TRUE under party_theme_open_success.
 */
package app.party.popup;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import com.pelmezo.biz_party.R;
import com.pelmezo.biz_party.databinding.ThemeLayoutPopBinding;
import com.pelmezo.biz_party.play.PartyManager;
import com.pelmezo.lib_base.base.vm.BaseViewModel;
import com.pelmezo.lib_common.cypresscloud.party.Party;
import com.pelmezo.lib_common.enums.PartyModelEnum;

import app.multicast.ControllerFactory;
import app.navigation2.NavigatorRouter;
import app.score.ui.ServiceLocator;
import app.ui.popup.BindingPopup;
import app.util2.AppInstance;
import app.util2.ResUtils;
import app.util2.StringUtils;
import app.util2.ToastUtils;

import h.j.w.r.b_2;

public class ThemePopView extends BindingPopup<BaseViewModel, ThemeLayoutPopBinding> implements View.OnClickListener  {

    public Context context;
    /**
     * BIRTHDAY selects the birthday strings; any other value, null included, takes the proposal
     * branch.
     */
    public PartyModelEnum modelType;

    /**
     * Null until setPartnerName is called. It picks the name field text and is passed to both
     * startPartyTheme calls.
     */
    public String partnerName;

    /**
     * Passed unchanged to both startPartyTheme calls and not read anywhere else in this class.
     */
    public Party.Theme theme;

    public ThemePopView(Context context, PartyModelEnum modelType,Party.Theme theme) {
        super(context);
        this.context = context;
        this.modelType = modelType;
        this.theme = theme;
    }

    @Override
    public void observeViewModel() {
        if(modelType == PartyModelEnum.BIRTHDAY){
            binding.titleText.setText(AppInstance.getApplication().getString(R.string.start_birthday_model_title));
            // Both content strings go into a single view, joined by a comma through the "%s,%s"
            // format.
            binding.contentText.setText(String.format("%s,%s",AppInstance.getApplication().getString(R.string.start_birthday_model_content),
                    AppInstance.getApplication().getString(R.string.start_birthday_model_content_two)));
            // Falls back to the default name string when partnerName is null or empty.
            if(StringUtils.isNotEmpty(partnerName)){
                binding.inputBlessContent.setText(partnerName);
            }else{
                binding.inputBlessContent.setText(AppInstance.getApplication().getString(R.string.start_birthday_name));
            }
        }else{
            binding.titleText.setText(AppInstance.getApplication().getString(R.string.start_propose_model_title));
            binding.contentText.setText(String.format("%s,%s",AppInstance.getApplication().getString(R.string.start_propose_model_content),
                    AppInstance.getApplication().getString(R.string.start_propose_model_content_two)));
            if(StringUtils.isNotEmpty(partnerName)){
                binding.inputBlessContent.setText(partnerName);
            }else{
                binding.inputBlessContent.setText(AppInstance.getApplication().getString(R.string.start_propose_name));
            }
        }
    }

    @Override
    public void initViews() {
        binding.inputBlessContent.setOnClickListener(this);
        binding.startButton.setOnClickListener(this);
        binding.cancelButton.setOnClickListener(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.theme_layout_pop;
    }

    @Override
    public BaseViewModel createViewModel() {
        return null;
    }

    /**
     * Only stores the value. It takes effect in the field only when observeViewModel runs after
     * this call.
     */
    public void setPartnerName(String partnerName) {
        this.partnerName = partnerName;
    }

    @Override
    public void onClick(View v) {
        int viewId = v.getId();
        // Dismisses, then opens the input screen with the current field text as the hint and
        // modelType under normal_input_party_model_key.
        if (viewId == R.id.tv_input_bless_content) {
            dismiss();
            Bundle bundle = new Bundle();
            CharSequence hintStr = binding.inputBlessContent.getText();
            if (hintStr != null) {
                bundle.putString("hint_string_key", hintStr.toString());
            }
            bundle.putSerializable("normal_input_party_model_key", modelType);
            NavigatorRouter.navigate("/biz_search/search/NormalInputFragment", bundle);
        } else if (viewId == R.id.btn_start) {
            PartyManager partyManager = PartyManager.getInstance();
            // Only theme availability is checked here, with no MV count check and no event report.
            // A failure shows a toast, requests a reload and keeps the popup open.
            if(modelType == PartyModelEnum.BIRTHDAY){
                if(!partyManager.hasBirthdayThemes()){
                    ToastUtils.showShort(context,AppInstance.getApplication().getString(R.string.birthday_resource_prepared));
                    partyManager.loadPartyAsync();
                    return;
                }
            }else{
                if(!partyManager.hasMarryThemes()){
                    ToastUtils.showShort(context,AppInstance.getApplication().getString(R.string.propose_resource_prepared));
                    partyManager.loadPartyAsync();
                    return;
                }
            }
            // The same theme, name and mode go first to the party service and then to the
            // controller. partnerName may still be null at this point.
            ServiceLocator.getPartyService().startPartyTheme(theme,partnerName,modelType);
            ControllerFactory.getController().startPartyTheme(theme,partnerName,modelType);
            int resId = modelType == PartyModelEnum.BIRTHDAY ? R.string.birthday_party_start_success : R.string.propose_party_start_success;
            ToastUtils.showShort(context, ResUtils.getString4(resId));
            // Posted only after both start calls and the toast, just before the popup is
            // dismissed.
            b_2.a().c("party_theme_open_success", Boolean.class).postValue(Boolean.TRUE);
            dismiss();
        }else if (viewId == R.id.btn_cancel) {
            dismiss();
        }
    }

}
