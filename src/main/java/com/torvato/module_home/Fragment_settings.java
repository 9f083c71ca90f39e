/*
 * Runs the settings screen's rows: privacy, clear cache, feedback, about and customer service.
 * Most rows open the shared `SettingActivity` through ARouter, with a `pageName` extra naming the
 * section. The customer-service row opens `WebViewActivity` on `AppConfig.USER_SERVICE_URL`.
 * `AppConfig.IS_OFFLINE` switches two things together: when it is set, the customer-service row is
 * hidden and feedback opens the local `Activity_yijianfankui`; otherwise the row shows and
 * feedback goes to the `complaintParent` section.
 */
package com.torvato.module_home;

import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.CleanUtils;
import com.torvato.lib_base.constant.AppConfig;
import com.torvato.lib_base.fragment.BaseMvvmFragment;
import com.torvato.lib_base.model.BaseViewModel;
import com.torvato.module_home.activity.Activity_yijianfankui;
import com.torvato.module_home.databinding.FragmentSettingsLayoutBinding;
import com.torvato.module_home.ui.BaseCommonDialog;
import com.torvato.module_home.ui.BaseLoadProgressDialog;
import com.torvato.module_home.ui.BaseUtils;
import com.hjq.toast.Toaster;

import java.util.Timer;
import java.util.TimerTask;

public class Fragment_settings extends BaseMvvmFragment<FragmentSettingsLayoutBinding, BaseViewModel> {
    @Override
    protected int initBR() {
        return 0;
    }

    @Override
    protected int initLayout() {
        return R.layout.fragment_settings_layout;
    }

    @Override
    protected void initView(View view, Bundle savedInstanceState) {
        // Visibility is set in both branches, so the row's state never depends on the layout's
        // default.
        if(AppConfig.IS_OFFLINE){
            binding.rlSettingsLxkf.setVisibility(View.GONE);
        }else {
            binding.rlSettingsLxkf.setVisibility(View.VISIBLE);
        }
        onCLick();

    }

    private void onCLick() {

        binding.rlSettingsSs.setOnClickListener(v -> goToSetting("privacyParent"));


        binding.rlSettingsQl.setOnClickListener(v -> clearCache());


        binding.rlSettingsYj.setOnClickListener(v -> {
            // In offline mode feedback stays on a local page instead of the routed settings
            // section.
            if(AppConfig.IS_OFFLINE){
                navigateTo(Activity_yijianfankui.class);
            }else {
                goToSetting("complaintParent");
            }

        });

        binding.rlSettingsGy.setOnClickListener(v -> goToSetting("aboutUs"));

        binding.rlSettingsLxkf.setOnClickListener(v -> {
            ARouter.getInstance().build("/base/route/WebViewActivity")
                    .withString("url", AppConfig.USER_SERVICE_URL)
                    .navigation();
        });
    }

    /**
     * Confirmation dialog, then a two-second progress dialog, after which the app's internal and
     * external caches are emptied and a success toast shows.
     */
    private void clearCache() {
        BaseCommonDialog baseCommonDialog = new BaseCommonDialog(requireActivity());
        // Both dialogs are built up front, so the confirm callback can dismiss one and show the
        // other.
        BaseLoadProgressDialog baseLoadProgressDialog = new BaseLoadProgressDialog(requireActivity(), "请等待...");
        baseCommonDialog.setTitle("清除缓存");
        baseCommonDialog.setMessage("你确定要清除缓存吗？")
                .setOnClickBottomListener(new BaseCommonDialog.OnClickBottomListener() {
                    @Override

                    public void onPositiveClick() {
                        baseCommonDialog.dismiss();
                        baseLoadProgressDialog.show();
                        // A new Timer is created on each confirm and cancelled once its task has
                        // run, which ends its thread.
                        Timer timer = new Timer();
                        TimerTask timerTask = new TimerTask() {
                            @Override
                            public void run() {
                                // `run` executes on the `Timer`'s own thread, not the main thread,
                                // two seconds after the user confirms.
                                CleanUtils.cleanInternalCache();
                                CleanUtils.cleanExternalCache();
                                baseLoadProgressDialog.dismiss();
                                Toaster.show("删除成功");
                                timer.cancel();
                            }
                        };
                        // The 2000 ms delay keeps the progress dialog up for at least two seconds,
                        // and cleaning starts only once it ends.
                        timer.schedule(timerTask, 2000);
                    }

                    @Override
                    public void onNegtiveClick() {
                        baseCommonDialog.dismiss();
                    }
                })
                .show();
        // The dialog width is set after `show()` to the screen width minus 200 pixels, for example
        // 1080 becomes 880, with height wrapping the content.
        baseCommonDialog.getWindow().setLayout(BaseUtils.getScreenWidth(requireActivity()) - 200, WindowManager.LayoutParams.WRAP_CONTENT);

    }

    /**
     * All routed rows share one destination and differ only in the `pageName` value.
     */
    private void goToSetting(String pageName) {
        ARouter.getInstance().build("/base/route/SettingActivity")
                .withString("pageName", pageName)
                .navigation();
    }
}
