/*
 * Hosts a small in-window keyboard. A task posted from the constructor inflates one of two
 * ViewStubs: the Chinese layout when LanguageManager reports a supported language, and the
 * multiple-language layout otherwise. Its inflate listener then wires the keyboard controller's
 * callbacks to the outer KeyboardInputListener. The Chinese path also sets up the candidate bar
 * and four bottom-bar keys, which switch the keyboard type and refresh or reset the candidate bar.
 * keyboardView, multipleKeyboard and candidateController stay null until that posted task runs,
 * and only the Chinese path sets keyboardView and candidateController.
 */
package com.pelmezo.lib_keyboard.input.mini;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewStub;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import app.keyboard.InputBuffer;
import app.keyboard.KeyboardController;
import app.keyboard.KeyboardInputListener;
import app.keyboard.candidate.KeyWordCandidateController;
import app.keyboard.layout2.AbstractKeyboardListener;
import app.language.LanguageManager;
import app.report.EventBatcher;
import app.util2.Logger2;

import com.pelmezo.lib_common.reported.entity.EventFunction;
import com.pelmezo.lib_keyboard.R;
import com.pelmezo.lib_keyboard.input.CustomKeyboardView;

import java.util.List;

public class MiniSoftKeyboard extends FrameLayout implements View.OnClickListener {
    /**
     * Set only by initChineseKeyboard, so it stays null with the multiple-language layout.
     */
    public MiniCustomKeyboardView keyboardView;

    public CustomKeyboardView.KeyboardType keyboardType;
    /**
     * Points at keyboardView in the Chinese layout, or at the view inflated from the
     * multiple-language stub; the callbacks are always installed on this reference.
     */
    public KeyboardController multipleKeyboard;

    public View bottomBar;
    public KeyboardInputListener listener;

    /**
     * The bottom-bar key currently marked selected; it starts as the complete key and lets onClick
     * ignore taps on the key already chosen.
     */
    public View selectedKey;
    public KeyWordCandidateController candidateController;

    public MiniSoftKeyboard(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MiniSoftKeyboard(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    public MiniSoftKeyboard(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        disableClickThrough();
        initKeyboardStub();
    }

    /**
     * The same secondary InputBuffer instance is fetched on every call, and release and
     * setScreenText both clear it.
     */
    private InputBuffer getScreenHolder() {
        return InputBuffer.getSecondaryInstance();
    }

    /**
     * 锁定键盘会穿透可点击区域的问题，这个窗口点击锁定用户对可点击区域的点击
     */
    public final void disableClickThrough() {
        // Setting any listener, even an empty one, makes the view clickable, so taps on blank
        // areas are consumed here.
        setOnClickListener($ -> {
        });
    }

    /**
     * 初始化候选词
     */
    public final void initCandidateBar() {
        RecyclerView candidateView = findViewById(R.id.soft_keyboard_candidate);
        View expandCandidateView = findViewById(R.id.soft_keyboard_candidate_fold);
        View endLine = findViewById(R.id.soft_keyboard_candidate_end_line);
        View startLine = findViewById(R.id.soft_keyboard_candidate_start_line);
        candidateController = new KeyWordCandidateController();
        candidateController.init(candidateView, startLine, endLine, expandCandidateView);
        // The keyboard's width and height are only known after layout, so the candidate sizing
        // waits for a posted run.
        keyboardView.post(() -> {
            candidateController.setCandidateStatus(keyboardView.getKeyBoardWidth(), keyboardView.getHeight());
        });
        candidateController.setCallback(new KeyWordCandidateController.CandidateCallback() {

            @Override
            public void onPreLoad() {
                if(keyboardView != null){
                    keyboardView.backspace();
                }
            }

            @Override
            public void onCandidateClick(String word, int startLocation, int endLocation) {
                // When no listener is set nothing happens at all: the keyboard is neither updated
                // nor hidden.
                if (listener != null) {
                    listener.onActionTextChanged(word);
                    if(keyboardView != null){
                        keyboardView.handleTouch(startLocation, endLocation);
                    }
                    if(keyboardView != null){
                        keyboardView.hide();
                    }
                }
            }
        });
        candidateController.setExpandListener(new KeyWordCandidateController.ExpandListener() {
            @Override
            public void onExpandChanged(boolean isExpanded) {
                // INVISIBLE rather than GONE keeps the keyboard's space in the layout while the
                // candidate list is expanded.
                keyboardView.setVisibility(isExpanded ? View.INVISIBLE : View.VISIBLE);
            }
        });
        candidateController.setVisibilityListener(new KeyWordCandidateController.VisibilityListener() {
            @Override
            public void onVisibilityChanged(boolean visible) {
            }
        });
    }

    public final void initKeyboardListener() {
        // multipleKeyboard must already be assigned; both init paths set it just before calling
        // this.
        multipleKeyboard.setCustomKeyBoardListener(new CustomKeyboardView.CustomKeyboardListener() {

            @Override
            public void onClear() {
                // A clear is forwarded as a delete, and the keyboard is then shown again even when
                // no listener is set.
                if (listener != null) {
                    Logger2.debug("SoftKeyboard", "doSearch");
                    listener.onDelete();
                }
                if (multipleKeyboard != null) {
                    multipleKeyboard.show();
                }
            }

            @Override
            public void onCandidatesUpdated(List<String> candidates) {
                if (candidateController != null) {
                    candidateController.setCandidates(candidates);
                }
            }

            @Override
            public void onTextCommitted(String text) {
                if (listener != null) {
                    Logger2.debug("SoftKeyboard", "搜索显示");
                    // Text committed goes after the words already on screen, as the full keyboard has it.
                    listener.onPreview(text);
                }
            }

            @Override
            public void onComposingUpdated(String composing) {
                if (listener != null) {
                    Logger2.debug("SoftKeyboard", "搜索显示");
                    // The whole composing text (the pinyin typed so far) takes the place of the last.
                    listener.onScreenTextChanged(composing);
                }
            }

            @Override
            public void onAssociationsUpdated(List<String> words) {
                if (candidateController != null) {
                    candidateController.appendCandidates(words);
                }
            }

            @Override
            public boolean isComposing() {
                if (candidateController != null) {
                    // The answer is whether selecting the first candidate succeeded; without a
                    // candidate bar, as in the multiple-language layout, it is always false.
                    return candidateController.selectFirstCandidate();
                }
                return false;
            }

            @Override
            public void onTextChanged(String text) {
                // The keyboard has already taken a composing letter back: the text is shown again.
                listener.onCommit(text);
            }

            @Override
            public void onScreenText(String text) {
                if (listener != null) {
                    Logger2.debug("SoftKeyboard", "搜索显示");
                    listener.onActionTextChanged(text);
                }
            }

            @Override
            public void onDismiss() {
                // With the multiple-language layout candidateController is null, so dismissing has
                // no effect there.
                if (candidateController != null) {
                    candidateController.hideCandidateView();
                    Logger2.debug("SoftKeyboard", "推荐词 清空数据----");
                }
            }
        });
    }

    public final void initMultipleKeyboard(View view) {
        multipleKeyboard = (KeyboardController) view.findViewById(R.id.soft_keyboard_multiple_inflated);
        initKeyboardListener();
    }

    public final void initChineseKeyboard() {
        keyboardView = findViewById(R.id.soft_keyboard_container_view);
        // The Chinese view serves as both the typed keyboardView and the generic controller, so
        // initKeyboardListener installs its callbacks on it.
        multipleKeyboard = keyboardView;
        bottomBar = findViewById(R.id.soft_keyboard_bottom);
        selectedKey = bottomBar.findViewById(R.id.soft_keyboard_complete_tv);
        selectedKey.setOnClickListener(this);
        bottomBar.findViewById(R.id.soft_keyboard_c9_grid_tv).setOnClickListener(this);
        bottomBar.findViewById(R.id.soft_keyboard_hand_tv).setOnClickListener(this);
        bottomBar.findViewById(R.id.soft_keyboard_english_tv).setOnClickListener(this);

        // The complete key starts selected, so the first tap on that key is ignored by onClick.
        selectedKey.setSelected(true);
        initKeyboardListener();
        // The listener is installed before the candidate bar exists; its candidate callbacks check
        // candidateController for null in the meantime.
        initCandidateBar();
    }

    /**
     * 是否中文键盘
     */
    public final boolean isChineseEnabled() {
        return LanguageManager.getInstance().isSupportedLanguage();
    }

    public final void initKeyboardStub() {
        // Children declared in XML are not yet attached while the constructor runs, so looking up
        // the stub is deferred to a posted task.
        post(() -> {
            boolean isChinese = isChineseEnabled();
            // 填充键盘视图
            ViewStub stub = findViewById(isChinese ? R.id.soft_keyboard_chinese : R.id.soft_keyboard_multiple);
            // The listener is set before inflate(), so it fires during that call with the inflated
            // view.
            stub.setOnInflateListener((onInflateStub, inflated) -> {
                if (isChinese) {
                    initChineseKeyboard();
                } else {
                    initMultipleKeyboard(inflated);
                }
            });
            stub.inflate();
        });
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        // Example: tapping the T9 key while the complete key is selected deselects it, selects T9,
        // reports an event, switches the type to t9 and re-posts candidate sizing.
        if (selectedKey != view) {
            selectedKey.setSelected(false);
            selectedKey = view;
            selectedKey.setSelected(true);
            if (id == R.id.soft_keyboard_complete_tv) {
                keyboardType = CustomKeyboardView.KeyboardType.pinyin;
            } else if (id == R.id.soft_keyboard_c9_grid_tv) {
                keyboardType = CustomKeyboardView.KeyboardType.t9;
                // Only T9, handwriting and English switches are reported; switching back to pinyin
                // sends no event.
                EventBatcher batcher = EventBatcher.getInstance();
                EventFunction.EventFunctionBuilder builder = new EventFunction.EventFunctionBuilder();
                builder.setStr12("九宫格");
                builder.setStr22("搜索");
                batcher.report(builder.build());
            } else if (id == R.id.soft_keyboard_hand_tv) {
                keyboardType = CustomKeyboardView.KeyboardType.hand;
                EventBatcher batcher = EventBatcher.getInstance();
                EventFunction.EventFunctionBuilder builder = new EventFunction.EventFunctionBuilder();
                builder.setStr12("手写板");
                builder.setStr22("搜索");
                batcher.report(builder.build());
            } else if (id == R.id.soft_keyboard_english_tv) {
                keyboardType = CustomKeyboardView.KeyboardType.english;
                EventBatcher batcher = EventBatcher.getInstance();
                EventFunction.EventFunctionBuilder builder = new EventFunction.EventFunctionBuilder();
                builder.setStr12("英文键盘");
                builder.setStr22("搜索");
                batcher.report(builder.build());
            }
            // Made visible first because an expanded candidate list may have left the keyboard
            // INVISIBLE.
            keyboardView.setVisibility(VISIBLE);
            keyboardView.setKeyBoard(keyboardType);
            // Only non-English types size the candidate bar to the keyboard; English resets it
            // instead.
            if (keyboardType != CustomKeyboardView.KeyboardType.english) {
                keyboardView.post(() -> candidateController.setCandidateStatus(keyboardView.getKeyBoardWidth(), keyboardView.getHeight()));
            } else {
                candidateController.reset();
            }
        }
    }

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();
    }

    public void release() {
        // The shared buffer is cleared even when no keyboard has been inflated yet.
        getScreenHolder().clear();
        if (null != multipleKeyboard) {
            multipleKeyboard.release();
        }
    }

    public void setActionText(String actionText) {
        if (null != multipleKeyboard) {
            multipleKeyboard.setActionText(actionText);
        }
    }

    public void setMiniKeyboardListener(AbstractKeyboardListener listener) {
        this.listener = listener;
    }

    public void setScreenText(CharSequence text) {
        // Clearing first and then appending means the buffer ends up holding exactly the given
        // text.
        getScreenHolder().clear();
        getScreenHolder().appendComposing(text);
        if (null != multipleKeyboard) {
            multipleKeyboard.setScreenText(text);
            // The keyboard is hidden after its screen text is replaced.
            multipleKeyboard.hide();
        }
    }

    @Override
    public void setVisibility(int visibility) {
        int oldVisibility = getVisibility();
        super.setVisibility(visibility);
        // Only a change from GONE to VISIBLE re-sizes the candidate bar; a change from INVISIBLE
        // is ignored, and nothing runs before the Chinese keyboard is inflated.
        if (keyboardView != null && oldVisibility == GONE && visibility == VISIBLE) {
            keyboardView.post(() -> candidateController.setCandidateStatus(keyboardView.getKeyBoardWidth(), keyboardView.getHeight()));
        }
    }
}
