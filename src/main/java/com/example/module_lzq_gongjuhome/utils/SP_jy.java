/*
 * Reads and writes int values in the private preferences file named by SP_NAME. getInt returns
 * defValue for an absent key, and putInt saves with apply, which writes asynchronously.
 */
package com.example.module_lzq_gongjuhome.utils;

import android.content.Context;

/**
 * 加密页的 SharedPreferences 存取
 */
public class SP_jy {

    private static final String SP_NAME = "sp_jy";

    public static int getInt(Context context, String key, int defValue) {
        return context.getSharedPreferences(SP_NAME, Context.MODE_PRIVATE).getInt(key, defValue);
    }

    public static void putInt(Context context, String key, int value) {
        context.getSharedPreferences(SP_NAME, Context.MODE_PRIVATE).edit().putInt(key, value).apply();
    }
}
