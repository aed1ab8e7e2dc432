/*
 * Keeps the feature string of item_plans_description shown in a TextView. The constructor takes
 * three views out of the root: the layout at slot 0, the text at slot 1 and the tick at slot 2. It
 * then calls invalidateAll, so the first executeBindings pass writes the text. setFeature and
 * invalidateAll set bits in mDirtyFlags under the object lock and request a rebind.
 * executeBindings reads and clears those bits in one locked step, then sets the text when either
 * bit is set.
 */
package com.cytaria.app.activities.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cytaria.app.activities.R;

public class ItemPlansDescriptionBindingImpl extends ItemPlansDescriptionBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the tick has an entry here, fixing it to slot 2; mapBindings fills the root and
        // text slots.
        sViewsWithIds.put(R.id.ic_tick, 2);
    }
    /**
     * Starts with every bit set; bit 0x1 marks a feature change and bit 0x2 marks a full
     * invalidation.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    private final android.widget.TextView featureText;

    public ItemPlansDescriptionBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 3 sizes the bindings array to slots 0, 1 and 2, matching the casts in the
        // private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemPlansDescriptionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Tags on the root and text are cleared once both views are held in fields.
        this.rootLayout.setTag(null);
        this.featureText = (android.widget.TextView) bindings[1];
        this.featureText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing, which drops a pending 0x1. This is harmless because
                // the 0x3 mask in executeBindings still catches 0x2 and rewrites the text.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending; after construction this holds 0x2 until the first
            // executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 6 is the binding id of the "feature" variable
        if (6 == variableId) {
            // Id 6 must carry a String, or the cast throws ClassCastException. Any other id makes
            // the method return false without changing state.
            setFeature((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFeature(@Nullable String Feature) {
        this.mFeature = Feature;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers of property 6 are told of the change before the rebind is queued.
        notifyPropertyChanged(6);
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
            // Copying and clearing under the same lock means a setFeature racing this pass sets a
            // new bit and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String feature = mFeature;
        // Mask 0x3 matches both bits. For example, after invalidateAll the flags are 0x2, and 0x2
        // & 0x3 = 2, so the text is set; with 0 the text is left alone.
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.featureText, feature);
        }
    }
}
