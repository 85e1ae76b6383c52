/*
 * GL object that draws the score background quad for seat index 0 of ScoreGLDrawable. The quad is
 * clipped by a scissor rectangle that the drawable derives from the seat's screen rectangle. init
 * swaps in a pass-through shader pair and forces the VBO to be rebound on each draw. initVBOParams
 * builds the quad from the seat's destination and source rectangles.
 */
package com.pelmezo.ktv.tvcomponent.component.score.glview;

import android.graphics.Rect;
import android.graphics.RectF;
import android.opengl.GLES20;
import android.util.Pair;

import com.pelmezo.ktv.tvcomponent.util.gl.GLObject;
import com.pelmezo.ktv.tvcomponent.util.gl.IGLDrawable;
import com.pelmezo.ktv.tvcomponent.util.gl.Material;
import com.pelmezo.ktv.tvcomponent.util.gl.VBOHelper;

public class ScoreBGObject extends GLObject {
    public ScoreBGObject(IGLDrawable drawable) {
        super(drawable);
    }

    @Override
    public void draw() {
        ScoreGLDrawable drawable = (ScoreGLDrawable) this.drawable;
        // Scissoring is switched on only around this object's draw and switched off afterwards, so
        // GL is left with the test disabled.
        GLES20.glEnable(GLES20.GL_SCISSOR_TEST);
        Rect dst = drawable.getScreenDstRect(0);
        Rect scissor = drawable.getScissorRect(dst);
        GLES20.glScissor(scissor.left, scissor.top, scissor.width(), scissor.height());

        super.draw();

        GLES20.glDisable(GLES20.GL_SCISSOR_TEST);
    }

    @Override
    public void init() {
        super.init();

        // Positions go straight through as clip-space coordinates with no matrix, and the fragment
        // shader samples tex_sampler_0 unchanged.
        String vertexShader = "" +
                "attribute vec3 a_position;\n" +
                "attribute vec2 a_texcoord;\n" +
                "varying vec2 v_texcoord;\n" +
                "void main() {\n" +
                "    gl_Position = vec4(a_position, 1);\n" +
                "    v_texcoord = a_texcoord;\n" +
                "}";
        String fragmentShader = "" +
                "precision mediump float;\n" +
                "// External texture containing video decoder output.\n" +
                "uniform sampler2D tex_sampler_0;\n" +
                "varying vec2 v_texcoord;\n" +
                "\n" +
                "\n" +
                "void main() {\n" +
                "    gl_FragColor = texture2D(tex_sampler_0, v_texcoord);\n" +
                "}";
        //换一种固定渲染方式的glsl
        setMaterial(new Material(vertexShader, fragmentShader));
        setForceBindVBO(true);
    }

    @Override
    public void initVBOParams() {
        super.initVBOParams();
        ScoreGLDrawable drawable = (ScoreGLDrawable) this.drawable;
        Pair<RectF, RectF> dstAndSrcF = drawable.getDstAndSrcRectF(0);
        setVertices(getVertices(dstAndSrcF.first));
        // The source rectangle becomes texture coordinates, flipped in Y by VBOHelper.
        setTexCoords(VBOHelper.getFlipYTexCoords(getTextureCoords(dstAndSrcF.second, false)));
    }
}
