/*
 * View contract the presenter drives: show an inform command, initialise with two ints, and set
 * height, width and gravity.
 */
package com.pelmezo.ktv.tvcomponent.component.inform.view;

import com.pelmezo.ktv.tvcomponent.view.IMVPView;
import com.pelmezo.ktv.tvinterface.entity.command.InformCommand;

public interface IInformView extends IMVPView{
  void informing(InformCommand command);
  void init(int i, int j);
  void setLayoutParam(int height, int width, int gravity);
}
