/*
 * Handles the letter keyboard for pinyin input. attachView lets the session holder bind the root
 * view and then registers this object on every key. Clicks go through onClick, or through
 * handleKeyDirect when inputMode is 3. In the pinyin path, each letter goes to KeyBoardHelper via
 * onPinyinInput, the returned words fill the shared candidate list via showCandidates, and the
 * helper's pinyin string becomes the composing text; in direct mode, letters are sent straight to
 * the screen. Both paths update the session InputBuffer, its mode and the confirm key state after
 * every change. sessionHolder must be set before attachView, or no keys are bound.
 */
package app.keyboard.input.handwriting;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.pelmezo.lib_keyboard.R;
import com.pelmezo.lib_keyboard.input.view.CenterTextView;

import pinyin.input.PinyinInput;
import app.keyboard.InputBuffer;
import app.keyboard.helper.KeyBoardHelper;
import app.keyboard.model.CandidateWord;
import app.keyboard.model.WordHolder;
import app.util2.AppInstance;
import app.util2.Logger2;
import app.util2.StringUtils;

import java.util.HashMap;
import java.util.List;

import org.jetbrains.annotations.NotNull;

public class PinyinKeyboardController extends BaseKeyboardHandler implements View.OnClickListener {
    public WordHolder confirmKey;
    public HashMap<CandidateWord, View> keyViews = new HashMap<>();
    /**
     * Defaults to 2; only the value 3 changes behaviour, routing clicks to handleKeyDirect.
     */
    public int inputMode = 2;
    public String hintText;
    /**
     * One-shot shift: the case key sets it, and the next letter clears it.
     */
    public boolean shiftOn = false;
    /**
     * Holds only the text of the last letter key and is refilled on each press.
     */
    public StringBuilder pendingBuffer = new StringBuilder();
    /**
     * KeyBoardHelper fills this with its current pinyin string, which becomes the composing text.
     */
    public StringBuilder candidateBuffer = new StringBuilder();

    public final void refreshLetterCase() {
        for (View view : keyViews.values()) {
            // Skips untagged views and keys with a negative type, so function keys such as delete
            // and confirm keep their labels.
            if (!(view.getTag() instanceof CandidateWord) || ((CandidateWord) view.getTag()).type < 0) {
                continue;
            }
            if (view instanceof TextView) {
                TextView textView = (TextView) view;
                String text = textView.getText().toString();
                if (shiftOn) {
                    textView.setText(text.toUpperCase());
                } else {
                    textView.setText(text.toLowerCase());
                }
            }
            if (view instanceof CenterTextView) {
                CenterTextView iconTextView = (CenterTextView) view;
                String text = iconTextView.getText();
                if (shiftOn) {
                    iconTextView.setText(text.toUpperCase());
                } else {
                    iconTextView.setCenterText(text.toLowerCase());
                }
            }
        }
    }

    @Override
    public void resetCandidates(int type, int selectIndex) {
        // Zero or negative types are ignored; a positive type is passed on as the total.
        if (type > 0) {
            loadCandidatesByIndex(type, selectIndex);
        }
    }

    @Override
    public void attachView(View inputView) {
        super.attachView(inputView);
        // Key binding needs the session holder; without it, keyViews and confirmKey stay as they
        // were.
        if (sessionHolder != null) {
            sessionHolder.setRootView(inputView);
            bindKeys();
        }
    }

    @Override
    public void preloadNext() {
        super.preloadNext();
        // There is nothing to follow up when no candidates are held.
        if (candidates.size() <= 0) {
            return;
        }
        // This local list shadows the candidates field, so the shown candidates stay untouched.
        // The results are stripped of whitespace in place and sent out as associations.
        List<String> candidates = KeyBoardHelper.getInstance().getInputWordCandidates("=", 20);
        for (int i = 0; i < candidates.size(); i++) {
            String word = StringUtils.removeWhitespace(candidates.get(i));
            candidates.set(i, word);
        }
        if (candidates.size() > 0) {
            if (callback != null) {
                callback.onAssociationsUpdated(candidates);
            }
        }
    }

    @Override
    public void onTextCommitted(String text) {
        if (confirmKey != null) {
            // Stored so that refreshConfirmButton keeps using this label for an unpinned key.
            hintText = text;
            confirmKey.getView().setText(text);
        }
    }

    @Override
    public void onBackgroundChanged(int resId) {
        if (confirmKey != null && confirmKey.getView() != null) {
            confirmKey.getView().setBackgroundResource(resId);
        }
    }

    @Override
    public void onKeyboardShown() {
        refreshConfirmButton();
    }

    @Override
    public void onInputChanged(CharSequence text) {
        clearBuffers();
        // Posted to the view's queue. With empty input, showCandidatesFor passes null, so the net
        // effect is a dismiss.
        keyboardView.post(() -> showCandidatesFor(""));
    }


    public void clearBuffers() {
        pendingBuffer.setLength(0);
        candidateBuffer.setLength(0);
        // Also resets the PinyinInput singleton, not just the local buffers.
        PinyinInput.getInstance().clearData();
    }

    public final void onActionClicked() {
        // Without pending text, delete removes a composing character, sends empty screen text and
        // dismisses the candidates. With pending text, delete candidates are fetched from the
        // helper before the pending character is removed, and are then shown.
        if (!getSessionState().hasPending()) {
            getSessionState().deleteComposingChar();
            if (callback != null) {
                callback.onScreenText("");
            }
            refreshConfirmButton();
            clearBuffers();
            candidates.clear();
            callback.onDismiss();
        } else {
            List<String> list = null;
            if (getSessionState().hasPending()) {
                list = KeyBoardHelper.getInstance().getDeleteCandidates(20);
                getSessionState().deletePendingChar();
                callback.onTextChanged("");
            }
            showCandidates(list);
            refreshConfirmButton();
        }
    }


    @Override
    public void onClick(View v) {
        // 模式 3：按键直接上屏
        if (inputMode == 3) {
            handleKeyDirect(v);
            return;
        }
        if (v.getTag() instanceof CandidateWord) {
            CandidateWord word = (CandidateWord) v.getTag();
            int code = word.type;
            // Codes are checked in order: switch, delete, space, confirm, case. Any other tagged
            // key is treated as text input.
            if (code == -13) {
                // 键盘切换
                if (changeListener != null) {
                    changeListener.onChange();
                }
                return;
            }
            if (code == -5) { //删除
                onActionClicked();
                return;
            }
            if (code == -9) { // 空格
                handleSpace();
                return;
            }
            if (code == -10) {//确定
                if (confirmKey != null) {
                    if (!confirmKey.isSelected()) {
                        return;
                    }
                    // Both branches send the pending text, clear the buffers and dismiss; only an
                    // unpinned key also calls onClear.
                    if (confirmKey.isPinned()) {
                        if (callback != null) { // 单击确定，然后上屏
                            callback.onScreenText(getSessionState().getPending().toString());
                        }
                        clearBuffers();
                        refreshConfirmButton();
                        if (callback != null) {
                            callback.onDismiss();
                        }
                    } else {
                        if (callback != null) {
                            callback.onScreenText(getSessionState().getPending().toString());
                        }
                        clearBuffers();
                        refreshConfirmButton();
                        if (callback != null) {
                            callback.onDismiss();
                        }
                        if (callback != null) {
                            callback.onClear();
                        }
                    }
                }
                return;
            }
            if (code == -1) {//大小写切换
                if (!shiftOn) {
                    shiftOn = true;
                } else {
                    shiftOn = false;
                }
                refreshLetterCase();
                return;
            }
            // For a plain key, its text, upper-cased while shift is on, goes through the pinyin
            // lookup. Shift then drops back, so pressing shift and then 'a' sends 'A' and relabels
            // the keys in lowercase.
            pendingBuffer.setLength(0);
            if (shiftOn) {
                pendingBuffer.append(word.text.toUpperCase());
            } else {
                pendingBuffer.append(word.text);
            }
            onPinyinInput(pendingBuffer.toString());
            if (shiftOn) {
                shiftOn = false;
                refreshLetterCase();
            }
            Logger2.debug("PinYinKeyBoard", "点击---" + word.text);
        }
    }

    @Override
    public void onDestroy() {
        clearBuffers();
    }

    public final void handleKeyDirect(@NotNull View v) {
        if (v.getTag() instanceof CandidateWord) {
            CandidateWord word = (CandidateWord) v.getTag();
            int code = word.type;
            if (code == -13) {
                if (changeListener != null) {
                    changeListener.onChange();
                }
                return;
            }
            if (code == -5) {//删除
                if (!getSessionState().hasPending()) {
                    getSessionState().deleteComposingChar();
                    if (callback != null) {
                        callback.onScreenText("");
                    }
                } else {
                    getSessionState().deletePendingChar();
                    callback.onTextChanged("");
                }
                refreshConfirmButton();
                return;
            }
            if (code == -9) { // 空格
                handleSpace();
                return;
            }
            if (code == -10) {//确定
                if (confirmKey != null) {
                    if (!confirmKey.isSelected()) {
                        return;
                    }
                    // Unlike onClick, only a pinned key sends the pending text here; an unpinned
                    // key just calls onClear.
                    if (confirmKey.isPinned()) {
                        if (callback != null) { // 单击确定，然后上屏
                            callback.onScreenText(getSessionState().getPending().toString());
                        }
                        refreshConfirmButton();
                        candidateBuffer.setLength(0);
                    } else {
                        if (callback != null) {
                            callback.onClear();
                        }
                    }
                }
                return;
            }
            if (code == -1) {//大小写切换
                if (!shiftOn) {
                    shiftOn = true;
                } else {
                    shiftOn = false;
                }
                refreshLetterCase();
                return;
            }
            pendingBuffer.setLength(0);
            if (shiftOn) {
                pendingBuffer.append(word.text.toUpperCase());
            } else {
                pendingBuffer.append(word.text);
            }
            // When a callback is set, a mode-one pending string is first moved into the composing
            // text, then the letter is sent straight to the screen without any candidate lookup.
            if (callback != null) {
                if (getSessionState().hasPending() && getSessionState().isModeOne()) {
                    String composing = getSessionState().getPending().toString();
                    getSessionState().deletePendingChar();
                    getSessionState().appendComposing(composing);
                }
                callback.onScreenText(pendingBuffer.toString());
            }
            if (shiftOn) {
                shiftOn = false;
                refreshLetterCase();
            }
            refreshConfirmButton();
        }
    }

    public final void showCandidatesFor(String input) {
        List<String> candidates = null;
        // Empty or null input skips the lookup, so showCandidates receives null and dismisses.
        if (!StringUtils.isEmpty(input)) {
            candidates = KeyBoardHelper.getInstance().getInputWordCandidates(input, 20);
        }
        showCandidates(candidates);
    }

    public final void onPinyinInput(String input) {
            showCandidatesFor(input);
            // Read after the lookup for this input; the helper writes its pinyin string into the
            // cleared buffer.
            candidateBuffer.setLength(0);
            KeyBoardHelper.getInstance().getInputLength(candidateBuffer);
            Logger2.debug("PinYinKeyBoard", "getInputWordCandidate: GetPYTempStr---" + candidateBuffer);
            if (callback != null) {
                // A mode-one pending string is moved into the composing text before the mode
                // switches to 0 for pinyin composing.
                if (getSessionState().hasPending() && getSessionState().isModeOne()) {
                    String composing = getSessionState().getPending().toString();
                    getSessionState().deletePendingChar();
                    getSessionState().appendComposing(composing);
                }
                getSessionState().setMode(0);
                callback.onComposingUpdated(candidateBuffer.toString());
            }
            refreshConfirmButton();
    }

    public final InputBuffer getSessionState() {
        // Uses the session holder's InputBuffer and falls back to the shared singleton.
        if (this.sessionHolder != null) {
            return this.sessionHolder.getSettings();
        } else {
            return InputBuffer.getInstance();
        }
    }

    @Override
    public void start() {
        // When the keyboard starts, any pending text, whatever the mode, is moved into the
        // composing text.
        if (getSessionState().hasPending()) {
            String pending = getSessionState().getPending().toString();
            getSessionState().deletePendingChar();
            getSessionState().appendComposing(pending);
        }
        refreshConfirmButton();
    }

    @Override
    public void stop() {
        clearBuffers();
    }

    public final void loadCandidatesByIndex(int total, int selectIndex) {
        candidateBuffer.setLength(0);
        // The selection moves before the selected candidates are read, and the same buffer
        // receives the composing text.
        KeyBoardHelper.getInstance().moveSelectIndex(total, selectIndex);
        List<String> list = KeyBoardHelper.getInstance().getSelectedWordCandidates(total, candidateBuffer, 20);
        showCandidates(list);
        if (list != null) {
            if (callback != null) {
                // Deletes in place as many leading characters as the composing text is long: with
                // a composing length of 2 and a buffer of "abcde", "cde" is sent.
                StringBuilder s = candidateBuffer.delete(0, getSessionState().getComposing().length());
                callback.onComposingUpdated(s.toString());
            }
        }
    }

    public final void bindKeys() {
        HashMap<CandidateWord, View> keys = sessionHolder.getKeyViews();
        for (CandidateWord key : keys.keySet()) {
            View view = keys.get(key);
            view.setOnClickListener(this);
        }
        keyViews.clear();
        // A copy of the holder's map, used later to find the confirm key's view by its word.
        keyViews.putAll(keys);
        confirmKey = sessionHolder.getSearchKey();
    }

    public void setInputMode(int mode) {
        inputMode = mode;
    }

    public final void refreshConfirmButton() {
        if (confirmKey == null) {
            return;
        }
        confirmKey.setSelected(getSessionState().hasAnyText());
        confirmKey.setHighlighted(getSessionState().hasPending());
        // The confirm key's word must be one of the bound keys, since the view found here is
        // dereferenced directly.
        View view = keyViews.get(confirmKey.getWord());
        // A pinned key stays enabled, unselected and labelled 确定; otherwise it is enabled only
        // while there is text.
        if (confirmKey.isPinned()) {
            view.setEnabled(true);
            view.setSelected(false);
            ((TextView) view).setText("确定");
            return;
        }
        if (confirmKey.isSelected()) {
            view.setEnabled(true);
            view.setSelected(true);
        } else {
            view.setEnabled(false);
            view.setSelected(false);
        }
        // The unpinned label is the last committed text if there is one, otherwise the search
        // string resource.
        if (!TextUtils.isEmpty(hintText)) {
            ((TextView) view).setText(hintText);
        } else {
            ((TextView) view).setText(AppInstance.getApplication().getResources().getString(R.string.str_soft_keyboard_search));
        }
    }

    public final void showCandidates(List<String> candidateList) {
        // Empty strings are skipped and whitespace is removed. If nothing remains, or the list is
        // null or empty, the candidates are dismissed.
        if (candidateList != null && candidateList.size() > 0) {
            if (callback != null) {
                StringBuilder candidatePrintIndex = new StringBuilder();
                candidates.clear();
                for (String candidate : candidateList) {
                    if (TextUtils.isEmpty(candidate)) {
                        continue;
                    }
                    String word = StringUtils.removeWhitespace(candidate);
                    candidates.add(word);
                    candidatePrintIndex.append(word + ",");
                }
                Logger2.debug("PinYinKeyBoard", "showCandidateWordsDateView: " + candidatePrintIndex);
                if (candidates.size() > 0) {
                    callback.onCandidatesUpdated(candidates);
                } else {
                    callback.onDismiss();
                }
            }
        } else {
            callback.onDismiss();
        }
    }

    public final void handleSpace() {
        // With pending text, space only calls isComposing and ignores its result; otherwise a
        // literal space is sent to the screen.
        if (getSessionState().hasPending()) {
            if (callback != null) {
                callback.isComposing();
            }
        } else {
            if (callback != null) {
                callback.onScreenText(" ");
            }
        }
    }
}
