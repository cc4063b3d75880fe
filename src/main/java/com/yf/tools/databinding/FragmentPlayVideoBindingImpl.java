/*
 * Binds the fragment_play_video layout and routes clicks on btnSave and btnCopy to the ProxyClick
 * handler. The constructor fills ten slots, casts them into the superclass fields and creates two
 * click listeners with source ids 1 and 2. Dirty flags decide what executeBindings does: flag 1,
 * set by invalidateAll, attaches the listeners, while flag 0, set by setProxyClick, changes
 * nothing on screen, because each click reads mProxyClick at the moment it happens.
 * _internalCallbackOnClick then picks onSave or onCopy by source id.
 */
package com.yf.tools.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.yf.tools.BR;
import com.yf.tools.R;

public class FragmentPlayVideoBindingImpl extends FragmentPlayVideoBinding implements com.yf.tools.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // btnSave (slot 1), btnCopy (slot 2) and the root (slot 0) have no entry here, so
        // mapBindings fills those slots without an id mapping.
        sViewsWithIds.put(R.id.titlebar, 3);
        sViewsWithIds.put(R.id.guideline2, 4);
        sViewsWithIds.put(R.id.guideline3, 5);
        sViewsWithIds.put(R.id.videoPlayer, 6);
        sViewsWithIds.put(R.id.checkbox, 7);
        sViewsWithIds.put(R.id.tvMd5, 8);
        sViewsWithIds.put(R.id.tvNewMd5, 9);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;

    public FragmentPlayVideoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 slots: the root, the two buttons and the seven mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentPlayVideoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.xuexiang.xui.widget.button.ButtonView) bindings[2]
            , (com.xuexiang.xui.widget.button.ButtonView) bindings[1]
            , (android.widget.CheckBox) bindings[7]
            , (androidx.constraintlayout.widget.Guideline) bindings[4]
            , (androidx.constraintlayout.widget.Guideline) bindings[5]
            , (com.xuexiang.xui.widget.actionbar.TitleBar) bindings[3]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (com.yc.video.player.VideoPlayer) bindings[6]
            );
        // The tags on the two buttons and the root are cleared once their views are in the array.
        this.btnCopy.setTag(null);
        this.btnSave.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.yf.tools.generated.callback.OnClickListener(this, 1);
        mCallback2 = new com.yf.tools.generated.callback.OnClickListener(this, 2);
        // Runs after both listeners exist, because the bind it requests attaches them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only flag 1, which makes executeBindings attach the click listeners; flag 0
                // stays clear.
                mDirtyFlags = 0x2L;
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
        boolean variableSet = true;
        // Any id other than proxyClick returns false, and a value of the wrong type
        // fails the cast.
        if (BR.proxyClick == variableId) {
            setProxyClick((com.yf.tools.fragment.PlayVideoFragment.ProxyClick) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setProxyClick(@Nullable com.yf.tools.fragment.PlayVideoFragment.ProxyClick ProxyClick) {
        this.mProxyClick = ProxyClick;
        synchronized(this) {
            // Flag 0 records the change. notifyPropertyChanged tells observers of this binding
            // about the new value.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.proxyClick);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields, so no change needs a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a setProxyClick that arrives during this
            // bind keeps its flag for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.yf.tools.fragment.PlayVideoFragment.ProxyClick proxyClick = mProxyClick;
        // For example, the first bind sees 0x2 and attaches both listeners. A later setProxyClick
        // gives 0x1, and 0x1 & 0x2 is 0, so nothing is reattached. If setProxyClick runs before
        // the first bind, 0x3 & 0x2 is nonzero and the listeners are attached once.
        if ((dirtyFlags & 0x2L) != 0) {

            this.btnCopy.setOnClickListener(mCallback2);
            this.btnSave.setOnClickListener(mCallback1);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // source 1 is the save button, source 2 the copy button
        switch(sourceId) {
        case 1: {
            boolean proxyClickJavaLangObjectNull = false;
            // Reading the field once into a local keeps the null check and the call on the same
            // handler. Any source id other than 1 or 2 matches no case and has no effect.
            com.yf.tools.fragment.PlayVideoFragment.ProxyClick proxyClick = mProxyClick;

            proxyClickJavaLangObjectNull = (proxyClick) != (null);
            if (proxyClickJavaLangObjectNull) {

                proxyClick.onSave();
            }
            break;
        }
        case 2: {
            boolean proxyClickJavaLangObjectNull = false;
            com.yf.tools.fragment.PlayVideoFragment.ProxyClick proxyClick = mProxyClick;

            proxyClickJavaLangObjectNull = (proxyClick) != (null);
            if (proxyClickJavaLangObjectNull) {

                proxyClick.onCopy();
            }
            break;
        }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): proxyClick
        flag 1 (0x2L): null
    flag mapping end*/
}
