/*
 * Contract the prompt presenter drives: set the canvas offset and scale, show or hide named
 * graphics, and read the active names.
 */
package com.pelmezo.ktv.tvcomponent.component.prompt.view;

import com.pelmezo.ktv.tvcomponent.model.DrawListBean;
import com.pelmezo.ktv.tvcomponent.view.IMVPView;

import java.util.List;

public interface IPromptView extends IMVPView {
    void setScaleOffset(int xOffset, int yOffset, float scale);
    void showGraphic(DrawListBean bean);
    void hideGraphic(String name);
    List<String> getDrawList();
}
