/*
 * Shows a view model's success message in the cancellation dialog and forwards btnYes clicks to
 * the view model's onClose. setViewModel and LiveData changes only set bits in mDirtyFlags and
 * request a rebind. executeBindings then snapshots those bits and updates just the views they
 * cover. The successMessage LiveData is observed in local field slot 0, so its changes come back
 * through onFieldChange.
 */
package com.cytaria.app.activities.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.cytaria.app.activities.R;

public class DialogCancellationSuccessBindingImpl extends DialogCancellationSuccessBinding implements com.cytaria.app.activities.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only image (slot 3) and header (slot 4) are found by resource id. Slots 1 and 2, message
        // and btnYes, are not listed here; the constructor clears their tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.image, 3);
        sViewsWithIds.put(R.id.header, 4);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback7;

    // State Tracking
    private long mDirtyFlags = -1L;

    public DialogCancellationSuccessBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private DialogCancellationSuccessBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // Local field count 1 reserves the single observable slot, index 0, which the
        // successMessage LiveData uses. The casts take slots 2, 4, 3 and 1 in the order the base
        // constructor lists its views.
        super(bindingComponent, root, 1
                , (androidx.appcompat.widget.AppCompatButton) bindings[2]
                , (android.widget.TextView) bindings[4]
                , (android.widget.ImageView) bindings[3]
                , (android.widget.TextView) bindings[1]
                );
        this.btnYes.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.message.setTag(null);
        setRootTag(root);
        // listeners
        mCallback7 = new com.cytaria.app.activities.generated.callback.OnClickListener(this, 1);
        // invalidate and requery the view
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 0x4 means a full refresh, 0x2 a new view model and 0x1 a changed message.
            // Setting only 0x4 still passes the 0x7 mask in executeBindings, so the text is
            // rebound and the click listener attached.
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 17 is the only id accepted and goes to setViewModel; any other id returns false and
        // changes nothing.
        if (17 == variableId) {
            setViewModel((com.cytaria.app.features.dawaaiplus.subscribed.presentation.CancelSubscriptionViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.cytaria.app.features.dawaaiplus.subscribed.presentation.CancelSubscriptionViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // ORs in 0x2 without clearing other bits, so a pending full refresh survives: 0x4 |
            // 0x2 gives 0x6.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelSuccessMessage((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelSuccessMessage(androidx.lifecycle.LiveData<java.lang.String> ViewModelSuccessMessage, int fieldId) {
        // Only fieldId 0 sets the message bit 0x1. Returning true lets the base class schedule a
        // rebind; any other fieldId returns false and schedules none.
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
            // Copying and zeroing the flags under the lock means a change that arrives during this
            // pass sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelSuccessMessageGetValue = null;
        com.cytaria.app.features.dawaaiplus.subscribed.presentation.CancelSubscriptionViewModel viewModel = mViewModel;
        androidx.lifecycle.LiveData<java.lang.String> viewModelSuccessMessage = null;

        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.successMessage
                    viewModelSuccessMessage = viewModel.getSuccessMessage();
                }
                // Registering even a null LiveData drops the observer on a previous view model's
                // LiveData, so a replaced model stops driving the text.
                updateLiveDataRegistration(0, viewModelSuccessMessage);


                if (viewModelSuccessMessage != null) {
                    // read viewModel.successMessage.getValue()
                    viewModelSuccessMessageGetValue = viewModelSuccessMessage.getValue();
                }
        }
        // Only the full-refresh bit attaches the listener, so a later message update (flags 0x1)
        // resets the text without reassigning the listener.
        if ((dirtyFlags & 0x4L) != 0) {

            this.btnYes.setOnClickListener(mCallback7);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // A null view model, LiveData or value reaches setText as null, which leaves the
            // message empty.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.message, viewModelSuccessMessageGetValue);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        com.cytaria.app.features.dawaaiplus.subscribed.presentation.CancelSubscriptionViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // mViewModel is read once into a local, so the null check and onClose act on the same
        // object. A click with no view model does nothing. sourceId is not consulted; mCallback7
        // is the only listener built and carries id 1.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            viewModel.onClose();
        }
    }
}
