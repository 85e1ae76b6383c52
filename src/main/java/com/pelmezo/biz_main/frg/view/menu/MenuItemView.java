/*
 * A menu entry that inflates an image, a label and a background image into itself, fills the image
 * and label from XML attributes, and restyles all three when its selected state changes. Callers
 * assign the public colour and image-resource fields before calling setSelected, which reads them
 * on every call. setTag copies the tag to all three children, so a listener on any of them sees
 * the same value.
 */
package com.pelmezo.biz_main.frg.view.menu;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.pelmezo.biz_main.R;

public class MenuItemView extends LinearLayout {

    public ImageView imageView;// 导航图片
    public TextView textView;// 导航文字
    public ImageView imageBg;//导航背景
    /**
     * Both colours stay 0 until a caller assigns them, and setTextColor treats 0 as a fully
     * transparent colour.
     */
    public int selectedTextColor, unselectedTextColor;// 选中状态的文字颜色
    /**
     * setSelected swaps the icon only when both of these are nonzero, so leaving either at 0 keeps
     * the icon set from XML.
     */
    public int selectedImageRes, unselectedImageRes;// 选中时放置的图片

    public MenuItemView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MenuItemView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context, attrs);
    }

    public final void initView(Context context, AttributeSet attrs) {
        // The layout is inflated with this view as its parent, so the three children can be found
        // right after.
        inflate(context, R.layout.smart_menu_item, this);
        textView = findViewById(R.id.menu_item_text);
        imageView = findViewById(R.id.menu_item_img);
        imageBg=findViewById(R.id.menu_item_bg);

        // 初始化自定义属性
        TypedArray array = context.obtainStyledAttributes(attrs,
                R.styleable.MenuItemView);
        Drawable drawable = array.getDrawable(R.styleable.MenuItemView_menu_item_image_src);
        // Each attribute is applied only when present, so an item without an image or text keeps
        // what the layout defines.
        if (drawable != null) {
            imageView.setImageDrawable(drawable);
        }
        CharSequence charSequence = array.getText(R.styleable.MenuItemView_menu_item_text_string);
        if (!TextUtils.isEmpty(charSequence)) {
            textView.setText(charSequence);
        }
        array.recycle();
    }


    public  ImageView getImageBg(){
        return  imageBg;
    }
    public ImageView getImageView() {
        return imageView;
    }

    public TextView getTextView() {
        return textView;
    }


    @SuppressLint("UseCompatLoadingForDrawables")
    @Override
    public void setSelected(boolean selected) {
        super.setSelected(selected);
        textView.setTextColor(selected ? selectedTextColor : unselectedTextColor);
        if (unselectedImageRes != 0 && selectedImageRes != 0) {
            imageView.setImageDrawable(
                    isSelected() ?
                            getResources().getDrawable(selectedImageRes) :
                            getResources().getDrawable(unselectedImageRes));
        }
        // INVISIBLE rather than GONE keeps the background's space in the layout, so the item does
        // not shift when selection changes.
        imageBg.setVisibility(selected ? VISIBLE: INVISIBLE);

    }

    @Override
    public void setTag(Object tag) {
        super.setTag(tag);
        imageBg.setTag(tag);
        textView.setTag(tag);
        imageView.setTag(tag);
    }
}
