/*
 * Shows a popup with three tabs (emoji, skin and show theme) that share one horizontal list and
 * one EmojiAdapter, swapping the adapter's data when the tab changes. Saved emojis and skins are
 * read from key-value prefs on an IO thread and handed to the main thread, where they are cached
 * in fields so tab switches can restore them without reloading. A tapped item is routed by its
 * runtime type: emojis play remotely or set a local light mode, show themes open a party popup,
 * and skins go through a confirm dialog before SkinApplyCallback applies them. The popup's
 * vertical offset depends on orientation, chip type and whether any show themes exist.
 */
package app.control2;

import android.content.Context;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.pelmezo.biz_main.R;
import com.pelmezo.biz_main.databinding.ControlAirViewBinding;
import com.pelmezo.biz_main.frg.adapter.EmojiAdapter;
import com.pelmezo.lib_base.base.vm.BaseViewModel;
import com.pelmezo.lib_common.cypresscloud.entity.emoji.EmojiInfo;
import com.pelmezo.lib_common.cypresscloud.party.Party;
import com.pelmezo.lib_common.feature.skin.SkinInfo;
import com.pelmezo.lib_common.global.RecyclerviewDividerDecoration;
import com.pelmezo.lib_common.reported.entity.EventFunction;

import app.report.EventBatcher;
import app.emoji.EmojiManager;
import app.multicast.ControllerFactory;
import app.score.config.AddressManager;
import app.score.ui.ServiceLocator;
import app.ui.popup.BindingPopup;
import app.util2.AppInstance;
import app.util2.DensityUtils;
import device.chip.ChipClient;
import device.display.DeviceType;
import device.display.ScreenUtil;
import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;
import kv.store.KvManager;
import task.executor.TaskHub;

import io.reactivex.annotations.NonNull;

import java.util.ArrayList;
import java.util.List;

public class AirViewPopup extends BindingPopup<BaseViewModel, ControlAirViewBinding> implements View.OnClickListener {

    /**
     * Must also be a ViewModelStoreOwner, since createViewModel casts it; any other context fails
     * there with ClassCastException.
     */
    private Context ct;
    /**
     * Package-private so SkinApplyCallback can mark the newly applied skin on the adapter's skin
     * provider.
     */
    EmojiAdapter emojiAdapter;
    private LinearLayoutManager layoutManager;
    /**
     * Last emoji list delivered by observeViewModel; the emoji tab puts it back into the adapter
     * when it is reselected.
     */
    private List<EmojiInfo> emojiList;
    /**
     * Skins from loadSkins with the built-in entry at index 0; stays null on chips where the skin
     * tab is hidden.
     */
    private List<SkinInfo> skinList;
    /**
     * Set by updateShowThemeState and read by getPopupHeight; false until initViews runs.
     */
    private boolean hasShowThemes = false;

    public AirViewPopup(@NonNull Context context) {
        super(context);
        this.ct = context;

    }

    @Override
    public BaseViewModel createViewModel() {
        // Resolves the view model scoped to the context's ViewModelStore, using the
        // application-wide AndroidViewModelFactory.
        return new ViewModelProvider((ViewModelStoreOwner) ct, (ViewModelProvider.Factory) ViewModelProvider.AndroidViewModelFactory.getInstance(AppInstance.getApplication())).get(BaseViewModel.class);
    }

    @Override
    public void observeViewModel() {
        // Selects the emoji tab first, so the emoji list delivered below is shown when the popup
        // opens.
        binding.airViewText.setSelected(true);
        Observable.create(new ObservableOnSubscribe<List<EmojiInfo>>() {
            @Override
            public void subscribe(ObservableEmitter<List<EmojiInfo>> emitter) throws Exception {
                // A missing key yields an empty string; reading and parsing run on the IO
                // scheduler because of subscribeOn below.
                String emojiString = KvManager.getPrefs().getString("save_emoji", "");
                List<EmojiInfo> emojiInfoList = com.alibaba.fastjson.JSON.parseArray(emojiString, EmojiInfo.class);
                emitter.onNext(emojiInfoList);
                emitter.onComplete();
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<List<EmojiInfo>>() {
            @Override
            public void onNext(List<EmojiInfo> emojiInfoList) {
                emojiList = emojiInfoList;
                // The list is cached even when another tab is active, but only pushed to the
                // adapter if the emoji tab is still selected and the list has entries, so a late
                // load cannot replace skins or show themes on screen.
                if (binding.airViewText.isSelected()) {
                    if (emojiInfoList != null && emojiInfoList.size() > 0) {
                        emojiAdapter.setList(emojiInfoList);
                    }
                }
            }

            // Read or parse failures end here and are dropped, leaving emojiList unchanged.
            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onComplete() {

            }

            @Override
            public void onSubscribe(@NonNull Disposable d) {

            }
        });

    }

    @Override
    public void initViews() {
        emojiAdapter = new EmojiAdapter();
        // Horizontal, non-reversed list; the divider decoration is built from two 30 dp values.
        layoutManager = new LinearLayoutManager(ct, LinearLayoutManager.HORIZONTAL, false);
        binding.emojiList.setLayoutManager(layoutManager);
        binding.emojiList.addItemDecoration(new RecyclerviewDividerDecoration(dp(30), dp(30)));
        binding.emojiList.setAdapter(emojiAdapter);
        emojiAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@androidx.annotation.NonNull BaseQuickAdapter<?, ?> adapter, @androidx.annotation.NonNull View view, int position) {
                // The adapter holds a different item type on each tab, so the click is routed by
                // the item's class rather than by which tab is selected.
                Object item = adapter.getItem(position);
                if (item instanceof EmojiInfo) {
                    EmojiInfo emojiInfo = (EmojiInfo) item;
                    // The emoji is played on the IO executor so the controller call does not block
                    // the UI thread; the report below is sent at once without waiting for it.
                    TaskHub.getIoExecutor().execute(new Runnable() {
                        @Override
                        public void run() {
                            // Remote mode plays the emoji through EmojiManager; otherwise the
                            // emoji id is sent to the local controller as a light mode.
                            if (AddressManager.getInstance().getSettingsReader().isRemoteMode()) {
                                EmojiManager.getInstance().playEmoji(emojiInfo);
                            }else {
                                ControllerFactory.getLocalController().setLightMode(emojiInfo.id);
                            }
                        }
                    });
                    // Reports the emoji use with its name as the third string field.
                    EventBatcher.getInstance().report(new EventFunction.EventFunctionBuilder()
                            .setStr12("气氛")
                            .setStr22("播控")
                            .setStr32(emojiInfo.getName())
                            .build());


                } else if (item instanceof Party.ShowTheme) {
                    ServiceLocator.getPartyService().startXiuPartyPop(ct, (Party.ShowTheme) item);
                } else if (item instanceof SkinInfo) {
                    // Reference comparison: tapping the very skin object the service holds as
                    // selected does nothing, so no confirm dialog appears.
                    if (ServiceLocator.getSkinService().getSelectSkin() == item) {
                        return;
                    }
                    // The first dialog asks for confirmation; on confirm a second, non-cancelable
                    // SkinPopView is shown as a waiting dialog and handed to SkinApplyCallback,
                    // which dismisses it on success or failure.
                    SkinPopView skinPopView = new SkinPopView(ct);
                    skinPopView.setSkinInfo(((SkinInfo) item));
                    skinPopView.setConfirmListener(v -> {
                        SkinPopView sp = new SkinPopView(ct);
                        sp.setCancelable(false);
                        sp.show();
                        ServiceLocator.getSkinService().applySkin(((SkinInfo) item), new SkinApplyCallback(AirViewPopup.this, item, sp));
                    });
                    skinPopView.setCancelable(false);
                    skinPopView.show();
                }
            }
        });
        // The result feeds getOffsetY through getPopupHeight, so the show theme tab's visibility
        // and the popup height stay in step.
        updateShowThemeState();
        // 部分芯片不显示皮肤主题选项
        if (ChipClient.getChipInfo().isCompactChip() || ChipClient.getChipInfo().isLiteChip()) {
            binding.airViewSkin.setVisibility(View.GONE);
        } else {
            loadSkins();
        }
        // One listener serves the three tabs; each branch acts only when its tab is not already
        // selected, makes its tab the only selected one, sets the list's top margin (40 dp
        // resource for emoji and show themes, 29 dp for skins) and swaps the adapter data.
        View.OnClickListener onClickListener = v -> {
            if (v.getId() == R.id.air_view_tv) {
                if (!binding.airViewText.isSelected()) {
                    binding.airViewText.setSelected(true);
                    binding.airViewSkin.setSelected(false);
                    binding.airViewXiuText.setSelected(false);
                    ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) binding.emojiList.getLayoutParams();
                    params.topMargin = binding.emojiList.getResources().getDimensionPixelOffset(R.dimen.res_dp_40);
                    emojiAdapter.setList(emojiList);
                }
            } else if (v.getId() == R.id.air_view_skin) {
                if (!binding.airViewSkin.isSelected()) {
                    binding.airViewSkin.setSelected(true);
                    binding.airViewText.setSelected(false);
                    binding.airViewXiuText.setSelected(false);
                    ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) binding.emojiList.getLayoutParams();
                    params.topMargin = binding.emojiList.getResources().getDimensionPixelOffset(R.dimen.res_dp_29);
                    emojiAdapter.setList(skinList);
                }
            } else if (v.getId() == R.id.air_view_xiu_tv) {
                if (!binding.airViewXiuText.isSelected()) {
                    binding.airViewXiuText.setSelected(true);
                    binding.airViewText.setSelected(false);
                    binding.airViewSkin.setSelected(false);
                    ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) binding.emojiList.getLayoutParams();
                    params.topMargin = binding.emojiList.getResources().getDimensionPixelOffset(R.dimen.res_dp_40);
                    // Show themes are fetched from the party service on every switch instead of
                    // being cached.
                    List<Party.ShowTheme> list = ServiceLocator.getPartyService().getShowListInfo();
                    emojiAdapter.setList(list);
                }
            }
        };
        binding.airViewText.setOnClickListener(onClickListener);
        binding.airViewSkin.setOnClickListener(onClickListener);
        binding.airViewXiuText.setOnClickListener(onClickListener);
    }

    /**
     * Converts dp to pixels with this popup's context.
     */
    private int dp(int value) {
        return DensityUtils.dp2px(ct, value);
    }

    @Override
    public int getLayoutId() {
        return R.layout.control_air_view;
    }

    @Override
    public int getGravity() {
        // Returns 50 dp in portrait and 335 dp in landscape as the gravity value.
        if (ScreenUtil.isPortraitMode()) {
            return dp(50);
        } else {
            return dp(335);
        }
    }

    @Override
    public int getOffsetY() {
        // Offset equals the popup height, minus 20 dp for devices matched by isA40 in landscape;
        // for example, landscape with no show themes gives 162 - 20 = 142 dp.
        int popupHeight = getPopupHeight();
        if (DeviceType.isA40() && !ScreenUtil.isPortraitMode()) {
            popupHeight -= dp(20);
        }
        return popupHeight;
    }

    /**
     * Heights in dp: portrait 348 with show themes or 457 without, reduced to 277 or 375 on
     * compact chips; landscape 69 with show themes or 162 without, whatever the chip.
     */
    private int getPopupHeight() {
        if (ScreenUtil.isPortraitMode()) {
            if (hasShowThemes) {
                if (ChipClient.getChipInfo().isCompactChip()) {
                    return dp(277);
                }
                return dp(348);
            }
            if (ChipClient.getChipInfo().isCompactChip()) {
                return dp(375);
            }
            return dp(457);
        } else {
            if (hasShowThemes) {
                return dp(69);
            }
            return dp(162);
        }
    }

    private void updateShowThemeState() {
        List<Party.ShowTheme> list = ServiceLocator.getPartyService().getShowListInfo();
        // A null or empty list counts as no show themes and hides that tab; this method only hides
        // the tab and does not make it visible again.
        hasShowThemes = list != null && list.size() > 0;
        if (!hasShowThemes) {
            binding.airViewXiuText.setVisibility(View.GONE);
        }
    }

    private void loadSkins() {
        Observable.create(new ObservableOnSubscribe<List<SkinInfo>>() {
            @Override
            public void subscribe(ObservableEmitter<List<SkinInfo>> emitter) throws Exception {
                // Same pattern as the emoji load: read and parse on the IO scheduler, deliver on
                // the main thread.
                String skinString = KvManager.getPrefs().getString("sp_skins", "");
                List<SkinInfo> list = com.alibaba.fastjson.JSON.parseArray(skinString, SkinInfo.class);
                // A null parse result becomes an empty list so the built-in entry can still be
                // added.
                if (list == null) {
                    list = new ArrayList<>();
                }
                // The built-in skin, type 1 and named from a string resource, goes to index 0, so
                // the delivered list always has at least one entry.
                SkinInfo skinInfo = new SkinInfo();
                skinInfo.setName(AppInstance.getApplication().getResources().getString(com.pelmezo.lib_common.R.string.tv_sutra));
                skinInfo.setSkinType(1);
                list.add(0, skinInfo);
                emitter.onNext(list);
                emitter.onComplete();
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<List<SkinInfo>>() {
                    @Override
                    public void onNext(List<SkinInfo> list) {
                        if (list != null && list.size() > 0) {
                            SkinInfo s = ServiceLocator.getSkinService().getSelectSkin();
                            // Highlights the skin the service reports as selected, or the built-in
                            // first entry when none is selected.
                            emojiAdapter.getSkinProvider().setSelectedSkin(s == null ? list.get(0) : s);
                            skinList = list;
                        }
                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }

                    @Override
                    public void onSubscribe(@NonNull Disposable d) {

                    }
                });
    }

    @Override
    public void onClick(View v) {
        // Reads the view id but takes no action; the tabs use the listener set in initViews.
        v.getId();
    }

    @Override
    public void onDismiss() {
        super.onDismiss();
    }
}
