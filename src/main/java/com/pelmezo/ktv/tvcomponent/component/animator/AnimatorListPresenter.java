/*
 * Presenter bound to an IAnimatorListView through BaseIdPresenter, holding a GetDrawData use case
 * supplied by constructor injection.
 */
package com.pelmezo.ktv.tvcomponent.component.animator;

import com.pelmezo.ktv.cleandomain.interactor.GetDrawData;
import com.pelmezo.ktv.tvcomponent.presenter.BaseIdPresenter;
import com.pelmezo.ktv.tvinterface.entity.draw.ListViewInfo;

import java.util.ArrayList;

import javax.inject.Inject;

public class AnimatorListPresenter extends BaseIdPresenter<IAnimatorListView> {
    public final GetDrawData useCase;

    /**
     * Injected through javax.inject. The argument is stored unchanged as useCase.
     */
    @Inject
    public AnimatorListPresenter(GetDrawData userCase) {
        this.useCase = userCase;
    }

    public static class DrawInfo{

    }

    public void show(ListViewInfo listViewInfo){
        listViewInfo = new ListViewInfo();
        listViewInfo.items = new ArrayList<>();
        listViewInfo.name = "userHead";

        listViewInfo.animation.repeatCount = -1;

    }
    public void add(ListViewInfo listViewInfo){

    }
}
