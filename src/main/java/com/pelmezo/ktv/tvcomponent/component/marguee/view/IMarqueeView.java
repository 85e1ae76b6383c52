/*
 * Declares what a marquee view offers its presenter: showing text from a string or a command,
 * clearing, toggling visibility, repositioning and resizing, and registering an end-of-scroll
 * callback.
 */
package com.pelmezo.ktv.tvcomponent.component.marguee.view;

import com.pelmezo.ktv.tvcomponent.view.IMVPView;
import com.pelmezo.ktv.tvinterface.entity.ICommonDrawCallback;
import com.pelmezo.ktv.tvinterface.entity.command.MarqueeParamCommand;

public interface IMarqueeView extends IMVPView {
    void setMarqueeVisible(boolean isVisible);
    void clearMarquee();
    void resetMarqueeLayout(int x,int y,int width, int height, int position,int textSize);
    void setMarqueeCallBack(ICommonDrawCallback callback);
    void showMarquee(String content);
    void showMarquee(MarqueeParamCommand command);
}
