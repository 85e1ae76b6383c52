/*
 * Static helpers that decode a drawable resource into a Bitmap and resize a bitmap to exact pixel
 * dimensions.
 */
package app.bitmap2;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;

import androidx.annotation.DrawableRes;

public class BitmapUtils {
    public static Bitmap loadBitmapResource(Context context, @DrawableRes int resId) {
        return BitmapFactory.decodeResource(context.getResources(), resId);
    }

    public static Bitmap scaleBitmap(Bitmap bitmap, int targetWidth, int targetHeight) {
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        Matrix matrix = new Matrix();
        // The x and y factors are independent, so the result has exactly the target size and the
        // aspect ratio is not kept; for example, 200x100 scaled to 100x100 gives factors 0.5 and
        // 1.0.
        matrix.postScale((float) targetWidth / width, (float) targetHeight / height);
        return Bitmap.createBitmap(bitmap, 0, 0, width, height, matrix, true);
    }
}
