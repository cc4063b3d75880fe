/*
 * Binds fragment_work_check: mapBindings walks the root and stores each view listed in
 * sViewsWithIds at its slot, and the constructor passes slots 1 to 5 up to
 * FragmentWorkCheckBinding and keeps slot 0, the root, here. Like the other bindings it only
 * tracks a dirty flag, set on construction and cleared by executeBindings.
 */
package com.yf.tools.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.yf.tools.R;

/**
 * Binding for fragment_work_check with no variables or expressions; it only holds view references.
 */
public class FragmentWorkCheckBindingImpl extends FragmentWorkCheckBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Changing a slot number here means changing the matching bindings index in the private
        // constructor, or a view lands in a field of another type and the cast fails.
        sViewsWithIds.put(R.id.titlebar, 1);
        sViewsWithIds.put(R.id.etUrl, 2);
        sViewsWithIds.put(R.id.btn, 3);
        sViewsWithIds.put(R.id.tvResultTitle, 4);
        sViewsWithIds.put(R.id.tvResult, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentWorkCheckBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: the root plus the five id'd views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentWorkCheckBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments go in the parent's field order, not slot order: btn is slot 3, etUrl 2,
        // titlebar 1, tvResult 5, tvResultTitle 4; the two TextViews are easy to swap unnoticed.
        super(bindingComponent, root, 0
            , (com.xuexiang.xui.widget.button.ButtonView) bindings[3]
            , (com.xuexiang.xui.widget.edittext.ValidatorEditText) bindings[2]
            , (com.xuexiang.xui.widget.actionbar.TitleBar) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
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
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
            return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields, so no change needs a rebind.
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
}
