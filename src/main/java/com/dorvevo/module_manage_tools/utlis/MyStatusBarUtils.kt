/*
 * Sets an activity's status bar color from a color string.
 */
package com.dorvevo.module_manage_tools.utlis

import android.app.Activity
import android.graphics.Color

object MyStatusBarUtils {
    /**
     * 设置状态栏颜色，color 为 "#rrggbb" 或 "#aarrggbb"
     */
    fun setStatusBar(activity: Activity, color: String) {
        // Color.parseColor throws IllegalArgumentException for a string it cannot parse.
        activity.window.statusBarColor = Color.parseColor(color)
    }
}
