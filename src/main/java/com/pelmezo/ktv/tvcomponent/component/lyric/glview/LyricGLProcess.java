/*
 * Composes the lyric display in one GL ES 2.0 pass from a single texture. The fragment shader
 * copies sub-rectangles of that texture into destination rectangles given in texture-coordinate
 * space and leaves every other pixel transparent. The sub-rectangles are two lyric lines, their
 * cover overlays, the song name, the singer and a repeated dot. initialize() must run on the GL
 * thread before anything else: it creates the texture, compiles the program, reads its attributes
 * and uniforms and sets up the vertex buffer. Each draw() then lets the drawable refill the
 * texture and every non-sampler uniform before binding them and drawing, and onDestroy() frees the
 * texture and program.
 */
package com.pelmezo.ktv.tvcomponent.component.lyric.glview;

import android.opengl.GLES20;

import com.pelmezo.ktv.tvcomponent.util.gl.GlUtil;
import com.pelmezo.ktv.tvcomponent.util.gl.VBOHelper;

public class LyricGLProcess {

    /**********************和GL相关的变量************************/
    public static String vertexShader =
        "attribute vec2 a_position;\n"
            + "attribute vec2 a_texcoord;\n"
            + "varying vec2 v_texcoord;\n"
            + "void main() {\n"
            + "    gl_Position = vec4(a_position.x, a_position.y, 0, 1);\n"
            + "    v_texcoord = a_texcoord;\n"
            + "}";

    /**
     * Each fragment starts transparent. Pairs 0 to 5 sample the texture when the fragment lies
     * inside rectDst (left/top inclusive, right/bottom exclusive), mapping it linearly into
     * rectSrc, and pairs 1 and 3 are also clipped to showRect 14 or 15. A later match overwrites
     * an earlier one. The dot pair is drawn dotInfo.x times, shifted right by i*dotInfo.y each
     * time. Example: dst left 0.2 right 0.6 and src left 0 right 0.5 map texcoord.x 0.4 to
     * (0.4-0.2)*0.5/0.4 = 0.25.
     */
    public static String fragmentShader =
        "precision mediump float;\n"
            + "// External texture containing video decoder output.\n"
            + "uniform sampler2D tex_sampler_0;\n"
            + "/**\n"
            + "    rects[0]:第一行歌词的rectDst，     rects[7]:第一行歌词的rectSrc\n"
            + "    rects[1]:第一行歌词Cover的rectDst，rects[8]:第一行歌词Cover的rectSrc\n"
            + "    rects[2]:第二行歌词的rectDst，     rects[9]:第二行歌词的rectSrc\n"
            + "    rects[3]:第二行歌词Cover的rectDst，rects[10]:第二行歌词Cover的rectSrc\n"
            + "    rects[4]:歌名的rectDst，          rects[11]:歌名的rectSrc\n"
            + "    rects[5]:歌星的rectDst，          rects[12]:歌星的rectSrc\n"
            + "    rects[6]:圆点的rectDst，          rects[13]:圆点的rectSrc\n"
            + "    rects[14]:第一行歌词Cover的showRect\n"
            + "    rects[15]:第二行歌词Cover的showRect\n"
            + "**/\n"
            + "uniform vec4 rects[7 * 2 + 2];\n"
            + "uniform vec2 dotInfo;\n"
            + "varying vec2 v_texcoord;\n"
            + "\n"
            + "void drawWithClipRect(vec2 texcoord, vec4 rectDst, vec4 rectSrc) {\n"
            + "    float dstL = rectDst.r, dstR = rectDst.b, dstT = rectDst.g, dstB = rectDst.a;\n"
            + "    if(texcoord.x>=dstL && texcoord.x<dstR && texcoord.y>=dstT && texcoord.y<dstB) {\n"
            + "        float srcL = rectSrc.r, srcR = rectSrc.b, srcT = rectSrc.g, srcB = rectSrc.a;\n"
            + "        float srcW = srcR - srcL, srcH = srcB - srcT;\n"
            + "        float dstW = dstR - dstL, dstH = dstB - dstT;\n"
            + "        float x = (texcoord.x-dstL)*srcW/dstW + srcL;\n"
            + "        float y = (texcoord.y-dstT)*srcH/dstH + srcT;\n"
            + "        gl_FragColor = texture2D(tex_sampler_0, vec2(x, y));\n"
            + "    }\n"
            + "}\n"
            + "\n"
            + "void drawWithClipAndShowRect(vec2 texcoord, vec4 rectDst, vec4 rectSrc, vec4 showRect) {\n"
            + "    float dstL = rectDst.r, dstR = rectDst.b, dstT = rectDst.g, dstB = rectDst.a;\n"
            + "    float showL = showRect.r, showR = showRect.b, showT = showRect.g, showB = showRect.a;\n"
            + "    if((texcoord.x>=showL && texcoord.x<showR && texcoord.y>=showT && texcoord.y<showB)\n"
            + "        && (texcoord.x>=dstL && texcoord.x<dstR && texcoord.y>=dstT && texcoord.y<dstB)) {\n"
            + "        float srcL = rectSrc.r, srcR = rectSrc.b, srcT = rectSrc.g, srcB = rectSrc.a;\n"
            + "        float srcW = srcR - srcL, srcH = srcB - srcT;\n"
            + "        float dstW = dstR - dstL, dstH = dstB - dstT;\n"
            + "        float x = (texcoord.x-dstL)*srcW/dstW + srcL;\n"
            + "        float y = (texcoord.y-dstT)*srcH/dstH + srcT;\n"
            + "        gl_FragColor = texture2D(tex_sampler_0, vec2(x, y));\n"
            + "    }\n"
            + "}\n"
            + "\n"
            + "void main() {\n"
            + "    gl_FragColor = vec4(0,0,0,0);\n"
            + "    for (int i = 0; i < 6; i++) {\n"
            + "        if(i == 1) {\n"
            + "            drawWithClipAndShowRect(v_texcoord, rects[i], rects[7 + i], rects[14]);//draw lines and songName "
            + "and singer\n"
            + "        } else if(i == 3) {\n"
            + "            drawWithClipAndShowRect(v_texcoord, rects[i], rects[7 + i], rects[15]);//draw lines and songName "
            + "and singer\n"
            + "        } else {\n"
            + "            drawWithClipRect(v_texcoord, rects[i], rects[7 + i]);//draw lines and songName and singer\n"
            + "        }\n"
            + "    }\n"
            + "    //draw dots\n"
            + "    for (float i = 0.; i < dotInfo.x; i++) {\n"
            + "        vec4 rect = vec4(rects[6]);\n"
            + "        float offset = i * dotInfo.y;\n"
            + "        rect.r += offset;\n"
            + "        rect.b += offset;\n"
            + "        drawWithClipRect(v_texcoord, rect, rects[13]);\n"
            + "    }\n"
            + "}";

    /**
     * Vertex buffer for the quad; set up from the program's attributes in initialize and drawn at
     * the end of every draw.
     */
    public final VBOHelper helper = new VBOHelper();
    public GlUtil.Attribute[] attributes;
    /**
     * Read from the linked program, so the names here are the ones left active in the shader, and
     * draw() handles each one by name every frame.
     */
    public GlUtil.Uniform[] uniforms;
    public int program;
    /**
     * Texture name from glGenTextures; 0 means none was created, which deleteTexture checks.
     */
    public int lyricTexture;
    /*****************************************************/

    public final LyricGLDrawable drawable;

    public LyricGLProcess(LyricGLDrawable drawable) {
        this.drawable = drawable;
    }

    /******************和GL相关的方法*******************/
    private void createTexture() {
        int[] textures = new int[1];
        // Only one name is generated; its storage and contents are left to the drawable's
        // updateTexture.
        GLES20.glGenTextures(1, textures, 0);
        lyricTexture = textures[0];
    }

    private void deleteTexture() {
        // GL never hands out 0 as a texture name, so 0 marks "nothing to delete".
        if (lyricTexture != 0) {
            GLES20.glDeleteTextures(1, new int[] {lyricTexture}, 0);
        }
    }

    public void draw() {
        // The program must be current before any uniform is bound, otherwise the values would go
        // to whatever program was in use.
        GLES20.glUseProgram(program);

        // The texture is refreshed before the uniforms so this frame samples the current lyric
        // image.
        drawable.updateTexture(lyricTexture);

        for (GlUtil.Uniform uniform : uniforms) {
            String name = uniform.name;
            switch (name) {
                // The sampler is tied to texture unit 0 here; every other uniform (rects, dotInfo)
                // gets its value from the drawable by name.
                case "tex_sampler_0":
                    uniform.setSamplerTexId(lyricTexture, 0);
                    break;
                default:
                    drawable.updateUniform(uniform);
                    break;
            }
        }

        // All values are filled first and bound in a second pass, so the drawable sees every
        // uniform before any is uploaded.
        for (GlUtil.Uniform uniform : uniforms) {
            uniform.bind();
        }

        helper.draw();
    }

    public void initialize() {
        createTexture();
        // Compilation needs a current GL context; the shader sources fix which uniform names
        // appear in uniforms.
        program = GlUtil.compileProgram(vertexShader, fragmentShader);
        this.attributes = GlUtil.getAttributes(program);
        this.uniforms = GlUtil.getUniforms(program);

        helper.initialize(this.attributes);
        // Flips the quad's texture coordinates vertically; the rect values the drawable supplies
        // must match that orientation.
        helper.setFlipY(true);
        helper.bind();
    }

    public void onDestroy() {
        deleteTexture();
        // The program is deleted after the texture; neither is usable afterwards without calling
        // initialize again.
        GLES20.glDeleteProgram(program);
    }
}
