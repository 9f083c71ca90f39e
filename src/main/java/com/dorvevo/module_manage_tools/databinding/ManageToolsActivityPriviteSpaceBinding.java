/*
 * Holds typed references to the eleven views of layout manage_tools_activity_privite_space under a
 * ConstraintLayout root. They are a RadioGroup with two RadioButtons, an ad FrameLayout, a
 * RecyclerView, a FloatingActionButton and toolbar parts. Both inflate overloads inflate the
 * layout and pass its root to bind; bind also works on a view tree inflated elsewhere. bind
 * searches for each id in a fixed order and stops at the first one not found, throwing with its
 * resource name. A binding is created only when every view is present, so all its fields are
 * non-null.
 */
package com.dorvevo.module_manage_tools.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.dorvevo.module_manage_tools.R;

/**
 * The private constructor means bind is the only way an instance is made, and the final fields
 * never change afterwards.
 */
public final class ManageToolsActivityPriviteSpaceBinding implements ViewBinding {
  /**
   * Private and returned by getRoot as the ConstraintLayout that bind cast it to.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Field name keeps the layout id Rgroup exactly, including its capital letter.
   */
  @NonNull
  public final RadioGroup Rgroup;

  @NonNull
  public final FrameLayout adFrameLayout;

  @NonNull
  public final RadioButton btnPic;

  @NonNull
  public final RadioButton btnVideo;

  @NonNull
  public final FloatingActionButton fbAdd;

  @NonNull
  public final ImageView ivLeft;

  @NonNull
  public final RecyclerView rclPrivateSpace;

  @NonNull
  public final LinearLayout toolbarBack;

  @NonNull
  public final LinearLayout toolbarContainer;

  @NonNull
  public final TextView toolbarSubmit;

  @NonNull
  public final TextView toolbarTitle;

  /**
   * Only stores the references bind already found and checked for null.
   */
  private ManageToolsActivityPriviteSpaceBinding(@NonNull ConstraintLayout rootView,
      @NonNull RadioGroup Rgroup, @NonNull FrameLayout adFrameLayout, @NonNull RadioButton btnPic,
      @NonNull RadioButton btnVideo, @NonNull FloatingActionButton fbAdd,
      @NonNull ImageView ivLeft, @NonNull RecyclerView rclPrivateSpace,
      @NonNull LinearLayout toolbarBack, @NonNull LinearLayout toolbarContainer,
      @NonNull TextView toolbarSubmit, @NonNull TextView toolbarTitle) {
    this.rootView = rootView;
    this.Rgroup = Rgroup;
    this.adFrameLayout = adFrameLayout;
    this.btnPic = btnPic;
    this.btnVideo = btnVideo;
    this.fbAdd = fbAdd;
    this.ivLeft = ivLeft;
    this.rclPrivateSpace = rclPrivateSpace;
    this.toolbarBack = toolbarBack;
    this.toolbarContainer = toolbarContainer;
    this.toolbarSubmit = toolbarSubmit;
    this.toolbarTitle = toolbarTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ManageToolsActivityPriviteSpaceBinding inflate(
      @NonNull LayoutInflater inflater) {
    // No parent is given and nothing is attached; the caller must attach the returned root, for
    // example with setContentView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ManageToolsActivityPriviteSpaceBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Asks the inflater not to attach, so it returns the layout's own root instead of parent;
    // parent still supplies layout params. Attaching is done by hand below, and attachToParent
    // true with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.manage_tools_activity_privite_space, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ManageToolsActivityPriviteSpaceBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each step writes its id before the lookup, so when a lookup returns null the break leaves id
    // holding that view's id. Order matters for the message: if btn_video and toolbar_title are
    // both missing, only btn_video is named.
    missingId: {
      id = R.id.Rgroup;
      RadioGroup Rgroup = ViewBindings.findChildViewById(rootView, id);
      if (Rgroup == null) {
        break missingId;
      }

      id = R.id.adFrameLayout;
      FrameLayout adFrameLayout = ViewBindings.findChildViewById(rootView, id);
      if (adFrameLayout == null) {
        break missingId;
      }

      id = R.id.btn_pic;
      RadioButton btnPic = ViewBindings.findChildViewById(rootView, id);
      if (btnPic == null) {
        break missingId;
      }

      id = R.id.btn_video;
      RadioButton btnVideo = ViewBindings.findChildViewById(rootView, id);
      if (btnVideo == null) {
        break missingId;
      }

      id = R.id.fb_add;
      FloatingActionButton fbAdd = ViewBindings.findChildViewById(rootView, id);
      if (fbAdd == null) {
        break missingId;
      }

      // Looked up as ImageView here, not AppCompatImageView as in the other screens, so the layout
      // may use either.
      id = R.id.iv_left;
      ImageView ivLeft = ViewBindings.findChildViewById(rootView, id);
      if (ivLeft == null) {
        break missingId;
      }

      id = R.id.rcl_private_space;
      RecyclerView rclPrivateSpace = ViewBindings.findChildViewById(rootView, id);
      if (rclPrivateSpace == null) {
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

      // Reached only if all eleven lookups returned a view; the cast throws ClassCastException
      // when rootView is not a ConstraintLayout.
      return new ManageToolsActivityPriviteSpaceBinding((ConstraintLayout) rootView, Rgroup,
          adFrameLayout, btnPic, btnVideo, fbAdd, ivLeft, rclPrivateSpace, toolbarBack,
          toolbarContainer, toolbarSubmit, toolbarTitle);
    }
    // getResourceName converts the numeric id into its readable package:type/name string for the
    // error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
