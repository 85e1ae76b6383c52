/*
 * Hosts the soft keyboard panel: a CustomKeyboardView, a bottom tab bar that picks pinyin, T9 or
 * English input, and a candidate word strip run by a KeyWordCandidateController. Inflation
 * triggers onFinishInflate, which calls initViews and then initCandidateView. That order matters
 * because initCandidateView dereferences keyboardView, which initViews has just looked up.
 * Keyboard callbacks are relayed to the external KeyboardInputListener and to the candidate
 * controller. Any size change, whether from a tab switch or a keyboard change, is read in a post
 * so the candidate area follows the keyboard's laid-out width and height.
 */
package com.pelmezo.lib_keyboard.input;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.pelmezo.lib_keyboard.R;

import app.util2.Logger2;
import app.keyboard.KeyboardChangeListener;
import app.keyboard.KeyboardInputListener;
import app.keyboard.InputBuffer;
import app.keyboard.candidate.KeyWordCandidateController;

import java.util.List;

public class SoftKeyboard extends LinearLayout implements View.OnClickListener {

    public CustomKeyboardView.KeyboardType keyboardType;
    public CustomKeyboardView keyboardView;
    public KeyboardInputListener keyboardListener;
    public View bottomView, selectedTab;
    public KeyWordCandidateController candidateManager;

    public SoftKeyboard(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SoftKeyboard(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    public SoftKeyboard(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    /**
     * Called only from initViews, after keyboardView is assigned; calling it earlier fails on the
     * keyboardView dereferences below.
     */
    public final void initCandidateView() {
        RecyclerView candidateRecyclerView = findViewById(R.id.soft_keyboard_candidate);
        View expandBtn = findViewById(R.id.soft_keyboard_candidate_fold);
        View rightLine = findViewById(R.id.soft_keyboard_candidate_end_line);
        View lineLayout = findViewById(R.id.soft_keyboard_candidate_start_line);

        candidateManager = new KeyWordCandidateController();
        candidateManager.init(candidateRecyclerView, lineLayout, rightLine, expandBtn);
        // Posting defers the size read to a later UI-thread message, after the pending layout,
        // rather than reading it while the view tree is still being inflated.
        keyboardView.post(() -> candidateManager.setCandidateStatus(keyboardView.getKeyBoardWidth(), keyboardView.getKeyBoardHeight()));

        candidateManager.setCallback(new KeyWordCandidateController.CandidateCallback() {
            @Override
            public void onPreLoad() {
                if (keyboardView != null) {
                    keyboardView.backspace();
                }
            }

            @Override
            public void onCandidateClick(String displayText, int x, int y) {
                // The touch forwarding and hiding are nested inside the listener check, so a
                // candidate click does nothing at all until setKeyboardListener has been called.
                if (keyboardListener != null) {
                    keyboardListener.onActionTextChanged(displayText);
                    if (keyboardView != null) {
                        keyboardView.handleTouch(x, y);
                    }
                    //隐藏键盘
                    if (keyboardView != null) {
                        keyboardView.hide();
                    }
                }

            }
        });
        candidateManager.setExpandListener(new KeyWordCandidateController.ExpandListener() {
            @Override
            public void onExpandChanged(boolean isExpanded) {
                // INVISIBLE rather than GONE keeps the keyboard's layout space, so the expanded
                // candidate area can occupy the same region without the panel resizing.
                keyboardView.setVisibility(isExpanded ? INVISIBLE : VISIBLE); // 关联键盘和候选区域
            }
        });
        candidateManager.setVisibilityListener(new KeyWordCandidateController.VisibilityListener() {
            @Override
            public void onVisibilityChanged(boolean visible) {
            }
        });
        //键盘切换监听
        keyboardView.setKeyboardChangeListener(new KeyboardChangeListener() {
            @Override
            public void onChange() {
                // Only the width is pushed on a keyboard change; height is refreshed only by
                // initCandidateView and tab clicks, which call setCandidateStatus.
                keyboardView.post(() -> candidateManager.setViewWidth(keyboardView.getKeyBoardWidth()));
            }
        });
    }

    public final void initViews() {
        keyboardView = findViewById(R.id.soft_keyboard_container_view);
        bottomView = findViewById(R.id.soft_keyboard_bottom);
        TextView completeInput = bottomView.findViewById(R.id.soft_keyboard_complete_tv);
        completeInput.setOnClickListener(this);
        bottomView.findViewById(R.id.soft_keyboard_c9_grid_tv).setOnClickListener(this);
        bottomView.findViewById(R.id.soft_keyboard_english_tv).setOnClickListener(this);
        // selectedTab must be non-null before any click, since onClick clears its selection
        // unconditionally; the complete-input tab starts selected even though keyboardType stays
        // null until a tab is clicked.
        selectedTab = completeInput;
        completeInput.setSelected(true);
        keyboardView.setCustomKeyBoardListener(new CustomKeyboardView.CustomKeyboardListener() {
            @Override
            public void onClear() {
                if (keyboardListener != null) {
                    Logger2.debug("SoftKeyboard", "doSearch");
                    keyboardListener.onDelete();
                }
            }

            @Override
            public void onCandidatesUpdated(List<String> candidates) {
                if (candidateManager != null) {
                    candidateManager.setCandidates(candidates);
                }
            }

            @Override
            public void onTextCommitted(String fixedText) {
                if (keyboardListener != null) {
                    Logger2.debug("SoftKeyboard", "搜索显示");
                    keyboardListener.onPreview(fixedText);
                }
            }

            @Override
            public void onComposingUpdated(String composingText) {
                if (keyboardListener != null) {
                    Logger2.debug("SoftKeyboard", "搜索显示");
                    keyboardListener.onScreenTextChanged(composingText);
                }
            }

            @Override
            public void onAssociationsUpdated(List<String> associations) {
                // 联想追加
                if (candidateManager != null) {
                    candidateManager.appendCandidates(associations);
                }
            }

            @Override
            public boolean isComposing() {
                if (candidateManager != null) {
                    // Reports composing as whatever selectFirstCandidate returns, and false when
                    // there is no candidate controller.
                    return candidateManager.selectFirstCandidate();
                }
                return false;
            }

            @Override
            public void onTextChanged(String text) {
                keyboardListener.onCommit(text);
            }

            @Override
            public void onScreenText(String text) {
                if (keyboardListener != null) {
                    Logger2.debug("SoftKeyboard", "搜索显示");
                    keyboardListener.onActionTextChanged(text);
                }
            }

            @Override
            public void onDismiss() {
                // Dismissing the keyboard only hides the candidate view here; the listener is not
                // notified.
                if (candidateManager != null) {
                    candidateManager.hideCandidateView();
                    Logger2.debug("SoftKeyboard", "推荐词 清空数据----");
                }
            }
        });
        // Must run after keyboardView is set just above.
        initCandidateView();
    }

    @Override
    public void onClick(View v) {
        int viewId = v.getId();
        // Clicking the tab that is already selected is a no-op, so the keyboard is not reloaded.
        if (selectedTab != v) {
            selectedTab.setSelected(false);
            selectedTab = v;
            selectedTab.setSelected(true);

            // A click from an id not listed here moves the selection but leaves keyboardType at
            // its previous value.
            if (viewId == R.id.soft_keyboard_complete_tv) {
                keyboardType = CustomKeyboardView.KeyboardType.pinyin;
            } else if (viewId == R.id.soft_keyboard_c9_grid_tv) {
                keyboardType = CustomKeyboardView.KeyboardType.t9;
            } else if (viewId == R.id.soft_keyboard_english_tv) {
                keyboardType = CustomKeyboardView.KeyboardType.english;
            }
            // Forced visible because an expanded candidate area may have set the keyboard
            // INVISIBLE.
            keyboardView.setVisibility(VISIBLE);
            keyboardView.setKeyBoard(keyboardType);
            // candidateManager is non-null here because initViews always creates it before any
            // click can arrive.
            keyboardView.post(() -> candidateManager.setCandidateStatus(keyboardView.getKeyBoardWidth(), keyboardView.getKeyBoardHeight()));
        }
    }


    @Override
    public void onFinishInflate() {
        super.onFinishInflate();
        initViews();
    }


    public void setActionText(String keyword) {
        keyboardView.setActionText(keyword);
    }

    public void setKeyboardListener(KeyboardInputListener listener) {
        this.keyboardListener = listener;
    }

    public void setScreenText(CharSequence text) {
        // Resets the shared primary InputBuffer and seeds it with the given text as composing
        // input, so the buffer and the keyboard view start from the same text.
        InputBuffer.getInstance().clear();
        InputBuffer.getInstance().appendComposing(text);
        keyboardView.setScreenText(text);
    }
}
