/*
 * View binding for a contact row with an image, a name text and a phone text under a
 * ConstraintLayout root. Both inflate overloads hand the row to bind. bind looks up the three
 * children in order and throws with the name of the first missing one.
 */
package com.dorvevo.module_manage_tools.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvevo.module_manage_tools.R;

public final class ManageToolsItemRepeatContac2Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView circleimageview;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPhone;

  /**
   * Private constructor, so only bind creates instances.
   */
  private ManageToolsItemRepeatContac2Binding(@NonNull ConstraintLayout rootView, @NonNull ImageView circleimageview, @NonNull TextView tvName, @NonNull TextView tvPhone) {
    this.rootView = rootView;
    this.circleimageview = circleimageview;
    this.tvName = tvName;
    this.tvPhone = tvPhone;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ManageToolsItemRepeatContac2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ManageToolsItemRepeatContac2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is never attached during inflation. attachToParent triggers addView instead, so
    // parent is required in that case.
    View root = inflater.inflate(R.layout.manage_tools_item_repeat_contac2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ManageToolsItemRepeatContac2Binding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup so that, after a break, it names the view that was not
    // found.
    missingId: {
      id = R.id.circleimageview;
      ImageView circleimageview = ViewBindings.findChildViewById(rootView, id);
      if (circleimageview == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      TextView tvPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvPhone == null) {
        break missingId;
      }

      // Reached only when all three lookups succeeded. The root must be a ConstraintLayout for the
      // cast to work.
      return new ManageToolsItemRepeatContac2Binding((ConstraintLayout) rootView, circleimageview, tvName, tvPhone);
    }
    // getResourceName resolves the id to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
