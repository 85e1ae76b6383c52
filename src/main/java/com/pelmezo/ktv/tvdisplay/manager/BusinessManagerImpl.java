/*
 * Coordinates one display. onCreate picks the TVDisplayManager for a display flag. init parses
 * that flag's layers, registers them and shows the display on the UI thread, once only. Both
 * doCommand overloads post to a private HandlerThread. There, each command is routed by name
 * through CommandRegister to a lazily created component manager, which gets the display flag and
 * init on first use. That manager is then kept in createdManager so that onUnbind can reach every
 * manager that has been used.
 */
package com.pelmezo.ktv.tvdisplay.manager;

import android.content.Context;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.Message;
import android.view.Display;

import com.pelmezo.android.stb.tvutil.api.ThreadUtil;
import com.pelmezo.android.stb.tvutil.log.BaseLogger;
import com.pelmezo.ktv.tvcomponent.interfaces.IPlayerRegister;
import com.pelmezo.ktv.tvcomponent.interfaces.IScoreManager;
import com.pelmezo.ktv.tvdisplay.manager.component.BaseManager;
import com.pelmezo.ktv.tvdisplay.manager.component.CommonLayersManager;
import com.pelmezo.ktv.tvdisplay.manager.component.DanMuManager;
import com.pelmezo.ktv.tvdisplay.manager.component.ImitationManager;
import com.pelmezo.ktv.tvdisplay.manager.component.InformManager;
import com.pelmezo.ktv.tvdisplay.manager.component.LyricsManager;
import com.pelmezo.ktv.tvdisplay.manager.component.MarqueeManager;
import com.pelmezo.ktv.tvdisplay.manager.component.PAGManager;
import com.pelmezo.ktv.tvdisplay.manager.component.PhotoMVManager;
import com.pelmezo.ktv.tvdisplay.manager.component.ScoreGameManager;
import com.pelmezo.ktv.tvdisplay.manager.component.ScoreManager;
import com.pelmezo.ktv.tvdisplay.manager.component.SideBarManager;
import com.pelmezo.ktv.tvdisplay.manager.component.SongListManager;
import com.pelmezo.ktv.tvdisplay.manager.component.TransLyricsManager;
import com.pelmezo.ktv.tvdisplay.model.UIComponentInfo;
import com.pelmezo.ktv.tvdisplay.register.CommandRegister;
import com.pelmezo.ktv.tvdisplay.register.UIComponentRegister;
import com.pelmezo.ktv.tvdisplay.utils.CommandUtil;
import com.pelmezo.ktv.tvinterface.entity.ICommonDrawCallback;
import com.pelmezo.ktv.tvinterface.entity.command.BaseCommandInfo;
import com.pelmezo.ktv.tvinterface.entity.layer.DisplayLayersInfo;
import com.pelmezo.ktv.tvinterface.entity.layer.LayerInfo;

import dagger.Lazy;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import javax.inject.Inject;

public class BusinessManagerImpl implements BusinessManager {
    public static final String TAG = "BusinessManagerImpl";
    /**
     * These message codes tell handleMessage whether msg.obj is a raw command string or an already
     * parsed BaseCommandInfo.
     */
    public static final int EVENT_DO_COMMAND = 1;
    public static final int EVENT_DO_COMMAND_BEAN = 2;
    public TVDisplayManagerFactory displayManagerFactory;
    public Context context;
    /**
     * Set only by onCreate and null before it, so init and the presentation methods depend on
     * onCreate having run.
     */
    public TVDisplayManager displayManager;
    /**
     * Each Lazy builds its manager on the first get() and returns that same instance after that,
     * so unused managers are never constructed.
     */
    @Inject
    public Lazy<IPlayerRegister> player;
    @Inject
    public Lazy<CommonLayersManager> common;
    @Inject
    public Lazy<ImitationManager> imitation;
    @Inject
    public Lazy<ScoreManager> score;
    @Inject
    public Lazy<PhotoMVManager> makeMV;
    @Inject
    public Lazy<MarqueeManager> marquee;
    @Inject
    public Lazy<LyricsManager> lyrics;
    @Inject
    public Lazy<DanMuManager> danmu;
    @Inject
    public Lazy<TransLyricsManager> transLyrics;
    @Inject
    public Lazy<SongListManager> songlist;
    @Inject
    public Lazy<ScoreGameManager> scoreGame;
    @Inject
    public Lazy<SideBarManager> sidebar;
    @Inject
    public Lazy<InformManager> inform;
    @Inject
    public Lazy<PAGManager> generalPag;

    public CommandHandler handler;

    /**
     * Lookup table from command to the Lazy that handles it. It stays empty until register() runs
     * on the first handled command.
     */
    public CommandRegister commandRegister = new CommandRegister();
    /**
     * getManager adds to this set, and getManager is called only from CommandHandler, so the set
     * is written only on the command thread. The set ensures that each manager instance is
     * initialized only once.
     */
    public final Set<BaseManager> createdManager = new HashSet<>();

    /**
     * Stays DISPLAY_TV until onCreate replaces it. getManager passes it to every manager it
     * initializes.
     */
    public String displayFlag = "DISPLAY_TV";
    /**
     * Read and set inside the synchronized init, so concurrent init calls show the display only
     * once.
     */
    public boolean isInit = false;

    @Inject
    public BusinessManagerImpl(Context context,
                        TVDisplayManagerFactory displayManagerFactory) {

        // 指令在单独的后台线程中处理
        HandlerThread ht = new HandlerThread(BusinessManagerImpl.class
                .getSimpleName());
        // The thread must be started before getLooper, which returns null for a thread that is not
        // alive.
        ht.start();
        // Binding the handler to this single looper makes every command run one at a time, in the
        // order it was posted.
        this.handler = new CommandHandler(ht.getLooper());
        this.displayManagerFactory = displayManagerFactory;
    }

    @Override
    public void onCreate(String displayFlag) {
        this.displayFlag = displayFlag;
        // Calling onCreate again with another flag retargets this instance to a different display
        // manager.
        this.displayManager = displayManagerFactory.getDisplayManager(displayFlag);
        BaseLogger.debug("TVDisplayManager:" + displayManager + ", displayFlag:" + displayFlag);
    }


    @Override
    public IPlayerRegister getPlayer() {
        return player.get();
    }

    @Override
    public void dismissPresentation() {
        this.displayManager.dismissTVPresentation();
    }

    @Override
    public void showPresentation() {
        this.displayManager.showTVPresentation();
    }

    @Override
    public void showTVViews(Display display) {
        BaseLogger.debug("displayManager " + displayManager);
        this.displayManager.showTVPresentation(display);

    }

    @Override
    public synchronized boolean init(DisplayLayersInfo info) {
        if (!isInit) {
            if (null != info && null != info.displayMap) {
                List<LayerInfo> list = info.displayMap.get(displayFlag);
                try {
                    ArrayList<UIComponentInfo> displayLayers = UIComponentRegister.parseLayers(list);
                    UIComponentRegister.registerDisplayLayers(displayFlag, displayLayers);
                } catch (Exception e) {
                    e.printStackTrace();
                    // A parse failure stops init only for flags other than DISPLAY_TV. Those
                    // return false with isInit still false, so init can be called again. For
                    // DISPLAY_TV the error is logged and the display is shown anyway.
                    if (!"DISPLAY_TV".equals(displayFlag)) {
                        BaseLogger.error("Error!! Parse layers failed! Please check and init again! displayFlag:" + displayFlag);
                        return false;
                    } else {
                        BaseLogger.error("Error!! Parse layers failed! Please check!");
                    }
                }

            }
            ThreadUtil.runOnUIThreadSync(new Runnable() {
                @Override
                public void run() {
                    BusinessManagerImpl.this.displayManager.initAndShow();
                }
            });
            // Set only after initAndShow has been handed to the UI thread, so a failed non-TV
            // parse never marks the instance as initialized.
            isInit = true;
        } else {
            BaseLogger.debug("BusinessManager isInit, return!");
        }

        // Returns true both for a first successful init and for any repeat call.
        return true;

    }

    @Override
    public boolean isInit() {
        return isInit;
    }

    @Override
    public void setCommonDrawCallback(ICommonDrawCallback commonDrawCallback) {
        // The same callback goes to both managers, so this call forces both Lazy instances to be
        // built.
        common.get().setCommonDrawCallback(commonDrawCallback);
        generalPag.get().setDrawCallback(commonDrawCallback);
    }

    @Override
    public void doCommand(String command) {
        // Only queues the string. Parsing and dispatch happen later on the handler thread, so
        // errors there never reach the caller.
        Message msg = handler.obtainMessage(EVENT_DO_COMMAND, command);
        handler.sendMessage(msg);
    }

    @Override
    public IScoreManager getScoreManager() {
        // The score manager is taken from the common layers manager, not from the separate score
        // Lazy.
        return common.get().getScoreManager();
    }

    @Override
    public SongListManager getSongListManager() {
        return songlist.get();
    }

    @Override
    public PAGManager getPagManager() {
        return generalPag.get();
    }

    @Override
    public ImitationManager getImitationManager() {
        return imitation.get();
    }

    @Override
    public ScoreGameManager getScoreGameManager() {
        return scoreGame.get();
    }

    @Override
    public void onUnbind() {
        // The set holds only managers that have handled at least one command, so managers that
        // were never used are not told to unbind.
        for (BaseManager baseManager : createdManager) {
            if (null != baseManager) {
                baseManager.onUnbind();
            }
        }
    }

    @Override
    public void doCommand(BaseCommandInfo commandInfo) {
        Message msg = handler.obtainMessage(EVENT_DO_COMMAND_BEAN, commandInfo);
        handler.sendMessage(msg);
    }


    /**
     * Six keys map to the same common Lazy, so their commands all reach one CommonLayersManager
     * instance. How a command name maps to these keys is decided inside CommandRegister.
     */
    private void register() {
        commandRegister.putManager(LyricsManager.class, common);
        commandRegister.putManager(TransLyricsManager.class, common);
        commandRegister.putManager(ScoreManager.class, common);
        commandRegister.putManager(ScoreGameManager.class, scoreGame);
        commandRegister.putManager(ImitationManager.class, imitation);
        commandRegister.putManager(MarqueeManager.class, common);
        commandRegister.putManager(DanMuManager.class, danmu);
        commandRegister.putManager(CommonLayersManager.class, common);
        commandRegister.putManager(PhotoMVManager.class, common);
        commandRegister.putManager(SongListManager.class, songlist);
        commandRegister.putManager(SideBarManager.class, sidebar);
        commandRegister.putManager(InformManager.class, inform);
        commandRegister.putManager(PAGManager.class, generalPag);
    }

    public class CommandHandler extends Handler {
        public boolean isRegistered = false;

        public CommandHandler(Looper looper) {
            super(looper);
        }

        @Override
        public void handleMessage(Message msg) {
            // Messages with any other what value are ignored.
            switch (msg.what) {
                case EVENT_DO_COMMAND:
                    String commandStr = (String) msg.obj;
                    BaseLogger.info(TAG, " EVENT_DO_COMMAND  start msg " + msg);
                    doCommand(commandStr);
                    BaseLogger.info(TAG, " EVENT_DO_COMMAND  end msg " + msg);
                    break;
                case EVENT_DO_COMMAND_BEAN:
                    BaseLogger.info(TAG, " EVENT_DO_COMMAND_BEAN  start msg " + msg);
                    doCommand((BaseCommandInfo) msg.obj);
                    BaseLogger.info(TAG, " EVENT_DO_COMMAND_BEAN  end msg " + msg);
                    break;
            }
        }

        /**
         * An unknown command logs an error and is dropped. Any exception from the lookup, from
         * manager init or from the command itself is caught, including one from a null
         * commandInfo, so the handler thread keeps running.
         */
        private void doCommand(BaseCommandInfo commandInfo) {
            BaseLogger.debug("receive a command: " + commandInfo);

            registerCommand();
            try {
                Lazy<BaseManager> provider = commandRegister
                        .getCommandManager(commandInfo.command);
                if (null == provider) {
                    BaseLogger.error("manager is null! command:" + commandInfo.command);
                    return;
                }
                BaseManager manager = getManager(provider);
                manager.doCommand(commandInfo);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        /**
         * The string is parsed with CommandUtil first, and a parse exception is caught below.
         * Unlike the bean path, an unknown command here returns without logging.
         */
        private void doCommand(String commandStr) {

            registerCommand();
            try {
                BaseCommandInfo info = CommandUtil.parseCommand(commandStr);
                BaseLogger.debug(info.toString());

                Lazy<BaseManager> provider = commandRegister
                        .getCommandManager(info.command);
                if (null == provider) {
                    return;
                }
                BaseManager manager = getManager(provider);
                manager.doCommand(info);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        /**
         * Fills the command table once, on the first command. The synchronized flag check makes
         * later calls do nothing.
         */
        private synchronized void registerCommand() {
            if (!isRegistered) {
                BusinessManagerImpl.this.register();
                isRegistered = true;
            }
        }

    }

    /**
     * On a manager instance's first use, this sets the display flag and then calls init, before
     * any command reaches the manager. Later uses return it directly. For example, a LyricsManager
     * command followed by a ScoreManager command both resolve to the shared CommonLayersManager,
     * which is therefore initialized only once.
     */
    private BaseManager getManager(Lazy<BaseManager> provider) {
        BaseManager manager = provider.get();

        if (!createdManager.contains(manager)) {
            createdManager.add(manager);
            manager.setDisplayFlag(displayFlag);
            manager.init();
        }
        return manager;
    }

}
