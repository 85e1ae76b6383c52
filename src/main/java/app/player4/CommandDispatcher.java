/*
 * Routes player commands onto one background thread and builds each display's player on first use.
 * The process-wide instance starts a HandlerThread in its constructor, so dispatchCommand can be
 * called from any thread, and CommandHandler runs the commands one at a time in send order. init
 * must run first: it stores the context and sources, loads native libraries, creates the TV and
 * VGA layer managers and registers them once. Each command is then checked against that
 * registration, gets its display's player, and is passed to the CommandManager that
 * CommandRegistry holds for its command and display flag.
 */
package app.player4;

import android.content.Context;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.Message;

import com.pelmezo.android.stb.tvutil.log.Logger;
import com.pelmezo.ktv.thunderndk.manager.LibsManager;
import com.pelmezo.ktv.thunderndk.thunderapi.ThunderException;
import com.pelmezo.ktv.tvinterface.entity.command.BaseCommandInfo;

import com.fasterxml.jackson.databind.ObjectMapper;

import java.util.HashSet;

/**
 * 播放器命令分发
 */

public class CommandDispatcher {
    public Context context;
    public ItemProvider tvSource;
    public ItemProvider vgaSource;
    public CommandHandler handler;
    public GeneralLayersManager tvDisplay;
    public GeneralLayersManager vgaDisplay;
    public AudioPlayer tvManager;
    public AudioPlayer vgaManager;
    /**
     * Set by ensureRegistered; until then executeCommand drops every command.
     */
    public boolean initialized = false;


    public void init(Context context, ItemProvider tvSource, ItemProvider vgaSource) {
        // With a null context nothing is stored or registered, so initialized stays false and
        // later commands are rejected.
        if(context == null){
            return ;
        }
        this.context = context;
        this.tvSource = tvSource;
        this.vgaSource = vgaSource;
        // A failure to load the native libraries is only printed; display creation and
        // registration still run.
        try {
            LibsManager.loadNativeLibrarys();
        } catch (ThunderException e) {
            e.printStackTrace();
        }


        createDisplays();
        ensureRegistered();
    }
    /**
     * Each manager is created only if missing, so repeated init calls keep the existing instances.
     */
    public final void createDisplays() {
        if (tvDisplay == null) {
            tvDisplay = new GeneralLayersManager(context);
        }

        if (vgaDisplay == null) {
            vgaDisplay = new GeneralLayersManager(context);
        }
    }

    public final void registerDisplays() {
        CommandRegistry.registerDisplay(GeneralLayersManager.class, "TV", tvDisplay);
        CommandRegistry.registerDisplay(GeneralLayersManager.class, "VGA", vgaDisplay);
    }

    /**
     * Only queues the command; it runs later on the handler thread, so the caller gets no result
     * or error.
     */
    public void dispatchCommand(BaseCommandInfo msg) {
            Message message = handler.obtainMessage(CommandHandler.MSG_COMMAND_OBJ, msg);
            handler.sendMessage(message);

    }

    public static CommandDispatcher getInstance() {
        return InstanceHolder.getInstance();
    }

    public CommandDispatcher() {
        new HashSet<>();
        // Each instance owns this dedicated thread, whose looper drives CommandHandler.
        HandlerThread thread = new HandlerThread(CommandDispatcher.class.getSimpleName());
        thread.start();

        handler = new CommandHandler(thread.getLooper());
    }

    public final synchronized void ensureRegistered() {
        if (initialized) {
            return;
        }

        registerDisplays();
        initialized = true;
    }

    /**
     * Returns null when the JSON cannot be read as a BaseCommandInfo; the error is only printed.
     */
    public final BaseCommandInfo parseCommand(String data) {
        ObjectMapper serializer = new ObjectMapper();

        BaseCommandInfo command = null;
        try {
            command = serializer.readValue(data, BaseCommandInfo.class);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return command;
    }

    public final boolean initDisplay(BaseCommandInfo baseCommand) {
        if(context == null){
            Logger.error("Error! context is null");
            return false;
        }
        // A switch on a null displayFlag throws NullPointerException, which the catch in
        // executeCommand prints, and the command is dropped.
        switch (baseCommand.displayFlag) {
            case "TV":
                if (tvSource == null) {
                    return false;
                }
                // The first TV command creates the secondary player from PlayerSingleton and
                // registers it; later TV commands reuse it.
                if (tvManager == null) {
                    tvManager = PlayerSingleton.getInstance().getSecondary(context, tvSource);
                    CommandRegistry.registerTvPlayer(tvManager);
                }
                break;
            case "VGA":
                if (vgaSource == null) {
                    return false;
                }
                if (vgaManager == null) {
                    vgaManager = PlayerSingleton.getInstance().getPrimary(context, vgaSource);
                    CommandRegistry.registerSoltaTia(vgaManager);
                }
                break;
            default:
                Logger.error("error display:" + baseCommand.displayFlag + "!");
                return false;
        }
        return true;
    }

    public static class InstanceHolder {
        public static CommandDispatcher INSTANCE = new CommandDispatcher();

        public static CommandDispatcher getInstance() {
            return INSTANCE;
        }
    }

    public class CommandHandler extends Handler {
        public CommandHandler(Looper looper) {
            super(looper);
        }

        /**
         * MSG_COMMAND_STRING carries raw JSON to be parsed; dispatchCommand posts MSG_COMMAND_OBJ
         * with a command that is already parsed.
         */
        static final int MSG_COMMAND_STRING = 1;
        static final int MSG_COMMAND_OBJ = 2;
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case MSG_COMMAND_STRING: {
                    String reqStrCommand = (String) msg.obj;
                    handleCommandText(reqStrCommand);
                    break;
                }

                case MSG_COMMAND_OBJ: {
                    BaseCommandInfo commandInfo = (BaseCommandInfo) msg.obj;
                    executeCommand(commandInfo);
                    break;
                }

                default:
                    break;
            }
        }

        public final void handleCommandText(String reqStrCommand) {
            BaseCommandInfo baseCommand = parseCommand(reqStrCommand);
            if (baseCommand == null) {
                Logger.error("parseCommand failed!");
                return;
            }

            executeCommand(baseCommand);
        }

        /**
         * Order matters: registration check, then player creation for the display, then handler
         * lookup; any exception from these steps is printed and the command dropped.
         */
        public final void executeCommand(BaseCommandInfo baseCommand) {
            if (!CommandDispatcher.this.initialized) {
                Logger.error("Have not registered! Please init player!");
                return;
            }
            try{
                boolean inited = initDisplay(baseCommand);
                if (!inited) {
                    Logger.error("init DisplayManager failed!");
                    return;
                }

                CommandManager cmdHandler = CommandRegistry.getCommandManager(baseCommand.command, baseCommand.displayFlag);

                if (cmdHandler == null) {
                    Logger.error("getCommandManager failed!");
                    return;
                }

                cmdHandler.handleCommand(baseCommand);

            }catch(Exception e){
                e.printStackTrace();
            }
        }
    }
}
