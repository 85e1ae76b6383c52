/*
 * Radio button that keeps a left or right compound drawable next to its text and centres the pair
 * within the view. onDraw measures the text and aligns the content to the drawable's side. It then
 * shifts the canvas by half the spare width before the normal drawing runs. With no side drawable,
 * the text is simply centred by gravity.
 */
package com.pelmezo.biz_main.frg.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.Gravity;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRadioButton;

public class CenterAppCompatRadioButton extends AppCompatRadioButton {

	public CenterAppCompatRadioButton(Context context, @Nullable AttributeSet attrs) {
		super(context, attrs);
	}

	@Override
	public void onDraw(Canvas canvas) {
		// Index 0 is the left drawable and index 2 the right one. Top and bottom drawables are not
		// considered.
		Drawable[] drawables = getCompoundDrawables();
		if (drawables != null) {
			Drawable drawableLeft = drawables[0];
			Drawable drawableRight = drawables[2];

			//通过画笔测量文字部分的宽度
			float textWidth = getPaint().measureText(getText().toString());

			if (drawableLeft != null) {
				//修改RadioButton的文字对齐为左对齐
				setGravity(Gravity.START | Gravity.CENTER_VERTICAL);

				//计算左drawable、drawablePadding和文字的总宽度
				float drawableWidth = getCompoundDrawablePadding() + textWidth + drawableLeft.getIntrinsicWidth();

				//有剩余宽度时绘制右移 (宽度 - 内容总宽度 - paddingleft - paddingright) / 2，使内容居中
				if (getWidth() - drawableWidth > 0) {
					// Example: width 300, paddings of 10 each, text 100, drawable padding 8 and
					// drawable 40 give content 148. The shift is then (300 - 148 - 20) / 2 = 66 px
					// to the right.
					canvas.translate((getWidth() - drawableWidth - getPaddingRight() - getPaddingLeft()) / 2, 0);
				}
			}

			// If both drawables are set, this block runs after the left one, so END gravity
			// remains in force and both translations apply.
			if (drawableRight != null) {
				//修改RadioButton的文字对齐居右
				setGravity(Gravity.END | Gravity.CENTER_VERTICAL);

				//计算右drawable、drawablePadding和文字的总宽度
				float drawableWidth = textWidth + getCompoundDrawablePadding() + drawableRight.getIntrinsicWidth();

				//有剩余宽度时绘制左移 (宽度 - 内容总宽度 - paddingleft - paddingright) / 2，使内容居中
				if (getWidth() - drawableWidth > 0) {
					// The negative shift mirrors the left case and pulls right-aligned content
					// back towards the centre.
					canvas.translate(-(getWidth() - drawableWidth - getPaddingRight() - getPaddingLeft()) / 2, 0);
				}
			}

			if (drawableRight == null && drawableLeft == null) {
				// Text only: plain centring with no canvas shift.
				setGravity(Gravity.CENTER);
			}
		}
		super.onDraw(canvas);
	}
}
