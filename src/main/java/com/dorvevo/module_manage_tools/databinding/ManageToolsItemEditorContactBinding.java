/*
 * View binding for a contact row under a ConstraintLayout root: an edit button, an image, and
 * name, note and phone texts. inflate inflates the row without attaching it and then calls bind.
 * bind finds all five children in a fixed order and throws, naming the first id it cannot find.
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

public final class ManageToolsItemEditorContactBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnEdit;

  @NonNull
  public final ImageView circleimageview;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNote;

  @NonNull
  public final TextView tvPhone;

  /**
   * Private, so bind is the only place that builds one, and only once all five views exist.
   */
  private ManageToolsItemEditorContactBinding(@NonNull ConstraintLayout rootView, @NonNull TextView btnEdit, @NonNull ImageView circleimageview, @NonNull TextView tvName, @NonNull TextView tvNote, @NonNull TextView tvPhone) {
    this.rootView = rootView;
    this.btnEdit = btnEdit;
    this.circleimageview = circleimageview;
    this.tvName = tvName;
    this.tvNote = tvNote;
    this.tvPhone = tvPhone;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ManageToolsItemEditorContactBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's XML layout parameters are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ManageToolsItemEditorContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here. Attaching is done afterwards by addView, which needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.manage_tools_item_editor_contact, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ManageToolsItemEditorContactBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order btn_edit, circleimageview, tv_name, tv_note, tv_phone. A break
    // leaves id at the first one missing.
    missingId: {
      id = R.id.btn_edit;
      TextView btnEdit = ViewBindings.findChildViewById(rootView, id);
      if (btnEdit == null) {
        break missingId;
      }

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

      id = R.id.tv_note;
      TextView tvNote = ViewBindings.findChildViewById(rootView, id);
      if (tvNote == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      TextView tvPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvPhone == null) {
        break missingId;
      }

      // The cast assumes the inflated root is a ConstraintLayout.
      return new ManageToolsItemEditorContactBinding((ConstraintLayout) rootView, btnEdit, circleimageview, tvName, tvNote, tvPhone);
    }
    // Turns the numeric id into its resource name for the exception text, so a missing tv_note,
    // for example, is reported by name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
