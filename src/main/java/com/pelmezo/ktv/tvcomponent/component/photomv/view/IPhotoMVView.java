/*
 * Contract the photo MV presenter drives: set the scene, start or stop drawing, and reposition or
 * scale the output.
 */
package com.pelmezo.ktv.tvcomponent.component.photomv.view;

import com.pelmezo.ktv.tvcomponent.component.photomv.control.Scene;
import com.pelmezo.ktv.tvcomponent.view.IMVPView;

public interface IPhotoMVView extends IMVPView {

    void setScene(Scene scene);

    void start();
    void stop();

    void resetSize(int offsetX, int offsetY, float scaleRatio);
}
