/*
 * Implements the item_cart_pricing binding. setData stores an ApiOrderSummaryItem, marks it dirty
 * and requests a rebind. executeBindings then copies the item's label and value into the two text
 * views, passes info to bindToolTip, and hides the tooltip icon when info is null. Dirty bits are
 * read and cleared under the object lock, and one pass covers every change made since the last
 * pass.
 */
package com.cytaria.app.activities.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.cytaria.app.models.api.ApiOrderSummaryItem;

public class ItemCartPricingBindingImpl extends ItemCartPricingBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemCartPricingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 4 is the number of mapped views. Index 0 is the root, 1 is label, 2 is toolTip and 3
        // is value, matching the casts passed to super.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemCartPricingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        this.label.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.toolTip.setTag(null);
        this.value.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first pass writes all three views, even with a null item.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x2 alone passes the 0x3 test in executeBindings, which forces a full rewrite.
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
        // Only this variable id maps to setData; other ids return false.
        if (3 == variableId) {
            setData((ApiOrderSummaryItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setData(@Nullable ApiOrderSummaryItem Data) {
        this.mData = Data;
        synchronized(this) {
            // ORed, so a pending invalidation and a new item are handled by the same pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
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
            mDirtyFlags = 0;
        }
            int dataIconRootViewCardParent3Visible4View8 = 0;
        com.cytaria.app.models.api.ApiOrderSummaryItem data = mData;
        java.lang.String dataInfo = null;
        java.lang.String dataValue = null;
        boolean LocalGoneFlag = false;
        java.lang.String dataLabel = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null item, label, value and info all stay null. The texts are then
                // cleared, and the tooltip is hidden.
                if (data != null) {
                    // read data.info
                    dataInfo = data.getInfo();
                    // read data.value
                    dataValue = data.getValue();
                    // read data.label
                    dataLabel = data.getLabel();
                }


                // read data.info == null
                LocalGoneFlag = ((dataInfo) == (null));
            if((dirtyFlags & 0x3L) != 0) {
                if(LocalGoneFlag) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read data.info == null ? View.GONE : View.VISIBLE
                dataIconRootViewCardParent3Visible4View8 = ((LocalGoneFlag) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.label, dataLabel);
            // bindToolTip receives info even when it is null; the visibility set on the next line
            // is what hides the icon.
            com.cytaria.app.utils.BindingAdaptersKt.bindToolTip(this.toolTip, dataInfo);
            this.toolTip.setVisibility(dataIconRootViewCardParent3Visible4View8);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.value, dataValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): null
        flag 2 (0x4L): data.info == null ? View.GONE : View.VISIBLE
        flag 3 (0x8L): data.info == null ? View.GONE : View.VISIBLE
    flag mapping end*/
}
