package com.cytaria.app.activities.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.cytaria.app.activities.R;

/**
 * Binds the choose-your-package screen: the toolbar, the plans list with its adapter and the view
 * model's plans, the progress bar and the corporate plan card.
 */
public class FragmentChooseYourPackageBindingImpl extends FragmentChooseYourPackageBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, 
            new String[] {"toolbar", "corporate_plan_card"},
            new int[] {3, 4},
            new int[] {com.cytaria.app.activities.R.layout.toolbar,
                com.cytaria.app.activities.R.layout.corporate_plan_card});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.ProgressBar mboundView2;

    public FragmentChooseYourPackageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentChooseYourPackageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 4
            , (com.cytaria.app.activities.databinding.CorporatePlanCardBinding) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (com.cytaria.app.activities.databinding.ToolbarBinding) bindings[3]
            );
        setContainedBinding(this.corporatePlan);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.ProgressBar) bindings[2];
        this.mboundView2.setTag(null);
        this.plansRecyclerView.setTag(null);
        setContainedBinding(this.toolbar);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x80L;
        }
        toolbar.invalidateAll();
        corporatePlan.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        if (corporatePlan.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (4 == variableId) {
            setDefaultViewModel((com.cytaria.app.features.common.DefaultViewModel) variable);
        }
        else if (10 == variableId) {
            setPlanAdapter((com.cytaria.app.features.dawaaiplus.chooseyourpackage.presentation.DPlusPlansAdapter) variable);
        }
        else if (17 == variableId) {
            setViewModel((com.cytaria.app.features.dawaaiplus.chooseyourpackage.presentation.ChooseYourPackageViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDefaultViewModel(@Nullable com.cytaria.app.features.common.DefaultViewModel DefaultViewModel) {
        this.mDefaultViewModel = DefaultViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    @Override
    public void setPlanAdapter(@Nullable com.cytaria.app.features.dawaaiplus.chooseyourpackage.presentation.DPlusPlansAdapter PlanAdapter) {
        this.mPlanAdapter = PlanAdapter;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.cytaria.app.features.dawaaiplus.chooseyourpackage.presentation.ChooseYourPackageViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolbar.setLifecycleOwner(lifecycleOwner);
        corporatePlan.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeToolbar((com.cytaria.app.activities.databinding.ToolbarBinding) object, fieldId);
            case 1 :
                return onChangeCorporatePlan((com.cytaria.app.activities.databinding.CorporatePlanCardBinding) object, fieldId);
            case 2 :
                return onChangeViewModelPlans((androidx.lifecycle.LiveData<java.util.List<com.cytaria.app.features.dawaaiplus.chooseyourpackage.data.DPlusUIData>>) object, fieldId);
            case 3 :
                return onChangeViewModelProgressVisibility((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbar(com.cytaria.app.activities.databinding.ToolbarBinding Toolbar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCorporatePlan(com.cytaria.app.activities.databinding.CorporatePlanCardBinding CorporatePlan, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPlans(androidx.lifecycle.LiveData<java.util.List<com.cytaria.app.features.dawaaiplus.chooseyourpackage.data.DPlusUIData>> ViewModelPlans, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelProgressVisibility(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelProgressVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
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
        androidx.lifecycle.LiveData<java.util.List<com.cytaria.app.features.dawaaiplus.chooseyourpackage.data.DPlusUIData>> viewModelPlans = null;
        java.util.List<com.cytaria.app.features.dawaaiplus.chooseyourpackage.data.DPlusUIData> viewModelPlansGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelProgressVisibility = null;
        java.lang.Boolean viewModelProgressVisibilityGetValue = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelProgressVisibilityGetValue = false;
        com.cytaria.app.features.common.DefaultViewModel defaultViewModel = mDefaultViewModel;
        com.cytaria.app.features.dawaaiplus.chooseyourpackage.presentation.DPlusPlansAdapter planAdapter = mPlanAdapter;
        com.cytaria.app.features.dawaaiplus.chooseyourpackage.presentation.ChooseYourPackageViewModel viewModel = mViewModel;

        if ((dirtyFlags & 0xccL) != 0) {


            if ((dirtyFlags & 0xc4L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.plans
                        viewModelPlans = viewModel.getPlans();
                    }
                    updateLiveDataRegistration(2, viewModelPlans);


                    if (viewModelPlans != null) {
                        // read viewModel.plans.getValue()
                        viewModelPlansGetValue = viewModelPlans.getValue();
                    }
            }
            if ((dirtyFlags & 0xc8L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.progressVisibility
                        viewModelProgressVisibility = viewModel.getProgressVisibility();
                    }
                    updateLiveDataRegistration(3, viewModelProgressVisibility);


                    if (viewModelProgressVisibility != null) {
                        // read viewModel.progressVisibility.getValue()
                        viewModelProgressVisibilityGetValue = viewModelProgressVisibility.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.progressVisibility.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxViewModelProgressVisibilityGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelProgressVisibilityGetValue);
            }
        }
        // batch finished
        if ((dirtyFlags & 0xc0L) != 0) {
            // api target 1

            this.corporatePlan.setViewModel(viewModel);
        }
        if ((dirtyFlags & 0xc8L) != 0) {
            // api target 1

            com.cytaria.app.utils.BindingsKt.toggleVisibility(this.mboundView2, androidxDatabindingViewDataBindingSafeUnboxViewModelProgressVisibilityGetValue);
        }
        if ((dirtyFlags & 0xa0L) != 0) {
            // api target 1

            com.cytaria.app.utils.BindingsKt.bindAdapter(this.plansRecyclerView, planAdapter);
        }
        if ((dirtyFlags & 0xc4L) != 0) {
            // api target 1

            com.cytaria.app.features.dawaaiplus.chooseyourpackage.presentation.BindingsKt.bindPlans(this.plansRecyclerView, viewModelPlansGetValue);
        }
        if ((dirtyFlags & 0x80L) != 0) {
            // api target 1

            this.toolbar.setTitle(getRoot().getResources().getString(R.string.cytaria_plus_subscription));
        }
        if ((dirtyFlags & 0x90L) != 0) {
            // api target 1

            this.toolbar.setViewModel(defaultViewModel);
        }
        executeBindingsOn(toolbar);
        executeBindingsOn(corporatePlan);
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): toolbar
        flag 1 (0x2L): corporatePlan
        flag 2 (0x4L): viewModel.plans
        flag 3 (0x8L): viewModel.progressVisibility
        flag 4 (0x10L): defaultViewModel
        flag 5 (0x20L): planAdapter
        flag 6 (0x40L): viewModel
        flag 7 (0x80L): null
    flag mapping end*/
    //end
}
