/*
 * Gives the screen width in pixels, read from the activity's display metrics.
 */
package com.sc.lib_ad;

import android.app.Activity;

public class UIUtils {
    public static int getScreenWidth(Activity activity) {
        return activity.getResources().getDisplayMetrics().widthPixels;
    }
}
