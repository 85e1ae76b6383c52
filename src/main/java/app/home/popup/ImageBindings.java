/*
 * Data-binding adapters that load a URL into an ImageView through ImageLoader. The one- and
 * two-attribute adapters funnel into loadRoundedImage with defaults (isCircle false, radius 0),
 * which picks one of three loader setups. All three setups use ARGB_8888 disk caching and the same
 * error and placeholder drawable.
 */
package app.home.popup;

import android.widget.ImageView;

import androidx.databinding.BindingAdapter;

import app.image.loader.ImageLoader;

import com.bumptech.glide.load.DecodeFormat;
import com.pelmezo.biz_main.R;

public class ImageBindings {

    @BindingAdapter("imageUrl")
    public static void loadImage(ImageView imageView, String imageUrl) {
        // Passing false leads, via radius 0, to the plain branch with no crop and no corners.
        loadCircleImage(imageView, imageUrl, false);
    }

    @BindingAdapter({"imageUrl", "isCircle"})
    public static void loadCircleImage(ImageView imageView, String imageUrl, boolean isCircle) {
        loadRoundedImage(imageView, imageUrl, isCircle, 0);
    }

    @BindingAdapter({"imageUrl", "isCircle", "radius"})
    public static void loadRoundedImage(ImageView imageView, String imageUrl, boolean isCircle, int radius) {
        // isCircle wins over radius: isCircle true with radius 12 still takes this centerCrop
        // branch and ignores the 12.
        if (isCircle) {
            ImageLoader imageLoader = ImageLoader.getInstance();
            imageLoader.diskCache(DecodeFormat.PREFER_ARGB_8888);
            imageLoader.error(R.drawable.main_icon_singer_defult_header);
            imageLoader.placeholder(R.drawable.main_icon_singer_defult_header);
            imageLoader.centerCrop();
            imageLoader.load(imageView.getContext(), imageView, imageUrl);
        } else if (radius > 0) {
            ImageLoader imageLoader = ImageLoader.getInstance();
            imageLoader.diskCache(DecodeFormat.PREFER_ARGB_8888);
            imageLoader.error(R.drawable.main_icon_singer_defult_header);
            imageLoader.placeholder(R.drawable.main_icon_singer_defult_header);
            imageLoader.roundCorners(radius); // 设置圆角
            imageLoader.load(imageView.getContext(), imageView, imageUrl);
        } else {
            ImageLoader imageLoader = ImageLoader.getInstance();
            imageLoader.diskCache(DecodeFormat.PREFER_ARGB_8888);
            imageLoader.error(R.drawable.main_icon_singer_defult_header);
            imageLoader.placeholder(R.drawable.main_icon_singer_defult_header);
            imageLoader.load(imageView.getContext(), imageView, imageUrl);
        }
    }

}
