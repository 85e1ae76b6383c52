/*
 * Builds a row or column of keyboard tabs from a list of KeyPosition entries and tracks which one
 * is current; the direction comes from the footerOrientation attribute. setTabs inflates one child
 * per entry and gives each child an id of its index plus 0x00FFFF00, so onClick can recover the
 * index and report it, with that entry's row, to OnTabSelectedListener. setCurrentTab restyles the
 * old and new child and, in landscape, swaps backgrounds, which relies on child order matching
 * list order.
 */
package com.pelmezo.lib_base.base.view.keyboard.ui;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.pelmezo.lib_base.R;

import app.ui.popup.keyboard.KeyPosition;
import device.display.ScreenUtil;

import java.util.ArrayList;
import java.util.List;

public class KeyBoardTabIndicator extends LinearLayout implements View.OnClickListener, View.OnFocusChangeListener {

    public Context context;
    public Paint linePaint;
    public Paint trianglePaint;

    //默认非选择状态的标题字体大小
    public float textSizeNormal = 10;
    //默认选择状态的标题字体大小
    public float textSizeSelected = 10;
    //底部线高
    public float footerLineHeight;

    public int tabCount;
    public int currentTab;
    public OnTabSelectedListener listener;
    public int orientation;//方向
    public int nextTabId; //下一个计算的Tab ID
    public List<KeyPosition> tabs = new ArrayList<>();

    /**
     * 是否已经初始化过了。
     */
    public boolean tabsLoaded;
    /**
     * Created in initPaints, which the constructor calls; addTabView uses it, so tabs can only be
     * added after construction finishes.
     */
    public LayoutInflater inflater;

    /**
     * 是否拦截事件传递。
     */
    public boolean touchIntercepted;

    public KeyBoardTabIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
        setFocusable(true);
        setOnFocusChangeListener(this);
        this.context = context;
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.TabIndicator);

        // Defaults apply when the XML leaves an attribute out; getDimension returns the fallback
        // as given, so 4 and 10 act as raw pixel values.
        int footerColor = ta.getColor(R.styleable.TabIndicator_footerColor, 0xFFFFC445);
        this.textSizeNormal = ta.getDimension(R.styleable.TabIndicator_textSizeNormal, this.textSizeNormal);
        this.textSizeSelected = ta.getDimension(R.styleable.TabIndicator_textSizeSelected, this.textSizeSelected);
        this.footerLineHeight = ta.getDimension(R.styleable.TabIndicator_footerLineHeight, 1 * 4);
        float footerTriangleHeight = ta.getDimension(R.styleable.TabIndicator_footerTriangleHeight, 1 * 10);
        this.orientation = ta.getInteger(R.styleable.TabIndicator_footerOrientation, HORIZONTAL);
        this.initPaints(footerLineHeight, footerColor);

        ta.recycle();
        setOrientation(orientation);
    }

    /**
     * 设置Tab选择监听
     */
    public void setListener(OnTabSelectedListener l) {
        this.listener = l;
    }

    public void addTabView(KeyPosition tab, boolean isLast) {
        if (tab == null) {
            return;
        }
        View tabView = inflater.inflate(R.layout.keyboard_tab_layout_item, this, false);
        TextView title = tabView.findViewById(R.id.keyboard_tab_title);
        if (isLast) {
            tabView.findViewById(R.id.keyboard_tab_line).setVisibility(View.INVISIBLE);
        }
        title.setText(tab.column);
        // The post-increment gives the first tab the id 0x00FFFF00 and the second 0x00FFFF01;
        // onClick subtracts the same offset, so a tap on the third tab yields position 2.
        tabView.setId(nextTabId++ + 0X00FFFF00);
        // Only entries whose selected flag is true get this click handler; the others are made
        // non-clickable and drawn in the can't-click colour.
        if (tab.selected) {
            tabView.setOnClickListener(this);
        } else {
            tabView.setClickable(false);
            title.setTextColor(getResources().getColor(R.color.text_color_home_tab_cant_click));
        }

        addView(tabView);
    }

    /**
     * 画笔初始化
     *
     * @param footerLineHeight 底部分隔线高度
     * @param footerColor      底部分隔线颜色
     */
    public final void initPaints(float footerLineHeight, int footerColor) {
        linePaint = new Paint();
        linePaint.setStyle(Paint.Style.FILL_AND_STROKE);
        linePaint.setStrokeWidth(footerLineHeight);
        linePaint.setColor(footerColor);
        trianglePaint = new Paint();
        trianglePaint.setStyle(Paint.Style.FILL_AND_STROKE);
        trianglePaint.setColor(footerColor);
        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    public void setTabs(List<KeyPosition> tabs) {
        // Clearing the old children and resetting nextTabId first keeps the child index, the id
        // offset and the list index equal for every new tab.
        removeAllViews();
        tabsLoaded = true;
        this.tabs = tabs;
        tabCount = tabs.size();
        nextTabId = 0;
        for (int i = 0; i < tabCount; i++) {
            // The last tab gets isLast true, so its separator line is hidden with INVISIBLE, which
            // keeps its space; with a single tab, that tab is the last.
            if (i + 1  == tabCount) {
                addTabView(tabs.get(i), true);
            } else {
                addTabView(tabs.get(i), false);
            }
        }
        invalidate();
    }

    public final void updateTabStyle(View tabView, boolean selected) {
        TextView title = (TextView) tabView.findViewById(R.id.keyboard_tab_title);
        // Sizes are applied as SP; the nested condition gives textSizeSelected when selected and
        // textSizeNormal otherwise.
        title.setTextSize(TypedValue.COMPLEX_UNIT_SP, selected ? selected ? textSizeSelected : textSizeNormal : textSizeNormal);
        // In portrait the selected title is coloured and the others white; in landscape all titles
        // stay white, and setCurrentTab marks the selection with a background instead.
        if (ScreenUtil.isPortraitMode()) {
            if (selected) {
                title.setTextColor(getResources().getColor(R.color.color_14E8F9));
            } else {
                title.setTextColor(getResources().getColor(R.color.white));
            }
        } else {
            title.setTextColor(getResources().getColor(R.color.white));
        }
    }

    public int getTabCount() {
        return getChildCount();
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
    }

    @Override
    public void onClick(View v) {
        int position = v.getId() - 0X00FFFF00;

        // A tap on the current tab does nothing; currentTab is not changed here, only the listener
        // is told.
        if (currentTab == position) {
            return;
        }

        if (listener != null) {
            listener.onTabSelected(position, tabs.get(position).row);
        }
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        // When the indicator itself gains focus, focus moves on to the current tab's child; when
        // any other view gains focus, the child index matching it becomes current.
        if (v == this && hasFocus && getTabCount() > 0) {
            if (getChildAt(currentTab) != null) {
                getChildAt(currentTab).requestFocus();
            }
        } else if (hasFocus) {
            int counts = getTabCount();
            for (int i = 0; i < counts; i++) {
                if (getChildAt(i) == v) {
                    setCurrentTab(i);
                    return;
                }
            }
        }

    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // While touchIntercepted is true, this layout takes every touch, so the tab children
        // receive none.
        if (touchIntercepted) {
            return true;
        }
        return super.onInterceptTouchEvent(ev);
    }

    @Override
    public void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
    }

    public void setCurrentTab(int currentTab) {
        // Before setTabs has run, the index is only stored, with no range check and no styling.
        if (tabsLoaded) {
            if (currentTab < 0 || currentTab >= getTabCount()) {
                return;
            }
            // The old child is looked up by the previous index; if no child exists there,
            // currentTab keeps its old value.
            View oldView = getChildAt(this.currentTab);
            if (oldView != null) {
                if (this.currentTab > -1) {
                    updateTabStyle(oldView, false);
                }
                this.currentTab = currentTab;
                View newView = getChildAt(this.currentTab);
                if (currentTab > -1) {
                    updateTabStyle(newView, true);
                }
            }
            int counts = getChildCount();

            for (int i = 0; i < counts; i++) {
                View view = getChildAt(i);
                // Only in landscape is each child's background reset and the current one given the
                // selected drawable; in portrait, backgrounds are left as they are.
                if (!ScreenUtil.isPortraitMode()) {
                    if (currentTab == i) {
                        view.setBackgroundResource(R.drawable.main_keyboard_tab_select);
                    } else {
                        view.setBackgroundResource(0);
                    }
                }
            }
        } else {
            this.currentTab = currentTab;
        }

        invalidate();
    }

    public interface OnTabSelectedListener {
        void onTabSelected(int position, int row);
    }
}
