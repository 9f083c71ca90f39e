/*
 * Declares typed view references for password_activity_layout and the static entry points that
 * inflate that layout or attach to it. The constructor only stores the references it is handed, so
 * a subclass must resolve them from the inflated tree and pass them in the declared order. The
 * inflate and bind overloads route through ViewDataBinding with this layout id, and the mapper
 * then builds the concrete binding. The one- and three-argument overloads fill in
 * DataBindingUtil's default component and forward to the deprecated overloads that take the
 * component explicitly.
 */
package com.example.module_lzq_gongjuhome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.module_lzq_gongjuhome.R;

/**
 * Generated binding for password_activity_layout; each field matches a view id in that layout.
 */
public abstract class PasswordActivityLayoutBinding extends ViewDataBinding {
  /**
   * The twelve EditText fields fall into three groups by suffix (plain, Two and Into), each
   * numbered 1 to 4. All of them are assigned once in the constructor and are annotated non-null.
   */
  @NonNull
  public final EditText etJy1;

  @NonNull
  public final EditText etJy1Into;

  @NonNull
  public final EditText etJy1Two;

  @NonNull
  public final EditText etJy2;

  @NonNull
  public final EditText etJy2Into;

  @NonNull
  public final EditText etJy2Two;

  @NonNull
  public final EditText etJy3;

  @NonNull
  public final EditText etJy3Into;

  @NonNull
  public final EditText etJy3Two;

  @NonNull
  public final EditText etJy4;

  @NonNull
  public final EditText etJy4Into;

  @NonNull
  public final EditText etJy4Two;

  @NonNull
  public final TextView rlJyLzqfragmenthomeTiaoguo;

  @NonNull
  public final TextView rlJyLzqfragmenthomeTiaoguotwo;

  @NonNull
  public final RelativeLayout rlJyPasswordinto;

  @NonNull
  public final RelativeLayout rlJyPasswordone;

  @NonNull
  public final RelativeLayout rlJyPasswordtwo;

  /**
   * _localFieldCount goes to ViewDataBinding unchanged. The view arguments follow field
   * declaration order, not their position in the layout.
   */
  protected PasswordActivityLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etJy1, EditText etJy1Into, EditText etJy1Two, EditText etJy2, EditText etJy2Into, EditText etJy2Two, EditText etJy3, EditText etJy3Into, EditText etJy3Two, EditText etJy4, EditText etJy4Into, EditText etJy4Two, TextView rlJyLzqfragmenthomeTiaoguo, TextView rlJyLzqfragmenthomeTiaoguotwo, RelativeLayout rlJyPasswordinto, RelativeLayout rlJyPasswordone, RelativeLayout rlJyPasswordtwo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etJy1 = etJy1;
    this.etJy1Into = etJy1Into;
    this.etJy1Two = etJy1Two;
    this.etJy2 = etJy2;
    this.etJy2Into = etJy2Into;
    this.etJy2Two = etJy2Two;
    this.etJy3 = etJy3;
    this.etJy3Into = etJy3Into;
    this.etJy3Two = etJy3Two;
    this.etJy4 = etJy4;
    this.etJy4Into = etJy4Into;
    this.etJy4Two = etJy4Two;
    this.rlJyLzqfragmenthomeTiaoguo = rlJyLzqfragmenthomeTiaoguo;
    this.rlJyLzqfragmenthomeTiaoguotwo = rlJyLzqfragmenthomeTiaoguotwo;
    this.rlJyPasswordinto = rlJyPasswordinto;
    this.rlJyPasswordone = rlJyPasswordone;
    this.rlJyPasswordtwo = rlJyPasswordtwo;
  }

  @NonNull
  public static PasswordActivityLayoutBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PasswordActivityLayoutBinding inflate(LayoutInflater inflater,
      Object bindingComponent) {
    // A null parent with attachToRoot false returns a detached root, which the caller has to add
    // to a hierarchy or set as content.
    return ViewDataBinding.<PasswordActivityLayoutBinding>inflateInternal(inflater, R.layout.password_activity_layout, null, false, bindingComponent);
  }

  @NonNull
  public static PasswordActivityLayoutBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PasswordActivityLayoutBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object bindingComponent) {
    return ViewDataBinding.<PasswordActivityLayoutBinding>inflateInternal(inflater, R.layout.password_activity_layout, root, attachToRoot, bindingComponent);
  }

  public static PasswordActivityLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PasswordActivityLayoutBinding bind(@NonNull View view, Object bindingComponent) {
    // Binds a view that is already inflated; the cast relies on the mapper returning a binding for
    // this layout.
    return (PasswordActivityLayoutBinding)bind(bindingComponent, view, R.layout.password_activity_layout);
  }
}
