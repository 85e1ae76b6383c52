/*
 * Drives a handwriting search keyboard. attachView passes the pad view to the base class and wires
 * the delete icon and the search text view to one click listener. It also creates the search key
 * as a WordHolder with type -10 and registers it with the session holder when there is one. The
 * search view's enabled, selected and label state is kept in line with the secondary InputBuffer
 * by refreshSearchButton. A delete click removes one pending or composing char; a search click
 * sends the pending text to the screen and, when the key is not pinned, also dismisses and clears.
 */
package keyboard.search;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.pelmezo.lib_keyboard.R;

import app.keyboard.InputBuffer;
import app.keyboard.input.handwriting.HandwritingKeyboard;
import app.keyboard.model.CandidateWord;
import app.keyboard.model.WordHolder;
import app.ui.ViewUtils;
import app.util2.AppInstance;

import java.util.ArrayList;
import java.util.List;

public class SearchKeyboardController extends HandwritingKeyboard implements View.OnClickListener {

    /**
     * Stays null until attachView creates it; refreshSearchButton and the other handlers check for
     * that.
     */
    public WordHolder searchState;
    public TextView searchView;
    public String searchText;
    public List<String> characters = new ArrayList<>();

    @Override
    public void attachView(View root) {
        // The base class receives the pad subview rather than the root, while setKeyboardView
        // receives the whole root.
        super.attachView(root.findViewById(R.id.custom_keyboard_hand_view));
        setKeyboardView(root);
        root.findViewById(R.id.soft_keyboard_delete_iv).setOnClickListener(this);
        searchView = root.findViewById(R.id.soft_keyboard_search_tv);
        String keyText = AppInstance.getApplication().getResources().getString(R.string.str_soft_keyboard_search);
        // Type -10 marks this word as the search key, the same code the layout factory uses.
        CandidateWord word = new CandidateWord(keyText, 1.0f);
        word.setType(-10);
        searchState = new WordHolder(word);
        searchState.setView(searchView);
        searchView.setOnClickListener(this);
        // Runs only after searchState and searchView are both set, because a non-null searchState
        // leads refreshSearchButton to use searchView.
        refreshSearchButton();
        searchView.setBackgroundResource(ViewUtils.getDrawableId(""));
        // Register the search key with the session holder, if there is one
        if (getSessionHolder() != null) {
            getSessionHolder().setSearchKey(searchState);
        }
    }

    @Override
    public void onTextCommitted(String text) {
        if (searchState != null) {
            searchText = text;
            searchState.getView().setText(searchText);
        }
    }

    @Override
    public void onInputChanged(CharSequence text) {
        // Resets the pad and the collected characters, then, when a callback exists, builds one
        // candidate per char of recognizedText; for example "ab" gives ["a", "b"], and empty text
        // calls onDismiss instead.
        handPad.reset();
        characters.clear();
        if (callback != null) {
            candidates.clear();
            int len = recognizedText.length();
            for (int i = 0; i < len; i++) {
                candidates.add(String.valueOf(recognizedText.charAt(i)));
            }
            if (candidates.size() > 0) {
                callback.onCandidatesUpdated(candidates);
            } else {
                callback.onDismiss();
            }
        }
    }

    @Override
    public void onBackgroundChanged(int resId) {
        if (searchState != null && searchState.getView() != null) {
            searchState.getView().setBackgroundResource(resId);
        }
    }

    @Override
    public void onKeyboardShown() {
        refreshSearchButton();
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.soft_keyboard_delete_iv) {
            // With nothing pending, one composing char is removed and empty text goes to the
            // screen; otherwise one pending char is removed and the remaining pending string goes
            // to onComposingUpdated.
            if (!getInputState().hasPending()) {
                // Delete char from input
                getInputState().deleteComposingChar();
                if (callback != null) {
                    callback.onScreenText("");
                }
            } else {
                // Delete char from composing text
                getInputState().deletePendingChar();
                if (callback != null) {
                    callback.onComposingUpdated(getInputState().getPending().toString());
                }
            }
            refreshSearchButton();
            return;
        }
        if (id == R.id.soft_keyboard_search_tv) {
            // The key acts only while selected, meaning the buffer has any text. Pinned only sends
            // the pending text; unpinned sends it and then calls onDismiss and onClear, each after
            // its own callback check.
            if (searchState != null && searchState.isSelected()) {
                if (searchState.isPinned()) {
                    if (callback != null) {
                        callback.onScreenText(getInputState().getPending().toString());
                    }
                    refreshSearchButton();
                } else {
                    if (callback != null) {
                        callback.onScreenText(getInputState().getPending().toString());
                    }
                    refreshSearchButton();
                    if (callback != null) {
                        callback.onDismiss();
                    }
                    if (callback != null) {
                        callback.onClear();
                    }
                }
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        clearAndLock();
    }

    @Override
    public InputBuffer getInputState() {
        return InputBuffer.getSecondaryInstance();
    }

    @Override
    public void start() {
        super.start();
        // Replace the pad's touch listener with one that consumes nothing
        handPad.setOnTouchListener((v, event) -> false);
        refreshSearchButton();
    }

    @Override
    public void stop() {
        super.stop();
        clearAndLock();
    }

    public final void refreshSearchButton() {
        if (searchState == null) {
            return;
        }
        // Selected follows whether the buffer has any text, and highlighted follows whether
        // pending text exists.
        searchState.setSelected(getInputState().hasAnyText());
        searchState.setHighlighted(getInputState().hasPending());
        // When pinned, the key is enabled but not selected and shows the confirm label. Otherwise
        // it is enabled and selected exactly when there is text, and shows searchText or else the
        // default search string.
        if (searchState.isPinned()) {
            searchView.setEnabled(true);
            searchView.setSelected(false);
            searchView.setText(AppInstance.getApplication().getResources().getString(R.string.keyboard_str_soft_keyboard_confirm));
            return;
        }
        if (searchState.isSelected()) {
            searchView.setEnabled(true);
            searchView.setSelected(true);
        } else {
            searchView.setEnabled(false);
            searchView.setSelected(false);
        }
        if (!TextUtils.isEmpty(searchText)) {
            searchView.setText(searchText);
        } else {
            searchView.setText(AppInstance.getApplication().getResources().getString(R.string.str_soft_keyboard_search));
        }
    }
}
