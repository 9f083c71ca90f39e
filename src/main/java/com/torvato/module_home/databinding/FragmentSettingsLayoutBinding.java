/*
 * Abstract data binding for the settings fragment layout: it holds that layout's five TextViews
 * and offers static inflate and bind factories. Each factory without a component argument forwards
 * to its deprecated twin with DataBindingUtil's default component. The twins pass the layout
 * resource to ViewDataBinding, which creates the concrete subclass, and that subclass resolves the
 * views and hands them to the protected constructor.
 */
package com.torvato.module_home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torvato.module_home.R;

/**
 * Generated binding for fragment_settings_layout; each field matches a view id in that layout.
 */
public abstract class FragmentSettingsLayoutBinding extends ViewDataBinding {
  /**
   * The fields are final and set once by the constructor, and their names follow the layout's view
   * ids, e.g. rl_settings_gy becomes rlSettingsGy.
   */
  @NonNull
  public final TextView rlSettingsGy;

  @NonNull
  public final TextView rlSettingsLxkf;

  @NonNull
  public final TextView rlSettingsQl;

  @NonNull
  public final TextView rlSettingsSs;

  @NonNull
  public final TextView rlSettingsYj;

  /**
   * Only the generated subclass calls this, passing views in Gy, Lxkf, Ql, Ss, Yj order; the
   * superclass keeps the root view and the local field count.
   */
  protected FragmentSettingsLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView rlSettingsGy, TextView rlSettingsLxkf, TextView rlSettingsQl, TextView rlSettingsSs, TextView rlSettingsYj) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rlSettingsGy = rlSettingsGy;
    this.rlSettingsLxkf = rlSettingsLxkf;
    this.rlSettingsQl = rlSettingsQl;
    this.rlSettingsSs = rlSettingsSs;
    this.rlSettingsYj = rlSettingsYj;
  }

  @NonNull
  public static FragmentSettingsLayoutBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSettingsLayoutBinding inflate(LayoutInflater inflater,
      Object bindingComponent) {
    // A null parent with attach set to false inflates a detached tree, so the caller must add the
    // root view to a container itself.
    return ViewDataBinding.<FragmentSettingsLayoutBinding>inflateInternal(inflater, R.layout.fragment_settings_layout, null, false, bindingComponent);
  }

  @NonNull
  public static FragmentSettingsLayoutBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot true the inflated tree is added to root; with false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSettingsLayoutBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object bindingComponent) {
    return ViewDataBinding.<FragmentSettingsLayoutBinding>inflateInternal(inflater, R.layout.fragment_settings_layout, root, attachToRoot, bindingComponent);
  }

  public static FragmentSettingsLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSettingsLayoutBinding bind(@NonNull View view, Object bindingComponent) {
    // Wraps an already inflated view tree; the layout id lets ViewDataBinding pick the binding
    // class that matches this view.
    return (FragmentSettingsLayoutBinding)bind(bindingComponent, view, R.layout.fragment_settings_layout);
  }
}
