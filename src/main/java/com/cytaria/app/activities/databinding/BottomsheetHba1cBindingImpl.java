/*
 * Concrete binding for the hba1c bottom sheet. It finds the views, watches the progressState
 * LiveData of AddHBA1CViewModel and shows or hides the progress bar from it. A new view model or a
 * progress change sets a bit in mDirtyFlags and requests a rebind. executeBindings then takes and
 * clears the bits, re-registers the observer and updates the progress bar. Clicks on the close
 * icon and add button come back through _internalCallbackOnClick and go to whatever view model is
 * set at click time.
 */
package com.cytaria.app.activities.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.cytaria.app.activities.BR;
import com.cytaria.app.activities.R;

public class BottomsheetHba1cBindingImpl extends BottomsheetHba1cBinding implements com.cytaria.app.activities.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        // Slots 4 to 8 of the bindings array are found by id. Slots 0 to 3 (root, progress bar,
        // close icon, add button) are read by index in the private constructor.
        sViewsWithIds.put(R.id.title, 4);
        sViewsWithIds.put(R.id.separator, 5);
        sViewsWithIds.put(R.id.readingWrapper, 6);
        sViewsWithIds.put(R.id.readingET, 7);
        sViewsWithIds.put(R.id.buttonTitle, 8);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    private final android.widget.ProgressBar progressBar;
    // listeners
    @NonNull
    private final android.view.View.OnClickListener mCallback7;
    @NonNull
    private final android.view.View.OnClickListener mCallback8;

    /**
     * Touched only inside synchronized(this). It starts at -1L until the constructor's
     * invalidateAll sets it to 0x4L.
     */
    private long mDirtyFlags = -1L;

    public BottomsheetHba1cBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 is the bindings array size, one slot per index 0 to 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private BottomsheetHba1cBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves the single observer slot used by updateLiveDataRegistration(0, ...).
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (android.widget.TextView) bindings[8]
            , (android.widget.ImageView) bindings[2]
            , (com.google.android.material.textfield.TextInputEditText) bindings[7]
            , (com.google.android.material.textfield.TextInputLayout) bindings[6]
            , (android.view.View) bindings[5]
            , (android.widget.TextView) bindings[4]
            );
        this.addButton.setTag(null);
        this.closeIcon.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.progressBar = (android.widget.ProgressBar) bindings[1];
        this.progressBar.setTag(null);
        setRootTag(root);
        // listeners
        mCallback7 = new com.cytaria.app.activities.generated.callback.OnClickListener(this, 1);
        mCallback8 = new com.cytaria.app.activities.generated.callback.OnClickListener(this, 2);
        // Must follow the listener assignments, since the pass it schedules attaches them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 2 alone is enough. 0x4 lies inside the 0x7 mask, so the progress bar is
                // refreshed, and it is also the bit that attaches the listeners.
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
        // Only id 17, the viewModel variable, is accepted; other ids return false.
        if (17 == variableId) {
            setViewModel((com.cytaria.app.features.diabetesrecords.presentation.AddHBA1CViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.cytaria.app.features.diabetesrecords.presentation.AddHBA1CViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Example: with only a new view model, dirtyFlags is 0x2. 0x2 & 0x7 is nonzero, so
            // progressState is reread and its observer moved. 0x2 & 0x4 is zero, so the listeners
            // stay as they are.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelProgressState((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelProgressState(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelProgressState, int fieldId) {
        // Only a whole-value notification (BR._all) marks bit 0. Other field ids return false and
        // cause no rebind.
        if (fieldId == BR._all) {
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
        // Copying and zeroing the flags under the lock means a change made during this pass sets a
        // new bit for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean viewModelProgressStateGetValue = false;
        com.cytaria.app.features.diabetesrecords.presentation.AddHBA1CViewModel viewModel = mViewModel;
        java.lang.Boolean viewModelProgressStateGetValue1 = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelProgressState = null;

        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.progressState
                    viewModelProgressState = viewModel.getProgressState();
                }


                // With a null view model this passes null, which removes the earlier observer.
                updateLiveDataRegistration(0, viewModelProgressState);


                // A missing LiveData or an unset value stays null, and safeUnbox turns it into
                // false for the visibility helper.
                if (viewModelProgressState != null) {
                    // read viewModel.progressState.getValue()
                    viewModelProgressStateGetValue1 = viewModelProgressState.getValue();
                }


                // read viewModel.progressState.getValue()
                viewModelProgressStateGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelProgressStateGetValue1);
        }
        // Runs only after invalidateAll. The listeners need not change with the view model,
        // because the click handler reads mViewModel each time.
        if ((dirtyFlags & 0x4L) != 0) {
            this.addButton.setOnClickListener(mCallback8);
            this.closeIcon.setOnClickListener(mCallback7);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            com.cytaria.app.utils.BindingsKt.toggleVisibility(this.progressBar, viewModelProgressStateGetValue);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.cytaria.app.features.diabetesrecords.presentation.AddHBA1CViewModel viewModel = mViewModel;

        // With no view model set, both clicks are ignored. The add click also needs readingET and
        // its text to be non-null, and it passes the raw text to onAdd.
        switch(sourceId) {
            case 2: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull && readingET != null) {
                    if (readingET.getText() != null) {
                        viewModel.onAdd(readingET.getText().toString());
                    }
                }
                break;
            }
            case 1: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onClose();
                }
                break;
            }
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.progressState
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
