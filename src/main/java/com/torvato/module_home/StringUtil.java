/*
 * Puts the given text on the system clipboard as a plain-text clip labelled "text", replacing the
 * clip that was there.
 */
package com.torvato.module_home;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;

public class StringUtil {

    /**
     * 复制文本到剪贴板
     */
    public static void copy(String text, Context context) {
        ClipboardManager clipboardManager = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        clipboardManager.setPrimaryClip(ClipData.newPlainText("text", text));
    }
}
