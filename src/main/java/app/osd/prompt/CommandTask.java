/*
 * Layer task that shows a ready-made draw command. onStart adjusts the command through
 * DisplayConfig and hands it to PromptController, and onStop clears it. Both pick the top-right
 * channel when the command's layer is TOP_RIGHT_PROMPT and the play-prompt channel otherwise.
 */
package app.osd.prompt;

import com.pelmezo.ktv.tvinterface.entity.command.GeneralDrawCommand;

import h.j.r.tvprovider.DisplayConfig;

/**
 * 图层提示 -- 直接发送指定的绘制命令
 */
public class CommandTask extends LayerTask {

    public GeneralDrawCommand command;

    public CommandTask(int slot, GeneralDrawCommand command) {
        super(slot);
        this.command = command;
    }

    @Override
    public void onStart() {
        DisplayConfig.applyScaleAndOffset(command);

        String layer = command.request.layer;
        if ("TOP_RIGHT_PROMPT".equals(layer)) {
            PromptController.getInstance().showTopRightPrompt(this.serialNumber, command);
        } else {
            PromptController.getInstance().showPlayPrompt(this.serialNumber, command);
        }
    }

    @Override
    public void onStop() {
        // Clearing by serial hides the prompt only if no later task has shown on that channel
        // since this one.
        String layer = command.request.layer;
        if ("TOP_RIGHT_PROMPT".equals(layer)) {
            PromptController.getInstance().clearTopRightPrompt(this.serialNumber);
        } else {
            PromptController.getInstance().clearPlayPrompt(this.serialNumber);
        }
    }
}
