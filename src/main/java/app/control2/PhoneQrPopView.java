/*
 * Shows the general phone QR code from AddressManager (key "common_code") with a tracking
 * parameter appended. When the views are set up, it reports an event through EventBatcher naming
 * the primary fragment on screen. The popup sits at the top centre with an offset that depends on
 * orientation, and the close icon dismisses it.
 */
package app.control2;

import android.content.Context;
import android.view.Gravity;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

import com.pelmezo.biz_main.R;
import com.pelmezo.biz_main.databinding.MainPhoneQrcodePopupviewBinding;
import com.pelmezo.lib_base.base.vm.BaseViewModel;
import com.pelmezo.lib_common.outnet.entity.response.QRCodeInfo;
import com.pelmezo.lib_common.reported.entity.EventFunction;

import app.util2.AppInstance;
import app.util2.Logger2;
import app.score.config.AddressManager;
import app.ui.popup.BindingPopup;
import app.navigation2.NavigatorRouter;
import app.report.EventBatcher;
import device.display.DeviceChecks;
import device.display.ScreenUtil;

public class PhoneQrPopView extends BindingPopup<BaseViewModel, MainPhoneQrcodePopupviewBinding> implements View.OnClickListener {

    public Context hostContext;

    public PhoneQrPopView(Context context) {
        super(context);
        hostContext = context;
    }

    @Override
    public BaseViewModel createViewModel() {
        // hostContext must be a ViewModelStoreOwner or this cast throws ClassCastException.
        ViewModelProvider viewModelProvider = new ViewModelProvider((ViewModelStoreOwner) hostContext,
                ViewModelProvider.AndroidViewModelFactory.getInstance(AppInstance.getApplication()));
        return viewModelProvider.get(BaseViewModel.class);
    }

    @Override
    public void observeViewModel() {
        QRCodeInfo codeInfo = AddressManager.getInstance().getQrCodeInfo("common_code");
        if (codeInfo != null) {
            String qr = codeInfo.qr;
            qr = appendTrackingParam(qr);
            binding.ivPhoneQrcode.showQrCode(qr, 100);
        }
    }

    /**
     * When DeviceChecks.isDisplayFeatureOn() is true the code comes back unchanged; otherwise
     * "&f=" and an orientation tag are appended, so in portrait "x?id=1" becomes
     * "x?id=1&f=lsav_touch_phone".
     */
    public static String appendTrackingParam(String qr) {
        if (DeviceChecks.isDisplayFeatureOn()){
            return qr;
        }
        String code = ScreenUtil.isPortraitMode() ? "lsav_touch_phone" : "lsah_touch_phone";
        return qr + "&f=" + code;
    }

    @Override
    public int getLayoutId() {
        return R.layout.main_phone_qrcode_popupview;
    }

    @Override
    public void initViews() {
        Logger2.info("PhoneQrCodePopupView","  initView ");
        binding.ivClose.setOnClickListener(this);
        // The event is sent only while a primary fragment exists; its simple class name fills the
        // third field.
        Fragment fragment = NavigatorRouter.getPrimaryFragment();
        if (fragment!=null) {
            String fragmentName = fragment.getClass().getSimpleName();
            EventBatcher batcher = EventBatcher.getInstance();
            EventFunction.EventFunctionBuilder builder = new EventFunction.EventFunctionBuilder();
            builder.setStr12("手机点歌");
            builder.setStr22("点歌");
            builder.setStr32(fragmentName);
            batcher.report(builder.build());
        }
    }

    @Override
    public int getWindowGravity() {
        return Gravity.TOP | Gravity.CENTER_HORIZONTAL;
    }

    @Override
    public int getGravity() {
        // No gravity offset for this popup.
        return 0;
    }

    @Override
    public int getOffsetY() {
        // Offsets come from the application's resources: res_dp_220 in portrait, res_dp_90 in
        // landscape.
        if (ScreenUtil.isPortraitMode()) {
            return AppInstance.getApplication().getResources().getDimensionPixelOffset(R.dimen.res_dp_220);
        }
        return AppInstance.getApplication().getResources().getDimensionPixelOffset(R.dimen.res_dp_90);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.iv_close) {
            dismiss();
        }
    }

}
