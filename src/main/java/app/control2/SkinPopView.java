/*
 * Confirmation dialog for switching skins. setSkinInfo and setConfirmListener must be called
 * before initViews runs, because initViews reads skinInfo once to pick its layout. Without a skin
 * the dialog becomes a shorter loading state with the buttons hidden and a progress indicator
 * shown. With a skin it asks about switching to the named skin and wires both buttons.
 */
package app.control2;

import android.content.Context;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

import com.pelmezo.biz_main.R;
import com.pelmezo.biz_main.databinding.SkinPopLayoutBinding;
import com.pelmezo.lib_base.base.vm.BaseViewModel;
import com.pelmezo.lib_common.feature.skin.SkinInfo;

import app.util2.AppInstance;
import app.ui.popup.BindingPopup;

public class SkinPopView extends BindingPopup<BaseViewModel, SkinPopLayoutBinding> implements View.OnClickListener {
    //皮肤信息
    public SkinInfo skinInfo;
    /**
     * Called only for the positive button, before the dialog dismisses; it may stay null.
     */
    public View.OnClickListener confirmListener;
    public SkinPopView(Context context) {
        super(context);
    }

    @Override
    public int getLayoutId() {
        return R.layout.skin_pop_layout;
    }

    @Override
    public void observeViewModel() {

    }

    @Override
    public BaseViewModel createViewModel() {
        ViewModelProvider viewModelProvider = new ViewModelProvider((ViewModelStoreOwner) context,
                ViewModelProvider.AndroidViewModelFactory.getInstance(AppInstance.getApplication()));
        return viewModelProvider.get(BaseViewModel.class);
    }

    @Override
    public void initViews() {
        // In this state the buttons get no click listeners, so only outside code can close the
        // dialog.
        if (skinInfo == null) {
            // No skin yet: shrink the dialog and show a loading state instead of the buttons
            binding.rootLayout.getLayoutParams().height = context.getResources().getDimensionPixelOffset(R.dimen.res_dp_150);
            ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) binding.alertMsg.getLayoutParams();
            // -1 clears the message's top constraint, so it now hangs from the root's bottom edge
            // with a res_dp_31 margin.
            params.topToTop = -1;
            params.bottomToBottom = binding.rootLayout.getId();
            params.bottomMargin = context.getResources().getDimensionPixelOffset(R.dimen.res_dp_31);

            binding.btnNegative.setVisibility(View.GONE);
            binding.btnPositive.setVisibility(View.GONE);
            binding.alertMsg.setText("主题界面加载中，请稍后...");
            binding.skinApplyProgress.setVisibility(View.VISIBLE);
        } else {
            String skinName = skinInfo.getName();
            // The skin's name fills %s; a null name is printed as "null".
            binding.alertMsg.setText(String.format("是否切换%s主题界面？", skinName));
            binding.btnPositive.setOnClickListener(this);
            binding.btnNegative.setOnClickListener(this);
        }

    }

    public void setConfirmListener(View.OnClickListener listener) {
        this.confirmListener = listener;
    }

    public void setSkinInfo(SkinInfo skinInfo) {
        this.skinInfo = skinInfo;
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.btn_positive) {
            // The listener runs before dismiss, so it sees the dialog still showing.
            if (confirmListener != null) {
                confirmListener.onClick(v);
            }
            dismiss();
        } else if (v.getId() == R.id.btn_negative) {
            dismiss();
        }
    }
}
