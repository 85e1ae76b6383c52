/*
 * Contract for the layered overlay view: set the ordered layer names, show or hide named sections
 * within a layer, and set offset and scale.
 */
package com.pelmezo.ktv.tvcomponent.component.common;

import com.pelmezo.ktv.tvcomponent.model.DrawListBean;
import com.pelmezo.ktv.tvcomponent.view.IMVPView;

import java.util.ArrayList;

public interface ICommonView extends IMVPView {
    void hideGraphic(String layer, String sectionFile);
    void setLayerList(ArrayList<String> layers);
    void setScaleOffset(int x, int y, float scale);
    void showGraphic(String layer, DrawListBean drawBean);
}
