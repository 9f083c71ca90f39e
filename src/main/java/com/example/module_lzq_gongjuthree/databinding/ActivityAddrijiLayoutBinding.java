/*
 * Holds typed references to the seven id-bearing views of activity_addriji_layout and offers
 * static inflate and bind entry points for that layout. The constructor only stores what a
 * subclass passes in, in field declaration order. The overloads without a component fill in
 * DataBindingUtil's default component and forward to the deprecated overloads, which hand the
 * layout id to ViewDataBinding to create the concrete binding.
 */
package com.example.module_lzq_gongjuthree.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.module_lzq_gongjuthree.R;

/**
 * Generated binding for activity_addriji_layout; each field matches a view id in that layout.
 */
public abstract class ActivityAddrijiLayoutBinding extends ViewDataBinding {
  /**
   * The fields are final and annotated non-null, so they are fixed once construction finishes and
   * cannot be swapped for other views.
   */
  @NonNull
  public final FrameLayout bannerContainer;

  @NonNull
  public final EditText etAddjiriContent;

  @NonNull
  public final EditText etAddjiriTitle;

  @NonNull
  public final ImageView ivAddrijiAddimage;

  @NonNull
  public final ImageView ivAddrijiBack;

  @NonNull
  public final ImageView ivAddrijiBaocun;

  @NonNull
  public final ImageView ivAddrijiShowimage;

  protected ActivityAddrijiLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout bannerContainer, EditText etAddjiriContent, EditText etAddjiriTitle, ImageView ivAddrijiAddimage, ImageView ivAddrijiBack, ImageView ivAddrijiBaocun, ImageView ivAddrijiShowimage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bannerContainer = bannerContainer;
    this.etAddjiriContent = etAddjiriContent;
    this.etAddjiriTitle = etAddjiriTitle;
    this.ivAddrijiAddimage = ivAddrijiAddimage;
    this.ivAddrijiBack = ivAddrijiBack;
    this.ivAddrijiBaocun = ivAddrijiBaocun;
    this.ivAddrijiShowimage = ivAddrijiShowimage;
  }

  @NonNull
  public static ActivityAddrijiLayoutBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAddrijiLayoutBinding inflate(LayoutInflater inflater,
      Object bindingComponent) {
    // Passing a null parent and false inflates a detached tree that the caller must attach itself.
    return ViewDataBinding.<ActivityAddrijiLayoutBinding>inflateInternal(inflater, R.layout.activity_addriji_layout, null, false, bindingComponent);
  }

  @NonNull
  public static ActivityAddrijiLayoutBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAddrijiLayoutBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object bindingComponent) {
    // With attachToRoot true, the inflated tree is added to root as part of inflation.
    return ViewDataBinding.<ActivityAddrijiLayoutBinding>inflateInternal(inflater, R.layout.activity_addriji_layout, root, attachToRoot, bindingComponent);
  }

  public static ActivityAddrijiLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAddrijiLayoutBinding bind(@NonNull View view, Object bindingComponent) {
    // Works on a view already inflated from this layout; the cast relies on the mapper having
    // produced a binding of this type.
    return (ActivityAddrijiLayoutBinding)bind(bindingComponent, view, R.layout.activity_addriji_layout);
  }
}
