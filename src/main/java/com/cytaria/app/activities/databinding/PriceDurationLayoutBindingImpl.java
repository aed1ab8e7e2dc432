/*
 * Implements the price and duration binding by recording changed variables as bits in mDirtyFlags
 * and applying only those changes when executeBindings runs. setDuration and setPrice store the
 * value, set their bit, notify property observers and request a rebind. invalidateAll sets the one
 * bit that refreshes both texts. The constructor maps three views, clears their tags and calls
 * invalidateAll, so the first pass writes both texts.
 */
package com.cytaria.app.activities.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cytaria.app.activities.R;

public class PriceDurationLayoutBindingImpl extends PriceDurationLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public PriceDurationLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 3-slot array: per the private constructor, slot 0 is the root, slot
        // 1 the plan pricing text and slot 2 the duration text.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private PriceDurationLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        // Each mapped view's tag is reset to null once the view is held in a field; the root's tag
        // is then set by setRootTag.
        this.duration.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.planPricing.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The flags are assigned rather than ORed: 0x4 alone refreshes both texts, because
                // both the 0x6 and 0x5 masks in executeBindings include it.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any remaining bit, including the initial all-ones value, means executeBindings still
            // has work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Unknown ids return false so the caller can tell the variable is not part of this layout.
        // A non-String value for id 5 or 12 throws ClassCastException at the cast.
        if (5 == variableId) {
            setDuration((java.lang.String) variable);
        }
        else if (12 == variableId) {
            setPrice((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDuration(@Nullable java.lang.String Duration) {
        this.mDuration = Duration;
        synchronized(this) {
            // Only the flag update is inside the lock; notifyPropertyChanged and requestRebind run
            // after it is released.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }
    @Override
    public void setPrice(@Nullable java.lang.String Price) {
        this.mPrice = Price;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are read and zeroed under the lock, so a setter that runs during this pass
        // sets a fresh bit and schedules another rebind instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String Duration = mDuration;
        java.lang.String Price = mPrice;
        java.lang.String androidXAppCompatTextViewPlanPricingAndroidStringPlanPricingPrice = null;

        // Example: after only setPrice, dirtyFlags is 0x2, so the 0x6 mask matches and 0x5 does
        // not. The pricing text is rebuilt from R.string.plan_pricing with Price as its argument,
        // and the duration text is left as it was.
        if ((dirtyFlags & 0x6L) != 0) {
                androidXAppCompatTextViewPlanPricingAndroidStringPlanPricingPrice = this.planPricing.getResources().getString(R.string.plan_pricing, Price);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.duration, Duration);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.planPricing, androidXAppCompatTextViewPlanPricingAndroidStringPlanPricingPrice);
        }
    }
    /**
     * Starts with every bit set until the constructor's invalidateAll replaces the value with 0x4.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): duration
        flag 1 (0x2L): price
        flag 2 (0x4L): null
    flag mapping end*/
}
