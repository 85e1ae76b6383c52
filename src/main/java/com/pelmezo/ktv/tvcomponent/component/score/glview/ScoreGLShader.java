/*
 * Holds the GLSL source for a score overlay drawn in one pass. The vertex shader passes positions
 * through and forwards texture coordinates. The fragment shader builds each fragment from sprites
 * cut out of one texture. Each fragment starts transparent and is painted in a fixed order:
 * background and score text, then the score bars, then the dot background and dot, so later layers
 * cover earlier ones. The layout and the bar count come from uniforms the host sets before
 * drawing, and each bar's type picks one of three left, middle and right source triples.
 */
package com.pelmezo.ktv.tvcomponent.component.score.glview;

/**
 * Holds only the two shader source strings as public static fields; compiling, linking and setting
 * uniforms happen outside this class.
 */
public class ScoreGLShader {
    /**
     * Positions are used as-is with z 0 and w 1, so the host must supply normalized device
     * coordinates, such as -1 to 1 for a full-screen quad. Texture coordinates reach v_texcoord
     * unchanged, and the fragment shader lays out every rect in that space.
     */
    public static String vertexShader ="" +
            "attribute vec2 a_position;\n" +
            "attribute vec2 a_texcoord;\n" +
            "varying vec2 v_texcoord;\n" +
            "void main() {\n" +
            "    gl_Position = vec4(a_position.x, a_position.y, 0, 1);\n" +
            "    v_texcoord = a_texcoord;\n" +
            "}";

    /**
     * Each vec4 rect is read as (left, top, right, bottom) in v_texcoord space, excluding its
     * right and bottom edges. A fragment inside a rect is mapped linearly onto the source rect,
     * and the sample is blended over the existing color by its alpha. Both end caps take the left
     * cap's aspect ratio: a bar 0.1 high with a cap 0.02 wide and 0.04 high gives w1 = 0.05, so a
     * 0.3-wide bar gets a middle stretched over 0.2. A bar no wider than 2*w1 gets no middle. The
     * first bar that contains the fragment ends the search. bar_num must not exceed 35, and a
     * negative value leaves the fragment transparent.
     */
    public static String fragmentShaderBG = "" +
            "precision lowp float;\n" +
            "// External texture containing video decoder output.\n" +
            "uniform sampler2D tex_sampler_0;\n" +
            "/**\n" +
            "    rects[0]:大背景的rectDst，        rects[1]:大背景的rectSrc\n" +
            "    rects[2]:得分和分数文字的rectDst，  rects[3]:得分和分数文字的rectSrc\n" +
            "    rects[4]:圆点背景的rectDst，       rects[5]:圆点背景的rectSrc\n" +
            "    rects[6]:圆点的rectDst，          rects[7]:圆点的rectSrc\n" +
            "*/\n" +
            "uniform vec4 rects[4 * 2];\n" +
            "/**\n" +
            "    bar_srcrects[0]:Left of bar1    bar_srcrects[1]:Middle of bar1    bar_srcrects[2]:Right of bar1\n" +
            "    bar_srcrects[3]:Left of bar2    bar_srcrects[4]:Middle of bar2    bar_srcrects[5]:Right of bar2\n" +
            "    bar_srcrects[6]:Left of bar3    bar_srcrects[7]:Middle of bar3    bar_srcrects[8]:Right of bar3\n" +
            "*/\n" +
            "uniform vec4 bar_srcrects[3 * 3];\n" +
            "uniform vec4 bar_dstrects[35];\n" +
            "/**\n" +
            "    数组的值为0、1、2，表示bar src的类型\n" +
            "*/\n" +
            "uniform int bar_dst_type[35];\n" +
            "uniform int bar_num;\n" +
            "\n" +
            "varying vec2 v_texcoord;\n" +
            "\n" +
            "bool drawWithClipRect(vec2 texcoord, vec4 rectDst, vec4 rectSrc) {\n" +
            "    float dstL = rectDst.r, dstR = rectDst.b, dstT = rectDst.g, dstB = rectDst.a;\n" +
            "    if(texcoord.y>=dstT && texcoord.y<dstB && texcoord.x>=dstL && texcoord.x<dstR) {\n" +
            "        float srcL = rectSrc.r, srcR = rectSrc.b, srcT = rectSrc.g, srcB = rectSrc.a;\n" +
            "        float srcW = srcR - srcL, srcH = srcB - srcT;\n" +
            "        float dstW = dstR - dstL, dstH = dstB - dstT;\n" +
            "        float x = (texcoord.x-dstL)*srcW/dstW + srcL;\n" +
            "        float y = (texcoord.y-dstT)*srcH/dstH + srcT;\n" +
            "        vec4 color = texture2D(tex_sampler_0, vec2(x, y));\n" +
            "        gl_FragColor = gl_FragColor * (1.0 - color.a) + color * color.a;\n" +
            "        return true;\n" +
            "    }\n" +
            "    return false;\n" +
            "}\n" +
            "\n" +
            "bool drawBar(vec2 texcoord, vec4 rectDst, vec4 rectL, vec4 rectM, vec4 rectR) {\n" +
            "    float dstL = rectDst.r, dstR = rectDst.b, dstT = rectDst.g, dstB = rectDst.a;\n" +
            "    if(texcoord.y>=dstT && texcoord.y<dstB && texcoord.x>=dstL && texcoord.x<dstR) {\n" +
            "        float h = rectDst.a - rectDst.g;\n" +
            "        float srcH = rectL.a - rectL.g;\n" +
            "        float srcW = rectL.b - rectL.r;\n" +
            "        float w1 = h * srcW / srcH;\n" +
            "        float x = dstL;\n" +
            "        drawWithClipRect(texcoord, vec4(dstL, dstT, dstL + w1, dstB), rectL);\n" +
            "        if(dstR - dstL - w1 > w1) {\n" +
            "            drawWithClipRect(texcoord, vec4(dstL + w1, dstT, dstR - w1, dstB), rectM);\n" +
            "        }\n" +
            "        drawWithClipRect(texcoord, vec4(dstR - w1, dstT, dstR, dstB), rectR);\n" +
            "        return true;\n" +
            "    }\n" +
            "    return false;\n" +
            "}\n" +
            "\n" +
            "void drawBars(vec2 texcoord) {\n" +
            "    for (int j = 0; j < bar_num; j++) {\n" +
            "        vec4 dst_rect = bar_dstrects[j];\n" +
            "        int bar_type = bar_dst_type[j];\n" +
            "        vec4 srcL = bar_srcrects[3 * bar_type];\n" +
            "        vec4 srcM = bar_srcrects[3 * bar_type + 1];\n" +
            "        vec4 srcR = bar_srcrects[3 * bar_type + 2];\n" +
            "        if(drawBar(texcoord, dst_rect, srcL, srcM, srcR)) {\n" +
            "            break;\n" +
            "        }\n" +
            "    }\n" +
            "}\n" +
            "\n" +
            "void main() {\n" +
            "    gl_FragColor = vec4(0,0,0,0);\n" +
            "    if(bar_num < 0) {\n" +
            "        return;\n" +
            "    }\n" +
            "\n" +
            "    int i = 0;\n" +
            "    /** 画背景和得分、分数 **/\n" +
            "    for (; i < 2; i++) {\n" +
            "        drawWithClipRect(v_texcoord, rects[2 * i], rects[2 * i + 1]);\n" +
            "    }\n" +
            "\n" +
            "    /** 画打分条 **/\n" +
            "    drawBars(v_texcoord);\n" +
            "\n" +
            "    /** 画圆点背景和圆点 **/\n" +
            "    for (i = 2; i < 4; i++) {\n" +
            "        drawWithClipRect(v_texcoord, rects[2 * i], rects[2 * i + 1]);\n" +
            "    }\n" +
            "\n" +
            "    /** 画进度条 **/\n" +
            "}";
}
