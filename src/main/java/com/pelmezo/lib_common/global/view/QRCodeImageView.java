/*
 * A FrameLayout that stacks two ImageViews: a full-size one holding a generated QR code bitmap and
 * a centered square one holding an icon. The constructor reads styled attributes for the icon,
 * icon size, padding and colors, then builds both children. renderCode can append song query
 * parameters to the content, then asks QrCodeUtils for a bitmap using the current colors and error
 * correction level. Only when a bitmap comes back does it fill the icon from a resource id and/or
 * a URL. Set the level and icon URL before calling a showQrCode method, because they are read at
 * render time.
 */
package com.pelmezo.lib_common.global.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.bumptech.glide.load.DecodeFormat;
import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel;
import com.pelmezo.lib_common.R;
import com.pelmezo.lib_common.cypresscloud.search.song.Song;

import app.image.loader.ImageLoader;
import app.util2.Logger2;
import app.util2.QrCodeUtils;
import app.util2.StringUtils;

public class QRCodeImageView extends FrameLayout {

  /**
   * Drawable resource for the icon; 0 means none, and renderCode then skips setting it.
   */
  public int iconResId;

  /**
   * Width and height in pixels of the icon view, fixed once in the constructor; 0 gives the icon
   * view zero size.
   */
  public int iconSize;

  public int iconPadding;

  public int backgroundColor = Color.WHITE;//白色

  public int foregroundColor = Color.BLACK;//黑色

  public String iconUrl;

  /**
   * Level H is the default; it is passed to QrCodeUtils on each render.
   */
  public ErrorCorrectionLevel errorCorrectionLevel = ErrorCorrectionLevel.H;

  public ImageView codeImageView;

  public ImageView iconImageView;

  public QRCodeImageView(Context context, @Nullable AttributeSet attrs) {
    this(context, attrs, 0);
  }

  /**
   * Shows a bitmap produced elsewhere and skips generation; a null bitmap leaves the current image
   * as it is.
   */
  public void setQrBitmap(Bitmap qrcodeBmp){
    if (codeImageView != null && qrcodeBmp != null){
      codeImageView.setImageBitmap(qrcodeBmp);
    }
  }

  public void showQrCode(String content, int size) {
    renderCode(content, null, size, size);
  }

  public void showQrCode(String content, int width, int height) {
    renderCode(content, null, width, height);
  }

  public void showSongQrCode(String content, Song song, int size) {
    renderCode(content, song, size, size);
  }

  /**
   * 生成二维码
   *
   * @param content 二维码内容
   * @param song 歌曲，不为 null 时将歌曲信息追加到内容中
   * @param width 宽度
   * @param height 高度
   */
  public void renderCode(String content, Song song, int width, int height) {
    // Example: content "a?x=1" with song id 5, an empty artist and name "Hi" becomes
    // "a?x=1&songid=5&singer=&music_name=Hi"; an empty artist or name gives an empty value.
    if (song != null) {
      //添加歌曲
      content = content + "&songid=" + song.getSongId() + "&singer=" + (StringUtils.isEmpty(song.getArtistName()) ? "" : song.getArtistName())
          + "&music_name=" + (!StringUtils.isEmpty(song.getSongName()) ? song.getSongName() : "");
    }
    //二维码创建 ...
    Bitmap bitmap = QrCodeUtils.createQrCodeWithLogo(getContext(), content, width, height, backgroundColor, foregroundColor, 0, 0, errorCorrectionLevel);
    // If generation returns null, nothing changes, the icon included.
    if (bitmap != null) {
      codeImageView.setImageBitmap(bitmap);
      if (iconResId != 0) {
        iconImageView.setImageResource(iconResId);
      }
      // When both a resource id and a URL are set, the resource is applied first and the URL load
      // then targets the same view.
      if (!StringUtils.isBlank(iconUrl)) {
        ImageLoader imageLoader = ImageLoader.getInstance();
        imageLoader.diskCache(DecodeFormat.PREFER_ARGB_8888);
        imageLoader.load(getContext(), iconImageView, iconUrl);
      }
    }
  }

  /**
   * 设置二维码的容错等级，为 null 时不修改
   */
  public void setCodeErrorCorrectionLevel(ErrorCorrectionLevel level) {
    if (null == level) {
      Logger2.warn("QRCodeImageView", "error correction must not be null, will not change");
      return;
    }
    this.errorCorrectionLevel = level;
  }

  /**
   * 设置显示的 icon 的 id
   */
  public void setIconResId(int resId) {
    this.iconResId = resId;
    // Applies the resource at once as well as storing it, so the change shows without re-rendering
    // the code.
    this.iconImageView.setImageResource(resId);
  }

  /**
   * 设置 icon url
   */
  public void setIconUrl(String url) {
    this.iconUrl = url;
  }

  public QRCodeImageView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    // Current field values serve as defaults for any attribute absent from the XML.
    final TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.QRCodeImageView, defStyleAttr, 0);
    this.iconResId = a.getResourceId(R.styleable.QRCodeImageView_icon, this.iconResId);
    this.iconSize = a.getDimensionPixelSize(R.styleable.QRCodeImageView_iconSize, this.iconSize);
    this.iconPadding = a.getDimensionPixelSize(R.styleable.QRCodeImageView_iconPanding, this.iconPadding);
    this.backgroundColor = a.getColor(R.styleable.QRCodeImageView_bg_color, this.backgroundColor);
    this.foregroundColor = a.getColor(R.styleable.QRCodeImageView_bg_color, this.foregroundColor);
    codeImageView = new ImageView(context);
    // -1 is MATCH_PARENT in both directions, so the code image fills the frame, and FIT_XY
    // stretches the bitmap to that size.
    LayoutParams codeLayoutParams = new LayoutParams(-1, -1);
    codeLayoutParams.gravity = Gravity.CENTER;
    codeImageView.setLayoutParams(codeLayoutParams);
    codeImageView.setScaleType(ImageView.ScaleType.FIT_XY);
    this.addView(this.codeImageView);
    // Only warns; the icon view is still added, with zero width and height.
    if (this.iconSize == 0) {
      Logger2.warn("QRCodeImageView", "icon size not set, icon will not show!");
    }
    iconImageView = new ImageView(context);
    LayoutParams iconLayoutParams = new LayoutParams(this.iconSize, this.iconSize);
    iconLayoutParams.gravity = Gravity.CENTER;
    this.iconImageView.setLayoutParams(iconLayoutParams);
    iconImageView.setScaleType(ImageView.ScaleType.FIT_XY);
    // Added after the code view so the icon draws on top of it.
    this.addView(iconImageView);
    // Recycled only after every attribute read above.
    a.recycle();
  }

}
