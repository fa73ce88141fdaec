/*
 * Lazily created singleton that keeps a list of open activities, filled and emptied by
 * BaseActivity's lifecycle calls. It can finish every activity of one class, or all of them.
 */
package com.telnevel.yibailian.tool;

import android.app.Activity;
import android.content.Context;

import java.util.ArrayList;
import java.util.List;

/**
 * 管理已打开的Activity
 */
public class AppManager {
    private static AppManager instance;
    private final List<Activity> activities = new ArrayList<>();

    public static synchronized AppManager getAppManager() {
        if (instance == null) {
            instance = new AppManager();
        }
        return instance;
    }

    public void addActivity(Activity activity) {
        activities.add(activity);
    }

    public void removeActivity(Activity activity) {
        activities.remove(activity);
    }

    /**
     * 结束指定类的所有Activity
     */
    public void finishActivity(Class<?> cls) {
        // Iterates over a copy, so the real list can change while activities are being finished.
        for (Activity activity : new ArrayList<>(activities)) {
            // Requires an exact class match, so subclasses of cls are not finished.
            if (activity.getClass().equals(cls)) {
                activity.finish();
            }
        }
    }

    /**
     * 退出应用：结束所有Activity
     */
    public void AppExit(Context context) {
        for (Activity activity : new ArrayList<>(activities)) {
            if (!activity.isFinishing()) {
                activity.finish();
            }
        }
        // Empties the list at once instead of waiting for each onDestroy to remove its own entry.
        activities.clear();
    }
}
