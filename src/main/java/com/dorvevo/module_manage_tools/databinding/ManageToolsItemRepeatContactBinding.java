/*
 * View binding for a row with two text buttons and a nested RecyclerView under a ConstraintLayout
 * root. inflate goes through bind, which finds btn_dont_jion, btn_jion and rcl_item in that order.
 * It throws a NullPointerException naming the first one absent.
 */
package com.dorvevo.module_manage_tools.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvevo.module_manage_tools.R;

/**
 * Fields are final and set once, through bind.
 */
public final class ManageToolsItemRepeatContactBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnDontJion;

  @NonNull
  public final TextView btnJion;

  @NonNull
  public final RecyclerView rclItem;

  private ManageToolsItemRepeatContactBinding(@NonNull ConstraintLayout rootView, @NonNull TextView btnDontJion, @NonNull TextView btnJion, @NonNull RecyclerView rclItem) {
    this.rootView = rootView;
    this.btnDontJion = btnDontJion;
    this.btnJion = btnJion;
    this.rclItem = rclItem;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ManageToolsItemRepeatContactBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and returns the row unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ManageToolsItemRepeatContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so bind receives the row root itself. parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.manage_tools_item_repeat_contact, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ManageToolsItemRepeatContactBinding bind(@NonNull View rootView) {
    int id;
    // Any null lookup jumps past the return, with id set to the missing view's id.
    missingId: {
      id = R.id.btn_dont_jion;
      TextView btnDontJion = ViewBindings.findChildViewById(rootView, id);
      if (btnDontJion == null) {
        break missingId;
      }

      id = R.id.btn_jion;
      TextView btnJion = ViewBindings.findChildViewById(rootView, id);
      if (btnJion == null) {
        break missingId;
      }

      id = R.id.rcl_item;
      // findChildViewById searches the root's descendants, so rcl_item may sit at any depth under
      // it.
      RecyclerView rclItem = ViewBindings.findChildViewById(rootView, id);
      if (rclItem == null) {
        break missingId;
      }

      return new ManageToolsItemRepeatContactBinding((ConstraintLayout) rootView, btnDontJion, btnJion, rclItem);
    }
    // The message uses the resource name rather than the number, so it names the missing view,
    // such as rcl_item, instead of showing an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
