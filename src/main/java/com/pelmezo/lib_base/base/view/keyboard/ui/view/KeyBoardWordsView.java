/*
 * Shows one grid of keys whose content depends on a language type. setWordsType picks a list from
 * KeyboardLayouts and shows or hides the scrollbar background. Each tap becomes an ItemInfo with
 * the word and index, forwarded to the listener. The number of grid columns is fixed at
 * construction: 10 in portrait mode and 6 otherwise. The view also serves as a LifecycleOwner by
 * delegating to its context, which therefore has to implement LifecycleOwner.
 */
package com.pelmezo.lib_base.base.view.keyboard.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.GridLayoutManager;

import com.pelmezo.lib_base.R;
import com.pelmezo.lib_base.base.view.keyboard.adapter.KeyBoardWordsAdapter;
import com.pelmezo.lib_base.databinding.LayoutKeyboardWordsBinding;

import app.ui.popup.keyboard.ItemInfo;
import app.ui.popup.keyboard.KeyboardLayouts;
import device.display.ScreenUtil;

public class KeyBoardWordsView extends FrameLayout implements LifecycleOwner {

    public LayoutKeyboardWordsBinding binding;
    /**
     * Created in init, and needed by setWordsType, which fills it.
     */
    public KeyBoardWordsAdapter adapter;
    public WordsSelectListener listener;
    /**
     * Used by getLifecycle, and must be a LifecycleOwner.
     */
    public Context context;

    public interface WordsSelectListener {
        void onWordSelected(ItemInfo info);
    }

    public KeyBoardWordsView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public void init(Context context) {
        this.context = context;
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.layout_keyboard_words, this, true);
        setupAdapter();
    }

    public final void setupAdapter() {
        adapter = new KeyBoardWordsAdapter(R.layout.item_keyboard_words);
        // The listener is read at tap time, so taps made before setListener is called are dropped.
        adapter.setListener((index, word) -> {
            ItemInfo itemInfo = new ItemInfo();
            itemInfo.setName(word);
            itemInfo.setIndex(index);
            if (listener != null) {
                listener.onWordSelected(itemInfo);
            }
        });
        // The orientation is checked only once, so a rotation without re-creating the view keeps
        // the old column count.
        if (ScreenUtil.isPortraitMode()) {
            binding.recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 10, GridLayoutManager.VERTICAL, false));
        } else {
            binding.recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 6, GridLayoutManager.VERTICAL, false));
        }
        binding.recyclerView.setAdapter(adapter);
    }

    @NonNull
    @Override
    public Lifecycle getLifecycle() {
        // Throws ClassCastException if the context passed in is not a LifecycleOwner.
        return ((LifecycleOwner) context).getLifecycle();
    }

    /**
     * Same as setWordsType.
     */
    public void setLanguageType(int type) {
        setWordsType(type);
    }

    public void setWordsType(int type) {
        // Types 1, 2 and 5 share the Latin row, with the scrollbar background hidden but still
        // taking its space; 3 and 4 show kana and jamo with the scrollbar visible; any other value
        // leaves the list and scrollbar unchanged.
        switch (type) {
            case 1:
            case 2:
            case 5:
                adapter.setList(KeyboardLayouts.latinRow);
                binding.scrollbarBackground.setVisibility(INVISIBLE);
                break;
            case 3:
                adapter.setList(KeyboardLayouts.kanaList);
                binding.scrollbarBackground.setVisibility(VISIBLE);
                break;
            case 4:
                adapter.setList(KeyboardLayouts.jamoList);
                binding.scrollbarBackground.setVisibility(VISIBLE);
                break;
            default:
                break;
        }
    }

    public void setListener(WordsSelectListener listener) {
        this.listener = listener;
    }
}
