/*
 * Binds an address form to an AddAddressViewModel, and an included toolbar to a DefaultViewModel.
 * Setting either variable, or a change in any observed LiveData, sets a bit in mDirtyFlags and
 * schedules a rebind. executeBindings then takes the bits, clears them and updates only the views
 * whose bits are set. Bits 0x1 to 0x1000 belong to the thirteen observed slots (twelve LiveData
 * fields and the toolbar binding), 0x2000 to the default model, 0x4000 to the view model and
 * 0x8000 to a full refresh. Text watchers, dropdown items, selection callbacks, field errors,
 * field clearing and the progress bar all come from the view model, and the submit button sends
 * four of the typed texts back to it.
 */
package com.cytaria.app.activities.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Implements the callback listener interface so that mCallback13, attached to the submit button,
 * can route clicks back into _internalCallbackOnClick on this instance.
 */
public class FragmentAddBillingAddressBindingImpl extends FragmentAddBillingAddressBinding implements com.cytaria.app.activities.generated.callback.OnClickListener.Listener {

    /**
     * Describes the included toolbar layout, so that mapBindings creates its binding instead of a
     * plain view.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to binding slots for views that have ids but no binding expressions, so that
     * mapBindings can still place them in the array.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 21 is the total number of slots mapBindings fills, so indices 0 to 20 must match the
        // casts in the private constructor.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(21);
        // Inside the root (slot 0), the element tagged "toolbar" is inflated from the toolbar
        // layout and its binding is stored in slot 16, which the constructor casts to
        // ToolbarBinding.
        sIncludes.setIncludes(0, 
            new String[] {"toolbar"},
            new int[] {16},
            new int[] {com.cytaria.app.activities.R.layout.toolbar});
        // Slots 17 to 20 continue the numbering after the last tagged slot, 16, and hold the
        // image, coverage text, billing details text and area wrapper.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.cytaria.app.activities.R.id.ivCytariaPlus, 17);
        sViewsWithIds.put(com.cytaria.app.activities.R.id.tvCoveragePlan, 18);
        sViewsWithIds.put(com.cytaria.app.activities.R.id.billingDetails, 19);
        sViewsWithIds.put(com.cytaria.app.activities.R.id.areaWrapper, 20);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.ProgressBar mboundView15;
    // listeners
    private final android.view.View.OnClickListener mCallback13;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * Scans the root view once with mapBindings, collecting the 21 views and the included toolbar
     * binding into one array, then hands that array to the private constructor.
     */
    public FragmentAddBillingAddressBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private FragmentAddBillingAddressBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 13 is the number of observed local fields, slots 0 to 12, as used in onFieldChange and
        // updateLiveDataRegistration. A new observed slot would need this count raised to match.
        super(bindingComponent, root, 13
            , (com.google.android.material.textfield.TextInputEditText) bindings[6]
            , (com.google.android.material.textfield.TextInputLayout) bindings[5]
            , (android.widget.AutoCompleteTextView) bindings[13]
            , (com.google.android.material.textfield.TextInputLayout) bindings[20]
            , (android.widget.TextView) bindings[19]
            , (androidx.appcompat.widget.AppCompatButton) bindings[14]
            , (android.widget.AutoCompleteTextView) bindings[12]
            , (com.google.android.material.textfield.TextInputLayout) bindings[11]
            , (com.google.android.material.textfield.TextInputEditText) bindings[2]
            , (com.google.android.material.textfield.TextInputLayout) bindings[1]
            , (android.widget.ImageView) bindings[17]
            , (com.google.android.material.textfield.TextInputEditText) bindings[8]
            , (com.google.android.material.textfield.TextInputLayout) bindings[7]
            , (com.google.android.material.textfield.TextInputEditText) bindings[4]
            , (com.google.android.material.textfield.TextInputLayout) bindings[3]
            , (android.widget.AutoCompleteTextView) bindings[10]
            , (com.google.android.material.textfield.TextInputLayout) bindings[9]
            , (com.cytaria.app.activities.databinding.ToolbarBinding) bindings[16]
            , (android.widget.TextView) bindings[18]
            );
        // These views were found through tags in the layout. Setting each tag to null removes
        // those markers, so the views' tags are free again.
        this.addressET.setTag(null);
        this.addressWrapper.setTag(null);
        this.areaET.setTag(null);
        this.btnSubmit.setTag(null);
        this.cityET.setTag(null);
        this.cityWrapper.setTag(null);
        this.firstNameET.setTag(null);
        this.firstNameWrapper.setTag(null);
        this.labelET.setTag(null);
        this.labelWrapper.setTag(null);
        this.lastNameET.setTag(null);
        this.lastNameWrapper.setTag(null);
        // The root ConstraintLayout and the progress bar in slot 15 are not passed to the
        // superclass, so this class holds them in its own fields.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView15 = (android.widget.ProgressBar) bindings[15];
        this.mboundView15.setTag(null);
        this.regionET.setTag(null);
        this.regionWrapper.setTag(null);
        // Registers the toolbar binding as a child of this one, so rebind requests from the
        // toolbar are routed through this binding.
        setContainedBinding(this.toolbar);
        // Stores this binding on the root view so that it can be looked up again from that view.
        setRootTag(root);
        // listeners
        mCallback13 = new com.cytaria.app.activities.generated.callback.OnClickListener(this, 1);
        // Replaces the all-ones starting value of mDirtyFlags with the full-refresh bit 0x8000 and
        // schedules the first pass. Every view is therefore set once, even before any variable is
        // given.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit is enough for a full refresh, because every mask tested in
                // executeBindings contains 0x8000 and so every branch runs. Plain assignment
                // instead of OR drops any narrower bits, which the full refresh covers anyway.
                mDirtyFlags = 0x8000L;
        }
        // The toolbar keeps its own dirty flags, so it has to be invalidated separately.
        // executeBindings later runs it through executeBindingsOn.
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending work counts whenever any bit is set, including bits set by LiveData changes
            // that have not yet been bound.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included toolbar also counts, so a caller waiting for settled
        // bindings also waits for the toolbar.
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Dispatches by variable id: 4 goes to setDefaultViewModel and 17 to setViewModel. Any
        // other id changes nothing and returns false, so the caller can tell that this layout has
        // no such variable. A value of the wrong type for a known id fails at the cast with
        // ClassCastException.
        boolean variableSet = true;
        if (4 == variableId) {
            setDefaultViewModel((com.cytaria.app.features.common.DefaultViewModel) variable);
        }
        else if (17 == variableId) {
            setViewModel((com.cytaria.app.features.dawaaiplus.billing.presentation.AddAddressViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDefaultViewModel(@Nullable com.cytaria.app.features.common.DefaultViewModel DefaultViewModel) {
        // Stores the toolbar's model and sets bit 0x2000. Only the 0xa000 branch tests that bit,
        // so the next pass hands the model to the toolbar without rereading the form's LiveData.
        this.mDefaultViewModel = DefaultViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2000L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.cytaria.app.features.dawaaiplus.billing.presentation.AddAddressViewModel ViewModel) {
        // Setting 0x4000 reaches every group mask in executeBindings except 0xa000. All view model
        // properties are therefore reread, and every LiveData slot is registered again against the
        // new instance. Passing null unregisters those slots and sends null or false values to the
        // view helpers.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4000L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Forwarding the owner lets the included toolbar binding observe its LiveData with the
        // same owner as this binding.
        super.setLifecycleOwner(lifecycleOwner);
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Called when the observed object in slot localFieldId reports a change. The slot numbers
        // are the ones passed to updateLiveDataRegistration in executeBindings, and slot 5 is the
        // toolbar binding. A true return, which the handlers give only for BR._all, leads to a
        // rebind; unknown slots return false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelLabelError((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelCityError((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelCities((androidx.lifecycle.LiveData<java.util.List<java.lang.String>>) object, fieldId);
            case 3 :
                return onChangeViewModelAddressError((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelLastNameError((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeToolbar((com.cytaria.app.activities.databinding.ToolbarBinding) object, fieldId);
            case 6 :
                return onChangeViewModelShouldClearCities((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 7 :
                return onChangeViewModelRegions((androidx.lifecycle.LiveData<java.util.List<java.lang.String>>) object, fieldId);
            case 8 :
                return onChangeViewModelAreas((androidx.lifecycle.LiveData<java.util.List<java.lang.String>>) object, fieldId);
            case 9 :
                return onChangeViewModelFirstNameError((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 10 :
                return onChangeViewModelShouldClearAreas((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 11 :
                return onChangeViewModelProgressState((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 12 :
                return onChangeViewModelRegionError((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Each handler below follows one pattern: a whole-value change (BR._all) ORs in the slot's
     * bit, so the next pass reruns only the branches masked with that bit. Slot n sets 1 << n; for
     * example, slot 0 sets 0x1 here and slot 12 sets 0x1000.
     */
    private boolean onChangeViewModelLabelError(androidx.lifecycle.LiveData<java.lang.String> ViewModelLabelError, int fieldId) {
        if (fieldId == com.cytaria.app.activities.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCityError(androidx.lifecycle.LiveData<java.lang.String> ViewModelCityError, int fieldId) {
        if (fieldId == com.cytaria.app.activities.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCities(androidx.lifecycle.LiveData<java.util.List<java.lang.String>> ViewModelCities, int fieldId) {
        if (fieldId == com.cytaria.app.activities.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAddressError(androidx.lifecycle.LiveData<java.lang.String> ViewModelAddressError, int fieldId) {
        if (fieldId == com.cytaria.app.activities.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLastNameError(androidx.lifecycle.LiveData<java.lang.String> ViewModelLastNameError, int fieldId) {
        if (fieldId == com.cytaria.app.activities.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 5 sets 0x20. executeBindings tests no mask containing 0x20, so a toolbar change leads
     * only to a pass in which executeBindingsOn handles the toolbar's own bindings.
     */
    private boolean onChangeToolbar(com.cytaria.app.activities.databinding.ToolbarBinding Toolbar, int fieldId) {
        if (fieldId == com.cytaria.app.activities.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShouldClearCities(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelShouldClearCities, int fieldId) {
        if (fieldId == com.cytaria.app.activities.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelRegions(androidx.lifecycle.LiveData<java.util.List<java.lang.String>> ViewModelRegions, int fieldId) {
        if (fieldId == com.cytaria.app.activities.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAreas(androidx.lifecycle.LiveData<java.util.List<java.lang.String>> ViewModelAreas, int fieldId) {
        if (fieldId == com.cytaria.app.activities.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelFirstNameError(androidx.lifecycle.LiveData<java.lang.String> ViewModelFirstNameError, int fieldId) {
        if (fieldId == com.cytaria.app.activities.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShouldClearAreas(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelShouldClearAreas, int fieldId) {
        if (fieldId == com.cytaria.app.activities.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelProgressState(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelProgressState, int fieldId) {
        if (fieldId == com.cytaria.app.activities.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelRegionError(androidx.lifecycle.LiveData<java.lang.String> ViewModelRegionError, int fieldId) {
        if (fieldId == com.cytaria.app.activities.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the flags under the lock. Changes that arrive while views are being
        // updated then set fresh bits and cause another pass, rather than being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each read branch below uses the same mask as the branch that applies its value. A null
        // or false default left here is applied only when the view model or the LiveData itself is
        // null.
        boolean viewModelShouldClearCitiesGetValue = false;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelShouldClearCities = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelProgressState = null;
        java.lang.String viewModelLabelErrorGetValue = null;
        boolean viewModelShouldClearAreasGetValue = false;
        java.lang.String viewModelRegionErrorGetValue = null;
        // Both variables are read from their fields once, so the whole pass works with the same
        // instances even if a setter runs meanwhile.
        com.cytaria.app.features.common.DefaultViewModel defaultViewModel = mDefaultViewModel;
        java.lang.String viewModelAddressErrorGetValue = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelLastNameError = null;
        com.cytaria.app.features.dawaaiplus.billing.presentation.AddAddressViewModel viewModel = mViewModel;
        java.lang.String viewModelCityErrorGetValue = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelCityError = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelRegionError = null;
        androidx.lifecycle.LiveData<java.util.List<java.lang.String>> viewModelCities = null;
        java.lang.String viewModelFirstNameErrorGetValue = null;
        android.text.TextWatcher viewModelFirstNameTextWatcher = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelShouldClearAreas = null;
        android.text.TextWatcher viewModelAddressTextWatcher = null;
        java.lang.String viewModelLastNameErrorGetValue = null;
        java.util.List<java.lang.String> viewModelAreasGetValue = null;
        com.cytaria.app.utils.ItemSelectionListener viewModelAreaSelectionCallback = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelLabelError = null;
        boolean viewModelProgressStateGetValue = false;
        androidx.lifecycle.LiveData<java.util.List<java.lang.String>> viewModelRegions = null;
        android.text.TextWatcher viewModelLastNameTextWatcher = null;
        com.cytaria.app.utils.ItemSelectionListener viewModelCitySelectionCallback = null;
        android.text.TextWatcher viewModelLabelTextWatcher = null;
        com.cytaria.app.utils.ItemSelectionListener viewModelRegionSelectionCallback = null;
        java.util.List<java.lang.String> viewModelRegionsGetValue = null;
        java.util.List<java.lang.String> viewModelCitiesGetValue = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelFirstNameError = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelAddressError = null;
        androidx.lifecycle.LiveData<java.util.List<java.lang.String>> viewModelAreas = null;

        // 0xdfdf is every bit except 0x20 (toolbar) and 0x2000 (default model), and neither of
        // those needs the view model. For example, dirtyFlags 0x2000 gives 0x2000 & 0xdfdf = 0, so
        // all view model reads are skipped.
        if ((dirtyFlags & 0xdfdfL) != 0) {


            // Each group mask is the slot's bit plus 0x4000 and 0x8000. Here 0xc001 reruns the
            // label error read when slot 0 changed, the view model was replaced or a full refresh
            // is due.
            if ((dirtyFlags & 0xc001L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.labelError
                        viewModelLabelError = viewModel.getLabelError();
                    }
                    // Moves the observer for slot 0 to the current LiveData and drops any earlier
                    // one, or removes it when the value is null. The same call appears for each
                    // observed slot below.
                    updateLiveDataRegistration(0, viewModelLabelError);


                    if (viewModelLabelError != null) {
                        // read viewModel.labelError.getValue()
                        viewModelLabelErrorGetValue = viewModelLabelError.getValue();
                    }
            }
            // The areas list and the area selection callback share bit 0x100, so a new list is
            // always bound together with the current callback.
            if ((dirtyFlags & 0xc100L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.areaSelectionCallback
                        viewModelAreaSelectionCallback = viewModel.getAreaSelectionCallback();
                        // read viewModel.areas
                        viewModelAreas = viewModel.getAreas();
                    }
                    updateLiveDataRegistration(8, viewModelAreas);


                    if (viewModelAreas != null) {
                        // read viewModel.areas.getValue()
                        viewModelAreasGetValue = viewModelAreas.getValue();
                    }
            }
            if ((dirtyFlags & 0xc200L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.firstNameError
                        viewModelFirstNameError = viewModel.getFirstNameError();
                    }
                    updateLiveDataRegistration(9, viewModelFirstNameError);


                    if (viewModelFirstNameError != null) {
                        // read viewModel.firstNameError.getValue()
                        viewModelFirstNameErrorGetValue = viewModelFirstNameError.getValue();
                    }
            }
            if ((dirtyFlags & 0xc400L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.shouldClearAreas
                        viewModelShouldClearAreas = viewModel.getShouldClearAreas();
                    }
                    updateLiveDataRegistration(10, viewModelShouldClearAreas);


                    if (viewModelShouldClearAreas != null) {
                        // read viewModel.shouldClearAreas.getValue()
                        viewModelShouldClearAreasGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelShouldClearAreas.getValue());
                    }
            }
            if ((dirtyFlags & 0xc002L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.cityError
                        viewModelCityError = viewModel.getCityError();
                    }
                    updateLiveDataRegistration(1, viewModelCityError);


                    if (viewModelCityError != null) {
                        // read viewModel.cityError.getValue()
                        viewModelCityErrorGetValue = viewModelCityError.getValue();
                    }
            }
            // The cities list and city selection callback share bit 0x4 (mask 0xc004), just as
            // areas do.
            if ((dirtyFlags & 0xc004L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.citySelectionCallback
                        viewModelCitySelectionCallback = viewModel.getCitySelectionCallback();
                        // read viewModel.cities
                        viewModelCities = viewModel.getCities();
                    }
                    updateLiveDataRegistration(2, viewModelCities);


                    if (viewModelCities != null) {
                        // read viewModel.cities.getValue()
                        viewModelCitiesGetValue = viewModelCities.getValue();
                    }
            }
            // The four text watchers are plain properties, not LiveData, so they have no slot bit
            // and are reread only when the view model is replaced or everything is refreshed.
            if ((dirtyFlags & 0xc000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.firstNameTextWatcher
                        viewModelFirstNameTextWatcher = viewModel.getFirstNameTextWatcher();
                        // read viewModel.addressTextWatcher
                        viewModelAddressTextWatcher = viewModel.getAddressTextWatcher();
                        // read viewModel.labelTextWatcher
                        viewModelLabelTextWatcher = viewModel.getLabelTextWatcher();
                        // read viewModel.lastNameTextWatcher
                        viewModelLastNameTextWatcher = viewModel.getLastNameTextWatcher();
                    }
            }
            // Progress state uses slot 11 and bit 0x800, so mask 0xc800.
            if ((dirtyFlags & 0xc800L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.progressState
                        viewModelProgressState = viewModel.getProgressState();
                    }
                    updateLiveDataRegistration(11, viewModelProgressState);


                    if (viewModelProgressState != null) {
                        // read viewModel.progressState.getValue()
                        viewModelProgressStateGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelProgressState.getValue());
                    }
            }
            // 0xd000 is regionError's bit 0x1000 plus 0x4000 and 0x8000.
            if ((dirtyFlags & 0xd000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.regionError
                        viewModelRegionError = viewModel.getRegionError();
                    }
                    updateLiveDataRegistration(12, viewModelRegionError);


                    if (viewModelRegionError != null) {
                        // read viewModel.regionError.getValue()
                        viewModelRegionErrorGetValue = viewModelRegionError.getValue();
                    }
            }
            // shouldClearCities is slot 6 and bit 0x40, hence mask 0xc040.
            if ((dirtyFlags & 0xc040L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.shouldClearCities
                        viewModelShouldClearCities = viewModel.getShouldClearCities();
                    }
                    updateLiveDataRegistration(6, viewModelShouldClearCities);


                    if (viewModelShouldClearCities != null) {
                        // read viewModel.shouldClearCities.getValue()
                        viewModelShouldClearCitiesGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelShouldClearCities.getValue());
                    }
            }
            if ((dirtyFlags & 0xc008L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.addressError
                        viewModelAddressError = viewModel.getAddressError();
                    }
                    updateLiveDataRegistration(3, viewModelAddressError);


                    if (viewModelAddressError != null) {
                        // read viewModel.addressError.getValue()
                        viewModelAddressErrorGetValue = viewModelAddressError.getValue();
                    }
            }
            if ((dirtyFlags & 0xc010L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.lastNameError
                        viewModelLastNameError = viewModel.getLastNameError();
                    }
                    updateLiveDataRegistration(4, viewModelLastNameError);


                    if (viewModelLastNameError != null) {
                        // read viewModel.lastNameError.getValue()
                        viewModelLastNameErrorGetValue = viewModelLastNameError.getValue();
                    }
            }
            // Regions and the region selection callback share bit 0x80 (mask 0xc080).
            if ((dirtyFlags & 0xc080L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.regions
                        viewModelRegions = viewModel.getRegions();
                        // read viewModel.regionSelectionCallback
                        viewModelRegionSelectionCallback = viewModel.getRegionSelectionCallback();
                    }
                    updateLiveDataRegistration(7, viewModelRegions);


                    if (viewModelRegions != null) {
                        // read viewModel.regions.getValue()
                        viewModelRegionsGetValue = viewModelRegions.getValue();
                    }
            }
        }
        // With a null view model, null watchers are passed to bindTextWatcher for all four fields.
        if ((dirtyFlags & 0xc000L) != 0) {

            com.cytaria.app.utils.BindingsKt.bindTextWatcher(this.addressET, viewModelAddressTextWatcher);
            com.cytaria.app.utils.BindingsKt.bindTextWatcher(this.firstNameET, viewModelFirstNameTextWatcher);
            com.cytaria.app.utils.BindingsKt.bindTextWatcher(this.labelET, viewModelLabelTextWatcher);
            com.cytaria.app.utils.BindingsKt.bindTextWatcher(this.lastNameET, viewModelLastNameTextWatcher);
        }
        if ((dirtyFlags & 0xc008L) != 0) {

            // Each error wrapper gets the current error text, or null when the view model or its
            // LiveData is null.
            com.cytaria.app.utils.BindingsKt.setErrorMessage(this.addressWrapper, viewModelAddressErrorGetValue);
        }
        if ((dirtyFlags & 0xc400L) != 0) {

            // Runs only for the shouldClearAreas bit, a new view model or a full refresh; the flag
            // is false when the LiveData is missing or empty.
            com.cytaria.app.features.dawaaiplus.billing.presentation.BindingsKt.clearField(this.areaET, viewModelShouldClearAreasGetValue);
        }
        if ((dirtyFlags & 0xc100L) != 0) {

            com.cytaria.app.features.dawaaiplus.billing.presentation.BindingsKt.bindItems(this.areaET, viewModelAreasGetValue, viewModelAreaSelectionCallback);
        }
        // Only the full-refresh bit sets the click listener and the toolbar title, because neither
        // depends on a variable. The title string is read from the root view's resources.
        if ((dirtyFlags & 0x8000L) != 0) {

            this.btnSubmit.setOnClickListener(mCallback13);
            this.toolbar.setTitle(getRoot().getResources().getString(com.cytaria.app.activities.R.string.cytaria_plus_subscription));
        }
        if ((dirtyFlags & 0xc040L) != 0) {

            com.cytaria.app.features.dawaaiplus.billing.presentation.BindingsKt.clearField(this.cityET, viewModelShouldClearCitiesGetValue);
        }
        if ((dirtyFlags & 0xc004L) != 0) {

            com.cytaria.app.features.dawaaiplus.billing.presentation.BindingsKt.bindItems(this.cityET, viewModelCitiesGetValue, viewModelCitySelectionCallback);
        }
        if ((dirtyFlags & 0xc002L) != 0) {

            com.cytaria.app.utils.BindingsKt.setErrorMessage(this.cityWrapper, viewModelCityErrorGetValue);
        }
        if ((dirtyFlags & 0xc200L) != 0) {

            com.cytaria.app.utils.BindingsKt.setErrorMessage(this.firstNameWrapper, viewModelFirstNameErrorGetValue);
        }
        if ((dirtyFlags & 0xc001L) != 0) {

            com.cytaria.app.utils.BindingsKt.setErrorMessage(this.labelWrapper, viewModelLabelErrorGetValue);
        }
        if ((dirtyFlags & 0xc010L) != 0) {

            com.cytaria.app.utils.BindingsKt.setErrorMessage(this.lastNameWrapper, viewModelLastNameErrorGetValue);
        }
        if ((dirtyFlags & 0xc800L) != 0) {

            // The progress bar's visibility follows progressState, which is false when the
            // LiveData is missing or empty.
            com.cytaria.app.utils.BindingsKt.toggleVisibility(this.mboundView15, viewModelProgressStateGetValue);
        }
        if ((dirtyFlags & 0xc080L) != 0) {

            com.cytaria.app.features.dawaaiplus.billing.presentation.BindingsKt.bindItems(this.regionET, viewModelRegionsGetValue, viewModelRegionSelectionCallback);
        }
        if ((dirtyFlags & 0xd000L) != 0) {

            com.cytaria.app.utils.BindingsKt.setErrorMessage(this.regionWrapper, viewModelRegionErrorGetValue);
        }
        // 0xa000 is the default model bit 0x2000 plus the full-refresh bit, so the toolbar gets
        // its model only on those two events.
        if ((dirtyFlags & 0xa000L) != 0) {

            this.toolbar.setViewModel(defaultViewModel);
        }
        // Runs the toolbar's pending bindings in this same pass, after its model has been set
        // above.
        executeBindingsOn(toolbar);
    }

    /**
     * Called through mCallback13, the submit button's listener, created with source id 1. That is
     * the only callback, so sourceId is not checked. mViewModel is copied to a local so that one
     * instance is used for the whole call.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        com.cytaria.app.features.dawaaiplus.billing.presentation.AddAddressViewModel viewModel = mViewModel;
        // firstNameET.getText()
        android.text.Editable firstNameETGetText = null;
        // lastNameET.getText()
        android.text.Editable lastNameETGetText = null;
        // addressET.getText()
        android.text.Editable addressETGetText = null;
        // labelET.getText()
        android.text.Editable labelETGetText = null;


        // Each nested check must pass before the next text is read. onAddAddress therefore runs
        // only when the view model and all four texts are non-null; otherwise the click does
        // nothing.
        if (viewModel != null && this.firstNameET != null) {


            // read firstNameET.getText()
            firstNameETGetText = this.firstNameET.getText();
            if (firstNameETGetText != null && this.lastNameET != null) {


                // read lastNameET.getText()
                lastNameETGetText = this.lastNameET.getText();
                if (lastNameETGetText != null && this.addressET != null) {


                    // read addressET.getText()
                    addressETGetText = this.addressET.getText();
                    if (addressETGetText != null && this.labelET != null) {


                        // read labelET.getText()
                        labelETGetText = this.labelET.getText();
                        if (labelETGetText != null) {

                            // Passes the first name, last name, address and label texts in that
                            // order. Region, city and area are not read here.
                            viewModel.onAddAddress(firstNameETGetText.toString(), lastNameETGetText.toString(), addressETGetText.toString(), labelETGetText.toString());
                        }
                    }
                }
            }
        }
    }
}
