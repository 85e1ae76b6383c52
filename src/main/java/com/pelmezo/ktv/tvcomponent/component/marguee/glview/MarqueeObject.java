/*
 * Draws the marquee texture as one textured quad, rebuilding vertex and texture coordinates only
 * when the drawable's target or source rectangle changes. init installs a shader pair in which the
 * vertex shader applies MVPMatrix and the fragment shader outputs the sampled tex_sampler_0 colour
 * unchanged.
 */
package com.pelmezo.ktv.tvcomponent.component.marguee.glview;

import android.graphics.RectF;
import android.util.Pair;

import com.pelmezo.android.stb.tvutil.log.BaseLogger;
import com.pelmezo.ktv.tvcomponent.util.draw.DrawUtil;
import com.pelmezo.ktv.tvcomponent.util.gl.GLObject;
import com.pelmezo.ktv.tvcomponent.util.gl.IGLDrawable;
import com.pelmezo.ktv.tvcomponent.util.gl.Material;
import com.pelmezo.ktv.tvcomponent.util.gl.VBOHelper;

public class MarqueeObject extends GLObject<MarqueeGLDrawable> {

    /**
     * Cached copies of the last rectangles used for geometry; they start as ZERO_RECTF, so the
     * first non-zero pair builds the quad.
     */
    public final RectF dstRectF = new RectF(IGLDrawable.ZERO_RECTF);
    public final RectF srcRectF = new RectF(IGLDrawable.ZERO_RECTF);

    public MarqueeObject(MarqueeGLDrawable glDrawable) {
        super(glDrawable);
    }

    @Override
    public void init() {
        super.init();

        final String vShader = "uniform mat4 MVPMatrix; //总变换矩阵\n" +
                "attribute vec3 a_position;\n" +
                "attribute vec2 a_texcoord;\n" +
                "varying vec2 v_texcoord;\n" +
                "void main() {\n" +
                "    gl_Position = MVPMatrix * vec4(a_position, 1);\n" +
                "    v_texcoord = a_texcoord;\n" +
                "}";

        final String fShader = "precision mediump float;\n" +
                "// External texture containing video decoder output.\n" +
                "uniform sampler2D tex_sampler_0;\n" +
                "varying vec2 v_texcoord;\n\n" +
                "\n" +
                "void main() {\n" +
                "    gl_FragColor = texture2D(tex_sampler_0, v_texcoord);\n" +
                "}";

        setMaterial(new Material(vShader, fShader));
        setForceBindVBO(false);
    }

    @Override
    public void draw() {
        Pair<RectF, RectF> pair = drawable.getDstAndSrcRectF();
        // Comparing first avoids rebuilding vertex and texture coordinate data on every frame
        // while the rectangles stay the same.
        if (!DrawUtil.isSameRectF(dstRectF, pair.first) || !DrawUtil.isSameRectF(srcRectF, pair.second)) {
            dstRectF.set(pair.first);
            srcRectF.set(pair.second);
            BaseLogger.debug("render, dst:" + pair.first.toShortString() + ", src:" + pair.second.toShortString());
            setVertices(getVertices(dstRectF));
            setTexCoords(VBOHelper.getFlipYTexCoords(getTextureCoords(srcRectF, false)));
        }
        // Skips drawing while the target has zero width or height, as in the starting zero
        // rectangle.
        if (!DrawUtil.isZero(dstRectF.width()) && !DrawUtil.isZero(dstRectF.height())) {
            super.draw();
        }
    }
}
