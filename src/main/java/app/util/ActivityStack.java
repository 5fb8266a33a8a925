/*
 * Keeps a process-wide list of live activities so that one of them, all of them, or all but
 * MainActivity can be finished from anywhere. The list is static and is created by the first
 * addActivity; until then every lookup returns null and every other call does nothing. Finishing
 * never removes an entry, so entries leave only through removeActivity.
 */
package app.util;

import android.app.Activity;

import com.calmefen.www.app.uis.activity.MainActivity;

import java.util.Stack;

public class ActivityStack {
    private static ActivityStack instance;
    private static Stack<Activity> activityStack;

    private ActivityStack() {
    }

    public static ActivityStack getInstance() {
        if (instance == null) {
            instance = new ActivityStack();
        }
        return instance;
    }

    /**
     * Matches the exact runtime class, so a subclass of cls is not found; the earliest added match
     * wins.
     */
    public Activity findActivity(Class<?> cls) {
        if (activityStack == null) return null;
        for (Activity activity : activityStack) {
            if (activity.getClass().equals(cls)) {
                return activity;
            }
        }
        return null;
    }

    public void finishActivity(Class<?> cls) {
        Activity activity = findActivity(cls);
        if (activity != null) {
            activity.finish();
        }
    }

    public void removeActivity(Activity activity) {
        if (activityStack == null) return;
        if (activity != null) {
            activityStack.remove(activity);
        }
    }

    public void finishAll() {
        if (activityStack == null) return;
        for (int i = 0; i < activityStack.size(); i++) {
            activityStack.elementAt(i).finish();
        }
    }

    public void finishAllExceptMain() {
        if (activityStack == null) return;
        for (int i = 0; i < activityStack.size(); i++) {
            Activity activity = activityStack.elementAt(i);
            String className = activity.getClass().getName();
            // Compares fully qualified class names, so only MainActivity itself is kept, not its
            // subclasses.
            if (!className.equals(MainActivity.class.getName())) {
                activity.finish();
            }
        }
    }

    public void addActivity(Activity activity) {
        if (activityStack == null) {
            activityStack = new Stack<>();
        }
        activityStack.add(activity);
    }
}
