/*
 * Contract for a sidebar entry: bind data, paint at an offset returning the height used, measure,
 * and release resources.
 */
package com.pelmezo.ktv.tvcomponent.component.sidebar.view.itemview;

import android.graphics.Canvas;

public interface IItemView<T> {

    void setData(T dataBean);

    T getData();

    int draw(Canvas canvas, int offsetLeft, int offsetTop);
    int getItemHeight(Canvas canvas, int item_width, int offsetTop);
    void release();
}
