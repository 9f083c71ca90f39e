/*
 * View binding for one document-backup row: an ImageView and a TextView under a ConstraintLayout
 * root. Both inflate overloads end in bind, which looks up each view by id and fails fast when one
 * is missing.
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

public final class ManageToolsItemDocumentBackupBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivSelct;

  @NonNull
  public final TextView tvName;

  /**
   * Private, so instances come only from bind, after every view has been found.
   */
  private ManageToolsItemDocumentBackupBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivSelct, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.ivSelct = ivSelct;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ManageToolsItemDocumentBackupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ManageToolsItemDocumentBackupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach set to false so bind sees the row's own root. When attachToParent is
    // true, parent must not be null.
    View root = inflater.inflate(R.layout.manage_tools_item_document_backup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ManageToolsItemDocumentBackupBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this block with id still holding the missing view's id.
    missingId: {
      id = R.id.iv_selct;
      ImageView ivSelct = ViewBindings.findChildViewById(rootView, id);
      if (ivSelct == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so a layout with another root type fails here.
      return new ManageToolsItemDocumentBackupBinding((ConstraintLayout) rootView, ivSelct, tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
