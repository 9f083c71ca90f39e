/*
 * Inflates or wraps the manage_tools_activity_password layout and holds typed references to its
 * root ConstraintLayout and nine id-bearing views, one of them this module's NumberView. Both
 * inflate overloads end in bind. bind searches the root for each id in a fixed order and calls the
 * private constructor only after all nine are found. A missing id aborts bind with a
 * NullPointerException naming that id, so a returned binding never has a null field.
 */
package com.dorvevo.module_manage_tools.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvevo.module_manage_tools.R;
import com.dorvevo.module_manage_tools.view.NumberView;

public final class ManageToolsActivityPasswordBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView appCompatImageView2;

  @NonNull
  public final ImageView ivLeft;

  @NonNull
  public final NumberView numberView;

  @NonNull
  public final LinearLayout toolbarBack;

  @NonNull
  public final LinearLayout toolbarContainer;

  @NonNull
  public final TextView toolbarSubmit;

  @NonNull
  public final TextView toolbarTitle;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTitleEn;

  /**
   * Private, and its argument order matches the lookup order in bind.
   */
  private ManageToolsActivityPasswordBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView appCompatImageView2, @NonNull ImageView ivLeft,
      @NonNull NumberView numberView, @NonNull LinearLayout toolbarBack,
      @NonNull LinearLayout toolbarContainer, @NonNull TextView toolbarSubmit,
      @NonNull TextView toolbarTitle, @NonNull TextView tvTitle, @NonNull TextView tvTitleEn) {
    this.rootView = rootView;
    this.appCompatImageView2 = appCompatImageView2;
    this.ivLeft = ivLeft;
    this.numberView = numberView;
    this.toolbarBack = toolbarBack;
    this.toolbarContainer = toolbarContainer;
    this.toolbarSubmit = toolbarSubmit;
    this.toolbarTitle = toolbarTitle;
    this.tvTitle = tvTitle;
    this.tvTitleEn = tvTitleEn;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ManageToolsActivityPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, leaving placement to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ManageToolsActivityPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets false, so it never attaches; the parent only shapes LayoutParams. addView
    // below needs the parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.manage_tools_activity_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ManageToolsActivityPasswordBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the error below can name the first missing view.
    int id;
    // Lookups run top to bottom and the first null breaks out. If number_View is absent,
    // appCompatImageView2 and iv_left pass, the third lookup breaks with id equal to
    // R.id.number_View, and the six later ids are not checked.
    missingId: {
      id = R.id.appCompatImageView2;
      ImageView appCompatImageView2 = ViewBindings.findChildViewById(rootView, id);
      if (appCompatImageView2 == null) {
        break missingId;
      }

      id = R.id.iv_left;
      ImageView ivLeft = ViewBindings.findChildViewById(rootView, id);
      if (ivLeft == null) {
        break missingId;
      }

      id = R.id.number_View;
      // The view under number_View must be a NumberView or subclass. Any other type fails this
      // assignment with ClassCastException rather than the missing-view error.
      NumberView numberView = ViewBindings.findChildViewById(rootView, id);
      if (numberView == null) {
        break missingId;
      }

      id = R.id.toolbar_back;
      LinearLayout toolbarBack = ViewBindings.findChildViewById(rootView, id);
      if (toolbarBack == null) {
        break missingId;
      }

      id = R.id.toolbar_container;
      LinearLayout toolbarContainer = ViewBindings.findChildViewById(rootView, id);
      if (toolbarContainer == null) {
        break missingId;
      }

      id = R.id.toolbar_submit;
      TextView toolbarSubmit = ViewBindings.findChildViewById(rootView, id);
      if (toolbarSubmit == null) {
        break missingId;
      }

      id = R.id.toolbar_title;
      TextView toolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitle == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_title_en;
      TextView tvTitleEn = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleEn == null) {
        break missingId;
      }

      // The root is cast last, so a root of another type throws ClassCastException only after all
      // nine views were found.
      return new ManageToolsActivityPasswordBinding((ConstraintLayout) rootView, appCompatImageView2,
          ivLeft, numberView, toolbarBack, toolbarContainer, toolbarSubmit, toolbarTitle, tvTitle,
          tvTitleEn);
    }
    // Only a break reaches here; getResourceName gives the package:type/entry name of the last id
    // assigned.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
