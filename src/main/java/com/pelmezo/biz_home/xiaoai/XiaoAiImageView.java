/*
 * An image view that passes the StatusListener calls and pause/resume on to an attached
 * WebPPlayer, and records whether it is effectively visible. setXiaoAiImage attaches the player
 * and hands this view back to it. Until a player is attached, or after null is attached, every
 * forwarded call does nothing.
 */
package com.pelmezo.biz_home.xiaoai;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;

import app.webp.view.StatusListener;
import app.webp.view.WebPPlayer;

public class XiaoAiImageView extends AppCompatImageView implements StatusListener {
    public WebPPlayer controller;
    /**
     * Updated by onVisibilityAggregated, which the framework calls when the visibility of this
     * view combined with its ancestors and window changes; isVisible reads it.
     */
    public boolean visibleAggregated;

    public XiaoAiImageView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void showLoading(int userId) {
        if (controller != null) {
            controller.showLoading(userId);
        }
    }

    @Override
    public void showStatus(int userId) {
        if (controller != null) {
            controller.showStatus(userId);
        }
    }

    @Override
    public void showSilentStatus(int userId) {
        if (controller != null) {
            controller.showSilentStatus(userId);
        }
    }

    @Override
    public void showRadioStatus(int userId) {
        if (controller != null) {
            controller.showRadioStatus(userId);
        }
    }

    public boolean isVisible() {
        return visibleAggregated;
    }

    public void onPause() {
        if (controller != null) {
            controller.onPause();
        }
    }

    public void onResume() {
        if (controller != null) {
            controller.onResume();
        }
    }

    @Override
    public void onVisibilityAggregated(boolean isVisible) {
        // The super call keeps the base image view's own handling of visibility changes in place
        // before the flag is recorded.
        super.onVisibilityAggregated(isVisible);
        this.visibleAggregated = isVisible;
    }

    public void setXiaoAiImage(WebPPlayer player) {
        this.controller = player;
        if (controller != null) {
            controller.setImageView(this);
        }
    }

}
