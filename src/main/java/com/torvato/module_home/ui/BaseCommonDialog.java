/*
 * A no-title dialog that shows a title, a message and two buttons, and forwards each button click
 * to a single listener. setMessage and setOnClickBottomListener return the dialog, so calls can be
 * chained.
 */
package com.torvato.module_home.ui;

import android.app.Activity;
import android.app.Dialog;
import android.view.Window;
import android.widget.TextView;

import com.torvato.module_home.R;

/**
 * 通用确认弹窗：标题、内容、取消和确定两个按钮
 */
public class BaseCommonDialog extends Dialog {

    private final TextView tvTitle;
    private final TextView tvMessage;
    private OnClickBottomListener onClickBottomListener;

    public BaseCommonDialog(Activity activity) {
        super(activity);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.base_common_dialog_layout);
        tvTitle = findViewById(R.id.tv_common_dialog_title);
        tvMessage = findViewById(R.id.tv_common_dialog_message);
        // The click handlers call the listener without a null check, so setOnClickBottomListener
        // must run before the dialog is shown; neither handler dismisses the dialog.
        findViewById(R.id.tv_common_dialog_positive).setOnClickListener(v -> onClickBottomListener.onPositiveClick());
        findViewById(R.id.tv_common_dialog_negtive).setOnClickListener(v -> onClickBottomListener.onNegtiveClick());
    }

    /**
     * This overrides Dialog.setTitle so the text goes to the layout's own title view, because the
     * window title feature was removed.
     */
    @Override
    public void setTitle(CharSequence title) {
        tvTitle.setText(title);
    }

    public BaseCommonDialog setMessage(String message) {
        tvMessage.setText(message);
        return this;
    }

    public BaseCommonDialog setOnClickBottomListener(OnClickBottomListener onClickBottomListener) {
        this.onClickBottomListener = onClickBottomListener;
        return this;
    }

    public interface OnClickBottomListener {
        void onPositiveClick();

        void onNegtiveClick();
    }
}
