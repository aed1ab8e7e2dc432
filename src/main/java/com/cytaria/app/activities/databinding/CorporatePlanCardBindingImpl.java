/*
 * Concrete binding for the corporate plan card that wires the workWithUs button to the view model.
 * Construction maps the layout's views into an array, clears their binding tags, creates one click
 * callback and marks everything dirty. The first executeBindings then attaches the listener. A
 * click goes through _internalCallbackOnClick, which calls onCorporatePlanClicked on whatever view
 * model is set at that moment. mDirtyFlags, guarded by synchronized(this), records which parts
 * still need rebinding.
 */
package com.cytaria.app.activities.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.cytaria.app.activities.R;

public class CorporatePlanCardBindingImpl extends CorporatePlanCardBinding implements com.cytaria.app.activities.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @Nullable
    private final android.view.View.OnClickListener mCallback8;
    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        // Maps view ids to slots in the bindings array, with tvCorporatePlan at 2 and
        // corporatePlanContent at 3. Slot 0 is the root, and slot 1, cast to the button below, is
        // not in this table.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvCorporatePlan, 2);
        sViewsWithIds.put(R.id.corporatePlanContent, 3);
    }

    public CorporatePlanCardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 is the size of the bindings array, one slot for each view index from 0 to 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private CorporatePlanCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatButton) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tags that mapBindings read from the root and the button. setRootTag then
        // stores this binding on the root.
        this.mboundView0.setTag(null);
        this.workWithUs.setTag(null);
        setRootTag(root);
        // listeners
        mCallback8 = new com.cytaria.app.activities.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, because bit 0x2 is the only bit executeBindings
                // acts on, and it re-attaches the click listener on the next pass.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 17 is accepted and routed to setViewModel. Any other id returns false,
        // telling the caller the variable does not belong to this layout.
        if (17 == variableId) {
            setViewModel((com.cytaria.app.features.dawaaiplus.chooseyourpackage.presentation.ChooseYourPackageViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.cytaria.app.features.dawaaiplus.chooseyourpackage.presentation.ChooseYourPackageViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x1 marks the view model as changed, but executeBindings acts only on 0x2, so a
            // new model updates no view. Clicks still pick it up because the callback reads
            // mViewModel when fired.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With a local field count of 0, no observable fields are registered, so no field change
        // ever needs a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and reset under the lock so that a setViewModel arriving during
            // this pass sets fresh bits and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.cytaria.app.features.dawaaiplus.chooseyourpackage.presentation.ChooseYourPackageViewModel viewModel = mViewModel;
        if ((dirtyFlags & 0x2L) != 0) {

            this.workWithUs.setOnClickListener(mCallback8);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.cytaria.app.features.dawaaiplus.chooseyourpackage.presentation.ChooseYourPackageViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // mViewModel was read once into a local, so the check and the call use the same object. A
        // null model makes the click do nothing rather than throw.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            viewModel.onCorporatePlanClicked();
        }
    }
}
