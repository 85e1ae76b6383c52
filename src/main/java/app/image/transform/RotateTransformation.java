/*
 * Glide bitmap transformation that rotates the whole image by a fixed number of degrees through an
 * android Matrix.
 */
package app.image.transform;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Matrix;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;

import jp.wasabeef.glide.transformations.BitmapTransformation;

import java.security.MessageDigest;

public class RotateTransformation extends BitmapTransformation {

    public float degrees;

    public RotateTransformation(float degree){
        this.degrees = degree;
    }


    @Override
    public Bitmap transform(Context context, BitmapPool pool, Bitmap toTransform, int outWidth,  int outHeight) {
        Matrix m = new Matrix();
        // createBitmap sizes the result to the rotated bounds, so a 200 by 100 bitmap turned 90
        // degrees comes back 100 by 200; outWidth, outHeight and the pool are not used.
        m.setRotate(degrees);
        return Bitmap.createBitmap(toTransform, 0, 0, toTransform.getWidth(), toTransform.getHeight(), m, true);
    }

    @Override
    public void updateDiskCacheKey(MessageDigest messageDigest) {

    }

    @Override
    public boolean equals(Object o) {
        return false;
    }

    @Override
    public int hashCode() {
        return 0;
    }
}
