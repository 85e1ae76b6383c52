/*
 * Renders a SongListCommand onto a canvas as a flat list of positioned items. Type 0 items are
 * single-line text; types 1 and 2 are images built from a Source. An image comes either from a
 * stored file path, decoded by TDBitmapHelper with an APNG decoder as fallback, or from QR content
 * encoded to a bitmap; a null result skips the item. One TextPaint is created lazily and reused
 * for all text, and the static RectF is shared by every instance for image bounds.
 */
package com.pelmezo.ktv.tvcomponent.component.songslist;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.os.Build;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.text.TextUtils;

import com.fennovo.apng.apngdrawable.ApngImageUtils;
import com.pelmezo.android.stb.tvutil.image.ImageUtil;
import com.pelmezo.android.stb.tvutil.log.BaseLogger;
import com.pelmezo.android.stb.tvutil.zxing.QRCodeEncoder;
import com.pelmezo.ktv.thunderjni.thunderapi.TDBitmapHelper;
import com.pelmezo.ktv.tvinterface.entity.command.SongListCommand;
import com.pelmezo.ktv.tvinterface.entity.draw.QRCodeSource;
import com.pelmezo.ktv.tvinterface.entity.draw.Source;
import com.pelmezo.ktv.tvinterface.entity.draw.StoreSource;

import java.util.ArrayList;

/**
 * @Description 点歌列表painter
 */

public class SongListPainter {
    public TextPaint paint;
    /**
     * Overwritten on every image draw, so its contents are only valid during one drawBitmap call.
     */
    public static RectF rectF = new RectF();

    /**
     * 绘制图片
     */
    private void drawBitmap(Canvas canvas,int left,int top,int width,int height,Bitmap mBitmap){
        // The bitmap is stretched to fill the item's box, since the null source rect takes the
        // whole bitmap. For example, left 10, top 20, width 100, height 50 gives rect (10, 20,
        // 110, 70).
        rectF.set(left,top,left+width,top+height);
        canvas.drawBitmap(mBitmap,null,rectF,paint);
    }

    private void drawText(Canvas canvas,int left,int top,int fontSize,int fontColor,String text,int textWidth, Layout.Alignment align){
        // getPaint runs before the empty check so the paint always exists; null or empty text
        // draws nothing.
        getPaint();
        if(TextUtils.isEmpty(text)){
            return ;
        }
        paint.setTextSize(fontSize);
        paint.setColor(fontColor);
        paint.setStyle(Paint.Style.FILL);
        StaticLayout sLayout ;
        // On API 23 and later the text is cut to one line of textWidth with an end ellipsis, and
        // alignment defaults to ALIGN_NORMAL. On older versions the layout is as wide as the whole
        // text, so textWidth and align have no effect.
        if(Build.VERSION.SDK_INT>=23) {
            StaticLayout.Builder builder = StaticLayout.Builder.obtain(text, 0,
                    text.length(), paint, textWidth)
                    .setAlignment(null==align ? Layout.Alignment.ALIGN_NORMAL:align);
                builder.setMaxLines(1).setEllipsize(TextUtils.TruncateAt.END);
            sLayout = builder.build();
        }else{
            sLayout = new StaticLayout(text, paint, (int)Math.ceil (StaticLayout.getDesiredWidth(text,paint)), Layout.Alignment.ALIGN_NORMAL, 1, 0, false);
        }
        // The translate moves the layout origin to the item's left and top; restore undoes it so
        // later items use the canvas's own origin.
        canvas.save();
        canvas.translate(left, top);
        sLayout.draw(canvas);
        canvas.restore();//别忘了restore

    }

    private Bitmap getBitmap(Source source){
        // opt selects the subclass, so the cast requires opt to agree with the object's actual
        // type or a ClassCastException follows.
        if ("store".equals(source.opt)){
            StoreSource storeSource = (StoreSource) source;
            BaseLogger.debug("cur pic path"+storeSource.path);
            Bitmap bitmap = TDBitmapHelper.readBitmap(storeSource.path,true);
            if(null == bitmap){
                bitmap = ApngImageUtils.decodeFileToDrawable(ApngImageUtils.Scheme.FILE.wrap(storeSource.path),null);
            }
            return bitmap;
        }else if("qrcode".equals(source.opt)){
            QRCodeSource qrCodeSource = (QRCodeSource) source;
            String qrContent = qrCodeSource.content;
            // Without QR content no bitmap is produced.
            if(TextUtils.isEmpty(qrContent)){
                return null;
            }
            int padding = qrCodeSource.padding;
            int size = qrCodeSource.size;

            // Encoding exceptions are printed and fall through to the final null, as does any opt
            // other than store or qrcode.
            try{
                QRCodeEncoder encoder = new QRCodeEncoder(qrContent, size, size,padding);
                return encoder.encodeAsBitmap();
            }catch (Exception e){
                e.printStackTrace();
            }
        }
        return null;
    }

    private TextPaint getPaint(){
        if(paint == null){
            paint = new TextPaint();
            paint.setFlags(Paint.ANTI_ALIAS_FLAG|Paint.FILTER_BITMAP_FLAG);
            paint.setStrokeWidth(3.5f);
        }
        return paint;
    }


    public void draw(Canvas canvas, SongListCommand model){
        ArrayList<SongListCommand.SongItem> list = model.list;
        // A null or empty list leaves the canvas untouched, which is how a cleared list is shown
        // as empty.
        if(null == list||list.isEmpty()){
            return ;
        }
        for (int i=0;i<list.size();i++){
            SongListCommand.SongItem singleItem = list.get(i);
            final int type = singleItem.type;
            // Items are painted in list order, so later items cover earlier ones; types other than
            // 0, 1 and 2 are ignored.
            if(type == 0){
                drawText(canvas,singleItem.x,singleItem.y,singleItem.textsize,singleItem.textcolor,singleItem.text,singleItem.w,singleItem.textType);
            }else if(type == 1 || type == 2){
                Bitmap bitmap  = null;
                if(null != singleItem.url){
                    bitmap = getBitmap(singleItem.url);
                    if(null != bitmap) {
                        // With iscircle 1 the bitmap is replaced by the rounded result, which is
                        // null-checked again before drawing.
                        if(singleItem.iscircle == 1) {
                            bitmap = ImageUtil.getRoundedBitmap(bitmap, 70f);
                        }
                        if(null != bitmap) {
                            drawBitmap(canvas, singleItem.x, singleItem.y, singleItem.w, singleItem.h, bitmap);
                        }
                    }
                }

            }



        }
    }
}
