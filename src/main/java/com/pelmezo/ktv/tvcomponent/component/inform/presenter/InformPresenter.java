/*
 * Passes inform commands on to the attached view, casting each one to InformCommand first.
 */
package com.pelmezo.ktv.tvcomponent.component.inform.presenter;

import com.pelmezo.ktv.tvcomponent.component.inform.view.IInformView;
import com.pelmezo.ktv.tvcomponent.presenter.BaseIdPresenter;
import com.pelmezo.ktv.tvinterface.entity.command.BaseCommandInfo;
import com.pelmezo.ktv.tvinterface.entity.command.InformCommand;

import javax.inject.Inject;

public class InformPresenter extends BaseIdPresenter<IInformView> {
  @Inject
  public InformPresenter() {
  }

  public void showInform(BaseCommandInfo command){
    // The view comes from BaseIdPresenter and is null until setView; commands that arrive before
    // then are dropped.
    if(view != null){
      view.informing((InformCommand)command);
    }
  }

  @Override
  public void setView(IInformView view) {
    super.setView(view);
  }

  public void stopInform(){

  }
}
