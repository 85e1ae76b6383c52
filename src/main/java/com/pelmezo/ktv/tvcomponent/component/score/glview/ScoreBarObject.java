/*
 * Draws up to 35 score bars each frame from a fixed pool of GLObjects, one per bar. Each frame it
 * refills each object's vertices and texture coordinates from the drawable and clips that object
 * to its own scissor rectangle.
 */
package com.pelmezo.ktv.tvcomponent.component.score.glview;

import android.graphics.Rect;
import android.opengl.GLES20;
import android.util.Pair;

import com.pelmezo.ktv.tvcomponent.util.gl.GLObject;
import com.pelmezo.ktv.tvcomponent.util.gl.IGLObject;
import com.pelmezo.ktv.tvcomponent.util.gl.Material;

import java.util.ArrayList;

public class ScoreBarObject implements IGLObject {
    /**
     * Eight vertices form three quads, each split into two triangles: 0-1-6-7, 1-2-5-6 and
     * 2-3-4-5.
     */
    public static final short[] INDICES = {        //3点组合成各自的三角形
            0, 1, 6,
            0, 6, 7,
            1, 2, 5,
            1, 5, 6,
            2, 3, 4,
            2, 4, 5,
    };

    public final ArrayList<GLObject> objects = new ArrayList<>();
    public final ScoreGLDrawable drawable;

    public ScoreBarObject(ScoreGLDrawable drawable) {
        this.drawable = drawable;
        init();
    }

    private void init() {
        // The pool size caps the bar count: draw takes objects by bar number, so more than 35 bars
        // would throw IndexOutOfBoundsException.
        for (int i = 0; i < 35; i++) {
            objects.add(new GLObject(drawable));
        }
    }

    @Override
    public void draw() {
        ArrayList<Pair<float[], float[]>> barVerticesAndTextureCoords = drawable.getBarsVerticesAndTextureCoords();
        if (barVerticesAndTextureCoords.size() == 0) {
            return;
        }
        final Rect[] barsScreenDstRect = drawable.getBarsScreenDstRects();
        GLES20.glEnable(GLES20.GL_SCISSOR_TEST);
        for (int i = 0; i < barVerticesAndTextureCoords.size(); i++) {
            GLObject glObject = objects.get(i);

            Pair<float[], float[]> result = barVerticesAndTextureCoords.get(i);
            glObject.setVertices(result.first);
            glObject.setTexCoords(result.second);
            glObject.setIndices(INDICES);

            // getBarsScreenDstRects must hold at least as many rectangles as there are
            // vertex/texture pairs.
            Rect dst = barsScreenDstRect[i];
            Rect scissor = drawable.getScissorRect(dst);
            GLES20.glScissor(scissor.left, scissor.top, scissor.width(), scissor.height());
            // Buffers are rebound on every draw because their data was just replaced.
            glObject.setForceBindVBO(true);
            glObject.draw();
        }
        GLES20.glDisable(GLES20.GL_SCISSOR_TEST);
    }

    @Override
    public void initialize(int programId) {
        for (int i = 0; i < objects.size(); i++) {
            GLObject glObject = objects.get(i);
            glObject.setMaterial(new Material());
            glObject.initialize(programId);
        }
    }
}
