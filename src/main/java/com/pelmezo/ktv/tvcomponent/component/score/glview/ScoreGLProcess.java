/*
 * Owns one GL program and one texture for drawing the score through a VBOHelper. initialize must
 * run on the GL thread before draw. It creates the texture and compiles the program, using the
 * fragment shader text read from a fixed file when that text is non-empty and
 * ScoreGLShader.fragmentShaderBG otherwise. It then binds the helper to the program's attributes.
 * Each draw lets the drawable refresh the texture and every uniform, binds them all, draws, and
 * logs the average draw time every 20 frames.
 */
package com.pelmezo.ktv.tvcomponent.component.score.glview;

import android.opengl.GLES20;
import android.os.SystemClock;
import android.text.TextUtils;

import com.pelmezo.android.stb.tvutil.file.FileUtil;
import com.pelmezo.android.stb.tvutil.log.BaseLogger;
import com.pelmezo.ktv.tvcomponent.util.gl.GlUtil;
import com.pelmezo.ktv.tvcomponent.util.gl.VBOHelper;

public class ScoreGLProcess {
    public final ScoreGLDrawable drawable;
    public int programBG;
    public GlUtil.Attribute[] attributes;

    public int scoreTexture;
    public GlUtil.Uniform[] uniforms;

    public int drawCount = 0;
    public int totalTime = 0;

    public final VBOHelper helper = new VBOHelper();

    public ScoreGLProcess(ScoreGLDrawable drawable) {
        this.drawable = drawable;
    }

    private void createTexture() {
        int textures[] = new int[1];
        GLES20.glGenTextures(1, textures, 0);
        scoreTexture = textures[0];
    }

    private void deleteTexture() {
        // Skips deletion when initialize never created a texture.
        if (scoreTexture != 0) {
            GLES20.glDeleteTextures(1, new int[]{scoreTexture}, 0);
        }
    }

    public void draw() {
        GLES20.glUseProgram(programBG);
        drawable.updateTexture(scoreTexture);
        for (GlUtil.Uniform uniform : uniforms) {
            // The sampler uniform points at the texture on unit 0; every other uniform is filled
            // by the drawable.
            switch (uniform.name) {
                case "tex_sampler_0":
                    uniform.setSamplerTexId(scoreTexture, 0);
                    break;
                default:
                    drawable.updateUniform(uniform);
                    break;
            }
        }
        //所有uniform赋值完之后再一起bind
        for (GlUtil.Uniform uniform : uniforms) {
            uniform.bind();
        }
        long s = SystemClock.uptimeMillis();
        helper.draw();
        long e = SystemClock.uptimeMillis();
        totalTime += (e- s);
        // Example: 20 draws totalling 100 ms log 5.0, then both counters restart.
        if (++drawCount >= 20) {
            BaseLogger.debug("Average draw time " + (totalTime * 1.0f / drawCount));
            totalTime = 0;
            drawCount = 0;
        }
    }

    public void initialize() {
        createTexture();

        String vs = ScoreGLShader.vertexShader;
        String sdcardGlsl = FileUtil.readFile("/sdcard/score_frag.glsl");
        BaseLogger.debug(sdcardGlsl);
        String fs = TextUtils.isEmpty(sdcardGlsl) ? ScoreGLShader.fragmentShaderBG : sdcardGlsl;
        programBG = GlUtil.compileProgram(vs, fs);
        GlUtil.Attribute[] attributes = GlUtil.getAttributes(programBG);
        GlUtil.Uniform[] uniforms = GlUtil.getUniforms(programBG);
        this.attributes = attributes;
        this.uniforms = uniforms;
        helper.initialize(attributes);
        helper.setFlipY(true);
        helper.bind();
    }

    public void onDestroy() {
        deleteTexture();
        GLES20.glDeleteProgram(programBG);
    }
}
