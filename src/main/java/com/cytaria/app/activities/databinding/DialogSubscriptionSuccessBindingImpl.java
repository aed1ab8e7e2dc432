/*
 * Concrete binding for the subscription success dialog. It attaches one click listener to the
 * button at slot 1, and a click calls onClose on whatever view model is current at that moment. No
 * view depends on the view model, so setting one only marks bit 0x1 and requests a rebind that
 * changes nothing. Only the full-refresh bit 0x2, set by invalidateAll, makes executeBindings
 * attach the listener.
 */
package com.cytaria.app.activities.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.cytaria.app.activities.R;

public class DialogSubscriptionSuccessBindingImpl extends DialogSubscriptionSuccessBinding implements com.cytaria.app.activities.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 2 to 6 are found by resource id. Slot 0 (the root) and slot 1 (the button) are not
        // listed; the constructor clears their tags.
        sViewsWithIds.put(R.id.successIcon, 2);
        sViewsWithIds.put(R.id.logo, 3);
        sViewsWithIds.put(R.id.individualSubscriptionTV, 4);
        sViewsWithIds.put(R.id.confirmedTV, 5);
        sViewsWithIds.put(R.id.message, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final androidx.appcompat.widget.AppCompatButton mboundView1;
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback26;

    // State Tracking
    private long mDirtyFlags = -1L;

    public DialogSubscriptionSuccessBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        // Seven slots: the root, the button and the five views listed in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private DialogSubscriptionSuccessBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // Local field count 0: there is no LiveData or observable to register.
        super(bindingComponent, root, 0
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[4]
                , (android.widget.ImageView) bindings[3]
                , (android.widget.TextView) bindings[6]
                , (pl.droidsonroids.gif.GifImageView) bindings[2]
                );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.appcompat.widget.AppCompatButton) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // listeners
        mCallback26 = new com.cytaria.app.activities.generated.callback.OnClickListener(this, 1);
        // invalidate and requery the view
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 0x2 means a full refresh and 0x1 a new view model. Only 0x2 leads to any view
            // change in executeBindings.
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 17 is the only variable id accepted; any other id returns false and leaves the binding
        // unchanged.
        if (17 == variableId) {
            setViewModel((com.cytaria.app.features.dawaaiplus.subscriptionsuccess.presentation.SubscriptionSuccessViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.cytaria.app.features.dawaaiplus.subscriptionsuccess.presentation.SubscriptionSuccessViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // ORs in the view model bit without clearing a pending full refresh. A model set right
            // after construction leaves the flags at 0x3, and the first pass still attaches the
            // listener.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        // No slots are observed, so field changes never trigger a rebind.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.cytaria.app.features.dawaaiplus.subscriptionsuccess.presentation.SubscriptionSuccessViewModel viewModel = mViewModel;
        // When only 0x1 is set, nothing here runs. The listener stays attached from the first pass
        // and reads the new view model at click time.
        if ((dirtyFlags & 0x2L) != 0) {

            this.mboundView1.setOnClickListener(mCallback26);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        com.cytaria.app.features.dawaaiplus.subscriptionsuccess.presentation.SubscriptionSuccessViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // The single read into a local keeps the null check and the onClose call on the same
        // object. With no view model a click is ignored, and sourceId is not checked.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            viewModel.onClose();
        }
    }
}
