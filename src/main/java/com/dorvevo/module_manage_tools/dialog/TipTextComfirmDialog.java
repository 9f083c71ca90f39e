/*
 * Dialog fragment whose texts and mode travel in its arguments. newInstance sets them, and
 * onCreateView reads them, with defaults for anything absent. Both buttons dismiss first and then
 * call the listener if one was set. The confirm button also passes the trimmed text of the input
 * field.
 */
package com.dorvevo.module_manage_tools.dialog;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.dorvevo.module_manage_tools.R;

/**
 * 提示弹窗：mode 0 只显示提示，mode 1 另有输入框，输入内容交给 onRight；
 * 无参构造为删除确认
 */
public class TipTextComfirmDialog extends DialogFragment {
    private static final String KEY_MSG = "key_msg";
    private static final String KEY_LEFT = "key_left";
    private static final String KEY_RIGHT = "key_right";
    private static final String KEY_MODE = "key_mode";

    /**
     * Kept only as a field, not in the arguments. With no listener set, the buttons just dismiss.
     */
    private OnclcikListenr onclcikListenr;

    /**
     * A null right label later shows the default confirm string.
     */
    public static TipTextComfirmDialog newInstance(String msg, String left, String right, int mode) {
        TipTextComfirmDialog dialog = new TipTextComfirmDialog();
        Bundle bundle = new Bundle();
        bundle.putString(KEY_MSG, msg);
        bundle.putString(KEY_LEFT, left);
        bundle.putString(KEY_RIGHT, right);
        bundle.putInt(KEY_MODE, mode);
        dialog.setArguments(bundle);
        return dialog;
    }

    public void setOnclcikListenr(OnclcikListenr onclcikListenr) {
        this.onclcikListenr = onclcikListenr;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Transparent window background, so only the inflated layout's own background is drawn.
        if (getDialog() != null && getDialog().getWindow() != null) {
            getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        View view = inflater.inflate(R.layout.manage_tools_dialog_tip, container, false);
        TextView tvMessege = view.findViewById(R.id.tv_messege);
        EditText tvEdt = view.findViewById(R.id.tv_edt);
        TextView btnCancel = view.findViewById(R.id.btn_cancel);
        TextView btnYes = view.findViewById(R.id.btn_yes);

        // Without arguments, every value falls back: the delete-tip message, the cancel and sure
        // labels, and mode 0.
        Bundle args = getArguments() == null ? new Bundle() : getArguments();
        // getString with a default also returns the default when the stored value is null, so a
        // null msg shows the delete tip.
        String msg = args.getString(KEY_MSG, getString(R.string.manage_tools_delete_tip));
        String left = args.getString(KEY_LEFT, getString(R.string.manage_tools_cancel));
        String right = args.getString(KEY_RIGHT);
        tvMessege.setText(msg);
        btnCancel.setText(left);
        btnYes.setText(right == null ? getString(R.string.manage_tools_sure) : right);
        // Only mode 1 shows the input field, and any other number hides it.
        tvEdt.setVisibility(args.getInt(KEY_MODE, 0) == 1 ? View.VISIBLE : View.GONE);

        btnCancel.setOnClickListener(v -> {
            dismiss();
            if (onclcikListenr != null) {
                onclcikListenr.oncacel(this);
            }
        });
        btnYes.setOnClickListener(v -> {
            // Dismissed before the callback, so the listener runs while the dialog is already
            // closing.
            dismiss();
            if (onclcikListenr != null) {
                onclcikListenr.onRight(this, tvEdt.getText().toString().trim());
            }
        });
        return view;
    }

    public interface OnclcikListenr {
        void oncacel(TipTextComfirmDialog deleteDialog);

        void onRight(TipTextComfirmDialog deleteDialog, String path);
    }
}
