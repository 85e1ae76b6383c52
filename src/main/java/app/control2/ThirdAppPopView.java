/*
 * Shows a popup grid of third-party apps that the user can launch, with a separate layout for A40
 * devices in portrait. The constructor sets the tablet flag first, and the layout, column count,
 * spacing, gravity and offset all read it later. createView inflates the binding and then runs
 * createViewModel, initViews and observeViewModel. observeViewModel fills the grid from a
 * background load and clears an item's installing state when a bus event names its package.
 * Tapping an item passes it and its progress view to OtherAppLauncher.
 */
package app.control2;

import android.content.Context;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.pelmezo.biz_main.R;
import com.pelmezo.biz_main.databinding.ThirdAppPopViewBinding;
import com.pelmezo.biz_main.frg.adapter.ThirdAppAdapter;
import com.pelmezo.biz_main.frg.view.HoverProcessView;
import com.pelmezo.lib_base.base.vm.BaseViewModel;
import com.pelmezo.lib_common.extranet.other_app.bean.OtherAppInfo;
import com.pelmezo.lib_common.global.RecyclerviewDividerDecoration;

import app.ui.DataBindingHelper;
import com.pelmezo.lib_common.livedatabus.AppEventBus;
import device.display.DeviceType;
import device.display.ScreenUtil;
import app.score.ui.ServiceLocator;
import app.home.popup.order.OtherAppLauncher;
import app.util2.AppInstance;
import app.util2.DensityUtils;
import app.ui.popup.BindingPopup;

import java.util.List;

import io.reactivex.disposables.Disposable;

import org.jetbrains.annotations.NotNull;

public class ThirdAppPopView extends BindingPopup<BaseViewModel, ThirdAppPopViewBinding> implements View.OnClickListener {
    /**
     * Used for density conversion, the grid layout managers and the ViewModel lookup, so it must
     * also be a ViewModelStoreOwner.
     */
    public Context context;
    public ThirdAppAdapter adapter;

    /**
     * True only when computeTabletMode found an A40 device in portrait; it is set once in the
     * constructor and is not recomputed on rotation.
     */
    public boolean tablet;

    public ThirdAppPopView(Context context) {
        super(context);
        this.context = context;
        computeTabletMode();
    }

    @Override
    public BaseViewModel createViewModel() {
        // The cast throws ClassCastException unless the constructor's context is a
        // ViewModelStoreOwner, such as an activity; the BaseViewModel is then shared with other
        // lookups on that owner.
        return new ViewModelProvider((ViewModelStoreOwner) this.context,
                ViewModelProvider.AndroidViewModelFactory.getInstance(
                        AppInstance.getApplication())
        ).get(BaseViewModel.class);
    }

    /**
     * 初始化列表，加载应用数据并监听安装状态
     */
    @Override
    public void observeViewModel() {
        // 三方应用适配器
        adapter = new ThirdAppAdapter(R.layout.item_third_app_layout);

        // Tablet uses 4 columns with 50 and 40 divider spacing; other devices use 5 columns with
        // 60 and 40.
        int columnCount = 5;
        if (tablet) {
            columnCount = 4;
            binding.rvApp.setLayoutManager(new GridLayoutManager(context, columnCount, RecyclerView.VERTICAL, false));
            binding.rvApp.addItemDecoration(new RecyclerviewDividerDecoration(50, 40));
        } else {
            binding.rvApp.setLayoutManager(new GridLayoutManager(context, columnCount, RecyclerView.VERTICAL, false));
            binding.rvApp.addItemDecoration(new RecyclerviewDividerDecoration(60, 40));
        }

        binding.rvApp.setAdapter(adapter);
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull @NotNull BaseQuickAdapter<?, ?> adapter, @NonNull @NotNull View view, int position) {
                // Only OtherAppInfo items are launched; any other item type is ignored.
                Object item = adapter.getItem(position);
                if (item instanceof OtherAppInfo) {
                    OtherAppInfo otherAppInfo = (OtherAppInfo) item;

                    // Passes the item's hv_progress view so the launcher can show progress on it;
                    // the cast requires that id to be a HoverProcessView in the item layout.
                    HoverProcessView processView = (HoverProcessView) adapter.getViewByPosition(position, R.id.hv_progress);

                    OtherAppLauncher.getInstance().openApp(context, processView, otherAppInfo);
                }

            }
        });

        // Loads the full app list and hands it to the adapter. Errors are logged, and a failed
        // load leaves the grid as it was.
        io.reactivex.Observable.create(new io.reactivex.ObservableOnSubscribe<List<OtherAppInfo>>() {
                    @Override
                    public void subscribe(@NonNull io.reactivex.ObservableEmitter<List<OtherAppInfo>> emitter) throws Exception {
                        // 加载应用数据
                        List<OtherAppInfo> other = ServiceLocator.getGameService().getTotalAppData();
                        emitter.onNext(other);
                        emitter.onComplete();
                    }
                }).subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribe(new io.reactivex.Observer<List<OtherAppInfo>>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                    }

                    @Override
                    public void onNext(List<OtherAppInfo> otherAppInfoList) {
                        // An empty list is ignored, so the grid keeps what it showed before rather
                        // than being cleared.
                        if (adapter != null &&
                                otherAppInfoList != null &&
                                otherAppInfoList.size() > 0) {
                            adapter.setList(otherAppInfoList);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        Log.e("ThirdAppPopView", "Failed to load third-party app list", e);

                    }

                    @Override
                    public void onComplete() {
                    }
                });

        /*
         * 监听应用安装状态刷新，重置对应条目的安装中状态
         */
        AppEventBus.getInstance().with("refresh_installing_app", String.class)
                .observe(getLifecycleOwner(), pkgs -> {
                    // The event payload is a package name, and the observer is tied to the popup's
                    // lifecycle owner.
                    if (adapter != null) {
                        if (adapter.getData().size() > 0) {
                            List<OtherAppInfo> otherAppInfos = adapter.getData();
                            // The loop does not break, so with duplicate package names the last
                            // match wins. For example, packages [a, b, a] and event "a" give
                            // position 2, and only that item is reset; with no match, position
                            // stays -1 and nothing changes.
                            int position = -1;
                            for (int i = 0; i < otherAppInfos.size(); i++) {
                                if (pkgs.equals(otherAppInfos.get(i).getPkg())) {
                                    position = i;
                                }
                            }
                            if (position >= 0) {
                                otherAppInfos.get(position).setInstalling(false);
                                // Rebinds only that row, so its installing indicator clears
                                // without reloading the list.
                                adapter.notifyItemChanged(position);
                            }
                        }
                    }
                });
    }

    /**
     * 绑定关闭按钮点击
     */
    @Override
    public void initViews() {
        binding.ivClose.setOnClickListener(this);
    }

    public void computeTabletMode() {
        // Both the device check and the orientation are read once, when the popup is constructed.
        tablet = DeviceType.isA40() &&
                ScreenUtil.isPortraitMode();//A40 设备且竖屏
    }

    @Override
    public View createView(LayoutInflater inflater, ViewGroup parent) {
        // Tablet inflates a40_third_app_pop_view through DataBindingHelper, which also receives the
        // phone layout id. Other devices inflate third_app_pop_view directly.
        if (tablet) {
            binding = DataBindingHelper.inflateBinding(inflater, this.getLayoutId(), parent, false, R.layout.third_app_pop_view);
        } else {
            binding = DataBindingUtil.inflate(inflater
                    , this.getLayoutId(), parent, false);
        }

        // Binding must exist before initViews and observeViewModel read its views, and the
        // ViewModel is created before either of them runs.
        viewModel = createViewModel();
        initViews();
        observeViewModel();
        return binding.getRoot();

    }

    @Override
    public int getWindowGravity() {
        // Tablet centres the window; other devices keep the base class gravity.
        if (tablet) {
            return Gravity.CENTER;
        } else {
            return super.getWindowGravity();
        }
    }

    @Override
    public int getGravity() {
        return dpToPx(0);
    }

    @Override
    public int getOffsetY() {
        if (tablet) {
            // Tablet shifts the popup up by 93dp; other devices use 0dp.
            return dpToPx(-93);
        } else {
            return dpToPx(0);
        }
    }

    @Override
    public void onClick(View v) {
        int i = v.getId();
        if (i == R.id.iv_close) {
            dismiss();
        }
    }

    @Override
    public void show() {
        super.show();
    }

    public final int dpToPx(int dpValue) {
        return DensityUtils.dp2px(context, dpValue);
    }

    @Override
    public int getLayoutId() {
        // Must agree with createView: the tablet layout is inflated through DataBindingHelper and
        // the phone layout through DataBindingUtil.
        if (tablet) {
            return R.layout.a40_third_app_pop_view;
        }
        return R.layout.third_app_pop_view;
    }
}
