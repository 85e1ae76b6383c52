package app.player4;

import com.pelmezo.ktv.tvinterface.entity.command.BaseCommandInfo;

/**
 * Carries out one kind of TV-layer command on one display.
 */
public interface CommandManager {
    void handleCommand(BaseCommandInfo cmdInfo);
}
