/*
 * Fills a two-column, non-scrolling grid of app entries for a home card and keeps each entry's
 * installing flag in step with package notices. render checks its inputs, restyles the passed
 * TextView as the all-apps button, wires listeners through bindListeners and attaches the shared
 * adapter through setupRecycler. While the adapter is still empty, render also fetches the list
 * through loadAppList. The one adapter field is shared by every render call and by the observers,
 * which reach it through getAdapter and redraw single rows with notifyItemChanged. Tapping an
 * entry hands the app, with its row's progress view, to OtherAppLauncher.
 */
package app.home.card;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.home.popup.order.OtherAppLauncher;
import app.score.ui.ServiceLocator;
import app.util2.Logger2;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.pelmezo.biz_home.R;
import com.pelmezo.biz_home.adapter.HomeAppAdapter;
import com.pelmezo.biz_main.frg.view.HoverProcessView;
import com.pelmezo.lib_common.extranet.other_app.bean.OtherAppInfo;
import com.pelmezo.lib_common.global.RecyclerviewDividerDecoration;
import com.pelmezo.lib_common.main.Card;

import io.reactivex.annotations.NonNull;

import java.util.List;

import org.jetbrains.annotations.NotNull;

/**
 * Built by CardRenderer's constructor; through that singleton, every render call reaches the same
 * instance and so the same adapter.
 */
public class AppCardRenderer implements CardRenderer.Renderer {
    /**
     * Items set by loadAppList stay here across later render calls, which is why render fetches
     * only when this adapter is empty.
     */
    public HomeAppAdapter adapter = new HomeAppAdapter(R.layout.item_home_app_layout);
    /**
     * Holds the context last passed to bindListeners weakly, so this long-lived renderer does not
     * keep that owner alive; it decides whether the observers must be registered again.
     */
    private java.lang.ref.WeakReference<LifecycleOwner> boundOwner;

    @Override
    public void render(Context context, RecyclerView recyclerView, TextView btnAllApplication, Card card) {
        // Any null argument aborts before a view is touched, so nothing is restyled, bound or
        // loaded.
        if (context == null || recyclerView == null || btnAllApplication == null || card == null) {
            Logger2.error("HomeDefCardApp", "  recyclerView " + recyclerView + " btnAllApplication " + btnAllApplication + " card " + card);
            return;
        }

        // The card must carry an app list, but the entries shown come from loadAppList, not from
        // this list.
        if (card.getUi() == null || card.getUi().getApp_list() == null) {
            Logger2.error("HomeDefCardApp", "card data is null ");
            return;
        }

        HomeAppAdapter adapter = this.adapter;
        if (adapter == null) {
            Logger2.info("HomeDefCardApp", " mHomeAppAdapter is null  ");
            return;
        }
        // Hidden until loadAppList learns the remote app count; when the adapter already has items
        // no load runs, so the button stays GONE after this call.
        btnAllApplication.setVisibility(View.GONE);
        btnAllApplication.setBackgroundResource(R.drawable.btn_all_app_selector);
        // The one-argument setTextSize uses scaled-pixel units.
        btnAllApplication.setTextSize(20);
        btnAllApplication.setGravity(Gravity.CENTER);

        // Listeners are bound before the adapter is attached; bindListeners skips observer
        // registration for a context it has already bound.
        bindListeners(context, btnAllApplication);
        setupRecycler(context, recyclerView, adapter);

        // An adapter filled by an earlier render is reused as is, and only an empty one triggers a
        // fetch; for example, a second render with 8 items logs "itemCount 8" and returns.
        int itemCount = adapter.getItemCount();
        if (itemCount > 0) {
            Logger2.info("HomeDefCardApp", "  itemCount " + itemCount);
        } else {
            loadAppList(recyclerView, btnAllApplication);
        }
    }

    /**
     * A new click listener is attached on each call, so taps use the context from the most recent
     * render.
     */
    public final void setupRecycler(Context context, RecyclerView recyclerView, HomeAppAdapter adapter) {
        adapter.setOnItemClickListener(new AppItemClickListener(context));
        recyclerView.setVisibility(View.VISIBLE);
        // Two columns; both scroll checks return false, so the grid does not scroll in either
        // direction.
        recyclerView.setLayoutManager(new GridLayoutManager(context, 2) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }

            @Override
            public boolean canScrollHorizontally() {
                return false;
            }
        });
        // Prevents stacking a second decoration when the same RecyclerView is rendered again,
        // which would apply its offsets twice.
        if (recyclerView.getItemDecorationCount() == 0) {
            recyclerView.addItemDecoration(new RecyclerviewDividerDecoration(42, 24));
        }
        recyclerView.setAdapter(adapter);
    }

    /**
     * Opens the tapped app; items that are not OtherAppInfo are ignored.
     */
    public class AppItemClickListener implements OnItemClickListener {
        public Context context;

        public AppItemClickListener(Context context) {
            this.context = context;
        }

        @Override
        public void onItemClick(@androidx.annotation.NonNull @NotNull BaseQuickAdapter<?, ?> adapter, @androidx.annotation.NonNull @NotNull View view, int position) {
            Object object = adapter.getItem(position);
            if (object instanceof OtherAppInfo) {
                OtherAppInfo appBean = (OtherAppInfo) object;
                // The progress view is looked up by id hv_progress inside the tapped row and
                // passed to the launcher together with the app.
                HoverProcessView hoverProcessView = (HoverProcessView) adapter.getViewByPosition(position, R.id.hv_progress);
                OtherAppLauncher.getInstance().openApp(context, hoverProcessView, appBean);
            }
        }
    }

    /**
     * Registers the two installing-state observers once per context, but sets the all-apps click
     * handler on every call.
     */
    public final void bindListeners(Context context, TextView btnAllApplication) {
        // True only when the stored reference still points to this same context object; a new or
        // collected context gives false, and the observers are added again with that context as
        // owner.
        boolean bound = boundOwner != null && boundOwner.get() == context;
        // Replaced on every call; both this line and the observe calls require context to be a
        // LifecycleOwner.
        boundOwner = new java.lang.ref.WeakReference<>((LifecycleOwner) context);
        // On a finished-install notice carrying a package name, clears that entry's installing
        // flag and redraws only its row.
        if (!bound) h.j.w.r.b_2.a().c("refresh_installing_app", String.class).observe((LifecycleOwner) context, new Observer<String>() {
            @Override
            public void onChanged(String pkgName) {
                if (getAdapter(AppCardRenderer.this) != null && getAdapter(AppCardRenderer.this).getData().size() > 0) {
                    int refreshIndex = -1;
                    List<OtherAppInfo> list = getAdapter(AppCardRenderer.this).getData();
                    // The loop does not stop at the first hit, so with duplicate packages the last
                    // match wins: for packages [a, b, a] and notice a, refreshIndex ends at 2.
                    for (int i = 0; i < list.size(); i++) {
                        OtherAppInfo appBean = list.get(i);
                        if (pkgName.equals(appBean.getPkg())) {
                            refreshIndex = i;
                        }
                    }
                    // An index of -1 means no entry has this package, and the notice is ignored.
                    if (refreshIndex >= 0) {
                        OtherAppInfo appBean = list.get(refreshIndex);
                        appBean.setInstalling(false);
                        getAdapter(AppCardRenderer.this).notifyItemChanged(refreshIndex);
                    }
                }

            }
        });
        // On a start notice, marks the matching entry as installing.
        if (!bound) h.j.w.r.b_2.a().c("refresh_installing_app_start", String.class).observe((LifecycleOwner) context, new Observer<String>() {
            @Override
            public void onChanged(String pkgName) {
                if (getAdapter(AppCardRenderer.this) != null && getAdapter(AppCardRenderer.this).getData().size() > 0) {
                    int refreshIndex = -1;
                    List<OtherAppInfo> list = getAdapter(AppCardRenderer.this).getData();
                    for (int i = 0; i < list.size(); i++) {
                        OtherAppInfo appBean = list.get(i);
                        if (pkgName.equals(appBean.getPkg())) {
                            refreshIndex = i;
                        }
                    }
                    if (refreshIndex >= 0) {
                        OtherAppInfo appBean = list.get(refreshIndex);
                        // Redraws only when the flag actually changes, so repeated start notices
                        // for one package cause no extra redraw.
                        if (!appBean.isInstalling()) {
                            appBean.setInstalling(true);
                            getAdapter(AppCardRenderer.this).notifyItemChanged(refreshIndex);
                        }
                    }
                }

            }
        });

        // The click only passes true to postValue for the show_third_app key; this method itself
        // shows nothing.
        btnAllApplication.setOnClickListener(v -> {
            h.j.w.r.b_2.a().c("show_third_app", Boolean.class).postValue(true);
        });
    }

    /**
     * Static accessor that the anonymous observers use to reach the adapter field of the given
     * renderer.
     */
    public static HomeAppAdapter getAdapter(AppCardRenderer appCardRenderer) {
        return appCardRenderer.adapter;
    }

    /**
     * Fetches the app list on an io scheduler thread and applies it on the Android main thread,
     * where views may be changed.
     */
    public final void loadAppList(RecyclerView recyclerView, TextView btnAllApplication) {
        io.reactivex.Observable.create(new io.reactivex.ObservableOnSubscribe<List<OtherAppInfo>>() {
            @Override
            public void subscribe(io.reactivex.ObservableEmitter<List<OtherAppInfo>> emitter) throws Exception {
                // Emits exactly one list, then completes.
                emitter.onNext(ServiceLocator.getGameService().getHomeAppList());
                emitter.onComplete();
            }
        }).subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new io.reactivex.Observer<List<OtherAppInfo>>() {
                    @Override
                    public void onNext(List<OtherAppInfo> list) {
                        if (list == null) {
                            Logger2.error("HomeDefCardApp", " appList is null ");
                            return;
                        }
                        // 超过6个应用 显示全部应用入口按钮
                        if (ServiceLocator.getGameService().getRemoteAppCount() > 6) {
                            // The threshold uses the service's remote count, not list.size(): with
                            // 10 remote apps and 6 listed, the button still shows.
                            btnAllApplication.setVisibility(View.VISIBLE);
                        } else {
                            // At six or fewer remote apps the grid's top margin becomes 68 pixels;
                            // the cast requires the RecyclerView's parent to be a
                            // ConstraintLayout.
                            btnAllApplication.setVisibility(View.GONE);
                            ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) recyclerView.getLayoutParams();
                            layoutParams.topMargin = 68;
                            recyclerView.setLayoutParams(layoutParams);
                        }
                        // Replaces the adapter's data, so later render calls see a non-zero item
                        // count and skip fetching.
                        getAdapter(AppCardRenderer.this).setList(list);
                    }

                    // An exception from getHomeAppList ends here with no log or retry, leaving the
                    // adapter empty so the next render fetches again.
                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {
                    }

                    @Override
                    public void onSubscribe(@NonNull io.reactivex.disposables.Disposable disposable) {

                    }
                });
    }

}
