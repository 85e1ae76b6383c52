/*
 * Popup about a version upgrade that shows one of two layouts, chosen by a flag read when the
 * views are set up. The acknowledge and negative buttons only close it. The positive button first
 * sends the user's request to upgrade through BoxBroadcastReceiver using the popup's context, then
 * closes. Its view model is a plain base one kept in the context's view-model store.
 */
package app.home.dialog;

import android.content.Context;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

import com.pelmezo.biz_home.R;
import com.pelmezo.biz_home.databinding.HomeVersionUpgradePopupviewBinding;
import com.pelmezo.lib_base.base.vm.BaseViewModel;
import com.pelmezo.lib_common.upgrade.BoxBroadcastReceiver;

import app.ui.popup.BindingPopup;
import app.util2.AppInstance;

public class VersionUpgradePopup extends BindingPopup<BaseViewModel, HomeVersionUpgradePopupviewBinding> {

    /**
     * Read only in initViews, so changing it after the views are set up does not switch the layout
     * already shown.
     */
    private boolean upgradeInProgress;

    public VersionUpgradePopup(Context context) {
        super(context);
    }

    @Override
    public BaseViewModel createViewModel() {
        // The context must be a ViewModelStoreOwner, or the cast throws ClassCastException; the
        // view model is then shared through that store.
        return new ViewModelProvider((ViewModelStoreOwner) context, ViewModelProvider.AndroidViewModelFactory.getInstance(AppInstance.getApplication()))
                .get(BaseViewModel.class);
    }

    @Override
    public void observeViewModel() {

    }

    @Override
    public void initViews() {
        // True shows the you layout and hides the no layout, false does the reverse, so exactly
        // one of them is visible.
        if (upgradeInProgress) {
            binding.versionUpgradeYouLayout.setVisibility(View.VISIBLE);
            binding.versionUpgradeNoLayout.setVisibility(View.GONE);
        } else {
            binding.versionUpgradeYouLayout.setVisibility(View.GONE);
            binding.versionUpgradeNoLayout.setVisibility(View.VISIBLE);
        }
        binding.knowText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        binding.negativeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        binding.positiveButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The broadcast goes out before dismiss, while the popup's context is still at
                // hand.
                BoxBroadcastReceiver.sendUserActiveUpdate(context);
                dismiss();
            }
        });
    }

    public void setUpgradeInProgress(boolean inProgress) {
        this.upgradeInProgress = inProgress;
    }

    @Override
    public int getLayoutId() {
        return R.layout.home_version_upgrade_popupview;
    }
}
