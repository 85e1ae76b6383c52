package com.pelmezo.ktv.tvcomponent.util.gl;

import android.opengl.GLES20;
import android.text.TextUtils;
import android.util.Log;

/**
 * Holds shader sources and builds the GL program lazily. isDirty stays true until a program is
 * compiled.
 */
public class Material {
    public static final String TAG = "Material";
    public boolean isDirty;
    public int program;

    public final String vertexShader;

    public final String fragmentShader;

    public Material() {
        vertexShader =
                "attribute vec3 a_position;\n"
                        + "attribute vec2 a_texcoord;\n"
                        + "varying vec2 v_texcoord;\n"
                        + "void main() {\n"
                        + "    gl_Position = vec4(a_position, 1);\n"
                        + "    v_texcoord = a_texcoord;\n"
                        + "}";
        fragmentShader =
                "precision mediump float;\n"
                        + "// External texture containing video decoder output.\n"
                        + "uniform sampler2D tex_sampler_0;\n"
                        + "varying vec2 v_texcoord;\n"
                        + "\n"
                        + "\n"
                        + "void main() {\n"
                        + "    gl_FragColor = texture2D(tex_sampler_0, v_texcoord);\n"
                        + "}";
        // Starting dirty makes the first useProgram compile. That call needs a current GL context
        // on the calling thread.
        isDirty = true;
    }

    public Material(String vertexSrc, String fragmentSrc) {
        this.vertexShader = vertexSrc;
        this.fragmentShader = fragmentSrc;
        isDirty = true;
    }

    public int createProgram() {
        // Create a program consisting of vertexShader and fragmentShader.
        program = GlUtil.compileProgram(vertexShader, fragmentShader);
        isDirty = false;
        return program;
    }

    /**
     * False by default, so GL errors are only logged and compileProgram still returns the program
     * handle after a failed link.
     */
    public static boolean glAssertionsEnabled;

    /**
     * Logs the message and throws a RuntimeException with it if GL assertions are enabled.
     */
    public static void throwGlError(String message) {
        Log.e(TAG, message);
        if (glAssertionsEnabled) {
            throw new RuntimeException(message);
        }
    }

    /**
     * Adds a GL shader of given {@code type} to {@code program}.
     *
     * <p>Reports a compilation failure through {@link #throwGlError(String)}, then runs
     * {@link GlUtil#checkGlError()}.
     */
     public static void  addShader(int type, String source, int program) {
        int shader = GLES20.glCreateShader(type);
        GLES20.glShaderSource(shader, source);
        GLES20.glCompileShader(shader);
        // Starts as GL_FALSE so a query that writes nothing is treated as a compile failure.
        int[] result = new int[] {GLES20.GL_FALSE};
        GLES20.glGetShaderiv(shader, GLES20.GL_COMPILE_STATUS, result, 0);
        if (result[0] != GLES20.GL_TRUE) {
            throwGlError(GLES20.glGetShaderInfoLog(shader) + ", source: " + source);
        }
        GLES20.glAttachShader(program, shader);
        // Deleting after attach only flags the shader. GL frees it once the program no longer uses
        // it.
        GLES20.glDeleteShader(shader);
        GlUtil.checkGlError();
    }

    public GlUtil.Attribute[] getAttributes(){
        return GlUtil.getAttributes(program);
    }

    public GlUtil.Uniform[] getUniforms(){
         return GlUtil.getUniforms(program);
    }

    /**
     * Compiles the provided {@code vertexShaderCode} and {@code fragmentShaderCode} into a program.
     *
     * <p>Reports compilation or linking failures through {@link #throwGlError(String)}.
     */
    public static int compileProgram(String[] vertexShaderCode, String[] fragmentShaderCode) {
        // Each array element becomes one source line.
        return compileProgram(
                TextUtils.join("\n", vertexShaderCode), TextUtils.join("\n", fragmentShaderCode));
    }

    /**
     * Compiles the provided {@code vertexShaderCode} and {@code fragmentShaderCode} into a program.
     *
     * <p>Reports compilation or linking failures through {@link #throwGlError(String)}.
     */
    public static int compileProgram(String vertexShaderCode, String fragmentShaderCode) {
        int program = GLES20.glCreateProgram();
        GlUtil.checkGlError();
        addShader(GLES20.GL_VERTEX_SHADER, vertexShaderCode, program);
        addShader(GLES20.GL_FRAGMENT_SHADER, fragmentShaderCode, program);
        GLES20.glLinkProgram(program);
        int[] result = new int[] {GLES20.GL_FALSE};
        GLES20.glGetProgramiv(program, GLES20.GL_LINK_STATUS, result, 0);
        if (result[0] != GLES20.GL_TRUE) {
            throwGlError("Unable to link shader program: \n" + GLES20.glGetProgramInfoLog(program));
        }
        GlUtil.checkGlError();
        return program;
    }


    public void useProgram() {
        // Compiles once on first use. Later calls only bind the existing program.
        if (isDirty) {
            program = createProgram();
        }
        GLES20.glUseProgram(program);
    }
}
