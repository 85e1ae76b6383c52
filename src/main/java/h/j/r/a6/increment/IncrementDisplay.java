/*
 * Queues prepared PAG animation messages by priority and plays them one at a time on a dedicated
 * handler thread. addJson turns incoming JSON into an ACTION_ADD message. The callback files that
 * item into queues and usually schedules ACTION_SHOW one second later. ACTION_SHOW takes the
 * highest-priority item and starts a new download if its cached files are gone; otherwise playPag
 * builds a PagCommand, dispatches it and marks state as showing. The PAG finish or error listener
 * clears state and posts the next ACTION_SHOW, and state is what blocks overlapping animations.
 */
package h.j.r.a6.increment;

import android.os.Bundle;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Message;
import android.text.TextUtils;

import com.pelmezo.ktv.entity.IncrementMessageJsonInfo;
import com.pelmezo.ktv.entity.PagIncrementMsg;
import com.pelmezo.ktv.tvinterface.entity.command.PagCommand;

import h.j.json.ConverterProvider;
import app.overlay.draw.KtvServiceController;
import app.overlay.draw.TvControlFacade;
import app.handler.shared.SharedHandlerHolder;
import app.score.ui.ServiceLocator;
import app.storage.AppPaths;
import app.util2.FileUtils;
import app.util2.Logger2;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * 增值动效数据处理
 */
public class IncrementDisplay {

    private static final String TAG = "a";
    /**
     * PAG 显示状态
     */
    private volatile int state = STATE_NONE_PAG_SHOW;
    /**
     * Zero until the first trim, so the first ACTION_SHOW that reaches cleanCacheIfDue always
     * trims; after that it holds the wall-clock time of the last trim.
     */
    public long lastCleanTime = 0L;
    private static final int STATE_PAG_SHOWING  = 1;
    private static final int STATE_NONE_PAG_SHOW  = 0;
    /**
     * Message codes for the display handler: ADD files an item, SHOW starts the next animation,
     * STOP stops audio.
     */
    private static final int ACTION_ADD         = 1;
    private static final int ACTION_SHOW        = 2;
    private static final int ACTION_STOP        = 8;
    private static final int ACTION_READY = 6;

    /**
     * Milliseconds between filing an item in ACTION_ADD and the ACTION_SHOW that may play it.
     */
    private static long defaultDelay = 1000;
    /**
     * Last item handed to playPag; it stays set after the animation ends and ACTION_ADD compares
     * new priorities against it.
     */
    private IncrementMessageJsonInfo currentInfo;
    /**
     * Static, so each new instance overwrites it with the default icon under osdDir.
     */
    public static String localIconPath= "";

    /**
     * Runs on the gift-display handler thread, one message at a time, and is the only caller of
     * insertInfo and pollNext; msg.obj carries the IncrementDisplay that sent the message.
     */
    private final Handler.Callback callback = new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            Logger2.info(TAG, "msg.what is " + msg.what);
            final IncrementDisplay incrementDisplay = (IncrementDisplay) msg.obj;
            if (null == incrementDisplay) {
                Logger2.error(TAG, "handleMessage incrementDisplay is null");
                return true;
            }
            switch (msg.what) {
                case ACTION_SHOW:
                    // After close, messages are dropped; isOpen is set only by the constructor.
                    if(!incrementDisplay.isOpen) {
                        Logger2.info(TAG, "已关台，不再处理礼物信息");
                        return true;
                    }
                    // Only one animation plays at a time: a SHOW that arrives while playing is
                    // dropped, and the next SHOW comes from onPagFinish or onPagError.
                    if (incrementDisplay.state == STATE_PAG_SHOWING) {
                        Logger2.info(TAG, "礼物正在显示中");
                        return true;
                    }
                    if (incrementDisplay.queues == null || incrementDisplay.queues.size() < 1) {
                        Logger2.info(TAG, "没有需要展示的礼物信息");
                        return true;
                    }
                    // 每隔 1 小时尝试一次缓存清理
                    cleanCacheIfDue();
                    // Takes the head of the highest-priority list; a null result re-posts SHOW so
                    // the queue is tried again.
                    IncrementMessageJsonInfo baseMessageJsonInfo = incrementDisplay.pollNext();
                    if (baseMessageJsonInfo == null) {
                        Logger2.info(TAG, "this baseMessageJsonInfo is empty!");
                        incrementDisplay.sendMessage(ACTION_SHOW);
                        return true;
                    }
                    // 检查是否需要重新下载资源
                    if (checkNeedReDownload(baseMessageJsonInfo)) {
                        // The polled item is already out of the queue; the new download re-adds it
                        // through IncrementManager, so no SHOW is posted here.
                        Logger2.info(TAG, "  checkNeedReDownload is true ");
                        return true;
                    }
                    // Only the three PAG commands play; any other command is dropped without
                    // posting another SHOW.
                    if (TextUtils.equals(baseMessageJsonInfo.getCommand(), "photopag") ||
                            TextUtils.equals(baseMessageJsonInfo.getCommand(), "giftpag") ||
                            TextUtils.equals(baseMessageJsonInfo.getCommand(), "blesspag")) {
                        playPag(baseMessageJsonInfo);
                    }
                    break;
                case ACTION_STOP:
                    ServiceLocator.getPlayService().stopAudio();
                    break;
                case ACTION_ADD:
                    if(!incrementDisplay.isOpen) {
                        Logger2.info(TAG, "已关台，不再处理礼物信息");
                        return true;
                    }
                    // addJson put the item into the bundle under the key baScreen.
                    IncrementMessageJsonInfo baseMessageJsonInfo2 = (IncrementMessageJsonInfo) msg.getData().getSerializable("baScreen");
                    if (baseMessageJsonInfo2 == null) {
                        Logger2.logAppError("ACTION_ADD baseMessageJsonInfo is null");
                        return true;
                    }
                    // An item of priority 3 that arrives while a priority-1 item is current goes
                    // to the front of its list and sends ACTION_READY instead of scheduling SHOW.
                    // Every other item is appended, and SHOW follows after defaultDelay. Example:
                    // current 1, new 3 puts the new item first; current 3, new 1 appends it.
                    if(currentInfo != null){
                        if(baseMessageJsonInfo2.getPriorityLevel() >= currentInfo.getPriorityLevel()){
                            // 优先级为 3 且当前显示的优先级为 1 时，插入到对应队列头部
                            if (baseMessageJsonInfo2.getPriorityLevel() == 3
                                    && currentInfo.getPriorityLevel() == 1) {
                                insertInfo(baseMessageJsonInfo2, true);
                                incrementDisplay.sendMessage(ACTION_READY);
                                return true;
                            }
                            insertInfo(baseMessageJsonInfo2,false);
                        } else {
                            insertInfo(baseMessageJsonInfo2,false);
                        }
                    } else {
                        insertInfo(baseMessageJsonInfo2, false);
                    }
                    incrementDisplay.sendDelayed(ACTION_SHOW, defaultDelay);
                    break;
                default:
                    break;
            }
            return false;
        }
    };

    /**
     * createHandler starts a new HandlerThread named gift-display#0, #1 and so on, and binds a
     * Handler with this instance's callback to its looper.
     */
    public SharedHandlerHolder<Handler> handlerPool= new SharedHandlerHolder<Handler>(30000L) {
        private AtomicInteger threadIndex = new AtomicInteger();
        @Override
        public Handler createHandler() {
            HandlerThread newThread = new HandlerThread("gift-display#" + threadIndex.getAndIncrement());
            newThread.start();
            return new Handler(newThread.getLooper(), callback);
        }
    };

    /**
     * Static and set once by getHandler, so every instance and every send method posts to the same
     * thread.
     */
    public static Handler displayHandler;
    private boolean isOpen = false;

    /**
     * The binder-death listener resets state, so an animation cut off by binder death does not
     * leave ACTION_SHOW blocked as showing.
     */
    public IncrementDisplay(boolean isOpen) {
        this.isOpen = isOpen;
        IncrementDisplay.localIconPath= AppPaths.BaseDirs.osdDir.getAbsolutePath() + "/wx_defult_icon.png";
        TvControlFacade.getInstance().ktvController.addListener(new KtvServiceController.BinderDeathListener() {
            @Override
            public void onBinderDied() {
                // 如果之前播放动效中断，重置状态
                state = STATE_NONE_PAG_SHOW;
            }
        });
    }

    /**
     * 清理缓存时间间隔:1h
     */
    private static final int CLEAN_INTERVAL_MS = 60 * 60 * 1000;
    /**
     * 清理目标：保留最新缓存总大小
     */
    private static final long CACHE_KEEP_LATEST_SIZE = 32 * 1024 * 1024;

    /**
     * 缓存内容的最大大小
     */
    private static final long CACHE_MAX_SIZE = CACHE_KEEP_LATEST_SIZE * 2;

    /**
     * 每隔 1 小时尝试一次缓存清理
     */
    public void cleanCacheIfDue() {
        // With CLEAN_INTERVAL_MS at 3,600,000, a call 59 minutes after lastCleanTime returns at
        // once and a call 60 minutes after trims. The limits passed are 64 MiB maximum and 32 MiB
        // kept.
        long now = System.currentTimeMillis();
        if (now - lastCleanTime < CLEAN_INTERVAL_MS) {
            return;
        }
        lastCleanTime = now;
        // 裁剪缓存目录大小
        FileUtils.trimDirSize(IncrementPreprocessor.cacheDir, CACHE_MAX_SIZE, CACHE_KEEP_LATEST_SIZE);
    }

    /**
     * Parses JSON produced by IncrementPreprocessor and drops it when parsing fails or the command
     * is null. It then posts ACTION_ADD after delay ms; a delay of 0 or less posts at once.
     */
    public synchronized void addJson(String json, long delay) {
        Logger2.info(TAG, "add json is " + json + ",delay is" + delay);
        IncrementMessageJsonInfo baseMessageJsonInfo = IncrementMessageParser.parse(json);
        if (null == baseMessageJsonInfo || baseMessageJsonInfo.getCommand() == null) {
            Logger2.error(TAG, "parseMessageJsonInfo failed!");
            return;
        }
        Logger2.info(TAG, "baseMessageJsonInfo is " + baseMessageJsonInfo.getCommand());
        Bundle bundle = new Bundle();
        bundle.putSerializable("baScreen", baseMessageJsonInfo);
        sendMessageWithBundle(ACTION_ADD, bundle, delay);
    }

    /**
     * Returns true when any local file is missing. It then clears terminalLocal and starts a new
     * preprocessor, whose result re-enters through IncrementManager.add at the end of its priority
     * list; failures are only logged.
     */
    private boolean checkNeedReDownload(IncrementMessageJsonInfo baseMessageJsonInfo) {
        Map<String, String> terminalLocal = baseMessageJsonInfo.getTerminalLocal();
        if (!allFilesExist(terminalLocal)) {
            Logger2.info(TAG, "缓存被清理需要重新下载");
            baseMessageJsonInfo.setTerminalLocal(null);
            final IncrementPreprocessor incrementPreprocessor = IncrementPreprocessor.create(baseMessageJsonInfo, new IncrementPreprocessor.PreprocessCallback() {
                @Override
                public void onPrepared(String json) {
                    IncrementManager.getInstance().add(json);
                }

                @Override
                public void onFailed(String message) {
                    if (null != message) {
                        Logger2.error(TAG, message);
                    }
                }
            });
            incrementPreprocessor.start();
            return true;
        }
        return false;
    }

    /**
     * Returns false for a null or empty map and at the first mapped local path that does not
     * exist. Example: {u1:/c/a.pag present, u2:/c/b.png absent} gives false.
     */
    public final boolean allFilesExist(Map<String, String> terminalLocal) {
        if (null == terminalLocal || terminalLocal.size() == 0) {
            Logger2.info(TAG, "terminalLocal is " + terminalLocal);
            return false;
        }
        boolean one = true;
        for (Map.Entry<String, String> entity : terminalLocal.entrySet()) {
            String path = entity.getValue();
            File file = new File(path);
            if (!file.exists()) {
                one = false;
                break;
            }
        }
        return one;
    }

    /**
     * Acquires a handler from handlerPool on first use; later calls and later instances reuse the
     * static one.
     */
    public final synchronized Handler getHandler() {
        if (displayHandler == null) {
            displayHandler = handlerPool.acquire();
        }
        return displayHandler;
    }

    /**
     * Maps a priority (Integer) to a CopyOnWriteArrayList of waiting items in arrival order. An
     * empty list is never stored, because insertInfo always adds an item and pollNext does not put
     * emptied lists back.
     */
    public LinkedHashMap queues = new LinkedHashMap();

    /**
     * Sorts a copy of the keys in descending order and returns the first; null or empty input
     * gives -1. Keys must be Integer. Example: [1, 3, 2] sorts to [3, 2, 1] and gives 3.
     */
    public final int maxKey(Object[] keys) {
        if (keys == null || keys.length == 0) {
            Logger2.error(TAG, "keys is error!");
            return -1;
        }
        List<Integer> integers = new ArrayList<>();
        for (Object key : keys) {
            integers.add(((int) key));
        }
        Collections.sort(integers, new Comparator<Integer>() {
            //降序排序
            @Override
            public int compare(Integer o1, Integer o2) {
                int result = o1 - o2;
                if (result > 0) {
                    return -1;
                } else if (result < 0) {
                    return 1;
                }
                return 0;
            }
        });
        return integers.get(0);
    }

    /**
     * Example: {1:[a], 3:[b, c]} gives b and leaves {1:[a], 3:[c]}. The next call gives c and
     * drops key 3, and the third gives a.
     */
    private IncrementMessageJsonInfo pollNext() {
        IncrementMessageJsonInfo incrementMessageJsonInfo = null;
        if(null != queues && queues.size()>0){
            int prioritylevelKey = maxKey(queues.keySet().toArray());
            if(prioritylevelKey < 0){
                return null;
            }
            CopyOnWriteArrayList list = (CopyOnWriteArrayList) queues.remove(prioritylevelKey);
            if(list != null && list.size() > 0){
                incrementMessageJsonInfo = (IncrementMessageJsonInfo) list.remove(0);
            }
            if(list != null && list.size() != 0){
                queues.put(prioritylevelKey, list);
            }
        }
        return incrementMessageJsonInfo;
    }

    /**
     * With immediate false the item is appended to its priority's list, which is created if
     * needed. With immediate true and a priority equal to the current highest key, the item goes
     * to the front of that list.
     */
    private void insertInfo(IncrementMessageJsonInfo baseMessageJsonInfo, boolean immediate) {
        if(null == baseMessageJsonInfo){
            Logger2.info(TAG, "insertBaseMessageInfo baseMessageJsonInfo is null");
            return;
        }
        CopyOnWriteArrayList byList = new CopyOnWriteArrayList();
        if(queues.size() == 0){
            byList.add(baseMessageJsonInfo);
            queues.put(baseMessageJsonInfo.getPriorityLevel(),byList);
        } else if(immediate) {
            int maxKey = maxKey(queues.keySet().toArray());
            if (baseMessageJsonInfo.getPriorityLevel() == maxKey) {
                byList = (CopyOnWriteArrayList) queues.remove(maxKey);
                byList.add(0, baseMessageJsonInfo);
                queues.put(maxKey, byList);
            } else {
                byList.add(0, baseMessageJsonInfo);
                queues.put(baseMessageJsonInfo.getPriorityLevel(),byList);
            }
        } else {
            int key = baseMessageJsonInfo.getPriorityLevel();
            if(queues.containsKey(key)){
                byList = (CopyOnWriteArrayList) queues.remove(key);
            }
            byList.add(baseMessageJsonInfo);
            queues.put(key,byList);
        }
    }

    /**
     * Every sender puts this instance into msg.obj, which the callback needs to be non-null.
     */
    private void sendMessage(int action) {
        Handler handler = getHandler();
        handler.sendMessage(handler.obtainMessage(action, this));
    }

    private void sendMessageWithArg(int action, int param) {
        Handler handler = getHandler();
        Message msg = handler.obtainMessage(action, this);
        msg.arg1 = param;
        handler.sendMessage(msg);
    }

    /**
     * A delay of 0 or less sends at once; otherwise the message goes through sendMessageDelayed.
     */
    public final void sendMessageWithBundle(int action, Bundle bundle, long delay) {
        Handler handler = getHandler();
        Message msg = handler.obtainMessage(action, this);
        if (bundle != null) {
            msg.setData(bundle);
        }
        if (delay > 0) {
            handler.sendMessageDelayed(msg, delay);
        } else {
            handler.sendMessage(msg);
        }
    }

    private void sendDelayed(int action, long delay) {
        Handler handler = getHandler();
        Message msg = handler.obtainMessage(action, this);
        if (delay > 0) {
            handler.sendMessageDelayed(msg, delay);
        } else {
            handler.sendMessage(msg);
        }
    }

    /**
     * 本地化PAG路径
     *
     * @param pagCommand     PAG指令信息对象
     * @param terminalLocal  资源本地化路径映射表
     */
    public final void localizePagFiles(PagCommand pagCommand, Map<String, String> terminalLocal) {
        // terminalLocal is keyed by original remote URL, so each pag path and image content is
        // swapped for its local file, and a URL missing from the map becomes null. Null pag
        // entries are skipped, and the map must be non-null when files exist.
        if(pagCommand == null || pagCommand.pag_files == null || pagCommand.pag_files.size() <= 0)
            return;
        //修改源JSON的文件路径为本地存储路径
        for (int i = 0 ; i < pagCommand.pag_files.size() ; i ++){
            PagCommand.PagFileBean pag_file = pagCommand.pag_files.get(i);
            if (pag_file == null)
                continue;
            pagCommand.pag_files.get(i).path = terminalLocal.get(pag_file.path);
            for (int j = 0 ; j < pagCommand.pag_files.get(i).image.size() ; j ++){
                PagCommand.BaseReplaceBean image = pagCommand.pag_files.get(i).image.get(j);

                pagCommand.pag_files.get(i).image.get(j).content = terminalLocal.get(image.content);
            }
        }
    }
    /**
     * 解析PAG文件的主BGM（就是跟着PAG动效一起播放的）
     *
     * @param pagCommand        PAG指令对象，包含PAG路径、音频开关、音量等信息
     * @param terminalLocal     资源本地化路径映射表（key=原始路径，value=本地路径）
     * @return path            PAG主BGM路径（如果未找到则返回null）
     */
    public final String resolveMainBgm(PagCommand pagCommand, Map<String, String> terminalLocal){
        // For each main file it copies audio_switch and audio_vol_ratio into the command, with
        // empty giving 0, and looks up the local path of its bgm. If several files are main, the
        // last one wins. A non-numeric value throws, and playPag catches it; "0.5" gives volNum
        // 0.5.
        String path = null;
        if(pagCommand == null || pagCommand.pag_files == null)
            return path;
        for (int i = 0; i < pagCommand.pag_files.size(); i++) {
            if (pagCommand.pag_files.get(i).isMain()) {
                //解析主文件的音频开关和音量
                if (TextUtils.isEmpty(pagCommand.pag_files.get(i).audio_switch))
                    pagCommand.audioSwitch = 0;
                else pagCommand.audioSwitch = Integer.parseInt(pagCommand.pag_files.get(i).audio_switch);

                if (TextUtils.isEmpty(pagCommand.pag_files.get(i).audio_vol_ratio))
                    pagCommand.volNum = 0;
                else pagCommand.volNum = Float.parseFloat(pagCommand.pag_files.get(i).audio_vol_ratio);

                //使用原始路径从映射表中获取本地化后的路径
                path = terminalLocal.get(pagCommand.pag_files.get(i).bgm);
            }
        }
        return path;
    }
    /**
     * 播放PAG动效（增值消息）
     *
     * @param baseMessageJsonInfo 增值消息信息对象
     */
    private void playPag(IncrementMessageJsonInfo baseMessageJsonInfo) {
        // On success it registers listeners for sequence 0, dispatches the command and sets
        // STATE_PAG_SHOWING, so the next item is pulled only after a listener clears the state. A
        // parse exception or null data posts SHOW at once to move on.
        PagCommand pagCommand = new PagCommand();
        if (baseMessageJsonInfo.getData() != null) {
            String pathStr;
            try {
                // Without a converter nothing is copied and the BGM path is empty.
                if (ConverterProvider.getInstance().getConverter() != null) {
                    PagIncrementMsg pagIPCData = baseMessageJsonInfo.getData();
                    pagCommand.pag_files= pagIPCData.getPag_files();
                    pagCommand.times=pagIPCData.getTimes();
                    pagCommand.fps=pagIPCData.getFps();
                    pagCommand.cut_time=pagIPCData.getCut_time();
                    /*
                     *pagCommand.audioSwitch 与 pagCommand.volNum 在 this.resolveMainBgm 方法中赋值
                     */
                    pagCommand.command= "GENERAL_PAG";
                    pathStr = resolveMainBgm(pagCommand,baseMessageJsonInfo.getTerminalLocal());
                } else {
                    pathStr = "";
                }
            } catch (Exception e) {
                Logger2.info(TAG, "PAG增值动效详细信息解析异常,pagCommand is" + pagCommand + ",Exception is " + e.toString());
                sendMessage(ACTION_SHOW);
                return;
            }
            final String path = pathStr;
            localizePagFiles(pagCommand,baseMessageJsonInfo.getTerminalLocal());

            //注册回调监听
            PagCallbackDispatcher.getInstance().register(new PagCallbackDispatcher.PagListener() {
                @Override
                public void onFirstFrame(long seq) {

                }

                @Override
                public void onBgmSave(long seq) {
                    // Only sequence 0, the id used at registration, is acted on. The volume is the
                    // player's volume times volNum, truncated: 80 × 0.5 gives 40.
                    if (seq==0L) {
                        //播放背景音乐
                        ServiceLocator.getPlayService().stopAudio();
                        ServiceLocator.getPlayService().playAudio(path, (int)(ServiceLocator.getPlayService().getVolume()*pagCommand.volNum));
                    }
                }

                @Override
                public void onPagFinish(long pagFinishSeq) {
                    // State is cleared before SHOW is posted so that the next item is not dropped
                    // as still showing.
                    if (pagFinishSeq==0L) {
                        state = STATE_NONE_PAG_SHOW;
                        sendMessageWithArg(ACTION_SHOW, 500);
                        sendMessageWithArg(ACTION_STOP, 100);
                        ServiceLocator.getPlayService().stopAudio();
                    }
                }

                @Override
                public void onPagError(long pagFailSeq) {
                    if (pagFailSeq==0L) {
                        state = STATE_NONE_PAG_SHOW;
                        sendMessageWithArg(ACTION_SHOW, 500);
                        sendMessageWithArg(ACTION_STOP, 100);
                        ServiceLocator.getPlayService().stopAudio();
                    }
                }
            }, 0);
            // 分发PAG命令
            PagCallbackDispatcher.getInstance().dispatchCommand(pagCommand);
            // Set only after dispatch; ACTION_ADD compares new priorities against this item.
            currentInfo = baseMessageJsonInfo;
            state = STATE_PAG_SHOWING;
        } else {
            Logger2.info(TAG, "PAG增值动效异常,incrementMessageJsonInfo is" + baseMessageJsonInfo);
            sendMessage(ACTION_SHOW);
        }
    }
}
