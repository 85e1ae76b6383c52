/*
 * Confirmation popup for ending a party. initViews sets the title and message from the current
 * party model and routes both buttons to onClick. The negative button only dismisses, while the
 * positive button stops the party through the party service, dismisses, and then calls the
 * optional PartyEndListener. Its view model is scoped to the hosting context.
 */
package app.home.popup;

import android.content.Context;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

import app.score.ui.ServiceLocator;
import app.ui.popup.BindingPopup;
import app.util2.AppInstance;
import app.util2.ResUtils;

import com.pelmezo.biz_main.R;
import com.pelmezo.biz_main.databinding.PartyEndPopLayoutBinding;
import com.pelmezo.lib_base.base.vm.BaseViewModel;
import com.pelmezo.lib_common.enums.PartyModelEnum;

public class PartyEndPopup extends BindingPopup<BaseViewModel, PartyEndPopLayoutBinding>
        implements View.OnClickListener {
    /**
     * Kept because createViewModel casts it to ViewModelStoreOwner; a context that is not one,
     * such as an application context, throws ClassCastException there.
     */
    public Context context2;

    public PartyEndPopup(Context context) {
        super(context);
        this.context2 = context;
    }

    public interface PartyEndListener {
        void onConfirm();
    }

    public PartyEndListener listener;

    @Override
    public BaseViewModel createViewModel() {
        ViewModelStoreOwner viewModelStoreOwner = (ViewModelStoreOwner) context2;
        ViewModelProvider viewModelProvider = new ViewModelProvider(viewModelStoreOwner,
                ViewModelProvider.AndroidViewModelFactory.getInstance(AppInstance.getApplication()));
        // The same owner and class return the same BaseViewModel instance, so the popup shares it
        // with its host.
        BaseViewModel viewModel = viewModelProvider.get(BaseViewModel.class);
        return viewModel;
    }

    @Override
    public void initViews() {
        PartyModelEnum partyModelEnum = ServiceLocator.getPartyService().getPartyModel();
        // Only BIRTHDAY and PROPOSE set text; any other model leaves the layout's own texts in
        // place.
        if (partyModelEnum == PartyModelEnum.BIRTHDAY) {
            binding.tvAlertTitle.setText(ResUtils.getString4(R.string.birthday_party_title));
            binding.tvAlertMsg.setText(ResUtils.getString4(R.string.end_birthday_party_content));
        } else if (partyModelEnum == PartyModelEnum.PROPOSE) {
            binding.tvAlertTitle.setText(ResUtils.getString4(R.string.propose_party_title));
            binding.tvAlertMsg.setText(ResUtils.getString4(R.string.end_propose_party_content));
        }

        binding.btnNegative.setOnClickListener(this);

        binding.btnPositive.setOnClickListener(this);
    }

    public void setListener(PartyEndListener listener) {
        this.listener = listener;
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.btn_negative) {
            this.dismiss();
        } else if (id == R.id.btn_positive) {
            // The stop call is made before dismissing and before onConfirm; a null listener just
            // skips the callback.
            ServiceLocator.getPartyService().stopBirthdayPropose();
            this.dismiss();
            if (listener != null) {
                listener.onConfirm();
            }
        }
    }

    @Override
    public void observeViewModel() {

    }

    @Override
    public int getLayoutId() {
        return R.layout.party_end_pop_layout;
    }
}
