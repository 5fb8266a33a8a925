/*
 * Converts density-independent pixels to physical pixels and reads the screen width from the
 * display metrics. Static methods take a context per call, while instance methods use the
 * application context held by one lazily created shared instance.
 */
package app.util;

import android.content.Context;

public class DensityUtils
{
    private Context context;
    private static DensityUtils instance = null;
    private DensityUtils(Context context) {
        this.context = context.getApplicationContext();
    }
    public static DensityUtils getInstance(Context context) {
        if (instance == null)
            instance = new DensityUtils(context);
        return instance;
    }
    public static int dpToPx(Context context, float dp){
        // Adding 0.5 before the int cast rounds to the nearest pixel: density 2.75 and 10dp give
        // 27.5 + 0.5, so 28px.
        return (int) (getDensity(context)* dp+0.5);
    }
    public static float getDensity(Context context) {
        return context.getResources().getDisplayMetrics().density;
    }
    public int dpToPx(int dp) {
        return (int) (getDensity(context) * dp + 0.5);
    }
    public int getScreenWidth() {
        return context.getResources().getDisplayMetrics().widthPixels;
    }
}
