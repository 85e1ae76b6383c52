/*
 * Keeps a static list of live activities so they can all be closed at once. BaseActivity2 adds
 * each activity in onCreate and removes it in onDestroy. finishAll finishes every non-null entry
 * and then empties the list.
 */
package app.cart.callback;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

public class ActivityStack {
    /**
     * 单例
     */
    public static ActivityStack instance = new ActivityStack();
    public static List<Activity> activities = new ArrayList<>();

    /**
     * 结束所有Activity
     */
    public void finishAll() {
        int size = activities.size();
        for (int i = 0; i < size; i++) {
            if (activities.get(i) != null) {
                activities.get(i).finish();
            }
        }
        activities.clear();
    }

    /**
     * 注册activity
     */
    public void register(Activity activity) {
        activities.add(activity);
    }

    public void unregister(Activity activity) {
        activities.remove(activity);
    }
}
