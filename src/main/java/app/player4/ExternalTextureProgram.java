/*
 * Draws an external (OES) video texture into the current GL target, either with its own shader
 * pair or through a swappable ChartLetFilter. init must run with a current GL context before draw,
 * because it compiles the program, reads its attributes and uniforms, and prepares the shared
 * GlDrawer. setRenderer only records the next filter. The actual swap happens inside draw, on the
 * drawing thread, where the old filter is released and the new one is initialised with the same
 * drawer.
 */
package app.player4;

import android.opengl.GLES20;

public class ExternalTextureProgram {
    /**
     * Positions pass through unchanged. Texture coordinates are multiplied by textureTransform,
     * which is filled from the array passed to draw.
     */
    public static String VERTEX_SHADER = "attribute vec2 a_position;\n" +
            "attribute vec2 a_texcoord;\n" +
            "varying vec2 v_texcoord;\n" +
            "uniform mat4 textureTransform;\n" +
            "void main() {\n" +
            "    gl_Position = vec4(a_position.x, a_position.y, 0, 1);\n" +
            "    v_texcoord = (textureTransform * vec4(a_texcoord.x, a_texcoord.y, 0, 1)).xy;\n" +
            "}";
    /**
     * Samples at the transformed coordinate scaled per axis. For example, scaleX 0.5 maps the 0..1
     * range to 0..0.5, so only the left half of the frame is stretched across the output.
     */
    public static String FRAGMENT_SHADER = "#extension GL_OES_EGL_image_external : require\n" +
            "precision mediump float;\n" +
            "// External texture containing video decoder output.\n" +
            "uniform samplerExternalOES tex_sampler_0;\n" +
            "uniform float scaleX;\n" +
            "uniform float scaleY;\n" +
            "varying vec2 v_texcoord;\n" +
            "void main() {\n" +
            "    gl_FragColor = texture2D(tex_sampler_0, v_texcoord * vec2(scaleX, scaleY));\n" +
            "}";
    public int programId;
    public GlProgramUtil.ShaderUniform[] variables;
    public float scaleX = 1;
    public float scaleY = 1;
    public GlDrawer drawer = new GlDrawer();
    public ChartLetFilter currentRenderer;
    public ChartLetFilter nextRenderer;

    public void init() {
        programId = GlProgramUtil.createProgram(VERTEX_SHADER, FRAGMENT_SHADER);
        GlProgramUtil.ShaderAttribute[] attributes = GlProgramUtil.getAttributes(programId);
        variables = GlProgramUtil.getUniforms(programId);
        drawer.setAttributes(attributes);
        drawer.prepare();
    }

    public void setScale(float scaleX, float scaleY) {
        this.scaleX = scaleX;
        this.scaleY = scaleY;
    }

    public void draw(int textureId, float[] array) {
        // A swap is detected by reference, so setting the same filter again does nothing. Setting
        // null releases the previous filter and goes back to the built-in shader.
        if (currentRenderer != nextRenderer) {
            if (currentRenderer != null) {
                currentRenderer.release();
            }
            currentRenderer = nextRenderer;
            if (currentRenderer != null) {
                currentRenderer.init(drawer);
            }
        }

        // A filter takes over the whole draw, and the built-in program and its uniforms are
        // skipped for that frame.
        if (currentRenderer != null) {
            currentRenderer.draw(textureId, array);
            return;
        }

        GlProgramUtil.checkError();

        GLES20.glUseProgram(programId);
        // Values are matched by uniform name. A name the compiled program lacks is simply never
        // set, and any uniform not listed here is left untouched.
        for (GlProgramUtil.ShaderUniform variable : variables) {
            switch (variable.name) {
                case "textureTransform":
                    variable.setFloats(array);
                    break;
                case "tex_sampler_0":
                    variable.setSamplerTexture(textureId, 0);
                    break;
                case "scaleX":
                    variable.setFloat(scaleX);
                    break;
                case "scaleY":
                    variable.setFloat(scaleY);
                    break;
                default:
                    break;
            }
        }

        // bind is called on every uniform only after all of them have been assigned in the loop
        // above.
        for (GlProgramUtil.ShaderUniform uniform : variables) {
            uniform.bind();
        }

        drawer.draw();
    }

    public void setRenderer(ChartLetFilter chartLetFilter) {
        nextRenderer = chartLetFilter;
    }
}
