/*
 * Feedback page that shows an email address with two copy controls. Both copy the address to the
 * clipboard through `StringUtil.copy` and show a toast, and the back icon finishes the activity.
 */
package com.torvato.module_home.activity;

import android.widget.Toast;

import com.torvato.lib_base.activity.BaseMvvmActivity;
import com.torvato.lib_base.model.BaseViewModel;
import com.torvato.module_home.StringUtil;
import com.torvato.module_home.databinding.ActiivtyYijianfankuiLayoutBinding;

public class Activity_yijianfankui extends BaseMvvmActivity<ActiivtyYijianfankuiLayoutBinding, BaseViewModel> {


    @Override
    public int initBR() {
        return 0;
    }

    @Override
    public int initLayout() {
        return com.torvato.module_home.R.layout.actiivty_yijianfankui_layout;
    }

    @Override
    protected void initView() {
        onclick();
    }

    private void onclick() {
        // The address text is read once, when listeners are set, and captured by both lambdas, so
        // later changes to `tvYouxiang` would not be copied.
        String youxiang = binding.tvYouxiang.getText().toString();
        binding.ivYijianback.setOnClickListener(v -> finish());
        binding.llYouxiangfz.setOnClickListener(v -> {
            StringUtil.copy(youxiang,this);
            Toast.makeText(this,"复制成功",Toast.LENGTH_SHORT).show();
        });
        binding.tvYouxiangfz.setOnClickListener(v -> {
            StringUtil.copy(youxiang,this);

            Toast.makeText(this,"复制成功",Toast.LENGTH_SHORT).show();
        });
    }
}
