/*
 * Shows a popup holding the QR code stored in AddressManager under the "micBa" key, placed at the
 * top centre with an offset that depends on orientation. Taps on the tip text reach onClick, which
 * dismisses only when the clicked view's id is mb_know_tv.
 */
package app.control2;

import android.content.Context;
import android.view.Gravity;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

import com.pelmezo.biz_main.R;
import com.pelmezo.biz_main.databinding.MbFansQrPopupBinding;
import com.pelmezo.lib_base.base.vm.BaseViewModel;
import com.pelmezo.lib_common.outnet.entity.response.QRCodeInfo;

import app.util2.AppInstance;
import app.util2.Logger2;
import app.score.config.AddressManager;
import app.ui.popup.BindingPopup;
import device.display.ScreenUtil;

public class FansQrPopView extends BindingPopup<BaseViewModel, MbFansQrPopupBinding> implements View.OnClickListener {

    public Context hostContext;

    public FansQrPopView(Context context) {
        super(context);
        hostContext = context;
    }

    @Override
    public BaseViewModel createViewModel() {
        // hostContext must implement ViewModelStoreOwner (an activity, for example), or this cast
        // throws ClassCastException; popups on the same host share one BaseViewModel instance.
        ViewModelProvider viewModelProvider = new ViewModelProvider((ViewModelStoreOwner) hostContext,
                ViewModelProvider.AndroidViewModelFactory.getInstance(AppInstance.getApplication()));
        return viewModelProvider.get(BaseViewModel.class);
    }

    @Override
    public void observeViewModel() {
        QRCodeInfo codeInfo = AddressManager.getInstance().getQrCodeInfo("micBa");
        // With no QR info for the key, the code view keeps whatever the layout shows.
        if (codeInfo != null) {
            String qr = codeInfo.qr;
            binding.qrCode.showQrCode(qr,100);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.mb_fans_qr_popup;
    }

    @Override
    public void initViews() {
        Logger2.info("PhoneQrCodePopupView","  initView ");
        binding.tipText.setOnClickListener(this);
    }

    @Override
    public int getWindowGravity() {
        return Gravity.TOP | Gravity.CENTER_HORIZONTAL;
    }

    @Override
    public int getOffsetY() {
        // Portrait puts the popup lower (res_dp_281) than landscape (res_dp_40).
        if (ScreenUtil.isPortraitMode()){
            return hostContext.getResources().getDimensionPixelOffset(R.dimen.res_dp_281);
        }
        return hostContext.getResources().getDimensionPixelOffset(R.dimen.res_dp_40);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.mb_know_tv) {
            dismiss();
        }
    }

}
