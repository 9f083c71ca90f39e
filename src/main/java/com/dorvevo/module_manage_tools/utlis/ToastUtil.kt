/*
 * Shows short or long toasts with a text message; the calling thread needs a Looper, normally the
 * main thread.
 */
package com.dorvevo.module_manage_tools.utlis

import android.content.Context
import android.widget.Toast

object ToastUtil {
    fun showToastShort(context: Context, msg: String) {
        Toast.makeText(context, msg, Toast.LENGTH_SHORT).show()
    }

    fun showToastLong(context: Context, msg: String) {
        Toast.makeText(context, msg, Toast.LENGTH_LONG).show()
    }
}
