/*
 * A no-title loading dialog whose message is fixed at construction; because it is not cancelable,
 * back presses and outside touches don't close it, so the caller must dismiss it.
 */
package com.torvato.module_home.ui;

import android.app.Activity;
import android.app.Dialog;
import android.view.Window;
import android.widget.TextView;

import com.torvato.module_home.R;

/**
 * 加载中弹窗：转圈加提示文字
 */
public class BaseLoadProgressDialog extends Dialog {

    public BaseLoadProgressDialog(Activity activity, String message) {
        super(activity);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.base_load_progress_dialog_layout);
        setCancelable(false);
        ((TextView) findViewById(R.id.tv_load_progress_message)).setText(message);
    }
}
