/*
 * Abstract GL drawable holding the window size and converting rectangles from screen space to GL
 * space; subclasses take a texture id and uniforms.
 */
package com.pelmezo.ktv.tvcomponent.util.gl;

import android.graphics.Rect;
import android.graphics.RectF;

public abstract class IGLDrawable {
    public float winWidth;
    public float winHeight;

    public static final Rect ZERO_RECT = new Rect(0, 0, 0, 0);
    public static final RectF ZERO_RECTF = new RectF(0, 0, 0, 0);

    /**
     * View/Window的左上角为屏幕坐标系原点，右下角是X，Y轴最大值。
     * OpenGL是以中心为屏幕坐标系原点，右上角是X，Y轴的最大值，右下角是Y轴最小值，左上角是X轴最小值。
     *
     * @param screenRect 相对于ViewPort的矩形
     * @return OpenGL的SurfaceViewPort中Draw绘制的Coordinate坐标。
     */
    public static RectF screen2EyeCoord(RectF screenRect) {
        // Maps 0..1 viewport fractions to -1..1 and flips Y: top 0.25 gives (1-0.25-0.5)*2 = 0.5.
        return new RectF((screenRect.left - 0.5f) * 2, (1.0f - screenRect.top - 0.5f) * 2, (screenRect.right - 0.5f) * 2,
                (1.0f - screenRect.bottom - 0.5f) * 2);
    }

    public Rect getScissorRect(Rect rect) {
        // Flips Y for bottom-up scissor coordinates: with winHeight 720, top 100 and bottom 200
        // give 520 and 620.
        return new Rect(rect.left, (int) winHeight - rect.bottom, rect.right, (int) winHeight - rect.top);
    }

    public IGLDrawable(float w, float h) {
        winWidth = w;
        winHeight = h;
    }

    public abstract void updateTexture(int textureId);

    public abstract void updateUniform(GlUtil.Uniform uniform);


}
