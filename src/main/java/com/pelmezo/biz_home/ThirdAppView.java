/*
 * Builds a five-column grid of other apps, loads the list on a background thread, and opens an app
 * when its cell is tapped. All setup happens in the constructor. A bus channel carrying a package
 * name resets that app's installing flag and redraws its cell. The context passed in must also be
 * a LifecycleOwner, because the bus observer is bound to it.
 */
package com.pelmezo.biz_home;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.GridLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.pelmezo.biz_home.databinding.HomeLayoutThirdAppBinding;
import com.pelmezo.biz_main.frg.adapter.ThirdAppAdapter;
import com.pelmezo.biz_main.frg.view.HoverProcessView;
import com.pelmezo.lib_common.extranet.other_app.bean.OtherAppInfo;
import com.pelmezo.lib_common.global.RecyclerviewDividerDecoration;

import app.home.popup.order.OtherAppLauncher;
import com.pelmezo.lib_common.livedatabus.LiveEventBus;
import app.score.ui.ServiceLocator;

import java.util.List;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import org.jetbrains.annotations.NotNull;

public class ThirdAppView extends FrameLayout {

    public Context context;
    public HomeLayoutThirdAppBinding binding;
    public ThirdAppAdapter adapter;

    public ThirdAppView(@NonNull Context context) {
        this(context, null);
    }

    public ThirdAppView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * The shorter constructors pass null attrs and a 0 style, so every path ends here and runs
     * setUpViews once.
     */
    public ThirdAppView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        setUpViews();
    }

    public final void setUpViews(){
        // The layout is inflated with attach set to true, so it becomes this FrameLayout's child.
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.home_layout_third_app,
                this, true);
        adapter = new ThirdAppAdapter(R.layout.item_third_app_layout);

        binding.ryThirdView.setLayoutManager(new GridLayoutManager(context, 5, GridLayoutManager.VERTICAL, false));
        binding.ryThirdView.addItemDecoration(new RecyclerviewDividerDecoration(60, 40));
        binding.ryThirdView.setAdapter(adapter);

        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull @NotNull BaseQuickAdapter<?, ?> adapter, @NonNull @NotNull View view, int position) {
                Object item = adapter.getItem(position);
                if (item instanceof OtherAppInfo) {
                    OtherAppInfo app = (OtherAppInfo) item;
                    // The cell's progress view is looked up by position and handed to the launcher
                    // together with the app entry.
                    HoverProcessView progressView = (HoverProcessView)adapter.getViewByPosition(position, R.id.hv_progress);
                    OtherAppLauncher.getInstance().openApp(context, progressView, app);
                }
            }
        });

        // The app list is fetched on the io scheduler and delivered on the main thread. A null or
        // empty result leaves the adapter's current list unchanged, and a failure is only logged.
        Observable.create(new ObservableOnSubscribe<List<OtherAppInfo>>() {

            @Override
            public void subscribe(ObservableEmitter<List<OtherAppInfo>> emitter) throws Exception {
                emitter.onNext(ServiceLocator.getGameService().getTotalAppData());
                emitter.onComplete();
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new io.reactivex.Observer<List<OtherAppInfo>>() {
                    @Override
                    public void onNext(List<OtherAppInfo> otherAppInfos) {
                        if(adapter != null && otherAppInfos != null && otherAppInfos.size() > 0){
                            adapter.setList(otherAppInfos);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        Log.e("ThirdAppView", "Failed to load app list", e);
                    }

                    @Override
                    public void onComplete() {

                    }

                    @Override
                    public void onSubscribe(@io.reactivex.annotations.NonNull Disposable d) {

                    }
                });

        // Clear the installing flag of the app whose package was reported
        LiveEventBus.getInstance().getChannel("refresh_installing_app", String.class)
                .observe((LifecycleOwner) context, new Observer<String>() {
                    @Override
                    public void onChanged(String packageName) {
                        // Scans the whole list and keeps the last index whose package matches;
                        // with no match (position stays -1) nothing changes.
                        if (adapter != null && adapter.getData().size() > 0) {
                            List<OtherAppInfo> list = adapter.getData();
                            int position = -1;
                            for (int i = 0; i < list.size(); i++) {
                                if (packageName.equals(list.get(i).getPkg())) {
                                    position = i;
                                }
                            }
                            if (position >= 0) {
                                list.get(position).setInstalling(false);
                                adapter.notifyItemChanged(position);
                            }
                        }
                    }
                });
    }
}
