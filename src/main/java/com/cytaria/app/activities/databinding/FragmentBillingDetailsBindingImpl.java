/*
 * Implements the billing details binding by tracking what changed in a bit mask and applying only
 * the affected view updates. Setters and LiveData observers set bits in mDirtyFlags and request a
 * rebind. executeBindings later takes and clears the mask, reads the view model's LiveData,
 * re-registers observers, and updates the recycler, the visibility toggles and the included
 * toolbar. Clicks on addAddress and btnConfirm arrive through _internalCallbackOnClick and go to
 * whichever view model is set at that moment. mDirtyFlags is only touched inside
 * synchronized(this), because setters and observers write it while executeBindings reads it.
 */
package com.cytaria.app.activities.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.cytaria.app.activities.R;

public class FragmentBillingDetailsBindingImpl extends FragmentBillingDetailsBinding implements com.cytaria.app.activities.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Twelve binding slots; slot 0, the root, includes the toolbar layout, whose binding lands
        // in slot 7.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(0, 
            new String[] {"toolbar"},
            new int[] {7},
            new int[] {com.cytaria.app.activities.R.layout.toolbar});
        // Views found by id land in slots 8 to 11.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ivCytariaPlus, 8);
        sViewsWithIds.put(R.id.tvCoveragePlan, 9);
        sViewsWithIds.put(R.id.billingDetails, 10);
        sViewsWithIds.put(R.id.billingLayout, 11);
    }
    /**
     * Starts with all bits set; the constructor's invalidateAll then replaces the mask with 0x80.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.ProgressBar mboundView5;
    /**
     * Created once in the constructor. Both listeners forward to _internalCallbackOnClick, this
     * one with source id 2 and the next with source id 1.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback6;
    @Nullable
    private final android.view.View.OnClickListener mCallback5;

    public FragmentBillingDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root and returns the 12 views in slot order for the private
        // constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private FragmentBillingDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of observed fields: the toolbar plus three LiveData values, matching
        // the onFieldChange cases 0 to 3. Slots 1 to 6 hold the tagged views, slot 7 holds the
        // toolbar binding, and slots 8 to 11 come from sViewsWithIds.
        super(bindingComponent, root, 4
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (androidx.appcompat.widget.AppCompatButton) bindings[6]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[8]
            , (com.cytaria.app.activities.databinding.ToolbarBinding) bindings[7]
            , (android.widget.TextView) bindings[9]
            );
        // Tags on the bound views are cleared once the views are captured.
        this.addAddress.setTag(null);
        this.billingRecyclerView.setTag(null);
        this.btnConfirm.setTag(null);
        this.emptyView.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.ProgressBar) bindings[5];
        this.mboundView5.setTag(null);
        // Registers the toolbar as a child binding so that its changes reach onChangeToolbar
        // through local field 0.
        setContainedBinding(this.toolbar);
        setRootTag(root);
        // listeners
        mCallback6 = new com.cytaria.app.activities.generated.callback.OnClickListener(this, 2);
        mCallback5 = new com.cytaria.app.activities.generated.callback.OnClickListener(this, 1);
        // Schedules the first full bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x80 is part of every mask in executeBindings (0xce, 0xc2, 0xc4, 0xc8, 0xa0,
                // 0x90), so this one bit forces every update, including the one-time listener and
                // title setup.
                mDirtyFlags = 0x80L;
        }
        // The toolbar keeps its own flags, so it has to be invalidated separately.
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included toolbar also counts as pending here.
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Dispatches by variable id to the matching setter. Ids other than 4, 1 and 17 return false,
     * which tells the caller the variable is not part of this layout.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (4 == variableId) {
            setDefaultViewModel((com.cytaria.app.features.common.DefaultViewModel) variable);
        }
        else if (1 == variableId) {
            setAdapter((com.cytaria.app.features.dawaaiplus.billing.presentation.BillingAddressAdapter) variable);
        }
        else if (17 == variableId) {
            setViewModel((com.cytaria.app.features.dawaaiplus.billing.presentation.BillingDetailsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setDefaultViewModel(@Nullable com.cytaria.app.features.common.DefaultViewModel DefaultViewModel) {
        this.mDefaultViewModel = DefaultViewModel;
        synchronized(this) {
            // Among the masks, only 0x90 contains 0x10, so a new DefaultViewModel only updates the
            // toolbar's view model.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    public void setAdapter(@Nullable com.cytaria.app.features.dawaaiplus.billing.presentation.BillingAddressAdapter Adapter) {
        this.mAdapter = Adapter;
        synchronized(this) {
            // 0x20 matches only the 0xa0 mask, so changing the adapter calls bindAdapter and
            // nothing else.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    public void setViewModel(@Nullable com.cytaria.app.features.dawaaiplus.billing.presentation.BillingDetailsViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x40 is in 0xce, 0xc2, 0xc4 and 0xc8, so a new view model re-reads all three
            // LiveData values and re-registers their observers. The click handlers need no rebind
            // because they read mViewModel when clicked.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Passing the owner to the toolbar lets its LiveData bindings observe under the same
        // lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the toolbar's slot 0 or the slot 1 to 3 given to
        // updateLiveDataRegistration; returning true asks for a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeToolbar((com.cytaria.app.activities.databinding.ToolbarBinding) object, fieldId);
            case 1 :
                return onChangeViewModelEmptyBillingAddressView((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelProgressState((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeViewModelBillingAddresses((androidx.lifecycle.LiveData<java.util.ArrayList<com.cytaria.app.features.dawaaiplus.billing.data.BillingAddressResponseItem>>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbar(com.cytaria.app.activities.databinding.ToolbarBinding Toolbar, int fieldId) {
        // Only fieldId 0 sets the flag; any other field id returns false and leaves the flags
        // unchanged.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEmptyBillingAddressView(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelEmptyBillingAddressView, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // A new value sets 0x2, which matches the 0xc2 mask that drives both
                    // visibility toggles.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelProgressState(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelProgressState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // 0x4 matches only the 0xc4 mask, which drives the progress bar toggle.
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelBillingAddresses(androidx.lifecycle.LiveData<java.util.ArrayList<com.cytaria.app.features.dawaaiplus.billing.data.BillingAddressResponseItem>> ViewModelBillingAddresses, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // 0x8 matches only the 0xc8 mask, which re-reads the list and calls bindPlans.
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the mask under the lock means a change arriving during this pass
        // sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelEmptyBillingAddressView = null;
        boolean viewModelEmptyBillingAddressViewGetValue = false;
        com.cytaria.app.features.common.DefaultViewModel defaultViewModel = mDefaultViewModel;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelProgressState = null;
        com.cytaria.app.features.dawaaiplus.billing.presentation.BillingAddressAdapter adapter = mAdapter;
        com.cytaria.app.features.dawaaiplus.billing.presentation.BillingDetailsViewModel viewModel = mViewModel;
        java.util.ArrayList<com.cytaria.app.features.dawaaiplus.billing.data.BillingAddressResponseItem> viewModelBillingAddressesGetValue = null;
        boolean viewModelProgressStateGetValue = false;
        androidx.lifecycle.LiveData<java.util.ArrayList<com.cytaria.app.features.dawaaiplus.billing.data.BillingAddressResponseItem>> viewModelBillingAddresses = null;

        // 0xce covers every bit that needs the view model's LiveData: 0x2, 0x4, 0x8, the view
        // model itself (0x40) and the full refresh (0x80).
        if ((dirtyFlags & 0xceL) != 0) {


                if ((dirtyFlags & 0xc2L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.emptyBillingAddressView
                        viewModelEmptyBillingAddressView = viewModel.getEmptyBillingAddressView();
                    }
                    // Called even when the view model is null; registering null drops any earlier
                    // observer in slot 1, so a replaced view model stops driving these views.
                    updateLiveDataRegistration(1, viewModelEmptyBillingAddressView);

                    // read viewModel.emptyBillingAddressView.getValue(), a missing value counts as false
                    viewModelEmptyBillingAddressViewGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelEmptyBillingAddressView != null ? viewModelEmptyBillingAddressView.getValue() : null);
                }

                if ((dirtyFlags & 0xc4L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.progressState
                        viewModelProgressState = viewModel.getProgressState();
                    }
                    updateLiveDataRegistration(2, viewModelProgressState);

                    // read viewModel.progressState.getValue(), a missing value counts as false
                    viewModelProgressStateGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelProgressState != null ? viewModelProgressState.getValue() : null);
                }

                if ((dirtyFlags & 0xc8L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.billingAddresses
                        viewModelBillingAddresses = viewModel.getBillingAddresses();
                    }
                    updateLiveDataRegistration(3, viewModelBillingAddresses);

                    // A null LiveData leaves the list null, and bindPlans receives that null.
                    if(viewModelBillingAddresses != null) {
                        // read viewModel.billingAddresses.getValue()
                        viewModelBillingAddressesGetValue = viewModelBillingAddresses.getValue();
                    }
                }
        }
        if ((dirtyFlags & 0x80L) != 0) {

            // Listeners and title depend on no variable, so they are set only on a full refresh.
            this.addAddress.setOnClickListener(mCallback5);
            this.btnConfirm.setOnClickListener(mCallback6);
            this.toolbar.setTitle(getRoot().getResources().getString(com.cytaria.app.activities.R.string.cytaria_plus_subscription));
        }
        if ((dirtyFlags & 0xc8L) != 0) {

            // Shares the 0xc8 mask with the read above, so bindPlans gets the value just read in
            // this pass.
            com.cytaria.app.features.dawaaiplus.billing.presentation.BindingsKt.bindPlans(this.billingRecyclerView, viewModelBillingAddressesGetValue);
        }
        if ((dirtyFlags & 0xa0L) != 0) {

            // Example: setAdapter sets 0x20. 0x20 & 0xa0 is nonzero, so bindAdapter runs, while
            // 0x20 & 0xce is zero, so no LiveData is read.
            com.cytaria.app.utils.BindingsKt.bindAdapter(this.billingRecyclerView, adapter);
        }
        if ((dirtyFlags & 0xc2L) != 0) {

            // The empty image and mboundView4 follow the same value, so they show and hide
            // together; a missing value counts as false.
            com.cytaria.app.utils.BindingsKt.toggleVisibility(this.emptyView, viewModelEmptyBillingAddressViewGetValue);
            com.cytaria.app.utils.BindingsKt.toggleVisibility(this.mboundView4, viewModelEmptyBillingAddressViewGetValue);
        }
        if ((dirtyFlags & 0xc4L) != 0) {

            com.cytaria.app.utils.BindingsKt.toggleVisibility(this.mboundView5, viewModelProgressStateGetValue);
        }
        if ((dirtyFlags & 0x90L) != 0) {

            this.toolbar.setViewModel(defaultViewModel);
        }
        // Runs last so the toolbar applies the view model and title set above in the same pass.
        executeBindingsOn(toolbar);
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // addAddress clicked
                com.cytaria.app.features.dawaaiplus.billing.presentation.BillingDetailsViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.onAddAddress();
                }
                break;
            }
            case 2: {
                // btnConfirm clicked
                com.cytaria.app.features.dawaaiplus.billing.presentation.BillingDetailsViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.onSubmit();
                }
                break;
            }
        }
    }
    // --------------------
    // flag mapping
    //   flag 0 (0x1L): toolbar
    //   flag 1 (0x2L): viewModel.emptyBillingAddressView
    //   flag 2 (0x4L): viewModel.progressState
    //   flag 3 (0x8L): viewModel.billingAddresses
    //   flag 4 (0x10L): defaultViewModel
    //   flag 5 (0x20L): adapter
    //   flag 6 (0x40L): viewModel
    //   flag 7 (0x80L): null
    // flag mapping end
}
