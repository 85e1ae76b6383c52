/*
 * Popup with a number keypad whose typed value lives in a view model; an observer copies each
 * change into the text view. The first button reports cancel and the second passes the current
 * value to the confirm callback, and both then dismiss. Dismissing drops both callbacks, so each
 * can fire at most once per popup.
 */
package app.home.dialog;

import android.content.Context;
import android.view.View;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.pelmezo.biz_home.R;
import com.pelmezo.biz_home.databinding.SettingNumberKeyPopBinding;
import com.pelmezo.biz_home.viewmodel.NumberKeyViewModel;

import app.touch.CancelListener;
import app.touch.StringCallback;
import app.ui.popup.BindingPopup;
import app.util2.AppInstance;

public class NumberKeyPopup extends BindingPopup<NumberKeyViewModel, SettingNumberKeyPopBinding> {

    private StringCallback confirmCallback;
    private CancelListener cancelCallback;

    public NumberKeyPopup(Context context, StringCallback confirmCallback, LifecycleOwner lifecycleOwner) {
        super(context, lifecycleOwner);
        this.confirmCallback = confirmCallback;
    }

    @Override
    public void observeViewModel() {
        // Bound to the lifecycle owner given to the constructor, so updates stop when that owner
        // is destroyed.
        viewModel.inputValue.observe(getLifecycleOwner(), new Observer<String>() {
            @Override
            public void onChanged(String s) {
                binding.textView.setText(s);
            }
        });
        // The binding's model is the keyboard built by the view model, set after observation has
        // started.
        binding.setModel(viewModel.createKeyboard());
    }

    /**
     * 取消或者确定都会触发
     */
    @Override
    public void initViews() {
        setAnimationEnabled(false);
        binding.firstButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (cancelCallback != null) {
                    cancelCallback.onCancel();
                }
                dismiss();
            }
        });
        binding.secondButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (confirmCallback != null) {
                    // The value sent is whatever the view model holds at click time, read before
                    // dismiss clears the callbacks.
                    String value = viewModel.inputValue.getValue();
                    confirmCallback.onResult(value);
                }
                dismiss();
            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.setting_number_key_pop;
    }


    @Override
    public NumberKeyViewModel createViewModel() {
        // The factory's create builds a new instance without any store, so each popup gets its own
        // view model that is not shared.
        return ViewModelProvider.AndroidViewModelFactory.getInstance(AppInstance.getApplication()).create(NumberKeyViewModel.class);
    }

    @Override
    public void dismiss() {
        super.dismiss();
        // Callbacks are cleared after the base dismiss, so a later click cannot deliver a result
        // twice and the popup no longer holds the caller's objects.
        if (cancelCallback != null) {
            cancelCallback = null;
        }
        if (confirmCallback != null) {
            confirmCallback = null;
        }
    }
}
