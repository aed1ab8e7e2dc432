/*
 * Implements the billing address binding: it captures the root ConstraintLayout, the address text,
 * the edit image and the radio button, then copies the data item's address and label into the two
 * texts. setData and invalidateAll only set bits in mDirtyFlags and request a rebind.
 * executeBindings later reads and clears those bits under the same lock and updates the views. Bit
 * 0x1 marks new data and bit 0x2 marks a full invalidate.
 */
package com.cytaria.app.activities.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.cytaria.app.activities.R;

@SuppressWarnings("ALL")
public class ItemBillingAddressBindingImpl extends ItemBillingAddressBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new android.util.SparseIntArray();
    // editAddress is found by id and placed at slot 3; the other slots hold views whose tags the
    // constructor clears after capture.
    sViewsWithIds.put(R.id.editAddress, 3);
  }
  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  public ItemBillingAddressBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // Four slots are mapped, indexes 0 to 3, which the private constructor casts to the root,
    // radio button, address text and edit image.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private ItemBillingAddressBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[2]
        , (android.widget.ImageView) bindings[3]
        , (android.widget.RadioButton) bindings[1]
        );
    this.address.setTag(null);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.selectedAddress.setTag(null);
    setRootTag(root);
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
    // Only variable id 3, the same id setData announces, is accepted; any other id returns false
    // and leaves the binding unchanged.
    if (3 == variableId) {
      setData((com.cytaria.app.features.dawaaiplus.billing.data.BillingAddressResponseItem) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setData(@Nullable com.cytaria.app.features.dawaaiplus.billing.data.BillingAddressResponseItem Data) {
    this.mData = Data;
    synchronized(this) {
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
    String dataAddress = null;
    String dataLabel = null;
    com.cytaria.app.features.dawaaiplus.billing.data.BillingAddressResponseItem data = mData;

    // 0x3L covers both the data bit and the invalidate bit, so the first pass after construction
    // also runs; with data null both texts are set to null.
    if ((dirtyFlags & 0x3L) != 0) {



                if (data != null) {
                    // read data.address
                    dataAddress = data.getAddress();
                    // read data.label
                    dataLabel = data.getLabel();
                }
    }
    if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.address, dataAddress);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.selectedAddress, dataLabel);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): data
    flag mapping end*/
}
