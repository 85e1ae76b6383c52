/*
 * Shows a party theme screen for either the birthday or the propose mode. initView reads the mode
 * and any preselected theme from the fragment arguments, wires the click handlers and creates a
 * horizontal theme adapter. initData then fills that adapter from PartyManager and loads the
 * chosen theme's background. switchThemeUI moves the screen between two states: a theme-picking
 * state and a playing state that shows the selected theme's text. The fragment registers itself as
 * input-result and birthday/propose listener in initView, removes itself in onDestroyView, and the
 * start and stop callbacks move it between states.
 */
package com.pelmezo.biz_party.fragment;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.pelmezo.annotation.FragmentDestination;
import com.pelmezo.biz_party.R;
import com.pelmezo.biz_party.adapter.PartyThemeAdapter;
import com.pelmezo.biz_party.databinding.PartyThemeFrgBinding;
import com.pelmezo.biz_party.play.PartyManager;
import com.pelmezo.lib_base.base.fragment.BaseContentFragment;
import com.pelmezo.lib_base.base.vm.BaseViewModel;
import com.pelmezo.lib_common.cypresscloud.party.Party;
import com.pelmezo.lib_common.enums.PartyModelEnum;

import app.util2.AppInstance;
import app.util2.ThreadUtils;
import app.util2.Logger2;
import app.util2.ResUtils;
import app.util2.StringUtils;
import app.home.popup.PartyEndPopup;
import device.display.ScreenUtil;
import device.chip.ChipClient;
import app.party.manager.InputResultDispatcher;
import app.core.runtime.IntHolder;
import app.party.listener.InputResultListener;
import app.party.listener.BirthdayProposeListener;
import app.score.ui.ServiceLocator;
import app.dj.player.PartyProposeManager;
import task.executor.TaskHub;
import app.image.loader.ImageLoader;

import java.util.List;

import org.jetbrains.annotations.NotNull;

@FragmentDestination
public class PartyThemeFragment extends BaseContentFragment<BaseViewModel, PartyThemeFrgBinding>
        implements View.OnClickListener, InputResultListener, BirthdayProposeListener {

    /**
     * Mode taken from the arguments or from onStartBirthdayPropose; every branch that sets titles
     * or loads themes checks it against BIRTHDAY and PROPOSE.
     */
    public PartyModelEnum mFromPartyModelEnum;
    public PartyThemeAdapter mPartyThemeAdapter;
    /**
     * Theme passed to the start and edit popups and shown in the playing state; set from
     * arguments, initData, item clicks and onStartBirthdayPropose.
     */
    public Party.Theme mCurSelectTheme;
    /**
     * Non-null while the end popup is open; its onDismiss override sets it back to null.
     */
    public PartyEndPopup mPartyEndAlertPopView;

    @Override
    public int getLayoutViewId() {
        return R.layout.party_theme_frg;
    }

    @Override
    public BaseViewModel getViewModel() {
        return new ViewModelProvider(this,
                ViewModelProvider.AndroidViewModelFactory.getInstance(requireActivity().getApplication()))
                .get(BaseViewModel.class);
    }

    /**
     * Loads the theme list for the current mode; for any other mode, including null, both locals
     * stay null and nothing changes. It dereferences mPartyThemeAdapter, so initView must have
     * created the adapter first.
     */
    @Override
    public void initData() {
        List<Party.Theme> themeList = null;
        Party.Theme curTheme = null;

        if (mFromPartyModelEnum == PartyModelEnum.BIRTHDAY) {
            themeList = PartyManager.getInstance().getBirthdayThemes();
            curTheme = getSelectTheme(themeList, mFromPartyModelEnum);
        } else if (mFromPartyModelEnum == PartyModelEnum.PROPOSE) {
            themeList = PartyManager.getInstance().getMarryThemes();
            curTheme = getSelectTheme(themeList, mFromPartyModelEnum);
        }

        // An empty list leaves the adapter and background untouched; a non-empty list replaces the
        // adapter contents even when no current theme was found.
        if (themeList != null && themeList.size() > 0) {
            if (curTheme != null) {
                IntHolder.setValue(curTheme.getThemeId());
                mCurSelectTheme = curTheme;
                // Portrait uses the _v picture URL and landscape the plain one; item clicks and
                // onStartBirthdayPropose make the same choice.
                if (ScreenUtil.isPortraitMode()) {
                    switchShowThemeBg(curTheme.getBigpicurl_v());
                } else {
                    switchShowThemeBg(curTheme.getBigpicurl());
                }
            }
            mPartyThemeAdapter.setList(themeList);
        }
    }

    /**
     * Picks the theme to highlight. If PartyManager reports that mode as already active, the theme
     * held by PartyProposeManager wins, and it may be null; otherwise the first list entry is
     * used. For example, a birthday list of three themes with birthday mode inactive yields
     * element 0. Null or empty lists and any other mode yield null.
     */
    private Party.Theme getSelectTheme(List<Party.Theme> themeList, PartyModelEnum partyModelEnum) {
        if (themeList == null || themeList.isEmpty()) {
            return null;
        }

        PartyManager partyManager = PartyManager.getInstance();
        Party.Theme mTheme = PartyProposeManager.getInstance().getTheme();

        if (partyModelEnum == PartyModelEnum.BIRTHDAY) {
            return partyManager.isBirthdayModel() ? mTheme : themeList.get(0);
        }
        if (partyModelEnum == PartyModelEnum.PROPOSE) {
            return partyManager.isProposeModel() ? mTheme : themeList.get(0);
        }
        return null;
    }

    /**
     * Sets theme_def_bg as both the error and the placeholder image on the shared ImageLoader
     * instance, then loads bigUrl into binding view e.
     */
    @SuppressLint("CheckResult")
    private void switchShowThemeBg(String bigUrl) {
        ImageLoader imageLoader = ImageLoader.getInstance();
        imageLoader.error(R.drawable.theme_def_bg);
        imageLoader.placeholder(R.drawable.theme_def_bg);
        imageLoader.load(getContext(), mBinding.e, bigUrl);
    }

    /**
     * Applies one visibility to binding views l, j, f and c together; switchThemeUI passes GONE
     * for the playing state and VISIBLE for the picking state.
     */
    private void setHomeUIVisible(int visibility) {
        mBinding.l.setVisibility(visibility);
        mBinding.j.setVisibility(visibility);
        mBinding.f.setVisibility(visibility);
        mBinding.c.setVisibility(visibility);
    }

    /**
     * @param showBirthdayTheme true: show the selected theme, false: show the theme list
     */
    private void switchThemeUI(boolean showBirthdayTheme) {
        // The playing state needs a selected theme; with none, the method only logs and leaves
        // every view as it was.
        if (showBirthdayTheme) {
            if (mCurSelectTheme == null) {
                Logger2.error("BaseContentFragment", "  mCurSelectTheme is null ");
                return;
            }
            setHomeUIVisible(View.GONE);
            mBinding.g.setVisibility(View.VISIBLE);
            // The text defaults to the birthday strings and is overridden for PROPOSE;
            // PartyManager's stored input content fills the format in both cases.
            final String format = ResUtils.getString4(R.string.theme_birthday_describe);
            String content = String.format(format, PartyManager.getInstance().getInputContent());
            String title = ResUtils.getString4(R.string.birthday_party_alert_content);
            if (mFromPartyModelEnum == PartyModelEnum.PROPOSE ) {
                content = String.format( ResUtils.getString4(R.string.theme_propose_describe), PartyManager.getInstance().getInputContent());
                title = ResUtils.getString4(R.string.propose_party_alert_content);
            }

            // Null or empty formatted text clears the view instead of being set.
            if (!StringUtils.isNullString(content)) {
                mBinding.m.setText(content);
            } else {
                mBinding.m.setText(null);
            }
            mBinding.h.setText(title);
            mBinding.i.setVisibility(View.GONE);
        } else {
            setHomeUIVisible(View.VISIBLE);
            mBinding.g.setVisibility(View.GONE);
            mBinding.m.setText(null);
            mBinding.h.setText(null);
            mBinding.i.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Order matters: the arguments must be read before setThemeListTitle, which branches on
     * mFromPartyModelEnum and mCurSelectTheme, and the adapter created here is what initData later
     * fills.
     */
    @Override
    public void initView() {
        adapterPad();
        // Paired with the removals in onDestroyView.
        ServiceLocator.getPartyService().addBirthdayProposeListener(this);
        InputResultDispatcher.getInstance().addListener(this);
        final Bundle arguments = getArguments();
        mBinding.i.setOnClickListener(this);
        mBinding.c.setOnClickListener(this);
        mBinding.k.setOnClickListener(this);
        mBinding.b.setOnClickListener(this);
        mBinding.a.setOnClickListener(this);
        // Without arguments the mode stays null, so setThemeListTitle and initData change nothing.
        if (arguments != null) {
            mFromPartyModelEnum = (PartyModelEnum) arguments.getSerializable("party_theme_type_key");
            mCurSelectTheme = (Party.Theme) arguments.getSerializable("party_theme_data_key");
        }
        setThemeListTitle();

        mPartyThemeAdapter = new PartyThemeAdapter(R.layout.item_party_theme_layout);
        mBinding.f.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        mBinding.f.setAdapter(mPartyThemeAdapter);

        mPartyThemeAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull @NotNull BaseQuickAdapter<?, ?> adapter, @NonNull @NotNull View view, int position) {
                // Clicks that ThreadUtils.isRapidClick reports within 300 ms of a previous one are
                // ignored.
                if(ThreadUtils.isRapidClick(300L)){
                    Logger2.error("BaseContentFragment",  " isFastClick is true ");
                    return;
                }
                final Object item = adapter.getItem(position);
                if(!(item instanceof Party.Theme)){
                    return;
                }
                Party.Theme theme = (Party.Theme) item;
                // Clicking the theme whose id IntHolder already holds does nothing, so the same
                // background is not reloaded.
                if(IntHolder.isValue(theme.getThemeId())){
                    return;
                }
                mCurSelectTheme = theme;
                IntHolder.setValue(theme.getThemeId());
                if (ScreenUtil.isPortraitMode()) {
                    switchShowThemeBg(theme.getBigpicurl_v());
                } else {
                    switchShowThemeBg(theme.getBigpicurl());
                }
                // Full refresh, so every item is rebound after the selection changes.
                mPartyThemeAdapter.notifyDataSetChanged();
            }
        });
    }

    /**
     * Only when ChipClient reports an unknown chip and the screen is in portrait are the top
     * margins of views l and m replaced with dimension values; otherwise the layout keeps its own
     * margins. The casts require both views' layout params to be ConstraintLayout.LayoutParams.
     */
    private void adapterPad(){
        if(ChipClient.getChipInfo().isUnknownChip()) {
            final int landTopMargin = AppInstance.getApplication().getResources().getDimensionPixelOffset(R.dimen.res_dp_850);
            final int portraitTopMargin = AppInstance.getApplication().getResources().getDimensionPixelOffset(R.dimen.res_dp_550);
            if (ScreenUtil.isPortraitMode()) {
                ViewGroup.MarginLayoutParams params;
                params = (ConstraintLayout.LayoutParams) mBinding.l.getLayoutParams();
                params.topMargin = portraitTopMargin;
                mBinding.l.setLayoutParams(params);
            }
            if (ScreenUtil.isPortraitMode()) {
                ViewGroup.MarginLayoutParams params;
                params = (ConstraintLayout.LayoutParams) mBinding.m.getLayoutParams();
                params.topMargin = landTopMargin;
                mBinding.m.setLayoutParams(params);
            }
        }
    }

    /**
     * Sets the mode-specific titles and picks the initial state. The playing state is chosen only
     * when PartyManager reports the mode as active and a theme is selected; otherwise the picking
     * state is shown. Any other mode leaves the views as laid out.
     */
    private void setThemeListTitle() {
        if (mFromPartyModelEnum == PartyModelEnum.BIRTHDAY) {
            mBinding.l.setText(ResUtils.getString4(R.string.choice_birthday_theme));
            mBinding.j.setText(ResUtils.getString4(R.string.birthday_theme_content));
            boolean showViewTheme = PartyManager.getInstance().isBirthdayModel() && mCurSelectTheme != null;
            switchThemeUI(showViewTheme);
        } else if (mFromPartyModelEnum == PartyModelEnum.PROPOSE) {
            mBinding.l.setText(ResUtils.getString4(R.string.choice_propose_theme));
            mBinding.j.setText(ResUtils.getString4(R.string.propose_theme_content));
            boolean showViewTheme = PartyManager.getInstance().isProposeModel() && mCurSelectTheme != null;
            switchThemeUI(showViewTheme);
        }
    }

    @Override
    public void onClick(View v) {
        final int viewId = v.getId();
        // If PartyProposeManager holds a theme, back asks for confirmation through the end popup;
        // otherwise it leaves at once.
        if (viewId == R.id.tv_back) {
            if (PartyProposeManager.getInstance().hasTheme()) {
                showPartyPopViewView();
            } else {
                back();
            }
        } else if (viewId == R.id.btn_start) {
            // Start and edit open the same PartyManager popup with no input text and the current
            // theme.
            PartyManager.getInstance().showThemePopView(mFromPartyModelEnum, null, mCurSelectTheme);
        } else if (viewId == R.id.tv_edit_theme) {
            PartyManager.getInstance().showThemePopView(mFromPartyModelEnum, null, mCurSelectTheme);
        } else if (viewId == R.id.btn_restart_select_theme) {
            switchThemeUI(false);
        } else if (viewId == R.id.btn_end_theme_play) {
            // Ending switches the UI back to the picking state before asking the party service to
            // stop.
            switchThemeUI(false);
            ServiceLocator.getPartyService().stopBirthdayPropose();
        }
    }

    /**
     * Works as a toggle: a call while the popup is open dismisses it, and onDismiss clears the
     * field so the next call builds a new popup.
     */
    private void showPartyPopViewView() {
        if (this.mPartyEndAlertPopView != null) {
            this.mPartyEndAlertPopView.dismiss();
            return;
        }
        PartyEndPopup partyEndPopup = new PartyEndPopup(getContext()){
            @Override
            public void onDismiss() {
                super.onDismiss();
                PartyThemeFragment.this.mPartyEndAlertPopView = null;
            }
        };
        partyEndPopup.setListener(new PartyEndPopup.PartyEndListener() {
            @Override
            public void onConfirm() {
                // Confirms within 300 ms of a previous click are dropped, so a burst of taps does
                // not repeat stopPartyTheme and back.
                if(ThreadUtils.isRapidClick(300L)){
                    Logger2.info("BaseContentFragment", " fastClick  ");
                    return;
                }
                final PartyManager partyManager = PartyManager.getInstance();
                partyManager.stopPartyTheme();
                back();
            }
        });
        partyEndPopup.setCancelable(false);
        partyEndPopup.show();
        // The field is stored after show so the toggle check above sees the open popup.
        this.mPartyEndAlertPopView = partyEndPopup;
    }

    @Override
    public boolean isSpendEvent() {
        return true;
    }

    /**
     * Unregisters from both sources that initView registered with, after the base teardown.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        InputResultDispatcher.getInstance().removeListener(this);
        ServiceLocator.getPartyService().removeBirthdayProposeListener(this);
    }

    /**
     * Ignores the reported mode and reopens the theme popup for this screen's own mode, now with
     * the entered text and the current theme.
     */
    @Override
    public void onInputResultListener(PartyModelEnum partyModelEnum, String inputContent) {
        PartyManager.getInstance().showThemePopView(mFromPartyModelEnum, inputContent, mCurSelectTheme);
    }

    @Override
    public void onStartBirthdayPropose(PartyModelEnum partyModelEnum, String content) {
        final Party.Theme theme = PartyProposeManager.getInstance().getTheme();

        PartyModelEnum currModelEnum = PartyManager.getInstance().getPartyModel();
        // When PartyManager's mode differs from this screen's mode, the screen adopts the mode
        // passed in, reloads the list and resets the titles. mCurSelectTheme is assigned after
        // refreshData, so PartyProposeManager's theme replaces whatever initData picked.
        if(mFromPartyModelEnum != currModelEnum){
            mFromPartyModelEnum = partyModelEnum;
            refreshData();
            mCurSelectTheme = theme;
            setThemeListTitle();
        }

        // Enters the playing state in every case; if mCurSelectTheme is null, switchThemeUI
        // returns early and only the text and background below change.
        switchThemeUI(true);
        // Blank content becomes empty, so String.format inserts nothing instead of the word null.
        // The text written below overrides the one switchThemeUI set, using the callback's content
        // rather than PartyManager's.
        if (StringUtils.isBlank(content)) {
            content = "";
        }
        String welContent = String.format(ResUtils.getString4(R.string.theme_birthday_describe), content);
        if(mFromPartyModelEnum == PartyModelEnum.PROPOSE){
            welContent = String.format(ResUtils.getString4(R.string.theme_propose_describe), content);
        }
        if (!StringUtils.isNullString(welContent)) {
            mBinding.m.setText(welContent);
        } else {
            mBinding.m.setText(null);
        }

        // Landscape uses bigpicurl and portrait uses bigpicurl_v; with no theme the URL stays null
        // and is still passed to the loader.
        String bigPicUrl = null;
        if (theme != null){
            bigPicUrl = theme.getBigpicurl();
        }

        if (ScreenUtil.isPortraitMode()) {
            if(theme != null){
                bigPicUrl = theme.getBigpicurl_v();
            }else {
                bigPicUrl = null;
            }
        }
        switchShowThemeBg(bigPicUrl);
    }

    private void refreshData(){
        initData();
    }

    /**
     * Switches back to the picking state on TaskHub's main executor rather than on the calling
     * thread.
     */
    @Override
    public void onStopBirthdayPropose(PartyModelEnum partyModelEnum) {
        TaskHub.getMainExecutor().execute(new Runnable() {
            @Override
            public void run() {
                switchThemeUI(false);
            }
        });
    }


}
