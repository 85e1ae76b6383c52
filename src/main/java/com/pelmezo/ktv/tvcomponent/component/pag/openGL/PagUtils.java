/*
 * Static helpers that edit a PAGFile in place by layer index. Each one reads the layer's current
 * PAGText and changes it, or builds a PAGImage, then writes the result back. A null file, null
 * bean or bitmap, or a negative index returns with nothing changed.
 */
package com.pelmezo.ktv.tvcomponent.component.pag.openGL;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.text.TextUtils;

import com.pelmezo.ktv.tvinterface.entity.command.PagCommand;

import org.libpag.PAGFile;
import org.libpag.PAGImage;
import org.libpag.PAGText;

/**
 * Puts texts and pictures of a command into the layers of a PAG file.
 */
public class PagUtils {

    public static void replaceText(PAGFile pagFile, int index, String text) {
        if (pagFile == null || index < 0) {
            return;
        }
        // Starting from the file's own text data keeps its font, size and colours; only the string
        // is swapped.
        PAGText pagText = pagFile.getTextData(index);
        pagText.text = text;
        pagFile.replaceText(index, pagText);
    }

    /**
     * font_style: 1 normal, 2 italic, 3 bold, 4 bold italic; font_size -1 and stroke_width 0 keep
     * the file's own.
     */
    public static void replaceText(PAGFile pagFile, int index, PagCommand.TextBean bean) {
        if (pagFile == null || bean == null || index < 0) {
            return;
        }
        PAGText pagText = pagFile.getTextData(index);
        pagText.text = bean.content;
        if (bean.font_size != -1) {
            pagText.fontSize = bean.font_size;
        }
        // Both flags are always assigned. A style of 1, or any unknown value, clears faux italic
        // and bold; 4 sets both.
        pagText.fauxItalic = bean.font_style == 2 || bean.font_style == 4;
        pagText.fauxBold = bean.font_style == 3 || bean.font_style == 4;
        // Color.parseColor throws IllegalArgumentException on a string it cannot parse, so
        // replaceText is then never reached.
        if (!TextUtils.isEmpty(bean.fill_color)) {
            pagText.fillColor = Color.parseColor(bean.fill_color);
        }
        // A stroke colour is applied only together with a non-zero width; a width of 0 leaves the
        // file's stroke as it is.
        if (bean.stroke_width != 0) {
            pagText.applyStroke = true;
            pagText.strokeWidth = bean.stroke_width;
            if (!TextUtils.isEmpty(bean.stroke_color)) {
                pagText.strokeColor = Color.parseColor(bean.stroke_color);
            }
        }
        pagFile.replaceText(index, pagText);
    }

    public static void replaceImage(PAGFile pagFile, int index, Bitmap bitmap) {
        if (pagFile == null || bitmap == null || index < 0) {
            return;
        }
        pagFile.replaceImage(index, PAGImage.FromBitmap(bitmap));
    }
}
