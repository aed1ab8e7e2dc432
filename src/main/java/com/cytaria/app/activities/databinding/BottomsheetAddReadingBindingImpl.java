/*
 * Binds the add-reading bottom sheet to an AddReadingViewModel. It holds the sheet's views,
 * watches three LiveData values of the view model (the disable flag, the progress flag and the
 * moments array) and writes them into the add button, the progress bar and the moment field. Each
 * setter or LiveData change sets a bit in mDirtyFlags and asks for a rebind. executeBindings later
 * takes and clears those bits and refreshes only the views whose bits are set. Clicks on the close
 * icon and add button come back through _internalCallbackOnClick, which forwards them to the view
 * model current at click time.
 */
package com.cytaria.app.activities.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.cytaria.app.activities.BR;
import com.cytaria.app.activities.R;

public class BottomsheetAddReadingBindingImpl extends BottomsheetAddReadingBinding implements com.cytaria.app.activities.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        // Views with no binding expression are found by id and stored at fixed slots 5 to 10 of
        // the bindings array. Slots 0 to 4 hold the root, progress bar, close icon, moment field
        // and add button, which the private constructor reads by index.
        sViewsWithIds.put(R.id.title, 5);
        sViewsWithIds.put(R.id.separator, 6);
        sViewsWithIds.put(R.id.momentWrapper, 7);
        sViewsWithIds.put(R.id.readingWrapper, 8);
        sViewsWithIds.put(R.id.readingET, 9);
        sViewsWithIds.put(R.id.buttonTitle, 10);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    private final android.widget.ProgressBar progressBar;
    // listeners
    @NonNull
    private final android.view.View.OnClickListener mCallback5;
    @NonNull
    private final android.view.View.OnClickListener mCallback4;

    /**
     * Touched only inside synchronized(this). It starts as -1L with all bits set, until the
     * constructor's invalidateAll replaces it with 0x10L.
     */
    private long mDirtyFlags = -1L;

    public BottomsheetAddReadingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Sizes the bindings array at 11, one slot per view index 0 to 10, and then hands it to
        // the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private BottomsheetAddReadingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 reserves three LiveData observer slots in the base class, matching the
        // registration ids 0, 1 and 2 used in executeBindings.
        super(bindingComponent, root, 3
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (android.widget.TextView) bindings[10]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.AutoCompleteTextView) bindings[3]
            , (com.google.android.material.textfield.TextInputLayout) bindings[7]
            , (com.google.android.material.textfield.TextInputEditText) bindings[9]
            , (com.google.android.material.textfield.TextInputLayout) bindings[8]
            , (android.view.View) bindings[6]
            , (android.widget.TextView) bindings[5]
            );
        // Clearing the tags removes the markers mapBindings used to locate these views, so each
        // view keeps no binding tag afterwards.
        this.addButton.setTag(null);
        this.closeIcon.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.progressBar = (android.widget.ProgressBar) bindings[1];
        this.progressBar.setTag(null);
        this.momentET.setTag(null);
        setRootTag(root);
        // listeners
        mCallback5 = new com.cytaria.app.activities.generated.callback.OnClickListener(this, 2);
        mCallback4 = new com.cytaria.app.activities.generated.callback.OnClickListener(this, 1);
        // Must come after the listener fields are assigned, because the rebind it schedules is
        // what attaches them to the views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because bit 4 alone is enough. Every update mask in
                // executeBindings (0x1c, 0x19 and 0x1a) contains 0x10, so every value is reread
                // and the click listeners are set again.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any leftover bit counts as pending, including the starting value of -1L.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 17 is the variable id for viewModel. Any other id is refused and false is returned, so
        // the caller knows the value was not applied.
        if (17 == variableId) {
            setViewModel((com.cytaria.app.features.diabetesrecords.presentation.AddReadingViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.cytaria.app.features.diabetesrecords.presentation.AddReadingViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 3 (0x8) is in all three update masks, so swapping the view model rereads every
            // LiveData and moves each observer to the new instance.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration. Ids outside 0 to 2 report
        // no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelDisableClick((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelProgressState((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelMoments((androidx.lifecycle.LiveData<java.lang.String[]>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelDisableClick(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelDisableClick, int fieldId) {
        // Only BR._all, a whole-value change, marks bit 0. Any other field id returns false, so no
        // rebind is requested.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelProgressState(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelProgressState, int fieldId) {
        // The same rule applies to progressState, which marks bit 1.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMoments(androidx.lifecycle.LiveData<java.lang.String[]> ViewModelMoments, int fieldId) {
        // The same rule applies to moments, which marks bit 2.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and zeroed under the lock. A change that arrives while views are
        // being updated therefore sets a fresh bit and triggers another pass instead of being
        // lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.cytaria.app.utils.ItemSelectionListener viewModelItemSelectionCallback = null;
        java.lang.Boolean viewModelDisableClickGetValue = null;
        com.cytaria.app.features.diabetesrecords.presentation.AddReadingViewModel viewModel = mViewModel;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelDisableClick = null;
        boolean viewModelProgressStateGetValue = false;
        java.lang.String viewModelSelectedMoment = null;
        java.lang.String[] viewModelMomentsGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelProgressState = null;
        java.lang.Boolean viewModelProgressStateGetValue1 = null;
        androidx.lifecycle.LiveData<java.lang.String[]> viewModelMoments = null;

        // 0x1f covers all five flags; if none is set, nothing is read.
        if ((dirtyFlags & 0x1fL) != 0) {
            // Example: only moments changed, so dirtyFlags is 0x4. 0x4 & 0x1c is nonzero, so this
            // block runs. 0x4 & 0x19 and 0x4 & 0x1a are both zero, so the disable and progress
            // values are neither read nor applied.
            if ((dirtyFlags & 0x1cL) != 0) {
                if (viewModel != null) {
                    // read viewModel.itemSelectionCallback
                    viewModelItemSelectionCallback = viewModel.getItemSelectionCallback();
                    // read viewModel.moments
                    viewModelMoments = viewModel.getMoments();
                }
                // Runs even with a null view model. Passing null drops the old observer on slot 2,
                // so a detached view model no longer drives the view.
                updateLiveDataRegistration(2, viewModelMoments);

                if (viewModelMoments != null) {
                    // read viewModel.moments.getValue()
                    viewModelMomentsGetValue = viewModelMoments.getValue();
                }
                // getFromArray returns null for an index out of range, so an empty moments array
                // gives a null selected moment instead of throwing. Otherwise the first moment is
                // chosen.
                if (viewModelMomentsGetValue != null) {
                    // read viewModel.moments.getValue()[0]
                    viewModelSelectedMoment = getFromArray(viewModelMomentsGetValue, 0);
                }
            }
            if ((dirtyFlags & 0x19L) != 0) {
                if (viewModel != null) {
                    // read viewModel.disableClick
                    viewModelDisableClick = viewModel.getDisableClick();
                }
                // Slot 0 is re-registered on each pass that touches it, so a new view model's
                // disableClick replaces the previous observer.
                updateLiveDataRegistration(0, viewModelDisableClick);

                if (viewModelDisableClick != null) {
                    // read viewModel.disableClick.getValue()
                    viewModelDisableClickGetValue = viewModelDisableClick.getValue();
                }
            }
            if ((dirtyFlags & 0x1aL) != 0) {
                if (viewModel != null) {
                    // read viewModel.progressState
                    viewModelProgressState = viewModel.getProgressState();
                }
                updateLiveDataRegistration(1, viewModelProgressState);

                if (viewModelProgressState != null) {
                    // read viewModel.progressState.getValue()
                    viewModelProgressStateGetValue1 = viewModelProgressState.getValue();
                }
                // safeUnbox turns a null or unset progress value into false, and that is what the
                // visibility helper receives.
                viewModelProgressStateGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelProgressStateGetValue1);
            }
        }
        // The apply steps use the same masks as the read steps, so a view is written only when its
        // source value was read in this pass.
        if ((dirtyFlags & 0x19L) != 0) {
            com.cytaria.app.features.diabetesrecords.presentation.BindingsKt.disableClick(this.addButton, viewModelDisableClickGetValue);
        }
        // Listeners are attached only when bit 4 is set, that is, after invalidateAll. They need
        // not change when the view model does, because the callback reads mViewModel on every
        // click.
        if ((dirtyFlags & 0x10L) != 0) {
            this.addButton.setOnClickListener(mCallback5);
            this.closeIcon.setOnClickListener(mCallback4);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            com.cytaria.app.utils.BindingsKt.toggleVisibility(this.progressBar, viewModelProgressStateGetValue);
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            // Receives the array, the callback and the first moment read in this pass. With a null
            // view model, all three are null.
            com.cytaria.app.features.diabetesrecords.presentation.BindingsKt.setupMoments(this.momentET, viewModelMomentsGetValue, viewModelItemSelectionCallback, viewModelSelectedMoment);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // viewModel
        com.cytaria.app.features.diabetesrecords.presentation.AddReadingViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;

        // mViewModel is read when the click happens, so the current view model is used; if none is
        // set, either click does nothing.
        switch(sourceId) {
            case 1: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onClose();
                }
                break;
            }
            case 2: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                // The text is passed as typed, with no trimming or parsing here. A null Editable
                // skips the call.
                if (viewModelJavaLangObjectNull && readingET != null) {
                    if (readingET.getText() != null) {
                        viewModel.addReading(readingET.getText().toString());
                    }
                }
                break;
            }
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.disableClick
        flag 1 (0x2L): viewModel.progressState
        flag 2 (0x4L): viewModel.moments
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
