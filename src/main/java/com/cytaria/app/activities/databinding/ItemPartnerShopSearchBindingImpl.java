/*
 * Binds one Result model to a search-result row. setData stores the model, sets dirty bit 0x1 and
 * asks for a rebind. executeBindings later reads the image, title, brand name, price and two
 * flags, and applies them to the views. The mDirtyFlags bits, guarded by synchronized(this), are
 * the state shared between the setter, invalidateAll, hasPendingBindings and executeBindings. The
 * constructor wires views from the eight-slot bindings array and calls invalidateAll, so the first
 * pass binds every view even before any data is set.
 */
package com.cytaria.app.activities.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.cytaria.app.activities.R;

public class ItemPartnerShopSearchBindingImpl extends ItemPartnerShopSearchBinding {

    /**
     * No included layouts and no id-only views are declared, so all the slots mapBindings fills
     * come from the layout's own bound views.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    /**
     * Root of the row (slot 0), held here because the superclass exposes no field for it.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Slot 5 text view with no public field; the only thing bound to it is visibility, which
     * follows the prescription flag just like ivRX.
     */
    @NonNull
    private final android.widget.TextView mboundView5;

    public ItemPartnerShopSearchBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight is the size of the bindings array; the private constructor reads indices 0 through
        // 7 from it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ItemPartnerShopSearchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable local fields are declared, which is why onFieldChange has nothing to
        // dispatch. Slots 1–4, 6 and 7 go to the superclass in its parameter order, and slots 0
        // and 5 stay in this class.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[6]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[2]
            );
        // Each bound view's tag is reset to null once the view is held in a field, so later code
        // sees no leftover layout tag.
        this.brandName.setTag(null);
        this.image.setTag(null);
        this.itemPrice.setTag(null);
        this.ivRX.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.soldOut.setTag(null);
        this.title.setTag(null);
        // Associates this binding object with the root view.
        setRootTag(root);
        // Sets the invalidate bit, so the first executeBindings passes the 0x3 check and writes
        // every view, even with mData still null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 means everything must be rebound. It is assigned rather than OR-ed,
                // which drops a pending 0x1 bit, but executeBindings treats 0x1 and 0x2 alike
                // through its 0x3 mask.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True whenever any bit is set, including the all-ones value the field starts with.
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
        // Variable id 3 is the only one handled. Any other id returns false so the caller knows it
        // was ignored, and a wrong object type fails the cast with ClassCastException.
        if (3 == variableId) {
            setData((com.cytaria.app.models.api.Result) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setData(@Nullable com.cytaria.app.models.api.Result Data) {
        this.mData = Data;
        synchronized(this) {
            // The bit is set under the lock before the property notification and rebind request,
            // so the scheduled pass is sure to see the change.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, since no observable fields are registered.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared in one locked step, so a setData arriving during
            // this pass sets fresh bits and triggers another pass rather than being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean dataIsPrescriptionRequired = false;
        boolean dataIsStockAvailable = false;
        java.lang.String dataImage = null;
        java.lang.String stringValueOfDataPriceGetClassJavaLangString = null;
        java.lang.String stringValueOfData = null;
        int dataIsPrescriptionRequiredViewVISIBLEViewINVISIBLE = 0;
        com.cytaria.app.models.api.Result data = mData;
        java.lang.String dataTitle = null;
        int stockAvailableViewGONEViewVISIBLE = 0;
        java.lang.String dataBrandName = null;
        java.lang.String androidTextRsPriceRsDataPriceGetClassJavaLangString = null;

        // 0x3 is the data bit plus the invalidate bit; all values below are computed only when one
        // of them is set.
        if ((dirtyFlags & 0x3L) != 0) {


                // With null data every value keeps its default: null strings and false flags. That
                // leaves ivRX and mboundView5 INVISIBLE and soldOut VISIBLE, and String.valueOf
                // turns the null price into the text "null" inside the rs_price format.
                if (data != null) {
                    // read data.image
                    dataImage = data.getImage();
                    // read data.title
                    dataTitle = data.getTitle();
                    // read data.isPrescriptionRequired
                    dataIsPrescriptionRequired = data.isPrescriptionRequired();
                    // read data.isStockAvailable
                    dataIsStockAvailable = data.isStockAvailable();
                    // read data.brandName
                    dataBrandName = data.getBrandName();
                    // read data.price
                    stringValueOfDataPriceGetClassJavaLangString = data.getPrice();
                }
            // Sets 0x20 or 0x10 only in the local copy to record the prescription branch;
            // mDirtyFlags itself is not touched.
            if((dirtyFlags & 0x3L) != 0) {
                if(dataIsPrescriptionRequired) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            // Likewise records the stock branch as 0x8 or 0x4 in the local copy.
            if((dirtyFlags & 0x3L) != 0) {
                if(dataIsStockAvailable) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read String.valueOf(data.price)
                stringValueOfData = java.lang.String.valueOf(stringValueOfDataPriceGetClassJavaLangString);


                // read data.isPrescriptionRequired ? View.VISIBLE : View.INVISIBLE
                dataIsPrescriptionRequiredViewVISIBLEViewINVISIBLE = dataIsPrescriptionRequired ? android.view.View.VISIBLE : android.view.View.INVISIBLE;
                // read data.isStockAvailable ? View.GONE : View.VISIBLE
                stockAvailableViewGONEViewVISIBLE = dataIsStockAvailable ? android.view.View.GONE : android.view.View.VISIBLE;


                // read @string/rs_price formatted with String.valueOf(data.price)
                androidTextRsPriceRsDataPriceGetClassJavaLangString = itemPrice.getResources().getString(R.string.rs_price, stringValueOfData);
        }
        // Writes the computed values. The price text is the rs_price string resource formatted
        // with the price string as its argument.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.brandName, dataBrandName);
            // The raw image string from the model is handed to applyImage for this ImageView.
            com.cytaria.app.utils.BindingsKt.applyImage(this.image, dataImage);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.itemPrice, androidTextRsPriceRsDataPriceGetClassJavaLangString);
            // Prescription required gives VISIBLE, otherwise INVISIBLE, so ivRX and mboundView5
            // keep their space in the layout when hidden.
            this.ivRX.setVisibility(dataIsPrescriptionRequiredViewVISIBLEViewINVISIBLE);
            this.mboundView5.setVisibility(dataIsPrescriptionRequiredViewVISIBLEViewINVISIBLE);
            // The stock flag is inverted: in stock gives GONE, which hides soldOut without
            // reserving space, and out of stock gives VISIBLE.
            this.soldOut.setVisibility(stockAvailableViewGONEViewVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, dataTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
