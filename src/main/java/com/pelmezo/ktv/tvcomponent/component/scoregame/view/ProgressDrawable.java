/*
 * Draws a three-piece horizontal bar whose middle piece grows with the drawable level, with the
 * left and right pieces keeping their intrinsic widths on either side.
 */
package com.pelmezo.ktv.tvcomponent.component.scoregame.view;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

public class ProgressDrawable extends Drawable {

    public Rect leftRect = new Rect();
    public Rect middleRect = new Rect();
    public Rect rightRect = new Rect();
    public Drawable leftDrawable;
    public Drawable middleDrawable;
    public Drawable rightDrawable;
    public int leftHeight;
    public int middleHeight;
    public int rightHeight;

    public ProgressDrawable(Drawable left, Drawable middle, Drawable right, int x, int y) {
        leftDrawable = left;
        middleDrawable = middle;
        rightDrawable = right;
        // Each rect starts at x and spans the intrinsic width; top is y + 3 and bottom y + 2 +
        // intrinsic height, so a 10 by 20 piece at (0, 0) gets (0, 3, 10, 22).
        leftRect.set(x, y + 3, left.getIntrinsicWidth() + x, left.getIntrinsicHeight() + y + 2);
        middleRect.set(x, y + 3, middle.getIntrinsicWidth() + x, middle.getIntrinsicHeight() + y + 2);
        rightRect.set(x, y + 3, right.getIntrinsicWidth() + x, right.getIntrinsicHeight() + y + 2);
    }

    @Override
    public void draw(Canvas canvas) {
        final Rect bounds = getBounds();
        final int level = getLevel();

        leftDrawable.setBounds(leftRect);
        leftDrawable.draw(canvas);
        // offsetTo keeps the old width, but the next line replaces right anyway; only the left
        // edge and top matter here.
        middleRect.offsetTo(leftRect.right, middleRect.top);
        // Middle part stretches with the level (0..10000) across the bounds width
        middleRect.right = middleRect.left + (bounds.width() * level / 10000);
        // For bounds 400 wide at level 5000 the middle piece is 200 pixels wide; at level 0 it has
        // no width and the right piece sits against the left one.
        middleDrawable.setBounds(middleRect);
        middleDrawable.draw(canvas);
        rightRect.offsetTo(middleRect.right, middleRect.top);
        rightDrawable.setBounds(rightRect);
        rightDrawable.draw(canvas);
    }

    @Override
    public boolean onLevelChange(int level) {
        // Redraw is requested so draw picks up the new level.
        invalidateSelf();
        return super.onLevelChange(level);
    }

    @Override
    public void setAlpha(int alpha) {

    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {

    }

    @Override
    public int getOpacity() {
        return PixelFormat.OPAQUE;
    }
}
