/*
 * Draws one textured mesh with a Material program, keeping vertex, texture-coordinate and index
 * arrays both in fields and in a VBOHelper. Setters store each array and pass it to the helper,
 * and initialize, which requires setMaterial first, sends the stored arrays again. initialize then
 * builds the program and reads its active attributes and uniforms into the helper. draw uses the
 * program, binds the buffers, fills uniform values, uploads them and issues the draw call. Because
 * uniforms stays null until initialize has run, draw cannot precede it.
 */
package com.pelmezo.ktv.tvcomponent.util.gl;

import android.graphics.RectF;

/**
 *  内部会操作opengl
 */
public class GLObject<T extends IGLDrawable> implements IGLObject {


    public Material material;
    public GlUtil.Attribute[] attributes;
    public GlUtil.Uniform[] uniforms;
    public float[] vertices = null;
    public float[] texCoords = null;
    public short[] indices = null;
    public final T drawable;
    public int texture;
    public VBOHelper helper = new VBOHelper();
    public boolean forceBindVBO = false;

    /**
     * init is called from this constructor, so a subclass override runs before the subclass's own
     * field initializers.
     */
    public GLObject(T drawable) {
        this.drawable = drawable;
        init();
    }

    public void initVBOParams() {

    }

    /**
     * Gives four (s,t) pairs in the same corner order as getVertices; for RectF(0,0,1,1) without
     * flip, bottom is 1 and top is 0, giving (0,1),(1,1),(1,0),(0,0), and flipY swaps top and
     * bottom in that list.
     */
    public static float[] getTextureCoords(RectF textureCoords, boolean flipY) {
        float[] ret;
        if (flipY) {
            ret = new float[]{
                    textureCoords.left, textureCoords.top,
                    textureCoords.right, textureCoords.top,
                    textureCoords.right, textureCoords.bottom,
                    textureCoords.left, textureCoords.bottom
            };
        } else {
            ret = new float[]{
                    textureCoords.left, textureCoords.bottom,
                    textureCoords.right, textureCoords.bottom,
                    textureCoords.right, textureCoords.top,
                    textureCoords.left, textureCoords.top
            };
        }

        return ret;
    }

    /**
     * Twelve floats, x,y,z per corner with z always 0, in the order left-bottom, right-bottom,
     * right-top, left-top.
     */
    public static float[] getVertices(RectF vertexCoords) {
        float[] ret = new float[]{
                //left bottom
                vertexCoords.left, vertexCoords.bottom, 0.0f,
                //right bottom
                vertexCoords.right, vertexCoords.bottom, 0.0f,
                //right top
                vertexCoords.right, vertexCoords.top, 0.0f,
                //left top
                vertexCoords.left, vertexCoords.top, 0.0f,
        };
        return ret;
    }

    public void init() {

    }

    /**
     * The field is kept because initialize sends it to the helper again, so arrays set before
     * initialize still reach it.
     */
    public void setVertices(float[] vertices) {
        this.vertices = vertices;
        helper.setVertices(vertices);
    }

    public void setTexCoords(float[] texCoords) {
        this.texCoords = texCoords;
        helper.setTextureCoords(texCoords);
    }

    public void setIndices(short[] indices) {
        this.indices = indices;
        helper.setIndices(indices);
    }

    /**
     * Selects helper.bindForce instead of helper.bind in draw.
     */
    public void setForceBindVBO(boolean forceBind) {
        this.forceBindVBO = forceBind;
    }

    @Override
    public void draw() {
        material.useProgram();
        if (forceBindVBO) {
            helper.bindForce();
        } else {
            helper.bind();
        }
        // Only a uniform named tex_sampler_0 gets the scene texture on unit 0; every other
        // uniform, other samplers included, relies on drawable.updateUniform, and a sampler left
        // with texId 0 makes Uniform.bind throw.
        for (GlUtil.Uniform uniform : uniforms) {
            switch (uniform.name) {
                case "tex_sampler_0":
                    uniform.setSamplerTexId(texture, 0);
                    break;
                default:
                    drawable.updateUniform(uniform);
                    break;
            }
        }
        for (GlUtil.Uniform uniform : uniforms) {
            //all uniform shader use should before draw call
            uniform.bind();
        }
        //draw call
        helper.draw();
    }


    public void setMaterial(Material material) {
        this.material = material;
    }

    @Override
    public void initialize(int textureId) {
        if (material == null) {
            throw new IllegalStateException("material has not been set, please set!");
        }
        // Runs before the stored arrays are sent, so a subclass can fill vertices, texCoords or
        // indices there.
        initVBOParams();
        texture = textureId;

        if (vertices != null) {
            helper.setVertices(vertices);
        }
        if (texCoords != null) {
            helper.setTextureCoords(texCoords);
        }
        if (indices != null) {
            helper.setIndices(indices);
        }
        // The program must exist before getAttributes and getUniforms, which query it.
        material.createProgram();

        attributes = material.getAttributes();
        uniforms = material.getUniforms();

        helper.initialize(attributes);
        helper.setFlipY(true);
        helper.bind();
    }
}
