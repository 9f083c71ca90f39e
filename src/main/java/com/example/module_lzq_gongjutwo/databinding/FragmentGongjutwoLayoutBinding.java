/*
 * Declares the six ImageView fields of fragment_gongjutwo_layout and the static ways to obtain
 * them: inflate builds a new view tree from that layout, and bind wraps a tree that already
 * exists. Every overload ends in one of two ViewDataBinding calls, inflateInternal or bind, with
 * the default binding component filled in when none is given. Either path reaches a mapper's
 * getDataBinder, which builds the concrete FragmentGongjutwoLayoutBindingImpl that calls the
 * protected constructor.
 */
package com.example.module_lzq_gongjutwo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.module_lzq_gongjutwo.R;

/**
 * Generated binding for fragment_gongjutwo_layout; each field matches a view id in that layout.
 */
public abstract class FragmentGongjutwoLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivGongjutwoGongkai;

  @NonNull
  public final ImageView ivGongjutwoJiami;

  @NonNull
  public final ImageView ivGongjutwoShipin;

  @NonNull
  public final ImageView ivGongjutwoTupian;

  @NonNull
  public final ImageView ivGongjutwoWenjian;

  @NonNull
  public final ImageView ivGongjutwoYinpin;

  /**
   * Takes the views already found by the subclass; _localFieldCount is the number of observable
   * fields the subclass watches.
   */
  protected FragmentGongjutwoLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivGongjutwoGongkai, ImageView ivGongjutwoJiami, ImageView ivGongjutwoShipin, ImageView ivGongjutwoTupian, ImageView ivGongjutwoWenjian, ImageView ivGongjutwoYinpin) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivGongjutwoGongkai = ivGongjutwoGongkai;
    this.ivGongjutwoJiami = ivGongjutwoJiami;
    this.ivGongjutwoShipin = ivGongjutwoShipin;
    this.ivGongjutwoTupian = ivGongjutwoTupian;
    this.ivGongjutwoWenjian = ivGongjutwoWenjian;
    this.ivGongjutwoYinpin = ivGongjutwoYinpin;
  }

  @NonNull
  public static FragmentGongjutwoLayoutBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentGongjutwoLayoutBinding inflate(LayoutInflater inflater,
      Object bindingComponent) {
    // Passes a null parent and false, so the root's layout_ attributes are not resolved against
    // any container and the caller must add the root itself.
    return ViewDataBinding.<FragmentGongjutwoLayoutBinding>inflateInternal(inflater, R.layout.fragment_gongjutwo_layout, null, false, bindingComponent);
  }

  @NonNull
  public static FragmentGongjutwoLayoutBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentGongjutwoLayoutBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object bindingComponent) {
    return ViewDataBinding.<FragmentGongjutwoLayoutBinding>inflateInternal(inflater, R.layout.fragment_gongjutwo_layout, root, attachToRoot, bindingComponent);
  }

  public static FragmentGongjutwoLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentGongjutwoLayoutBinding bind(@NonNull View view, Object bindingComponent) {
    // The mapper accepts only a view whose tag is still layout/fragment_gongjutwo_layout_0, and
    // throws when the tag is missing or different.
    return (FragmentGongjutwoLayoutBinding)bind(bindingComponent, view, R.layout.fragment_gongjutwo_layout);
  }
}
