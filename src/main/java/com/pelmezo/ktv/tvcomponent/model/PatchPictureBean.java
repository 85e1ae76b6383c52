/*
 * Draws a picture assembled from bitmap patches found by key in a shared image map: mode v stacks
 * three patches top to bottom, h lays three left to right, and 9 lays nine as a 3x3 grid, with the
 * middle pieces stretched or tiled. collectBitmaps resolves the patches once and caches them;
 * draw, updateRect and getPadding all go through it and draw or report nothing while it fails. The
 * sizing steps grow or shrink the bound to fit the patches and write it back through setBound, so
 * drawing can change the stored bound.
 */
package com.pelmezo.ktv.tvcomponent.model;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;

import androidx.annotation.NonNull;

import com.pelmezo.ktv.tvinterface.entity.draw.PatchPictureInfo;
import com.pelmezo.ktv.tvinterface.entity.draw.Source;

import java.util.Map;

public class PatchPictureBean extends SimpleBoundedBean<PatchPictureInfo> implements IPaddingProvider {
    /**
     * Filled by collectBitmaps on its first fully successful lookup; once set, it is reused, and
     * later changes to info.patches or mBmpMap are not seen.
     */
    public Bitmap[] mCollectedBitmaps;
    public Map<String, ImageBean> mBmpMap;

    public PatchPictureBean(PatchPictureInfo info, Map<String, ImageBean> bmpMap) {
        super(info);
        mBmpMap = bmpMap;
    }

    private Bitmap[] collectBitmaps(@NonNull Source[] sources) {
        if (mCollectedBitmaps != null)
            return mCollectedBitmaps;

        int len = sources.length;
        Bitmap[] patches = new Bitmap[len];

        for (int i = 0; i < len; i++) {
            Source p = sources[i];
            // Any missing source, key, map entry or image returns null and leaves the cache empty,
            // so the next call tries again.
            if (p == null)
                return null;
            String key = p.getKey();
            if (key == null)
                return null;

            ImageBean imageBean = mBmpMap.get(key);
            if (imageBean == null)
                return null;

            // The stored image must be a Bitmap; any other type fails this cast.
            Bitmap bitmap = (Bitmap) imageBean.image;
            if (bitmap == null)
                return null;

            patches[i] = bitmap;
        }

        mCollectedBitmaps = patches;
        return mCollectedBitmaps;
    }

    private void computeH(Rect bound, Bitmap[] patches) {
        if (patches.length != 3)
            return;

        Bitmap bitmapLeft = patches[0];
        Bitmap bitmapCenter = patches[1];
        Bitmap bitmapRight = patches[2];

        int bitmapLeftW = bitmapLeft.getWidth();
        int bitmapLeftH = bitmapLeft.getHeight();
        int bitmapCenterH = bitmapCenter.getHeight();
        int bitmapRightW = bitmapRight.getWidth();
        int bitmapRightH = bitmapRight.getHeight();

        // Height always becomes the tallest patch, shrinking or growing the bound, while width
        // only grows to fit both end patches; e.g. ends 10 and 12 wide with patches up to 24 tall
        // turn a 15x30 bound into 22x24.
        int maxHeight = Math.max(Math.max(bitmapLeftH, bitmapCenterH), bitmapRightH);
        if (maxHeight != bound.height()) {
            bound.bottom = bound.top + maxHeight;
        }

        int sumWidth = bitmapLeftW + bitmapRightW;
        if (sumWidth > bound.width()) {
            bound.right = bound.left + sumWidth;
        }

        // The adjusted rect is written back into info, so later getBound calls see it.
        this.setBound(bound.left, bound.top, bound.width(), bound.height());
    }

    private void computeV(Rect bound, Bitmap[] patches) {
        if (patches.length != 3)
            return;

        Bitmap bitmapTop = patches[0];
        Bitmap bitmapCenter = patches[1];
        Bitmap bitmapBottom = patches[2];

        int bitmapTopW = bitmapTop.getWidth();
        int bitmapTopH = bitmapTop.getHeight();
        int bitmapCenterW = bitmapCenter.getWidth();
        int bitmapBottomW = bitmapBottom.getWidth();
        int bitmapBottomH = bitmapBottom.getHeight();

        // Mirrors computeH: width becomes the widest patch, and height grows only to fit the top
        // plus bottom patches.
        int maxWidth = Math.max(Math.max(bitmapTopW, bitmapCenterW), bitmapBottomW);
        if (maxWidth != bound.width()) {
            bound.right = bound.left + maxWidth;
        }

        int sumHeight = bitmapTopH + bitmapBottomH;
        if (sumHeight > bound.height()) {
            bound.bottom = bound.top + sumHeight;
        }

        this.setBound(bound.left, bound.top, bound.width(), bound.height());
    }

    private void draw9(Canvas canvas, final Rect boundedRect, Bitmap[] patches) {
        if (patches.length != 9)
            return;
        int lt_h, ct_h, rt_h, lb_h, cb_h, rb_h, h1, h2, h3, w1, w2;
        // Patches are read as a 3x3 grid in row order: 0-2 top row, 3-5 middle, 6-8 bottom.
        lt_h = patches[0].getHeight();
        ct_h = patches[1].getHeight();
        rt_h = patches[2].getHeight();
        lb_h = patches[6].getHeight();
        cb_h = patches[7].getHeight();
        rb_h = patches[8].getHeight();
        h1 = Math.max(Math.max(lt_h, ct_h), rt_h);
        h2 = Math.max(Math.max(lb_h, cb_h), rb_h);
        // h1 and h2 are the tallest pieces of the top and bottom rows, and h3 is their sum or the
        // bound height if larger; e.g. h1 10, h2 12 and bound height 40 give h3 40, putting the
        // bottom row at top+28 to top+40.
        h3 = h1 + h2;
        h3 = Math.max(h3, boundedRect.height());// 当下限设置时，无条件采用下限值

        // Total width is the wider of the top and bottom corner pairs, or the bound width if that
        // is larger.
        w1 = patches[0].getWidth() + patches[2].getWidth();
        w2 = patches[6].getWidth() + patches[8].getWidth();
        w2 = Math.max(w2, w1);
        w2 = Math.max(w2, boundedRect.width());// 当下限设置时，无条件采用下限值

        // the bounded rect itself is reused and modified while drawing
        Rect rect = boundedRect;
        int w = patches[3].getWidth();
        int w_r = patches[5].getWidth();

        rect.right = boundedRect.left + w2;
        rect.bottom = boundedRect.top + h1;
        Bitmap bitmap0 = patches[0];
        Bitmap bitmap1 = patches[1];
        Bitmap bitmap2 = patches[2];
        Bitmap[] patches_h = {bitmap0, bitmap1, bitmap2};
        // drawH may resize rect and calls setBound with it, so info ends up holding the last row
        // band drawn.
        drawH(canvas, rect, patches_h);
        rect.bottom = boundedRect.top + h3;
        rect.top = rect.bottom - h2;
        bitmap0 = patches[6];
        bitmap1 = patches[7];
        bitmap2 = patches[8];
        patches_h = new Bitmap[]{bitmap0, bitmap1, bitmap2};
        drawH(canvas, rect, patches_h);
        int bottom = rect.top;
        // The middle row is drawn only when space remains between the rows: edge patches 3 and 5
        // are filled vertically from h1 to the bottom row's top, then patch 4 fills the space
        // between them according to info.fillH.
        if (bottom > h1) {
            rect.right = w;
            int height = h1;
            Bitmap bmp_l = patches[3];
            fillV(canvas, bmp_l, rect, h1, bottom);

            rect.right = w2;
            rect.left = rect.right - w_r;
            fillV(canvas, patches[5], rect, height, bottom);

            int right = rect.left;
            if (right > w) {
                int w_c = patches[4].getWidth();
                rect.left = w;
                switch (info.fillH) {
                    case "stretch":
                        rect.right = right;
                        fillV(canvas, patches[4], rect, height, bottom);
                        break;
                    case "tile":
                        do {
                            rect.right = rect.left + w_c;
                            if (rect.right > right) {
                                rect.right = right;
                            }
                            fillV(canvas, patches[4], rect, height, bottom);
                            rect.left = rect.right;
                        } while (rect.right < right);
                        break;
                }
            }
        }
    }

    private void drawH(Canvas canvas, Rect boundedRect, Bitmap[] patches) {
        if (patches.length != 3)
            return;

        Bitmap bitmapLeft = patches[0];
        Bitmap bitmapCenter = patches[1];
        Bitmap bitmapRight = patches[2];

        int bitmapLeftW = bitmapLeft.getWidth();
        int bitmapLeftH = bitmapLeft.getHeight();
        int bitmapCenterH = bitmapCenter.getHeight();
        int bitmapRightW = bitmapRight.getWidth();
        int bitmapRightH = bitmapRight.getHeight();

        // Resizes the band as computeH does and stores it, then draws the left patch from x 0 and
        // the right patch ending offsetLeft before the band's right, and fills the center only if
        // a gap is left between them.
        int maxHeight = Math.max(Math.max(bitmapLeftH, bitmapCenterH), bitmapRightH);
        if (maxHeight != boundedRect.height()) {
            boundedRect.bottom = boundedRect.top + maxHeight;
        }

        int sumWidth = bitmapLeftW + bitmapRightW;
        if (sumWidth > boundedRect.width()) {
            boundedRect.right = boundedRect.left + sumWidth;
        }

        this.setBound(boundedRect.left, boundedRect.top, boundedRect.width(), boundedRect.height());

        Rect rectf = new Rect();
        rectf.top = boundedRect.top;
        rectf.bottom = boundedRect.bottom;

        rectf.left = 0;
        rectf.right = bitmapLeftW;
        canvas.drawBitmap(bitmapLeft, null, rectf,null);

        rectf.right = boundedRect.right - offsetLeft;
        rectf.left = rectf.right - bitmapRightW;

        canvas.drawBitmap(bitmapRight, null, rectf, null);

        int curLeft = rectf.left;

        if (curLeft > bitmapLeftW) {
            rectf.left = bitmapLeftW;

            fillH(canvas,bitmapCenter, rectf, curLeft);
        }
    }

    private void drawV(Canvas canvas, Rect bound, Bitmap[] patches) {
        if (patches.length != 3)
            return;

        Bitmap bitmapTop = patches[0];
        Bitmap bitmapCenter = patches[1];
        Bitmap bitmapBottom = patches[2];

        // Unlike the other modes, patch sizes are multiplied by scale before sizing and placing;
        // the top patch is drawn from y 0 and the bottom patch ends at the bound's bottom.
        int bitmapTopW = (int)(bitmapTop.getWidth() * scale);
        int bitmapTopH = (int)(bitmapTop.getHeight() * scale);
        int bitmapCenterW = (int)(bitmapCenter.getWidth() * scale);
        int bitmapBottomW = (int)(bitmapBottom.getWidth() * scale);
        int bitmapBottomH = (int)(bitmapBottom.getHeight() * scale);

        int maxWidth = Math.max(Math.max(bitmapTopW, bitmapCenterW), bitmapBottomW);
        if (maxWidth != bound.width()) {
            bound.right = bound.left + maxWidth;
        }

        int sumHeight = bitmapTopH + bitmapBottomH;
        if (sumHeight > bound.height()) {
            bound.bottom = bound.top + sumHeight;
        }

        this.setBound(bound.left, bound.top, bound.width(), bound.height());

        Rect rectf = new Rect();
        rectf.left = bound.left;
        rectf.right = bound.right;

        rectf.top = 0;
        rectf.bottom = bitmapTopH;

        canvas.drawBitmap(bitmapTop, null, rectf, null);

        rectf.bottom = bound.bottom;
        rectf.top = rectf.bottom - bitmapBottomH;

        canvas.drawBitmap(bitmapBottom, null, rectf, null);

        int curTop = rectf.top;

        // The center is filled only when a positive gap remains between the top and bottom
        // patches.
        if (curTop > bitmapTopH) {
           fillV(canvas, bitmapCenter, rectf, bitmapTopH, curTop);
        }
    }

    private void fillH(Canvas canvas, Bitmap bitmap, Rect rectf, int maxRight) {
        int w = bitmap.getWidth();
        // This switch reads info.fillV. stretch draws the bitmap once over the whole span; tile
        // steps by the bitmap width, e.g. width 30 from 10 to 95 draws 10-40, 40-70 and 70-95.
        // With a null source rect each draw scales the whole bitmap into its rect, so a clipped
        // last tile is squeezed, not cut. Any other value draws nothing.
        switch (info.fillV) {
            case "stretch":
                rectf.right = maxRight;
                canvas.drawBitmap(bitmap, null, rectf, null);
                break;
            case "tile":
                do {
                    rectf.right = rectf.left + w;
                    if (rectf.right > maxRight) {
                        rectf.right = maxRight;
                    }
                    canvas.drawBitmap(bitmap, null, rectf, null);
                    rectf.left = rectf.right;
                } while (rectf.right < maxRight);
                break;
        }
    }

    private void fillV(Canvas canvas, Bitmap bitmap, Rect rectf, int minTop, int maxBottom) {
        rectf.top = minTop;
        int h = bitmap.getHeight();
        // Follows the same stretch and tile rules as fillH, vertically from minTop to maxBottom;
        // the do-while always draws at least one tile.
        switch (info.fillV) {
            case "stretch":
                rectf.bottom = maxBottom;
                canvas.drawBitmap(bitmap, null, rectf, null);
                break;
            case "tile":
                do {
                    rectf.bottom = rectf.top + h;
                    if (rectf.bottom > maxBottom) {
                        rectf.bottom = maxBottom;
                    }
                    canvas.drawBitmap(bitmap, null, rectf, null);
                    rectf.top = rectf.bottom;
                } while (rectf.bottom < maxBottom);
                break;
        }
    }

    @Override
    public void draw(Canvas canvas) {
        Rect boundedRect = new Rect();
        // Nothing is drawn without info, while any patch is unresolved, or for a mode other than
        // v, h or 9; the draw routines modify boundedRect as they go.
        if (!this.getBound(boundedRect)) {
            return;
        }

        Bitmap[] patches = collectBitmaps(info.patches);
        if (patches == null) {
            return;
        }

        switch (info.mode) {
            case "v":
                drawV(canvas, boundedRect, patches);
                break;
            case "h":
                drawH(canvas, boundedRect, patches);
                break;
            case "9":
                draw9(canvas, boundedRect, patches);
                break;
        }
    }

    @Override
    public boolean getPadding(Rect result) {
        Bitmap[] patches = collectBitmaps(info.patches);
        if (patches == null) {
            return false;
        }

        // Only mode v reports padding: the unscaled heights of the top and bottom patches, with no
        // side padding. Other modes return false and leave result unchanged.
        switch (info.mode) {
            case "v":
                result.left = result.right = 0;
                result.top = patches[0].getHeight();
                result.bottom = patches[2].getHeight();
                return true;
        }

        return false;
    }

    @Override
    public Rect updateRect() {
        Rect result = new Rect();
        // Without info an empty rect is returned; with unresolved patches, mode 9 or any unknown
        // mode, the stored bound comes back unchanged, and only v and h recompute and store it.
        if (!this.getBound(result)) {
            return result;
        }

        Bitmap[] patches = collectBitmaps(info.patches);
        if (patches == null) {
            return result;
        }

        switch (info.mode) {
            case "v":
                computeV(result, patches);
                break;
            case "h":
                computeH(result, patches);
                break;
        }

        return result;
    }
}
