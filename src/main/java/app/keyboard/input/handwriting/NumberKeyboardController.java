/*
 * Drives the number keyboard panel. bindView looks up the keyboard view and two function bars
 * inside the root view, then registers this object as click listener on every key the view host
 * reports. switchKeyboard toggles between the t9 and pinyin bars, and the visible bar decides
 * which of the two confirm keys refreshConfirm and the confirm click act on. Key clicks edit the
 * session's InputBuffer and report text through the key callback. setViewHost must come before
 * bindView, since bindKeys reads the host's key views.
 */
package app.keyboard.input.handwriting;

import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.pelmezo.lib_keyboard.R;
import com.pelmezo.lib_keyboard.input.CustomKeyboardView;
import com.pelmezo.lib_keyboard.input.NumberKeyboardView;

import app.keyboard.InputBuffer;
import app.keyboard.KeyboardChangeListener;
import app.keyboard.layout.NumberKeyboardLayout;
import app.keyboard.model.CandidateWord;
import app.keyboard.model.WordHolder;
import app.util2.AppInstance;

import java.util.HashMap;

public class NumberKeyboardController implements KeyboardLifecycle, View.OnClickListener {
    /**
     * Label for the confirm key when it is not pinned; when empty, the search string resource is
     * used instead.
     */
    public String hintText;
    public CustomKeyboardView.CustomKeyboardListener keyCallback;
    public View rootView;
    public LinearLayout t9FunctionBar;
    public NumberKeyboardView numberKeyboard;
    public LinearLayout pinyinFunctionBar;
    public WordHolder pinyinConfirmKey;
    public WordHolder t9ConfirmKey;
    public NumberKeyboardLayout viewHost;
    public KeyboardChangeListener changeListener;

    public void bindView(View view) {
        rootView = view;
        if (viewHost != null) {
            viewHost.setRootView(rootView);
        }
        numberKeyboard = (NumberKeyboardView) rootView.findViewById(R.id.keyboard_number_boardView);
        pinyinFunctionBar = (LinearLayout) rootView.findViewById(R.id.keyboard_pinyin_number_function);
        t9FunctionBar = (LinearLayout) rootView.findViewById(R.id.keyboard_t9_number_function);
        bindKeys();
    }

    public NumberKeyboardLayout getViewHost() {
        return viewHost;
    }

    /**
     * Uses the host's own InputBuffer and falls back to the shared singleton when no host is set.
     */
    public final InputBuffer getSessionState() {
        if (this.viewHost != null) {
            return this.viewHost.getSettings();
        } else {
            return InputBuffer.getInstance();
        }
    }

    public final void bindKeys() {
        // Every key view reported by the host gets this object as click listener, so onClick
        // receives all key presses.
        HashMap<CandidateWord, View> keys = viewHost.getKeyViews();
        for (CandidateWord key : keys.keySet()) {
            View view = keys.get(key);
            view.setOnClickListener(this);
        }
        // The primary search state serves the t9 bar and the secondary one serves the pinyin bar.
        t9ConfirmKey = viewHost.getPrimarySearchState();
        pinyinConfirmKey = viewHost.getSecondarySearchState();
    }

    public void setHint(String cn) {
        hintText = cn;
    }

    public void setViewHost(NumberKeyboardLayout viewHost) {
        this.viewHost = viewHost;
    }

    public void setKeyCallback(CustomKeyboardView.CustomKeyboardListener callback) {
        this.keyCallback = callback;
    }

    public void setChangeListener(KeyboardChangeListener changeListener) {
        // Only takes effect after bindView; if called earlier, the listener is not stored and the
        // switch key in onClick does nothing.
        if (numberKeyboard != null) {
            this.changeListener = changeListener;
            numberKeyboard.setKeyboardChangeListener(changeListener);
        }
    }

    public void switchKeyboard(CustomKeyboardView.KeyboardType keyboardType) {
        WordHolder holder;
        if (keyboardType == CustomKeyboardView.KeyboardType.t9) {
            this.pinyinFunctionBar.setVisibility(View.GONE);
            this.t9FunctionBar.setVisibility(View.VISIBLE);
            // The t9 layout hides the number keys, and the pinyin layout shows them.
            this.numberKeyboard.setNumberKeyVisibility(View.GONE);
            holder = t9ConfirmKey;
        } else {
            this.pinyinFunctionBar.setVisibility(View.VISIBLE);
            this.t9FunctionBar.setVisibility(View.GONE);
            this.numberKeyboard.setNumberKeyVisibility(View.VISIBLE);
            holder = pinyinConfirmKey;
        }
        // Must follow the visibility changes above, because refreshConfirm picks its key by
        // whether the t9 bar is now visible.
        refreshConfirm();
        if (viewHost != null) {
            viewHost.setSearchKey(holder);
        }
    }

    public void setNumberKeyListener(NumberKeyboardView.NumberKeyListener numberKeyListener) {
        if (numberKeyboard != null) {
            numberKeyboard.setNumberOnKeyListener(numberKeyListener);
        }
    }

    public void refreshConfirm() {
        WordHolder holder;
        if (t9FunctionBar.getVisibility() == View.VISIBLE) {
            holder = t9ConfirmKey;
        } else {
            holder = pinyinConfirmKey;
        }
        if (holder == null) {
            return;
        }
        // Selected means there is any text, and highlighted means pending text exists. A pinned
        // key stays enabled, unselected and labelled 确定 whatever the state.
        holder.setSelected(getSessionState().hasAnyText());
        holder.setHighlighted(getSessionState().hasPending());
        TextView view = holder.getView();
        if (holder.isPinned()) {
            view.setEnabled(true);
            view.setSelected(false);
            view.setText("确定");
            return;
        }
        // An unpinned key is enabled only while there is text, so an empty buffer leaves it
        // disabled.
        if (holder.isSelected()) {
            view.setEnabled(true);
            view.setSelected(true);
        } else {
            view.setEnabled(false);
            view.setSelected(false);
        }
        if (!TextUtils.isEmpty(hintText)) {
            view.setText(hintText);
        } else {
            view.setText(AppInstance.getApplication().getResources().getString(R.string.str_soft_keyboard_search));
        }
    }

    public void setKeyBackground(int resId) {
        // Both confirm keys get the background, so the look survives a t9/pinyin switch.
        if (t9ConfirmKey != null && t9ConfirmKey.getView() != null) {
            t9ConfirmKey.getView().setBackgroundResource(resId);
        }
        if (pinyinConfirmKey != null && pinyinConfirmKey.getView() != null) {
            pinyinConfirmKey.getView().setBackgroundResource(resId);
        }
    }

    @Override
    public void start() {
    }

    @Override
    public void stop() {
    }

    public void setShown(boolean shown) {
        // Requires bindView first, because rootView is null until then.
        rootView.setVisibility(shown ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onClick(View v) {
        // Only views tagged with a CandidateWord act; codes other than switch, delete and confirm
        // are ignored here.
        if (v.getTag() instanceof CandidateWord) {
            CandidateWord word = (CandidateWord) v.getTag();
            int code = word.type;
            if (code == -13) {
                // 键盘切换
                if (changeListener != null) {
                    changeListener.onChange();
                }
                return;
            }
            if (code == -5) {
                // 删除
                if (!getSessionState().hasPending()) {
                    getSessionState().deleteComposingChar();
                    if (keyCallback != null) {
                        keyCallback.onScreenText("");
                    }
                } else {
                    getSessionState().deletePendingChar();
                    if (keyCallback != null) {
                        keyCallback.onComposingUpdated(getSessionState().getPending().toString());
                    }
                }
                refreshConfirm();
            } else {
                if (code == -10) {
                    // 确定
                    WordHolder holder;
                    if (t9FunctionBar.getVisibility() == View.VISIBLE) {
                        holder = t9ConfirmKey;
                    } else {
                        holder = pinyinConfirmKey;
                    }
                    if (holder == null) {
                        return;
                    }
                    // Confirm acts only while the key is selected. Both branches send the pending
                    // text to the screen, and only an unpinned key also clears afterwards.
                    if (holder != null && holder.isSelected()) {
                        if (holder.isPinned()) {
                            if (keyCallback != null) {
                                keyCallback.onScreenText(getSessionState().getPending().toString());
                            }
                            refreshConfirm();
                        } else {
                            if (keyCallback != null) {
                                keyCallback.onScreenText(getSessionState().getPending().toString());
                            }
                            refreshConfirm();
                            if (keyCallback != null) {
                                keyCallback.onClear();
                            }
                        }
                    }
                }
            }
        }
    }

    @Override
    public void onDestroy() {

    }
}
