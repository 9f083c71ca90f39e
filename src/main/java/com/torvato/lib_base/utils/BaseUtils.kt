/*
 * Both helpers change only the activity's window. setStatusBarLucency replaces every
 * systemUiVisibility flag with the two layout ones rather than adding to them.
 */
package com.torvato.lib_base.utils

import android.app.Activity
import android.graphics.Color
import android.view.View

object BaseUtils {
    /** Transparent status bar with the content drawn under it. */
    fun setStatusBarLucency(activity: Activity) {
        activity.window.decorView.systemUiVisibility =
            View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
        activity.window.statusBarColor = Color.TRANSPARENT
    }

    fun setStatusBar(activity: Activity, color: Int) {
        activity.window.statusBarColor = color
    }
}
