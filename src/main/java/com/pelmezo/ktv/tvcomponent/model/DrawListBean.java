/*
 * Groups drawable beans built from a DrawListInfo and draws them together under shared animators.
 * The constructor turns each DrawCommonInfo into a child through DrawBeanUtil, skipping failures,
 * and lowers the group's left and top edges toward each child's bound. On each draw, doAnimator
 * advances every animator chain, saves the canvas and applies the combined alpha and matrices, the
 * children draw, and draw then restores. Offset, scale and rect updates are passed on to each
 * child, and isAnimationRunning and onRemoved read the same animator chains and child list.
 */
package com.pelmezo.ktv.tvcomponent.model;

import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.SystemClock;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.Transformation;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.pelmezo.android.stb.tvutil.log.BaseLogger;
import com.pelmezo.ktv.tvinterface.entity.ICommonDrawCallback;
import com.pelmezo.ktv.tvinterface.entity.draw.AnimatorBase;
import com.pelmezo.ktv.tvinterface.entity.draw.DrawCommonInfo;
import com.pelmezo.ktv.tvinterface.entity.draw.DrawListInfo;

import java.util.ArrayList;
import java.util.HashMap;

@JsonIgnoreProperties(ignoreUnknown = true)
public class DrawListBean extends AbsBoundedBean {

    public String name;
    public ArrayList<AnimatorBase> animators;
    public ArrayList<AbsBoundedBean> list;
    /**
     * Left and top start at 10000 and right and bottom at 0, so the first child with a smaller
     * left or top replaces them. Field initialisers run before the constructor body, so this rect
     * exists when buildDrawBean reads it. Only buildDrawBean lowers left and top; right and bottom
     * change only through resizeParent in updateRect.
     */
    public Rect rect = new Rect(10000, 10000, 0, 0);

    public DrawListBean(String name, DrawListInfo info, HashMap<String, ImageBean> imageCache,
                        Drawable.Callback callback) {
        this(name, info, imageCache, callback, null);
    }

    public DrawListBean(String name, DrawListInfo info, HashMap<String, ImageBean> imageCache,
                        Drawable.Callback callback, final ICommonDrawCallback mCallback) {
        this.name = name;
        list = new ArrayList<>();
        // Shares info's animator list, and doAnimator writes startTime into these same animators.
        animators = info.animators;
        for (DrawCommonInfo bInfo : info.list) {
            AbsBoundedBean bean = buildDrawBean(bInfo, imageCache, callback, mCallback);
            // Children that fail to build are logged and left out, so list can be shorter than
            // info.list.
            if (bean == null) {
                BaseLogger.error("buildDrawBean error! bean is null");
                continue;
            }
            list.add(bean);
        }
    }

    private AbsBoundedBean buildDrawBean(DrawCommonInfo bInfo, HashMap<String, ImageBean> imageCache,
                                         Drawable.Callback callback, final ICommonDrawCallback mCallback) {
        AbsBoundedBean bean = DrawBeanUtil.buildDrawBean(bInfo, imageCache, callback, mCallback);
        if (bean != null)  {
            final Rect r = new Rect();
            // Only a child that reports a bound adjusts the group; for example, children at left
            // 40 and then 25 leave rect.left at 25.
            if (bean.getBound(r)) {
                if (r.left < rect.left) {
                    rect.left = r.left;
                }

                if (r.top < rect.top) {
                    rect.top = r.top;
                }
            }
        }
        return bean;
    }

    @Override
    public void draw(Canvas canvas) {
        if (list == null)
            return;
        // doAnimator must run before the children draw so that its saved state, alpha layer and
        // matrices apply to all of them.
        boolean isDoAnim = doAnimator(canvas);

        for (Drawable drawable : list) {
            drawable.draw(canvas);
        }
        // restore is called only when doAnimator reported that it saved state.
        if (isDoAnim) {
            canvas.restore();
        }
    }

    // returns true when animators are present and the canvas state has been saved
    private boolean doAnimator(Canvas canvas) {
        // Each entry in animators is the head of a chain linked through getNextAnimator.
        if (animators != null && animators.size() > 0) {
            canvas.save();
            ArrayList<Matrix> matrixList = new ArrayList<>();
            int alphaVal = 255;
            final long now = SystemClock.uptimeMillis();
            for (AnimatorBase animator : animators) {
                // Walks the chain past each animator whose time has run out, applies only the
                // first one still active, then breaks to the next chain.
                while (animator != null) {
                    if (now - animator.startTime > animator.getDuration()) {
                        animator = animator.getNextAnimator();
                        continue;
                    }
                    Animation anim = animator.getAnimation();
                    // Long.MAX_VALUE marks an animator that has not started. now minus that value
                    // is negative, so the expiry check above never skips it. Here it is started
                    // from the current time with fill-after set, so it holds its end state.
                    if (animator.startTime == Long.MAX_VALUE) {
                        animator.startTime = now;
                        anim.cancel();
                        anim.setDuration(animator.getDuration());
                        anim.setFillAfter(true);
                        anim.setStartTime(now);
                        anim.start();
                    }
                    if (anim != null) {
                        Transformation transformation = new Transformation();
                        transformation.clear();
                        anim.getTransformation(now, transformation);
                        // Alpha animations only lower alphaVal, and a later chain's alpha
                        // overwrites an earlier one; for example, alpha 0.5 gives (int) 127.5 =
                        // 127. Other animation types contribute their matrix.
                        if (anim instanceof AlphaAnimation) {
                            if (transformation.getAlpha() < 1.0f) {
                                alphaVal = (int) (transformation.getAlpha() * 255);
                            }
                        } else {
                            Matrix matrix = transformation.getMatrix();
                            matrixList.add(matrix);
                        }
                    }
                    break;
                }
            }

            // From Lollipop on, an alpha below 255 draws the children into a layer over the
            // current clip bounds with that alpha. On older versions alpha is not applied and only
            // the matrices take effect.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                if (alphaVal == 255) {
                    canvas.save();
                } else {
                    Rect r = canvas.getClipBounds();
                    canvas.saveLayerAlpha(new RectF(r), alphaVal);
                }
            } else {
                canvas.save();
            }
            // Each concat pre-multiplies the canvas matrix, so the order of the animators changes
            // the result.
            for (Matrix matrix : matrixList) {
                canvas.concat(matrix);
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean getBound(Rect outRect) {
        // Always reports the accumulated group rect, even before updateRect has set right and
        // bottom.
        outRect.set(rect);
        return true;
    }

    @Override
    public boolean setBound(int left, int top, int right, int bottom) {
        // Direct bounds are refused; the group's rect follows its children instead.
        return false;
    }

    @Override
    public void setOffset(int offsetX, int offsetY) {
        // Only the children move; rect itself is not shifted here.
        for (AbsBoundedBean item : list) {
            if (item == null) {
                BaseLogger.error("setOffset error! bean is null");
                continue;
            }
            item.setOffset(offsetX, offsetY);
        }
    }

    @Override
    public void setScale(float scale) {
        for (AbsBoundedBean item : list) {
            if (item == null) {
                BaseLogger.error("setOffset error! bean is null");
                continue;
            }
            item.setScale(scale);
        }
    }

    @Override
    public Rect updateRect() {
        // Each child recomputes its own rect, which resizeParent folds into this.rect; the same
        // rect object is returned.
        for (AbsBoundedBean item : list) {
            if (item == null) {
                BaseLogger.error("updateRect error! bean is null");
                continue;
            }
            Rect rect = item.updateRect();
            resizeParent(this.rect, rect);
        }
        return this.rect;
    }

    /**
     * Returns true if any animator in any chain still has time left. An animator that has not
     * started holds Long.MAX_VALUE, so now minus it is negative and it counts as running.
     */
    public boolean isAnimationRunning() {
        final long now = SystemClock.uptimeMillis();
        if (animators == null) {
            return false;
        }
        for (AnimatorBase animator : animators) {
            do {
                if (now - animator.startTime < animator.getDuration()) {
                    return true;
                }
            } while ((animator = animator.getNextAnimator()) != null);
        }
        return false;
    }

    public void onRemoved() {
        // Stops each child that is Animatable and leaves the other children as they are.
        for (Drawable drawable : list) {
            if (drawable instanceof Animatable) {
                ((Animatable)drawable).stop();
            }
        }
    }
}
