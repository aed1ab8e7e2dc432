/*
 * Shows the bound feature string in the row's text view. The constructor maps three slots, keeps
 * the root ConstraintLayout and the text view privately, passes icTick to the parent, and queues a
 * first bind. setFeature stores the string, sets dirty bit 0x1, notifies observers under id 6 and
 * queues another bind. executeBindings takes and clears the bits under the lock and writes the
 * string to the text view; icTick is never written here.
 */
package com.cytaria.app.activities.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.cytaria.app.activities.R;

public class ItemKeyFeaturesBindingImpl extends ItemKeyFeaturesBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // icTick is found by its id and placed in slot 2; slots 0 and 1 hold the root and the text
        // view, found by tag.
        sViewsWithIds.put(R.id.ic_tick, 2);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Kept private, so only the feature variable sets this view's text through the binding.
     */
    @NonNull
    private final android.widget.TextView mboundView1;

    public ItemKeyFeaturesBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: the root, the text view, and icTick.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemKeyFeaturesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Sets the full-rebind bit, so the first pass writes the text even if setFeature is never
        // called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // 6 is the generated id of the "feature" variable
        if (6 == variableId) {
            setFeature((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setFeature(@Nullable java.lang.String Feature) {
        this.mFeature = Feature;
        synchronized(this) {
            // Set under the lock that executeBindings holds while it reads and clears the flags,
            // so the change is never lost between passes.
            mDirtyFlags |= 0x1L;
        }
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
            dirtyFlags = mDirtyFlags;
            // Clearing in the same locked step as the read means a setFeature arriving during this
            // pass sets a fresh bit for the next one.
            mDirtyFlags = 0;
        }
        java.lang.String feature = mFeature;
        // Either bit, 0x1 after setFeature or 0x2 after invalidateAll, refreshes the text.
        // Example: 0x1 & 0x3 = 1, so the string is written; a null feature is passed to setText
        // unchanged.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, feature);
        }
    }
    /**
     * The all-ones start value is replaced by 0x2 in the constructor's invalidateAll before any
     * pass runs.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): feature
        flag 1 (0x2L): null
    flag mapping end*/
}
