/*
 * A LinearLayout that inflates the keyboard layout into itself and binds pinyin, T9, handwriting
 * and number controllers to its child views, keeping either the pinyin or the T9 controller as
 * currentKeyboard while the number pad is swapped in and out. The constructor runs resetDataType
 * and then initViews, which wires every controller and installs one change listener shared by the
 * pinyin, T9 and number controllers so that any of their switch requests reaches
 * updateKeyboardState. Pending screen text lives in the InputBuffer singleton: number keys append
 * to it, commit it through CustomKeyboardListener and then empty it. setKeyBoard changes the
 * active controller, and setCustomKeyBoardListener passes the host listener to every controller.
 */
package com.pelmezo.lib_keyboard.input;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.pelmezo.lib_base.base.view.keyboard.ui.view.HandInputDrawingPad;
import com.pelmezo.lib_keyboard.R;

import device.display.ScreenUtil;
import app.ui.ViewUtils;
import app.keyboard.InputBuffer;
import app.keyboard.KeyboardChangeListener;
import app.keyboard.KeyboardController;
import app.keyboard.input.handwriting.BaseKeyboardHandler;
import app.keyboard.input.handwriting.HandwritingKeyboard;
import app.keyboard.input.handwriting.NumberKeyboardController;
import app.keyboard.input.handwriting.PinyinKeyboardController;
import app.keyboard.input.handwriting.T9KeyboardController;
import app.keyboard.layout.BaseKeyboardBuilder;
import app.keyboard.layout.KeyboardRowBuilder;
import app.keyboard.layout.NumberKeyboardLayout;
import app.keyboard.layout.T9KeyboardBuilder;
import app.util2.Logger;

import java.util.List;

public class CustomKeyboardView extends LinearLayout implements KeyboardController {

    /**
     * setKeyBoard has a branch only for pinyin, t9 and english; with hand it records the type but
     * stops, re-shows and restarts the controller that was already current.
     */
    public enum KeyboardType {
        pinyin, t9, english, hand
    }

    //装着整个键盘根布局
    public LinearLayout keyboardLayout;
    public HandwritingKeyboard handKeyboard;
    public PinyinKeyboardController pinYinKeyboard;
    public BaseKeyboardHandler t9Keyboard;
    //当前所用的键盘
    public BaseKeyboardHandler currentKeyboard;
    public KeyboardType keyboardType;
    /**
     * Spacer beside the T9 pad; getKeyBoardWidth subtracts its width in landscape.
     */
    public View t9Placeholder;

    /**
     * May be null until setCustomKeyBoardListener runs, so each use is guarded.
     */
    public CustomKeyboardListener customKeyBoardListener;
    //数字键盘
    public NumberKeyboardController numberKeyboard;


    public KeyboardDataType dataType = KeyboardDataType.standard;
    /**
     * External listener; updateKeyboardState notifies it only when the type is pinyin or english.
     */
    public KeyboardChangeListener keyboardChangeListener;

    public CustomKeyboardView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CustomKeyboardView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    /**
     * initViews is final but calls the overridable getLayoutId and get*Adapter methods, so a
     * subclass override runs before that subclass's own fields are initialised.
     */
    public CustomKeyboardView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        resetDataType();
        initViews();
    }

    public static void onKeyboardChanged(CustomKeyboardView view) {
        view.updateKeyboardState();
    }

    /**
     * Resets the search key on whichever pad is on screen: the current controller's builder if it
     * is visible, otherwise the number pad's view host.
     */
    @Override
    public void show() {
        BaseKeyboardBuilder searchKeyProvider = null;
        if (currentKeyboard.isVisible()) {
            searchKeyProvider = currentKeyboard.getSessionHolder();
        } else {
            searchKeyProvider = numberKeyboard.getViewHost();
        }
        if (searchKeyProvider != null) {
            searchKeyProvider.resetSearchKey();
        }
    }

    /**
     * If the letter pad is visible its onKeyboardShown is re-run; otherwise the number pad
     * refreshes its confirm key.
     */
    @Override
    public void hide() {
        if (currentKeyboard.isVisible()) {
            currentKeyboard.onKeyboardShown();
        } else {
            //刷新数字键盘上确定按钮的状态
            numberKeyboard.refreshConfirm();
        }
    }

    /**
     * Drawables are resolved by name; in landscape the pinyin pad gets the "_h_full" variant while
     * the other three pads share keyboard_search_key_selector.
     */
    public void updateSearchKeySelector() {
        String background;
        if (ScreenUtil.isPortraitMode()) {
            background = "keyboard_search_key_selector_vertical";
            pinYinKeyboard.onBackgroundChanged(ViewUtils.getDrawableId("keyboard_search_key_selector_vertical"));
        } else {
            background = "keyboard_search_key_selector";
            pinYinKeyboard.onBackgroundChanged(ViewUtils.getDrawableId("keyboard_search_key_selector_h_full"));
        }
        numberKeyboard.setKeyBackground(ViewUtils.getDrawableId(background));
        t9Keyboard.onBackgroundChanged(ViewUtils.getDrawableId(background));
        handKeyboard.onBackgroundChanged(ViewUtils.getDrawableId(background));
    }

    /**
     * Hands the pending buffer text to onScreenText without clearing it; nothing happens if the
     * buffer is empty or no listener is set.
     */
    public void sendScreenText() {
        if (getScreenHolder().hasPending()) {
            String texts = getScreenHolder().getPending().toString();
            if (customKeyBoardListener != null) {
                customKeyBoardListener.onScreenText(texts);
            }
        }
    }

    /**
     * When the buffer is in mode one the touch goes to the handwriting pad instead of the active
     * letter pad.
     */
    public void handleTouch(int x, int y) {
        if (getScreenHolder().isModeOne()) {
            handKeyboard.resetCandidates(x, y);
        } else {
            currentKeyboard.resetCandidates(x, y);
        }
    }

    /**
     * 初始化布局并绑定逻辑
     */
    public final void initViews() {
        //加载键盘布局文件，获取所有子控件
        int layoutId = getLayoutId();
        // Because attachToRoot is true, inflate returns the root, so keyboardLayout is this view
        // itself.
        keyboardLayout = (LinearLayout) LayoutInflater.from(getContext()).inflate(layoutId, this, true);
        t9Placeholder = keyboardLayout.findViewById(R.id.keyboard_t9_placeholder_view);
        //Number
        View numberView = keyboardLayout.findViewById(R.id.keyboard_number);
        numberKeyboard = new NumberKeyboardController();
        NumberKeyboardLayout numberAdapter = getNumberAdapter();
        numberKeyboard.setViewHost(numberAdapter);
        // The layout adapter is set before bindView so the number pad's view host is available
        // when it binds.
        numberKeyboard.bindView(numberView);
        //pinying
        pinYinKeyboard = new PinyinKeyboardController();
        LinearLayout pingyingKeyboard = keyboardLayout.findViewById(R.id.keyboard_pinyin);
        BaseKeyboardBuilder pinyinAdapter = getPinYinAdapter();
        pinYinKeyboard.setSessionHolder(pinyinAdapter);
        pinYinKeyboard.attachView(pingyingKeyboard);
        //T9
        LinearLayout t9Keyboard = keyboardLayout.findViewById(R.id.keyboard_t9);
        // The local t9Keyboard is the T9 view, while this.t9Keyboard is its controller.
        this.t9Keyboard = new T9KeyboardController();
        BaseKeyboardBuilder t9Adapter = getT9Adapter();
        this.t9Keyboard.setSessionHolder(t9Adapter);
        this.t9Keyboard.attachView(t9Keyboard);
        // Must follow the inflate above, since initHandPad looks its view up in keyboardLayout.
        initHandPad();
        //默认使用拼音键盘
        keyboardType = KeyboardType.pinyin;
        currentKeyboard = pinYinKeyboard;

        // The handwriting controller does not receive this listener, so it cannot trigger the
        // number-pad toggle.
        KeyboardChangeListener keyboardListener = new KeyboardChangeListener() {
            @Override
            public void onChange() {
                onKeyboardChanged(CustomKeyboardView.this);
            }
        };
        pinYinKeyboard.setChangeListener(keyboardListener);
        this.t9Keyboard.setChangeListener(keyboardListener);

        numberKeyboard.setChangeListener(keyboardListener);
        numberKeyboard.setNumberKeyListener(new NumberKeyboardView.NumberKeyListener() {
            @Override
            public void onNumberKey(String text) {
                // With pending text, the digit is appended and the whole string is committed, then
                // the buffer and the current pad's input are emptied: pending "ab" plus key "1"
                // commits "ab1". With no listener nothing is committed and the buffer is left
                // untouched.
                if (getScreenHolder().hasPending() && customKeyBoardListener != null) {
                    getScreenHolder().appendPending(text);
                    String onPageText = getScreenHolder().getPending().toString();
                    getScreenHolder().replacePending("");
                    customKeyBoardListener.onTextCommitted(onPageText);
                    currentKeyboard.onInputChanged("");
                } else {
                    if (customKeyBoardListener != null) {
                        customKeyBoardListener.onTextCommitted(text);
                    }
                }
                if (currentKeyboard.isVisible()) {
                    currentKeyboard.onKeyboardShown();
                } else {
                    //数字按钮输入的时候， 刷新数字键盘上确定按钮的状态
                    numberKeyboard.refreshConfirm();
                }
            }
        });
        // Runs last because it touches all four controllers.
        updateSearchKeySelector();
    }

    /**
     * Reports this view's laid-out height, which is 0 before the first layout pass.
     */
    public int getKeyBoardHeight() {
        int height = super.getHeight();
        Logger.debug("CustomKeyboardView", "getKeyBoardHeight: " + height + "..." + this.keyboardType);
        return height;
    }

    public int getKeyBoardWidth() {
        int width = super.getWidth();
        // In landscape T9 the placeholders are removed from both sides: a width of 1200 with
        // 100-pixel placeholders gives 1000.
        if (!ScreenUtil.isPortraitMode() && keyboardType == KeyboardType.t9) {
            width = width - t9Placeholder.getWidth() * 2;
        }
        Logger.debug("CustomKeyboardView", "getKeyBoardWidth: " + width + "..." + super.getWidth() + "..." + this.keyboardType);
        return width;
    }

    @LayoutRes
    public int getLayoutId() {
        return R.layout.layout_soft_custom_keyboard;
    }

    public NumberKeyboardLayout getNumberAdapter() {
        NumberKeyboardLayout numberKeyboardLayout = new NumberKeyboardLayout();
        return numberKeyboardLayout;
    }

    public BaseKeyboardBuilder getPinYinAdapter() {
        KeyboardRowBuilder rowKeyboardLayout = new KeyboardRowBuilder();
        return rowKeyboardLayout;
    }

    /**
     * A process-wide singleton, so every keyboard view shares the same pending text.
     */
    public InputBuffer getScreenHolder() {
        return InputBuffer.getInstance();
    }

    public BaseKeyboardBuilder getT9Adapter() {
        return new T9KeyboardBuilder();
    }

    public void initHandPad() {
        HandInputDrawingPad handInputDrawingPad = keyboardLayout.findViewById(R.id.custom_keyboard_hand_view);
        handKeyboard = new HandwritingKeyboard();
        handKeyboard.attachView(handInputDrawingPad);
        // Clearing the pad stops the current letter pad only when text is pending and mode one is
        // off; touching the pad runs hide().
        handKeyboard.setHandCallback(new HandwritingKeyboard.Callback2() {
            @Override
            public void onPadCleared() {
                if (getScreenHolder().hasPending() && !getScreenHolder().isModeOne()) {
                    currentKeyboard.stop();
                }
            }

            @Override
            public void onPadTouched() {
                CustomKeyboardView.this.hide();
            }
        });
    }

    /**
     * Toggles between the current letter pad and the number pad. The number pad is told the
     * current type before it is shown, and onKeyboardShown runs only after the letter pad becomes
     * visible again.
     */
    public final void updateKeyboardState() {
        //键盘切换
        if (currentKeyboard.isVisible()) {
            if (this.keyboardType == KeyboardType.t9) {
                setT9placeholderVisibility(View.GONE);
            }
            currentKeyboard.setVisible(false);
            numberKeyboard.switchKeyboard(keyboardType);
            numberKeyboard.setShown(true);
        } else {
            if (this.keyboardType == KeyboardType.t9) {
                // In portrait setT9placeholderVisibility ignores INVISIBLE, so the spacer stays as
                // it is.
                setT9placeholderVisibility(View.INVISIBLE);
            }
            currentKeyboard.setVisible(true);
            numberKeyboard.setShown(false);
            currentKeyboard.onKeyboardShown();
        }

        //切换之后通知切换
        if (keyboardType == KeyboardType.pinyin || keyboardType == KeyboardType.english) {
            if (keyboardChangeListener != null) {
                keyboardChangeListener.onChange();
            }
        }
    }


    public void resetDataType() {
        dataType = KeyboardDataType.standard;
    }


    public void backspace() {
        if (getScreenHolder().isModeOne()) {
            handKeyboard.preloadNext();
        } else {
            currentKeyboard.preloadNext();
        }
    }

    /**
     * In portrait this needs a grandparent ViewGroup that holds the T9 candidate list and its
     * start line. The candidate view is attached only if currentKeyboard is already the T9
     * controller.
     */
    public void updateT9Candidates() {
        //t9候选词
        if (!ScreenUtil.isPortraitMode()) {
            t9Placeholder.setVisibility(View.INVISIBLE);
        } else {
            ViewGroup numberParent = (ViewGroup) getParent().getParent();
            View ll_hand = numberParent.findViewById(R.id.keyboard_t9_key_candidate);
            ll_hand.setVisibility(View.VISIBLE);
            numberParent.findViewById(R.id.keyboard_t9_key_candidate_start_line).setVisibility(View.INVISIBLE);
            if (currentKeyboard instanceof T9KeyboardController) {
                ((T9KeyboardController) currentKeyboard).attachCandidateView((RecyclerView) ll_hand,
                        numberParent.findViewById(R.id.keyboard_t9_key_candidate_start_line));
            }
        }
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
    }

    /**
     * Clears the shared InputBuffer, which also drops pending text seen by any other user of the
     * singleton.
     */
    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        currentKeyboard.onDestroy();
        getScreenHolder().clear();
    }

    /**
     * Only the current and handwriting controllers are destroyed; the number controller is left
     * alone.
     */
    @Override
    public void release() {
        if (currentKeyboard != null) {
            currentKeyboard.onDestroy();
            handKeyboard.onDestroy();
        }
    }

    @Override
    public void setActionText(String text) {
        pinYinKeyboard.onTextCommitted(text);
        t9Keyboard.onTextCommitted(text);
        numberKeyboard.setHint(text);
    }

    @Override
    public void setCustomKeyBoardListener(final CustomKeyboardListener customKeyBoardListener) {
        this.customKeyBoardListener = customKeyBoardListener;
        pinYinKeyboard.setCallback(customKeyBoardListener);
        t9Keyboard.setCallback(customKeyBoardListener);
        handKeyboard.setCallback(customKeyBoardListener);
        currentKeyboard.setCallback(customKeyBoardListener);
        numberKeyboard.setKeyCallback(customKeyBoardListener);
    }

    /**
     * Re-selecting the same type does nothing. The old pad is stopped before the swap, and pending
     * text is flushed before the new pad starts. All pads are hidden first so that only the chosen
     * one ends up visible.
     */
    public void setKeyBoard(KeyboardType keyboard) {
        if (keyboardType == keyboard) {
            return;
        }
        keyboardType = keyboard;
        currentKeyboard.stop();
        t9Placeholder.setVisibility(View.GONE);
        if (keyboardType == KeyboardType.pinyin) {
            currentKeyboard = pinYinKeyboard;
            // Pinyin and english share a controller and differ only in the input mode passed here:
            // 2 for pinyin, 3 for english.
            pinYinKeyboard.setInputMode(2);
        } else if (keyboardType == KeyboardType.t9) {
            currentKeyboard = t9Keyboard;
            updateT9Candidates();
        } else if (keyboardType == KeyboardType.english) {
            currentKeyboard = pinYinKeyboard;
            pinYinKeyboard.setInputMode(3);
        }
        sendScreenText();
        numberKeyboard.setShown(false);
        pinYinKeyboard.setVisible(false);
        t9Keyboard.setVisible(false);
        currentKeyboard.setVisible(true);
        currentKeyboard.start();
    }

    public void setKeyboardChangeListener(KeyboardChangeListener keyboardChangeListener) {
        this.keyboardChangeListener = keyboardChangeListener;
    }

    @Override
    public void setScreenText(CharSequence text) {
        currentKeyboard.onInputChanged(text);
    }

    /**
     * In portrait only GONE is applied and VISIBLE or INVISIBLE are ignored; in landscape every
     * value is applied.
     */
    public void setT9placeholderVisibility(int visibility) {
        if (!(ScreenUtil.isPortraitMode() && (visibility == View.INVISIBLE || visibility == View.VISIBLE))) {
            t9Placeholder.setVisibility(visibility);
        }
    }

    public interface CustomKeyboardListener {

        void onClear();

        // 关闭按钮
        void onDismiss();

        void onScreenText(String page);

        //拼音 组合词
        void onComposingUpdated(String composing);

        //确认文字回调
        void onTextCommitted(String text);

        //拼音联想回调
        void onAssociationsUpdated(List<String> associations);

        //拼音候选回调
        void onCandidatesUpdated(List<String> candidates);

        /**
         * Lets the host report whether it is currently composing.
         */
        boolean isComposing();

        /**
         * 输入框文字变换回调
         */
        void onTextChanged(String text);
    }
}
