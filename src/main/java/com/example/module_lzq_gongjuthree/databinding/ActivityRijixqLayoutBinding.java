/*
 * Holds typed references to the six id-bearing views of activity_rijixq_layout and provides static
 * inflate and bind entry points for that layout. A subclass resolves the views and passes them to
 * the constructor in field declaration order. The overloads without a component supply
 * DataBindingUtil's default component and forward to the deprecated overloads, which pass this
 * layout id to ViewDataBinding.
 */
package com.example.module_lzq_gongjuthree.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.module_lzq_gongjuthree.R;

/**
 * Generated binding for activity_rijixq_layout; each field matches a view id in that layout.
 */
public abstract class ActivityRijixqLayoutBinding extends ViewDataBinding {
  /**
   * bannerContainer has the same name as a field of ActivityAddrijiLayoutBinding, but here it
   * refers to a view of this layout.
   */
  @NonNull
  public final FrameLayout bannerContainer;

  @NonNull
  public final ImageView ivRijixqBack;

  @NonNull
  public final ImageView ivRijixqIcon;

  @NonNull
  public final TextView tvBijixqdelete;

  @NonNull
  public final TextView tvRijixqContent;

  @NonNull
  public final TextView tvRijixqTitle;

  /**
   * Each reference is stored once as a final field; _localFieldCount goes to ViewDataBinding
   * unchanged.
   */
  protected ActivityRijixqLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout bannerContainer, ImageView ivRijixqBack, ImageView ivRijixqIcon, TextView tvBijixqdelete, TextView tvRijixqContent, TextView tvRijixqTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bannerContainer = bannerContainer;
    this.ivRijixqBack = ivRijixqBack;
    this.ivRijixqIcon = ivRijixqIcon;
    this.tvBijixqdelete = tvBijixqdelete;
    this.tvRijixqContent = tvRijixqContent;
    this.tvRijixqTitle = tvRijixqTitle;
  }

  @NonNull
  public static ActivityRijixqLayoutBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRijixqLayoutBinding inflate(LayoutInflater inflater,
      Object bindingComponent) {
    // Inflates with a null parent and no attach, so the root comes back detached.
    return ViewDataBinding.<ActivityRijixqLayoutBinding>inflateInternal(inflater, R.layout.activity_rijixq_layout, null, false, bindingComponent);
  }

  @NonNull
  public static ActivityRijixqLayoutBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRijixqLayoutBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object bindingComponent) {
    // Attaches to root during inflation only when attachToRoot is true.
    return ViewDataBinding.<ActivityRijixqLayoutBinding>inflateInternal(inflater, R.layout.activity_rijixq_layout, root, attachToRoot, bindingComponent);
  }

  public static ActivityRijixqLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRijixqLayoutBinding bind(@NonNull View view, Object bindingComponent) {
    // Expects a view inflated from activity_rijixq_layout; the cast relies on the mapper producing
    // this binding type.
    return (ActivityRijixqLayoutBinding)bind(bindingComponent, view, R.layout.activity_rijixq_layout);
  }
}
