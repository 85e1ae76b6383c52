/*
 * Abstract base for keyboard handlers. It holds the bound view, the input callback, the
 * layout-change listener, the session holder and a candidate list that subclasses fill and hand to
 * the callback. The setters only store references, so each must be called before a subclass path
 * that reads that field. attachView in particular must run before isVisible, which reads the view
 * directly.
 */
package app.keyboard.input.handwriting;

import android.view.View;

import com.pelmezo.lib_keyboard.input.CustomKeyboardView;

import app.keyboard.KeyboardChangeListener;
import app.keyboard.layout.BaseKeyboardBuilder;
import app.util2.Logger2;

import java.util.ArrayList;
import java.util.List;

/**
 * 键盘处理器基类，封装候选词交互逻辑
 */
public abstract class BaseKeyboardHandler implements KeyboardLifecycle {
    public View keyboardView;
    public CustomKeyboardView.CustomKeyboardListener callback;
    public KeyboardChangeListener changeListener;
    public BaseKeyboardBuilder sessionHolder; // 用于查询键盘绑定的状态

    /**
     * Subclasses clear and refill this same list before passing it to the callback, so the
     * callback receives this one instance every time.
     */
    public List<String> candidates = new ArrayList<>();

    public BaseKeyboardBuilder getSessionHolder() {
        return sessionHolder;
    }

    public boolean isVisible() {
        return keyboardView.getVisibility() == View.VISIBLE;
    }

    /**
     * 绑定当前处理器对应的视图
     */
    public void attachView(View inputView) {
        this.keyboardView = inputView;
    }

    /**
     * 预加载下一页候选词
     */
    public void preloadNext() {
        // Only logs here; a subclass that overrides it calls this first and then fetches its own
        // follow-up words.
        Logger2.info("KeyboardDealInf", "onPreLoadNext");
    }

    /**
     * 设置与键盘绑定的状态持有者
     */
    public void setSessionHolder(BaseKeyboardBuilder holder) {
        this.sessionHolder = holder;
    }

    /**
     * 设置输入字符回调
     */
    public void setCallback(CustomKeyboardView.CustomKeyboardListener listener) {
        this.callback = listener;
    }

    /**
     * 设置键盘布局变化监听器
     */
    public void setChangeListener(KeyboardChangeListener listener) {
        this.changeListener = listener;
    }

    /**
     * 当输入文本发生变化时，同步内部缓冲并刷新候选
     */
    public abstract void onInputChanged(CharSequence text);


    /**
     * 键盘显隐切换
     */
    public void setVisible(boolean visible) {
        if (keyboardView != null) {
            keyboardView.setVisibility(visible ? View.VISIBLE : View.GONE);
        }
    }

    /**
     * 根据索引加载候选词，由子类实现
     */
    public abstract void resetCandidates(int type, int selectIndex);

    public abstract void onBackgroundChanged(int resId);

    public abstract void onTextCommitted(String text);

    public abstract void onKeyboardShown();
}
