package com.pelmezo.ktv.tvcomponent.util.gl;

import android.opengl.GLES20;

/**
 * Keeps a quad's vertices, texture coordinates and indices in GL buffer objects and feeds them to
 * the position ("a_position") and texture ("a_texcoord") attributes of a program. Until set, the
 * data is the full-screen quad with the whole texture, corners in the order of
 * GLObject.getVertices: left-bottom, right-bottom, right-top, left-top.
 */
public class VBOHelper {

    public float[] vertices = {-1f, -1f, 1f, -1f, 1f, 1f, -1f, 1f};
    public float[] textureCoords = null;
    public short[] indices = {0, 1, 2, 0, 2, 3};
    public boolean flipY = false;
    public GlUtil.Attribute[] attributes;
    /** vertex buffer, texture-coordinate buffer, index buffer */
    public final int[] buffers = new int[3];
    public boolean dirty = true;

    /**
     * Mirrors texture coordinates (u, v pairs) top to bottom: v becomes 1 - v.
     */
    public static float[] getFlipYTexCoords(float[] texCoords) {
        float[] ret = texCoords.clone();
        for (int i = 1; i < ret.length; i += 2) {
            ret[i] = 1f - ret[i];
        }
        return ret;
    }

    public void initialize(GlUtil.Attribute[] attributes) {
        this.attributes = attributes;
        GLES20.glGenBuffers(buffers.length, buffers, 0);
        dirty = true;
    }

    public int getID() {
        return buffers[0];
    }

    public void setVertices(float[] vertices) {
        this.vertices = vertices;
        dirty = true;
    }

    public void setTextureCoords(float[] textureCoords) {
        this.textureCoords = textureCoords;
        dirty = true;
    }

    public void setIndices(short[] indices) {
        this.indices = indices;
        dirty = true;
    }

    /**
     * Applies to the whole-texture coordinates used while none are set.
     */
    public void setFlipY(boolean flipY) {
        this.flipY = flipY;
        dirty = true;
    }

    public float[] getTextureCoords() {
        if (textureCoords != null) {
            return textureCoords;
        }
        float[] whole = {0f, 1f, 1f, 1f, 1f, 0f, 0f, 0f};
        return flipY ? getFlipYTexCoords(whole) : whole;
    }

    /**
     * Uploads the data when it changed since the last upload, then points the attributes at it.
     */
    public void bind() {
        if (dirty) {
            upload();
        }
        bindAttributes();
    }

    public void bindForce() {
        upload();
        bindAttributes();
    }

    public void upload() {
        float[] texCoords = getTextureCoords();
        GLES20.glBindBuffer(GLES20.GL_ARRAY_BUFFER, buffers[0]);
        GLES20.glBufferData(GLES20.GL_ARRAY_BUFFER, vertices.length * 4,
                GlUtil.createBuffer(vertices), GLES20.GL_DYNAMIC_DRAW);
        GLES20.glBindBuffer(GLES20.GL_ARRAY_BUFFER, buffers[1]);
        GLES20.glBufferData(GLES20.GL_ARRAY_BUFFER, texCoords.length * 4,
                GlUtil.createBuffer(texCoords), GLES20.GL_DYNAMIC_DRAW);
        GLES20.glBindBuffer(GLES20.GL_ELEMENT_ARRAY_BUFFER, buffers[2]);
        GLES20.glBufferData(GLES20.GL_ELEMENT_ARRAY_BUFFER, indices.length * 2,
                GlUtil.createBuffer(indices), GLES20.GL_DYNAMIC_DRAW);
        GLES20.glBindBuffer(GLES20.GL_ARRAY_BUFFER, 0);
        dirty = false;
    }

    public void bindAttributes() {
        if (attributes == null) {
            return;
        }
        int vertexCount = getTextureCoords().length / 2;
        for (GlUtil.Attribute attribute : attributes) {
            int buffer;
            int size;
            if (attribute.name.contains("position")) {
                buffer = buffers[0];
                size = vertices.length / vertexCount;
            } else if (attribute.name.contains("texcoord")) {
                buffer = buffers[1];
                size = 2;
            } else {
                continue;
            }
            GLES20.glBindBuffer(GLES20.GL_ARRAY_BUFFER, buffer);
            GLES20.glVertexAttribPointer(attribute.location, size, GLES20.GL_FLOAT, false, 0, 0);
            GLES20.glEnableVertexAttribArray(attribute.location);
        }
        GLES20.glBindBuffer(GLES20.GL_ARRAY_BUFFER, 0);
    }

    public void draw() {
        GLES20.glBindBuffer(GLES20.GL_ELEMENT_ARRAY_BUFFER, buffers[2]);
        GLES20.glDrawElements(GLES20.GL_TRIANGLES, indices.length, GLES20.GL_UNSIGNED_SHORT, 0);
        GLES20.glBindBuffer(GLES20.GL_ELEMENT_ARRAY_BUFFER, 0);
    }
}
