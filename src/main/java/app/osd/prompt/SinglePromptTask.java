/*
 * Shows one draw command for the task's lifetime and clears it on stop. onStart applies the
 * DisplayConfig scale and offset, then sends the command to PromptController as a top-right prompt
 * when the request layer is TOP_RIGHT_PROMPT, and as a play prompt for any other layer, null
 * included. onStop applies the same test, so the area cleared matches the one shown.
 */
package app.osd.prompt;

import androidx.annotation.NonNull;

import h.j.r.tvprovider.DisplayConfig;

import com.pelmezo.ktv.tvinterface.entity.command.GeneralDrawCommand;

/**
 * 简单（非临时）提示任务。
 * <p>
 * • 启动时根据绘图请求类型（Layer）分发到播放提示或顶部右侧提示；
 * • 停止时同样按 Layer 清理对应显示；
 * • 不维护内部计时或队列。
 */
public class SinglePromptTask extends LayerTask {
    /**
     * 绘制指令。
     */
    public final GeneralDrawCommand command;

    /**
     * @param command 绘制指令，不可为 {@code null}
     */
    public SinglePromptTask(int serialNumber, @NonNull GeneralDrawCommand command) {
        super(serialNumber);
        this.command = command;
    }


    @Override
    public void onStart() {
        // 应用显示配置
        DisplayConfig.applyScaleAndOffset(command);
        if ("TOP_RIGHT_PROMPT".equals(this.command.request.layer)) {
            PromptController.getInstance().showTopRightPrompt(serialNumber, command);
        } else {
            PromptController.getInstance().showPlayPrompt(serialNumber, command);
        }
    }

    @Override
    public void onStop() {
        if ("TOP_RIGHT_PROMPT".equals(this.command.request.layer)) {
            PromptController.getInstance().clearTopRightPrompt(serialNumber);
        } else {
            PromptController.getInstance().clearPlayPrompt(serialNumber);
        }
    }
}
