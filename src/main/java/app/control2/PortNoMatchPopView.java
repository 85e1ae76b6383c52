/*
 * Popup for a search with no match. If a song has been assigned to the public song field and "90s"
 * QR info exists, it shows a song-specific code and changes nothing else. Otherwise it falls back
 * to the "noSearchResult" code and sets the title and content texts. The constructor sets no song,
 * so callers wanting the song code must assign song before observeViewModel runs.
 */
package app.control2;

import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

import com.pelmezo.biz_main.R;
import com.pelmezo.biz_main.databinding.MainPortNoMatchPopupviewBinding;
import com.pelmezo.lib_base.base.vm.BaseViewModel;
import com.pelmezo.lib_common.cypresscloud.search.song.Song;
import com.pelmezo.lib_common.outnet.entity.response.QRCodeInfo;

import app.util2.AppInstance;
import app.util2.Logger2;
import app.score.config.AddressManager;
import app.ui.popup.BindingPopup;
import device.display.ScreenUtil;

public class PortNoMatchPopView extends BindingPopup<BaseViewModel, MainPortNoMatchPopupviewBinding> implements View.OnClickListener {

    public Song song;
    public PortNoMatchPopView(Context context) {
        super(context);

    }

    @Override
    public BaseViewModel createViewModel() {
        // The inherited context must be a ViewModelStoreOwner or this cast throws
        // ClassCastException.
        ViewModelProvider viewModelProvider = new ViewModelProvider((ViewModelStoreOwner) context,
                ViewModelProvider.AndroidViewModelFactory.getInstance(AppInstance.getApplication()));
        return viewModelProvider.get(BaseViewModel.class);
    }

    @Override
    public void observeViewModel() {
        QRCodeInfo codeInfo = AddressManager.getInstance().getQrCodeInfo("90s");
        if (codeInfo != null) {
            // Both the QR info and a song are needed; the early return keeps the layout's own
            // title and content.
            if (song != null) {
                binding.ivPhoneQrcode.showSongQrCode(codeInfo.qr,song,100);
                return;
            }
        }
        // No song to request: fall back to the generic "no search result" code
        QRCodeInfo noResultCodeInfo = AddressManager.getInstance().getQrCodeInfo("noSearchResult");
        // Empty qr text counts the same as missing info and is only logged; the title and content
        // below are set either way.
        if (noResultCodeInfo != null && !TextUtils.isEmpty(noResultCodeInfo.qr)) {
            String qr = noResultCodeInfo.qr;
            binding.ivPhoneQrcode.showQrCode(qr,100);
        } else {
            Logger2.error("SearchNoMatchPopView","From sever QRCode info is empty~!");
        }
        binding.qrCodeTitle.setText(AppInstance.getApplication().getString(R.string.phone_scan_qrcode));
        binding.qrCodeContent.setText(AppInstance.getApplication().getString(R.string.song_not_found_in_search));
    }

    @Override
    public int getLayoutId() {
        return R.layout.main_port_no_match_popupview;
    }

    @Override
    public void initViews() {
        binding.ivClose.setOnClickListener(this);
    }

    @Override
    public int getWindowGravity() {
        return Gravity.TOP | Gravity.CENTER;
    }

    @Override
    public int getGravity() {
        // Both orientations return res_dp_20.
        if (ScreenUtil.isPortraitMode()) {
            return AppInstance.getApplication().getResources().getDimensionPixelOffset(R.dimen.res_dp_20);
        }
        return AppInstance.getApplication().getResources().getDimensionPixelOffset(R.dimen.res_dp_20);
    }

    @Override
    public int getOffsetY() {
        // Portrait drops the popup to res_dp_380; landscape uses res_dp_177.
        if (ScreenUtil.isPortraitMode()) {
            return AppInstance.getApplication().getResources().getDimensionPixelOffset(R.dimen.res_dp_380);
        }
        return AppInstance.getApplication().getResources().getDimensionPixelOffset(R.dimen.res_dp_177);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.iv_close) {
            dismiss();
        }
    }

}
