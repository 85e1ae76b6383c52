/*
 * Popup that shows a caller-supplied title and message. Its confirm button opens ScannerActivity,
 * and its cancel button notifies BrandingState's listener and then closes. The constructor's
 * restartApp flag reaches the scanner as the "IS_RESTART_APP_KEY" extra. An empty title or message
 * leaves the layout's own text in place.
 */
package app.control2;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

import com.pelmezo.biz_main.R;
import com.pelmezo.biz_main.databinding.PadInitPopupViewBinding;
import com.pelmezo.biz_main.frg.pad.ScannerActivity;
import com.pelmezo.lib_base.base.vm.BaseViewModel;

import app.util2.AppInstance;
import app.util2.StringUtils;
import app.util2.ThreadUtils;
import app.ui.popup.BindingPopup;
import app.branding.callback.CancelCallback;
import app.branding.state.BrandingState;

public class PadInitPopView extends BindingPopup<BaseViewModel, PadInitPopupViewBinding> {
    public String title;
    public String message;
    public boolean restartApp;

    public PadInitPopView(Context context, String title, String message, boolean restartApp) {
        super(context);
        this.title = title;
        this.message = message;
        this.restartApp = restartApp;
    }

    @Override
    public int getLayoutId() {
        return R.layout.pad_init_popup_view;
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
        if (StringUtils.isNotEmpty(title)) {
            binding.tvTitle.setText(title);
        }
        if (StringUtils.isNotEmpty(message)) {
            binding.tvContent.setText(message);
        }
    }

    @Override
    public void initViews() {
        binding.btnConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // When ThreadUtils.isRapidClick(300L) reports a rapid tap, the tap is dropped, so
                // a burst of taps does not start several scanner activities.
                if (ThreadUtils.isRapidClick(300L)) {
                    return;
                }
                Intent intent = new Intent(context, ScannerActivity.class);
                intent.putExtra("IS_RESTART_APP_KEY", restartApp);
                // Confirm never dismisses this popup; it stays open under the started activity.
                context.startActivity(intent);
            }
        });
        binding.btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener is read at click time, so one registered after the popup opened is
                // still called; with none registered, the popup just closes.
                CancelCallback listener = BrandingState.getListener();
                if (listener != null) {
                    listener.onCancel();
                }
                dismiss();
            }
        });
    }
}
