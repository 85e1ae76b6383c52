/*
 * Shows a small popup pinned to the top center with one button that cancels an ongoing call. A tap
 * cancels the call through CallManager, resets feedback state, dismisses the popup and then tells
 * the remote or local controller, chosen by mode, to cancel its call service. Quiet bar mode, read
 * once when the popup is created, widens the container and changes the vertical offset.
 */
package app.control2;

import android.content.Context;
import android.view.Gravity;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

import com.pelmezo.biz_main.R;
import com.pelmezo.biz_main.databinding.ControlCancelCallViewBinding;
import com.pelmezo.lib_base.base.vm.BaseViewModel;
import com.pelmezo.lib_common.global.pop.PopupWindow;

import app.multicast.ControllerFactory;
import app.score.config.AddressManager;
import app.score.ui.ServiceLocator;
import app.ui.popup.BindingPopup;
import app.util2.AppInstance;
import app.util2.DensityUtils;
import app.call.manager.CallManager;
import app.feedback.help.FeedbackState;
import device.chip.ChipClient;
import device.display.ScreenUtil;

public class CancelCallPopup extends BindingPopup<BaseViewModel, ControlCancelCallViewBinding> implements View.OnClickListener {

    private Context ct;
    /**
     * Read once per instance; a later mode change does not affect a popup already built.
     */
    boolean isQuietBar = ServiceLocator.getPartyService().isQuietBarModel();

    public CancelCallPopup(Context context) {
        super(context, PopupWindow.Stickness.MEDIUM);
        this.ct = context;

    }

    @Override
    public BaseViewModel createViewModel() {
        return new ViewModelProvider((ViewModelStoreOwner) ct, (ViewModelProvider.Factory) ViewModelProvider.AndroidViewModelFactory.getInstance(AppInstance.getApplication())).get(BaseViewModel.class);
    }

    @Override
    public void observeViewModel() {

    }

    @Override
    public void initViews() {
        // In quiet bar mode the container is set to 360 dp wide.
        if (isQuietBar) {
            ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) binding.clContainer.getLayoutParams();
            params.width = dp(360);
            binding.clContainer.setLayoutParams(params);
        }
        binding.btnCancelCall.setOnClickListener(this);
    }

    /**
     * Heights in dp: compact chips 58 in portrait and 54 + 4 = 58 in landscape; other chips 70 in
     * portrait and 125 + 20 = 145 in landscape.
     */
    private int getContentHeight() {
        if (ChipClient.getChipInfo().isCompactChip()) {
            if (ScreenUtil.isPortraitMode()) {
                return dp(58);
            } else {
                return dp(54 + 4);
            }
        } else {
            if (ScreenUtil.isPortraitMode()) {
                return dp(70);
            } else {
                return dp(125 + 20);
            }
        }
    }

    private int dp(int value) {
        return DensityUtils.dp2px(ct, value);
    }

    @Override
    public int getOffsetY() {
        // Quiet bar mode offsets by the content height; otherwise by 10 dp in portrait or 13 dp in
        // landscape.
        if (isQuietBar) {
            return getContentHeight();
        } else {
            return ScreenUtil.isPortraitMode() ? dp(10) : dp(13);
        }
    }

    @Override
    public int getGravity() {
        return 0;
    }


    @Override
    public int getWindowGravity() {
        return Gravity.TOP | Gravity.CENTER_HORIZONTAL;
    }

    @Override
    public int getLayoutId() {
        return R.layout.control_cancel_call_view;
    }

    @Override
    public void onClick(View v) {
        int vId = v.getId();
        // The call is cancelled and the popup dismissed before the controller call, so the popup
        // closes whichever controller is used.
        if (vId == R.id.btn_cancel_call) {
            CallManager.getInstance().cancelCall();
            FeedbackState.getInstance().reset();
            dismiss();
            if (AddressManager.getInstance().getSettingsReader().isRemoteMode()) {
                ControllerFactory.getRemoteController().cancelCallService();
            } else {
                ControllerFactory.getLocalController().cancelCallService();
            }
        }
    }
}
