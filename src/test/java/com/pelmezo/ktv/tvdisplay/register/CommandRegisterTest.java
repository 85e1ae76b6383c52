/*
 * Checks CommandRegister's lookup from a command name to the Lazy registered for its manager
 * class. LYRIC_START returns the very Lazy registered under LyricsManager, while a name tied to an
 * unregistered class and an unknown name both give null.
 */
package com.pelmezo.ktv.tvdisplay.register;

import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import com.pelmezo.ktv.tvdisplay.manager.component.BaseManager;
import com.pelmezo.ktv.tvdisplay.manager.component.LyricsManager;

import org.junit.Test;

import dagger.Lazy;

public class CommandRegisterTest {

    @Test
    public void commandReachesTheManagerRegisteredForItsClass() {
        CommandRegister register = new CommandRegister();
        Lazy<BaseManager> common = () -> null;
        register.putManager(LyricsManager.class, common);

        assertSame(common, register.getCommandManager("LYRIC_START"));
        // GENERAL maps to CommonLayersManager, which was never registered; unknown names map to nothing.
        assertNull(register.getCommandManager("GENERAL"));
        assertNull(register.getCommandManager("NO_SUCH_COMMAND"));
    }
}
