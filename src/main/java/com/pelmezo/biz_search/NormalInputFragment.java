/*
 * Shows a text field that is driven only by an on-screen mini keyboard and returns what was typed
 * to the caller. initView wires the keyboard listener, reads the hint and the party mode from the
 * arguments bundle, and sets up the keyboard's display and action label. The keyboard's text and
 * hint callbacks rewrite the field with a highlight span. Confirming on the keyboard or tapping
 * the back text both send the field's text, tagged with the party mode, to InputResultDispatcher
 * and then leave the fragment.
 */
package com.pelmezo.biz_search;

import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.BackgroundColorSpan;
import android.view.View;
import android.widget.EditText;

import androidx.lifecycle.ViewModelProvider;

import com.pelmezo.annotation.FragmentDestination;
import com.pelmezo.biz_search.databinding.FragmentNormalInputBinding;
import com.pelmezo.lib_base.base.fragment.BaseContentFragment;
import com.pelmezo.lib_base.base.vm.BaseViewModel;
import com.pelmezo.lib_common.enums.PartyModelEnum;

import app.party.manager.InputResultDispatcher;
import app.keyboard.layout2.AbstractKeyboardListener;
import app.util2.AppInstance;
import app.util2.EditTextUtils;
import app.util2.Logger2;
import app.util2.ThreadUtils;

import java.lang.reflect.Method;

@FragmentDestination
public class NormalInputFragment extends BaseContentFragment<BaseViewModel, FragmentNormalInputBinding> {

    /**
     * Read from the arguments in initView and sent with each result; it stays null when there are
     * no arguments or the key is absent.
     */
    public PartyModelEnum mPartyModelEnum;

    @Override
    public void initData() {
    }

    @Override
    public boolean isSpendEvent() {
        return true;
    }

    private void initKeyboard() {
        mBinding.searchEditText.requestFocus();
        // 软键盘监听
        mBinding.miniSoftKeyboard.keyboardView.setMiniKeyboardListener(new AbstractKeyboardListener() {
            /**
             * 文字变化监听
             */
            @Override
            public void onTextChanged(CharSequence text) {
                // Replaces the whole field content with the keyboard's full text, highlighted over
                // its entire length with the fixed background color, instead of appending to it.
                SpannableString sh = new SpannableString(text);
                sh.setSpan(new BackgroundColorSpan(Color.parseColor("#307617FF")),0, text.length()
                        ,Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                mBinding.searchEditText.setText(sh);
                // 设置光标到最后
                mBinding.searchEditText.setSelection(mBinding.searchEditText.getText().length());
                if (!mBinding.searchEditText.isFocused()) {
                    mBinding.searchEditText.requestFocus();
                }
            }

            /**
             * 提交输入内容并返回
             */
            @Override
            public void onDelete() {
                // Ignores repeat presses within 300 ms, so one burst of taps cannot dispatch the
                // result and go back twice.
                if (ThreadUtils.isRapidClick(300L)) {
                    Logger2.info("BaseContentFragment", " fastClick  ");
                    return;
                }
                // 有输入内容时隐藏键盘
                if (!TextUtils.isEmpty(mBinding.searchEditText.getText())) {
                    mBinding.miniSoftKeyboard.keyboardView.setVisibility(View.GONE);
                }
                // 不能用mBinding.EditText.getText().toString(),因为有可能为Null
                Editable editable = mBinding.searchEditText.getText();
                InputResultDispatcher.getInstance().dispatchResult(mPartyModelEnum, editable != null ? editable.toString() : null);
                back();
            }

            /**
             * 输入框提示
             */
            @Override
            public void onHintTextChanged(CharSequence hint) {
                // Puts the hint into the field as highlighted text rather than calling setHint.
                SpannableString sh = new SpannableString(hint);
                sh.setSpan(new BackgroundColorSpan(Color.parseColor("#307617FF")),0, hint.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                mBinding.searchEditText.setText(sh);
                // 设置光标到最后
                mBinding.searchEditText.setSelection(mBinding.searchEditText.getText().length());

                if (!mBinding.searchEditText.isFocused()) {
                    mBinding.searchEditText.requestFocus();
                }
            }
        });
        // 禁止弹出系统键盘
        disableShowInput();
        // 关闭选择复制功能
        EditTextUtils.disableLongClickSelection(mBinding.searchEditText);
    }

    /**
     * 禁止Edittext弹出软件盘
     */
    public void disableShowInput() {
        // Tries two method names by reflection, one after the other, to keep focus from opening
        // the system keyboard. Each attempt has its own catch, so a missing method in the first
        // does not stop the second.
        try {
            Method method = EditText.class.getMethod("setShowSoftInputOnFocus", boolean.class);
            method.setAccessible(true);
            method.invoke(mBinding.searchEditText, false);
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            Method method = EditText.class.getMethod("setSoftInputShownOnFocus", boolean.class);
            method.setAccessible(true);
            method.invoke(mBinding.searchEditText, false);
        } catch (Exception e) {
        }
    }

    @Override
    public int getLayoutViewId() {
        return R.layout.fragment_normal_input;
    }

    @Override
    public BaseViewModel getViewModel() {
        // Obtains the base view model through the application factory, scoped to this fragment.
        return new ViewModelProvider(this,
                ViewModelProvider.AndroidViewModelFactory.getInstance(requireActivity().getApplication()))
                .get(BaseViewModel.class);
    }

    @Override
    public void initView() {
        initKeyboard();
        // Back works like confirm without the rapid-click guard: the current text is still
        // dispatched before leaving.
        mBinding.backText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 不能用mBinding.EditText.getText().toString(),因为有可能为Null
                Editable editable = mBinding.searchEditText.getText();
                InputResultDispatcher.getInstance().dispatchResult(mPartyModelEnum, editable != null ? editable.toString() : null);
                back();
            }
        });
        // Arguments are optional; without a bundle the layout's own hint stays and mPartyModelEnum
        // remains null.
        Bundle bundle = getArguments();
        if (bundle != null && !TextUtils.isEmpty(bundle.getString("hint_string_key"))) {
            mBinding.searchEditText.setHint(bundle.getString("hint_string_key"));
        }
        if (bundle != null) {
            mPartyModelEnum = (PartyModelEnum) bundle.getSerializable("normal_input_party_model_key");
        }

        // Clears the keyboard's display text, removes any click listener on it, and labels its
        // action key with the confirm string.
        mBinding.miniSoftKeyboard.keyboardView.setScreenText("");
        mBinding.miniSoftKeyboard.keyboardView.setOnClickListener(null);
        mBinding.miniSoftKeyboard.keyboardView.setActionText(AppInstance.getApplication().getResources().getString(R.string.keyboard_confirm));
    }
}
