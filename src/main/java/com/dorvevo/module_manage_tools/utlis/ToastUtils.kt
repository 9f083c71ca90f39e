/*
 * Shows a short toast; CompressFileViewModel calls it from the main dispatcher after an unzip.
 */
package com.dorvevo.module_manage_tools.utlis

import android.content.Context
import android.widget.Toast

object ToastUtils {
    fun showShortToast(context: Context, msg: String) {
        Toast.makeText(context, msg, Toast.LENGTH_SHORT).show()
    }
}
