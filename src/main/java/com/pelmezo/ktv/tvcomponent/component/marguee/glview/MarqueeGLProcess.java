/*
 * Draws a full-screen quad whose fragment shader samples the text texture only inside a normalized
 * rectangle and outputs transparent black elsewhere. initialize must run first with a GL context
 * current; it creates the texture, compiles and introspects the program, builds the Y-flipped
 * quad, and seeds the blank placeholder bitmap. Other threads call setWordsBitmap,
 * clearWordsBitmap and setWordsRect, which only swap a reference or copy the rect under a lock and
 * raise needUpdate. draw then uploads the pending bitmap, feeds the rect and sampler uniforms, and
 * issues the draw; onDestroy deletes the texture and program.
 */
package com.pelmezo.ktv.tvcomponent.component.marguee.glview;

import android.graphics.Bitmap;
import android.graphics.RectF;
import android.opengl.GLES20;
import android.opengl.GLUtils;

import com.pelmezo.ktv.tvcomponent.util.gl.GlUtil;
import com.pelmezo.ktv.tvcomponent.util.gl.VBOHelper;

import java.util.concurrent.atomic.AtomicBoolean;

import static android.opengl.GLES20.GL_CLAMP_TO_EDGE;
import static android.opengl.GLES20.GL_LINEAR;
import static android.opengl.GLES20.GL_NEAREST;
import static android.opengl.GLES20.GL_TEXTURE_2D;
import static android.opengl.GLES20.GL_TEXTURE_MAG_FILTER;
import static android.opengl.GLES20.GL_TEXTURE_MIN_FILTER;
import static android.opengl.GLES20.GL_TEXTURE_WRAP_S;
import static android.opengl.GLES20.GL_TEXTURE_WRAP_T;
import static android.opengl.GLES20.glBindTexture;
import static android.opengl.GLES20.glDeleteProgram;
import static android.opengl.GLES20.glGenTextures;
import static android.opengl.GLES20.glTexParameterf;

/**
 * @Description: Marquee GL 渲染流程
 */

public class MarqueeGLProcess {
    public int program;

    public GlUtil.Uniform[] uniforms;

    public GlUtil.Attribute[] attributes;

    public Bitmap wordsBitmap =null;                   //画布内容
    /**
     * This object also locks wordsBitmap, so a swap or recycle never overlaps an upload in draw.
     */
    public final AtomicBoolean needUpdate =new AtomicBoolean(false);//通知更新纹理
    /**
     * Holds left, top, right, bottom in texture coordinates; the shader receives them as r, g, b,
     * a.
     */
    public final RectF wordsRect =new RectF(0,0,1,1);  //文字矩形
    public int wordsTexture=0;                         //纹理id
    public VBOHelper helper = new VBOHelper();
    public static String vertexShader="attribute vec2 a_position;\n" +
            "attribute vec2 a_texcoord;\n" +
            "varying vec2 v_texcoord;\n" +
            "void main() {\n" +
            "    gl_Position = vec4(a_position.x, a_position.y, 0, 1);\n" +
            "    v_texcoord = a_texcoord;\n" +
            "}";
    /**
     * The tests are strict, so fragments exactly on the rect edge are transparent; inside,
     * coordinates are remapped to 0 to 1, so x from 0.2 to 0.6 and v_texcoord.x 0.4 sample at 0.5.
     */
    public static String fragmentShader="precision mediump float;\n" +
            "// External texture containing video decoder output.\n" +
            "uniform sampler2D tex_sampler_0;\n" +
            "uniform vec4 wordsRect;\n"+
            "varying vec2 v_texcoord;\n" +
            "void main() {\n" +
            "   if(v_texcoord.x>wordsRect.r && v_texcoord.x<wordsRect.b " +
            "&& v_texcoord.y>wordsRect.g && v_texcoord.y<wordsRect.a)\n" +
            "   {\n" +
            "       vec2 imagexy = vec2((v_texcoord.x-wordsRect.r)/(wordsRect.b-wordsRect.r),(v_texcoord.y-wordsRect.g)/(wordsRect.a-wordsRect.g));\n" +
            "       gl_FragColor = texture2D(tex_sampler_0, imagexy);\n" +
            "   } else {\n" +
            "       gl_FragColor = vec4(0,0,0,0);\n" +
            "   }\n"+
            "}";

    /**
     * A placeholder used before any real bitmap and after clearWordsBitmap; setWordsBitmap never
     * recycles it.
     */
    public Bitmap blankBitmap=Bitmap.createBitmap(10,10, Bitmap.Config.ARGB_8888);
    /**
     * 绑定Bitmap数据到纹理
     * @param bitmap
     */
    private void updateWordsTexture(Bitmap bitmap) {
        glBindTexture(GL_TEXTURE_2D, wordsTexture);
        glTexParameterf(GL_TEXTURE_2D, GL_TEXTURE_MAG_FILTER, GL_LINEAR);
        glTexParameterf(GL_TEXTURE_2D, GL_TEXTURE_MIN_FILTER, GL_NEAREST);
        glTexParameterf(GL_TEXTURE_2D, GL_TEXTURE_WRAP_S, GL_CLAMP_TO_EDGE);
        glTexParameterf(GL_TEXTURE_2D, GL_TEXTURE_WRAP_T, GL_CLAMP_TO_EDGE);
        GLUtils.texImage2D(GL_TEXTURE_2D, 0, bitmap, 0);
        glBindTexture(GL_TEXTURE_2D, 0);
    }
    /**
     * 设置位置矩形
     * @param rect
     */
    public void setWordsRect(RectF rect) {
        // Copied under the lock so draw reads all four edges from one update.
        synchronized (wordsRect){
            wordsRect.set(rect);
        }
    }

    /**
     * 更新Bitmap 在draw时会再次更新到纹理
     * @param bitmap
     */
    public void setWordsBitmap(Bitmap bitmap) {
        if(bitmap == null)
            return;
        // Passing the bitmap already held skips recycling; any other previous bitmap is recycled,
        // so the caller gives up the old one.
        if(wordsBitmap !=bitmap){
            synchronized (needUpdate){
                if(wordsBitmap !=null && wordsBitmap !=blankBitmap)
                    wordsBitmap.recycle();
                wordsBitmap =bitmap;
            }
        }
        // Raised even for the same bitmap, so pixels redrawn into it are uploaded again.
        needUpdate.set(true);
    }

    public void clearWordsBitmap() {
        synchronized (needUpdate){
            if(wordsBitmap !=blankBitmap){
                // The previous bitmap is dropped without being recycled; the next draw uploads the
                // 10x10 placeholder.
                wordsBitmap =blankBitmap;
            }
            needUpdate.set(true);
        }
    }
    private void createTexture() {
        int[] textures = new int[1];
        // Requires a current GL context, as initialize provides.
        glGenTextures(1, textures, 0);
        this.wordsTexture = textures[0];
    }
    private void deleteTexture(){
        // Zero means no texture was ever created.
        if(wordsTexture!=0)
            GLES20.glDeleteTextures(1, new int[]{wordsTexture},0);
    }
    public void draw(){
        //渲染文字纹理
        GLES20.glUseProgram(program);
        // Checked without the lock first; the upload itself runs under the lock so a concurrent
        // setWordsBitmap cannot recycle the bitmap mid-upload.
        if(needUpdate.get()){
            synchronized (needUpdate){
                updateWordsTexture(wordsBitmap);
                needUpdate.set(false);
            }
        }
        // The first loop only assigns values; the second binds every uniform, with the sampler on
        // texture unit 0.
        for (GlUtil.Uniform uniform : uniforms) {
            int texId;
            switch (uniform.name) {
                case "tex_sampler_0":
                    texId = wordsTexture;
                    uniform.setSamplerTexId(texId, 0);
                    break;
                case "wordsRect":
                    synchronized (wordsRect){
                        uniform.setFloatVec4(wordsRect.left,wordsRect.top,wordsRect.right,wordsRect.bottom);
                    }
                    break;
                default:
                    break;
            }
        }
        for (GlUtil.Uniform uniform : uniforms) {
            uniform.bind();
        }
        helper.draw();
    }
    public void initialize(){
        createTexture();
        //Build shaders.
        program = GlUtil.compileProgram(vertexShader, fragmentShader);
        attributes = GlUtil.getAttributes(program);
        uniforms = GlUtil.getUniforms(program);
        //Build mesh.
        helper.initialize(attributes);
        //渲染画布需要翻转
        helper.setFlipY(true);
        helper.bind();
        // A bitmap set before initialize is kept and already flagged; otherwise the placeholder is
        // seeded so the first draw has something to upload.
        synchronized (needUpdate){
            if(wordsBitmap ==null){
                wordsBitmap =blankBitmap;
                needUpdate.set(true);
            }
        }

    }

    /**
     * Must run on the GL thread; bitmaps held here are not recycled.
     */
    public void onDestroy() {
        deleteTexture();
        glDeleteProgram(program);
    }
}
