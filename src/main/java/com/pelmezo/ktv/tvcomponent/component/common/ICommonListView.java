/*
 * Contract for a view that shows list-style graphics: entries are added with animation info or
 * removed, the whole graphic is shown or hidden, and placement is set by offset and scale.
 */
package com.pelmezo.ktv.tvcomponent.component.common;

import com.pelmezo.ktv.tvcomponent.model.ListViewBean;
import com.pelmezo.ktv.tvcomponent.view.IMVPView;
import com.pelmezo.ktv.tvinterface.entity.draw.AnimationInfo;
import com.pelmezo.ktv.tvinterface.entity.draw.ListViewInfo;

public interface ICommonListView extends IMVPView {
    void addToList(ListViewBean listViewBean, AnimationInfo animationInfo);
    void removeList(ListViewInfo listViewInfo);
    void showGraphic(ListViewBean listViewBean, AnimationInfo animationInfo);
    void hideGraphic();
    void setScaleOffset(int x, int y, float scale);
}
