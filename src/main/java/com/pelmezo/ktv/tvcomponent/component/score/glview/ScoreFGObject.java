/*
 * Draws six foreground quads, one for each seat index 1 to 6 of ScoreGLDrawable, each from its own
 * GLObject. initialize gives seats 1 to 5 a default Material and seat 6 a shader that multiplies
 * positions by a uMVPMatrix uniform. It then loads the first vertices and flipped texture
 * coordinates for each seat. draw skips hidden seats, clips seats 1 to 5 to their scissor
 * rectangles and draws seat 6 unclipped. It reloads geometry only for seats the drawable marks as
 * changed.
 */
package com.pelmezo.ktv.tvcomponent.component.score.glview;

import android.graphics.Rect;
import android.graphics.RectF;
import android.opengl.GLES20;
import android.util.Pair;

import com.pelmezo.android.stb.tvutil.log.BaseLogger;
import com.pelmezo.ktv.tvcomponent.util.gl.GLObject;
import com.pelmezo.ktv.tvcomponent.util.gl.IGLObject;
import com.pelmezo.ktv.tvcomponent.util.gl.Material;
import com.pelmezo.ktv.tvcomponent.util.gl.VBOHelper;

import static com.pelmezo.ktv.tvcomponent.util.gl.GLObject.getTextureCoords;
import static com.pelmezo.ktv.tvcomponent.util.gl.GLObject.getVertices;

import java.util.ArrayList;

public class ScoreFGObject implements IGLObject {
    public ArrayList<GLObject> objects = new ArrayList<>();
    public ScoreGLDrawable drawable;

    public ScoreFGObject(ScoreGLDrawable drawable) {
        this.drawable = drawable;
        init();
    }

    private void init() {
        objects.add(new GLObject(drawable));
        objects.add(new GLObject(drawable));
        objects.add(new GLObject(drawable));
        objects.add(new GLObject(drawable));
        objects.add(new GLObject(drawable));
        objects.add(new GLObject(drawable));
    }

    @Override
    public void draw() {
        GLES20.glEnable(GLES20.GL_SCISSOR_TEST);
        for (int renderIndex = 0; renderIndex < objects.size(); renderIndex++) {
            // Render index 0 to 5 maps to seat 1 to 6; seat 0 is drawn by the background object.
            int seatIndex = renderIndex + 1;
            if (!drawable.isShowing(seatIndex)) {
                continue;
            }
            GLObject glObject = objects.get(renderIndex);
            Rect dst = drawable.getScreenDstRect(seatIndex);
            Rect scissor = drawable.getScissorRect(dst);
            // An empty or negative scissor rectangle is logged, and that seat is not drawn this
            // frame.
            if (scissor.width() > 0 && scissor.height() > 0) {
                // Seat 6 is drawn with scissoring off, and the test is switched back on right
                // after, so the loop always starts each seat with scissoring on.
                if (seatIndex == 6) {
                    GLES20.glDisable(GLES20.GL_SCISSOR_TEST);
                } else {
                    GLES20.glScissor(scissor.left, scissor.top, scissor.width(), scissor.height());
                }
                // Geometry is rebuilt only when the drawable reports a change; otherwise the
                // buffers from initialize or an earlier frame are reused.
                if (drawable.needUpdateVertices(seatIndex)) {
                    Pair<RectF, RectF> dstAndSrcF = drawable.getDstAndSrcRectF(seatIndex);
                    RectF dstF = dstAndSrcF.first;
                    RectF srcF = dstAndSrcF.second;
                    glObject.setVertices(getVertices(dstF));
                    glObject.setTexCoords(VBOHelper.getFlipYTexCoords(getTextureCoords(srcF, false)));
                }
                glObject.draw();
                if (seatIndex == 6) {
                    GLES20.glEnable(GLES20.GL_SCISSOR_TEST);
                }

            } else {
                BaseLogger.error("Error! scissor rect " + "width:" + scissor.width() + ", height:" + scissor.height());
            }
        }
        // Leaves GL with scissoring off.
        GLES20.glDisable(GLES20.GL_SCISSOR_TEST);
    }

    @Override
    public void initialize(int programId) {
        for (int i = 0; i < objects.size(); i++) {
            GLObject glObject = objects.get(i);
            int seatIndex = i + 1;
            //第六个使用固定渲染方式的glsl
            if (seatIndex == 6) {
                // Seat 6 shader: a_position is multiplied by the 3x3 uMVPMatrix before becoming a
                // clip-space position with w = 1.
                String vertexShader = "" +
                        "uniform mat3 uMVPMatrix; //总变换矩阵\n" +
                        "attribute vec3 a_position;\n" +
                        "attribute vec2 a_texcoord;\n" +
                        "varying vec2 v_texcoord;\n" +
                        "void main() {\n" +
                        "    gl_Position = vec4(uMVPMatrix * a_position, 1);\n" +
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
                glObject.setMaterial(new Material(vertexShader, fragmentShader));
            } else {
                glObject.setMaterial(new Material());
            }
            // The first geometry comes from the drawable's destination and source rectangles for
            // the seat, logged at debug level.
            Pair<RectF, RectF> dstAndSrcF = drawable.getDstAndSrcRectF(seatIndex);
            BaseLogger.debug("renderIndex:" + i + ", dst:" + dstAndSrcF.first.toShortString() +
                    ", src:" + dstAndSrcF.second.toShortString());
            RectF dstF = dstAndSrcF.first;
            RectF srcF = dstAndSrcF.second;
            glObject.setVertices(getVertices(dstF));
            glObject.setTexCoords(VBOHelper.getFlipYTexCoords(getTextureCoords(srcF, false)));
            glObject.setForceBindVBO(true);
            glObject.initialize(programId);
        }
    }
}
