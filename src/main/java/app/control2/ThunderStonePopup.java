/*
 * Shows a ThunderStoneInfo poster made of a remote background, a QR image placed and sized from
 * the screen data in dp, a title centred under the QR, and the province name and phone numbers.
 * observeViewModel reads the screen and province_info parts with no null checks, so the info given
 * to the constructor must carry both. The window sits at the top centre with an offset that
 * depends on orientation, and it closes from the close icon.
 */
package app.control2;

import android.content.Context;
import android.text.TextPaint;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;

import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

import com.bumptech.glide.load.DecodeFormat;
import com.pelmezo.biz_main.R;
import com.pelmezo.biz_main.databinding.MainThunderStonePopupviewBinding;
import com.pelmezo.lib_base.base.vm.BaseViewModel;
import com.pelmezo.lib_common.outnet.entity.response.ThunderStoneInfo;

import app.ui.popup.BindingPopup;
import app.util2.AppInstance;
import app.util2.DensityUtils;
import app.util2.Logger2;
import app.image.loader.ImageLoader;
import device.display.ScreenUtil;

public class ThunderStonePopup extends BindingPopup<BaseViewModel, MainThunderStonePopupviewBinding> implements View.OnClickListener {

    /**
     * Must implement ViewModelStoreOwner, because createViewModel casts it.
     */
    public Context ownerContext;
    public ThunderStoneInfo stoneInfo;
    
    public ThunderStonePopup(Context context, ThunderStoneInfo thunderStoneInfo) {
        super(context);
        this.ownerContext = context;
        this.stoneInfo = thunderStoneInfo;
    }

    @Override
    public BaseViewModel createViewModel() {
        return new ViewModelProvider((ViewModelStoreOwner) ownerContext, ViewModelProvider.AndroidViewModelFactory
                .getInstance(AppInstance.getApplication())).get(BaseViewModel.class);
    }

    @Override
    public void observeViewModel() {
        ThunderStoneInfo.ScreenBean screen = stoneInfo.getScreen();
        ThunderStoneInfo.ProvinceInfoBean provinceInfo = stoneInfo.getProvince_info();
        // Images are requested only for non-empty URLs, and a failed background load falls back to
        // the contact_thunder_stone drawable.
        if (!TextUtils.isEmpty(screen.getBg())) {
            ImageLoader bgLoader = ImageLoader.getInstance();
            bgLoader.diskCache(DecodeFormat.PREFER_ARGB_8888);
            bgLoader.error(R.drawable.contact_thunder_stone);
            bgLoader.load(ownerContext, binding.ivBackground, screen.getBg());
        }
        if (!TextUtils.isEmpty(screen.getQr())) {
            ImageLoader qrLoader = ImageLoader.getInstance();
            qrLoader.diskCache(DecodeFormat.PREFER_ARGB_8888);
            // The QR request is resized to qr_w by qr_h dp, converted to pixels, so the image
            // fills the area the title is centred under.
            qrLoader.override(DensityUtils.dpToPx(ownerContext, screen.getQr_w()), DensityUtils.dpToPx(ownerContext, screen.getQr_h()));
            qrLoader.load(ownerContext, binding.ivQrcode, screen.getQr());
        }
        // The QR view is positioned even when no QR URL is given.
        binding.ivQrcode.setX(DensityUtils.dpToPx(ownerContext, screen.getQr_x()));
        binding.ivQrcode.setY(DensityUtils.dpToPx(ownerContext, screen.getQr_y()));

        if (!TextUtils.isEmpty(screen.getQr_title())) {
            binding.tvQrTitle.setText(screen.getQr_title());
            // 获取TextView的TextPaint对象
            TextPaint textPaint = binding.tvQrTitle.getPaint();
            // 获取文本宽度
            float textWidth = textPaint.measureText(screen.getQr_title());
            // The title's left edge is the QR's left edge plus half the QR width, minus half the
            // measured text width. Example at density 1 with qr_x 100, qr_w 80 and a 60 px title:
            // 100 + 40 - 30 = 110.
            float x = (DensityUtils.dpToPx(ownerContext, screen.getQr_x()) + DensityUtils.dpToPx(ownerContext, screen.getQr_w()) / 2.0F) - textWidth / 2.0F;
            binding.tvQrTitle.setX(x);
            // The title's top is 11 dp below the QR's bottom edge; for example, qr_y 50 and qr_h
            // 80 at density 1 give 141.
            binding.tvQrTitle.setY(DensityUtils.dpToPx(ownerContext, screen.getQr_y()) + DensityUtils.dpToPx(ownerContext, screen.getQr_h()) + DensityUtils.dpToPx(ownerContext, 11.0F));
        }

        // An empty province name or thunder phone keeps the layout's text, while the tell value is
        // always written in its string form.
        if (!TextUtils.isEmpty(provinceInfo.getProvince_name())) {
            binding.tvArea.setText(provinceInfo.getProvince_name());
        }

        if (!TextUtils.isEmpty(provinceInfo.getThunder_tell())) {
            binding.tvThunderStonePhone.setText(provinceInfo.getThunder_tell());
        }
        binding.tvAreaPhone.setText(String.valueOf(provinceInfo.getTell()));
    }

    @Override
    public void initViews() {
        Logger2.info("PhoneQrCodePopupView", "  initView ");
        binding.ivClose.setOnClickListener(this);
    }


    @Override
    public int getLayoutId() {
        return R.layout.main_thunder_stone_popupview;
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
        // The offset is 220 dp in portrait and 90 dp in landscape, read from dimension resources
        // so it scales with density.
        if (ScreenUtil.isPortraitMode()) {
            return AppInstance.getApplication().getResources().getDimensionPixelOffset(R.dimen.res_dp_220);
        } else {
            return AppInstance.getApplication().getResources().getDimensionPixelOffset(R.dimen.res_dp_90);
        }
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.iv_close) {
            dismiss();
        }
    }
}
