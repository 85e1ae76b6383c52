/*
 * Runs a search-by-song-name screen where an on-screen keyboard feeds text into a paged song
 * search, and the results fill a vertical list that asks for more pages as it scrolls. Keyboard
 * callbacks update the search box, reset mPage to 1 and call requestSong, which sends the shared
 * mRequest to the view model; initData's observer then either replaces the list (page 1) or
 * appends to it (later pages). PreNextPagerHelper calls onLoadMore, which bumps mPage and repeats
 * the last query. Song clicks order the song through SongClickHandler and report the pick path and
 * an analytics event. The fields lastInput, mPage and mRequest are shared by the keyboard, search
 * and paging code, and the observer in initData uses the adapter and pager that initView builds.
 */
package com.pelmezo.biz_home;

import android.annotation.SuppressLint;
import android.graphics.Color;
import android.text.Editable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.BackgroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.SimpleItemAnimator;

import com.pelmezo.annotation.FragmentDestination;
import com.pelmezo.biz_home.adapter.SingerAdapter;
import com.pelmezo.biz_home.databinding.HomeFragmentSongNameBinding;
import com.pelmezo.biz_home.viewmodel.SongNameVideModel;
import com.pelmezo.lib_base.base.fragment.BaseContentFragment;
import com.pelmezo.lib_common.cypresscloud.search.comprehensive.SearchBodyWay;
import com.pelmezo.lib_common.cypresscloud.search.comprehensive.SearchRequestBody;
import com.pelmezo.lib_common.cypresscloud.search.comprehensive.SearchWay;
import com.pelmezo.lib_common.cypresscloud.search.song.Song;
import com.pelmezo.lib_common.gridpager.PreNextPagerHelper;
import com.pelmezo.lib_common.gridpager.SnapEnum;
import com.pelmezo.lib_common.reported.entity.EventFunction;
import com.pelmezo.lib_common.reported.entity.SongPickBean;

import app.util2.AppInstance;
import app.util2.EditTextUtils;
import app.util2.Logger2;
import app.util2.StringUtils;
import app.util2.ThreadUtils;
import app.util2.ToastUtils;
import app.home.popup.order.SongClickHandler;
import app.control2.PhoneQrPopView;
import app.control2.PortNoMatchPopView;
import app.keyboard.layout2.AbstractKeyboardListener;
import app.ui.ViewUtils;
import app.call.manager.CallManager;
import app.search.params.ComprehensiveSearchParams;
import com.pelmezo.lib_common.livedatabus.LiveEventBus;
import app.report.EventBatcher;
import app.report.playback.SongPickTracker;
import app.score.config.AddressManager;
import app.score.ui.ServiceLocator;
import device.display.DeviceType;
import device.display.ScreenUtil;
import device.chip.ChipClient;

import java.lang.reflect.Method;

/**
 * 歌名点歌页面
 */
@SuppressWarnings(value = {"all"})
@FragmentDestination
public class SongNameFragment
        extends BaseContentFragment<SongNameVideModel, HomeFragmentSongNameBinding>
        implements View.OnClickListener, PreNextPagerHelper.PageListener {

    // List adapter for the song results; it is created in initView and set to null in onDestroy.
    public SingerAdapter mAdapter;
    public PreNextPagerHelper mPreNextPagerHelper;
    // Search request built lazily by requestSong and reused afterwards, so onLoadMore can read
    // back the last query content from it.
    public ComprehensiveSearchParams mRequest;
    // Last text received from the keyboard. Keyboard callbacks compare against it to drop repeated
    // text, and the failure reports send it as the searched text.
    public String lastInput;
    // Non-null only while a QR popup created here exists; its onDismiss override resets it to
    // null.
    public PhoneQrPopView mPhoneQrCodePopupView;

    public PortNoMatchPopView noMatchPopView;
    /**
     * 每次加载的数据量大小
     */
    public int mUiPageSize = 8, mPage = 1;
    @Override
    public void onLoading() {

    }

    /**
     * 根据不同的设备，做相应的特殊适配
     */
    public void adapterDeal() {
        mBinding.getRoot().setBackgroundResource(ViewUtils.getDrawableId("main_thunder_bg"));
        if (DeviceType.isA40()) {
            // Only on A40 devices: in landscape the keyboard's bottom margin grows by res_dp_20,
            // in portrait by 0. The value is added to the current margin, so every call adds it
            // again.
            int radius = ScreenUtil.isPortraitMode() ? 0 : (int) getResources().getDimensionPixelOffset(R.dimen.res_dp_20);
            ViewGroup.LayoutParams layoutParams = mBinding.keyboardBinding.keyboardView.getLayoutParams();
            if (layoutParams instanceof ConstraintLayout.LayoutParams) {
                ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) layoutParams;
                params.bottomMargin += radius;
                mBinding.keyboardBinding.keyboardView.setLayoutParams(params);
            }
        }
    }

    public void adapterInternalUI() {
        if (isAdapterInternalUI()) {
            // Margins and widths are changed only when isAdapterInternalUI() is true and the
            // screen is in landscape; portrait keeps the layout file's values.
            if (!ScreenUtil.isPortraitMode()) {
                ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) mBinding.keyboardBinding.keyboardView.getLayoutParams();
                layoutParams.rightMargin = AppInstance.getApplication().getResources().getDimensionPixelOffset(R.dimen.res_dp_30);
                ConstraintLayout.LayoutParams layoutParams2 = (ConstraintLayout.LayoutParams) mBinding.singerList.getLayoutParams();
                layoutParams2.leftMargin = AppInstance.getApplication().getResources().getDimensionPixelOffset(R.dimen.res_dp_54);
                ConstraintLayout.LayoutParams layoutParams3 = (ConstraintLayout.LayoutParams) mBinding.searchLayout.getLayoutParams();
                layoutParams3.width = AppInstance.getApplication().getResources().getDimensionPixelOffset(R.dimen.res_dp_546);
                layoutParams3.rightMargin = AppInstance.getApplication().getResources().getDimensionPixelOffset(R.dimen.res_dp_30);
            }
        }
    }

    private void adapterSelfServiceOrder() {
        // Three cases: an unknown chip hides both the phone-song and self-service entries; an
        // ERP-only server with the server icon enabled keeps the self-service entry and swaps its
        // icon; otherwise only the phone-song entry stays, and in portrait it is widened and its
        // description shown.
        if (ChipClient.getChipInfo().isUnknownChip()) {
            // 屏蔽点歌机与自助点歌入口
            mBinding.phoneSongLayout.setVisibility(View.GONE);
            mBinding.selfServiceOrderLayout.setVisibility(View.GONE);
        } else if (CallManager.getInstance().isErpServerOnly() && AddressManager.getInstance().getSettingsReader().isServerIconEnabled()) {
            mBinding.selfServiceOrderIcon.setImageResource(ViewUtils.getDrawableId("top_server_icon"));
        } else {
            mBinding.selfServiceOrderLayout.setVisibility(View.GONE);
            if (ScreenUtil.isPortraitMode()) {
                ViewGroup.LayoutParams layoutParams = mBinding.phoneSongLayout.getLayoutParams();
                if (layoutParams instanceof ConstraintLayout.LayoutParams) {
                    ((ConstraintLayout.LayoutParams) layoutParams).rightMargin = (int) getResources().getDimensionPixelOffset(R.dimen.res_dp_30);
                }
                // The width is set even when the params are not ConstraintLayout params; only the
                // right margin depends on the type check.
                layoutParams.width = (int) getResources().getDimensionPixelOffset(R.dimen.res_dp_144);
                mBinding.phoneSongDescription.setVisibility(View.VISIBLE);

                ViewGroup.LayoutParams layoutParams1 = mBinding.phoneSongIcon.getLayoutParams();
                if (layoutParams1 instanceof ConstraintLayout.LayoutParams) {
                    ConstraintLayout.LayoutParams clp = (ConstraintLayout.LayoutParams) layoutParams1;
                    // Places the icon 25dp from the left and 15dp from the top. Unsetting the
                    // right and bottom constraints pins it to the top-left corner instead of
                    // letting it stay constrained to those edges.
                    clp.setMargins((int) getResources().getDimensionPixelOffset(R.dimen.res_dp_25), (int) getResources().getDimensionPixelOffset(R.dimen.res_dp_15), 0, 0);
                    clp.rightToRight = ConstraintLayout.LayoutParams.UNSET;
                    clp.bottomToBottom = ConstraintLayout.LayoutParams.UNSET;
                }
            }
        }
        // The same listener is set in every case, but it only matters when the layout stays
        // visible, which happens in the server-icon branch.
        mBinding.selfServiceOrderLayout.setOnClickListener(v -> {
            CallManager callManager = CallManager.getInstance();
            boolean isSupportLanting = callManager.hasErpServerName();
            // Compares the configured ERP server name with one fixed name; the result chooses
            // between the two ERP launch paths.
            boolean isLanting = "利通ERP".equals(callManager.getErpServerName());
            boolean lt3rdIpEmpty = TextUtils.isEmpty(callManager.getThirdErpIp());
            // The first launcher needs a server name, a match with the fixed name and a non-empty
            // third-party IP. Any other named server uses the second launcher. With no server
            // name, or with a match but an empty IP, a toast says the service is not configured.
            if (isSupportLanting && isLanting && !lt3rdIpEmpty) {
                ServiceLocator.getGameService().startLTERP(getContext());
            } else if (isSupportLanting && !isLanting) {
                ServiceLocator.getGameService().startSYERP(getContext());
            } else {
                ToastUtils.showShort(
                        getContext(),
                        AppInstance.getApplication().getString(
                                com.pelmezo.biz_main.R
                                        .string
                                        .home_service_not_config
                        )
                );
            }
        });
    }

    @SuppressLint("ClickableViewAccessibility")
    private void initKeyboard() {
        // Focus is requested first so the focus listener's cursor and clear-button logic applies
        // before any key is typed.
        mBinding.searchEditText.requestFocus();
        this.mBinding.keyboardBinding.keyboardView.setMiniKeyboardListener(new AbstractKeyboardListener() {
            @Override
            public void onHintTextChanged(CharSequence text) {
                // The keyboard can report the same text more than once; returning here avoids a
                // second identical search and keeps the current page.
                if (text.toString().equals(lastInput)) {
                    return;
                }
                lastInput = text.toString();
                // The whole text gets a background-colour span, and the span replaces the field's
                // content each time, so the highlight always covers the full input.
                SpannableString spannableString = new SpannableString(text);
                spannableString.setSpan(new BackgroundColorSpan(Color.parseColor("#307617FF")), 0, text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                mBinding.searchEditText.setText(spannableString);
                // After setText the cursor is put at the end, for example at 3 for "abc", so later
                // input is appended.
                mBinding.searchEditText.setSelection(mBinding.searchEditText.getText().length());
                // If the field is not focused, requestFocus fires the focus listener, which sets
                // the clear button itself. Only when it is already focused does the visibility
                // have to be updated here.
                if (!mBinding.searchEditText.isFocused()) {
                    mBinding.searchEditText.requestFocus();
                } else {
                    setSearchCleanView(StringUtils.isBlank(lastInput) ? View.INVISIBLE : View.VISIBLE);
                }
                Logger2.error("softKeyboard", "text : " + text.toString());
                // A new query always starts again from page 1, so initData's observer replaces the
                // list instead of appending. lastInput keeps the untrimmed text, but the request
                // uses the trimmed text.
                mPage = 1;
                requestSong(text.toString().trim());
            }
            @Override
            public void onTextChanged(CharSequence text) {
                if (text.toString().equals(lastInput)) {
                    return;
                }
                lastInput = text.toString();
                SpannableString spannableString = new SpannableString(text);
                spannableString.setSpan(new BackgroundColorSpan(Color.parseColor("#307617FF")), 0, text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                mBinding.searchEditText.setText(spannableString);
                mBinding.searchEditText.setSelection(mBinding.searchEditText.getText().length());
                if (!mBinding.searchEditText.isFocused()) {
                    mBinding.searchEditText.requestFocus();
                } else {
                    setSearchCleanView(StringUtils.isBlank(lastInput) ? View.INVISIBLE : View.VISIBLE);
                }
                Logger2.error("softKeyboard", "text : " + text.toString());
                mPage = 1;
                requestSong(text.toString().trim());
            }

            @Override
            public void onDelete() {
                // Acts only when the field has text: dropping focus makes the focus listener hide
                // the clear button, and in portrait the keyboard is hidden too.
                if (!TextUtils.isEmpty(mBinding.searchEditText.getText())) {
                    Logger2.error("softKeyboard", "doSearch : " + mBinding.searchEditText.getText());
                    mBinding.searchEditText.clearFocus();
                    if (ScreenUtil.isPortraitMode()) {
                        mBinding.keyboardBinding.keyboardView.setVisibility(View.GONE);
                    }
                }
            }
        });
        // Must run after the keyboard listener is set up, so that focusing the field never brings
        // up the system keyboard on top of the custom one.
        this.disableShowInput();

        EditTextUtils.disableLongClickSelection(mBinding.searchEditText);
        // The first touch only gives focus. A later touch shows the keyboard and puts the cursor
        // at the end of any text, or at 0 when the field is empty.
        mBinding.searchEditText.setOnTouchListener((v, event) -> {
            if (!mBinding.searchEditText.isFocused()) {
                mBinding.searchEditText.requestFocus();
            } else {
                mBinding.keyboardBinding.keyboardView.setVisibility(View.VISIBLE);
                Editable edText = mBinding.searchEditText.getText();
                if (edText != null && edText.length() > 0) {
                    setSearchCleanView(View.VISIBLE);
                    mBinding.searchEditText.setSelection(edText.length());
                } else {
                    setSearchCleanView(View.INVISIBLE);
                    mBinding.searchEditText.setSelection(0);
                }
            }
            // Returning true consumes the event, so the EditText's own touch handling (cursor
            // placement, selection) never runs.
            return true;
        });
    }

    private void requestSong(String query) {
        // The request and its song-type body are built only once; later calls change only the
        // page, size and content.
        if (mRequest == null) {
            mRequest = new ComprehensiveSearchParams(SearchWay.NORMAL);
            SearchRequestBody body = new SearchRequestBody(SearchBodyWay.SONG);
            mRequest.setRequestBody(body);
        }
        mRequest.setPage(mPage);
        // The server page size is fixed at 16, separate from mUiPageSize, which only configures
        // the pager helper.
        mRequest.setSize(16);
        mRequest.getRequestBody().setContent(query);
        // Results are delivered through mViewModel.songs, which initData observes; the lifecycle
        // owner ties the search to the fragment's view.
        mViewModel.searchByCondition(mRequest, getViewLifecycleOwner());
    }

    /**
     * 设置输入框右侧“清除”按钮相关配置
     * @param visibility 可见性
     */
    private void setSearchCleanView(int visibility) {
        // Tracking runs only when the visibility changes. Calling with VISIBLE twice posts "B2"
        // once.
        if (visibility == mBinding.searchClear.getVisibility()) {
            return;
        }
        mBinding.searchClear.setVisibility(visibility);
        if (visibility == View.VISIBLE) {
            // A visible clear button posts path "B2", a hidden one posts "C2"; item clicks use the
            // same mapping.
            SongPickTracker.getInstance().postPath("B2");
        } else {
            SongPickTracker.getInstance().postPath("C2");
        }
    }

    @Override
    @SuppressLint("ClickableViewAccessibility")
    public void initView() {
        // The device-specific layout changes run before listeners and the list are set up, so they
        // are in place before the screen first shows.
        adapterDeal();
        adapterInternalUI();
        adapterSelfServiceOrder();
        mBinding.backText.setOnClickListener(this);
        mBinding.noDataLayout.setOnClickListener(this);

        // The adapter is set to song-list mode with a page label; the footer view is added after
        // it.
        mAdapter = new SingerAdapter(true);
        mAdapter.setSelectionEnabled(true);
        mAdapter.setSongListMode(true, "歌名点歌");
        final ViewGroup parent = (ViewGroup) mBinding.singerList.getParent();
        // Inflated with the list's parent only for layout params, and not attached (false); the
        // adapter shows it as a footer.
        View emptyView = LayoutInflater.from(getContext()).inflate(R.layout.list_bottom_empty_view, parent, false);
        mAdapter.setFooterView(emptyView);
        ((SimpleItemAnimator) mBinding.singerList.getItemAnimator()).setSupportsChangeAnimations(false);
        Logger2.debug("BaseContentFragment", "initView: getItemAnimator = null");
        mBinding.singerList.setItemAnimator(null);
        mBinding.singerList.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        mBinding.singerList.setAdapter(mAdapter);

        // The pager helper works in pages of mUiPageSize (8) items without snapping and calls back
        // onLoadMore on this fragment.
        PreNextPagerHelper.PagerConfig config = new PreNextPagerHelper.PagerConfig(mUiPageSize);
        config.setSnapType(SnapEnum.NONE);
        mPreNextPagerHelper = new PreNextPagerHelper(mBinding.singerList, config);
        mPreNextPagerHelper.setPageListener(this);

        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            Object o = adapter.getItem(position);
            if (o instanceof Song) {
                Song song = (Song) o;
                View ivHead = view.findViewById(R.id.iv_head);
                // Clicks less than 300 ms apart are dropped, so a double tap does not order a song
                // twice.
                if (ThreadUtils.isRapidClick(300L)) {
                    return;
                }
                // The reported path depends on whether the clear button is hidden at the moment of
                // the click.
                String path = mBinding.searchClear.getVisibility() != View.VISIBLE ? "C2" : "B2";
                // The text is cleared only after the path is read: when the field is focused,
                // clearing hides the clear button, and reading it afterwards would always give
                // "C2".
                clearSearchText();
                SongClickHandler songClickHandler = new SongClickHandler();
                songClickHandler.onItemClick(song, ivHead, position);

                // Sends the pick path for this song, then reports a page-level ordering event
                // through the batcher.
                SongPickBean songPickBean = new SongPickBean(path, "1");
                songPickBean.sendSongPickPath(song);

                EventBatcher eventBatcher = EventBatcher.getInstance();
                EventFunction.EventFunctionBuilder builder = new EventFunction.EventFunctionBuilder();
                builder.setStr12("歌名点歌页面点歌");
                builder.setStr22("点歌");
                eventBatcher.report(builder.build());
            }

        });

        // Second click route from the adapter: it calls onSongClick with true and leaves the
        // search text alone, so the path is read after ordering and still reflects the current
        // state.
        mAdapter.setItemClickListener(new SingerAdapter.OnSongItemClickListener() {
            @Override
            public void onItemClick(View view, int position, Song song) {
                View ivHead = view.findViewById(R.id.iv_head);
                if (ThreadUtils.isRapidClick(300L)) {
                    return;
                }
                SongClickHandler songClickHandler = new SongClickHandler();
                songClickHandler.onSongClick(song, ivHead, position, true);

                boolean collect = mBinding.searchClear.getVisibility() != View.VISIBLE ? true : false;
                String path = collect ? "C2" : "B2";
                SongPickBean songPickBean = new SongPickBean(path, "1");
                songPickBean.sendSongPickPath(song);

                EventBatcher eventBatcher = EventBatcher.getInstance();
                EventFunction.EventFunctionBuilder builder = new EventFunction.EventFunctionBuilder();
                builder.setStr12("歌名点歌页面点歌");
                builder.setStr22("点歌");
                eventBatcher.report(builder.build());
            }
        });

        // 收到刷新通知时，刷新点歌列表
        LiveEventBus.get()
                .with("notify_song_list", Integer.class)
                .observe(getViewLifecycleOwner(), new Observer<Integer>() {
                    @Override
                    public void onChanged(Integer songId) {
                        // The posted song id is not used; the whole list is rebound so every row's
                        // state is redrawn.
                        mAdapter.notifyDataSetChanged();
                    }
                });

        mBinding.phoneSongLayout.setOnClickListener(v -> showPhoneQrCodePopView());
        // Clearing resets lastInput, the field and the keyboard's own text together, so the next
        // key is not dropped as a repeat. It then reloads page 1 with an empty query.
        mBinding.searchClear.setOnClickListener(v -> {
            lastInput = "";
            mBinding.searchEditText.setText("");
            mBinding.keyboardBinding.keyboardView.setScreenText("");
            mPage = 1;
            requestSong("");
            setSearchCleanView(View.INVISIBLE);
        });
        mBinding.searchEditText.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                // The cursor shows only while focused. Losing focus always hides the clear button,
                // whatever the text.
                mBinding.searchEditText.setCursorVisible(hasFocus);
                if (hasFocus) {
                    Editable edText = mBinding.searchEditText.getText();
                    if (edText != null && edText.length() > 0) {
                        setSearchCleanView(View.VISIBLE);
                        mBinding.searchEditText.setSelection(edText.length());
                    } else {
                        setSearchCleanView(View.INVISIBLE);
                        mBinding.searchEditText.setSelection(0);
                    }
                    // In portrait the keyboard can be hidden by onDelete, so gaining focus shows
                    // it again.
                    if (ScreenUtil.isPortraitMode()) {
                        mBinding.keyboardBinding.keyboardView.setVisibility(View.VISIBLE);
                    }
                } else {
                    setSearchCleanView(View.INVISIBLE);
                }
            }
        });
        // Tapping anywhere on the search bar focuses the field and shows the keyboard, with the
        // same clear-button and cursor rules as the touch listener.
        View.OnClickListener searchListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mBinding.searchEditText.requestFocus();
                mBinding.keyboardBinding.keyboardView.setVisibility(View.VISIBLE);
                Editable edText = mBinding.searchEditText.getText();
                if (edText != null && edText.length() > 0) {
                    setSearchCleanView(View.VISIBLE);
                    mBinding.searchEditText.setSelection(edText.length());
                } else {
                    setSearchCleanView(View.INVISIBLE);
                    mBinding.searchEditText.setSelection(0);
                }
            }
        };
        mBinding.searchLayout.setOnClickListener(searchListener);
        // initKeyboard runs before switchSearchMode, and switchSearchMode resets lastInput, so a
        // repeat of earlier text is not dropped after setup.
        initKeyboard();
        switchSearchMode();
        // 默认路径为B2
        SongPickTracker.getInstance().postPath("B2");
    }

    private void clearSearchText() {
        // Resets lastInput along with both text holders, matching the clear button, but it sends
        // no new search.
        lastInput = "";
        mBinding.searchEditText.setText("");
        mBinding.keyboardBinding.keyboardView.setScreenText("");
        // If the field is focused the clear button is hidden here; if not, requestFocus makes the
        // focus listener do it, since the text is now empty.
        if (mBinding.searchEditText.isFocused()) {
            setSearchCleanView(View.INVISIBLE);
        } else {
            mBinding.searchEditText.requestFocus();
        }
    }

    private void showPhoneQrCodePopView() {
        // A second tap while the popup is showing closes it instead of opening another.
        if (mPhoneQrCodePopupView != null && mPhoneQrCodePopupView.isShowing()) {
            mPhoneQrCodePopupView.dismiss();
            return;
        }
        mPhoneQrCodePopupView = new PhoneQrPopView(getContext()) {
            @Override
            public void onDismiss() {
                super.onDismiss();
                // Setting the field back to null on dismiss lets the next tap create a fresh
                // popup.
                mPhoneQrCodePopupView = null;
            }
        };
        mPhoneQrCodePopupView.show();
    }

    private void showNoMatchSongDialog() {
        // Toggles on the field alone: any existing popup is dismissed and no new one opens on that
        // tap.
        if (noMatchPopView != null) {
            noMatchPopView.dismiss();
            return;
        }

        noMatchPopView = new PortNoMatchPopView(getContext()) {
            @Override
            public void onDismiss() {
                super.onDismiss();
                noMatchPopView = null;
            }
        };
        noMatchPopView.show();
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // Dispatches by view id for the click listeners registered on the back text and the
        // no-data layout.
        if (id == R.id.tv_back) {
            back();
        } else if (id == R.id.singer_detail_no_data) {
            showNoMatchSongDialog();
        }
    }

    @Override
    public void initData() {
        // Loads page 1 with an empty query so the list is filled before any input, and sends a
        // page-view report.
        requestSong("");
        mViewModel.songs.observe(getViewLifecycleOwner(), list -> {
            // On page 1 a non-empty result replaces the list and scrolls to the top. An empty or
            // null result clears the list, shows the no-data layout and reports a failed search
            // with lastInput and type "1".
            if (mPage == 1) {
                if (list != null && list.size() > 0) {
                    mAdapter.setList(list);
                    mBinding.singerList.scrollToPosition(0);
                    mBinding.noDataLayout.setVisibility(View.GONE);
                } else {
                    mAdapter.setList(null);
                    mBinding.noDataLayout.setVisibility(View.VISIBLE);

                    EventBatcher eventBatcher = EventBatcher.getInstance();
                    EventFunction.EventFunctionBuilder builder = new EventFunction.EventFunctionBuilder();
                    builder.setStr12("搜索失败记录");
                    builder.setStr22("点歌");
                    builder.setStr32("1");
                    builder.setStr42(lastInput);
                    builder.setStr52("1");
                    eventBatcher.report(builder.build());
                }
            } else {
                // Later pages turn the pager's load-more flag back on and append the results.
                if (mPreNextPagerHelper != null) {
                    mPreNextPagerHelper.setLoadMoreFlag(true);
                }
                if (list != null && list.size() > 0) {
                    mAdapter.addData(list);
                } else {
                    // An empty later page undoes the increment from onLoadMore. For example, when
                    // page 2 comes back empty mPage returns to 1, and the next load-more asks for
                    // page 2 again.
                    mPage--;
                }
            }
        });

        EventBatcher eventBatcher = EventBatcher.getInstance();
        EventFunction.EventFunctionBuilder builder = new EventFunction.EventFunctionBuilder();
        builder.setStr12("歌名点歌");
        builder.setStr22("点歌");
        eventBatcher.report(builder.build());
    }

    @Override
    public int getLayoutViewId() {
        return R.layout.home_fragment_song_name;
    }

    @Override
    public SongNameVideModel getViewModel() {
        // The view model comes from a provider scoped to this fragment and built with the
        // application factory.
        return new ViewModelProvider(this, ViewModelProvider.AndroidViewModelFactory.getInstance(requireActivity().getApplication())).get(SongNameVideModel.class);
    }

    @Override
    public boolean isSpendEvent() {
        return true;
    }

    /**
     * 设置歌名搜索的提示语，竖屏时列表位于键盘上方
     */
    public void switchSearchMode() {
        // Clears lastInput, sets the song-only hint and focuses the field.
        lastInput = "";

        mBinding.searchEditText.requestFocus();
        mBinding.searchEditText.setHint(AppInstance.getApplication().getResources().getString(R.string.home_search_only_song));
        // In portrait the list's bottom is tied to the top of the keyboard, so the keyboard never
        // covers the results.
        if (ScreenUtil.isPortraitMode()) {
            ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) mBinding.singerList.getLayoutParams();
            layoutParams.bottomToTop = mBinding.keyboardBinding.keyboardView.getId();
            mBinding.singerList.setLayoutParams(layoutParams);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Pending searches are cancelled with the view, so results do not arrive after the
        // binding's views are gone.
        mViewModel.cancelPending();

        mBinding.keyboardBinding.keyboardView.release();
    }

    @Override
    public void onDestroy() {
        // Clears the adapter's data and drops the reference, then detaches the pager helper from
        // the list before the base class cleans up.
        mBinding.singerList.destroyDrawingCache();
        mAdapter.getData().clear();
        mAdapter = null;
        if (mPreNextPagerHelper != null) {
            mPreNextPagerHelper.detach();
        }
        super.onDestroy();
    }

    @Override
    public void onLoadMore() {
        Logger2.info("BaseContentFragment", "onLoadMore");
        // mPage is raised before the request and drives both the requested page and the report
        // below.
        mPage++;
        // Repeats the query stored in mRequest. This needs a request built earlier by requestSong,
        // which initData's first search provides.
        requestSong(mRequest.getRequestBody().getContent());
        // Reports once per query, when the third page is requested with text entered: starting
        // from page 1, the second load-more makes mPage 3.
        if (mPage == 3 && !TextUtils.isEmpty(lastInput)) {
            EventBatcher eventBatcher = EventBatcher.getInstance();
            EventFunction.EventFunctionBuilder builder = new EventFunction.EventFunctionBuilder();
            builder.setStr12("搜索失败记录");
            builder.setStr22("点歌");
            builder.setStr32("2");
            builder.setStr42(lastInput);
            builder.setStr52("1");
            eventBatcher.report(builder.build());
        }
    }

    @Override
    public void onPageChanged(int position) {

    }

    public void disableShowInput() {
        // 获得焦点时不弹出系统软键盘
        try {
            // The method is looked up by name at runtime and told not to show the system keyboard
            // when the field gains focus.
            Method setShowSoftInputOnFocus = EditText.class.getMethod("setShowSoftInputOnFocus", boolean.class);
            setShowSoftInputOnFocus.setAccessible(true);
            setShowSoftInputOnFocus.invoke(mBinding.searchEditText, false);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The second name is tried in its own try block, so a failed first lookup does not stop
        // it; its failure is ignored without a log.
        try {
            Method setSoftInputShownOnFocus;
            setSoftInputShownOnFocus = EditText.class.getMethod("setSoftInputShownOnFocus", boolean.class);
            setSoftInputShownOnFocus.setAccessible(true);
            setSoftInputShownOnFocus.invoke(mBinding.searchEditText, false);

        } catch (Exception e) {
        }
    }
}
