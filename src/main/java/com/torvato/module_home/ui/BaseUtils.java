/*
 * Returns the display width in pixels, taken from the context's resource display metrics.
 */
package com.torvato.module_home.ui;

import android.content.Context;

public class BaseUtils {

    /**
     * 屏幕宽度（像素）
     */
    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }
}
