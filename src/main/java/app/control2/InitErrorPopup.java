/*
 * Shows an initialization error with an optional code and detail text, plus a reboot button that
 * ends the app process. errorCode comes from the constructor and errorDetail from setErrorDetail.
 * observeViewModel writes each one only when it is non-empty, so setErrorDetail must run before
 * that method for the detail to appear.
 */
package app.control2;

import android.content.Context;
import android.text.TextUtils;

import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

import com.pelmezo.biz_main.R;
import com.pelmezo.biz_main.databinding.InitPopupViewBinding;
import com.pelmezo.lib_base.base.vm.BaseViewModel;

import app.ui.popup.BindingPopup;
import app.util2.AppInstance;
import device.chip.ChipClient;

import java.io.IOException;

public class InitErrorPopup extends BindingPopup<BaseViewModel, InitPopupViewBinding> {

    public String errorCode;

    public String errorDetail;

    public InitErrorPopup(Context context) {
        super(context);
    }

    public InitErrorPopup(Context context, String errorCode) {
        super(context);
        this.errorCode = errorCode;
    }

    @Override
    public BaseViewModel createViewModel() {
        // The inherited context must implement ViewModelStoreOwner for this cast to succeed.
        return new ViewModelProvider((ViewModelStoreOwner) context, ViewModelProvider.AndroidViewModelFactory
                .getInstance(AppInstance.getApplication())).get(BaseViewModel.class);
    }

    @Override
    public void observeViewModel() {
        if (!TextUtils.isEmpty(errorCode)) {
            binding.initCode.setText("Error code : " + errorCode);
        }

        if (!TextUtils.isEmpty(errorDetail)) {
            binding.initContent.setText(errorDetail);
        }
    }

    @Override
    public void initViews() {
        // On the primary chip the JVM exits with status 0; on other chips a shell kill -9 is sent
        // to this process's own pid.
        binding.reboot.setOnClickListener(view -> {
            if (ChipClient.getChipInfo().isPrimaryChip()) {
                Runtime.getRuntime().exit(0);
            } else {
                killProcess();
            }
        });
    }

    public void killProcess() {
        String cmd = "kill -9 " + android.os.Process.myPid();
        try {
            Runtime.getRuntime().exec(cmd);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.init_popup_view;
    }

    public void setErrorDetail(String errorMessage) {
        this.errorDetail = errorMessage;
    }
}
