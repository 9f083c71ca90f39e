/*
 * Shows a grid of tool buttons, and each button's tap passes its navigation as a `Function0` to
 * `AdUtils.checkFunction` instead of navigating directly. The encryption and private-space buttons
 * go straight to ARouter paths. The picture, document, video and audio buttons first check
 * all-files access on Android 11 (API 30) and later. With access granted they open a picker;
 * without it they open the system permission page for this package, and nothing in this fragment
 * reopens the picker afterwards. Below API 30 the picker opens with no check.
 */
package com.example.module_lzq_gongjutwo.fragment;

import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.Settings;
import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.AppUtils;
import com.example.module_lzq_gongjutwo.databinding.FragmentGongjutwoLayoutBinding;
import com.torvato.lib_base.fragment.BaseMvvmFragment;
import com.torvato.lib_base.model.BaseViewModel;
import com.torvato.lib_base.utils.AdUtils;
import com.dorvevo.module_manage_tools.activity.yasuo.SelectMediaActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public class Fragment_gongjutwo extends BaseMvvmFragment<FragmentGongjutwoLayoutBinding, BaseViewModel> {
    @Override
    protected int initBR() {
        return 0;
    }

    @Override
    protected int initLayout() {
        return com.example.module_lzq_gongjutwo.R.layout.fragment_gongjutwo_layout;
    }

    @Override
    protected void initView(View view, Bundle savedInstanceState) {
        // `onclick` dereferences `binding` for every button, so it must run only once the binding
        // is set, which is why it is called from `initView`.
        onclick();
    }

    private void onclick() {
        // Each listener builds its action as a `Function0<Unit>` and hands it to `checkFunction`,
        // so the route is taken only if and when that callback is invoked.
        binding.ivGongjutwoJiami.setOnClickListener(v -> AdUtils.INSTANCE.checkFunction(requireActivity(), new Function0<Unit>() {
            @Override
            public Unit invoke() {
                ARouter.getInstance().build("/moduleManageTools/route/PasswrodActivity").navigation();
                // Returning null satisfies the Java signature of a Kotlin `Unit`-returning
                // function.
                return null;
            }
        }));
        binding.ivGongjutwoGongkai.setOnClickListener(v -> AdUtils.INSTANCE.checkFunction(requireActivity(), new Function0<Unit>() {
            @Override
            public Unit invoke() {
                ARouter.getInstance().build("/moduleManageTools/route/OpenPrivateSpaceActivity").navigation();
                return null;
            }
        }));
        binding.ivGongjutwoTupian.setOnClickListener(v -> AdUtils.INSTANCE.checkFunction(requireActivity(), new Function0<Unit>() {
            @Override
            public Unit invoke() {
                // `Environment.isExternalStorageManager` exists only from API 30, so the version
                // check must come first, or older devices would fail to find the method.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                    if (Environment.isExternalStorageManager()) {
                        // The same picker serves pictures, video and audio, and the screens differ
                        // only in the string passed here.
                        SelectMediaActivity.Companion.go(requireActivity(),"图片");
                    } else {
                        // This settings action opens the all-files access page for the app named
                        // by the `package:` data URI set next.
                        Intent intent = new Intent(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION);

                        intent.setData(Uri.parse("package:" + AppUtils.getAppPackageName()));
                        // Request code 1 is sent through the activity, so any result reaches the
                        // activity rather than this fragment; the user must tap the button again
                        // to open the picker.
                        requireActivity().startActivityForResult(intent, 1);
                    }
                } else {
                    SelectMediaActivity.Companion.go(requireActivity(),"图片");
                }

                return null;
            }
        }));
        // The document button follows the same permission flow but routes to the document
        // selection screen instead of the media picker.
        binding.ivGongjutwoWenjian.setOnClickListener(v -> AdUtils.INSTANCE.checkFunction(requireActivity(), new Function0<Unit>() {
            @Override
            public Unit invoke() {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                    if (Environment.isExternalStorageManager()) {
                        ARouter.getInstance().build("/moduleManageTools/route/SelectDocumentActivity").navigation();

                    } else {
                        Intent intent = new Intent(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION);

                        intent.setData(Uri.parse("package:" + AppUtils.getAppPackageName()));
                        requireActivity().startActivityForResult(intent, 1);
                    }
                } else {
                    ARouter.getInstance().build("/moduleManageTools/route/SelectDocumentActivity").navigation();
                }
                return null;
            }
        }));
        // The video button repeats the picture button's permission flow, with a different picker
        // argument.
        binding.ivGongjutwoShipin.setOnClickListener(v -> AdUtils.INSTANCE.checkFunction(requireActivity(), new Function0<Unit>() {
            @Override
            public Unit invoke() {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                    if (Environment.isExternalStorageManager()) {
                        SelectMediaActivity.Companion.go(requireActivity(),"视频");
                    } else {
                        Intent intent = new Intent(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION);

                        intent.setData(Uri.parse("package:" + AppUtils.getAppPackageName()));
                        requireActivity().startActivityForResult(intent, 1);
                    }
                } else {
                    SelectMediaActivity.Companion.go(requireActivity(),"视频");
                }
                return null;
            }
        }));
        // The audio button repeats the same permission flow, with its own picker argument.
        binding.ivGongjutwoYinpin.setOnClickListener(v -> AdUtils.INSTANCE.checkFunction(requireActivity(), new Function0<Unit>() {
            @Override
            public Unit invoke() {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                    if (Environment.isExternalStorageManager()) {
                        SelectMediaActivity.Companion.go(requireActivity(),"音频");
                    } else {
                        Intent intent = new Intent(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION);

                        intent.setData(Uri.parse("package:" + AppUtils.getAppPackageName()));
                        requireActivity().startActivityForResult(intent, 1);
                    }
                } else {
                    SelectMediaActivity.Companion.go(requireActivity(),"音频");
                }
                return null;
            }
        }));

    }
}
