/*
 * Shows a QR panel whose background and code image get their position and size from the "keyboard"
 * QRCodeInfo in AddressManager, converted from dp to px. It then loads the background image
 * through ImageLoader, using a local drawable as placeholder and error image, and renders the QR
 * content into qrCodeImage. All of this runs once, in the constructor. When no info is found, it
 * logs an error and leaves the layout and images as inflated.
 */
package com.pelmezo.lib_base.base.view.keyboard.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.bumptech.glide.load.DecodeFormat;
import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel;
import com.pelmezo.lib_base.R;
import com.pelmezo.lib_base.databinding.LayoutKeyboardPhoneBinding;
import com.pelmezo.lib_common.outnet.entity.response.QRCodeInfo;

import app.util2.DensityUtils;
import app.util2.Logger2;
import app.image.loader.ImageLoader;
import app.score.config.AddressManager;

public class KeyBoardPhoneView extends FrameLayout {

    public LayoutKeyboardPhoneBinding binding;
    /**
     * Kept for the dp-to-px conversions in loadQrLayout.
     */
    public Context context;
    public ErrorCorrectionLevel defaultStyle = ErrorCorrectionLevel.H;

    public KeyBoardPhoneView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public void init(Context context) {
        this.context = context;
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.layout_keyboard_phone, this, true);
        loadQrLayout();
    }

    public final void loadQrLayout() {
        QRCodeInfo qrCodeInfo = AddressManager.getInstance().getQrCodeInfo("keyboard");
        // Without info, the XML layout stays as it is and no image is loaded.
        if(null == qrCodeInfo) {
            Logger2.error("KeyBoardPhoneView", " qrCodeInfo is null ");
            return;
        }
        // The cast requires qrBackground's parent to be a RelativeLayout; any other parent throws
        // ClassCastException.
        RelativeLayout.LayoutParams bgParams = (RelativeLayout.LayoutParams) binding.qrBackground.getLayoutParams();
        // The offsets come in dp and are set as margins within the parent.
        bgParams.leftMargin = DensityUtils.dpToPx(context, qrCodeInfo.bgX);
        bgParams.topMargin = DensityUtils.dpToPx(context, qrCodeInfo.bgY);
        bgParams.width = DensityUtils.dpToPx(context, qrCodeInfo.bgWidth);
        bgParams.height = DensityUtils.dpToPx(context, qrCodeInfo.bgHeight);
        binding.qrBackground.setLayoutParams(bgParams);

        RelativeLayout.LayoutParams qrParams = (RelativeLayout.LayoutParams) binding.qrCodeImage.getLayoutParams();
        qrParams.leftMargin = DensityUtils.dpToPx(context, qrCodeInfo.qrX);
        qrParams.topMargin = DensityUtils.dpToPx(context, qrCodeInfo.qrY);
        qrParams.width = DensityUtils.dpToPx(context, qrCodeInfo.qrWidth);
        qrParams.height = DensityUtils.dpToPx(context, qrCodeInfo.qrHeight);
        binding.qrCodeImage.setLayoutParams(qrParams);

        ImageLoader imageLoader = ImageLoader.getInstance();
        // These settings are made on the shared ImageLoader instance before load is called, and
        // the same drawable is given as both error and placeholder image.
        imageLoader.diskCache(DecodeFormat.PREFER_ARGB_8888);
        imageLoader.error(R.drawable.key_board_phone_view_bg);
        imageLoader.placeholder(R.drawable.key_board_phone_view_bg);
        imageLoader.load(getContext(), binding.qrBackground, qrCodeInfo.bg);
        // The QR size is passed as the raw dp values, unlike the layout params above, which are
        // converted to px.
        binding.qrCodeImage.showQrCode(qrCodeInfo.qr, qrCodeInfo.qrWidth, qrCodeInfo.qrHeight);
    }

}
