/*
 * Concrete binding for the saved-card row; it copies three strings from a PaymentMethodUIData into
 * text views. setData stores the object, raises bit 0x1 in mDirtyFlags and requests a rebind.
 * executeBindings later takes a snapshot of the flags and clears them under the lock. When bit 0x1
 * or 0x2 is set, it reads the title, the formatted card digits and the expiry, then writes them to
 * the views. invalidateAll uses bit 0x2 to force the same refresh without a new value.
 */
package com.cytaria.app.activities.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.cytaria.app.activities.R;

public class ItemSavedCardsBindingImpl extends ItemSavedCardsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps the two views that have no text bindings to slots 4 and 5 of the bindings array,
        // which the constructor casts to RadioButton and ImageView.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.selectedCard, 4);
        sViewsWithIds.put(R.id.cardType, 5);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemSavedCardsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an array of 6 slots: index 0 is the root ConstraintLayout and indexes
        // 1 to 5 are the child views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemSavedCardsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.RadioButton) bindings[4]
            );
        this.cardNumber.setTag(null);
        this.cardTitle.setTag(null);
        this.contactNo.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty so that the first executeBindings pass writes the views even
        // before setData is called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so a pending 0x1 bit is dropped; 0x2 alone still passes
                // the 0x3 mask in executeBindings, so the views are refreshed anyway.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit is set, which includes the initial all-ones value before the
            // first bind.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 3 is recognised, the same id that setData passes to
        // notifyPropertyChanged; any other id returns false so the caller knows nothing was set.
        if (3 == variableId) {
            setData((com.cytaria.app.features.dawaaiplus.payments.data.PaymentMethodUIData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setData(@Nullable com.cytaria.app.features.dawaaiplus.payments.data.PaymentMethodUIData Data) {
        this.mData = Data;
        synchronized(this) {
            // ORed so that a pending 0x2 from invalidateAll survives until the next bind.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, since the constructor passes 0 local fields, so field
        // changes never trigger a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Read and cleared together under the lock: a setData that runs during this pass sets
            // a fresh bit for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String dataFormattedCardWithLastFourDigits = null;
        java.lang.String javaLangStringTextViewAndroidStringCardLast4DataFormattedCardWithLastFourDigits = null;
        com.cytaria.app.features.dawaaiplus.payments.data.PaymentMethodUIData data = mData;
        java.lang.String dataCardTitle = null;
        java.lang.String dataExpiry = null;

        // Example: after setData alone the flags are 0x1, and 0x1 & 0x3 is nonzero, so the values
        // are recomputed; if data is null, all three strings stay null.
        if ((dirtyFlags & 0x3L) != 0) {
                if (data != null) {
                    // read data.getCardTitle()
                    dataCardTitle = data.getCardTitle();
                    // read data.getFormattedCardWithLastFourDigits()
                    dataFormattedCardWithLastFourDigits = data.getFormattedCardWithLastFourDigits();
                    // read data.getExpiry()
                    dataExpiry = data.getExpiry();
                }

            // The card_last_4 format is applied even when data is null, in which case it receives
            // a null argument.
            javaLangStringTextViewAndroidStringCardLast4DataFormattedCardWithLastFourDigits = cardNumber.getResources().getString(R.string.card_last_4, dataFormattedCardWithLastFourDigits);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.cardNumber, javaLangStringTextViewAndroidStringCardLast4DataFormattedCardWithLastFourDigits);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.cardTitle, dataCardTitle);
            // contactNo is filled with the expiry value, not a contact field.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.contactNo, dataExpiry);
        }
    }
    /**
     * Starts with every bit set, so a bind that runs before any invalidateAll still passes the 0x3
     * checks.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
