/*
 * Holds a moving image's signed speed, duration in milliseconds, repeat count and circle flag,
 * with the speed's sign and the duration worked out from a start offset and a current position.
 */
package com.pelmezo.ktv.tvinterface.entity.draw;

/**
 * 图片动画配置信息类
 */
@SuppressWarnings({"unused"})
public class AnimationInfo {
    public AnimationInfo() {
    }

    public AnimationInfo(int offset, int cur_position, float speed) {
        this(offset, cur_position, speed, 1);
        isCircle = false;
    }

    public AnimationInfo(int offset, int cur_position, float speed, long repeat_count) {
        int offset_position = cur_position - offset;
        this.speed = (offset_position < 0) ? -speed : speed;
        // For example, offset 100, cur_position 400 and speed 150 give 300 * 1000 / 150 = 2000 ms.
        // A cur_position below the offset makes the speed negative, but the duration stays
        // positive.
        duration = Math.abs((offset_position) * 1000 / speed);
        this.repeatCount = repeat_count;
        isCircle = false;
    }

    public float speed;
    public float duration;
    public boolean isCircle;
    public long repeatCount;
}
