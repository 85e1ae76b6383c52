/*
 * An abstract CommandHandler that holds one AudioPlayer listener, set through setListener, and
 * leaves handling of each BaseCommandInfo to subclasses.
 */
package app.player4;

import com.pelmezo.ktv.tvinterface.entity.command.BaseCommandInfo;

public abstract class CommandHandler implements CommandManager {

    public AudioPlayer listener;

    public void setListener(AudioPlayer listener) {
        this.listener = listener;
    }

    public abstract void handleCommand(BaseCommandInfo cmdInfo);
}
