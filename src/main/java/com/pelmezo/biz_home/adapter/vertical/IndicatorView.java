/*
 * Draws a row of page-indicator dots in the bottom-start corner of a FrameLayout by hosting a
 * horizontal RecyclerView whose inner adapter turns each position into one ImageView. The
 * constructor builds the two dot drawables, the list and its adapter once. After that, callers set
 * how many dots exist with setIndicatorCount and which one is lit with setCurrentIndex. The
 * adapter reads the outer count and drawables directly, so those fields are the state every bind
 * depends on.
 */
package com.pelmezo.biz_home.adapter.vertical;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.LayerDrawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import org.jetbrains.annotations.NotNull;

//自定义指示器
public class IndicatorView extends FrameLayout {

    public Context context;
    public RecyclerView recyclerView; //用于显示指示器图标
    public IndicatorAdapter adapter; //适配器
    public Drawable selectedDrawable; //选中的图标
    public Drawable unselectedDrawable; //未选中的图标
    /**
     * Read by getItemCount; it stays 0, showing no dots, until setIndicatorCount is called.
     */
    public int count; //指示器数量

    public IndicatorView(@NonNull @NotNull Context context, @Nullable @org.jetbrains.annotations.Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public IndicatorView(@NonNull @NotNull Context context, @Nullable @org.jetbrains.annotations.Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        initViews();
    }

    public final void initViews() {
        // 初始化 Drawable
        GradientDrawable shape1 = new GradientDrawable();
        shape1.setShape(GradientDrawable.OVAL);
        shape1.setColor(Color.parseColor("#CCFFFFFF"));
        // Sizes are in pixels, so each dot is 8 by 8 px at every screen density; the selected
        // colour's alpha CC is more opaque than the unselected 33.
        shape1.setSize(8, 8);
        shape1.setCornerRadius(4);
        selectedDrawable = new LayerDrawable(new Drawable[]{shape1});
        GradientDrawable shape2 = new GradientDrawable();
        shape2.setShape(GradientDrawable.OVAL);
        shape2.setColor(Color.parseColor("#33FFFFFF"));
        shape2.setSize(8, 8);
        shape2.setCornerRadius(4);
        unselectedDrawable = new LayerDrawable(new Drawable[]{shape2});

        //初始化 RecyclerView 用于显示指示器
        recyclerView = new RecyclerView(context);
        LinearLayoutManager layoutManager = new LinearLayoutManager(context, RecyclerView.HORIZONTAL, false);
        recyclerView.setLayoutManager(layoutManager);
        adapter = new IndicatorAdapter();
        recyclerView.setAdapter(adapter);

        //将 RecyclerView 添加到 FrameLayout 中
        LayoutParams layoutParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        layoutParams.gravity = Gravity.START | Gravity.BOTTOM;
        // Raw pixels: 16 from the start edge and 11 from the bottom.
        layoutParams.setMargins(16, 0, 0, 11);
        addView(recyclerView, layoutParams);
    }

    /**
     * Rebinds every item after moving the selection, so the previously lit dot returns to the dim
     * drawable. Example: with count 3, setCurrentIndex(1) shows dim, lit, dim; an index outside 0
     * to count-1 lights none.
     */
    public void setCurrentIndex(int position) {
        if (adapter != null) {
            adapter.setSelectedPosition(position);
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * The selected index is left as it was; only the number of bound items changes.
     */
    public void setIndicatorCount(int count) {
        this.count = count;
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }

    public class IndicatorAdapter extends RecyclerView.Adapter {

        public int selectedPosition = 0;

        public void setSelectedPosition(int position) {
            selectedPosition = position;
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
            ImageView imageView = new ImageView(getContext());
            ViewGroup.MarginLayoutParams layoutParams = new RecyclerView.LayoutParams(
                    RecyclerView.LayoutParams.WRAP_CONTENT,
                    RecyclerView.LayoutParams.WRAP_CONTENT);
            // 4 px on every side, so adjacent dots sit 8 px apart.
            layoutParams.setMargins(4, 4, 4, 4);
            imageView.setLayoutParams(layoutParams);
            return new RecyclerView.ViewHolder(imageView) {
            };
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int i) {
            ImageView imageView = (ImageView) viewHolder.itemView;
            // Every dot shares the same two Drawable instances; the choice depends only on whether
            // this position equals selectedPosition.
            imageView.setImageDrawable(selectedPosition == i ? selectedDrawable : unselectedDrawable);
        }

        @Override
        public int getItemCount() {
            return count;
        }
    }
}
