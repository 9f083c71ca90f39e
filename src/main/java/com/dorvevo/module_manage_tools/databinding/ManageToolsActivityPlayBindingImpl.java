/*
 * Concrete binding for layout manage_tools_activity_play that only caches views and carries no
 * variables or observed fields. A static table maps eleven view ids to slots 1 to 11 of the array
 * filled by mapBindings, slot 0 holding a LinearLayout, and the constructor hands those slots to
 * the parent's fields. mDirtyFlags tracks pending work: invalidateAll sets it, hasPendingBindings
 * reads it and executeBindings clears it, each inside a synchronized block on this.
 */
package com.dorvevo.module_manage_tools.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dorvevo.module_manage_tools.R;

public class ManageToolsActivityPlayBindingImpl extends ManageToolsActivityPlayBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // No included layouts, so mapBindings has nothing to inflate inside this one.
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Slot numbers must match the array indexes cast in the private constructor; slot 7, for
    // example, becomes bannerContainer.
    sViewsWithIds.put(R.id.ivBack, 1);
    sViewsWithIds.put(R.id.customs_tb_title, 2);
    sViewsWithIds.put(R.id.hp_ypjj_ti_qu_save, 3);
    sViewsWithIds.put(R.id.hp_ypjj_ti_qu_play_img, 4);
    sViewsWithIds.put(R.id.hp_ypjj_ti_qu_name, 5);
    sViewsWithIds.put(R.id.hp_ypjj_ti_qu_size, 6);
    sViewsWithIds.put(R.id.bannerContainer, 7);
    sViewsWithIds.put(R.id.hp_ypjj_ti_qu_play, 8);
    sViewsWithIds.put(R.id.hp_ypjj_ti_qu_time1, 9);
    sViewsWithIds.put(R.id.hp_ypjj_ti_qu_seekBar, 10);
    sViewsWithIds.put(R.id.hp_ypjj_ti_qu_time2, 11);
  }
  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;

  public ManageToolsActivityPlayBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 12 is the array size, one slot for each index 0 to 11 used by the constructor.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
  }
  private ManageToolsActivityPlayBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Local field count 0 means no observable fields are registered, so onFieldChange is never
    // given one to handle.
    super(bindingComponent, root, 0
        , (android.widget.FrameLayout) bindings[7]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[5]
        , (android.widget.ImageView) bindings[8]
        , (android.widget.ImageView) bindings[4]
        , (android.widget.TextView) bindings[3]
        , (android.widget.SeekBar) bindings[10]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[9]
        , (android.widget.TextView) bindings[11]
        , (android.widget.ImageView) bindings[1]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    // Tags the root with this binding so the binding can later be found from the view.
    setRootTag(root);
    // Replaces the all-ones starting value of mDirtyFlags with 0x1 and schedules the first rebind.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      return mDirtyFlags != 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Accepts any variable id and returns true without storing the value.
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    // No view depends on a variable, so a rebind only clears the flags; hasPendingBindings then
    // returns false.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
