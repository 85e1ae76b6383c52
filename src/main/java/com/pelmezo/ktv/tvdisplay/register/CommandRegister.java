/*
 * Routes display command strings to the manager that handles them in two steps: a static table
 * maps each command name to a manager class, and each CommandRegister instance maps manager
 * classes to Dagger Lazy providers added through putManager. getCommandManager chains the two
 * lookups, so a command resolves only after its class's provider has been registered on this
 * instance. Many commands share one class, so every LYRIC_* command, for example, reaches the same
 * LyricsManager provider.
 */
package com.pelmezo.ktv.tvdisplay.register;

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

import com.pelmezo.ktv.tvdisplay.manager.component.BaseManager;

import dagger.Lazy;

import java.util.HashMap;

public class CommandRegister {

    /**
     * Keys are matched exactly and case-sensitively, and a command not listed here gets no
     * manager. A repeated key would silently replace the earlier mapping. The table is filled by
     * an anonymous subclass's instance initializer, once, when the class loads.
     */
    public static final HashMap<String, Class> commandMap = new HashMap<String, Class>(){{
        put("TRANSLATE_START", TransLyricsManager.class);
        put("TRANSLATE_STOP", TransLyricsManager.class);
        put("TRANSLATE_SET_VISIBLE", TransLyricsManager.class);
        put("TRANSLATE_RESET_SIZE", TransLyricsManager.class);

        put("LYRIC_START", LyricsManager.class);
        put("LYRIC_STOP", LyricsManager.class);
        put("LYRIC_SET_VISIBLE", LyricsManager.class);
        put("LYRIC_RESET_SIZE", LyricsManager.class);

        put("SCORE_START", ScoreManager.class);
        put("SCORE_STOP", ScoreManager.class);

        put("IMITATION_START", ImitationManager.class);
        put("IMITATION_STOP", ImitationManager.class);

        put("SCORE_GAME_START", ScoreGameManager.class);
        put("SCORE_GAME_STOP", ScoreGameManager.class);

        put("MARQUEE_START", MarqueeManager.class);
        put("MARQUEE_STOP", MarqueeManager.class);
        put("MARQUEE_RESET_SIZE", MarqueeManager.class);

        put("DANMU_CAICAI", DanMuManager.class);
        put("DANMU_GIFT", DanMuManager.class);
        put("DANMU_RESET_SIZE", DanMuManager.class);

        put("PHOTO_MV_SETPATH", PhotoMVManager.class);
        put("PHOTO_MV_START", PhotoMVManager.class);
        put("PHOTO_MV_STOP", PhotoMVManager.class);
        put("PHOTO_MV_PAUSE", PhotoMVManager.class);
        put("PHOTO_MV_RESUME", PhotoMVManager.class);
        put("PHOTO_RESET_SIZE", PhotoMVManager.class);

        put("GENERAL", CommonLayersManager.class);
        put("SONGLIST_SHOW", SongListManager.class);
        put("SONGLIST_OPEN", SongListManager.class);
        put("SONGLIST_CLOSE", SongListManager.class);
        put("SONGLIST_HIDE", SongListManager.class);

        put("SIDEBAR_START", SideBarManager.class);
        put("SIDEBAR_PAUSE", SideBarManager.class);
        put("SIDEBAR_RESUME", SideBarManager.class);
        put("SIDEBAR_STOP", SideBarManager.class);
        put("SIDEBAR_CLEAR", SideBarManager.class);

        put("INFORM_START", InformManager.class);

        put("GENERAL_PAG", PAGManager.class);
    }};

    /**
     * Returns null for any command absent from the table, including a null command.
     */
    public static Class getCommandClass(String command){
        return commandMap.get(command);
    }

    /**
     * Per instance, unlike commandMap, and keyed by manager Class, so one provider serves every
     * command mapped to that class.
     */
    public final HashMap<Class, Lazy<? extends BaseManager>> managerMap = new HashMap<>();

    /**
     * Registering the same class again replaces its previous provider.
     */
    public void putManager(Class className,Lazy<? extends BaseManager> manager){
        managerMap.put(className, manager);
    }

    /**
     * Returns null in two cases: the command is not in commandMap, or its class has no provider in
     * managerMap yet. The unchecked cast drops the wildcard so callers can use the provider as
     * Lazy<BaseManager>, which is why the warning is suppressed.
     */
    @SuppressWarnings("unchecked")
    public Lazy<BaseManager> getCommandManager(String command){
        Class aClass = getCommandClass(command);
        if (aClass == null){
            return null;
        };
        return (Lazy<BaseManager>) managerMap.get(aClass);
    }

}
