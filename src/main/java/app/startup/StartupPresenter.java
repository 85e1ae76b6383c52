/*
 * Runs the startup items one after another. start2 builds the chip-dependent item list, gives
 * every item one internal listener and starts item 0. Each item's onStopped makes initializeNext
 * start the item at the next position, and completion of the last item calls stopAll. Item events
 * are relayed to an outside listener guarded by a read-write lock, so setListener and
 * clearListener can swap it while items report from worker threads. A REBOOT or DIALOG action on a
 * known chip also calls stopAll, which detaches the items so later completions no longer advance
 * the chain.
 */
package app.startup;

import android.content.Context;
import android.util.Log;

import com.pelmezo.biz_launcher.core.InitAction;

import app.init.items.CheckMainBoxInitializeItem;
import app.init.items.HomePageInitializeItem;
import app.init.items.PlayerInitItem;
import app.init.items.PyDictInitItem;
import app.init.items.SystemPreloadItem;
import app.init.items.TdConfigInitializeItem;
import app.init.items.ThirdScreenInitItem;
import app.pad.scan.init.MainBoxConfigInitItem;
import app.pad.scan.init.PadScanInitItem;
import app.util2.Logger2;
import device.chip.ChipClient;

import java.util.ArrayList;
import java.util.concurrent.locks.ReentrantReadWriteLock;

/**
 * 应用启动时的任务执行类
 */
public class StartupPresenter {
    public final static String TAG = "e";

    public ArrayList<StartupItem> items;
    public StartupItem current;
    public StartupListener listener;

    public final ReentrantReadWriteLock lock = new ReentrantReadWriteLock();

    public StartupPresenter() {
    }

    /**
     * Created lazily under the class lock in getInstance; resetInstance drops it without that
     * lock, and the next getInstance then builds a fresh presenter with started false.
     */
    public static StartupPresenter instance;

    public static int retryCount = 10;
    public static int timeoutMs = 10 * 1000;

    public static StartupPresenter getInstance() {
        synchronized (StartupPresenter.class) {
            if (instance == null) {
                instance = new StartupPresenter();
            }
        }
        return instance;
    }

    public static void resetInstance() {
        if (instance != null) {
            instance = null;
        }
    }

    /**
     * The unlocked null check skips locking when nobody listens. The check is repeated under the
     * read lock because clearListener may null the field in between, and holding the read lock
     * stops the listener from being cleared during the call.
     */
    public final void notifyAction(StartupItem item, InitActionInfo action) {
        if (listener == null) return;
        lock.readLock().lock();
        try {
            if (listener != null) listener.onAction(item, action);
        } finally {
            lock.readLock().unlock();
        }
    }

    public final void notifyStopped(StartupItem item) {
        if (listener == null) return;
        lock.readLock().lock();
        try {
            if (listener != null) listener.onStopped(item);
        } finally {
            lock.readLock().unlock();
        }
    }


    public final void notifyProgress(StartupItem item, int percent, String msg) {
        if (listener == null) return;
        lock.readLock().lock();
        try {
            if (listener != null) {
                listener.onProgress(item, percent, msg);
            }
        } finally {
            lock.readLock().unlock();
        }
    }

    public final void notifyStarted(StartupItem item) {
        if (listener == null) return;
        lock.readLock().lock();
        try {
            if (listener != null) listener.onStarted(item);
        } finally {
            lock.readLock().unlock();
        }
    }

    /**
     * Returns 0 before buildItems has run.
     */
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    public boolean started = false;

    /**
     * Requires items to be built and non-empty, and each item's position must equal its list
     * index, as buildItems assigns. For example, with 7 items, completing position 3 starts
     * position 4, and completing position 6 gives 7 >= 7, which ends the run.
     */
    public final synchronized void initializeNext() {

        if (current == null) {
            Logger2.info(TAG, " initialize  first");
            current = items.get(0);
        } else {
            int position = current.getPosition() + 1;
            if (position >= items.size()) {
                //表示初始化完毕
                Logger2.info(TAG, " initialize  stop");
                stopAll();
                return;
            }
            Logger2.info(TAG, " initialize  :" + position);
            current = items.get(position);
        }
        // The item's onStarted callback runs on this thread; when reached from onStopped, it runs
        // inside the previous item's markCompleted call.
        current.start();
    }

    /**
     * 填充初始化项目
     */
    public ArrayList<StartupItem> buildItems(Context context) {
        items = new ArrayList<>();
        // Unknown chips get a six-item sequence and others a seven-item one; in both, the number
        // passed to each item is its list index, which initializeNext depends on.
        if (ChipClient.getChipInfo().isUnknownChip()) {
            items.add(new PadScanInitItem(0, context));

            items.add(new app.pad.scan.init.TdConfigInitItem(1, context));
            items.add(new app.pad.scan.init.HomePageInitItem(2, context));
            items.add(new app.pad.scan.init.PyDictInitItem(3, context));
            items.add(new PlayerInitItem(4, context));

             /*主控配置*/
            items.add(new MainBoxConfigInitItem(5, context));
        } else {
            //预加载注册
            items.add(new SystemPreloadItem(0, context));

            //云同步注册事件处理
            items.add(new TdConfigInitializeItem(1, context));
            //电视端副屏的初始化
            items.add(new ThirdScreenInitItem(2, context));

            //桌面注册事件处理
            items.add(new HomePageInitializeItem(3, context));

            //播放内核注册事件
            items.add(new PlayerInitItem(4, context));

            //拼音辞典注册事件处理
            items.add(new PyDictInitItem(5, context));

            //主控相关的初始化操作
            items.add(new CheckMainBoxInitializeItem(6, context));
        }
        return items;
    }

    public void clearListener() {
        lock.writeLock().lock();
        try {
            listener = null;
        } finally {
            lock.writeLock().unlock();
        }
    }

    public void setListener(StartupListener listener) {
        lock.writeLock().lock();
        try {
            this.listener = listener;
        } finally {
            lock.writeLock().unlock();
        }
    }

    /**
     * Synchronized together with the started flag, so a second call returns at once; started is
     * set only after the first item has been started.
     */
    public synchronized void start2(Context context) {
        if (started) {
            Logger2.error("Startup Progress is started! return");
            return;
        }
        /*
         1: 填充项列表
         2: 指定监听器
         3：初始化下一项
         */
        Logger2.info(TAG, " start");
        this.buildItems(context);
        StartupListener progressListener = new StartupListener() {
            @Override
            public void onAction(StartupItem item, InitActionInfo actionInfo) {
                Log.e(TAG, "StartupPresenter onAction");
                StartupPresenter.this.notifyAction(item, actionInfo);
                // On known chips, REBOOT or DIALOG halts the sequence by detaching every item's
                // listener. stopAll does not cancel the running item, but its completion no longer
                // reaches the presenter.
                if (actionInfo.initAction == InitAction.REBOOT ||
                        actionInfo.initAction == InitAction.DIALOG) {
                    if (!ChipClient.getChipInfo().isUnknownChip()) {
                        StartupPresenter.this.stopAll();
                    }
                }
            }

            @Override
            public void onStopped(StartupItem item) {
                Log.e(TAG, "onStopped:" + item.getTitleInfo().getValue() + " position:" + item.getPosition());
                StartupPresenter.this.notifyStopped(item);
                // This call is what chains the items: each completion starts the next one.
                StartupPresenter.this.initializeNext();
            }

            @Override
            public void onStarted(StartupItem item) {
                Log.e("init_ktv", "onStarted:" + item.getTitleInfo().getValue() + " position:" + item.getPosition() + " current thread : " + Thread.currentThread().getName());
                StartupPresenter.this.notifyStarted(item);
            }

            @Override
            public void onProgress(StartupItem item, int percent, String msg) {
                Logger2.info(TAG, "onProgress:" + item.getTitleInfo().getValue() + " position:" + item.getPosition() + " msg:" + msg);
                StartupPresenter.this.notifyProgress(item, percent, msg);
            }
        };

        Logger2.info(TAG, "set ProgressListener to every item");
        /**
         * 将监听器给每一列item
         */
        lock.readLock().lock();
        try {
            final int size = items.size();
            // Every item receives the same listener, so all their events pass through this
            // presenter.
            for (int i = 0; i < size; i++) {
                items.get(i).setListener(progressListener);
            }
        } finally {
            lock.readLock().unlock();
        }

        Logger2.info(TAG, " start   initializeNext");
        initializeNext();
        started = true;
    }

    /**
     * 关闭监听器
     */
    public void stopAll() {
        // Detaching runs on a new thread, so the caller, which can be the last item's completion
        // path inside initializeNext, returns without waiting. It only clears each item's listener
        // and starts nothing.
        Thread thread = new Thread(new Runnable() {
            @Override
            public void run() {
                lock.readLock().lock();
                try {
                    final int size = items.size();
                    Logger2.info(TAG, "stop size:" + size);
                    for (int i = 0; i < size; i++) {
                        StartupItem item = items.get(i);
                        item.setListener(null);
                        Logger2.info(TAG, "stop item index:" + i + " getTitle:" + item.getTitleInfo().getValue());
                    }
                } finally {
                    lock.readLock().unlock();
                }
            }
        });
        thread.start();
    }
}
