/*
 * Binds the back_arrow layout so that a tap on the card calls onBackPressed on the current
 * DefaultViewModel. Pending work is kept as bits in mDirtyFlags: bit 0x1 marks a new view model
 * and bit 0x2 marks a full invalidation. executeBindings reads and clears these bits under a lock
 * and attaches the click listener only when 0x2 is set. The constructor maps the views, builds the
 * click callback and invalidates everything, which schedules the first bind.
 */
package com.cytaria.app.activities.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.cytaria.app.activities.R;

public class BackArrowBindingImpl extends BackArrowBinding implements com.cytaria.app.activities.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The root card takes slot 0 of the bindings array, and backArrowImage is mapped to slot
        // 1; the size passed to mapBindings is 2 so that both fit.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.backArrowImage, 1);
    }
    // listeners
    private final android.view.View.OnClickListener mCallback18;

    public BackArrowBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private BackArrowBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (androidx.cardview.widget.CardView) bindings[0]
            );
        // Clears the card's tag and then records this binding on the root with setRootTag, so a
        // later bind on the same root can find this binding again.
        this.cvBackBtn.setTag(null);
        setRootTag(root);
        // listeners
        mCallback18 = new com.cytaria.app.activities.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The bit is assigned and not OR-ed, so the all-ones starting value is replaced by
                // the single full-invalidation bit.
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
        // Only variable ID 17 is accepted, the same ID that setViewModel passes to
        // notifyPropertyChanged; any other ID leaves the binding unchanged and returns false.
        if (17 == variableId) {
            setViewModel((com.cytaria.app.features.common.DefaultViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.cytaria.app.features.common.DefaultViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Only 0x1 is set here; because executeBindings checks only 0x2, a new view model does
            // not re-attach the listener, but the click handler reads mViewModel when the click
            // happens, so the new model is still used.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing the flags inside the lock means a change made while binding is
            // running sets new bits for the next pass and is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.cytaria.app.features.common.DefaultViewModel viewModel = mViewModel;
        if ((dirtyFlags & 0x2L) != 0) {
            this.cvBackBtn.setOnClickListener(mCallback18);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.cytaria.app.features.common.DefaultViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        // A click with no view model set does nothing.
        if (viewModelJavaLangObjectNull) {




            viewModel.onBackPressed();
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
