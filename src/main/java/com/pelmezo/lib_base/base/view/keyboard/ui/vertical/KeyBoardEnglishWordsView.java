/*
 * Shows three horizontal rows of keys from KeyboardLayouts (the QWERTY top, middle and bottom
 * rows), each in its own RecyclerView with its own KeyBoardWordsAdapter. Every tap is wrapped in
 * an ItemInfo holding the tapped word and the index the adapter reports, then passed to the one
 * EnglishWordListener. The constructor inflates the layout and wires all adapters, so setListener
 * may be called at any time afterwards; taps made while no listener is set are dropped.
 */
package com.pelmezo.lib_base.base.view.keyboard.ui.vertical;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.pelmezo.lib_base.R;
import com.pelmezo.lib_base.base.view.keyboard.adapter.KeyBoardWordsAdapter;
import com.pelmezo.lib_base.databinding.LayoutKeyboardEnglishWordsBinding;

import app.ui.popup.keyboard.ItemInfo;
import app.ui.popup.keyboard.KeyboardLayouts;

/**
 * 英文输入法键盘视图
 */
public class KeyBoardEnglishWordsView extends FrameLayout {

    /**
     * Read at tap time rather than captured at setup, so a listener set after construction still
     * receives taps; null means taps are ignored.
     */
    public KeyBoardEnglishWordsView.EnglishWordListener listener;
    public LayoutKeyboardEnglishWordsBinding binding;

    public interface EnglishWordListener {
        void onWordSelected(ItemInfo info);
    }

    public KeyBoardEnglishWordsView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public void init(Context context) {
        // The layout is attached to this view, and binding must exist before setupAdapters runs
        // because that method reads its RecyclerViews.
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.layout_keyboard_english_words, this, true);
        setupAdapters();
    }

    public final void setupAdapters() {
        KeyBoardWordsAdapter adapter = new KeyBoardWordsAdapter(R.layout.item_keyboard_words);
        // The three adapter callbacks are identical, so a tap in any row reaches the listener in
        // the same form, and only the word text tells the rows apart.
        adapter.setListener((index, word) -> {
            ItemInfo itemInfo = new ItemInfo();
            itemInfo.setName(word);
            itemInfo.setIndex(index);
            if (listener != null) {
                listener.onWordSelected(itemInfo);
            }
        });

        // Only the top row turns off horizontal scrolling, which keeps it fixed; the other two
        // rows keep the default scrollable behaviour.
        binding.rvWordsOne.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false) {
            @Override
            public boolean canScrollHorizontally() {
                return false;
            }
        });
        binding.rvWordsOne.setAdapter(adapter);
        // The list is set after the adapter is attached to its RecyclerView.
        adapter.setList(KeyboardLayouts.qwertyTopRow);

        KeyBoardWordsAdapter adapter2 = new KeyBoardWordsAdapter(R.layout.item_keyboard_words);
        adapter2.setListener((index, word) -> {
            ItemInfo itemInfo = new ItemInfo();
            itemInfo.setName(word);
            itemInfo.setIndex(index);
            if (listener != null) {
                listener.onWordSelected(itemInfo);
            }
        });
        binding.rvWordsThree.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        binding.rvWordsThree.setAdapter(adapter2);
        // The middle row goes into rvWordsThree, and the bottom row below goes into rvWordsTwo, so
        // the view names do not follow row order.
        adapter2.setList(KeyboardLayouts.qwertyMiddleRow);

        KeyBoardWordsAdapter adapter3 = new KeyBoardWordsAdapter(R.layout.item_keyboard_words);
        adapter3.setListener((index, word) -> {
            ItemInfo itemInfo = new ItemInfo();
            itemInfo.setName(word);
            itemInfo.setIndex(index);
            if (listener != null) {
                listener.onWordSelected(itemInfo);
            }
        });
        binding.rvWordsTwo.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        binding.rvWordsTwo.setAdapter(adapter3);
        adapter3.setList(KeyboardLayouts.qwertyBottomRow);
    }

    public void setListener(KeyBoardEnglishWordsView.EnglishWordListener listener) {
        this.listener = listener;
    }
}
