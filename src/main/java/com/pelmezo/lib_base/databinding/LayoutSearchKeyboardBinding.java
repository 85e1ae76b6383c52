package com.pelmezo.lib_base.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.pelmezo.lib_base.base.view.keyboard.ui.KeyBoardTabIndicator;
import com.pelmezo.lib_base.base.view.keyboard.ui.vertical.KeyBoardEnglishWordsView;
import com.pelmezo.lib_base.base.view.keyboard.ui.view.KeyBoardHandView;
import com.pelmezo.lib_base.base.view.keyboard.ui.view.KeyBoardPhoneView;
import com.pelmezo.lib_base.base.view.keyboard.ui.view.KeyBoardWordsView;

/**
 * Binding of the search keyboard: input line, search and delete buttons, the association words with their arrows, the
 * keyboard tabs and the words, number and handwriting boards. The frames and the English words view are accepted
 * but not kept.
 */
public abstract class LayoutSearchKeyboardBinding extends ViewDataBinding {
  @NonNull
  public final ImageView btnDelete;

  /**
   * Null in the portrait layout, which has no lines picture.
   */
  @Nullable
  public final ImageView ivMoreWordsBg;

  @NonNull
  public final ImageView btnPrevious;

  @NonNull
  public final ImageView btnNext;

  @NonNull
  public final ImageView btnSearch;

  @NonNull
  public final KeyBoardHandView handView;

  @NonNull
  public final KeyBoardPhoneView numKeyboard;

  @NonNull
  public final KeyBoardWordsView wordsKeyboard;

  @NonNull
  public final RecyclerView rvMoreWords;

  @NonNull
  public final KeyBoardTabIndicator tabIndicator;

  @NonNull
  public final TextView tvInput;

  public LayoutSearchKeyboardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flFragment,
      FrameLayout flMoreWordsLayout,
      ImageView btnDelete,
      ImageView ivMoreWordsBg,
      ImageView btnPrevious,
      ImageView btnNext,
      ImageView btnSearch,
      KeyBoardEnglishWordsView englishWordsView,
      KeyBoardHandView handView,
      KeyBoardPhoneView numKeyboard,
      KeyBoardWordsView wordsKeyboard,
      RecyclerView rvMoreWords,
      KeyBoardTabIndicator tabIndicator,
      TextView tvInput) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnDelete = btnDelete;
    this.ivMoreWordsBg = ivMoreWordsBg;
    this.btnPrevious = btnPrevious;
    this.btnNext = btnNext;
    this.btnSearch = btnSearch;
    this.handView = handView;
    this.numKeyboard = numKeyboard;
    this.wordsKeyboard = wordsKeyboard;
    this.rvMoreWords = rvMoreWords;
    this.tabIndicator = tabIndicator;
    this.tvInput = tvInput;
  }
}
