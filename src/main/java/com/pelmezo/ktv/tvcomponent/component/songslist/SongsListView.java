/*
 * Custom View that paints the song list through a SongListPainter and slides itself horizontally
 * to close or open. showSongList stores the command pushed by the presenter and requests a redraw;
 * onDraw hands that command to the painter. Close, open and hide are posted to the UI thread.
 * isClose keeps repeated close or open calls from animating twice. The slide distance is the
 * command's move value, or 256 px when there is no command or move is zero.
 */
package com.pelmezo.ktv.tvcomponent.component.songslist;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.TranslateAnimation;

import androidx.annotation.Nullable;

import com.pelmezo.android.stb.tvutil.log.BaseLogger;
import com.pelmezo.ktv.basecleanarch.presentation.presenter.Presenter;
import com.pelmezo.ktv.tvcomponent.component.songslist.persenter.SongListPresenter;
import com.pelmezo.ktv.tvinterface.entity.command.SongListCommand;

public class SongsListView extends View implements ISongListView {
    public Context mContext;
    public SongListPainter mSongListPainter;
    public SongListCommand mSongListModel;
    /**
     * Set by the posted close and open runnables and by setCloseStatus.
     */
    public boolean isClose = false;
    public SongsListView(Context context) {
        super(context);
        init(context);
    }

    public SongsListView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public SongsListView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context){
        this.mContext = context;
        mSongListPainter = new SongListPainter();

    }

    public SongListPresenter presenter;

    @Override
    public void setPresenter(Presenter presenter) {
        // The presenter must be a SongListPresenter; the view registers itself back with it.
        this.presenter = (SongListPresenter) presenter;
        this.presenter.setView(this);
    }

    @Override
    public void showSongList(SongListCommand songListModel) {
        // songListModel must be non-null because toString is called on it.
        BaseLogger.debug("showSongList"+songListModel.toString());
        this.mSongListModel = songListModel;
        postInvalidateOnAnimation();
    }

    @Override
    public void closeSonglist(SongListCommand songListModel) {
        BaseLogger.debug("closeSonglist" );
        post(new Runnable() {
            @Override
            public void run() {
                if(!isClose)
                {   if(null==mSongListModel){
                    closeList(songListModel);
                  }else{
                    closeList(mSongListModel);

                }
                }
                // Set even when the list was already closed, so the flag ends true either way.
                isClose = true;
            }
        });


    }
    private void closeList(SongListCommand songListModel){
        // For example, move 0 gives a 256 px slide left, and move 300 gives 300 px.
        if(null==songListModel||0==songListModel.move){
            closeSonglistAni(256);
        }else{
            closeSonglistAni(songListModel.move);
        }
    }

    @Override
    public void openSonglist() {
        BaseLogger.debug("openSonglist" );
        post(new Runnable() {
            @Override
            public void run() {
                // Slides only when closed; the flag ends false after every open call.
                if(isClose){
                    if(null==mSongListModel||0==mSongListModel.move){
                        openSonglistAni(256);
                    }else{
                        openSonglistAni(mSongListModel.move);
                    }
                    isClose = false;
                }
                isClose = false;
            }
        });
    }

    /**
     * 隐藏点歌列表
     */
    @Override
    public void hideSonglist() {

        BaseLogger.debug("hideSonglist" );
        post(new Runnable() {
            @Override
            public void run() {
              // Clears, in place, the list of the command received in showSongList. The painter
              // then draws nothing until a new command replaces it.
              if(null!= mSongListModel&&null!=(mSongListModel.list)){
                  mSongListModel.list.clear();
              }
                postInvalidateOnAnimation();

            }
        });
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if(null != mSongListModel) {
            mSongListPainter.draw(canvas, mSongListModel);
            BaseLogger.debug("onDraw");
        }
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

    }

    @Override
    public void setCloseStatus(boolean isClose) {
        this.isClose = isClose;
    }
    private void closeSonglistAni(int pix){
        // Slides from the current spot to pix to the left over one second. setFillAfter keeps the
        // view drawn at the end position, but the layout bounds do not move.
        TranslateAnimation mShowAction = new TranslateAnimation(
                0.0f ,  -pix ,0.0f , 0.0f ) ;
        mShowAction.setDuration(1000);
        mShowAction.setFillAfter(true);
        startAnimation(mShowAction);
    }
    private void openSonglistAni(int pix){
        // The view is made visible before sliding in from pix to the left back to its place.
        setVisibility(VISIBLE);
        TranslateAnimation mShowAction = new TranslateAnimation(
                -pix ,  0 ,0.0f , 0.0f ) ;
        mShowAction.setDuration(1000);
        mShowAction.setFillAfter(true);
        startAnimation(mShowAction);
    }
}
