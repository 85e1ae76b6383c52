/*
 * Routes clicks on keyboard key views to actions on an InputBuffer and to the handler's callback,
 * choosing the action from the type code in each view's CandidateWord tag. attachView gives the
 * session holder the root view, then bindKeys makes this object the click listener of every key
 * view and caches the key map and the search key. After that, every click goes through
 * handleKeyClick. The shift flag, the two buffers and the search key holder are fields shared by
 * the click path, refreshSearchButton and updateKeyLabels. The lifecycle hooks either clear the
 * buffers or carry pending text into composing text, and then recompute the search key's enabled,
 * selected and label state.
 */
package app.keyboard.number;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.pelmezo.lib_keyboard.R;
import com.pelmezo.lib_keyboard.input.view.CenterTextView;

import app.keyboard.InputBuffer;
import app.keyboard.input.handwriting.BaseKeyboardHandler;
import app.keyboard.model.CandidateWord;
import app.keyboard.model.WordHolder;

import java.util.HashMap;
import java.util.Objects;

import org.jetbrains.annotations.NotNull;

/**
 * Participates inside of a {@link app.keyboard.layout.BaseKeyboardBuilder Builder}
 * and manages how key-clicks are handled.
 */
public class KeyClickHandler extends BaseKeyboardHandler implements View.OnClickListener {

    /**
     * Maps each key's CandidateWord to its view. bindKeys fills it; refreshSearchButton looks up
     * the search key's view here, and updateKeyLabels relabels the keys it holds.
     */
    public HashMap<CandidateWord, View> keyViews = new HashMap<>();
    /**
     * A one-shot shift flag: the type -1 key toggles it, and the next common key clears it.
     */
    public boolean shiftOn = false;
    /**
     * Holds only the text of the last common key clicked, because it is emptied before each
     * append.
     */
    public StringBuilder keyBuffer = new StringBuilder();
    public StringBuilder searchBuffer = new StringBuilder();
    /**
     * Stays null until bindKeys copies it from the session holder, so every method that uses it
     * checks for null first.
     */
    public WordHolder searchState;
    /**
     * Search key label set by onTextCommitted; while it is empty, refreshSearchButton shows the
     * key_search string instead.
     */
    public String searchText;

    @Override
    public void attachView(View view) {
        super.attachView(view);
        // Without a session holder, no keys are bound and keyViews stays empty. The holder is
        // given the root view before bindKeys reads its key views.
        if (sessionHolder != null) {
            sessionHolder.setRootView(view);
            bindKeys();
        }
    }

    @Override
    public void preloadNext() {
        super.preloadNext();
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
        // Any change to the input text drops both local buffers; the InputBuffer itself is left as
        // it is.
        clearBuffers();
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

    /**
     * Empties the key and search buffers.
     */
    public void clearBuffers() {
        keyBuffer.setLength(0);
        searchBuffer.setLength(0);
    }

    @Override
    public void resetCandidates(int start, int end) {
        // Not implemented
    }

    public final void handleKeyClick(@NotNull View v) {
        // Views with no CandidateWord tag are ignored, so an untagged view wired to this listener
        // does nothing.
        if (!(v.getTag() instanceof CandidateWord)) {
            return;
        }
        CandidateWord key = (CandidateWord) v.getTag();
        // Negative type codes select the function keys, and any other type falls through to the
        // common-key path below the switch; for example type -9 runs handleSpace and returns,
        // while type 0 types its text.
        switch (key.type) {
            case -13: // Mode change
                if (changeListener != null) {
                    changeListener.onChange();
                }
                return;
            case -5: // Delete
                // With nothing pending, one composing char is removed and onScreenText receives an
                // empty string; otherwise one pending char is removed and onTextChanged receives
                // an empty string.
                if (!getKeyboardManager().hasPending()) {
                    // Delete char from input
                    getKeyboardManager().deleteComposingChar();
                    if (callback != null) {
                        callback.onScreenText("");
                    }
                } else {
                    // Delete char from composing text
                    getKeyboardManager().deletePendingChar();
                    if (callback != null) {
                        callback.onTextChanged("");
                    }
                }
                // Deleting can change whether any text or pending text remains, so the search
                // key's state is recomputed.
                refreshSearchButton();
                return;
            case -9: // Space
                handleSpace();
                return;
            case -10: // Search
                if (searchState != null) {
                    // The key acts only while selected, which refreshSearchButton sets when the
                    // buffer has any text. Pinned sends the pending text to the screen and empties
                    // searchBuffer; unpinned calls onClear.
                    if (searchState.isSelected()) {
                        if (searchState.isPinned()) {
                            if (callback != null) {
                                callback.onScreenText(getKeyboardManager().getPending().toString());
                            }
                            refreshSearchButton();
                            searchBuffer.setLength(0);
                        } else {
                            // Do search
                            if (callback != null) {
                                callback.onClear();
                            }
                        }
                    }
                }
                return;
            case -1:
                if (!shiftOn) {
                    shiftOn = true;
                } else {
                    shiftOn = false;
                }
                // Redraws the labels so that letter keys show their pinyin string while shift is
                // on.
                updateKeyLabels();
                return;
        }
        // Common key
        keyBuffer.setLength(0);
        if (shiftOn) {
            keyBuffer.append(key.text.toUpperCase());
        } else {
            keyBuffer.append(key.text);
        }
        if (callback != null) {
            // In mode one, pending text is read first, then deletePendingChar runs, then the
            // string read earlier is appended to the composing text before the new key's text is
            // sent.
            if (getKeyboardManager().hasPending() && getKeyboardManager().isModeOne()) {
                String pending = getKeyboardManager().getPending().toString();
                getKeyboardManager().deletePendingChar();
                getKeyboardManager().appendComposing(pending);
            }
            callback.onScreenText(keyBuffer.toString());
        }
        // Shift applies to one key only, so after a shifted key it turns off and the labels
        // revert.
        if (shiftOn) {
            shiftOn = false;
            updateKeyLabels();
        }
        refreshSearchButton();
    }

    @Override
    public void onClick(View v) {
        handleKeyClick(v);
    }

    @Override
    public void onDestroy() {
        clearBuffers();
    }

    /**
     * Uses the session holder's buffer when there is a holder, and otherwise InputBuffer's shared
     * instance.
     */
    public final InputBuffer getKeyboardManager() {
        if (sessionHolder != null) {
            return sessionHolder.getSettings();
        }
        return InputBuffer.getInstance();
    }

    public final void bindKeys() {
        // requireNonNull throws a NullPointerException if any key maps to a null view.
        // sessionHolder must be non-null here, which attachView checks before calling.
        HashMap<CandidateWord, View> findViews = sessionHolder.getKeyViews();
        for (CandidateWord key : findViews.keySet()) {
            Objects.requireNonNull(findViews.get(key)).setOnClickListener(this);
        }
        // The cache is replaced rather than merged, so rebinding drops the keys of any earlier
        // layout.
        keyViews.clear();
        keyViews.putAll(findViews);
        searchState = sessionHolder.getSearchKey();
    }

    public final void refreshSearchButton() {
        if (searchState == null) {
            return;
        }
        // Selected means the buffer has any text, and highlighted means pending text exists. The
        // view is then found in keyViews by the holder's word.
        searchState.setSelected(getKeyboardManager().hasAnyText());
        searchState.setHighlighted(getKeyboardManager().hasPending());
        View view = keyViews.get(searchState.getWord());
        // The pinned state overrides the rest: the key is enabled but not selected, gets a fixed
        // label, and searchText is not applied.
        if (searchState.isPinned()) {
            view.setEnabled(true);
            view.setSelected(false);
            ((TextView) view).setText("确定");
            return;
        }
        if (searchState.isSelected()) {
            view.setEnabled(true);
            view.setSelected(true);
        } else {
            view.setEnabled(false);
            view.setSelected(false);
        }
        if (!TextUtils.isEmpty(searchText)) {
            ((TextView) view).setText(searchText);
        } else {
            ((TextView) view).setText(R.string.key_search);
        }
    }

    public final void handleSpace() {
        // Do Space
        if (getKeyboardManager().hasPending()) {
            if (callback != null) {
                callback.isComposing();
            }
        } else {
            if (callback != null) {
                callback.onScreenText(" ");
            }
        }
    }


    @Override
    public void start() {
        // Text left pending from before is carried into composing text when the handler starts,
        // and then the search key is refreshed.
        if (getKeyboardManager().hasPending()) {
            // Move the pending text over into the composing text
            String pending = getKeyboardManager().getPending().toString();
            getKeyboardManager().deletePendingChar();
            getKeyboardManager().appendComposing(pending);
        }
        refreshSearchButton();
    }

    @Override
    public void stop() {
        clearBuffers();
    }

    public final void updateKeyLabels() {
        // Only keys with type >= 0 and a non-empty pinyin are relabelled, so the negative-type
        // function keys keep their labels.
        for (View view : keyViews.values()) {
            if (view.getTag() instanceof CandidateWord) {
                if (((CandidateWord) view.getTag()).type >= 0) {
                    String pinyin = ((CandidateWord) view.getTag()).getPinyin();
                    if (TextUtils.isEmpty(pinyin)) {
                        continue;
                    }
                    if (view instanceof TextView) {
                        if (shiftOn) {
                            ((TextView) view).setText(pinyin);
                        } else {
                            ((TextView) view).setText(((CandidateWord) view.getTag()).getText());
                        }
                    }
                    // A CenterTextView shows pinyin through setText while shift is on, and its
                    // text through setCenterText when shift is off.
                    if (view instanceof CenterTextView) {
                        if (shiftOn) {
                            ((CenterTextView) view).setText(pinyin);
                        } else {
                            ((CenterTextView) view).setCenterText(((CandidateWord) view.getTag()).getText());
                        }
                    }
                }
            }
        }
    }
}
