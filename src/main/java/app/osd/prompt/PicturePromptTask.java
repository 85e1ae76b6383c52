/*
 * Prompt task that shows one of several pictures plus a caption. setPrompt picks the picture
 * index, the text and the layer. The command is drawn at once if the task is running; otherwise
 * onStart draws the saved choice. Drawing always goes through PromptController's top-right channel
 * under this task's serial, while onStop clears the channel named by layer.
 */
package app.osd.prompt;

import com.pelmezo.ktv.tvinterface.entity.command.GeneralDrawCommand;

import android.graphics.Color;

import h.j.r.tvprovider.DisplayConfig;

/**
 * 图层提示 -- 图片加文字的提示
 */
public class PicturePromptTask extends LayerTask {


    //图片路径
    public final String[] picturePaths;
    //图片数量
    public final int pictureCount;

    /**
     * -1 marks that setPrompt has not been called yet, so onStart draws nothing.
     */
    public int index = -1;

    public String text;

    public String layer = "TOP_RIGHT_PROMPT";

    public PicturePromptTask(int slot, String[] picturePaths) {
        super(slot);
        this.picturePaths = picturePaths;
        // A null array gives a count of 0, which makes setPrompt reject every index.
        this.pictureCount = picturePaths == null ? 0 : picturePaths.length;
    }

    /**
     * KTV 控制画意图组装（绘制图片、绘制文字）
     */
    public static GeneralDrawCommand buildPromptCommand(String picturePath, String txt, String l) {
        // Picture and text positions are fixed. The section is SECTION_PLAY_PROMPT, the same one
        // PromptController's hide commands target, so one clear removes both.
        return DisplayConfig.buildDrawCommand(l).show()
                .newSection("SECTION_PLAY_PROMPT")
                .addPicture(1060, 30, 0, 0, picturePath)
                .addText(1124, 25, 100, 60, 20, Color.WHITE, android.graphics.Color.TRANSPARENT, false, true, txt)
                .build();
    }

    @Override
    public void onStart() {
        synchronized (this) {
            // Holds the same lock as setPrompt, so index and text cannot change between the check
            // and the draw.
            if (index >= 0 && index < pictureCount && text != null) {
                showPrompt(index, text, layer);
            }
        }
    }

    @Override
    public void onStop() {

        if ("TOP_RIGHT_PROMPT".equals(layer)) {
            PromptController.getInstance().clearTopRightPrompt(serialNumber);
        } else {
            PromptController.getInstance().clearPlayPrompt(serialNumber);
        }
    }

    public synchronized void setPrompt(int index, String text, String layer) {

        // An out-of-range index leaves the previous choice untouched; with 3 paths, index 3 is
        // ignored.
        if (index < 0 || index >= pictureCount) {
            return;
        }

        this.index = index;
        this.text = text;
        this.layer = layer;
        if (this.running) {
            showPrompt(index, text, layer);
        }
    }

    public final void showPrompt(int index, String text, String layer) {

        // Callers keep index in range; setPrompt and onStart both check it first.
        GeneralDrawCommand command = buildPromptCommand(this.picturePaths[index], text, layer);
        PromptController.getInstance().showTopRightPrompt(this.serialNumber, command);
    }
}
