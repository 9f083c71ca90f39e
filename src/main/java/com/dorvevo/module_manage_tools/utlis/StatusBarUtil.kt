/*
 * Colors the status bar and can switch its icons to dark. setColor sets the system-bar background
 * flag and clears the translucent flag, which statusBarColor needs in order to show. It then
 * darkens the color by the requested alpha before applying it.
 */
package com.dorvevo.module_manage_tools.utlis

import android.app.Activity
import android.graphics.Color
import android.view.WindowManager
import androidx.core.view.WindowInsetsControllerCompat

object StatusBarUtil {
    /**
     * 设置状态栏颜色，statusBarAlpha 为叠加的黑色透明度（0 - 255）
     */
    fun setColor(activity: Activity, color: Int, statusBarAlpha: Int) {
        activity.window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        activity.window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        activity.window.statusBarColor = calculateStatusColor(color, statusBarAlpha)
    }

    /**
     * 状态栏深色图标（浅色背景）
     */
    fun setDarkMode(activity: Activity) {
        WindowInsetsControllerCompat(activity.window, activity.window.decorView).isAppearanceLightStatusBars = true
    }

    /**
     * Blends the color toward black: each channel is scaled by 1 - alpha/255 and rounded, so red
     * 200 with alpha 51 gives 160. The result is always opaque.
     */
    private fun calculateStatusColor(color: Int, alpha: Int): Int {
        if (alpha == 0) {
            return color
        }
        val a = 1 - alpha / 255f
        return Color.argb(255, (Color.red(color) * a + 0.5).toInt(), (Color.green(color) * a + 0.5).toInt(), (Color.blue(color) * a + 0.5).toInt())
    }
}
