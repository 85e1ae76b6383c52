/*
 * Turns T9 digit presses into pinyin candidates and commits them through the input engine held in
 * imeInterface. A key click reaches onClick, which appends the key's type to inputBuffer and then
 * calls refreshInput. refreshInput has the engine fill the candidates list and read back
 * candidatePinyin, and refreshCandidates puts the engine's syllable choices (candidates2) into
 * candidateAdapter. Choosing a syllable (commitCandidate) or pressing the separator key
 * (commitSeparators) commits syllables one at a time, keeping composingText and filterHistory in
 * step so that deleteCharacter can undo them. attachView must run first, because it creates
 * candidateAdapter and binds the keys that the other methods use.
 */
package app.keyboard.input.handwriting;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zalbera.input.IMEInterface;
import com.pelmezo.lib_keyboard.R;

import app.keyboard.InputBuffer;
import app.keyboard.candidate.SyllableCandidateController;
import app.keyboard.model.CandidateWord;
import app.keyboard.model.WordHolder;
import app.util2.AppInstance;
import app.util2.Logger2;
import app.util2.StringUtils;
import device.display.ScreenUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Set;

public class T9KeyboardController extends BaseKeyboardHandler implements View.OnClickListener {
    /**
     * Input engine singleton, built from the application context; the constructor switches it to
     * pinyin mode.
     */
    public final IMEInterface imeInterface;
    public RecyclerView candidateView;
    /**
     * Holds one appended key type per digit press, for example "94" after pressing 9 then 4.
     */
    public StringBuilder inputBuffer; // 输入的字符
    /**
     * Filled by the engine alongside candidates in refreshInput and not read here.
     */
    public List<Integer> candidateCodes = new ArrayList<>();
    /**
     * Syllable choices from imeInterface.getCandidateCode, shown by candidateAdapter and searched
     * by text in commitSeparators.
     */
    public List<CharSequence> candidates2 = new ArrayList<>(); //候选合并词


    public SyllableCandidateController candidateAdapter;


    public WordHolder searchState;
    public TextView actionButton;
    /**
     * Label shown on the search key when it is not pinned, set by onTextCommitted; when empty,
     * refreshActionButton falls back to the search string resource.
     */
    public String actionLabel;


    /**
     * Syllables committed so far, in order; each entry is also appended to composingText, so
     * deleteCharacter can strip the last one again.
     */
    public List<String> filterHistory = new ArrayList<>();
    public StringBuilder composingText; //组合输入的文字


    /**
     * The engine's pinyin for its first candidate, with syllables separated by apostrophes such as
     * "ni'hao"; commitSeparators splits on that character.
     */
    public String candidatePinyin;


    public T9KeyboardController() {
        imeInterface = IMEInterface.getInstance(AppInstance.getApplication().getApplicationContext());
        imeInterface.switchToPinyinMode(true);
        inputBuffer = new StringBuilder();
        composingText = new StringBuilder();
    }


    @Override
    public void onTextCommitted(String text) {
        // Without a bound search key there is no view to relabel, so the text is dropped.
        if (searchState != null) {
            actionLabel = text;
            searchState.getView().setText(text);
        }
    }

    @Override
    public void onInputChanged(CharSequence text) {
        resetInput();
    }

    @Override
    public void onBackgroundChanged(int drawableResId) {
        if (searchState != null && searchState.getView() != null) {
            searchState.getView().setBackgroundResource(drawableResId);
        }
    }

    @Override
    public void onKeyboardShown() {
        refreshActionButton();
    }

    @Override
    public void onClick(View v) {
        // Only views tagged with a CandidateWord by the layout builder are handled; any other
        // click is ignored.
        if (v.getTag() instanceof CandidateWord) {

            CandidateWord key = (CandidateWord) v.getTag();
            int code = key.type;
            if (code == -13) {
                // 切换键盘
                if (changeListener != null) {
                    changeListener.onChange();
                }
            } else if (code == -5) {
                // 删除键
                handleDelete();
            } else if (code == -10) {
                //确认键  提交到屏幕txt
                handleConfirm();
            } else if (code == -11) {
                // 分隔符键
                commitSeparators();
            } else {
                // Appends the int in decimal, so a key of type 2 adds the single character "2".
                inputBuffer.append(code);
                refreshInput();
                refreshCandidates();
                refreshActionButton();
            }
        }
    }

    @Override
    public void onDestroy() {
        resetInput();
    }

    public final void refreshInput() {


        // A non-empty buffer is re-run through the engine from scratch each time, so candidates is
        // cleared first to avoid mixing old and new results.
        if (inputBuffer.length() > 0) {
            candidates.clear();
            imeInterface.handleInput(inputBuffer.toString(), candidates, candidateCodes);

            //生成自动联想拼音

            candidatePinyin = imeInterface.getCandidatePinyin(0);

            String displayPinyin = StringUtils.removeQuotes(candidatePinyin);

            // In mode one, pending session text is moved into the composing text before the mode
            // is reset to 0 below.
            if (getSession().hasPending() && getSession().isModeOne()) {
                CharSequence tempMax = getSession().getPending();
                tempMax = tempMax.toString();

                getSession().deletePendingChar();
                getSession().appendComposing((String) tempMax);
            }

            getSession().setMode(0);


            Logger2.debug("T9KeyBoard", "candidatePinyin---" + candidatePinyin);
            callback.onComposingUpdated(displayPinyin);
        } else {
            imeInterface.resetToNoInputStatus();
            callback.onComposingUpdated("");
        }


        // Shows the candidate bar when the engine found anything, otherwise asks the callback to
        // dismiss it.
        if (candidates.size() > 0) {
            if (callback != null) {
                callback.onCandidatesUpdated(candidates);
            }
        } else {
            callback.onDismiss();
        }

    }


    @Override
    public void resetCandidates(int pageNumber, int totalCount) {
        // Pages are converted to zero-based, so pageNumber 1 asks the engine for prediction page
        // 0; pageNumber 0 does nothing.
        if (pageNumber > 0) {
            predictForPage(pageNumber - 1);
        }
    }


    public final void predictForPage(int page) {
        // Prediction only follows an existing candidate list, so it returns early if that list is
        // empty.
        if (candidates.size() <= 0) {
            return;
        }
        // Clears all typing state and resets the engine, so makePrediction works from committed
        // text rather than from pending digits.
        inputBuffer.setLength(0);
        composingText.setLength(0);
        this.filterHistory.clear();
        imeInterface.resetToNoInputStatus();
        imeInterface.makePrediction(page, candidates);
        if (candidates.size() > 0) {
            if (callback != null) {
                callback.onCandidatesUpdated(candidates);
            }
        } else {
            callback.onDismiss();
        }

        // With inputBuffer now empty, this clears the syllable list.
        refreshCandidates();
    }


    @Override
    public void attachView(View view) {
        super.attachView(view);

        // 初始化音节 Adapter
        candidateAdapter = new SyllableCandidateController();
        // 横屏才执行
        if (!ScreenUtil.isPortraitMode()) {
            // In landscape, the syllable list is a vertical RecyclerView inside this layout; in
            // portrait it arrives later through attachCandidateView.
            candidateView = view.findViewById(R.id.keyboard_t9_key_candidate);
            if (candidateView != null) {
                candidateAdapter.init(candidateView, RecyclerView.VERTICAL);
            }
        }

        // 设置选中回调
        candidateAdapter.setSelectListener((text, selectIndex) -> commitCandidate(selectIndex, text));

        // Key binding needs the layout builder; without sessionHolder, no clicks reach this
        // controller.
        if (sessionHolder != null) {
            sessionHolder.setRootView(view);
            bindKeys();
        }
    }


    /**
     * Falls back to the shared InputBuffer instance when no layout builder is attached.
     */
    public final InputBuffer getSession() {
        if (sessionHolder != null) {
            return sessionHolder.getSettings();
        }
        return InputBuffer.getInstance();
    }

    @Override
    public void start() {
        // Unlike refreshInput, this moves pending text into the composing text whatever the
        // session mode is.
        if (getSession().hasPending()) {
            CharSequence tempMax = getSession().getPending();
            tempMax = tempMax.toString();
            getSession().deletePendingChar();
            getSession().appendComposing((String) tempMax);
        }
        refreshActionButton();
    }

    @Override
    public void stop() {
        //清除composing和txt缓存
        resetInput();
    }

    public final void bindKeys() {
        // Registers this controller as the click listener for every key view the builder created,
        // which is how onClick receives them.
        HashMap<CandidateWord, View> keyViews = sessionHolder.getKeyViews();
        Set<CandidateWord> set = keyViews.keySet();
        for (CandidateWord key : set) {
            View view = keyViews.get(key);
            view.setOnClickListener(this);
        }

        // The search key's view doubles as the action button; this assumes the builder supplied a
        // search key.
        searchState = sessionHolder.getSearchKey();
        actionButton = searchState.getView();
    }

    public final void refreshCandidates() {
        // No digits means no syllables, so the list is emptied instead of querying the engine.
        if (inputBuffer.length() <= 0) {
            candidates2.clear();
        } else {
            imeInterface.getCandidateCode(candidates2);
        }
        candidateAdapter.setSyllables(candidates2);
    }


    public final void handleDelete() {
        // With pending text the last typed unit is removed; otherwise the composing text is cut
        // back by one character.
        if (getSession().hasPending()) {
            deleteCharacter();
        } else {
            clearComposition();
        }
        refreshActionButton();
    }

    public final void clearComposition() {
        // Resets the engine and drops any candidates so the bar does not show suggestions for text
        // that was just deleted.
        if (getSession().hasComposing()) {
            imeInterface.resetToNoInputStatus();
            getSession().deleteComposingChar();
            callback.onScreenText("");
            refreshCandidates();
            if (candidates.size() > 0) {
                candidates.clear();
                callback.onDismiss();
            }
        }
    }

    public final void deleteCharacter() {
        if (inputBuffer.length() > 0) {

            // If a syllable was committed, the whole syllable is removed. For example,
            // composingText "nihao" with last entry "hao" is truncated at its last index 2,
            // leaving "ni". The engine is then told to delete using the buffer length.
            if (filterHistory.size() > 0) {
                String tempUnit = filterHistory.remove(filterHistory.size() - 1);
                int lastIndex = composingText.lastIndexOf(tempUnit);
                composingText.delete(lastIndex, composingText.length());
                imeInterface.deleteLastInputCode(inputBuffer.length());
            } else {
                // Without committed syllables, only the last digit is removed from the buffer and
                // the engine.
                inputBuffer.deleteCharAt(inputBuffer.length() - 1);
                imeInterface.deleteLastInputCode(1);
            }
            Logger2.debug("T9KeyBoard", "deleteComposingText: " + composingText);
            candidates2.clear();
            candidates.clear();
            refreshInput();
            refreshCandidates();
        } else {
            // With no digits left but pending session text, that text is shortened and then pushed
            // to the screen through handleConfirm.
            if (getSession().hasPending()) {
                getSession().deletePendingChar();
                callback.onTextChanged("");
                handleConfirm();
            } else {


                clearComposition();
            }
        }
    }


    public final void handleConfirm() {
        if (searchState == null) {
            return;
        }

        // Confirm does nothing unless refreshActionButton marked the search key selected, that is,
        // the session has some text.
        if (!searchState.isSelected()) {
            return;
        }

        // Pinned only decides whether onClear is sent at the end; both branches clear the digits
        // and send the pending text to the screen.
        final boolean pinned = searchState.isPinned();
        if (pinned) {
            if (callback != null) {
                inputBuffer.setLength(0);
                callback.onScreenText(getSession().getPending().toString());
            }
        } else {
            if (callback != null) {
                inputBuffer.setLength(0);
                callback.onScreenText(getSession().getPending().toString());
            }

        }
        resetInput();
        refreshActionButton();

        if (callback != null) {
            callback.onDismiss();
        }

        if (!pinned && callback != null) {
            callback.onClear();
        }
    }

    public final void resetInput() {
        inputBuffer.setLength(0);
        imeInterface.resetToNoInputStatus();
        candidates2.clear();
        candidates.clear();
        composingText.setLength(0);
        this.filterHistory.clear();
        // Because candidates was cleared just above, this branch always ends in onDismiss.
        if (candidates.size() > 0) {
            if (callback != null) {
                callback.onCandidatesUpdated(candidates);
            }
        } else {
            callback.onDismiss();
        }
        candidateAdapter.setSyllables(candidates2);
    }

    public final void refreshActionButton() {
        if (searchState == null) {
            return;
        }
        // The key is selected when the session has any text and highlighted when it has pending
        // text.
        searchState.setSelected(getSession().hasAnyText());
        searchState.setHighlighted(getSession().hasPending());
        TextView actionView = actionButton;
        // A pinned key stays enabled, shows the confirm label and skips the label logic below.
        final boolean hasPendingText = searchState.isPinned();
        if (hasPendingText) {
            actionView.setEnabled(true);
            actionView.setSelected(false);
            actionView.setText("确定");
            return;
        } else if (searchState.isSelected()) {
            actionView.setEnabled(true);
            actionView.setSelected(true);
        } else {
            actionView.setEnabled(false);
            actionView.setSelected(false);
        }
        if (!TextUtils.isEmpty(actionLabel)) {
            actionView.setText(actionLabel);
        } else {
            actionView.setText(AppInstance.getApplication().getResources().getString(R.string.str_soft_keyboard_search));
        }
    }


    public final void commitSeparators() {
        CharSequence tempMax = getSession().getPending();
        // Returns once the composed syllables cover the whole pending text, as there is nothing
        // left to split.
        if (composingText.length() > 0 && composingText.length() == tempMax.length()) {
            return;
        }

        String originCandidatePinyin = candidatePinyin;
        if (TextUtils.isEmpty(originCandidatePinyin)) {
            return;
        }
        //首先要获取整体，然后通过切割，获取当前的字母
        String originPinyinArr[] = originCandidatePinyin.split("'");
        // Counted once before the loop, so syllables added during this call are not compared
        // against.
        int filterSize = filterHistory.size();
        for (int i = 0; i < originPinyinArr.length; i++) {

            String pinyin = originPinyinArr[i];

            // Skips syllables already committed at the same position. For "ni'hao" with history
            // ["ni"], only "hao" at index 1 is looked up in candidates2.
            if (filterSize <= i || !filterHistory.get(i).equals(pinyin)) {
                int selectIndex = -1;
                int size = candidates2.size();
                for (int j = 0; j < size; j++) {
                    if (candidates2.get(j).toString().equals(pinyin)) {
                        selectIndex = j;
                        break;
                    }
                }

                if (selectIndex >= 0) {
                    Logger2.debug("T9KeyBoard", "separatorChar: " + selectIndex + "..." + candidates2.get(selectIndex) + "...." + pinyin);
                    // The match's position in candidates2 is the code index the engine commits.
                    imeInterface.commitInputCode(selectIndex);
                    composingText.append(pinyin);
                    filterHistory.add(pinyin);


                    StringBuilder printTemp = new StringBuilder();
                    for (CharSequence pp : candidates2) {
                        printTemp.append(pp);
                    }
                    Logger2.debug("T9KeyBoard", "separatorChar: printTemp--" + printTemp);
                    //生成了composing之后，候选词也要重新生成
                    imeInterface.getCandidateCode(candidates2);
                    printTemp.setLength(0);
                    for (CharSequence pp : candidates2) {
                        printTemp.append(pp);
                    }
                    Logger2.debug("T9KeyBoard", "separatorChar: printTemp-after--" + printTemp);
                }
            }
        }

    }

    public final void commitCandidate(int selectIndex, String sourceTxt) {
        composingText.append(sourceTxt);

        imeInterface.commitInputCode(selectIndex);
        refreshInput();
        refreshCandidates();
        // A pick is kept only if the pending text still starts with the composed syllables;
        // otherwise the appended text is removed again. When there is no pending text, neither
        // happens.
        if (getSession().hasPending()) {
            if (getSession().getPending()
                    .toString()
                    .startsWith(composingText.toString())) {
                filterHistory.add(sourceTxt);
            } else {
                composingText.delete(composingText.length() - sourceTxt.length(), composingText.length());
            }
        }

        Logger2.info("T9KeyBoard", "[FilterHistory][add] mFilterComposing = " + selectIndex + "..." + sourceTxt + "...");
        Logger2.info("T9KeyBoard", "[FilterHistory][add] = " + composingText.toString() + "..." + getSession().getPending());

    }


    public void attachCandidateView(RecyclerView candidateView, View emptyView) {
        // Only the first view is accepted, and in landscape attachView has already set one, so
        // this call is then ignored; candidateAdapter must already exist from attachView.
        if (this.candidateView == null) {
            this.candidateView = candidateView;
            candidateAdapter.setEmptyView(emptyView);
            candidateAdapter.init(this.candidateView, RecyclerView.HORIZONTAL);
        }
    }

}
