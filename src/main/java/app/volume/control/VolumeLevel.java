/*
 * Holds one stream's volume within a min/max range and pushes each committed value to a setter.
 * stepUp and stepDown move by one, or by the acceleration step once the level is above the
 * threshold, and then commit. setCurrent only stores a value, while commit clamps it, stores it
 * and notifies the setter.
 */
package app.volume.control;

/**
 * 音量级别的设定/获取
 *
 */
public class VolumeLevel {
    private final String tag = VolumeLevel.class.getName();
    private int threshold,step;            //调节音量步进的阔值和步进量
    private VolumeSetter listener;         //音量设置动作的监听器
    private int min, max, current,staticVol;//最小音量,最大音量,当前音量,固定音量


    public VolumeLevel(VolumeSetter listener){
        // A no-op setter stands in when null is passed, so commit never needs a null check.
        this.listener = new VolumeSetter() {
            @Override
            public void setVolume(int vol,boolean silence) {
            }
        };
        this.min = 0;
        this.max = 100;
        this.current = 0;
        if(listener != null){
            this.listener = listener;
        }
    }


    public int stepDown(){
        int cur = getCurrent();
        // With setAcceleration(15, 3), a level of 20 steps down to 17, while a level of 10 steps
        // down to 9.
        if(threshold > 0 && cur > threshold && step!=0 )
            cur -= step;
        else
            cur--;
        return applyLevel(cur);
    }

    public int getCurrent(){ return current; }

    public int stepUp(){
        int cur = getCurrent();
        // Same rule as stepDown but requires step > 0, e.g. 20 steps up to 23 and 15 steps up to
        // 16.
        if(threshold > 0 && cur > threshold && step>0 )
            cur += step;
        else
            cur++;
        return applyLevel(cur);
    }
    public int applyLevel(int cur){
        return commit(cur, true);
    }


    public int commit(int vol, boolean silence){
        // A positive static volume overrides any request, so stepping has no visible effect while
        // it is set.
        if(staticVol> 0){
            vol = staticVol;
        }
        if(vol < min)
            vol = min;
        if(vol > max)
            vol = max;

        synchronized(this){
            current = vol;
            listener.setVolume(vol,silence);
            return current;
        }
    }

    public int setCurrent(int vol){
        // Clamped to 0..100 rather than to min/max, and no setter is notified.
        if(vol<0){
            vol = 0;
        }
        if(vol>100){
            vol = 100;
        }

        synchronized(this){
            current = vol;
            return current;
        }
    }

    public int setMax(int max) {
        synchronized(this){
            this.max = max;
            return max;
        }
    }

    public int setMin(int min) {
        synchronized (this) {
            this.min = min;
            return min;
        }
    }

    public void setStaticVol(int vol) {
        this.staticVol = vol;
    }

    public void setAcceleration(int threshold, int step) {
        this.threshold = threshold;
        this.step = step;
    }


}
