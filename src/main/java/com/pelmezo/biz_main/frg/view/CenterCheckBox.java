/*
 * Check box version of the same centring. On each draw it measures the text and aligns to the side
 * holding a left or right compound drawable. It then translates the canvas by half the leftover
 * width so that drawable and text sit centred together. Without such a drawable, the text is
 * centred by gravity.
 */
package com.pelmezo.biz_main.frg.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.CheckBox;

@SuppressLint("AppCompatCustomView")
public class CenterCheckBox extends CheckBox {

	public CenterCheckBox(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	@Override
	public void onDraw(Canvas canvas) {
		Drawable[] drawables = getCompoundDrawables();
		if (drawables != null) {
			// Slot 0 is the left drawable and slot 2 the right one. Top and bottom slots are
			// ignored.
			Drawable drawableLeft = drawables[0];
			Drawable drawableRight = drawables[2];

			//通过画笔测量文字部分的宽度
			float textWidth = getPaint().measureText(getText().toString());

			if (drawableLeft != null) {
				//修改CheckBox的文字对齐为左对齐
				setGravity(Gravity.START | Gravity.CENTER_VERTICAL);

				//计算左drawable、drawablePadding和文字的总宽度
				float drawableWidth = getCompoundDrawablePadding() + textWidth + drawableLeft.getIntrinsicWidth();

				//有剩余宽度时绘制右移 (宽度 - 内容总宽度 - paddingleft - paddingright) / 2，使内容居中
				if (getWidth() - drawableWidth > 0) {
					// Example: width 200, no padding, text 60, drawable padding 4 and drawable 24
					// give content 88, so the canvas moves (200 - 88) / 2 = 56 px right.
					canvas.translate((getWidth() - drawableWidth - getPaddingRight() - getPaddingLeft()) / 2, 0);
				}
			}

			// Runs after the left block, so with both drawables set END gravity is the one left in
			// force.
			if (drawableRight != null) {
				//修改CheckBox的文字对齐居右
				setGravity(Gravity.END | Gravity.CENTER_VERTICAL);

				//计算右drawable、drawablePadding和文字的总宽度
				float drawableWidth = textWidth + getCompoundDrawablePadding() + drawableRight.getIntrinsicWidth();

				//有剩余宽度时绘制左移 (宽度 - 内容总宽度 - paddingleft - paddingright) / 2，使内容居中
				if (getWidth() - drawableWidth > 0) {
					canvas.translate(-(getWidth() - drawableWidth - getPaddingRight() - getPaddingLeft()) / 2, 0);
				}
			}

			if (drawableRight == null && drawableLeft == null) {
				setGravity(Gravity.CENTER);
			}
		}
		// Drawing happens on the translated canvas, so drawable and text move as one block.
		super.onDraw(canvas);
	}
}
