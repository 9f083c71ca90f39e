/*
 * Exposes typed references to the four id-bearing views of activity_lishimore_layout, including
 * its RecyclerView, plus static inflate and bind entry points for the layout. A subclass resolves
 * the views and passes them to the constructor in field declaration order. The overloads without a
 * component forward to the deprecated ones with DataBindingUtil's default component, and those
 * defer to ViewDataBinding with this layout id.
 */
package com.example.module_lzq_gongjuthree.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.module_lzq_gongjuthree.R;

/**
 * Generated binding for activity_lishimore_layout; each field matches a view id in that layout.
 */
public abstract class ActivityLishimoreLayoutBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout informationFlowContainer;

  @NonNull
  public final ImageView ivLishimoreAdd;

  @NonNull
  public final ImageView ivLishimoreBack;

  /**
   * This class configures nothing on the list; any adapter or layout manager comes from the code
   * that uses the binding.
   */
  @NonNull
  public final RecyclerView rlcvLishimore;

  /**
   * _localFieldCount is passed to ViewDataBinding unchanged.
   */
  protected ActivityLishimoreLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout informationFlowContainer, ImageView ivLishimoreAdd, ImageView ivLishimoreBack, RecyclerView rlcvLishimore) {
    super(_bindingComponent, _root, _localFieldCount);
    this.informationFlowContainer = informationFlowContainer;
    this.ivLishimoreAdd = ivLishimoreAdd;
    this.ivLishimoreBack = ivLishimoreBack;
    this.rlcvLishimore = rlcvLishimore;
  }

  @NonNull
  public static ActivityLishimoreLayoutBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLishimoreLayoutBinding inflate(LayoutInflater inflater,
      Object bindingComponent) {
    // A null parent and false return a detached root for the caller to attach.
    return ViewDataBinding.<ActivityLishimoreLayoutBinding>inflateInternal(inflater, R.layout.activity_lishimore_layout, null, false, bindingComponent);
  }

  @NonNull
  public static ActivityLishimoreLayoutBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLishimoreLayoutBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object bindingComponent) {
    return ViewDataBinding.<ActivityLishimoreLayoutBinding>inflateInternal(inflater, R.layout.activity_lishimore_layout, root, attachToRoot, bindingComponent);
  }

  public static ActivityLishimoreLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLishimoreLayoutBinding bind(@NonNull View view, Object bindingComponent) {
    // Expects a view inflated from activity_lishimore_layout; the cast relies on the mapper
    // returning this binding type.
    return (ActivityLishimoreLayoutBinding)bind(bindingComponent, view, R.layout.activity_lishimore_layout);
  }
}
