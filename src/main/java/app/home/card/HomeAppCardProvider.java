/*
 * Shows a card holding a fixed two-column grid of apps. render checks its inputs, registers
 * install observers once per context, sets up the recycler, and loads the app list on an IO thread
 * only while the adapter is still empty. One adapter lives for the whole provider, so later
 * renders reuse data that is already loaded. Install-start and install-finished events on the live
 * event bus flip the installing flag of the matching entry and refresh only that row. A tap either
 * asks for the full third-party app view or hands the app to OtherAppLauncher.
 */
package app.home.card;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.pelmezo.biz_home.R;
import com.pelmezo.biz_home.adapter.HomeAppAdapter;
import com.pelmezo.biz_main.frg.view.HoverProcessView;
import com.pelmezo.lib_common.extranet.other_app.bean.OtherAppInfo;
import com.pelmezo.lib_common.global.RecyclerviewDividerDecoration;
import com.pelmezo.lib_common.main.Card;

import app.home.popup.order.OtherAppLauncher;
import com.pelmezo.lib_common.livedatabus.LiveEventBus;
import app.score.ui.ServiceLocator;
import app.util2.Logger2;
import device.display.ScreenUtil;

import io.reactivex.annotations.NonNull;

import java.util.List;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import org.jetbrains.annotations.NotNull;

public class HomeAppCardProvider implements CardRenderer.Renderer {

    private static final String TAG = "HomeA40CardApp";

    /**
     * Created once in the constructor and shared by every render, both install observers and the
     * load callback.
     */
    private HomeAppAdapter appAdapter;
    /**
     * Held weakly so the provider does not keep an old context alive; it only records which
     * context last received observers.
     */
    private java.lang.ref.WeakReference<Context> observedOwner;

    public HomeAppCardProvider() {
        appAdapter = new HomeAppAdapter(R.layout.item_home_app_layout);
    }

    @Override
    public void render(Context context, RecyclerView recyclerView, TextView textView, Card card) {
        if (context == null || recyclerView == null) {
            Logger2.error(TAG, " context " + context + " recyclerView " + recyclerView);
            return;
        }
        // Only the presence of the card's app list is checked; the apps shown come from the game
        // service, not from the card.
        if (card.getUi() == null || card.getUi().getApp_list() == null) {
            Logger2.error(TAG, "card data is null ");
            return;
        }

        if (appAdapter == null) {
            Logger2.info(TAG, " mHomeAppAdapter is null  ");
            return;
        }
        // Observes once per owner, so later renders for the same owner add no observers.
        if (observedOwner == null || observedOwner.get() != context) {
            observedOwner = new java.lang.ref.WeakReference<>(context);
            observeInstallEvents(context);
        }
        // Runs on every render, so the click listener and layout manager are replaced each time.
        setupRecycler(context, recyclerView, appAdapter);
        int size = appAdapter.getItemCount();
        // A non-empty adapter means an earlier render already loaded data, so no reload happens.
        // An empty result leaves it empty, and the next render tries again.
        if (size > 0) {
            Logger2.info(TAG, "  itemCount " + size);
            return;
        }
        loadHomeApps(recyclerView);
    }

    private void setupRecycler(Context context, RecyclerView recyclerView, HomeAppAdapter appAdapter) {
        //点击事件
        appAdapter.setOnItemClickListener(new AppItemClickListener(context));
        recyclerView.setVisibility(View.VISIBLE);
        // Both scroll directions are turned off, so the two-column grid never scrolls on its own.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(context, 2) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }

            @Override
            public boolean canScrollHorizontally() {
                return false;
            }
        };
        recyclerView.setLayoutManager(gridLayoutManager);

        // Item decorations add up on a recycler, so one is added only when none exist yet: spacing
        // 15 in portrait and 20 in landscape.
        if (recyclerView.getItemDecorationCount() > 0) {
            // The divider was already added by an earlier render on this recycler view.
        } else if (ScreenUtil.isPortraitMode()) {
            recyclerView.addItemDecoration(new RecyclerviewDividerDecoration(0, 15));
        } else {
            recyclerView.addItemDecoration(new RecyclerviewDividerDecoration(0, 20));
        }
        recyclerView.setAdapter(appAdapter);
    }

    private void observeInstallEvents(Context context) {
        // The context must also be a LifecycleOwner, or this cast throws ClassCastException; both
        // observers end with that owner's lifecycle.
        LiveEventBus.getInstance().getChannel("refresh_installing_app", String.class).observe((LifecycleOwner) context, new Observer<String>() {
            @Override
            public void onChanged(String pkg) {

                if (appAdapter == null || appAdapter.getData().size() <= 0) {
                    return;
                }
                int pos = -1;
                List<OtherAppInfo> dataList = appAdapter.getData();

                // The loop does not break, so if a package appears twice the last match is the one
                // updated.
                for (int i = 0; i < dataList.size(); i++) {
                    if (pkg.equals(dataList.get(i).getPkg())) {
                        pos = i;
                    }
                }
                // Events for packages not shown on this card are ignored.
                if (pos < 0) {
                    return;
                }
                dataList.get(pos).setInstalling(false);
                appAdapter.notifyItemChanged(pos);
            }
        });

        LiveEventBus.getInstance().getChannel("refresh_installing_app_start", String.class).observe((LifecycleOwner) context, new Observer<String>() {
            @Override
            public void onChanged(String pkg) {

                if (appAdapter == null || appAdapter.getData().size() <= 0) {
                    return;
                }
                int pos = -1;
                List<OtherAppInfo> dataList = appAdapter.getData();
                for (int i = 0; i < dataList.size(); i++) {
                    if (pkg.equals(dataList.get(i).getPkg())) {
                        pos = i;
                    }
                }
                if (pos < 0) {
                    return;
                }
                OtherAppInfo info = dataList.get(pos);
                // An entry already marked as installing is left alone, which avoids rebinding the
                // row for a repeated start event.
                if (info.isInstalling()) {
                    return;
                }
                info.setInstalling(true);
                appAdapter.notifyItemChanged(pos);

            }
        });
    }

    private void loadHomeApps(RecyclerView recyclerView) {

        Observable.create(new ObservableOnSubscribe<List<OtherAppInfo>>() {
                    @Override
                    public void subscribe(ObservableEmitter<List<OtherAppInfo>> emitter) throws Exception {
                        // Runs on an IO thread because of subscribeOn below, and the returned list
                        // is changed in place by the append.
                        List<OtherAppInfo> appList = ServiceLocator.getGameService().getHomeAppList();
                        // The extra entry is appended only to a non-empty list, so an empty result
                        // shows an empty grid with no all-apps tile.
                        if (appList != null && appList.size() > 0) {
                            //添加一个空Item，点击后进入第三方应用
                            OtherAppInfo info = new OtherAppInfo();
                            info.setBtnAllApplication(true);
                            appList.add(info);
                        }
                        // RxJava 2 turns a null emission into onError with a NullPointerException,
                        // so a null list ends in the error log below.
                        emitter.onNext(appList);
                        emitter.onComplete();
                    }
                }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new io.reactivex.Observer<List<OtherAppInfo>>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                    }

                    @Override
                    public void onNext(List<OtherAppInfo> appList) {
                        if (appList == null) {
                            Logger2.error(TAG, " appList is null ");
                            return;
                        }
                        // Called on the main thread because of observeOn; once filled, the adapter
                        // makes later renders skip loading.
                        appAdapter.setList(appList);
                    }

                    @Override
                    public void onError(Throwable e) {
                        Logger2.error(TAG, " load home apps failed " + e);
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    /**
     * Keeps the context of the render that created it; each render installs a fresh listener.
     */
    private class AppItemClickListener implements OnItemClickListener {

        private Context context;

        public AppItemClickListener(Context context) {
            this.context = context;
        }

        @Override
        public void onItemClick(@androidx.annotation.NonNull @NotNull BaseQuickAdapter<?, ?> adapter, @androidx.annotation.NonNull @NotNull View view, int position) {
            Object object = adapter.getItem(position);
            if (!(object instanceof OtherAppInfo)) {
                return;
            }
            OtherAppInfo appInfo = (OtherAppInfo) object;
            // The appended entry has no app behind it; tapping it posts true on the show_third_app
            // channel instead of launching anything.
            if (appInfo.isBtnAllApplication()) {
                //全部应用
                LiveEventBus.getInstance().getChannel("show_third_app", Boolean.class).postValue(Boolean.TRUE);
            } else {
                // The row's progress view, looked up by position, goes to the launcher together
                // with the app info.
                HoverProcessView hoverView = (HoverProcessView) adapter.getViewByPosition(position, R.id.hv_progress);
                OtherAppLauncher.getInstance().openApp(context, hoverView, appInfo);
            }
        }
    }
}
