/*
 * Binds the add-card dialog layout to an AddCardViewModel. The view model's four text watchers are
 * attached to the name, card number, expiry and CVC fields, its four error LiveData values are
 * shown on the matching wrappers, its expiry date LiveData is written into the expiry field, and
 * the add button hands the four typed strings to onAddCard. Pending work is kept in the bit mask
 * mDirtyFlags: setViewModel, invalidateAll and the LiveData callbacks set bits under a lock, and
 * executeBindings snapshots and clears the mask before updating only the views whose bits are set.
 * Bits 0 to 4 stand for the five observed LiveData values, bit 5 for the view model itself and bit
 * 6 for a full rebind that also attaches the click listener.
 */
package com.cytaria.app.activities.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.cytaria.app.activities.R;

public class DialogAddCardBindingImpl extends DialogAddCardBinding implements com.cytaria.app.activities.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views with no binding expression are found by resource id and take the last three slots
        // of the bindings array, 10 to 12; the other views are located through their tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.title, 10);
        sViewsWithIds.put(R.id.horizontalViews, 11);
        sViewsWithIds.put(R.id.cvvDescription, 12);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback21;

    /**
     * 13 is the size of the bindings array, one slot per mapped view, indices 0 to 12.
     */
    public DialogAddCardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private DialogAddCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 is the number of observed local fields, matching the five LiveData slots 0 to 4
        // used by updateLiveDataRegistration and onFieldChange. Each view is cast from its array
        // slot, so slot order must match the super constructor's parameter order.
        super(bindingComponent, root, 5
            , (com.google.android.material.textfield.TextInputEditText) bindings[8]
            , (com.google.android.material.textfield.TextInputLayout) bindings[7]
            , (androidx.appcompat.widget.AppCompatButton) bindings[9]
            , (com.google.android.material.textfield.TextInputEditText) bindings[4]
            , (com.google.android.material.textfield.TextInputLayout) bindings[3]
            , (android.widget.TextView) bindings[12]
            , (com.google.android.material.textfield.TextInputEditText) bindings[6]
            , (com.google.android.material.textfield.TextInputLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[11]
            , (com.google.android.material.textfield.TextInputEditText) bindings[2]
            , (com.google.android.material.textfield.TextInputLayout) bindings[1]
            , (android.widget.TextView) bindings[10]
            );
        // The tags used to locate the bound views are cleared once the views are mapped.
        this.CVCET.setTag(null);
        this.CVCWrapper.setTag(null);
        this.btnAddCard.setTag(null);
        this.cardNumberET.setTag(null);
        this.cardNumberWrapper.setTag(null);
        this.expiryET.setTag(null);
        this.expiryWrapper.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.nameOnCardET.setTag(null);
        this.nameOnCardWrapper.setTag(null);
        // Tags the root view with this binding so the binding can be found again from the view.
        setRootTag(root);
        // listeners
        mCallback21 = new com.cytaria.app.activities.generated.callback.OnClickListener(this, 1);
        // The field starts with every bit set, and this call replaces that with 0x40 and schedules
        // the first pass, which also attaches the click listener.
        invalidateAll();
    }

    /**
     * Sets only bit 0x40, yet every mask tested in executeBindings includes 0x40, so a full rebind
     * re-reads every view-model value and reattaches the click listener. It overwrites any pending
     * bits instead of adding to them, which loses nothing because 0x40 covers them all.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    /**
     * True from the moment a change is recorded until executeBindings clears the mask.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only variable id 17 is accepted and routed to setViewModel. Any other id leaves the binding
     * unchanged and returns false so the caller knows it was not applied.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (17 == variableId) {
            setViewModel((com.cytaria.app.features.dawaaiplus.payments.presentation.AddCardViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the view model, marks bit 0x20 and requests a rebind. A mask of 0x20 passes every
     * test from 0x60 to 0x70 but not the 0x40 listener test, so watchers and all five LiveData
     * values are re-read. With a null view model every read stays null, the observers are dropped,
     * and null is passed to the error and text setters.
     */
    @Override
    public void setViewModel(@Nullable com.cytaria.app.features.dawaaiplus.payments.presentation.AddCardViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    /**
     * localFieldId is the slot that was given to updateLiveDataRegistration, and it selects which
     * dirty bit to set. Returning true requests a rebind; an unknown slot returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelFullNameError((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelExpiryError((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelExpiryDate((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelCardNumberError((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelCvvError((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Each slot handler sets its bit only when fieldId is 0; any other field id is ignored and
     * returns false. Slot 0 maps to bit 0x1.
     */
    private boolean onChangeViewModelFullNameError(androidx.lifecycle.LiveData<java.lang.String> ViewModelFullNameError, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelExpiryError(androidx.lifecycle.LiveData<java.lang.String> ViewModelExpiryError, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 2, bit 0x4. A change here rewrites the expiry field's text from the LiveData value.
     */
    private boolean onChangeViewModelExpiryDate(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelExpiryDate, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCardNumberError(androidx.lifecycle.LiveData<java.lang.String> ViewModelCardNumberError, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCvvError(androidx.lifecycle.LiveData<java.lang.String> ViewModelCvvError, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    /**
     * Copies and clears the mask under the lock, so changes that arrive during this pass set fresh
     * bits for the next pass. Each block runs only if its own bit, the view-model bit 0x20 or the
     * full bit 0x40 is set. For example, after only fullNameError changes the mask is 0x1, so only
     * the 0x61 blocks run: that LiveData is re-read and the name wrapper's error is updated.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.text.TextWatcher viewModelFullNameWatcher = null;
        android.text.TextWatcher viewModelCardNumberWatcher = null;
        com.szagurskii.patternedtextwatcher.PatternedTextWatcher viewModelExpiryWatcher = null;
        android.text.TextWatcher viewModelCvvWatcher = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelFullNameError = null;
        java.lang.String viewModelFullNameErrorGetValue = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelExpiryError = null;
        java.lang.String viewModelExpiryErrorGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelExpiryDate = null;
        java.lang.String viewModelExpiryDateGetValue = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelCardNumberError = null;
        java.lang.String viewModelCardNumberErrorGetValue = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelCvvError = null;
        java.lang.String viewModelCvvErrorGetValue = null;
        com.cytaria.app.features.dawaaiplus.payments.presentation.AddCardViewModel viewModel = mViewModel;

        // 0x7f is the union of all seven bits; with a mask of 0 nothing is read or written.
        if ((dirtyFlags & 0x7fL) != 0) {
            // Watchers are read directly from the view model rather than observed, so only a new
            // view model or a full rebind re-reads them.
            if ((dirtyFlags & 0x60L) != 0) {

                if (viewModel != null) {
                    // read viewModel.fullNameWatcher
                    viewModelFullNameWatcher = viewModel.getFullNameWatcher();
                    // read viewModel.cardNumberWatcher
                    viewModelCardNumberWatcher = viewModel.getCardNumberWatcher();
                    // read viewModel.expiryWatcher
                    viewModelExpiryWatcher = viewModel.getExpiryWatcher();
                    // read viewModel.cvvWatcher
                    viewModelCvvWatcher = viewModel.getCvvWatcher();
                }
            }
            if ((dirtyFlags & 0x61L) != 0) {

                if (viewModel != null) {
                    // read viewModel.fullNameError
                    viewModelFullNameError = viewModel.getFullNameError();
                }
                // Moves the slot-0 observer to the current LiveData, so a replaced LiveData is
                // watched instead of the old one. Passing null drops the observer when there is no
                // view model.
                updateLiveDataRegistration(0, viewModelFullNameError);

                // The value is read after registration. A null LiveData or a null value leaves the
                // string null.
                if (viewModelFullNameError != null) {
                    // read viewModel.fullNameError.getValue()
                    viewModelFullNameErrorGetValue = viewModelFullNameError.getValue();
                }
            }
            if ((dirtyFlags & 0x62L) != 0) {

                if (viewModel != null) {
                    // read viewModel.expiryError
                    viewModelExpiryError = viewModel.getExpiryError();
                }
                updateLiveDataRegistration(1, viewModelExpiryError);

                if (viewModelExpiryError != null) {
                    // read viewModel.expiryError.getValue()
                    viewModelExpiryErrorGetValue = viewModelExpiryError.getValue();
                }
            }
            if ((dirtyFlags & 0x64L) != 0) {

                if (viewModel != null) {
                    // read viewModel.expiryDate
                    viewModelExpiryDate = viewModel.getExpiryDate();
                }
                updateLiveDataRegistration(2, viewModelExpiryDate);

                if (viewModelExpiryDate != null) {
                    // read viewModel.expiryDate.getValue()
                    viewModelExpiryDateGetValue = viewModelExpiryDate.getValue();
                }
            }
            if ((dirtyFlags & 0x68L) != 0) {

                if (viewModel != null) {
                    // read viewModel.cardNumberError
                    viewModelCardNumberError = viewModel.getCardNumberError();
                }
                updateLiveDataRegistration(3, viewModelCardNumberError);

                if (viewModelCardNumberError != null) {
                    // read viewModel.cardNumberError.getValue()
                    viewModelCardNumberErrorGetValue = viewModelCardNumberError.getValue();
                }
            }
            if ((dirtyFlags & 0x70L) != 0) {

                if (viewModel != null) {
                    // read viewModel.cvvError
                    viewModelCvvError = viewModel.getCvvError();
                }
                updateLiveDataRegistration(4, viewModelCvvError);

                if (viewModelCvvError != null) {
                    // read viewModel.cvvError.getValue()
                    viewModelCvvErrorGetValue = viewModelCvvError.getValue();
                }
            }
        }
        // The view updates follow a fixed order. Watchers (0x60) are bound before the expiry text
        // is written (0x64), so in a pass that covers both, the text is set after the watcher is
        // in place.
        if ((dirtyFlags & 0x60L) != 0) {

            com.cytaria.app.features.dawaaiplus.payments.presentation.BindingsKt.bindFieldWatcher(this.CVCET, viewModelCvvWatcher);
            com.cytaria.app.features.dawaaiplus.payments.presentation.BindingsKt.bindFieldWatcher(this.cardNumberET, viewModelCardNumberWatcher);
            com.cytaria.app.features.dawaaiplus.payments.presentation.BindingsKt.bindFieldWatcher(this.expiryET, viewModelExpiryWatcher);
            com.cytaria.app.features.dawaaiplus.payments.presentation.BindingsKt.bindFieldWatcher(this.nameOnCardET, viewModelFullNameWatcher);
        }
        if ((dirtyFlags & 0x70L) != 0) {

            com.cytaria.app.utils.BindingsKt.setErrorMessage(this.CVCWrapper, viewModelCvvErrorGetValue);
        }
        // Only a full rebind reattaches the click listener, because mCallback21 never changes.
        if ((dirtyFlags & 0x40L) != 0) {

            this.btnAddCard.setOnClickListener(mCallback21);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            com.cytaria.app.utils.BindingsKt.setErrorMessage(this.cardNumberWrapper, viewModelCardNumberErrorGetValue);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.expiryET, viewModelExpiryDateGetValue);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            com.cytaria.app.utils.BindingsKt.setErrorMessage(this.expiryWrapper, viewModelExpiryErrorGetValue);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            com.cytaria.app.utils.BindingsKt.setErrorMessage(this.nameOnCardWrapper, viewModelFullNameErrorGetValue);
        }
    }

    /**
     * sourceId is not consulted because the add button is the only click source. The method reads
     * the text of the name, card number, expiry and CVC fields in that order. It calls onAddCard
     * only when the view model, every field and every text are non-null; if any is null, the click
     * does nothing.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.cytaria.app.features.dawaaiplus.payments.presentation.AddCardViewModel viewModel = mViewModel;
        // nameOnCardET.getText()
        android.text.Editable nameOnCardETGetText = null;
        // cardNumberET.getText()
        android.text.Editable cardNumberETGetText = null;
        // expiryET.getText()
        android.text.Editable expiryETGetText = null;
        // CVCET.getText()
        android.text.Editable CVCETGetText = null;

        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;

        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull && (this.nameOnCardET) != (null)) {

            // read nameOnCardET.getText()
            nameOnCardETGetText = this.nameOnCardET.getText();
            if ((nameOnCardETGetText) != (null)) {

                if ((this.cardNumberET) != (null)) {

                    // read cardNumberET.getText()
                    cardNumberETGetText = this.cardNumberET.getText();
                    if ((cardNumberETGetText) != (null)) {

                        if ((this.expiryET) != (null)) {

                            // read expiryET.getText()
                            expiryETGetText = this.expiryET.getText();
                            if ((expiryETGetText) != (null)) {

                                if ((this.CVCET) != (null)) {

                                    // read CVCET.getText()
                                    CVCETGetText = this.CVCET.getText();
                                    if ((CVCETGetText) != (null)) {

                                        // Each Editable is converted with toString, so onAddCard
                                        // receives the raw typed text; for example, an empty field
                                        // arrives as an empty string.
                                        viewModel.onAddCard(nameOnCardETGetText.toString(), cardNumberETGetText.toString(), expiryETGetText.toString(), CVCETGetText.toString());
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.fullNameError
        flag 1 (0x2L): viewModel.expiryError
        flag 2 (0x4L): viewModel.expiryDate
        flag 3 (0x8L): viewModel.cardNumberError
        flag 4 (0x10L): viewModel.cvvError
        flag 5 (0x20L): viewModel
        flag 6 (0x40L): null
    flag mapping end*/
}
