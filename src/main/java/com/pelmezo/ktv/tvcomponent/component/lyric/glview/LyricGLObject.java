/*
 * Draws the shared atlas as five textured quads, one GLObject per render item of a
 * LyricGLDrawable. initialize gives each object the same plain texture shader, vertices from the
 * item's window rect and atlas coordinates flipped vertically. draw then clips each visible item
 * to a scissor box built from its screen rect, so partial cover and dot widths come from clipping
 * rather than from the quads.
 */
package com.pelmezo.ktv.tvcomponent.component.lyric.glview;

import android.graphics.Rect;
import android.graphics.RectF;
import android.opengl.GLES20;
import android.util.Pair;

import com.pelmezo.android.stb.tvutil.log.BaseLogger;
import com.pelmezo.ktv.tvcomponent.util.gl.GLObject;
import com.pelmezo.ktv.tvcomponent.util.gl.IGLObject;
import com.pelmezo.ktv.tvcomponent.util.gl.Material;
import com.pelmezo.ktv.tvcomponent.util.gl.VBOHelper;

import java.util.ArrayList;

public class LyricGLObject implements IGLObject {

    public LyricGLDrawable drawable;
    public ArrayList<GLObject> objects = new ArrayList<>();

    public LyricGLObject(LyricGLDrawable drawable) {
        this.drawable = drawable;
        init();
    }

    /**
     * List position doubles as the render index in initialize and draw, so objects are added in
     * render-index order.
     */
    public void init() {
        // 添加歌词动画对应的GLObject
        for (int i = 0; i < LyricGLDrawable.RENDER_INDEX_NUM; ++i) {
            objects.add(new GLObject(drawable));
        }
    }

    @Override
    public void initialize(int textureId) {
        int index;
        for (int renderIndex = 0; renderIndex < objects.size(); ++renderIndex) {
            index = 0 + renderIndex;

            GLObject object = objects.get(renderIndex);

            object.setMaterial(new Material("attribute vec3 a_position;\nattribute vec2 a_texcoord;\nvarying vec2 v_texcoord;\nvoid main() {\n    gl_Position = vec4(a_position, 1);\n    v_texcoord = a_texcoord;\n}",
                    "precision mediump float;\n// External texture containing video decoder output.\nuniform sampler2D tex_sampler_0;\nvarying vec2 v_texcoord;\n\n\nvoid main() {\n    gl_FragColor = texture2D(tex_sampler_0, v_texcoord);\n}"));
            Pair<RectF, RectF> pair = drawable.getDstAndSrcRectF(index);
            BaseLogger.debug("renderIndex:" + renderIndex + ", dst:" + pair.first.toShortString() + ", src:" + pair.second.toShortString());
            object.setVertices(GLObject.getVertices(pair.first));
            object.setTexCoords(VBOHelper.getFlipYTexCoords(GLObject.getTextureCoords(pair.second, false)));
            object.setForceBindVBO(true);
            object.initialize(textureId);
        }
    }

    @Override
    public void draw() {
        int index;
        boolean needClearScissor = false;
        for (int renderIndex = 0; renderIndex < objects.size(); ++renderIndex) {
            index = 0 + renderIndex;
            // Scissor testing is turned on before the first visible item and turned off after the
            // loop only if it was turned on.
            if (drawable.isShowing(index)) {
                if (!needClearScissor) {
                    GLES20.glEnable(GLES20.GL_SCISSOR_TEST);
                    needClearScissor = true;
                }

                GLObject object = objects.get(renderIndex);
                Rect oldRect = drawable.getScreenDstRect(index);
                Rect newRect = drawable.getScissorRect(oldRect);
                // A box with no area is logged and the item skipped instead of being drawn.
                if (newRect.width() <= 0 || newRect.height() <= 0) {
                    BaseLogger.error("Error! scissor rect width:" + newRect.width() + ", height:" + newRect.height() + ", renderIndex:" + index);
                    continue;
                }

                GLES20.glScissor(newRect.left, newRect.top, newRect.width(), newRect.height());
                BaseLogger.debug("glScissor rect:" + newRect.toShortString() + ", renderIndex:" + index);

                object.draw();
            }
        }
        if (needClearScissor) {
            GLES20.glDisable(GLES20.GL_SCISSOR_TEST);
        }
    }
}
