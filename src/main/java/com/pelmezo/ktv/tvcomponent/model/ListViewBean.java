package com.pelmezo.ktv.tvcomponent.model;

import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.os.SystemClock;

import com.pelmezo.android.stb.tvutil.log.BaseLogger;
import com.pelmezo.ktv.tvinterface.entity.ICommonDrawCallback;
import com.pelmezo.ktv.tvinterface.entity.draw.AnimationInfo;
import com.pelmezo.ktv.tvinterface.entity.draw.DrawCommonInfo;
import com.pelmezo.ktv.tvinterface.entity.draw.ListViewInfo;
import com.pelmezo.ktv.tvinterface.entity.draw.ListViewItemInfo;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Objects;
import java.util.concurrent.CopyOnWriteArrayList;

public class ListViewBean extends SimpleBoundedBean<ListViewInfo> {

    public String name;

    public ArrayList<ListViewItemBean> items;

    public Rect rect = new Rect(0, 0, 1280, 720);

    public String orientation;

    public String gravity;

    public int itemSpace;

    /**
     * FIFO queue of follow-up animations; draw takes the head only after isAnimationEnd becomes
     * true.
     */
    public ArrayList<ToDoAnimationInfo> toDoAnimations = new ArrayList<>();

    /**
     * Lists whose items are to be dropped. remove fills it and draw drains it, both while holding
     * this list's lock.
     */
    public final ArrayList<ListViewInfo> toRemoveListInfo = new ArrayList<>();

    /**
     * Integer division makes this 16 ms, the tolerance for deciding that a scheduled show time or
     * the end of an animation falls within the current frame.
     */
    public int frame_interval = 1000 / 60;

    /**
     * Recomputed in each draw: the area's width for an X list with RIGHT gravity, otherwise 0.
     * startY is set the same way, but only for a Y list, and otherwise keeps its last value.
     */
    public int startX = 0;

    public int startY = 0;

    public ArrayList<ListViewItemBean> showingItems = new ArrayList<>();

    /**
     * Index in items of the next item to reveal; every item before it has already been moved into
     * showingItems.
     */
    public int showIndex = 0;

    public ToDoAnimationInfo currentToDoAnimation = null;

    /**
     * True once the current animation has finished, which lets draw take the next queued
     * animation; it starts false when info has an animation.
     */
    public boolean isAnimationEnd = true;

    public ListViewBean(String name, ListViewInfo info, HashMap<String, ImageBean> imageCache, Drawable.Callback callback) {
        this(name, info, imageCache, callback, null);
    }

    public ListViewBean(String name, ListViewInfo info, HashMap<String, ImageBean> imageCache,
                        Drawable.Callback callback, final ICommonDrawCallback mCallback) {

        super(info);
        this.name = name;
        items = new ArrayList<>();
        itemSpace = info.itemSpace;
        orientation = info.orientation;
        gravity = info.gravity;
        if (this.info.animation != null) {
            isAnimationEnd = false;
        }
        // The boolean result of getBound is ignored; rect keeps whatever the call writes into it.
        getBound(rect);
        for (ListViewItemInfo itemInfo : info.items) {
            AbsBoundedBean bean = buildDrawBean(itemInfo, imageCache, callback, mCallback);
            if (bean == null) {
                BaseLogger.error("buildDrawBean error! bean is null");
                continue;
            }
            if (!(bean instanceof ListViewItemBean)) {
                BaseLogger.error("buildDrawBean error! bean is not ListViewItemBean");
                continue;
            }
            items.add((ListViewItemBean) bean);
        }
    }

    private AbsBoundedBean buildDrawBean(DrawCommonInfo bInfo, HashMap<String, ImageBean> imageCache,
                                         Drawable.Callback callback, final ICommonDrawCallback mCallback) {

        return DrawBeanUtil.buildDrawBean(bInfo, imageCache, callback, mCallback);
    }

    public void addToDoAnimaiton(ToDoAnimationInfo params) {
        this.toDoAnimations.add(params);
    }

    @Override
    public void draw(Canvas canvas) {
        if (items == null) {
            return;
        }

        ListViewItemBean previousItem = null;
        String animation = null;
        // An X list with RIGHT gravity starts items at the right edge (startX = rect.width(), 1280
        // for the default rect) and uses the RIGHT direction. Any other X gravity starts at 0 with
        // LEFT. Y works the same way with BOTTOM and TOP.
        switch (orientation) {
            case "X":
                startX = rect.width();
                if ("RIGHT".equals(gravity)) {
                    animation = gravity;
                } else {
                    animation = "LEFT";
                    startX = 0;
                }
                break;
            case "Y":
                startY = rect.height();
                if ("BOTTOM".equals(gravity)) {
                    animation = gravity;
                } else {
                    animation = "TOP";
                    startY = 0;
                }
                break;
        }

        synchronized (toRemoveListInfo) {
            for (ListViewInfo listInfo : toRemoveListInfo) {
                for (ListViewItemInfo itemInfo : listInfo.items) {
                    for (int i = 0; i < items.size(); i++) {
                        ListViewItemBean listViewItem = items.get(i);
                        // Items are matched by id with Objects.equals, so two null ids also match.
                        if (Objects.equals(listViewItem.info.id, itemInfo.id)) {
                            items.remove(listViewItem);
                            // Keeps showIndex on the same next item. For example, items [a,b,c]
                            // with showIndex 2 become [b,c] with showIndex 1 after removing a,
                            // still pointing at c.
                            if (i < showIndex) {
                                showIndex--;
                            }
                            // Steps back so the element that shifted into slot i is checked as
                            // well.
                            i--;
                        }
                    }
                    for (int i = 0; i < showingItems.size(); i++) {
                        ListViewItemBean listViewItem = showingItems.get(i);
                        if (Objects.equals(listViewItem.info.id, itemInfo.id)) {
                            showingItems.remove(listViewItem);
                            i--;
                        }
                    }
                }
            }
            toRemoveListInfo.clear();
        }
        long now = SystemClock.uptimeMillis();
        // A running queued animation takes precedence over the list's own animation.
        AnimationInfo animationInfo = currentToDoAnimation == null ? info.animation :
                currentToDoAnimation.animation;
        if (animationInfo != null) {
            // After an animation ends, the next queued one is taken from the front, its items are
            // appended, and then revealing continues.
            if (isAnimationEnd) {
                currentToDoAnimation = null;
                if (toDoAnimations.size() > 0) {
                    currentToDoAnimation = toDoAnimations.remove(0);
                    if (currentToDoAnimation.addList != null) {
                        items.addAll(currentToDoAnimation.addList.items);
                    }
                    animationInfo = currentToDoAnimation.animation;
                    isAnimationEnd = false;

                    if (showIndex < items.size()) {
                        if (showingItems.size() == 0) {
                            if (items.size() == 0) {
                                return;
                            }
                            // The first item appears at once, without a startShowTime, so
                            // drawRightAnimation places it.
                            ListViewItemBean item = items.get(showIndex++);
                            item.speed = animationInfo.speed;
                            showingItems.add(item);
                        } else {
                            // The next item is scheduled for when the last shown item allows the
                            // following one, moved up to now if that time has passed. It is
                            // revealed only when that time is less than one frame_interval away.
                            long nextShowTime = showingItems.get(showingItems.size() - 1).getNextItemShowTime(0);
                            if (nextShowTime < now) {
                                nextShowTime = now;
                            }
                            if (nextShowTime - now < frame_interval) {
                                ListViewItemBean item = items.get(showIndex++);
                                item.startShowTime = nextShowTime;
                                showingItems.add(item);
                                item.speed = animationInfo.speed;
                            }
                        }
                    } else if (animationInfo.isCircle) {
                        long nextShowTime = showingItems.get(showingItems.size() - 1).getNextItemShowTime(0);
                        if (nextShowTime < now) {
                            nextShowTime = now;
                        }
                        if (nextShowTime - now < frame_interval && showingItems.size() > 0) {
                            ListViewItemBean item = showingItems.remove(0);
                            showingItems.add(item);
                            item.startShowTime = nextShowTime;
                            item.translateX = 0;
                            item.translateY = 0;
                            item.speed = animationInfo.speed;
                        }
                    }
                }
            } else {
                if (showIndex < items.size()) {
                    if (showingItems.size() == 0) {
                        if (items.size() == 0) {
                            return;
                        }
                        ListViewItemBean item = items.get(showIndex++);
                        item.speed = animationInfo.speed;
                        showingItems.add(item);
                    } else {
                        // A past show time gives a negative difference, which also passes this
                        // check. startShowTime is left unset so that drawRightAnimation places the
                        // item.
                        long nextShowtime = showingItems.get(showingItems.size() - 1).getNextItemShowTime(0);
                        if (nextShowtime - now < frame_interval) {
                            ListViewItemBean item = items.get(showIndex++);
                            showingItems.add(item);
                            item.speed = animationInfo.speed;
                        }
                    }
                }
            }
        } else {
            showingItems.addAll(items);
        }
        CopyOnWriteArrayList<ListViewItemBean> itemBeans = new CopyOnWriteArrayList<>(showingItems);
        if (animationInfo != null) {
            // The result decides whether the next queued animation may start on a following frame.
            isAnimationEnd = drawAnimation(canvas, itemBeans, animation, animationInfo);
        } else {
            // Without an animation, items are stacked. The first sits at 0 and each next one is
            // offset by the previous bound size, plus the previous translation, plus itemSpace.
            // For example, in Y with heights of 100 and itemSpace 10, the translations are 0, 110
            // and 220.
            for (ListViewItemBean bean : itemBeans) {
                if (previousItem == null) {
                    bean.setTranslateX(0);
                    bean.setTranslateY(0);
                } else {
                    Rect bf = new Rect();
                    previousItem.getBound(bf);
                    switch (orientation) {
                        case "Y":
                            bean.setTranslateX(0);
                            bean.setTranslateY(bf.height() + previousItem.translateY + itemSpace);
                            break;
                        case "X":
                            bean.setTranslateX(bf.width() + previousItem.translateX + itemSpace);
                            bean.setTranslateY(0);
                            break;

                    }
                }
                bean.draw(canvas);
                previousItem = bean;
            }
        }
    }

    public void remove(ListViewInfo info) {
        // Removal is deferred: matching items leave items and showingItems at the start of the
        // next draw.
        synchronized (toRemoveListInfo) {
            toRemoveListInfo.add(info);
        }
    }

    // only the "RIGHT" direction is animated; other directions report unfinished
    private boolean drawAnimation(Canvas canvas, CopyOnWriteArrayList<ListViewItemBean> itemBeans, String orientation,
                                  AnimationInfo animation) {

        // An unrecognised direction stays -1 and also draws nothing.
        int ag = -1;
        switch (orientation) {
            case "LEFT":
                ag = 0;
                break;
            case "TOP":
                ag = 1;
                break;
            case "RIGHT":
                ag = 2;
                break;
            case "BOTTOM":
                ag = 3;
                break;
        }
        switch (ag) {
            case 2:
                return drawRightAnimation(canvas, itemBeans, animation);
        }
        return false;
    }

    private boolean drawRightAnimation(Canvas canvas, CopyOnWriteArrayList<ListViewItemBean> itemBeans, AnimationInfo animation) {
        final long now = SystemClock.uptimeMillis();
        boolean isFinish = false;

        int currentX = 0;
        ListViewItemBean firstBean = null;
        // Goes from the newest shown item to the oldest, so each older item is placed relative to
        // the one drawn just before it.
        for (int i = itemBeans.size() - 1; i >= 0; i--) {
            ListViewItemBean bean = itemBeans.get(i);
            // A zero startShowTime marks an item that has not been placed yet.
            if (bean.startShowTime == 0) {
                if ((i - 1) >= 0) {
                    long lastTime = itemBeans.get(i - 1).getNextItemShowTime(itemSpace);
                    // Pixels travelled since the predecessor's next show time (with the itemSpace
                    // gap) at speed per second, rounded by adding 0.5 and truncating. For example,
                    // 50 ms at speed 200 gives (int) 10.5 = 10. The item is placed only if this is
                    // within speed × frame_interval × 1.5.
                    int distance = (int) ((float) (now - lastTime) * animation.speed / 1000.0f + 0.5);
                    if (distance <= Math.abs(animation.speed * frame_interval * 1.5)) {
                        bean.startShowTime = lastTime;
                        currentX = startX + distance;
                        bean.setTranslateX(currentX);
                        bean.setTranslateY(startY);
                        bean.draw(canvas);
                        firstBean = bean;
                    }
                } else {
                    // An unplaced item with no predecessor starts now at the start edge.
                    bean.startShowTime = now;
                    currentX = startX;
                    bean.setTranslateX(currentX);
                    bean.setTranslateY(startY);
                    bean.draw(canvas);
                    firstBean = bean;
                }
            } else {

                // The first placed item reached anchors the timing, unless an unplaced item was
                // just drawn.
                if (firstBean == null) {
                    firstBean = bean;
                }
                // currentX still at 0 means no position has been set yet this frame, so this
                // item's x comes from the elapsed time.
                if (currentX == 0) {
                    long du = (now - firstBean.startShowTime);
                    // Elapsed time is capped at duration, holding the item at its end position.
                    // isFinish turns true when less than one frame of the duration remains.
                    if (du > animation.duration) {
                        du = (long) animation.duration;
                    }
                    if (animation.duration - du < frame_interval) {
                        isFinish = true;
                    }
                    // For example, with startX 1280, 500 ms elapsed and speed -200, (int)(-100 +
                    // 0.5) truncates toward zero to -99, giving x = 1181.
                    currentX = startX + (int) ((float) (du) * animation.speed / 1000.0f + 0.5);
                    bean.setTranslateX(currentX);
                    bean.draw(canvas);
                } else {
                    // Each older item sits one info.w plus itemSpace before the newer one; for
                    // example, from 1181 with w 300 and itemSpace 20 it lands at 861.
                    currentX -= bean.info.w + itemSpace;
                    bean.setTranslateX(currentX);
                    bean.draw(canvas);
                }
            }
        }
        return isFinish;
    }

    @Override
    public Rect updateRect() {
        // Each item refreshes its own rect; the list's own rect is returned unchanged.
        for (AbsBoundedBean bean : items) {
            if (bean == null) {
                BaseLogger.error("updateRect error! bean is null");
                continue;
            }
            bean.updateRect();
        }
        return rect;
    }

    /**
     * A queued follow-up animation. When it starts, addList's items are appended, unless addList
     * is null.
     */
    public static class ToDoAnimationInfo {
        public ListViewBean addList;
        public AnimationInfo animation;

        public ToDoAnimationInfo(ListViewBean addList, AnimationInfo animation) {
            this.addList = addList;
            this.animation = animation;
        }
    }
}
