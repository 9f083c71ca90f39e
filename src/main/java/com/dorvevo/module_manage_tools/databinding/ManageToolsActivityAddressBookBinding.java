/*
 * Inflates or wraps the manage_tools_activity_address_book layout and keeps typed references to
 * its root ConstraintLayout and twenty-two id-bearing views. Both inflate overloads call bind.
 * bind looks up the twenty-two ids under the root one after another and passes them, with the cast
 * root, to the private constructor. Fields are final and set once, so a binding stays tied to the
 * view tree it was built from, and a re-inflated tree needs a fresh bind call. Any missing id
 * stops bind with a NullPointerException that names it, so a returned binding never holds a null
 * view.
 */
package com.dorvevo.module_manage_tools.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvevo.module_manage_tools.R;

public final class ManageToolsActivityAddressBookBinding implements ViewBinding {
  /**
   * Private root returned by getRoot. bind builds a binding only when this view can be cast to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout adFrameLayout;

  @NonNull
  public final TextView appCompatTextView10;

  @NonNull
  public final TextView appCompatTextView11;

  @NonNull
  public final TextView appCompatTextView12;

  @NonNull
  public final TextView appCompatTextView8;

  @NonNull
  public final TextView appCompatTextView9;

  @NonNull
  public final ConstraintLayout constraintLayout2;

  @NonNull
  public final ConstraintLayout constraintLayout3;

  @NonNull
  public final ConstraintLayout constraintlayout4;

  @NonNull
  public final TextView ivAddressMan;

  @NonNull
  public final ImageView ivEmpty;

  @NonNull
  public final TextView ivGroupMan;

  @NonNull
  public final ImageView ivLeft;

  /**
   * Held as a plain View, so any view type carrying this id satisfies bind.
   */
  @NonNull
  public final View line;

  @NonNull
  public final LinearLayout toolbarBack;

  @NonNull
  public final LinearLayout toolbarContainer;

  @NonNull
  public final TextView toolbarSubmit;

  @NonNull
  public final TextView toolbarTitle;

  @NonNull
  public final TextView tvGo;

  @NonNull
  public final TextView tvGo1;

  @NonNull
  public final TextView tvLost;

  @NonNull
  public final TextView tvRepeat;

  /**
   * Takes the root and twenty-two views in the same order bind finds them. Being private, it is
   * reached only from bind, after every lookup has returned non-null.
   */
  private ManageToolsActivityAddressBookBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout adFrameLayout, @NonNull TextView appCompatTextView10,
      @NonNull TextView appCompatTextView11, @NonNull TextView appCompatTextView12,
      @NonNull TextView appCompatTextView8, @NonNull TextView appCompatTextView9,
      @NonNull ConstraintLayout constraintLayout2, @NonNull ConstraintLayout constraintLayout3,
      @NonNull ConstraintLayout constraintlayout4, @NonNull TextView ivAddressMan,
      @NonNull ImageView ivEmpty, @NonNull TextView ivGroupMan, @NonNull ImageView ivLeft,
      @NonNull View line, @NonNull LinearLayout toolbarBack,
      @NonNull LinearLayout toolbarContainer, @NonNull TextView toolbarSubmit,
      @NonNull TextView toolbarTitle, @NonNull TextView tvGo, @NonNull TextView tvGo1,
      @NonNull TextView tvLost, @NonNull TextView tvRepeat) {
    this.rootView = rootView;
    this.adFrameLayout = adFrameLayout;
    this.appCompatTextView10 = appCompatTextView10;
    this.appCompatTextView11 = appCompatTextView11;
    this.appCompatTextView12 = appCompatTextView12;
    this.appCompatTextView8 = appCompatTextView8;
    this.appCompatTextView9 = appCompatTextView9;
    this.constraintLayout2 = constraintLayout2;
    this.constraintLayout3 = constraintLayout3;
    this.constraintlayout4 = constraintlayout4;
    this.ivAddressMan = ivAddressMan;
    this.ivEmpty = ivEmpty;
    this.ivGroupMan = ivGroupMan;
    this.ivLeft = ivLeft;
    this.line = line;
    this.toolbarBack = toolbarBack;
    this.toolbarContainer = toolbarContainer;
    this.toolbarSubmit = toolbarSubmit;
    this.toolbarTitle = toolbarTitle;
    this.tvGo = tvGo;
    this.tvGo1 = tvGo1;
    this.tvLost = tvLost;
    this.tvRepeat = tvRepeat;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same view bind received; hand it to setContentView or add it to a parent to show
    // the layout.
    return rootView;
  }

  @NonNull
  public static ManageToolsActivityAddressBookBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root unattached, and no parent-derived LayoutParams are made; the caller places
    // it, for example with setContentView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ManageToolsActivityAddressBookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never forwarded to the inflater: the parent only supplies LayoutParams,
    // and attaching happens through addView below. That addView needs a non-null parent whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.manage_tools_activity_address_book, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after attaching, so if an id is missing the root is already in the parent when the
    // exception is thrown.
    return bind(root);
  }

  @NonNull
  public static ManageToolsActivityAddressBookBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the error below can name the first missing view.
    int id;
    // The lookups run in declaration order and stop at the first failure. If only tv_lost were
    // absent, twenty lookups succeed, the twenty-first breaks with id equal to R.id.tv_lost, and
    // tv_repeat is never checked.
    missingId: {
      id = R.id.adFrameLayout;
      FrameLayout adFrameLayout = ViewBindings.findChildViewById(rootView, id);
      if (adFrameLayout == null) {
        break missingId;
      }

      id = R.id.appCompatTextView10;
      TextView appCompatTextView10 = ViewBindings.findChildViewById(rootView, id);
      if (appCompatTextView10 == null) {
        break missingId;
      }

      id = R.id.appCompatTextView11;
      TextView appCompatTextView11 = ViewBindings.findChildViewById(rootView, id);
      if (appCompatTextView11 == null) {
        break missingId;
      }

      id = R.id.appCompatTextView12;
      TextView appCompatTextView12 = ViewBindings.findChildViewById(rootView, id);
      if (appCompatTextView12 == null) {
        break missingId;
      }

      id = R.id.appCompatTextView8;
      TextView appCompatTextView8 = ViewBindings.findChildViewById(rootView, id);
      if (appCompatTextView8 == null) {
        break missingId;
      }

      id = R.id.appCompatTextView9;
      TextView appCompatTextView9 = ViewBindings.findChildViewById(rootView, id);
      if (appCompatTextView9 == null) {
        break missingId;
      }

      id = R.id.constraintLayout2;
      ConstraintLayout constraintLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout2 == null) {
        break missingId;
      }

      id = R.id.constraintLayout3;
      ConstraintLayout constraintLayout3 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout3 == null) {
        break missingId;
      }

      id = R.id.constraintlayout4;
      ConstraintLayout constraintlayout4 = ViewBindings.findChildViewById(rootView, id);
      if (constraintlayout4 == null) {
        break missingId;
      }

      id = R.id.iv_address_man;
      // Typed as TextView, so the layout must declare a TextView or subclass under iv_address_man.
      // Any other view type fails this assignment with ClassCastException instead of reaching the
      // missing-view message; iv_group_man below follows the same rule.
      TextView ivAddressMan = ViewBindings.findChildViewById(rootView, id);
      if (ivAddressMan == null) {
        break missingId;
      }

      id = R.id.iv_empty;
      ImageView ivEmpty = ViewBindings.findChildViewById(rootView, id);
      if (ivEmpty == null) {
        break missingId;
      }

      id = R.id.iv_group_man;
      TextView ivGroupMan = ViewBindings.findChildViewById(rootView, id);
      if (ivGroupMan == null) {
        break missingId;
      }

      id = R.id.iv_left;
      ImageView ivLeft = ViewBindings.findChildViewById(rootView, id);
      if (ivLeft == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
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

      id = R.id.tv_go;
      TextView tvGo = ViewBindings.findChildViewById(rootView, id);
      if (tvGo == null) {
        break missingId;
      }

      id = R.id.tv_go1;
      TextView tvGo1 = ViewBindings.findChildViewById(rootView, id);
      if (tvGo1 == null) {
        break missingId;
      }

      id = R.id.tv_lost;
      TextView tvLost = ViewBindings.findChildViewById(rootView, id);
      if (tvLost == null) {
        break missingId;
      }

      id = R.id.tv_repeat;
      TextView tvRepeat = ViewBindings.findChildViewById(rootView, id);
      if (tvRepeat == null) {
        break missingId;
      }

      // The root cast comes only after all lookups pass, so a root that is not a ConstraintLayout
      // raises ClassCastException rather than the missing-view error.
      return new ManageToolsActivityAddressBookBinding((ConstraintLayout) rootView, adFrameLayout,
          appCompatTextView10, appCompatTextView11, appCompatTextView12, appCompatTextView8,
          appCompatTextView9, constraintLayout2, constraintLayout3, constraintlayout4,
          ivAddressMan, ivEmpty, ivGroupMan, ivLeft, line, toolbarBack, toolbarContainer,
          toolbarSubmit, toolbarTitle, tvGo, tvGo1, tvLost, tvRepeat);
    }
    // id here is the one assigned just before the failing lookup; getResourceName yields its
    // package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
