/*
 * Keeps the plan-details views in step with a PlanDetailsViewModel, a key-feature adapter and a
 * DefaultViewModel by means of a bitmask of dirty flags. Setters and LiveData change callbacks
 * only OR bits into mDirtyFlags and request a rebind. executeBindings later takes and clears that
 * mask under the instance lock, re-reads only the values whose bits are set, re-registers the
 * LiveData it reads, and pushes the results into the views and the two included child bindings.
 * invalidateAll sets a dedicated bit that every update mask contains, which forces a full pass,
 * and it also invalidates both children.
 */
package com.cytaria.app.activities.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentPlanDetailsBindingImpl extends FragmentPlanDetailsBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The two included layouts fill slots 7 and 8 of the 11-entry bindings array, under
        // parents at slots 1 and 3. The constructor casts those slots to the child binding types.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(1, 
            new String[] {"back_arrow"},
            new int[] {7},
            new int[] {com.cytaria.app.activities.R.layout.back_arrow});
        sIncludes.setIncludes(3, 
            new String[] {"subscribe_plan_layout"},
            new int[] {8},
            new int[] {com.cytaria.app.activities.R.layout.subscribe_plan_layout});
        // Views that have ids but no expressions get slots 9 and 10, so the constructor can still
        // hand them to the base class as fields.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.cytaria.app.activities.R.id.shapeBackground, 9);
        sViewsWithIds.put(com.cytaria.app.activities.R.id.subscribeAndSaveTextView, 10);
    }
    @NonNull
    private final android.widget.FrameLayout frameLayout;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout constraintLayout1;
    @NonNull
    private final android.widget.TextView textView2;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout constraintLayout3;
    @NonNull
    private final android.webkit.WebView webView5;

    public FragmentPlanDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and fills an array of 11 entries indexed by the slot
        // numbers declared above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FragmentPlanDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 6 is the number of observed local fields, matching cases 0 to 5 in onFieldChange.
        super(bindingComponent, root, 6
            , (com.cytaria.app.activities.databinding.BackArrowBinding) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (com.cytaria.app.activities.databinding.SubscribePlanLayoutBinding) bindings[8]
            , (android.widget.ProgressBar) bindings[6]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.TextView) bindings[10]
            );
        // setContainedBinding links each child binding to this parent binding.
        setContainedBinding(this.backArrowView);
        // Tags on the bound views are cleared once each view has been captured in a field.
        this.keyFeaturesRecyclerView.setTag(null);
        this.frameLayout = (android.widget.FrameLayout) bindings[0];
        this.frameLayout.setTag(null);
        this.constraintLayout1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.constraintLayout1.setTag(null);
        this.textView2 = (android.widget.TextView) bindings[2];
        this.textView2.setTag(null);
        this.constraintLayout3 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[3];
        this.constraintLayout3.setTag(null);
        this.webView5 = (android.webkit.WebView) bindings[5];
        this.webView5.setTag(null);
        setContainedBinding(this.pricingLayout);
        this.progressBar.setTag(null);
        // Tagging the root lets later bind calls on the same view find this binding. invalidateAll
        // then schedules the first full pass.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning instead of OR-ing replaces any pending bits with 0x200, which every
                // mask in executeBindings includes, so the next pass recomputes everything. During
                // construction this overwrites the all-ones initial value of the field.
                mDirtyFlags = 0x200L;
        }
        backArrowView.invalidateAll();
        pricingLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Work is pending if this binding has any dirty bit or if either child reports pending
            // bindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (backArrowView.hasPendingBindings()) {
            return true;
        }
        if (pricingLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 8, 4 and 17 are the same ids the setters pass to notifyPropertyChanged. Any other id
        // returns false, which tells the caller this layout has no such variable.
        if (8 == variableId) {
            setKeyFeaturesAdapter((com.cytaria.app.features.dawaaiplus.plandetails.presentation.PlanKeyFeatureAdapter) variable);
        }
        else if (4 == variableId) {
            setDefaultViewModel((com.cytaria.app.features.common.DefaultViewModel) variable);
        }
        else if (17 == variableId) {
            setViewModel((com.cytaria.app.features.dawaaiplus.plandetails.presentation.PlanDetailsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setKeyFeaturesAdapter(@Nullable com.cytaria.app.features.dawaaiplus.plandetails.presentation.PlanKeyFeatureAdapter KeyFeaturesAdapter) {
        this.mKeyFeaturesAdapter = KeyFeaturesAdapter;
        synchronized(this) {
            // Bit 0x40 makes the next pass rebind the adapter onto keyFeaturesRecyclerView,
            // through mask 0x240.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }
    @Override
    public void setDefaultViewModel(@Nullable com.cytaria.app.features.common.DefaultViewModel DefaultViewModel) {
        this.mDefaultViewModel = DefaultViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.cytaria.app.features.dawaaiplus.plandetails.presentation.PlanDetailsViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x100 alone reaches every view-model mask (0x301, 0x302, 0x304, 0x320 and
            // 0x300). Replacing the view model therefore refreshes progress, key features, plan
            // type, terms, state and the pricing child, but not the adapter, because 0x100 & 0x240
            // is 0.
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Both children get the same owner, so the LiveData they observe follows the same
        // lifecycle as this binding's own LiveData.
        super.setLifecycleOwner(lifecycleOwner);
        backArrowView.setLifecycleOwner(lifecycleOwner);
        pricingLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local ids 0, 1, 2 and 5 are the LiveData slots registered in executeBindings, and 3 and
        // 4 are the two child bindings. An id outside these returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelProgressVisibility((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelKeyFeatures((androidx.lifecycle.LiveData<java.util.List<java.lang.String>>) object, fieldId);
            case 2 :
                return onChangeViewModelPlanType((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangePricingLayout((com.cytaria.app.activities.databinding.SubscribePlanLayoutBinding) object, fieldId);
            case 4 :
                return onChangeBackArrowView((com.cytaria.app.activities.databinding.BackArrowBinding) object, fieldId);
            case 5 :
                return onChangeViewModelTermsAndConditions((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelProgressVisibility(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelProgressVisibility, int fieldId) {
        // Only the whole-object notification BR._all sets the bit. Any other field id leaves the
        // flags alone and returns false.
        if (fieldId == com.cytaria.app.activities.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelKeyFeatures(androidx.lifecycle.LiveData<java.util.List<java.lang.String>> ViewModelKeyFeatures, int fieldId) {
        if (fieldId == com.cytaria.app.activities.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPlanType(androidx.lifecycle.LiveData<java.lang.String> ViewModelPlanType, int fieldId) {
        if (fieldId == com.cytaria.app.activities.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bits 0x8 and 0x10, set by the two child handlers, appear in none of the masks tested in
     * executeBindings. The children rebind themselves through executeBindingsOn at the end of each
     * pass.
     */
    private boolean onChangePricingLayout(com.cytaria.app.activities.databinding.SubscribePlanLayoutBinding PricingLayout, int fieldId) {
        if (fieldId == com.cytaria.app.activities.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBackArrowView(com.cytaria.app.activities.databinding.BackArrowBinding BackArrowView, int fieldId) {
        if (fieldId == com.cytaria.app.activities.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTermsAndConditions(androidx.lifecycle.LiveData<java.lang.String> ViewModelTermsAndConditions, int fieldId) {
        if (fieldId == com.cytaria.app.activities.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The mask is copied and then zeroed under the lock. A change that arrives while views are
        // being updated therefore sets a fresh bit and triggers another pass instead of being
        // lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.cytaria.app.features.dawaaiplus.plandetails.presentation.PlanKeyFeatureAdapter keyFeaturesAdapter = mKeyFeaturesAdapter;
        java.lang.String viewModelPlanTypeGetValue = null;
        com.cytaria.app.features.common.DefaultViewModel defaultViewModel = mDefaultViewModel;
        java.util.List<java.lang.String> viewModelKeyFeaturesGetValue = null;
        com.cytaria.app.utils.StateListener viewModelState = null;
        java.lang.String viewModelTermsAndConditionsGetValue = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelTermsAndConditions = null;
        com.cytaria.app.features.dawaaiplus.plandetails.presentation.PlanDetailsViewModel viewModel = mViewModel;
        androidx.lifecycle.LiveData<java.util.List<java.lang.String>> viewModelKeyFeatures = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelPlanType = null;
        boolean viewModelProgressVisibilityGetValue = false;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelProgressVisibility = null;

        // Each mask combines a variable's own bit with 0x200. So 0x240 means the adapter changed
        // or a full refresh is due, and 0x280 means the same for DefaultViewModel.
        long keyFeaturesAdapterJavaLangObjectNullViewModelV = dirtyFlags & 0x240L;
        long defaultViewModelJavaLangObjectNullViewModelV = dirtyFlags & 0x280L;

        // 0x327 is the union of every view-model mask, so all of these reads are skipped when only
        // the adapter or DefaultViewModel changed. For example, dirtyFlags 0x40 gives 0x40 & 0x327
        // = 0.
        if ((dirtyFlags & 0x327L) != 0) {


            if ((dirtyFlags & 0x301L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.progressVisibility
                        viewModelProgressVisibility = viewModel.getProgressVisibility();
                    }
                    // Registration runs even when the LiveData is null, so slot 0 is pointed at
                    // the current view model's source, or at none.
                    updateLiveDataRegistration(0, viewModelProgressVisibility);


                    // safeUnbox turns a null Boolean into false, so an unset value passes false to
                    // toggleVisibility.
                    if (viewModelProgressVisibility != null) {
                        // read viewModel.progressVisibility.getValue()
                        viewModelProgressVisibilityGetValue = safeUnbox(viewModelProgressVisibility.getValue());
                    }
            }
            if ((dirtyFlags & 0x302L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.keyFeatures
                        viewModelKeyFeatures = viewModel.getKeyFeatures();
                    }
                    updateLiveDataRegistration(1, viewModelKeyFeatures);


                    if (viewModelKeyFeatures != null) {
                        // read viewModel.keyFeatures.getValue()
                        viewModelKeyFeaturesGetValue = viewModelKeyFeatures.getValue();
                    }
            }
            if ((dirtyFlags & 0x304L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.planType
                        viewModelPlanType = viewModel.getPlanType();
                    }
                    updateLiveDataRegistration(2, viewModelPlanType);


                    if (viewModelPlanType != null) {
                        // read viewModel.planType.getValue()
                        viewModelPlanTypeGetValue = viewModelPlanType.getValue();
                    }
            }
            // state is read together with the terms but is not LiveData and is not registered. It
            // is refreshed only when the terms bit, the view model bit or the full-refresh bit is
            // set.
            if ((dirtyFlags & 0x320L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.state
                        viewModelState = viewModel.getState();
                        // read viewModel.termsAndConditions
                        viewModelTermsAndConditions = viewModel.getTermsAndConditions();
                    }
                    updateLiveDataRegistration(5, viewModelTermsAndConditions);


                    if (viewModelTermsAndConditions != null) {
                        // read viewModel.termsAndConditions.getValue()
                        viewModelTermsAndConditionsGetValue = viewModelTermsAndConditions.getValue();
                    }
            }
        }

        // Each view update below uses the same mask that guarded its read, so a value left at its
        // null or false default is pushed only when its bit was actually set.
        if ((defaultViewModelJavaLangObjectNullViewModelV) != (0)) {

            this.backArrowView.setViewModel(defaultViewModel);
        }
        if ((dirtyFlags & 0x302L) != 0) {

            com.cytaria.app.features.dawaaiplus.plandetails.presentation.BindingsKt.bindKeyFeatures(this.keyFeaturesRecyclerView, viewModelKeyFeaturesGetValue);
        }
        if ((keyFeaturesAdapterJavaLangObjectNullViewModelV) != (0)) {

            com.cytaria.app.utils.BindingsKt.bindAdapter(this.keyFeaturesRecyclerView, keyFeaturesAdapter);
        }
        if ((dirtyFlags & 0x304L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView2, viewModelPlanTypeGetValue);
        }
        if ((dirtyFlags & 0x320L) != 0) {

            // The web view gets the terms text and the state listener. The third and fourth
            // arguments are fixed at true and a null callback.
            com.cytaria.app.features.dawaaiplus.plandetails.presentation.BindingsKt.bindDetails(this.webView5, viewModelTermsAndConditionsGetValue, true, (com.cytaria.app.utils.WebViewClientCallback) null, viewModelState);
        }
        if ((dirtyFlags & 0x300L) != 0) {

            // The pricing child receives the whole view model, and only when the view model bit or
            // the full-refresh bit is set.
            this.pricingLayout.setViewModel(viewModel);
        }
        if ((dirtyFlags & 0x301L) != 0) {

            com.cytaria.app.utils.BindingsKt.toggleVisibility(this.progressBar, viewModelProgressVisibilityGetValue);
        }
        // The children run their own pending bindings last, after this pass has given them their
        // current variables.
        executeBindingsOn(backArrowView);
        executeBindingsOn(pricingLayout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.progressVisibility
        flag 1 (0x2L): viewModel.keyFeatures
        flag 2 (0x4L): viewModel.planType
        flag 3 (0x8L): pricingLayout
        flag 4 (0x10L): backArrowView
        flag 5 (0x20L): viewModel.termsAndConditions
        flag 6 (0x40L): keyFeaturesAdapter
        flag 7 (0x80L): defaultViewModel
        flag 8 (0x100L): viewModel
        flag 9 (0x200L): null
    flag mapping end*/
}
