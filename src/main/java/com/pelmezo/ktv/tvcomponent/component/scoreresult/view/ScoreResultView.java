/*
 * Android view that draws a song's score result: artist and title, score, up to three
 * achievements, remark, sponsor and a next-song hint. The right side takes one of three modes: a
 * full-screen image, a sidebar with header and footer text, or a default background with an
 * optional QR code. Show and hide calls are posted to a main-looper Handler and applied there in
 * the order sent, so callers on any thread never touch the widgets directly. Child views are
 * looked up once after inflation, and the presenter is linked through setPresenter.
 */
package com.pelmezo.ktv.tvcomponent.component.scoreresult.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.pelmezo.android.stb.tvutil.string.StringUtil;
import com.pelmezo.android.stb.tvutil.zxing.QRCodeEncoder;
import com.pelmezo.ktv.basecleanarch.presentation.presenter.Presenter;
import com.pelmezo.ktv.thunderjni.thunderapi.TDBitmapHelper;
import com.pelmezo.ktv.tvcomponent.R;
import com.pelmezo.ktv.tvcomponent.component.scoreresult.presenter.ScoreResultPresenter;
import com.pelmezo.ktv.tvinterface.entity.command.ScoreResultCommand;

import com.google.zxing.WriterException;

public class ScoreResultView extends FrameLayout implements IScoreResultView, Handler.Callback {
    public static final String TAG = "ScoreResultView";

    public ScoreResultPresenter mPresenter;
    /**
     * Bound to the main looper with this view as callback, so handleMessage runs on the UI thread
     * whichever thread calls showScoreResultView or hideScoreResultView.
     */
    public final Handler uiHandler = new Handler(Looper.getMainLooper(), this);
    /**
     * MSG_SHOW carries the ScoreResultCommand in obj; MSG_HIDE carries nothing.
     */
    public static final int MSG_SHOW = 1, MSG_HIDE = 2;


    public ScoreResultView(Context context) {
        super(context);
    }

    public ScoreResultView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public ScoreResultView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * These widget fields are assigned in findViews and stay null until inflation has finished.
     */
    public TextView mTvArtist;
    public TextView mTvSongTitle;
    public TextView mTvScore;
    public TextView mTvAchievement1;
    public TextView mTvAchievement2;
    public TextView mTvAchievement3;
    public TextView mTvRemark;
    public TextView mTvSponsor;
    public TextView mTvNextSongTitle;
    public TextView mTvNextSongHintPrefix;

    public FrameLayout mContainer;
    public ImageView mImgFullScreen;
    public View mLayoutLeftShade;
    public View mGrpNextSongTitle;
    public View mViewNoNextSongHint;
    public View mGrpScore;

    public TextView mTvQrTitle;
    public ImageView mImgQrCode;
    public LinearLayout mLayoutRightQrCode;
    public TextView mTvHeader;
    public TextView mTvFooter;
    public View mLayoutRightVedio;

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();
        // The lookups need the inflated children, so they run here instead of in the constructors;
        // a view built in code without inflating its layout leaves every widget field null.
        findViews();
    }

    /**
     * Nested lookups search inside their parent, so each parent (container, left shade, score
     * group, next-song group, right panels) must be found before its children; a parent id missing
     * from the layout makes the next lookup throw NullPointerException.
     */
    private void findViews() {
        mContainer = findViewById(R.id.score_result_container);

        mImgFullScreen = findViewById(R.id.img_score_result_fullscreen);
        //left
        mLayoutLeftShade = mContainer.findViewById(R.id.score_result_left);
        mTvArtist = mLayoutLeftShade.findViewById(R.id.tv_artist);
        mTvSongTitle = mLayoutLeftShade.findViewById(R.id.tv_songName);
        mGrpScore = mLayoutLeftShade.findViewById(R.id.grp_score);
        mTvScore = mGrpScore.findViewById(R.id.tv_score);
        mTvAchievement1 = mLayoutLeftShade.findViewById(R.id.tv_achievement_1);
        mTvAchievement2 = mLayoutLeftShade.findViewById(R.id.tv_achievement_2);
        mTvAchievement3 = mLayoutLeftShade.findViewById(R.id.tv_achievement_3);
        mTvRemark = mLayoutLeftShade.findViewById(R.id.tv_score_ratings);
        mTvSponsor = mLayoutLeftShade.findViewById(R.id.tv_hinter);
        mTvNextSongHintPrefix = mLayoutLeftShade.findViewById(R.id.tv_score_result_hint_prefix);
        mViewNoNextSongHint = mLayoutLeftShade.findViewById(R.id.tv_no_next_song);
        mGrpNextSongTitle = mLayoutLeftShade.findViewById(R.id.grp_next_song);
        mTvNextSongTitle = mGrpNextSongTitle.findViewById(R.id.tv_next_song);
        //right
        mLayoutRightVedio = mContainer.findViewById(R.id.score_result_ad_right);
        mTvHeader = mLayoutRightVedio.findViewById(R.id.tv_score_header);
        mTvFooter = mLayoutRightVedio.findViewById(R.id.tv_score_footer);
        mLayoutRightQrCode = mContainer.findViewById(R.id.score_result_qr_code);
        mTvQrTitle = mLayoutRightQrCode.findViewById(R.id.tv_qr_hint);
        mImgQrCode = mLayoutRightQrCode.findViewById(R.id.im_qr_code);
    }


    @Override
    public void showScoreResultView(ScoreResultCommand command) {
        // Only queues the work; the command is read later, when the message runs on the main
        // thread.
        uiHandler.sendMessage(uiHandler.obtainMessage(MSG_SHOW, command));
    }

    @Override
    public void hideScoreResultView() {
        // Queued behind any pending show message, so a show followed at once by a hide ends
        // hidden.
        uiHandler.sendEmptyMessage(MSG_HIDE);
    }

    /**
     * Each branch resets what the other modes set, so a later command never keeps text or images
     * from an earlier one. The right side is chosen by srcType: 2 with an image path shows a
     * full-screen picture, 1 shows the header/footer panel, and anything else falls through to the
     * default background with an optional QR code.
     */
    private void doShowScoreResult(ScoreResultCommand command) {
        mContainer.setVisibility(VISIBLE);
        //歌曲信息
        mTvArtist.setText(command.artist);
        mTvSongTitle.setText(command.songTitle);
        //分数
        if (command.score < 0f) {
            mGrpScore.setVisibility(INVISIBLE);
        } else {
            mGrpScore.setVisibility(VISIBLE);
            mTvScore.setText(command.score + "");
        }
        // Cleared first so a shorter array, or a null one, does not leave entries from the
        // previous result; entries past the third are ignored, e.g. a two-element array fills
        // slots 1 and 2 and leaves slot 3 empty.
        mTvAchievement1.setText(null);
        mTvAchievement2.setText(null);
        mTvAchievement3.setText(null);
        String[] achievement = command.achievement;
        if (achievement != null) {
            if (achievement.length > 0) {
                mTvAchievement1.setText(achievement[0]);
            }
            if (achievement.length > 1) {
                mTvAchievement2.setText(achievement[1]);
            }
            if (achievement.length > 2) {
                mTvAchievement3.setText(achievement[2]);
            }
        }
        //评语
        mTvRemark.setText(command.remark);
        //赞助点歌
        mTvSponsor.setText(command.sponsor);
        //下一首
        if (StringUtil.isNotNull(command.nextSongTitle)) {
            // With a next song title, the title group and the "next" prefix string are shown;
            // otherwise the no-next-song hint replaces them and the title text is cleared.
            mViewNoNextSongHint.setVisibility(INVISIBLE);
            mGrpNextSongTitle.setVisibility(VISIBLE);
            mTvNextSongTitle.setText(command.nextSongTitle);
            mTvNextSongHintPrefix.setText(R.string.score_result_score_hint_next);
        } else {
            mGrpNextSongTitle.setVisibility(INVISIBLE);
            mTvNextSongTitle.setText(null);
            mViewNoNextSongHint.setVisibility(VISIBLE);
            mTvNextSongHintPrefix.setText(R.string.score_result_score_hint);
        }
        // srcType 2: full-screen image, srcType 1: sidebar with header/footer
        if (command.srcType == 2 && StringUtil.isNotNull(command.imgPath)) {
            // Full-screen image mode: the container background is dropped, the left side gets a
            // solid color, and both right panels are hidden.
            mContainer.setBackground(null);
            mLayoutLeftShade.setBackgroundColor(getResources().getColor(R.color.ui_score_result_left_bg));
            mImgFullScreen.setVisibility(VISIBLE);
            mLayoutRightVedio.setVisibility(INVISIBLE);
            mLayoutRightQrCode.setVisibility(INVISIBLE);
            // The bitmap is decoded on the main thread inside this message; a null result skips
            // the return, and the default layout below hides the image view again.
            Bitmap picBm = TDBitmapHelper.readBitmap(command.imgPath, true);
            if (picBm != null) {
                mImgFullScreen.setImageBitmap(picBm);
                return;
            }
        } else if (command.srcType == 1) {
            // Sidebar mode: the left side uses the sidebar drawable, the full-screen image is
            // hidden and released, and only the header and footer text fill the right panel.
            mContainer.setBackground(null);
            mLayoutLeftShade.setBackgroundResource(R.drawable.score_result_bg_sidebar);
            mImgFullScreen.setVisibility(INVISIBLE);
            mLayoutRightVedio.setVisibility(VISIBLE);
            mLayoutRightQrCode.setVisibility(INVISIBLE);
            mImgFullScreen.setImageDrawable(null);
            mTvHeader.setText(command.header);
            mTvFooter.setText(command.footer);
            return;
        }
        // Default mode, reached for any other srcType or for a srcType 2 command whose image is
        // missing or fails to load.
        mContainer.setBackgroundResource(R.drawable.score_result_bg_full);
        mImgFullScreen.setVisibility(INVISIBLE);
        mImgFullScreen.setImageDrawable(null);
        mLayoutLeftShade.setBackgroundColor(getResources().getColor(R.color.ui_score_result_left_bg));
        mLayoutRightVedio.setVisibility(INVISIBLE);
        mTvHeader.setText(null);
        mTvFooter.setText(null);
        // The QR panel appears only when StringUtil.isNotNull accepts command.qrcode.
        if (StringUtil.isNotNull(command.qrcode)) {
            mLayoutRightQrCode.setVisibility(VISIBLE);
            mTvQrTitle.setText(command.qrTitle);
            Bitmap qrBitmap = null;
            try {
                // Encoded as a 160 by 160 bitmap on the main thread; on WriterException the stack
                // trace is printed and the image view keeps its previous content, while the panel
                // and title are still shown.
                QRCodeEncoder encoder = new QRCodeEncoder(command.qrcode, 160, 160);
                qrBitmap = encoder.encodeAsBitmap();
            } catch (WriterException e) {
                e.printStackTrace();
            }
            if (qrBitmap != null) {
                mImgQrCode.setImageBitmap(qrBitmap);
            }
        } else {
            mLayoutRightQrCode.setVisibility(INVISIBLE);
            mImgQrCode.setImageDrawable(null);
            mTvQrTitle.setText(null);
        }
    }

    /**
     * Besides hiding, this releases the backgrounds and the full-screen image; the QR image and
     * texts stay until the next show overwrites them.
     */
    private void doHideScoreResult() {
        mContainer.setVisibility(INVISIBLE);
        mContainer.setBackground(null);
        mLayoutLeftShade.setBackground(null);
        mImgFullScreen.setImageDrawable(null);
    }

    @Override
    public boolean handleMessage(Message msg) {
        switch (msg.what) {
            case MSG_SHOW:
                doShowScoreResult((ScoreResultCommand) msg.obj);
                break;
            case MSG_HIDE:
                doHideScoreResult();
                break;
        }
        // Returning false lets Handler also pass the message to its own handleMessage; codes other
        // than the two above are ignored.
        return false;
    }

    @Override
    public void setPresenter(Presenter presenter) {
        // The cast throws ClassCastException for any other Presenter type; a null presenter is
        // accepted and is simply not linked back to this view.
        this.mPresenter = (ScoreResultPresenter) presenter;
        if (mPresenter != null) {
            mPresenter.setView(this);
        }
    }

}
