/*
 * Describes one actor's animation as three tracks of timed linear motions (position, alpha and
 * scale) and derives the span in which every non-empty track is running. Motion interpolates each
 * of its properties within its own span.
 */
package com.pelmezo.ktv.tvcomponent.component.photomv.model;

public class ActorScript {
    /**
     * 一段时间内某组属性从from到to的线性变化
     */
    public static class Motion {
        public final int startTime, endTime; //绝对时间
        public final int duration; // how long it lasted
        public final int[] from;
        public final int[] to;
        public final int[] delta;   //每个属性从from到to的差值

        public Motion(int startTime, int endTime, int[] from, int[] to) {
            this.startTime = startTime;
            this.endTime = endTime;
            this.from = from;
            this.to = to;
            this.duration = (endTime - startTime);
            // to must have at least from.length entries, or this loop throws
            // ArrayIndexOutOfBoundsException.
            this.delta = new int[from.length];
            for (int i = 0; i < from.length; ++i) {
                delta[i] = to[i] - from[i];
            }
        }

        public final int getValue(int curTime, int index) {
            // Integer math truncates. For a move from 0 to 100 between 1000 and 2000, curTime 1500
            // gives 500*100/1000+0 = 50. A zero duration throws ArithmeticException.
            return ((curTime - startTime) * delta[index] / duration + from[index]);
        }
    }

    public final Motion[] position, alpha, scale;
    /**
     * 入场时间和退场时间
     */
    public final int enterTime, exitTime;

    public ActorScript(Motion[] position, Motion[] alpha, Motion[] scale) {
        this.position = position;
        this.alpha = alpha;
        this.scale = scale;
        // Only each track's first startTime and last endTime are read. With no tracks the actor
        // spans 0 to Integer.MAX_VALUE. With position 0–3000 and alpha 500–2500 it spans 500 to
        // 2500.
        int enter = 0, exit = Integer.MAX_VALUE;

        if (position != null && position.length > 0) {
            enter = Math.max(enter, position[0].startTime);
            exit = Math.min(exit, position[position.length - 1].endTime);
        }
        if (alpha != null && alpha.length > 0) {
            enter = Math.max(enter, alpha[0].startTime);
            exit = Math.min(exit, alpha[alpha.length - 1].endTime);
        }
        if (scale != null && scale.length > 0) {
            enter = Math.max(enter, scale[0].startTime);
            exit = Math.min(exit, scale[scale.length - 1].endTime);
        }

        this.enterTime = enter;
        this.exitTime = exit;
    }

}
