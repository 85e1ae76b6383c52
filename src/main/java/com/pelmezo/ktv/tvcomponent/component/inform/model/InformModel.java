/*
 * Holds one entrance banner and moves it across a canvas in three timed steps. start() builds the
 * bitmap lazily if none was set, then runs the enter animation, which slides mX from startX toward
 * the centre. When it arrives, a Handler waits 800 ms and starts the exit animation toward endX.
 * The owning view calls draw() every frame at (mX, mY) and polls isFinish() to drop the model once
 * mX has reached endX. context, avator, nickname, startX and endX must be set before start(),
 * because build() and the enter animation read them.
 */
package com.pelmezo.ktv.tvcomponent.component.inform.model;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.NinePatch;
import android.graphics.Paint;
import android.graphics.Rect;
import android.os.Handler;
import android.util.Log;
import android.view.animation.AccelerateInterpolator;

import com.pelmezo.android.stb.tvutil.image.ImageUtil;
import com.pelmezo.android.stb.tvutil.ui.DensityUtil;
import com.pelmezo.ktv.tvcomponent.R;

/**
 * 进场播放model
 */
public class InformModel {

	public static final String TAG = "InformModel";

	public Context context;

	public String avator;

	public String nickname;

	public Paint mPaint;

	public Bitmap mBitmap;

	/**
	 * Left edge the enter animation starts from; the owning view sets it to its measured width.
	 */
	public int startX;
	
	public int startY;
	
	/**
	 * Line slot chosen by the owning view; it is used there to compute mY.
	 */
	public int index;

	public int mX;

	public int mY;

	public int mWidth;

	/**
	 * Target of the exit animation; isFinish() is true once mX is at or below it.
	 */
	public int endX;
	
	public int toX;
	
	public int toY;
	
	/**
	 * Pixel gap put before, between and after the three parts of the banner.
	 */
	public int padding = 20;
	
	public ValueAnimator exitAnimator;
	
	public ValueAnimator enterAnim;
	
	public ValueAnimator showingAnimator;

	public boolean isStart;
	
	public InformModel() {
		mPaint = new Paint();
	}

	public void draw(Canvas canvas) {
		if (mBitmap == null || mBitmap.isRecycled()) {
			return;
		}
		canvas.drawBitmap(mBitmap, mX, mY, mPaint);
	}

	/**
	 * A null mBitmap makes build() run, so context must be set first; mWidth must be read before
	 * startEnterAnim, which uses it to centre the banner.
	 */
	public void start() {
		if (mBitmap == null) {
			mBitmap = build();
		}
		this.mWidth = mBitmap.getWidth();
		this.isStart = true;
		startEnterAnim();
	}
	
	/**
	 * Lays out, from left to right, the text "欢迎", the avatar and the nickname on the inform_bg
	 * nine-patch, which is stretched to their total width plus four paddings.
	 */
	private Bitmap build() {
		Bitmap src = BitmapFactory.decodeResource(context.getResources(), R.drawable.inform_bg);

		Paint paint = new Paint();
		paint.setAntiAlias(true);
		paint.setColor(Color.WHITE);
		paint.setTextSize(DensityUtil.sp2px(22));

		Rect welcomeTag = new Rect();

		String mWelcomeTah = "欢迎";
		paint.getTextBounds(mWelcomeTah, 0, mWelcomeTah.length(), welcomeTag);

		Bitmap avatar = BitmapFactory.decodeFile(avator);
		// Appends to the field itself, so this is safe only because start() calls build() just
		// while mBitmap is null.
		nickname = nickname + " 进场!";
		Rect nickNameTag = new Rect();
		paint.getTextBounds(nickname, 0, nickname.length(), nickNameTag);

		Bitmap dest = ImageUtil.radiusBitmap(avatar, DensityUtil.sp2px(src.getHeight() - 2));

		final int width = padding + welcomeTag.width() + padding + dest.getWidth() + padding +
				nickNameTag.width() + padding;

		Bitmap output = Bitmap.createBitmap(width, src.getHeight(), Bitmap.Config.ARGB_8888);
		Rect rect = new Rect(0, 0, width, src.getHeight());

		NinePatch patch = new NinePatch(src, src.getNinePatchChunk(), null);
		Canvas canvas = new Canvas(output);
		patch.draw(canvas, rect);

		Paint.FontMetrics metrics = paint.getFontMetrics();
		int x = padding;
		int y = (int) ((Math.abs(metrics.ascent) - metrics.descent) / 2);

		// Moves the baseline so the text is centred vertically: with top -30 and bottom 8 the
		// offset is 38/2 - 8 = 11, so on a 60 px background textY = 30 + 11 = 41.
		float offest = (metrics.bottom - metrics.top) / 2 - metrics.bottom;
		float textY = src.getHeight() / 2 + offest;
		Log.d(TAG, "welcome x->"+x+" textY->"+y);
		canvas.drawText(mWelcomeTah, x, textY, paint);

		Log.d(TAG, "avatar x->"+x+" textY->"+y);
		x = x + welcomeTag.width() + padding;
		// The avatar is centred vertically by taking half its height from half the banner height.
		canvas.drawBitmap(dest, x, output.getHeight() /2 - dest.getHeight() /2, null);

		x = x  + padding + dest.getWidth();

		Log.d(TAG, "nickName x->"+x+" textY->"+y);
		canvas.drawText(nickname, x, textY, paint);
		return output;
	}

	public boolean isFinish() {
		return mX <= endX;
	}

	private void startEnterAnim() {
		int startX = this.startX;
		// Aims the left edge so the banner sits centred between startX and endX: with startX 720,
		// endX -1 and mWidth 300, to = 721/2 - 150 = 210.
		final int to = Math.abs(endX - startX) / 2 - mWidth / 2;
		this.enterAnim  = ValueAnimator.ofInt(startX, to);
		enterAnim.setInterpolator(new AccelerateInterpolator());
		enterAnim.setDuration(300);
		enterAnim.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
			@Override
			public void onAnimationUpdate(ValueAnimator animation) {
				mX = (int) animation.getAnimatedValue();
				// The animator counts down, so mX reaches to only on its final value; that
				// triggers the pause before the exit.
				if(mX <= to) {
					startShowingAnim();
				}
			}
		});
		
		enterAnim.start();
		
	}
	
	private void startShowingAnim() {
		// The Handler binds to the looper of the thread running this update callback, so the 800
		// ms pause and the exit run there too.
		new Handler().postDelayed(new Runnable() {
			
			@Override
			public void run() {
				startExitAnim();
			}
		}, 800);
	}
	
	private void startExitAnim() {
		exitAnimator = ValueAnimator.ofInt(mX, endX);
		exitAnimator.setDuration(300);
		exitAnimator.setInterpolator(new AccelerateInterpolator());
		exitAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
			
			@Override
			public void onAnimationUpdate(ValueAnimator animation) {
				mX = (int) animation.getAnimatedValue();
			}
		});
		exitAnimator.start();
	}
}
