/*
 * View contract: show a ListViewBean graphic or hide the current one.
 */
package com.pelmezo.ktv.tvcomponent.component.animator;

import com.pelmezo.ktv.tvcomponent.model.ListViewBean;

public interface IAnimatorListView {
    void showGraphic(ListViewBean listViewBeans);
    void hideGraphic();
}
