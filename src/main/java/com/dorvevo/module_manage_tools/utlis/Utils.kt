package com.dorvevo.module_manage_tools.utlis

import android.content.res.Resources

object Utils {
    /**
     * dp to pixels with the screen density, rounded.
     */
    fun dpToPx(dp: Int): Int {
        // Uses the system density and adds 0.5 to round, so 10 dp at 2.75 gives 28.
        return (dp * Resources.getSystem().displayMetrics.density + 0.5f).toInt()
    }
}
