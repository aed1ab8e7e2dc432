/*
 * Implements the terms-and-conditions dialog binding. Construction maps the root ConstraintLayout,
 * the description and the title into an array, and each rebind pass copies the value of the view
 * model's termsAndConditions LiveData into description. Changes are kept as bits in mDirtyFlags:
 * 0x1 for the LiveData value, 0x2 for the view model and 0x4 for a full refresh. setViewModel,
 * invalidateAll and the LiveData callback set bits under a lock and request a rebind, and
 * executeBindings takes and clears them before it sets the text again.
 */
package com.cytaria.app.activities.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.cytaria.app.activities.R;

public class DialogTermsAndConditionsBindingImpl extends DialogTermsAndConditionsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the title is mapped by id, into slot 2; the root and description take slots 0 and 1
        // without this table.
        sViewsWithIds.put(R.id.termsAndConditionsTitle, 2);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public DialogTermsAndConditionsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 is the size of the bindings array, one slot for each of the three views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private DialogTermsAndConditionsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field: the termsAndConditions LiveData, registered as field 0 in
        // executeBindings.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.description.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing is enough, because 0x4 alone already passes the 0x7
                // test in executeBindings.
                mDirtyFlags = 0x4L;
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
        // This is the same id that setViewModel notifies; any other id leaves the binding
        // untouched and returns false.
        if (17 == variableId) {
            setViewModel((com.cytaria.app.features.dawaaiplus.payments.presentation.TermsAndConditionsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.cytaria.app.features.dawaaiplus.payments.presentation.TermsAndConditionsViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelTermsAndConditions((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelTermsAndConditions(androidx.lifecycle.LiveData<java.lang.String> ViewModelTermsAndConditions, int fieldId) {
        // Only fieldId 0 marks the value dirty and returns true; any other field id is ignored and
        // triggers no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a change that arrives during this pass
            // sets fresh bits and gets another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelTermsAndConditionsGetValue = null;
        com.cytaria.app.features.dawaaiplus.payments.presentation.TermsAndConditionsViewModel viewModel = mViewModel;
        androidx.lifecycle.LiveData<java.lang.String> viewModelTermsAndConditions = null;

        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.termsAndConditions
                    viewModelTermsAndConditions = viewModel.getTermsAndConditions();
                }
                // Called even when the LiveData is null, so switching to a null model, or to one
                // with another LiveData, stops observing the old one.
                updateLiveDataRegistration(0, viewModelTermsAndConditions);


                if (viewModelTermsAndConditions != null) {
                    // read viewModel.termsAndConditions.getValue()
                    viewModelTermsAndConditionsGetValue = viewModelTermsAndConditions.getValue();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Any set bit rewrites the text; with no model or no LiveData value the description
            // gets null, e.g. setViewModel(null) sets 0x2 and clears the text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.description, viewModelTermsAndConditionsGetValue);
        }
    }
    /**
     * Starts with every bit set, so hasPendingBindings reports true until the first pass clears
     * the flags.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.termsAndConditions
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
