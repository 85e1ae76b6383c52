/*
 * Maps photo MV command names to PhotoMVPresenter calls. doCommand silently ignores a null
 * command, a null name and any unknown name. SETPATH and START cast the command to StringCommand
 * and PhotoMVCommand, so those names must arrive with those types. onUnbind stops playback through
 * the same presenter call as PHOTO_MV_STOP.
 */
package com.pelmezo.ktv.tvdisplay.manager.component;

import com.pelmezo.ktv.tvcomponent.component.photomv.presenter.PhotoMVPresenter;
import com.pelmezo.ktv.tvcomponent.component.photomv.view.IPhotoMVView;
import com.pelmezo.ktv.tvdisplay.manager.TVDisplayManagerFactory;
import com.pelmezo.ktv.tvinterface.entity.command.BaseCommandInfo;
import com.pelmezo.ktv.tvinterface.entity.command.PhotoMVCommand;
import com.pelmezo.ktv.tvinterface.entity.command.StringCommand;

import javax.inject.Inject;

/***
 * 照片电影管理类
 */
public class PhotoMVManager extends SingleLayerManager<IPhotoMVView, PhotoMVPresenter>{
    @Inject
    public PhotoMVManager(TVDisplayManagerFactory tvDisplayManager, PhotoMVPresenter presenter){
        super(tvDisplayManager, presenter,"PHOTO_MV_STAGE");
    }

    @Override
    public void init() {
    }

    @Override
    public void doCommand(BaseCommandInfo commandInfo) {
        // Unlike the other managers, this check lets an empty name through; it simply matches no
        // case and nothing is logged.
        if(commandInfo!=null && commandInfo.command!=null){
            switch (commandInfo.command){
                case "PHOTO_MV_SETPATH":
                    getPresenter().setResPath(((StringCommand)commandInfo).s);
                    break;
                case "PHOTO_MV_START":
                    getPresenter().startPhotoMV((PhotoMVCommand) commandInfo);
                    break;
                case "PHOTO_MV_STOP":
                    getPresenter().stopPhotoMV();
                    break;
                case "PHOTO_MV_PAUSE":
                    getPresenter().pausePhotoMV();
                    break;
                case "PHOTO_MV_RESUME":
                    getPresenter().resumePhotoMV();
                    break;
            }
        }
    }

    @Override
    public void onUnbind() {
        getPresenter().stopPhotoMV();
    }
}
