/*
 * GLSL ES source strings shared by renderers: three vertex shaders that pass a_texcoord through to
 * v_texcoord, and one fragment shader that samples tex_sampler_0 at that coordinate.
 */
package com.pelmezo.ktv.tvcomponent.util.gl;

public interface IShaders {
    /**
     * Applies the mat3 uMVPMatrix to the vec3 position and only then appends w = 1, so the matrix
     * can't produce a perspective divide.
     */
    String COMMON_VERTEX_SHADER =
            "uniform mat3 uMVPMatrix; //总变换矩阵\n"
                    + "attribute vec3 a_position;\n"
                    + "attribute vec2 a_texcoord;\n"
                    + "varying vec2 v_texcoord;\n"
                    + "void main() {\n"
                    + "    gl_Position = vec4(uMVPMatrix * a_position, 1);\n"
                    + "    v_texcoord = a_texcoord;\n"
                    + "}";

    /**
     * Extends the position with w = 1 before multiplying by the 4x4 MVPMatrix, so translation and
     * perspective can live in the matrix.
     */
    String COMMON_VERTEX_SHADER2 =
        "uniform mat4 MVPMatrix; //总变换矩阵\n"
                + "attribute vec3 a_position;\n"
                + "attribute vec2 a_texcoord;\n"
                + "varying vec2 v_texcoord;\n"
                + "void main() {\n"
                + "    gl_Position = MVPMatrix * vec4(a_position, 1);\n"
                + "    v_texcoord = a_texcoord;\n"
                + "}";

    /**
     * Passes positions through untransformed, so vertices must already be in clip space (-1..1).
     */
    String SIMPLE_VERTEX_SHADER =
        "attribute vec3 a_position;\n"
                + "attribute vec2 a_texcoord;\n"
                + "varying vec2 v_texcoord;\n"
                + "void main() {\n"
                + "    gl_Position = vec4(a_position, 1);\n"
                + "    v_texcoord = a_texcoord;\n"
                + "}";

    String SIMPLE_FRAGMENT_SHADER =
        "precision mediump float;\n"
                + "// External texture containing video decoder output.\n"
                + "uniform sampler2D tex_sampler_0;\n"
                + "varying vec2 v_texcoord;\n"
                + "\n"
                + "\n"
                + "void main() {\n"
                + "    gl_FragColor = texture2D(tex_sampler_0, v_texcoord);\n"
                + "}";
}
