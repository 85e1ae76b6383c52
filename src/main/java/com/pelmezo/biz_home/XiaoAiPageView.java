/*
 * A page view with a voice assistant's quick-skill buttons and a wake animation. Construction
 * inflates the layout, prepares a background handler and, if the assistant service offers instant
 * items, lists them in a flexbox grid. Tapping one checks a setting, stops speech, wakes the
 * assistant, and posts the item's action to the background handler with an 800 ms delay;
 * handlerCallback then passes the trimmed action to dealXiaoAiManualSkill. A state listener
 * registered with CallbackDispatcher switches the wake animation by state code, pause and resume
 * are guarded by the resumed flag, and the back button moves homeViewPager to page 1.
 */
package com.pelmezo.biz_home;

import android.content.Context;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Message;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.pelmezo.biz_home.adapter.XiaoAiSkillAdapter;
import com.pelmezo.biz_home.databinding.XiaoAiLayoutBinding;
import com.pelmezo.biz_home.view.HomeViewPager;
import com.pelmezo.lib_common.feature.xiaoai.XiaoAiInstantItem;
import com.pelmezo.lib_common.global.RecyclerviewDividerDecoration;
import com.pelmezo.lib_common.router.arouter.IXiaoAiService;

import app.webp.view.WebPHelper;
import app.util2.AppInstance;
import app.util2.Logger2;
import app.util2.StringUtils;
import app.util2.ThreadUtils;
import app.util2.ToastUtils;
import device.display.ScreenUtil;
import device.chip.ChipClient;
import app.listener2.CallbackDispatcher;
import app.listener2.ValueListener;
import app.score.config.AddressManager;
import app.score.ui.ServiceLocator;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public class XiaoAiPageView extends FrameLayout implements View.OnClickListener {
    public XiaoAiLayoutBinding binding;
    public XiaoAiSkillAdapter skillAdapter;
    public ValueListener aiStateListener;

    public HomeViewPager homeViewPager;

    public Context context;

    public XiaoAiPageView(@NonNull Context context) {
        this(context, null);
    }


    /**
     * Runs on a HandlerThread shared by all page views, so skill actions are dispatched off the
     * main thread.
     */
    public Handler handler;

    /**
     * Created lazily by the first instance, under the class lock, and reused by every later
     * instance.
     */
    private static HandlerThread handlerHandlerThread;

    private final static int MSG_XIAO_AI_EXECUTE = 1;

    /**
     * Runs on the background thread. A blank action is logged and dropped. Every message is
     * reported as handled.
     */
    public Handler.Callback handlerCallback = new Handler.Callback() {
        @Override
        public boolean handleMessage(@NonNull @NotNull Message msg) {
            if (msg.what == MSG_XIAO_AI_EXECUTE) {
                String action = (String) msg.obj;
                if (StringUtils.isBlank(action)) {
                    Logger2.warn("XiaoAiPageView", " action " + action);
                    return true;
                }
                ServiceLocator.getXiaoAiService().dealXiaoAiManualSkill(action.trim());
            }
            return true;
        }
    };


    public final void initHandlerThread() {
        synchronized (XiaoAiPageView.class) {
            if (handlerHandlerThread == null) {
                handlerHandlerThread = new HandlerThread("xiao-ai-page-thread");
                handlerHandlerThread.start();
            }
        }
        // Each instance has its own Handler on the shared looper, so clearing one view's messages
        // leaves other views' messages alone.
        handler = new Handler(handlerHandlerThread.getLooper(), handlerCallback);
    }

    public XiaoAiPageView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public XiaoAiPageView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        initContent();
    }

    public final void initContent() {
        initHandlerThread();
        binding = DataBindingUtil.inflate(LayoutInflater.from(this.context), R.layout.xiao_ai_layout, this, true);

        List<XiaoAiInstantItem> instantItemList = ServiceLocator.getXiaoAiService().getXiaoAiInstantItemList();
        // With no instant items, setup stops here, so the back button gets no listener,
        // skillAdapter stays null and no state listener is registered.
        if (instantItemList == null || instantItemList.size() == 0) {
            return;
        }

        FlexboxLayoutManager flexboxLayoutManager = new FlexboxLayoutManager(this.context);
        flexboxLayoutManager.setJustifyContent(2);

        skillAdapter = new XiaoAiSkillAdapter(R.layout.home_item_xiao_ai_skill);
        skillAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull @NotNull BaseQuickAdapter<?, ?> adapter, @NonNull @NotNull View view, int position) {
                // A second tap within 500 ms is ignored.
                if(ThreadUtils.isRapidClick(500)){
                    Logger2.info("XiaoAiPageView", " isFastClick is true ");
                    return;
                }

                // When the party feature is not supported, a tip toast is shown and the assistant
                // is not woken.
                boolean isSupport = AddressManager.getInstance().getSettingsReader().isPartySupported();
                if (!isSupport) {
                    ToastUtils.showShort(AppInstance.getApplication(), AppInstance.getApplication().getString(R.string.follow_box_feature_tip));
                    return;
                }

                IXiaoAiService xiaoAiService = ServiceLocator.getXiaoAiService();
                xiaoAiService.stopSpeech();
                xiaoAiService.miAiManualWakeUp();
                XiaoAiInstantItem item = (XiaoAiInstantItem) adapter.getItem(position);

                //本地处理逻辑
                handler.removeCallbacksAndMessages(null);
                Message message = handler.obtainMessage(MSG_XIAO_AI_EXECUTE, item.getAction());
                handler.sendMessageDelayed(message, 800);
            }
        });
        flexboxLayoutManager.setFlexDirection(0);

        binding.btnBackHome.setOnClickListener(this);

        if (!ScreenUtil.isPortraitMode()) {
            RecyclerviewDividerDecoration dividerItemDecoration = new RecyclerviewDividerDecoration(20, 30);
            binding.skillRecyclerView.addItemDecoration(dividerItemDecoration);
        }else {
            RecyclerviewDividerDecoration dividerItemDecoration = new RecyclerviewDividerDecoration(20, 30);
            binding.skillRecyclerView.addItemDecoration(dividerItemDecoration);
        }

        binding.skillRecyclerView.setLayoutManager(flexboxLayoutManager);
        if (instantItemList != null && instantItemList.size() > 0) {
            skillAdapter.setList(instantItemList);
        }
        binding.skillRecyclerView.setAdapter(skillAdapter);

        registerAiStateListener();
    }

    /**
     * Starts true so the pauseAnimation call in registerAiStateListener actually pauses wakeView.
     * Repeated pause or resume calls are then ignored.
     */
    public boolean resumed = true;

    public final void registerAiStateListener() {
        WebPHelper webPHelper = new WebPHelper(getContext());
        binding.wakeView.setXiaoAiImage(webPHelper);

        // The wake view starts on the silent image until a state change arrives.
        webPHelper.showSilentStatus(R.drawable.xiao_ai_silent);

        // The listener is created only once per instance, so unregisterAiStateListener can later
        // remove the same object.
        if (aiStateListener == null) {
            aiStateListener = state -> {
                // States are ignored while the wake view is hidden. Code 99 shows loading, 98
                // shows the radio image, 101 shows the silent-loading image, and any other code
                // leaves the animation as it is.
                if (!binding.wakeView.isVisible()) {
                    return;
                }
                // 按语音状态码切换动画
                switch (state) {
                    case 99:
                        binding.wakeView.showLoading(R.drawable.xiao_ai_loading);

                        break;

                    case 98:
                        binding.wakeView.showRadioStatus(R.drawable.xiao_ai_radio);
                        break;

                    case 101:
                        binding.wakeView.showSilentStatus(R.drawable.xiao_ai_loading_silent);
                        break;
                }
            };
        }
        CallbackDispatcher.getInstance().addListener(aiStateListener);
        // The animation stays paused after registration until resumeAnimation is called.
        pauseAnimation();
    }

    public void unregisterAiStateListener() {
        if (aiStateListener != null) {
            CallbackDispatcher.getInstance().removeListener(aiStateListener);
        }
    }

    public void pauseAnimation() {

        // On an unknown chip, both pause and resume return at once without changing resumed or the
        // wake view.
        if(ChipClient.getChipInfo().isUnknownChip()){
            return;
        }

        if (resumed) {
            resumed = false;
            binding.wakeView.onPause();
        }
    }

    public void resumeAnimation() {

        if(ChipClient.getChipInfo().isUnknownChip()){
            return;
        }

        if (!resumed) {
            resumed = true;
            binding.wakeView.onResume();
        }
    }

    /**
     * Removes any queued skill action from this view, so it will not reach the assistant service.
     */
    public void cancelPendingMessages() {
        if (this.handler != null) {
            this.handler.removeCallbacksAndMessages(null);
        }
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.btn_back_home) {
            if(ThreadUtils.isRapidClick(300)){
                Logger2.info("XiaoAiPageView", " fastClick  ");
                return;
            }
            // Switches only when the pager has more than one child, and moves it to index 1.
            if (this.homeViewPager != null && this.homeViewPager.getChildCount() > 1) {
                this.homeViewPager.setCurrentItem(1);
            }
        }
    }


    /**
     * Until this is called, the back button does nothing.
     */
    public void setHomeViewPager(HomeViewPager homeViewPager) {
        this.homeViewPager = homeViewPager;
    }
}
