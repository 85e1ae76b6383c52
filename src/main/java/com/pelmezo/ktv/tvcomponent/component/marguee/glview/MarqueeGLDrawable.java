/*
 * Renders one line of text into an offscreen ARGB bitmap that the GL side uploads as a texture and
 * scrolls horizontally. setContent and setTextSize derive contentWidth from the paint. drawWords
 * then reallocates the bitmap when that width changes, redraws the text, recomputes dstRectF and
 * raises needUpdate. updateTexture uploads the bitmap once per raised flag, locking on needUpdate
 * so the upload never overlaps a redraw or a recycle. updateLocation rebuilds wordsMatrix as a
 * pure x translation, and updateUniform supplies it as "MVPMatrix".
 */
package com.pelmezo.ktv.tvcomponent.component.marguee.glview;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.RectF;
import android.opengl.GLUtils;
import android.opengl.Matrix;
import android.text.TextPaint;
import android.util.Pair;

import com.pelmezo.ktv.tvcomponent.util.draw.FontUtil;
import com.pelmezo.ktv.tvcomponent.util.gl.GlUtil;
import com.pelmezo.ktv.tvcomponent.util.gl.IGLDrawable;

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
import static android.opengl.GLES20.glTexParameterf;

/**
 * @Description: Marquee Drawable
 */

public class MarqueeGLDrawable extends IGLDrawable{
    public static final int DEFAULT_WIDTH=720;
    public static final int DEFAULT_HEIGHT=100;
    public int textColor=-1;//字体颜色   -1：白色
    public float textSize=25;  //字号

    public Bitmap wordsBitmap =null;   //画布内容
    public Canvas wordsCanvas=null;    //画布
    public int wordsBaseline=0;        //baseLine

    /**
     * Besides the flag, this object is the monitor shared by drawWords and updateTexture, guarding
     * wordsBitmap and wordsCanvas.
     */
    public final AtomicBoolean needUpdate =new AtomicBoolean(false);//绘制完后 通知更新纹理

    public String content=null;      //内容
    public int contentWidth;

    /**
     * 画布目标位置
     */
    public RectF dstRectF = new RectF(ZERO_RECTF);
    /**
     * 画布内容位置
     */
    public RectF srcRectF = new RectF(0, 0, 1, 1);

    public final float[] wordsMatrix= new float[]{
            1, 0, 0, 0,
            0, 1, 0, 0,
            0, 0, 1, 0,
            0, 0, 0, 0
    };

    public TextPaint paint;
    public float textHeight;
    /**
     * 初始设置画笔内容
     */
    private void initPaint(){
        paint=new TextPaint(Paint.ANTI_ALIAS_FLAG);
        paint.setStyle(Paint.Style.FILL);//设置填充
        paint.setColor(textColor);
        paint.setTextSize(textSize);
        textHeight = FontUtil.getFontHeight(paint);
    }

    public MarqueeGLDrawable(){
        super(DEFAULT_WIDTH,DEFAULT_HEIGHT);
        initPaint();
    }
    public int getContentWidth(){
        return contentWidth;
    }

    /**
     * 获取一个空格的宽度
     * @return
     */
    public float getBlankWidth(){
        return FontUtil.getTextWidth(" ",paint);
    }
    /*
    * 设置文字内容
    * */
    public void setContent(String content) {
        this.content=content;
        contentWidth = FontUtil.getTextWidthInt(content, paint);
    }
    /**
     * 设置文字颜色
     * @param textColor
     */
    public void setTextColor(int textColor){
        // Zero means no change, so fully transparent black can never be set.
        if(textColor==0)return;
        this.textColor=textColor;
        paint.setColor(textColor);
    }
    /**
     * 设置文字大小
     * @param textSize
     */
    public void setTextSize(float textSize){
        // Zero or negative sizes are ignored and keep the previous paint size.
        if(textSize<=0)return;
        this.textSize=textSize;
        paint.setTextSize(textSize);
        // Unlike setContent, this adds two space widths of padding; for example, 200 px of text
        // with 7 px spaces gives 214.
        contentWidth = (int) (FontUtil.getTextWidthInt(content, paint)+getBlankWidth()*2);
        textHeight = FontUtil.getFontHeight(paint);

    }
    /**
     * x轴平移滚动
     */
    public void updateLocation(float x) {
        // Pixels become normalized device units, where the window width spans 2; for example, x =
        // -360 with winWidth 720 gives -1.
        float offsetX= (float) (x/winWidth*2);
        // A zero-angle rotation resets the matrix to identity, so each call sets an absolute
        // offset instead of piling translations on the last one.
        Matrix.setRotateM(wordsMatrix, 0, 0, 0, 0, 1f);
        Matrix.translateM(wordsMatrix, 0, offsetX, 0f, 0f);
    }
    /**
     * 绘制一行文字到内部纹理画布
     */
    public void drawWords(){
        synchronized (needUpdate){
            // Only a width change triggers reallocation; a height change from the text size alone
            // keeps the old bitmap.
            if(wordsBitmap ==null||wordsBitmap.getWidth()!=contentWidth){
                if(wordsBitmap !=null)
                    wordsBitmap.recycle();
                wordsBitmap =Bitmap.createBitmap(contentWidth,(int)textHeight, Bitmap.Config.ARGB_8888);
                wordsCanvas=new Canvas(wordsBitmap);
                wordsBaseline = (int) FontUtil.getBaseLine(paint,0);
            }
            // Clears to transparent first, so glyphs from the previous content don't remain under
            // the new text.
            wordsCanvas.drawColor(0, PorterDuff.Mode.CLEAR);
            wordsCanvas.drawText(content, 0, wordsBaseline, paint);
            updateRects();
            // Set last, under the lock, so the GL thread only sees the flag once the pixels and
            // rectangle are complete.
            needUpdate.set(true);
        }
    }
    /**
     * 刷新显示矩形
     */
    private void updateRects(){
        float windowHeight = winHeight;//设置文字矩形
        // Centers the text vertically as a fraction of the window; for example, winHeight 100 and
        // textHeight 30 give (100-30)/2/100 = 0.35, so the rect spans 0.35 to 0.65.
        float offsetY=(windowHeight-textHeight)/2/windowHeight;
        float width= contentWidth/winWidth;
        float height= textHeight/windowHeight;
        // The left edge stays at 0; horizontal movement comes only from wordsMatrix.
        dstRectF.set(0,offsetY,0+width,offsetY+height);
    }
    /**
     * 获取归一化坐标
     * @return
     */
    public Pair<RectF,RectF> getDstAndSrcRectF(){
        // Builds a new Pair on each call; the source rect is always the whole texture, 0 to 1.
        return new Pair<>(screen2EyeCoord(dstRectF),srcRectF);
    }


    /**
     * 更新文字纹理
     * @param bitmap
     * @param texId
     */
    private void updateWordsTexture(Bitmap bitmap,int texId) {
        glBindTexture(GL_TEXTURE_2D, texId);
        glTexParameterf(GL_TEXTURE_2D, GL_TEXTURE_MAG_FILTER, GL_LINEAR);
        // Nearest minification needs no mipmaps, which texImage2D does not create.
        glTexParameterf(GL_TEXTURE_2D, GL_TEXTURE_MIN_FILTER, GL_NEAREST);
        glTexParameterf(GL_TEXTURE_2D, GL_TEXTURE_WRAP_S, GL_CLAMP_TO_EDGE);
        glTexParameterf(GL_TEXTURE_2D, GL_TEXTURE_WRAP_T, GL_CLAMP_TO_EDGE);
        GLUtils.texImage2D(GL_TEXTURE_2D, 0, bitmap, 0);
        glBindTexture(GL_TEXTURE_2D, 0);
    }

    @Override
    public void updateTexture(int texId) {
        // The unlocked check skips the lock on frames with nothing new; compareAndSet inside the
        // lock lets only one caller upload for each raised flag.
        if(needUpdate.get()){
            synchronized (needUpdate){
                if(needUpdate.compareAndSet(true,false))
                    updateWordsTexture(wordsBitmap,texId);
            }
        }
    }

    /**
     * 更新uniform
     *
     * @param uniform
     */
    @Override
    public void updateUniform(GlUtil.Uniform uniform) {
        // Only "MVPMatrix" gets a value here; any other uniform is left as it was.
        switch (uniform.name) {
            case "MVPMatrix":
                uniform.setFloatMat(wordsMatrix);
                break;
            default:
                break;
        }
    }
}
