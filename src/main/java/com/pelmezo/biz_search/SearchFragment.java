/*
 * Runs the song search screen. Text typed on the in-app mini keyboard is copied into the search
 * box and sent to the view model, and the matching result group is shown in a list with header and
 * footer rows, or in a no-match panel, or as a panel of suggested songs when the box is empty.
 * lastInput is the shared gate: the keyboard callbacks set it, the result observer drops any group
 * whose title differs from it, and clearing it makes in-flight results be ignored. Taps in the
 * result adapter order songs, open albums, load more rows or show a party header, and removals
 * from the ordered list clear the matching checked marks. The initData observer calls
 * resultAdapter without a null check, so it needs initView to have created the adapter before
 * results arrive.
 */
package com.pelmezo.biz_search;

import android.annotation.SuppressLint;
import android.graphics.Color;
import android.graphics.Rect;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.BackgroundColorSpan;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.flexbox.FlexboxLayoutManager;
import com.pelmezo.annotation.FragmentDestination;
import com.pelmezo.biz_main.headerfooter.simple.SmartRecyclerAdapter;
import com.pelmezo.biz_search.adapter.GuessAutoScrollAdapter;
import com.pelmezo.biz_search.adapter.SearchRelationAdapter;
import com.pelmezo.biz_search.adapter.SearchResultAdapter;
import com.pelmezo.biz_search.databinding.FragmentSearchBinding;
import com.pelmezo.biz_search.intent.IntentType;
import com.pelmezo.lib_base.base.fragment.BaseContentFragment;
import com.pelmezo.lib_common.cypresscloud.search.comprehensive.Album;
import com.pelmezo.lib_common.cypresscloud.search.song.Song;
import com.pelmezo.lib_common.enums.PartyModelEnum;
import com.pelmezo.lib_common.feature.order.OrderedSong;
import com.pelmezo.lib_common.navigator.NavParams;
import com.pelmezo.lib_common.reported.entity.EventFunction;
import com.pelmezo.lib_common.reported.entity.SongPickBean;

import app.util2.AppInstance;
import app.util2.EditTextUtils;
import app.util2.Logger2;
import app.util2.StringUtils;
import app.util2.ThreadUtils;
import app.util2.ToastUtils;
import app.control2.PhoneQrPopView;
import app.control2.PortNoMatchPopView;
import app.home.popup.order.SongClickHandler;
import app.recycler.header.HeaderFooterUtils;
import app.search.SearchCallback;
import app.search.intent.IntentAction;
import app.search.result.ResultItem;
import app.search.result.SearchGroup;
import app.score.config.AddressManager;
import app.navigation2.NavigatorRouter;
import app.score.ui.ServiceLocator;
import app.report.EventBatcher;
import app.report.playback.SongPickTracker;
import com.pelmezo.lib_common.livedatabus.MessageBus;
import app.party.listener.StatusChangeListener;
import app.party.manager.SongListChangedListener;
import app.call.manager.CallManager;
import app.config.baiyun.CloudConfigCache;
import app.ui.ViewUtils;
import device.display.DeviceType;
import device.display.ScreenUtil;
import device.chip.ChipClient;
import app.keyboard.layout2.AbstractKeyboardListener;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

/**
 * Is registered with the play service as a song-list listener and with the home service as a lyric
 * listener. Only the two removal callbacks do any work; the other callbacks are left empty.
 */
@FragmentDestination
public class SearchFragment extends BaseContentFragment<SearchViewModel, FragmentSearchBinding> implements SongListChangedListener, StatusChangeListener {

    public static final String TAG = "SearchFragment";

    public SearchRelationAdapter relationAdapter;
    public SearchResultAdapter resultAdapter;
    /**
     * Header row inflated once in initView and reused. addParty fills it and attaches it, and
     * removeParty detaches it.
     */
    public View partyHeader;
    public SmartRecyclerAdapter smartRecyclerAdapter;
    /**
     * Set to true by addParty and never cleared in this class. While it is true, every accepted
     * result group first strips the list header.
     */
    public boolean isDisplayed;
    /**
     * Non-null only while the phone QR popup is showing. Its onDismiss override sets it back to
     * null, which lets showPhoneQrCodePopView act as a toggle.
     */
    public PhoneQrPopView mPhoneQrCodePopupView;
    public GuessAutoScrollAdapter guessAutoScrollAdapter;
    /**
     * Non-null only while the no-match popup is showing. It is cleared in the same way as the QR
     * popup field.
     */
    public PortNoMatchPopView noMatchPopView;
    /**
     * Counts load-more pages for search type 1. It starts at 1, goes up by one for each page
     * inserted, and only clearSearchText resets it.
     */
    public int searchTypeSongPage = 1;
    /**
     * Text of the current query. A result group is shown only when its title equals this value,
     * and null or empty drops every result.
     */
    public String lastInput;

    /**
     * Decides whether the self-service entry and the phone-order entry are shown. When the chip is
     * enabled, both are hidden. When the device is server-only and the server icon setting is on,
     * self-service stays visible with the server icon. Otherwise self-service is hidden, and in
     * portrait the phone-order entry widens to fill the freed space.
     */
    private void adapterSelfServiceOrder() {

        if (ChipClient.getChipInfo().isEnabled()) {
            mBinding.phoneSongLayout.setVisibility(View.GONE);
            mBinding.selfServiceOrderLayout.setVisibility(View.GONE);
        } else {
            // Both conditions must hold. If either fails, the code falls through to the branch
            // that hides the self-service entry.
            if (CallManager.getInstance().isErpServerOnly() && AddressManager.getInstance().getSettingsReader().isServerIconEnabled()) {
                mBinding.selfServiceOrderIcon.setImageResource(ViewUtils.getDrawableId("top_server_icon"));
            } else {
                mBinding.selfServiceOrderLayout.setVisibility(View.GONE);

                // The portrait-only re-layout: a 144dp-wide phone-order block with a 30dp right
                // margin and its description shown.
                if (ScreenUtil.isPortraitMode()) {
                    ViewGroup.LayoutParams params = mBinding.phoneSongLayout.getLayoutParams();
                    if (params instanceof ConstraintLayout.LayoutParams) {
                        ((ConstraintLayout.LayoutParams) params).rightMargin = getResources().getDimensionPixelOffset(R.dimen.res_dp_30);
                    }
                    params.width = getResources().getDimensionPixelOffset(R.dimen.res_dp_144);

                    mBinding.phoneSongDesc.setVisibility(View.VISIBLE);
                    ViewGroup.LayoutParams params1 = mBinding.phoneSongIcon.getLayoutParams();
                    // Clearing the right and bottom constraints leaves the icon pinned only by its
                    // top and left sides, offset by the 25dp and 15dp margins set here.
                    if (params1 instanceof ConstraintLayout.LayoutParams) {
                        ((ConstraintLayout.LayoutParams) params1).setMargins(getResources().getDimensionPixelOffset(R.dimen.res_dp_25), (getResources().getDimensionPixelOffset(R.dimen.res_dp_15)), 0, 0);
                        ((ConstraintLayout.LayoutParams) params1).rightToRight = ConstraintLayout.LayoutParams.UNSET;
                        ((ConstraintLayout.LayoutParams) params1).bottomToBottom = ConstraintLayout.LayoutParams.UNSET;
                    }
                }
            }
        }
        // The click listener is attached in every branch, including those where the layout is
        // GONE.
        mBinding.selfServiceOrderLayout.setOnClickListener(view -> {
            navSelfServiceOrder();
        });
    }

    /**
     * Chooses which ERP launcher to open from three server facts. For example, name set + name
     * equals the literal + IP set starts the first launcher. Name set + a different name starts
     * the second. Name set + matching name + empty IP falls through to the "not configured" toast,
     * as does a missing name.
     */
    private void navSelfServiceOrder() {
        // 判断服务是否可用
        CallManager callManager = CallManager.getInstance();
        boolean accordWithId = callManager.hasErpServerName();
        boolean accordWithMachineType = "利通ERP".equals(callManager.getErpServerName());
        boolean accordWithLicence = !TextUtils.isEmpty(callManager.getThirdErpIp());

        // The second branch does not check the IP, so only the first launcher needs a third-party
        // IP.
        if (accordWithId && accordWithMachineType && accordWithLicence) {
            ServiceLocator.getGameService().startLTERP(getContext());
        } else if (accordWithId && !accordWithMachineType) {
            ServiceLocator.getGameService().startSYERP(getContext());
        } else {
            ToastUtils.show(getContext(), AppInstance.getApplication().getString(com.pelmezo.biz_main.R.string.home_service_not_config));
        }
    }

    @Override
    public void onDownloadComplete() {

    }

    @Override
    public void onOrderedSongAdded(int position) {

    }

    /**
     * Clears the checked mark for this song id in the results, so a song removed elsewhere can be
     * picked again. It is skipped once onDestroyView has set the adapter to null.
     */
    @Override
    public void onOrderedSongRemoved(int position, int songId) {
        if (resultAdapter != null) {
            resultAdapter.unselectSong(songId);
        }
    }

    @Override
    public void onChangeStatus(boolean enable) {

    }

    /**
     * Batch form of the removal callback. A null or empty array, or a missing adapter, does
     * nothing.
     */
    @Override
    public void onRemovedOrders(int removeCount, SparseArray<OrderedSong> removedSongs) {
        if (resultAdapter != null && removedSongs != null && removedSongs.size() > 0) {
            resultAdapter.unselectOrderedSongs(removedSongs);
        }
    }

    @Override
    public void onOrderedSongMoved(int fromIndex, int toIndex) {

    }

    @Override
    public void onOrderedSongCountChanged(int previousCount, int currentCount) {

    }

    @Override
    public void onRandomSortComplete() {

    }

    @Override
    public int getLayoutViewId() {
        return R.layout.fragment_search;
    }

    @Override
    public SearchViewModel getViewModel() {
      // The provider is scoped to this fragment, so repeated calls return the same view model
      // instance while the fragment lives.
      return new ViewModelProvider(this, ViewModelProvider.AndroidViewModelFactory.getInstance(requireActivity().getApplication())).get(SearchViewModel.class);
    }

    @Override
    public boolean isSpendEvent() {
        return true;
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public void initData() {
        // Receives each completed search. Results are shown or hidden here, not where the search
        // is started.
        mViewModel.searchResultLiveData.observe(getViewLifecycleOwner(), new Observer<SearchGroup>() {
            @Override
            public void onChanged(SearchGroup searchGroup) {
                // Drops stale answers. For example, if the user typed "ab" and then "abc", the
                // group titled "ab" is ignored. When lastInput is null or empty, for instance
                // after the clear icon, every group is ignored.
                if (!TextUtils.isEmpty(lastInput)) {
                    if (!lastInput.equals(searchGroup.title)) {
                        return;
                    }
                } else {
                    return;
                }
                // Any party header left from an earlier query is removed before the new results
                // are shown.
                if (isDisplayed) {
                    HeaderFooterUtils.removeHeader(mBinding.resultRecyclerView);
                }
                // No match: shows the no-match panel, hides both the list and the suggestion
                // panel, and reports a failure with remark "1".
                if (searchGroup.items.isEmpty()) {
                    mBinding.notMarchLayout.setVisibility(View.VISIBLE);
                    hideResultList();
                    hideGuessView();
                    record("1");
                } else {
                    // removeParty is posted, so it runs after setData below.
                    removeParty();
                    mBinding.notMarchLayout.setVisibility(View.GONE);
                    mBinding.resultRecyclerView.setVisibility(View.VISIBLE);
                    // A new query always starts at the top rather than at the old scroll offset.
                    mBinding.resultRecyclerView.scrollToPosition(0);

                    resultAdapter.setData(searchGroup.items);

                    // The list is now VISIBLE, so this call takes its "hide suggestions" branch.
                    guessLayoutVisible();
                }
            }
        });
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public void initView() {
        // The layout tweaks and disabling the system keyboard run before any listener below is
        // attached.
        adapterDeal();
        adapterSelfServiceOrder();
        disableShowInput();
        // Any message on this channel forces a full redraw of the results, so checked states
        // follow changes to the ordered list.
        MessageBus.getInstance().getChannel("notify_song_list", Integer.class).observe(getViewLifecycleOwner(), new Observer<Integer>() {
            @Override
            public void onChanged(Integer integer) {
                resultAdapter.notifyDataSetChanged();
            }
        });

        mBinding.backText.setOnClickListener(view -> {

            // Taps less than 300 ms apart are ignored, so a double tap does not go back twice.
            if (ThreadUtils.isFastClick(300L)) {
                Logger2.info(TAG, " fastClick  ");
                return;
            }
            // This listener is removed before leaving the screen; onDestroyView removes it again.
            ServiceLocator.getPlayService().removeSongListChangedListener(this);
            back();
        });
        // Paired with removeLyricListener in onDestroyView.
        ServiceLocator.getBizHomeService().addGreatLyricListener(this);

        relationAdapter = new SearchRelationAdapter();
        resultAdapter = new SearchResultAdapter(getActivity());
        // The result adapter is wrapped so a header, a footer and an empty view can be added
        // around the result rows.
        smartRecyclerAdapter = new SmartRecyclerAdapter(resultAdapter);
        // With no item animator, the inserts from load-more and the full refreshes redraw at once,
        // without animation.
        mBinding.resultRecyclerView.setItemAnimator(null);
        mBinding.resultRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false));
        mBinding.resultRecyclerView.setAdapter(smartRecyclerAdapter);
        // Inflated with the list as parent only to get the right layout params. attachToRoot is
        // false because the adapter adds the header itself later.
        partyHeader = LayoutInflater.from(getActivity()).inflate(R.layout.search_party_header, mBinding.resultRecyclerView, false);
        View closeView = partyHeader.findViewById(R.id.party_close);
        closeView.setOnClickListener(view -> removeParty());
        View openView = partyHeader.findViewById(R.id.party_open);

        // Opens the party theme screen for the header's party type, but only when a room is open;
        // otherwise it shows a toast and stops.
        openView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!AddressManager.getInstance().isOpenRoom()) {
                    Logger2.info(TAG, "  canOrderSong is false");
                    ToastUtils.show(AppInstance.getApplication(), AppInstance.getApplication().getString(com.pelmezo.biz_main.R.string.order_song_not_open_room_alert));
                    return;
                }

                // The tag is the party type stored by addParty. The header only becomes visible
                // through addParty, so the tag is set before this click can happen. A type other
                // than 1 or 2 leaves the bundle empty.
                int type = (int) view.getTag();
                Bundle bundle = new Bundle();
                if (type == 1) {
                    bundle.putSerializable("party_theme_type_key", PartyModelEnum.BIRTHDAY);
                } else if (type == 2) {
                    bundle.putSerializable("party_theme_type_key", PartyModelEnum.PROPOSE);
                }

                reportRecCilck();
                NavigatorRouter.navigate("/biz_party/PartyThemeFragment", bundle);
                // After navigating, the header is removed so it does not reappear when the user
                // returns.
                removeParty();
            }
        });

        // The footer row below the results opens the no-match popup, the same popup the no-match
        // panel opens.
        smartRecyclerAdapter.setFooterLayoutId(R.layout.search_no_match_layout);
        smartRecyclerAdapter.setEmptyView(new TextView(getActivity()));
        smartRecyclerAdapter.setFooterClickListener(view -> {
            showNoMatchSongDialog();
        });

        // Focuses the box on entry. The focus listener is only attached further down, so it does
        // not run for this request.
        mBinding.searchEditText.requestFocus();

        EditTextUtils.init(mBinding.searchEditText);
        // On A40 in landscape, this keeps the keyboard's bottom margin at least 20dp. For example,
        // a margin of 0 that adapterDeal has already raised to 20dp stays at 20dp.
        if (DeviceType.isA40()) {
            if (!ScreenUtil.isPortraitMode()) {
                ViewGroup.LayoutParams layoutParams = mBinding.miniSoftKeyboard.keyboardView.getLayoutParams();
                if (layoutParams instanceof ConstraintLayout.LayoutParams) {
                    int dimensionPixelOffset = getResources().getDimensionPixelOffset(com.pelmezo.lib_keyboard.R.dimen.res_dp_20);
                    ((ConstraintLayout.LayoutParams) layoutParams).bottomMargin = Math.max(((ConstraintLayout.LayoutParams) layoutParams).bottomMargin, dimensionPixelOffset);
                }
                mBinding.miniSoftKeyboard.keyboardView.setLayoutParams(layoutParams);
            }
        }

        // Even with a null listener, View.setOnClickListener makes the keyboard view clickable, so
        // taps on its gaps are consumed and do not reach the views behind it.
        mBinding.miniSoftKeyboard.keyboardView.setOnClickListener(null);
        // In portrait, the result list ends at the keyboard's top edge so the keyboard does not
        // cover rows. The layout params are cast to ConstraintLayout params here without a type
        // check.
        if (ScreenUtil.isPortraitMode()) {
            ViewGroup.LayoutParams layoutParams1 = mBinding.resultRecyclerView.getLayoutParams();

            ((ConstraintLayout.LayoutParams) layoutParams1).bottomToTop = mBinding.miniSoftKeyboard.keyboardView.getId();
            mBinding.resultRecyclerView.setLayoutParams(layoutParams1);
        }
        // Keeps the cursor and the clear icon in step with focus. With focus, the icon shows only
        // when there is text and the cursor goes to the end. Without focus, the icon is hidden.
        mBinding.searchEditText.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean hasFocus) {
                mBinding.searchEditText.setCursorVisible(hasFocus);
                if (hasFocus) {
                    Editable editable = mBinding.searchEditText.getText();
                    if (editable != null && editable.length() > 0) {
                        setSearchVisibility(View.VISIBLE);
                        mBinding.searchEditText.setSelection(editable.length());
                    } else {
                        setSearchVisibility(View.INVISIBLE);
                        mBinding.searchEditText.setSelection(0);
                    }

                    // In landscape the keyboard stays in place; only in portrait does focus bring
                    // it back after onDelete hid it.
                    if (ScreenUtil.isPortraitMode()) {
                        mBinding.miniSoftKeyboard.keyboardView.setVisibility(View.VISIBLE);
                    }

                } else {
                    setSearchVisibility(View.INVISIBLE);
                }
            }
        });
        mBinding.miniSoftKeyboard.keyboardView.setMiniKeyboardListener(new AbstractKeyboardListener() {
            // onDelete collapses the keyboard rather than deleting a character. It works only when
            // the box has text: it clears focus, reports the typed text, and in portrait hides the
            // keyboard. With an empty box it does nothing.
            @Override
            public void onDelete() {
                // 下键盘
                if (!TextUtils.isEmpty(mBinding.searchEditText.getText())) {
                    mBinding.searchEditText.clearFocus();
                    EventFunction.EventFunctionBuilder builder = new EventFunction.EventFunctionBuilder();
                    builder.setStr12("搜索内容记录");
                    builder.setStr22("搜索");
                    builder.setStr32(mBinding.searchEditText.getText().toString());
                    EventBatcher.getInstance().report(builder.build());
                    if (ScreenUtil.isPortraitMode()) {
                        mBinding.miniSoftKeyboard.keyboardView.setVisibility(View.GONE);
                    }
                }
            }

            // Fired when a hot word fills the keyboard. Repeating the same text returns early, so
            // each distinct text starts exactly one search.
            @Override
            public void onHintTextChanged(CharSequence charSequence) {
                // 热词调用输入框
                if (charSequence.toString().equals(lastInput)) {
                    return;
                }
                // lastInput is updated before the search starts, so the observer accepts the group
                // that comes back for this text.
                lastInput = charSequence.toString();

                // The whole text is highlighted with a background span. The cursor then moves past
                // it so further input is appended.
                SpannableString spannableString = new SpannableString(charSequence);
                spannableString.setSpan(new BackgroundColorSpan(Color.parseColor("#307617FF")), 0, charSequence.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                mBinding.searchEditText.setText(spannableString);
                mBinding.searchEditText.setSelection(mBinding.searchEditText.getText().length());
                // If the box is not focused, requesting focus makes the focus listener set the
                // clear icon. If it is already focused, the icon is set directly, because no focus
                // change will happen.
                if (!mBinding.searchEditText.isFocused()) {
                    mBinding.searchEditText.requestFocus();
                } else {
                    setSearchVisibility(StringUtils.isBlank(lastInput) ? View.INVISIBLE : View.VISIBLE);
                }

                // Empty text goes back to the suggestion panel. Otherwise the old results are
                // hidden until the observer shows the answer for this text, searched with kind 0.
                if (TextUtils.isEmpty(charSequence)) {
                    hideResultList();
                    guessLayoutVisible();
                } else {
                    hideResultList();
                    mViewModel.search(mBinding.searchEditText.getText().toString(), 0, getViewLifecycleOwner());
                }
            }

            // Same steps as the hot-word callback, for text typed key by key. Both callbacks share
            // lastInput, so text already shown by one does not trigger a second search from the
            // other.
            @Override
            public void onTextChanged(CharSequence charSequence) {
                // 主动调用
                if (charSequence.toString().equals(lastInput)) {
                    return;
                }
                lastInput = charSequence.toString();

                SpannableString spannableString = new SpannableString(charSequence);
                spannableString.setSpan(new BackgroundColorSpan(Color.parseColor("#307617FF")), 0, charSequence.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                mBinding.searchEditText.setText(spannableString);
                mBinding.searchEditText.setSelection(mBinding.searchEditText.getText().length());
                if (!mBinding.searchEditText.isFocused()) {
                    mBinding.searchEditText.requestFocus();
                } else {
                    setSearchVisibility(StringUtils.isBlank(lastInput) ? View.INVISIBLE : View.VISIBLE);
                }

                if (TextUtils.isEmpty(charSequence)) {
                    hideResultList();
                    guessLayoutVisible();
                } else {
                    hideResultList();
                    mViewModel.search(mBinding.searchEditText.getText().toString(), 0, getViewLifecycleOwner());
                }
            }
        });
        // Picking a suggestion copies its name into the box and the keyboard, searches with the
        // suggestion's own kind, and reports the old input together with the chosen name.
        // lastInput is not changed by this handler.
        relationAdapter.setOnItemClickListener((baseQuickAdapter, view, i) -> {
            ResultItem item = (ResultItem) baseQuickAdapter.getItem(i);
            mBinding.searchEditText.setText(item.getDisplayName());
            mBinding.searchEditText.setSelection(item.getDisplayName().length());
            mBinding.miniSoftKeyboard.keyboardView.setScreenText(item.getDisplayName());
            mViewModel.search(item.getDisplayName(), item.getKind(), getViewLifecycleOwner());
            EventFunction.EventFunctionBuilder builder = new EventFunction.EventFunctionBuilder();
            builder.setStr12("搜索联想词选中");
            builder.setStr22("搜索");
            builder.setStr32(lastInput);
            builder.setStr42(item.getDisplayName());
            EventBatcher.getInstance().report(builder.build());
        });

        // Bridges row taps in the result adapter to the view model and to navigation.
        resultAdapter.setListener(new SearchCallback() {
            // A load-more row registers a callback for this search type. When the page arrives,
            // the load-more row at that position is closed and the new items are inserted at the
            // same position.
            @Override
            public void onItemClick(int position, int searchType, ResultItem resultItem, View view) {
                // 刷新
                mViewModel.setSearchCallback(searchType, list -> {
                    if (searchType == 1) {
                        searchTypeSongPage++;
                        // The check is for exactly 3, so the failure record with remark "2" is
                        // sent once per query. For example: start 1, first page gives 2, second
                        // page gives 3 and reports, third page gives 4 and does not report.
                        if (searchTypeSongPage == 3 && !TextUtils.isEmpty(lastInput)) {
                            record("2");
                        }
                    }
                    resultAdapter.closeLoadMore(position);
                    resultAdapter.insertItems(list, position);
                });
            }

            @Override
            public void onItemCheck(int type, View view, ResultItem resultItem, boolean order) {
                // Kind 1 carries a Song and kind 3 an Album. Rows of any other kind do nothing
                // here.
                if (resultItem.getKind() == 1) {
                    Song song = (Song) resultItem.getPayload();
                    song.getSongName().contains("生日");
                    // 单击了一个具体的歌曲
                    View ivIcon = view.findViewById(R.id.iv_head);
                    // The box is cleared before the song click is handled, so the next query
                    // starts empty and the page counter is back at 1.
                    clearSearchText();
                    // The click handler's result is stored on the item so the row can draw its
                    // picked state.
                    resultItem.setClickResult(new SongClickHandler().onSongClick(song, ivIcon, type, order));
                    new SongPickBean("C3", "3").sendSongPickPath(song);
                } else if (resultItem.getKind() == 3) {
                    Album album = (Album) resultItem.getPayload();
                    Bundle bundle = new Bundle();
                    bundle.putInt("moduleid", album.getModuleid());
                    bundle.putString("modulename", album.getModulename());
                    bundle.putString("moduleurl", album.getLocalPicture());
                    NavParams.Builder builder = new NavParams.Builder();
                    // With reusePage set, the album screen can be reused instead of being stacked
                    // a second time.
                    builder.setReusePage(true);
                    bundle.putParcelable("nav_params_key", builder.build());
                    NavigatorRouter.navigate("/biz_home/home/AlbumFragment", bundle);
                }
            }
        });

        mBinding.phoneSongLayout.setOnClickListener(view -> {
            showPhoneQrCodePopView();
        });

        initGuessSing();

        // Intent rows for birthday and wedding. Each one removes itself from the adapter when
        // performed, then shows the matching header, so each registered row fires at most once.
        resultAdapter.addExtraItem(new IntentAction(IntentType.BIRTHDAY) {
            @Override
            public void perform() {
                resultAdapter.removeExtraItem(this);
                addParty(1);
            }
        });
        resultAdapter.addExtraItem(new IntentAction(IntentType.WEDDING) {
            @Override
            public void perform() {
                resultAdapter.removeExtraItem(this);
                addParty(2);
            }
        });

        mBinding.notMarchLayout.setOnClickListener(view -> showNoMatchSongDialog());
        // Paired with the removals on the back button, in onDestroyView and in onDestroy.
        ServiceLocator.getPlayService().addSongListChangedListener(this);

        // An empty lastInput also makes the observer ignore any search still in flight. Setting
        // the suggestion list to null empties the suggestions.
        mBinding.searchClearIcon.setOnClickListener(view -> {
            lastInput = "";
            mBinding.searchEditText.setText("");
            mBinding.miniSoftKeyboard.keyboardView.setScreenText("");
            relationAdapter.setList(null);

            mBinding.notMarchLayout.setVisibility(View.GONE);
            hideResultList();
            guessLayoutVisible();
        });

        // The result list starts hidden, so the first guessLayoutVisible call shows the suggestion
        // panel.
        mBinding.resultRecyclerView.setVisibility(View.GONE);
        // The first touch only moves focus. Later touches reopen the keyboard and set the clear
        // icon and cursor as the focus listener does. Returning true consumes the event, so the
        // EditText's own touch handling does not run.
        mBinding.searchEditText.setOnTouchListener((view, motionEvent) -> {
            if (!mBinding.searchEditText.isFocused()) {
                mBinding.searchEditText.requestFocus();
            } else {
                mBinding.miniSoftKeyboard.keyboardView.setVisibility(View.VISIBLE);
                Editable editable = mBinding.searchEditText.getText();
                if (editable != null && editable.length() > 0) {
                    setSearchVisibility(View.VISIBLE);
                    mBinding.searchEditText.setSelection(editable.length());
                } else {
                    setSearchVisibility(View.INVISIBLE);
                    mBinding.searchEditText.setSelection(0);
                }
            }
            return true;
        });
        mBinding.searchViewLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mBinding.searchEditText.requestFocus();
            }
        });

        // Records the search entry path when the screen is built; onHiddenChanged and
        // guessLayoutVisible post it again later.
        SongPickTracker.getInstance().postPath("B3");
    }

    /**
     * Acts only on a real change of the clear icon's visibility, so the keyboard-usage event is
     * reported once each time the icon changes from hidden to visible, not on every call.
     */
    private void setSearchVisibility(int visibility) {
        if (visibility != mBinding.searchClearIcon.getVisibility()) {
            mBinding.searchClearIcon.setVisibility(visibility);
            if (visibility == View.VISIBLE) {
                EventFunction.EventFunctionBuilder builder = new EventFunction.EventFunctionBuilder();
                builder.setStr12("全键盘");
                builder.setStr22("搜索");
                EventBatcher.getInstance().report(builder.build());
            }
        }
    }

    /**
     * Turns off the system soft keyboard on focus, so only the in-layout mini keyboard is used. It
     * uses reflection and tries two method names. A failure of the first prints its stack trace; a
     * failure of the second is ignored.
     */
    public void disableShowInput() {
        try {
            Method method = EditText.class.getMethod("setShowSoftInputOnFocus", new Class[]{Boolean.TYPE});
            method.setAccessible(true);
            method.invoke(mBinding.searchEditText, new Object[]{Boolean.FALSE});
        } catch (Exception e) {
            e.printStackTrace();
        }

        try {
            Method method2 = EditText.class.getMethod("setSoftInputShownOnFocus", new Class[]{Boolean.TYPE});
            method2.setAccessible(true);
            method2.invoke(mBinding.searchEditText, new Object[]{Boolean.FALSE});
        } catch (Exception e) {
        }
    }

    /**
     * Does nothing once onDestroyView has set the adapter to null.
     */
    private void hideResultList() {
        if (resultAdapter != null) {
            mBinding.resultRecyclerView.setVisibility(View.GONE);
        }
    }

    /**
     * Resets the query state (page counter, lastInput, box and keyboard text). When the box is not
     * focused, requesting focus lets the focus listener hide the clear icon, because the text is
     * now empty.
     */
    private void clearSearchText() {
        searchTypeSongPage = 1;
        lastInput = "";
        mBinding.searchEditText.setText("");
        mBinding.miniSoftKeyboard.keyboardView.setScreenText("");
        if (mBinding.searchEditText.isFocused()) {
            setSearchVisibility(View.INVISIBLE);
        } else {
            mBinding.searchEditText.requestFocus();
        }
    }

    private void reportRecCilck() {
        EventFunction.EventFunctionBuilder builder = new EventFunction.EventFunctionBuilder();
        builder.setStr12("智能推荐使用");
        builder.setStr22("搜索");
        builder.setStr32(lastInput);
        EventBatcher.getInstance().report(builder.build());
    }

    /**
     * Reports a failed search with the given remark and the current input: "1" from an empty
     * result and "2" from the third load-more page.
     */
    private void record(String remark) {
        EventFunction.EventFunctionBuilder builder = new EventFunction.EventFunctionBuilder();
        builder.setStr12("搜索失败记录");
        builder.setStr22("点歌");
        builder.setStr32(remark);
        builder.setStr42(lastInput);
        builder.setStr52("2");
        EventBatcher.getInstance().report(builder.build());
    }

    /**
     * Hides the suggestion panel. The clear icon is shown only while the box is focused.
     */
    private void hideGuessView() {
        mBinding.guessSingLayout.setVisibility(View.GONE);
        if (mBinding.searchEditText.isFocused()) {
            setSearchVisibility(View.VISIBLE);
        } else {
            setSearchVisibility(View.INVISIBLE);
        }
    }

    /**
     * Sets up the suggested-songs panel: a non-scrolling flex grid limited to a number of lines,
     * and fed by guessSongs.
     */
    private void initGuessSing() {
        guessAutoScrollAdapter = new GuessAutoScrollAdapter(getActivity(), new ArrayList<>());
        boolean styleDefault = CloudConfigCache.isDefaultStyle();
        FlexboxLayoutManager flexboxLayoutManager = new FlexboxLayoutManager(getActivity()) {

            // Line cap: 4 in the default style, otherwise 7 in portrait and 6 in landscape.
            public final int maxItems = styleDefault ? 4 : (ScreenUtil.isPortraitMode() ? 7 : 6);

            @Override
            public List<com.google.android.flexbox.FlexLine> getFlexLines() {
                List<com.google.android.flexbox.FlexLine> list = super.getFlexLines();
                int size = list.size();
                if (size > maxItems) {
                    list.subList(maxItems, size).clear();
                }
                return list;
            }

            // The grid never scrolls; more songs are reached only through the change button.
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        flexboxLayoutManager.setJustifyContent(2);
        flexboxLayoutManager.setFlexDirection(0);
        // offsetTotalTop becomes a negative top padding that pulls the grid up. It is -16dp in
        // portrait or -26dp in landscape in the default style, and -2dp or -12dp otherwise.
        // offsetBottom stays 0, so the top margin is reset to 0.
        int offsetTotalTop = 0;
        int offsetBottom = 0;
        // In the default style the change button stays invisible and gets no listener.
        if (styleDefault) {
            if (null != mBinding.guessSingChange) {
                mBinding.guessSingChange.setVisibility(View.INVISIBLE);
            }
            offsetTotalTop -= ScreenUtil.isPortraitMode() ? getResources().getDimensionPixelOffset(R.dimen.res_dp_16) : getResources().getDimensionPixelOffset(R.dimen.res_dp_26);
        } else {

            offsetTotalTop -= ScreenUtil.isPortraitMode() ? getResources().getDimensionPixelOffset(R.dimen.res_dp_2) : getResources().getDimensionPixelOffset(R.dimen.res_dp_12);
            if (null != mBinding.guessSingChange) {
                mBinding.guessSingChange.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Ignores taps less than 300 ms apart, then reports the tap and asks for
                        // the next page.
                        if (ThreadUtils.isFastClick(300L)) {
                            return;
                        }
                        EventFunction.EventFunctionBuilder builder = new EventFunction.EventFunctionBuilder();
                        builder.setStr12("歌搜点击换一批");
                        builder.setStr22("点歌");
                        EventBatcher.getInstance().report(builder.build());
                        // The number of items currently laid out, which the line cap can lower, is
                        // passed together with the current data to get the next page.
                        int count = flexboxLayoutManager.getChildCount();
                        mViewModel.getGuessNextPage(count, guessAutoScrollAdapter.getData());
                    }
                });
            }
        }

        // The margin and padding are applied only when the params are ConstraintLayout params.
        ViewGroup.LayoutParams params = mBinding.guessSingRecycler.getLayoutParams();
        if (params instanceof ConstraintLayout.LayoutParams) {
            ((ConstraintLayout.LayoutParams) params).topMargin = offsetBottom;

            mBinding.guessSingRecycler.setLayoutParams(params);
            mBinding.guessSingRecycler.setPadding(0, offsetTotalTop, 0, 0);
        }

        mBinding.guessSingRecycler.setLayoutManager(flexboxLayoutManager);

        // Every item gets a 36dp top gap in the default style, otherwise a 22dp top gap and a 24dp
        // right gap.
        mBinding.guessSingRecycler.addItemDecoration(new RecyclerView.ItemDecoration() {
            public final int topOffset, rightOffset;

            {
                topOffset = styleDefault ? getResources().getDimensionPixelOffset(R.dimen.res_dp_36) : getResources().getDimensionPixelOffset(R.dimen.res_dp_22);
                rightOffset = styleDefault ? 0 : getResources().getDimensionPixelOffset(R.dimen.res_dp_24);
            }

            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                outRect.top = topOffset;
                outRect.right = rightOffset;
            }
        });
        mBinding.guessSingRecycler.setAdapter(guessAutoScrollAdapter);

        // Each new list replaces the adapter data. This is tied to the view lifecycle, so it stops
        // with the view.
        mViewModel.guessSongs.observe(this.getViewLifecycleOwner(), new Observer<List<Song>>() {
            @Override
            public void onChanged(List<Song> guessSongs) {
                guessAutoScrollAdapter.setData(guessSongs);
            }
        });

        // Starts the first load. The results arrive through the observer above.
        mViewModel.initGuessSongs(true);
    }

    /**
     * When shown again, the keyboard display is restored from lastInput and the results path is
     * posted.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            mBinding.miniSoftKeyboard.keyboardView.setScreenText(lastInput);
            SongPickTracker.getInstance().postPath("C3");
        }
    }

    /**
     * Shows the suggestion panel only while the result list is hidden. If the list is visible, the
     * panel is hidden and the results path is posted. Otherwise the panel is shown, the no-match
     * panel is hidden and the clear icon is hidden.
     */
    private void guessLayoutVisible() {
        if (mBinding.resultRecyclerView.getVisibility() == View.VISIBLE) {
            // 隐藏 歌搜
            SongPickTracker.getInstance().postPath("C3");
            hideGuessView();
        } else {
            SongPickTracker.getInstance().postPath("B3");
            // 显示 歌搜
            mBinding.guessSingLayout.setVisibility(View.VISIBLE);
            mBinding.notMarchLayout.setVisibility(View.GONE);
            setSearchVisibility(View.INVISIBLE);
        }
    }

    /**
     * Fills the party header for type 1 (birthday) or type 2 (wedding) and attaches it. The type
     * is stored as the open button's tag for the click handler.
     */
    private void addParty(int type) {
        if (null == mBinding.resultRecyclerView || null == partyHeader) {
            return;
        }
        isDisplayed = true;
        ImageView partyIcon = partyHeader.findViewById(R.id.party_icon);
        TextView partyTitle = partyHeader.findViewById(R.id.party_text);
        View partyOpen = partyHeader.findViewById(R.id.party_open);
        partyOpen.setTag(type);
        if (type == 1) {
            partyIcon.setBackgroundResource(R.drawable.party_birthday);
            partyTitle.setText(AppInstance.getApplication().getString(R.string.search_birthday_party_search_alert));
        } else if (type == 2) {
            partyIcon.setBackgroundResource(R.drawable.party_wedding);
            partyTitle.setText(AppInstance.getApplication().getString(R.string.search_propose_party_search_alert));
        }
        // Posting delays the header change until after the current call, which may be the
        // adapter's own perform callback, has returned.
        new Handler().post(() -> smartRecyclerAdapter.setHeaderView(partyHeader));
    }

    /**
     * Also posted to the list's queue, so a removal requested in the same pass as setData runs
     * after it.
     */
    private void removeParty() {
        if (mBinding.resultRecyclerView != null) {
            mBinding.resultRecyclerView.post(() -> smartRecyclerAdapter.removeHeader());
        }
    }

    /**
     * Listeners and callbacks are released before super. resultAdapter is set to null so the song
     * removal callbacks and hideResultList do nothing afterwards.
     */
    @Override
    public void onDestroyView() {
        mViewModel.clearListener();
        if (resultAdapter != null) {
            resultAdapter.resetSongCallback();
        }
        resultAdapter = null;
        ServiceLocator.getPlayService().removeSongListChangedListener(this);
        ServiceLocator.getBizHomeService().removeLyricListener(this);
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        mViewModel.clearListener();
        ServiceLocator.getPlayService().removeSongListChangedListener(this);
        // The keyboard is released in onDestroy, after the view listeners were dropped in
        // onDestroyView.
        mBinding.miniSoftKeyboard.keyboardView.release();
        super.onDestroy();
    }

    @Override
    public void onStop() {

        super.onStop();
    }

    /**
     * On A40 devices, sets the A40 background and, in landscape only, adds 20dp to the keyboard's
     * bottom margin. In portrait the offset is 0.
     */
    public void adapterDeal() {
        if (DeviceType.isA40()) {
            mBinding.getRoot().setBackgroundResource(R.drawable.a40_main_thunder_bg);
            int offset = 0;
            if (!ScreenUtil.isPortraitMode()) {
                offset = getResources().getDimensionPixelOffset(R.dimen.res_dp_20);
            }
            ViewGroup.LayoutParams layoutParams = mBinding.miniSoftKeyboard.keyboardView.getLayoutParams();
            if (layoutParams instanceof ConstraintLayout.LayoutParams) {
                ((ConstraintLayout.LayoutParams) layoutParams).bottomMargin += offset;
                mBinding.miniSoftKeyboard.keyboardView.setLayoutParams(layoutParams);
            }
        }
    }

    @Override
    public boolean onTouch(View view, MotionEvent motionEvent) {
        return super.onTouch(view, motionEvent);
    }

    /**
     * Returns true when the touch falls outside an EditText's window bounds. The bounds are
     * strict: for a box at (100, 50) sized 200×40, x=150 y=60 gives false, while x=100 lies on the
     * edge and gives true. A view that is not an EditText always gives false.
     */
    private boolean isShouldHideKeyboard(View view, MotionEvent motionEvent) {
        if (view instanceof EditText) {
            int[] l = {0, 0};
            view.getLocationInWindow(l);
            int left = l[0],
                    top = l[1],
                    bottom = top + view.getHeight(),
                    right = left + view.getWidth();
            if (motionEvent.getX() > left && motionEvent.getX() < right
                    && motionEvent.getY() > top && motionEvent.getY() < bottom) {
                return false;
            } else {
                return true;
            }
        }
        return false;
    }

    /**
     * 弹出未匹配到歌曲的弹窗，已显示时关闭
     */
    private void showNoMatchSongDialog() {
        // Works as a toggle: a second call while the popup is showing closes it. onDismiss then
        // clears the field, so the next call builds a new popup.
        if (noMatchPopView != null) {
            noMatchPopView.dismiss();
            return;
        }
        PortNoMatchPopView popView = new PortNoMatchPopView(getContext()) {
            @Override
            public void onDismiss() {
                super.onDismiss();
                noMatchPopView = null;
            }
        };
        popView.show();
        noMatchPopView = popView;
    }

    /**
     * 弹出手机扫码的弹窗，已显示时关闭
     */
    private void showPhoneQrCodePopView() {
        // Same toggle as the no-match popup: a popup that is showing is dismissed, otherwise a new
        // one is built and stored.
        if (mPhoneQrCodePopupView != null) {
            mPhoneQrCodePopupView.dismiss();
            return;
        }
        PhoneQrPopView phoneQrPopView = new PhoneQrPopView(getContext()) {
            @Override
            public void onDismiss() {
                super.onDismiss();
                mPhoneQrCodePopupView = null;
            }
        };
        phoneQrPopView.show();
        mPhoneQrCodePopupView = phoneQrPopView;
    }


}
