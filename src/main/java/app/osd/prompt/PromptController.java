/*
 * Holds two prompt channels, play prompt and top-right prompt, each remembering the serial of the
 * task that last showed on it. Show sends the command and takes ownership unconditionally. Clear
 * sends the channel's prebuilt hide only when the caller still owns the channel, so a task stopped
 * after a newer one took over leaves the newer prompt visible. All methods lock the single
 * instance.
 */
package app.osd.prompt;

import com.pelmezo.ktv.tvinterface.entity.command.GeneralDrawCommand;

import h.j.r.tvprovider.DisplayConfig;
import app.overlay.draw.TvControlFacade;

/**
 * 图层提示
 */
public class PromptController {

    public static final PromptController INSTANCE = new PromptController();

    public static PromptController getInstance() {
        return INSTANCE;
    }

    /**
     * -1 means nobody owns the channel; task serials start at 1.
     */
    public long playPromptId = -1L;

    /**
     * Built once and resent on every clear; it hides SECTION_PLAY_PROMPT on the PROMPT layer.
     */
    public final GeneralDrawCommand playPromptCommand = DisplayConfig.buildDrawCommand("PROMPT").hide()
            .newSection("SECTION_PLAY_PROMPT")
            .build();

    public synchronized void clearPlayPrompt(long id) {
        if (this.playPromptId == id) {
            this.playPromptId = -1L;
            TvControlFacade.getInstance().sendCommand(this.playPromptCommand);
        }
    }

    public synchronized void showPlayPrompt(long id, GeneralDrawCommand command) {

        this.playPromptId = id;

        TvControlFacade.getInstance().sendCommand(command);

    }

    public long topRightPromptId = -1L;

    public final GeneralDrawCommand topRightPromptCommand = DisplayConfig.buildDrawCommand("TOP_RIGHT_PROMPT").hide()
            .newSection("SECTION_PLAY_PROMPT")
            .build();


    /**
     * Task 5 shows, then task 6 shows: clearTopRightPrompt(5) is ignored, and only
     * clearTopRightPrompt(6) hides the prompt.
     */
    public synchronized void clearTopRightPrompt(long id) {

        if (this.topRightPromptId == id) {
            this.topRightPromptId = -1L;

            TvControlFacade.getInstance().sendCommand(this.topRightPromptCommand);

        }
    }

    /**
     * 显示右上角提示
     */
    public synchronized void showTopRightPrompt(long id, GeneralDrawCommand command) {

        this.topRightPromptId = id;

        TvControlFacade.getInstance().sendCommand(command);

    }

}
