/*
 * Builds the concrete binding for password_activity_layout. It walks the inflated tree once,
 * collects every view whose id is listed in sViewsWithIds into an array, and hands those entries
 * to the parent constructor. No variables or expressions are bound here, so the rebind cycle only
 * tracks one dirty bit. invalidateAll sets it and asks for a rebind, executeBindings clears it,
 * and hasPendingBindings reports whether it is still set.
 */
package com.example.module_lzq_gongjuhome.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.example.module_lzq_gongjuhome.R;

public class PasswordActivityLayoutBindingImpl extends PasswordActivityLayoutBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the array that mapBindings returns; slot 0 is the root,
        // so ids start at 1.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rl_jy_passwordone, 1);
        sViewsWithIds.put(R.id.rl_jy_lzqfragmenthome_tiaoguo, 2);
        sViewsWithIds.put(R.id.et_jy1, 3);
        sViewsWithIds.put(R.id.et_jy2, 4);
        sViewsWithIds.put(R.id.et_jy3, 5);
        sViewsWithIds.put(R.id.et_jy4, 6);
        sViewsWithIds.put(R.id.rl_jy_passwordtwo, 7);
        sViewsWithIds.put(R.id.rl_jy_lzqfragmenthome_tiaoguotwo, 8);
        sViewsWithIds.put(R.id.et_jy1_two, 9);
        sViewsWithIds.put(R.id.et_jy2_two, 10);
        sViewsWithIds.put(R.id.et_jy3_two, 11);
        sViewsWithIds.put(R.id.et_jy4_two, 12);
        sViewsWithIds.put(R.id.rl_jy_passwordinto, 13);
        sViewsWithIds.put(R.id.et_jy1_into, 14);
        sViewsWithIds.put(R.id.et_jy2_into, 15);
        sViewsWithIds.put(R.id.et_jy3_into, 16);
        sViewsWithIds.put(R.id.et_jy4_into, 17);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public PasswordActivityLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 18 is the root plus the 17 registered ids, so this count must grow along with
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private PasswordActivityLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's field order, so each slot is picked by id: etJy1 is slot 3
        // because et_jy1 maps to 3, and etJy1Into is slot 14.
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[3]
            , (android.widget.EditText) bindings[14]
            , (android.widget.EditText) bindings[9]
            , (android.widget.EditText) bindings[4]
            , (android.widget.EditText) bindings[15]
            , (android.widget.EditText) bindings[10]
            , (android.widget.EditText) bindings[5]
            , (android.widget.EditText) bindings[16]
            , (android.widget.EditText) bindings[11]
            , (android.widget.EditText) bindings[6]
            , (android.widget.EditText) bindings[17]
            , (android.widget.EditText) bindings[12]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[8]
            , (android.widget.RelativeLayout) bindings[13]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[7]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // The root's layout tag is cleared and this binding is then stored as the root tag, so
        // later bind calls on the same view find this instance.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning instead of OR-ing is enough because 0x1 is the only flag.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Accepts and ignores any variable id and value, and still reports success.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
