/*
 * Implements a multi-mode on-screen search keyboard (numeric, initials, pinyin, handwriting,
 * English, Korean, Japanese) that builds the query as a list of ItemInfo entries and shows their
 * joined names in tvInput. Tab selection calls setFragmentShow, which clears that list and swaps
 * between the numeric pad, the words keyboard and the handwriting view. Key presses, handwriting
 * results and taps in the horizontal candidate strip append to or edit inputItems, refresh the
 * text and report the current string through keyBoardCallBack. Pinyin candidates and their page
 * arrows come from PinyinInput via showCandidates. The constructor must read isEasyModel before
 * initBinding, since initTabs uses it to enable or disable the last three tabs.
 */
package com.pelmezo.lib_base.base.view.keyboard.ui;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.pelmezo.ktv.thunderndk.thunderapi.TDInputMethod;
import com.pelmezo.lib_base.R;
import com.pelmezo.lib_base.base.view.keyboard.adapter.MoreWordsAdapter;
import com.pelmezo.lib_base.base.view.keyboard.ui.view.KeyBoardHandView;
import com.pelmezo.lib_base.databinding.LayoutSearchKeyboardBinding;

import app.util2.AppInstance;
import app.util2.StringUtils;
import app.util2.ThreadUtils;
import app.ui.popup.keyboard.ItemInfo;
import app.ui.popup.keyboard.KeyPosition;
import app.ui.popup.keyboard.KeyboardLayouts;
import pinyin.input.PinyinInput;
import pinyin.listener.PinyinListener;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

import kotlin.text.Regex;

/**
 * desc   : 数字-拼音-字母-手写-日语-韩语 键盘
 */
public class SearchKeyBoardView extends FrameLayout {
    /**
     * Inflated in initBinding; every view reference below goes through it, so nothing may touch it
     * before the constructor calls initBinding.
     */
    public LayoutSearchKeyboardBinding binding;
    /**
     * Created only in initWordsAdapter, which initViews runs after initTabs, so code that can run
     * earlier must null-check it.
     */
    public MoreWordsAdapter wordsAdapter;
    public Context context;
    /**
     * Last RecyclerView scroll state of the candidate strip; the previous and next buttons act
     * only when it equals SCROLL_STATE_IDLE.
     */
    public int scrollState = 0;
    /**
     * The typed query, one entry per key press or chosen word; the displayed text and
     * getInputString(false) are its names joined in order.
     */
    public List<ItemInfo> inputItems = new ArrayList<>();
    public boolean easyModel;
    /**
     * Current mode, using the codes listed above setFragmentShow; it starts at 0 and is changed
     * only by setFragmentShow.
     */
    public int fragmentType = 0;

    public PinyinListener keyBoardCallBack;


    public SearchKeyBoardView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        // The typed array is recycled in the finally block, so it is released even if reading the
        // flag throws.
        TypedArray tta =context.obtainStyledAttributes(attrs, com.pelmezo.resource.R.styleable.SearchKeyBoardView);
        try {
            easyModel = tta.getBoolean(com.pelmezo.resource.R.styleable.SearchKeyBoardView_isEasyModel,false);
        } finally {
            tta.recycle();
        }
        // Runs after easyModel is set because initBinding leads to initTabs, which reads easyModel
        // to enable or disable the English, Korean and Japanese tabs.
        initBinding(context);
    }
    public KeyBoardHandView.HandInputListener handListener = new KeyBoardHandView.HandInputListener() {
        @Override
        public void onCommit(String candidates) {
            // Handwriting input is capped at five characters: once five items exist, further
            // recognitions are ignored.
            if(inputItems.size() >= 5){
                return;
            }
            if (!StringUtils.isEmpty(candidates)) {
                int length = candidates.length();
                // Only the first ten recognised characters become candidates; for a 12-character
                // result, str holds 10, and since 10 > 8 the next arrow is shown.
                String str = candidates.substring(0, length < 10 ? length : 10);
                List<String> candidateList = new ArrayList<>();
                for (int i = 0; i < str.length(); i++) {
                    candidateList.add(String.valueOf(str.charAt(i)));
                }

                if (candidateList.size() > 8) {
                    binding.btnNext.setVisibility(View.VISIBLE);
                } else {
                    binding.btnNext.setVisibility(View.INVISIBLE);
                }
                binding.btnPrevious.setVisibility(View.INVISIBLE);
                wordsAdapter.setList(candidateList);
                binding.rvMoreWords.smoothScrollToPosition(0);
                // The top candidate is committed at once; tapping another candidate later replaces
                // this same last item in the adapter listener.
                ItemInfo itemInfo = new ItemInfo();
                itemInfo.setName(candidateList.get(0).replace(" ", ""));
                inputItems.add(itemInfo);
                refreshInputText();
                if (keyBoardCallBack != null) {
                    keyBoardCallBack.onCommitted(getInputString(false), fragmentType);
                }
                // On reaching the cap the handwriting view is released so no further strokes are
                // recognised.
                if(inputItems.size() >= 5){
                    binding.handView.release();
                }
            }

        }

        @Override
        public void onUndo(String notFont) {
            // Same trimming and arrow logic as onCommit, but nothing is added to inputItems; an
            // empty result clears the strip instead.
            if (!StringUtils.isEmpty(notFont)) {
                int length = notFont.length();
                String str = notFont.substring(0, length < 10 ? length : 10);
                List<String> candidateList = new ArrayList<>();
                for (int i = 0; i < str.length(); i++) {
                    candidateList.add(String.valueOf(str.charAt(i)));
                }
                if (candidateList.size() > 8) {
                    binding.btnNext.setVisibility(View.VISIBLE);
                } else {
                    binding.btnNext.setVisibility(View.INVISIBLE);
                }
                binding.btnPrevious.setVisibility(View.INVISIBLE);
                wordsAdapter.setList(candidateList);
                binding.rvMoreWords.smoothScrollToPosition(0);
            } else {
                wordsAdapter.setList(new ArrayList<String>());
            }
        }
    };

    public KeyBoardTabIndicator.OnTabSelectedListener tabListener = (tab, type) -> {
        // A tab value of -1 is treated as no selection and leaves the current mode unchanged.
        if (tab == -1) {
            return;
        }
        binding.tabIndicator.setCurrentTab(tab);
        setFragmentShow(type);

    };
    /**
     * Joins only items made entirely of 1 to 10 characters in the range u4e00 to u9fa5; for items
     * [W, "h", "a"] where W is such a word, it returns W.
     */
    private String getChinese() {
        StringBuilder stringBuilder = new StringBuilder();
        Regex regexMatcher = new Regex("^[\u4e00-\u9fa5]{1,10}$");

        if (inputItems != null && inputItems.size() > 0) {
            for (int i = 0; i < inputItems.size(); i++) {
                String itemStr = inputItems.get(i).getName();
                if (regexMatcher.matches(itemStr)) {
                    stringBuilder.append(itemStr);
                }
            }
        }

        return stringBuilder.toString();
    }
    /**
     * 获取拼音字符串
     */
    private String getPYStr() {
        StringBuilder stringBuilder = new StringBuilder();
        Regex regexMatcher = new Regex("^[a-zA-Z]+$");

        if (inputItems != null && inputItems.size() > 0) {
            for (int i = 0; i < inputItems.size(); i++) {
                String itemStr = inputItems.get(i).getName();
                if (regexMatcher.matches(itemStr)) {
                    stringBuilder.append(itemStr);
                }
            }
        }

        return stringBuilder.toString();
    }

    public void setIKeyBoardCallBack(PinyinListener callback) {
        keyBoardCallBack = callback;
    }

    // 0 数字, 1 首字母, 2 字母(拼音), 3 日语, 4 韩语, 5 英语, 6 手写
    private void setFragmentShow(int fragmentType) {
        // The mode switch clears the query, redraws the empty hint, reports onSelected and empties
        // the candidate strip before the views are rearranged.
        this.fragmentType = fragmentType;
        if (inputItems != null) {
            inputItems.clear();
        }
        refreshInputText();
        if (keyBoardCallBack != null) {
            keyBoardCallBack.onSelected(fragmentType);
        }
        clearCandidates();
        switch (fragmentType) {
            case 0:
                // Numeric mode uses GONE for the candidate strip, while modes 1, 3, 4 and 5 use
                // INVISIBLE so the strip keeps its space without showing.
                setMoreAssociationLayoutVisibility(View.GONE);
                binding.numKeyboard.setVisibility(View.VISIBLE);
                binding.handView.setVisibility(View.GONE);
                // The handwriting view is released whenever another mode hides it;
                // setWordsFragment does the same for the word modes.
                binding.handView.release();
                binding.wordsKeyboard.setVisibility(View.GONE);
                break;
            case 1:
            case 3:
            case 4:
            case 5:
                setMoreAssociationLayoutVisibility(View.INVISIBLE);
                setWordsFragment(fragmentType);
                break;
            case 2:
                setMoreAssociationLayoutVisibility(View.VISIBLE);
                setWordsFragment(fragmentType);
                break;
            case 6:
                setMoreAssociationLayoutVisibility(View.VISIBLE);
                binding.numKeyboard.setVisibility(View.GONE);
                binding.handView.setVisibility(View.VISIBLE);
                // The handwriting view is rebound and given the listener again each time this mode
                // is entered, since other modes release it.
                binding.handView.initBinding(context);
                binding.handView.setListener(handListener);


                binding.wordsKeyboard.setVisibility(View.GONE);
                break;
            default:
                break;
        }
    }

    private void setMoreAssociationLayoutVisibility(int visibility) {
        // Both arrows are hidden on every visibility change; showCandidates or the scroll listener
        // shows them again when there are more candidates.
        binding.btnPrevious.setVisibility(View.INVISIBLE);
        binding.btnNext.setVisibility(View.INVISIBLE);
        binding.rvMoreWords.setVisibility(visibility);
        // Data binding leaves this field null for layout variants that lack the view, so the
        // background is only touched when it exists.
        if(binding.ivMoreWordsBg!=null){
            binding.ivMoreWordsBg.setVisibility(visibility);
        }
    }

    private void setWordsFragment(int type) {
        // 首字母、拼音、英语都使用英文键盘
        if (type != 1 && type != 2 && type != 5) {
            binding.wordsKeyboard.setLanguageType(type);
        } else {
            binding.wordsKeyboard.setLanguageType(5);
        }
        binding.numKeyboard.setVisibility(View.GONE);
        binding.handView.setVisibility(View.GONE);
        binding.handView.release();
        binding.wordsKeyboard.setVisibility(View.VISIBLE);
    }

    public final void initWordsAdapter() {
        wordsAdapter = new MoreWordsAdapter(R.layout.item_more_words);
        wordsAdapter.setListener((postion, data) -> {
            // In handwriting mode a candidate tap replaces the name of the last item, which
            // onCommit added as the top candidate, so the item count does not grow.
            if(fragmentType == 6){
                inputItems.get(inputItems.size()-1).setName(data.replace(" ", ""));
            }else{
                // Other modes cap the query at 17 items, the same limit the words keyboard
                // listener uses.
                if(inputItems.size() >= 17){
                    return;
                }
                ItemInfo itemInfo = new ItemInfo();
                itemInfo.setName(data.replace(" ", ""));
                inputItems.add(itemInfo);
                // In pinyin mode the typed letters are dropped once a word is chosen: items ["n",
                // "i"] plus a chosen word W become [W].
                if (fragmentType == 2) {
                    removeLetters();
                }
            }
            refreshInputText();
            if (keyBoardCallBack != null) {
                keyBoardCallBack.onCommitted(getInputString(false), fragmentType);
            }
        });

        binding.rvMoreWords.setLayoutManager(new LinearLayoutManager(AppInstance.getApplication(), LinearLayoutManager.HORIZONTAL, false));
        binding.rvMoreWords.setAdapter(wordsAdapter);
        binding.rvMoreWords.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                scrollState = newState;

                // Only handwriting candidates are scrolled freely; here the arrows follow what is
                // visible, so with 10 candidates and last visible position 7, 7 < 9 shows the next
                // arrow.
                if (fragmentType == 6) {
                    if (scrollState == RecyclerView.SCROLL_STATE_IDLE) {
                        LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                        if (layoutManager == null) {
                            return;
                        }
                        int firstVisibleItemPosition = layoutManager.findFirstVisibleItemPosition();
                        if (firstVisibleItemPosition > 0) {
                            binding.btnPrevious.setVisibility(View.VISIBLE);
                        } else {
                            binding.btnPrevious.setVisibility(View.INVISIBLE);
                        }
                        int lastVisibleItemPosition = layoutManager.findLastVisibleItemPosition();
                        if (lastVisibleItemPosition < wordsAdapter.getItemCount() - 1) {
                            binding.btnNext.setVisibility(View.VISIBLE);
                        } else {
                            binding.btnNext.setVisibility(View.INVISIBLE);
                        }

                    }
                }
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

            }
        });
    }

    /**
     * 刷新输入控件的文本
     */
    public final void refreshInputText() {
        if (inputItems != null && inputItems.size() > 0) {
            StringBuffer stringBuffer = new StringBuffer();
            for (int i = 0; i < inputItems.size(); i++) {
                stringBuffer.append(inputItems.get(i).getName());
            }
            // With input present the hint is cleared and text is aligned start; with no items the
            // hint resource is shown centered.
            binding.tvInput.setHint("");
            binding.tvInput.setText(stringBuffer);
            binding.tvInput.setGravity(Gravity.START | Gravity.CENTER_VERTICAL);
        } else {
            binding.tvInput.setHint(R.string.keyboard_search_no_context);
            binding.tvInput.setText("");
            binding.tvInput.setGravity(Gravity.CENTER);
        }
    }

    public final void clearCandidates() {
        if (wordsAdapter != null) {
            // Passing null to setList empties the strip; the null check lets this run before
            // initWordsAdapter has created the adapter.
            wordsAdapter.setList(null);
        }
    }

    public final void initClickListeners() {
        binding.btnSearch.setOnClickListener(v -> {
            // Initials and handwriting send item names; pinyin sends names after dropping leftover
            // letters so only chosen words are searched; other modes send the symbols looked up by
            // item index.
            if(fragmentType == 1 || fragmentType == 6){
                if (keyBoardCallBack != null) {
                    keyBoardCallBack.onComposing(getInputString(false), fragmentType);
                }
            }else{
                if(fragmentType == 2){
                    removeLetters();
                    if (keyBoardCallBack != null) {
                        keyBoardCallBack.onComposing(getInputString(false), fragmentType);
                    }
                }else{
                    if (keyBoardCallBack != null) {
                        keyBoardCallBack.onComposing(getInputString(true), fragmentType);
                    }
                }
            }
        });
        binding.btnDelete.setOnClickListener((v) -> {
            // The button is disabled for 100 ms after each press to limit repeated deletions.
            ThreadUtils.disableViewFor(v, 100L);
            if (inputItems != null && inputItems.size() > 0) {
                // Deletion works one character at a time from the end: an item "abc" becomes "ab",
                // and an item of one or zero characters is removed entirely.
                if (inputItems.get(inputItems.size() - 1).getName().length() <= 1) {
                    inputItems.remove(inputItems.size() - 1);
                } else {
                    String itemStr = inputItems.get(inputItems.size() - 1).getName();
                    inputItems.get(inputItems.size() - 1).setName(itemStr.substring(0, itemStr.length() - 1));
                }
                refreshInputText();
                if (fragmentType == 1 || fragmentType == 6) {
                    if(fragmentType == 6){
                        // After a handwriting deletion the view is rebound, given its listener and
                        // asked for its cached strokes again.
                        binding.handView.initBinding(context);
                        binding.handView.setListener(handListener);
                        binding.handView.getHandWrittenCache();
                    }
                    if (keyBoardCallBack != null) {
                        keyBoardCallBack.onInputChanged(getInputString(false), fragmentType);
                    }
                } else if (fragmentType == 2) {
                    // Pinyin state is cleared and candidates are rebuilt from the remaining
                    // letters, while the callback gets only the Chinese words via getChinese.
                    PinyinInput.getInstance().clearData();
                    showCandidates(getPYStr());
                    if (keyBoardCallBack != null) {
                        keyBoardCallBack.onInputChanged(getChinese(), fragmentType);
                    }
                } else {
                    if (keyBoardCallBack != null) {
                        keyBoardCallBack.onInputChanged(getInputString(true), fragmentType);
                    }
                }
            }
        });

        binding.btnPrevious.setOnClickListener((v) -> {
            // Ignored while the strip is still scrolling, so taps cannot queue up overlapping page
            // turns or scrolls.
            if (scrollState == RecyclerView.SCROLL_STATE_IDLE) {
                if (fragmentType == 2) {
                    turnPage(false);
                } else if (fragmentType == 6) {
                    // Handwriting candidates have no pages; the arrows just scroll to position 0
                    // or toward position 10 in the list of at most ten candidates.
                    binding.rvMoreWords.smoothScrollToPosition(0);
                }
            }
        });
        binding.btnNext.setOnClickListener((v) -> {
            if (scrollState == RecyclerView.SCROLL_STATE_IDLE) {
                if (fragmentType == 2) {
                    turnPage(true);
                } else if (fragmentType == 6) {
                    binding.rvMoreWords.smoothScrollToPosition(10);
                }
            }
        });

    }

    public final void removeLetters() {
        if (inputItems != null && inputItems.size() > 0) {
            Regex regexMatcher = new Regex("^[a-zA-Z]+$");

            // The iterator's remove is used so items can be deleted while walking the list without
            // a ConcurrentModificationException.
            Iterator<ItemInfo> iterator = inputItems.iterator();
            while (iterator.hasNext()) {
                String itemStr = iterator.next().getName();
                if (regexMatcher.matches(itemStr)) {
                    iterator.remove();
                }
            }
        }
    }

    public final void initHandListener() {
        binding.handView.setListener(handListener);
        binding.wordsKeyboard.setListener((item) -> {
            // Key presses are ignored once the query holds 17 items.
            if(inputItems.size() >= 17){
                return;
            }
            inputItems.add(item);
            refreshInputText();
            // Initials mode reports item names; pinyin mode reports nothing here and only
            // refreshes candidates for the whole letter string; all other modes report the
            // index-mapped symbols.
            if(fragmentType == 1){
                if (keyBoardCallBack != null) {
                    keyBoardCallBack.onCommitted(getInputString(false), fragmentType);
                }
            }else{
                if(fragmentType == 2){
                    // Pinyin state is reset before each lookup because showCandidates queries with
                    // all typed letters, not just the new key.
                    PinyinInput.getInstance().clearData();
                    showCandidates( getPYStr());
                }else {
                    if (keyBoardCallBack != null) {
                        keyBoardCallBack.onCommitted(getInputString(true), fragmentType);
                    }
                }
            }
        });

    }

    public final String getInputString(boolean index) {
        StringBuilder stringBuilder = new StringBuilder();
        if (inputItems != null && inputItems.size() > 0) {
            // With true, each item's index is mapped through KeyboardLayouts.symbolList, so the
            // result depends on getIndex rather than the displayed name; with false the names are
            // joined.
            if (index) {
                for (int i = 0; i < inputItems.size(); i++) {
                    ItemInfo item = inputItems.get(i);
                    stringBuilder.append(KeyboardLayouts.symbolList.get(item.getIndex()));
                }
            } else {
                for (int i = 0; i < inputItems.size(); i++) {
                    ItemInfo item = inputItems.get(i);
                    stringBuilder.append(item.getName());
                }
            }
        }

        return stringBuilder.toString();
    }

    public final void initBinding(Context context) {
        this.context = context;
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.layout_search_keyboard, this, true);
        initViews();
    }

    public final void initViews() {
        // Order matters: click listeners need the binding, initTabs needs easyModel, and
        // wordsAdapter is created only in initWordsAdapter, after initTabs.
        initClickListeners();
        initDefaultViews();
        initTabs();
        initWordsAdapter();
        initHandListener();
    }

    public final void initTabs() {
        List<KeyPosition> tabs = new ArrayList<>();
        // The first argument is the mode code passed to setFragmentShow, not the tab's position;
        // handwriting (6) sits fourth, and the last three tabs are disabled in easy mode.
        tabs.add(createTab(0, R.string.keyboard_phone, R.drawable.main_keyboard_tab_selector, true));
        tabs.add(createTab(1, R.string.keyboard_initials, R.drawable.main_keyboard_tab_selector, true));
        tabs.add(createTab(2, R.string.keyboard_letter, R.drawable.main_keyboard_tab_selector, true));
        tabs.add(createTab(6, R.string.keyboard_hand, R.drawable.main_keyboard_tab_selector, true));
        tabs.add(createTab(5, R.string.keyboard_english, R.drawable.main_keyboard_tab_selector, !easyModel));
        tabs.add(createTab(4, R.string.keyboard_korea, R.drawable.main_keyboard_tab_selector, !easyModel));
        tabs.add(createTab(3, R.string.keyboard_japan, R.drawable.main_keyboard_tab_selector, !easyModel));
        binding.tabIndicator.setTabs(tabs);
        binding.tabIndicator.setListener(tabListener);
        // The initials tab is marked current and the words keyboard set to English layout without
        // calling setFragmentShow, matching initDefaultViews.
        binding.tabIndicator.setCurrentTab(1);
        binding.wordsKeyboard.setLanguageType(5);

    }

    public final void initDefaultViews() {
        binding.numKeyboard.setVisibility(View.GONE);
        binding.handView.setVisibility(View.GONE);
        binding.wordsKeyboard.setVisibility(View.VISIBLE);
        setMoreAssociationLayoutVisibility(View.INVISIBLE);
    }

    public final KeyPosition createTab(int tabPosition, int titleResId, int iconResId,boolean enabled){
        return new KeyPosition(tabPosition, titleResId, iconResId, enabled);
    }

    public final void turnPage(boolean pageDown) {
        // The strings "=" and "-" are passed to PinyinInput as the query to move one page forward
        // or back through the current result.
        String s = pageDown ? "=" : "-";

        showCandidates(s);
    }

    public final void showCandidates(String code) {
        TDInputMethod.TDPYDataInfo res = null;
        // An empty code skips the lookup, leaving res null so both arrows are hidden and the strip
        // is emptied.
        if(!StringUtils.isEmpty(code)){
            res = PinyinInput.getInstance().getBuilderResult(code, new StringBuilder());
        }

        List<String> candidateList = new ArrayList<>();
        if (res != null) {
            if (res.getWords() != null) {
                candidateList = Arrays.asList(res.getWords());
            }

            // Arrows follow the result's paging: with curPage 0 and maxPage 2, previous is hidden
            // and next is shown; on page 2 of 2 next is hidden.
            if (res.getCurPage() == 0) {
                binding.btnPrevious.setVisibility(View.INVISIBLE);
            } else {
                binding.btnPrevious.setVisibility(View.VISIBLE);
            }

            if (res.getMaxPage() > res.getCurPage()) {
                binding.btnNext.setVisibility(View.VISIBLE);
            } else {
                binding.btnNext.setVisibility(View.INVISIBLE);
            }
        } else {
            binding.btnPrevious.setVisibility(View.INVISIBLE);
            binding.btnNext.setVisibility(View.INVISIBLE);
        }

        wordsAdapter.setList(candidateList);
    }



}
