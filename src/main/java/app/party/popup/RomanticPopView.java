/*
 * Shows a popup that starts a birthday or proposal party. observeViewModel fills the title, texts,
 * background and name field from modelType and partnerName, and onClick handles the name field,
 * the start button and the close button. Start checks PartyManager for themes and for at least two
 * MVs before it switches the device into party mode. Each start attempt, failed or successful, is
 * reported to EventBatcher with the same first two fields, the party title, a success flag and a
 * partner-name flag.
 */
package app.party.popup;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import com.pelmezo.biz_party.PartyMvEntity;
import com.pelmezo.biz_party.R;
import com.pelmezo.biz_party.databinding.RomanticLayoutPopBinding;
import com.pelmezo.biz_party.play.PartyManager;
import com.pelmezo.lib_base.base.vm.BaseViewModel;
import com.pelmezo.lib_common.enums.PartyModelEnum;
import com.pelmezo.lib_common.enums.PlayControlFunction;
import com.pelmezo.lib_common.reported.entity.EventFunction;

import app.navigation2.NavigatorRouter;
import app.report.EventBatcher;
import app.score.ui.ServiceLocator;
import app.ui.popup.BindingPopup;
import app.util2.AppInstance;
import app.util2.Logger2;
import app.util2.ResUtils;
import app.util2.StringUtils;
import app.util2.ToastUtils;
import app.dj.player.PartyProposeManager;

import h.j.w.r.b_2;

import java.util.List;

public class RomanticPopView extends BindingPopup<BaseViewModel, RomanticLayoutPopBinding> implements View.OnClickListener  {

    public Context context;
    /**
     * BIRTHDAY selects the birthday strings, background and MV list. Any other value, null
     * included, takes the proposal branch in both observeViewModel and onClick.
     */
    public PartyModelEnum modelType;

    /**
     * Stays null until setPartnerName is called. It decides whether the name field shows the name
     * or a default string, and on start it is handed to PartyProposeManager and PartyManager.
     */
    public String partnerName;

    public RomanticPopView(Context context, PartyModelEnum modelType) {
        super(context);
        this.context = context;
        this.modelType = modelType;
    }

    @Override
    public void observeViewModel() {
        // The two branches differ only in which strings and background they use. Both fall back to
        // a default name string when partnerName is null or empty.
        if(modelType == PartyModelEnum.BIRTHDAY){
            binding.romanticTitle.setText(AppInstance.getApplication().getString(R.string.start_birthday_model_title));
            binding.romanticContent.setText(AppInstance.getApplication().getString(R.string.start_birthday_model_content));
            binding.romanticContentTwo.setText(AppInstance.getApplication().getString(R.string.start_birthday_model_content_two));
            binding.rootLayout.setBackgroundResource(R.drawable.birthday_model_pop_bg);
            if(StringUtils.isNotEmpty(partnerName)){
                binding.inputBlessContent.setText(partnerName);
            }else{
                binding.inputBlessContent.setText(AppInstance.getApplication().getString(R.string.start_birthday_name));
            }
        }else{
            binding.romanticTitle.setText(AppInstance.getApplication().getString(R.string.start_propose_model_title));
            binding.romanticContent.setText(AppInstance.getApplication().getString(R.string.start_propose_model_content));
            binding.romanticContentTwo.setText(AppInstance.getApplication().getString(R.string.start_propose_model_content_two));
            binding.rootLayout.setBackgroundResource(R.drawable.propose_model_pop_bg);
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
        binding.closeImage.setOnClickListener(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.romantic_layout_pop;
    }

    @Override
    public BaseViewModel createViewModel() {
        return null;
    }

    /**
     * Only stores the value. observeViewModel reads it, so a name set after that method has run
     * appears in the field only when it runs again.
     */
    public void setPartnerName(String partnerName) {
        this.partnerName = partnerName;
    }

    @Override
    public void onClick(View v) {
        int viewId = v.getId();
        // Dismisses first, then opens the input screen with the current field text under
        // hint_string_key and modelType under normal_input_party_model_key.
        if (viewId == R.id.tv_input_bless_content) {
            dismiss();
            Bundle bundle = new Bundle();
            CharSequence hintStr = binding.inputBlessContent.getText();
            // getText can return null, and in that case no hint is put in the bundle.
            if (hintStr != null) {
                bundle.putString("hint_string_key", hintStr.toString());
            }
            bundle.putSerializable("normal_input_party_model_key", modelType);
            NavigatorRouter.navigate("/biz_search/search/NormalInputFragment", bundle);
        } else if (viewId == R.id.btn_start) {
            // Stays null on the paths that return early; otherwise it holds the MV list for the
            // chosen mode.
            List<PartyMvEntity> partyMvVideoList = null;
            PartyManager partyManager = PartyManager.getInstance();
            if(modelType == PartyModelEnum.BIRTHDAY){
                // When the birthday themes are missing, the popup stays open. It shows the
                // resource toast, reports a failed start, asks PartyManager to load in the
                // background and returns, so start can be tapped again later.
                if(!partyManager.hasBirthdayThemes()){
                    ToastUtils.showShort(context,AppInstance.getApplication().getString(R.string.birthday_resource_prepared));
                    EventBatcher eventBatcher = EventBatcher.getInstance();
                    EventFunction.EventFunctionBuilder eventBuilder = new EventFunction.EventFunctionBuilder();
                    eventBuilder.setStr12("\u6d3e\u5bf9\u6a21\u5f0f\u5f00\u542f");
                    eventBuilder.setStr22("\u6d3e\u5bf9");
                    eventBuilder.setStr32(AppInstance.getApplication().getString(R.string.birthday_title));
                    // The fourth field is "false" on every failure path and "true" only after a
                    // successful start at the end of this branch.
                    eventBuilder.setStr42("false");
                    eventBuilder.setStr52("false");
                    eventBatcher.report(eventBuilder.build());
                    partyManager.loadPartyAsync();
                    return;
                }else{
                    partyMvVideoList = partyManager.getBirthdayMvs();
                }
            }else{
                // Same early return as the birthday case, but the last field here reports whether
                // a partner name was set.
                if(!partyManager.hasMarryThemes()){
                    ToastUtils.showShort(context,AppInstance.getApplication().getString(R.string.propose_resource_prepared));
                    EventBatcher eventBatcher = EventBatcher.getInstance();
                    EventFunction.EventFunctionBuilder eventBuilder = new EventFunction.EventFunctionBuilder();
                    eventBuilder.setStr12("\u6d3e\u5bf9\u6a21\u5f0f\u5f00\u542f");
                    eventBuilder.setStr22("\u6d3e\u5bf9");
                    eventBuilder.setStr32(AppInstance.getApplication().getString(R.string.propose_title));
                    eventBuilder.setStr42("false");
                    eventBuilder.setStr52(StringUtils.isNotEmpty(partnerName) ? "true" :"false");
                    eventBatcher.report(eventBuilder.build());
                    partyManager.loadPartyAsync();
                    return;
                }else{
                    // Non-birthday parties use the quiet-bar MV list.
                    partyMvVideoList = partyManager.getQuietBarMvs();
                }
            }

            // The party needs at least two MVs to start
            if (partyMvVideoList == null || partyMvVideoList.size() < 2) {
                // Logs the size, or 0 for a null list. For example, a list holding one MV logs
                // size 1 and takes this failure path.
                Logger2.error(RomanticPopView.class.getSimpleName(), " partyMvVideoList size " + (partyMvVideoList == null ? 0 : partyMvVideoList.size()));
                EventBatcher eventBatcher = EventBatcher.getInstance();
                EventFunction.EventFunctionBuilder eventBuilder = new EventFunction.EventFunctionBuilder();
                eventBuilder.setStr12("\u6d3e\u5bf9\u6a21\u5f0f\u5f00\u542f");
                eventBuilder.setStr22("\u6d3e\u5bf9");
                eventBuilder.setStr32(modelType == PartyModelEnum.BIRTHDAY ?  AppInstance.getApplication().getString(R.string.birthday_title) :  AppInstance.getApplication().getString(R.string.propose_title));
                eventBuilder.setStr42("false");
                eventBuilder.setStr52(StringUtils.isNotEmpty(partnerName) ? "true" :"false");
                eventBatcher.report(eventBuilder.build());
                // As with missing themes, a reload is requested and the popup is left open.
                partyManager.loadPartyAsync();
                return;
            }
            // The steps below run only once both the theme check and the MV count check have
            // passed. Lyrics, lighting and playback are changed before the party model is set.
            ServiceLocator.getBizHomeService().hideGreatLyric();
            ServiceLocator.getCenterControlService().setSoftLight();
            PartyProposeManager proposeManager = PartyProposeManager.getInstance();
            ServiceLocator.getPlayService().onSuspended();
            // partnerName is passed as is, so it may be null or empty here.
            proposeManager.setVideoUrl(partnerName);

            // The model is stored on PartyManager before the start notification is sent.
            partyManager.setPartyModel(modelType);
            PartyManager.getInstance().notifyStartBirthdayPropose(modelType, partnerName);
            ServiceLocator.getTvControllerService().hideTVQr();
            ServiceLocator.getTvControllerService().stopLoopMarquee();
            // Disable all play controls while the party is running
            PlayControlFunction.Builder controlBuilder = new PlayControlFunction.Builder();
            // All five flags are false, so the built PlayControlFunction turns off every control
            // it carries.
            controlBuilder.setCut2(false);
            controlBuilder.setOriginal2(false);
            controlBuilder.setPlay2(false);
            controlBuilder.setReplay2(false);
            controlBuilder.setAtmosphere(false);
            PlayControlFunction playControlFunction = controlBuilder.build();
            // The disabled controls are posted under the play_control_enable key.
            b_2.a().c("play_control_enable", PlayControlFunction.class).postValue(playControlFunction);
            // Picks the success message by mode, with the same BIRTHDAY-or-else rule as the rest
            // of the class.
            int resId = modelType == PartyModelEnum.BIRTHDAY ? R.string.birthday_party_start_success : R.string.propose_party_start_success;
            ToastUtils.showShort(context, ResUtils.getString4(resId));
            EventBatcher eventBatcher = EventBatcher.getInstance();
            EventFunction.EventFunctionBuilder eventBuilder = new EventFunction.EventFunctionBuilder();
            eventBuilder.setStr12("\u6d3e\u5bf9\u6a21\u5f0f\u5f00\u542f");
            eventBuilder.setStr22("\u6d3e\u5bf9");
            eventBuilder.setStr32(modelType == PartyModelEnum.BIRTHDAY ?  AppInstance.getApplication().getString(R.string.birthday_title) :  AppInstance.getApplication().getString(R.string.propose_title));
            eventBuilder.setStr42("true");
            eventBuilder.setStr52(StringUtils.isNotEmpty(partnerName) ? "true" :"false");
            eventBatcher.report(eventBuilder.build());

            // On the start path the popup is dismissed only here. Each failure path above returns
            // with the popup still showing.
            dismiss();
        }else if (viewId == R.id.iv_close) {
            dismiss();
        }
    }

}
