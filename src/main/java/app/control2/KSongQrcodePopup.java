/*
 * Shows the QR code stored under the "KSong" key in AddressManager, in a window at the top centre
 * of the screen. Its vertical offset depends on chip role and orientation, and the popup closes
 * when the close icon is tapped.
 */
package app.control2;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;

import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

import com.pelmezo.biz_main.R;
import com.pelmezo.biz_main.databinding.KSongQrcodePopupviewBinding;
import com.pelmezo.lib_base.base.vm.BaseViewModel;
import com.pelmezo.lib_common.outnet.entity.response.QRCodeInfo;

import app.ui.popup.BindingPopup;
import app.util2.AppInstance;
import app.util2.Logger2;
import app.score.config.AddressManager;
import device.chip.ChipClient;
import device.display.ScreenUtil;

public class KSongQrcodePopup extends BindingPopup<BaseViewModel, KSongQrcodePopupviewBinding> implements View.OnClickListener {

    /**
     * Must implement ViewModelStoreOwner, because createViewModel casts it.
     */
    public Context ownerContext;

    public KSongQrcodePopup(Context context) {
        super(context);
        this.ownerContext = context;
    }

    @Override
    public BaseViewModel createViewModel() {
        return new ViewModelProvider((ViewModelStoreOwner) ownerContext, ViewModelProvider.AndroidViewModelFactory
                .getInstance(AppInstance.getApplication())).get(BaseViewModel.class);
    }

    @Override
    public void observeViewModel() {
        QRCodeInfo kSongQrCodeInfo = AddressManager.getInstance().getQrCodeInfo("KSong");
        // When no QR info exists for the key, the image view stays as the layout defines it.
        if (kSongQrCodeInfo != null ) {
            String qr_code = kSongQrCodeInfo.qr;
            binding.ivPhoneQrcode.showQrCode(qr_code, 100);
        }
    }

    @Override
    public void initViews() {
        Logger2.info("PhoneQrCodePopupView", "  initView ");
        binding.ivClose.setOnClickListener(this);
    }


    @Override
    public int getLayoutId() {
        return R.layout.k_song_qrcode_popupview;
    }

    @Override
    public int getGravity() {
        return Gravity.NO_GRAVITY;
    }

    @Override
    public int getWindowGravity() {
        return Gravity.TOP | Gravity.CENTER_HORIZONTAL;
    }

    @Override
    public int getOffsetY() {
        // Only portrait depends on chip role: 142 dp on the secondary chip and 220 dp otherwise.
        // Landscape is 90 dp for both, and the values come from dimension resources, so they scale
        // with screen density.
        if (ChipClient.getChipInfo().isSecondaryChip()) {
            if (ScreenUtil.isPortraitMode()) {
                return AppInstance.getApplication().getResources().getDimensionPixelOffset(R.dimen.res_dp_142);
            } else {
                return AppInstance.getApplication().getResources().getDimensionPixelOffset(R.dimen.res_dp_90);
            }
        } else {
            if (ScreenUtil.isPortraitMode()) {
                return AppInstance.getApplication().getResources().getDimensionPixelOffset(R.dimen.res_dp_220);
            } else {
                return AppInstance.getApplication().getResources().getDimensionPixelOffset(R.dimen.res_dp_90);
            }
        }

    }

    @Override
    public void onClick(View view) {
        // Only the close icon is given this listener, so only its id dismisses the popup.
        if (view.getId() == R.id.iv_close) {
            dismiss();
        }
    }
}
