/*
 * Data-binding class for `actiivty_yijianfankui_layout`, exposing its four id'd views as final
 * fields. Every static `inflate` and `bind` overload ends in `ViewDataBinding.inflateInternal` or
 * `bind` with this layout id. The overloads without a component argument supply
 * `DataBindingUtil.getDefaultComponent()`. The fields are filled only by the protected
 * constructor, which a concrete subclass calls with views it has already found in the inflated
 * hierarchy.
 */
package com.torvato.module_home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torvato.module_home.R;

public abstract class ActiivtyYijianfankuiLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivYijianback;

  @NonNull
  public final LinearLayout llYouxiangfz;

  @NonNull
  public final TextView tvYouxiang;

  @NonNull
  public final TextView tvYouxiangfz;

  /**
   * `_localFieldCount` goes straight to `ViewDataBinding`, and the four views are stored as given,
   * so the subclass must pass them in this order.
   */
  protected ActiivtyYijianfankuiLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivYijianback, LinearLayout llYouxiangfz, TextView tvYouxiang, TextView tvYouxiangfz) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivYijianback = ivYijianback;
    this.llYouxiangfz = llYouxiangfz;
    this.tvYouxiang = tvYouxiang;
    this.tvYouxiangfz = tvYouxiangfz;
  }

  @NonNull
  public static ActiivtyYijianfankuiLayoutBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActiivtyYijianfankuiLayoutBinding inflate(LayoutInflater inflater,
      Object bindingComponent) {
    // A null root with `attachToRoot` false inflates the layout without a parent, so the caller
    // must attach the returned root view itself.
    return ViewDataBinding.<ActiivtyYijianfankuiLayoutBinding>inflateInternal(inflater, R.layout.actiivty_yijianfankui_layout, null, false, bindingComponent);
  }

  @NonNull
  public static ActiivtyYijianfankuiLayoutBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActiivtyYijianfankuiLayoutBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object bindingComponent) {
    // With a non-null root and `attachToRoot` true, the inflated view is added to that parent as
    // part of inflation.
    return ViewDataBinding.<ActiivtyYijianfankuiLayoutBinding>inflateInternal(inflater, R.layout.actiivty_yijianfankui_layout, root, attachToRoot, bindingComponent);
  }

  public static ActiivtyYijianfankuiLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActiivtyYijianfankuiLayoutBinding bind(@NonNull View view, Object bindingComponent) {
    // The result is cast to this type, which assumes the view was inflated from this same layout.
    return (ActiivtyYijianfankuiLayoutBinding)bind(bindingComponent, view, R.layout.actiivty_yijianfankui_layout);
  }
}
