/*
 * Binds the individual-subscription form layout to an IndividualSubscriptionViewModel and a
 * DefaultViewModel. It keeps a bit mask of changed inputs so that a rebind touches only the
 * affected views. Setters and LiveData observers set bits in mDirtyFlags and request a rebind.
 * executeBindings later takes and clears the mask, re-reads the matching view-model values,
 * re-registers observers and pushes the values into the views. The included toolbar binding is
 * invalidated, given the lifecycle owner and rebound along with this one. Clicks on the date field
 * and the submit button, and the conditions end icon, come back through two callback methods that
 * pass field text to the view model.
 */
package com.cytaria.app.activities.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.cytaria.app.activities.R;

/**
 * Implements both listener interfaces so each callback wrapper made in the constructor routes back
 * to this instance with its source id: 1 is the date field click, 2 is the conditions end icon and
 * 3 is the submit button click.
 */
public class FragmentIndividualSubscriptionBindingImpl extends FragmentIndividualSubscriptionBinding implements com.cytaria.app.activities.generated.callback.OnClickListener.Listener, com.cytaria.app.activities.generated.callback.Function0.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 0, the root, includes the toolbar layout, and its binding lands at slot 9 of the
        // 17-slot bindings array.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(17);
        sIncludes.setIncludes(0, 
            new String[] {"toolbar"},
            new int[] {9},
            new int[] {com.cytaria.app.activities.R.layout.toolbar});
        // Views reached only by id, with no binding expressions, are placed at slots 10 to 16.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.cytaria.app.activities.R.id.ivCytariaPlus, 10);
        sViewsWithIds.put(com.cytaria.app.activities.R.id.tvCoveragePlan, 11);
        sViewsWithIds.put(com.cytaria.app.activities.R.id.genderWrapper, 12);
        sViewsWithIds.put(com.cytaria.app.activities.R.id.chip_group, 13);
        sViewsWithIds.put(com.cytaria.app.activities.R.id.conditionsContainer, 14);
        sViewsWithIds.put(com.cytaria.app.activities.R.id.divider, 15);
        sViewsWithIds.put(com.cytaria.app.activities.R.id.upgradeToFamilyPlan, 16);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    private final android.view.View.OnClickListener mCallback17;
    private final android.view.View.OnClickListener mCallback15;
    private final kotlin.jvm.functions.Function0 mCallback16;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentIndividualSubscriptionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and fills a 17-slot array from the include and
        // id tables above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private FragmentIndividualSubscriptionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 7 is the number of observable local fields, matching the slots 0 to 6 handled in
        // onFieldChange.
        super(bindingComponent, root, 7
            , (androidx.appcompat.widget.AppCompatButton) bindings[8]
            , (com.google.android.material.chip.ChipGroup) bindings[13]
            , (org.apmem.tools.layouts.FlowLayout) bindings[14]
            , (android.widget.AutoCompleteTextView) bindings[7]
            , (com.google.android.material.textfield.TextInputLayout) bindings[6]
            , (com.google.android.material.textfield.TextInputEditText) bindings[4]
            , (com.google.android.material.textfield.TextInputLayout) bindings[3]
            , (android.view.View) bindings[15]
            , (com.google.android.material.textfield.TextInputEditText) bindings[2]
            , (com.google.android.material.textfield.TextInputLayout) bindings[1]
            , (android.widget.AutoCompleteTextView) bindings[5]
            , (com.google.android.material.textfield.TextInputLayout) bindings[12]
            , (android.widget.ImageView) bindings[10]
            , (com.cytaria.app.activities.databinding.ToolbarBinding) bindings[9]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[16]
            );
        // Tags on the views that carry binding expressions are cleared once they have been mapped.
        this.btnSubmit.setTag(null);
        this.conditionsEditText.setTag(null);
        this.conditionsWrapper.setTag(null);
        this.dateOfBirthET.setTag(null);
        this.dateOfBirthWrapper.setTag(null);
        this.fullNameEditText.setTag(null);
        this.fullNameWrapper.setTag(null);
        this.genderET.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Registers the toolbar as a child binding so it is tracked together with this one.
        setContainedBinding(this.toolbar);
        setRootTag(root);
        // listeners
        mCallback17 = new com.cytaria.app.activities.generated.callback.OnClickListener(this, 3);
        // The integer given to each wrapper is the source id that the callback methods switch on.
        mCallback15 = new com.cytaria.app.activities.generated.callback.OnClickListener(this, 1);
        mCallback16 = new com.cytaria.app.activities.generated.callback.Function0(this, 2);
        // Marks everything dirty so the first executeBindings applies every binding, including the
        // one-time listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only the 0x200 bit is set here. Every view-model mask in executeBindings
                // includes 0x200, so this still refreshes all views and sets the listeners and
                // toolbar title.
                mDirtyFlags = 0x200L;
        }
        // The included toolbar keeps its own flags, so it is invalidated separately.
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
        // Pending work in the included toolbar also counts as pending for this binding.
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for ids this layout does not declare, so the caller can tell that the
        // variable was ignored.
        boolean variableSet = true;
        if (4 == variableId) {
            setDefaultViewModel((com.cytaria.app.features.common.DefaultViewModel) variable);
        }
        else if (17 == variableId) {
            setViewModel((com.cytaria.app.features.dawaaiplus.individualsubscription.presentation.IndividualSubscriptionViewModel) variable);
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
            // 0x80 is tested only by the 0x280 check in executeBindings, so a new default view
            // model reaches the toolbar alone.
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.cytaria.app.features.dawaaiplus.individualsubscription.presentation.IndividualSubscriptionViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x100 is part of every view-model mask (0x3xx), so a new view model refreshes every
            // field derived from it and re-registers all six LiveData observers.
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the toolbar's LiveData observers follow the same lifecycle as this
        // binding's.
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateLiveDataRegistration in executeBindings, and
        // slot 1 is the toolbar binding. Unknown slots return false, so no rebind is requested.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelGenders((androidx.lifecycle.LiveData<java.util.List<java.lang.String>>) object, fieldId);
            case 1 :
                return onChangeToolbar((com.cytaria.app.activities.databinding.ToolbarBinding) object, fieldId);
            case 2 :
                return onChangeViewModelFullNameError((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelPrefilledName((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelDobError((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelExistingConditions((androidx.lifecycle.LiveData<java.util.List<java.lang.String>>) object, fieldId);
            case 6 :
                return onChangeViewModelDate((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelGenders(androidx.lifecycle.LiveData<java.util.List<java.lang.String>> ViewModelGenders, int fieldId) {
        // fieldId 0 is the whole-value change that a LiveData emission reports. Returning true
        // makes the base class request a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeToolbar(com.cytaria.app.activities.databinding.ToolbarBinding Toolbar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelFullNameError(androidx.lifecycle.LiveData<java.lang.String> ViewModelFullNameError, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPrefilledName(androidx.lifecycle.LiveData<java.lang.String> ViewModelPrefilledName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDobError(androidx.lifecycle.LiveData<java.lang.String> ViewModelDobError, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelExistingConditions(androidx.lifecycle.LiveData<java.util.List<java.lang.String>> ViewModelExistingConditions, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDate(androidx.lifecycle.LiveData<java.lang.String> ViewModelDate, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit layout: 0x1 genders, 0x2 toolbar, 0x4 full-name error, 0x8 prefilled name, 0x10
     * date-of-birth error, 0x20 existing conditions, 0x40 date, 0x80 default view model, 0x100
     * view model, 0x200 full rebind.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The mask is copied and cleared under the lock. A change that arrives while views are
        // being updated therefore sets fresh bits and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<java.util.List<java.lang.String>> viewModelGenders = null;
        com.cytaria.app.features.common.DefaultViewModel defaultViewModel = mDefaultViewModel;
        androidx.lifecycle.LiveData<java.lang.String> viewModelFullNameError = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelPrefilledName = null;
        android.text.TextWatcher viewModelDobTextWatcher = null;
        java.util.List<java.lang.String> viewModelExistingConditionsGetValue = null;
        com.cytaria.app.utils.ItemSelectionListener viewModelOnGenderSelectionCallback = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelDobError = null;
        java.lang.String viewModelPrefilledNameGetValue = null;
        com.cytaria.app.features.dawaaiplus.individualsubscription.presentation.IndividualSubscriptionViewModel viewModel = mViewModel;
        androidx.lifecycle.LiveData<java.util.List<java.lang.String>> viewModelExistingConditions = null;
        java.lang.String viewModelFullNameErrorGetValue = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelDate = null;
        com.cytaria.app.utils.ItemSelectionListener viewModelOnExistingConditionsCallback = null;
        java.lang.String viewModelDateGetValue = null;
        android.text.TextWatcher viewModelFullNameTextWatcher = null;
        java.util.List<java.lang.String> viewModelGendersGetValue = null;
        java.lang.String viewModelDobErrorGetValue = null;
        java.lang.String genderETText = null;

      // 0x37d is the union of the bits read by the view-model blocks below, so toolbar (0x2) and
      // default-view-model (0x80) changes skip this whole section.
      if ((dirtyFlags & 0x37dL) != 0) {

                // The text watchers are not LiveData and have no bit of their own, so they are
                // re-read only for a new view model or a full rebind.
                if ((dirtyFlags & 0x300L) != 0) {
                    // With a null view model every local stays null, and the views below are bound
                    // to null values.
                    if (viewModel != null) {
                        // read viewModel.dobTextWatcher
                        viewModelDobTextWatcher = viewModel.getDobTextWatcher();
                        // read viewModel.fullNameTextWatcher
                        viewModelFullNameTextWatcher = viewModel.getFullNameTextWatcher();
                    }
                }
                if ((dirtyFlags & 0x301L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.genders
                        viewModelGenders = viewModel.getGenders();
                        // read viewModel.onGenderSelectionCallback
                        viewModelOnGenderSelectionCallback = viewModel.getOnGenderSelectionCallback();
                    }
                    // Registering slot 0 observes the new genders LiveData in place of the
                    // previous one, and passing null only unregisters.
                    updateLiveDataRegistration(0, viewModelGenders);

                    if (viewModelGenders != null) {
                        // read viewModel.genders.getValue()
                        viewModelGendersGetValue = viewModelGenders.getValue();
                    }
                    // Worked case: genders holding [a, b] gives genderETText the value a, which
                    // becomes the gender field's initial text.
                    if (viewModelGendersGetValue != null) {
                        // read viewModel.genders.getValue()[0]
                        genderETText = getFromList(viewModelGendersGetValue, 0);
                    }
                }
                if ((dirtyFlags & 0x304L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.fullNameError
                        viewModelFullNameError = viewModel.getFullNameError();
                    }
                    // Slot numbers must match the onFieldChange switch: slot 2 routes later
                    // emissions to onChangeViewModelFullNameError, which sets 0x4.
                    updateLiveDataRegistration(2, viewModelFullNameError);

                    if (viewModelFullNameError != null) {
                        // read viewModel.fullNameError.getValue()
                        viewModelFullNameErrorGetValue = viewModelFullNameError.getValue();
                    }
                }
                if ((dirtyFlags & 0x308L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.prefilledName
                        viewModelPrefilledName = viewModel.getPrefilledName();
                    }
                    updateLiveDataRegistration(3, viewModelPrefilledName);

                    if (viewModelPrefilledName != null) {
                        // read viewModel.prefilledName.getValue()
                        viewModelPrefilledNameGetValue = viewModelPrefilledName.getValue();
                    }
                }
                if ((dirtyFlags & 0x310L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.dobError
                        viewModelDobError = viewModel.getDobError();
                    }
                    updateLiveDataRegistration(4, viewModelDobError);

                    if (viewModelDobError != null) {
                        // read viewModel.dobError.getValue()
                        viewModelDobErrorGetValue = viewModelDobError.getValue();
                    }
                }
                if ((dirtyFlags & 0x320L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.existingConditions
                        viewModelExistingConditions = viewModel.getExistingConditions();
                        // read viewModel.onExistingConditionsCallback
                        viewModelOnExistingConditionsCallback = viewModel.getOnExistingConditionsCallback();
                    }
                    // The conditions callback is read with the list so that both reach setupViews
                    // together under the 0x320 mask.
                    updateLiveDataRegistration(5, viewModelExistingConditions);

                    if (viewModelExistingConditions != null) {
                        // read viewModel.existingConditions.getValue()
                        viewModelExistingConditionsGetValue = viewModelExistingConditions.getValue();
                    }
                }
                // Example: a new date emission sets only 0x40 through onChangeViewModelDate. The
                // mask test above passes, this block refetches the value, and only the 0x340
                // setText below runs, so the other fields are left as they are.
                if ((dirtyFlags & 0x340L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.date
                        viewModelDate = viewModel.getDate();
                    }
                    updateLiveDataRegistration(6, viewModelDate);

                    if (viewModelDate != null) {
                        // read viewModel.date.getValue()
                        viewModelDateGetValue = viewModelDate.getValue();
                    }
                }
        }
      // Listeners and the toolbar title do not depend on any view-model value, so they are set
      // only on a full rebind.
      if ((dirtyFlags & 0x200L) != 0) {

            this.btnSubmit.setOnClickListener(mCallback17);
            // The end icon of the conditions field invokes the Function0 wrapper, which lands in
            // _internalCallbackInvoke with source 2.
            com.cytaria.app.utils.BindingsKt.addEndIconListener(this.conditionsWrapper, mCallback16);
            this.dateOfBirthET.setOnClickListener(mCallback15);
            this.toolbar.setTitle(getRoot().getResources().getString(R.string.cytaria_plus_subscription));
        }
      if ((dirtyFlags & 0x320L) != 0) {

            // The conditions field gets the list, the callback and the empty_string resource as
            // its text, while the gender field below gets the first gender instead.
            com.cytaria.app.utils.BindingsKt.setupViews(this.conditionsEditText, viewModelExistingConditionsGetValue, viewModelOnExistingConditionsCallback, this.conditionsEditText.getResources().getString(R.string.empty_string));
        }
      if ((dirtyFlags & 0x300L) != 0) {

            // Both watchers are rebound together because they come from the same view-model read.
            com.cytaria.app.utils.BindingsKt.bindTextWatcher(this.dateOfBirthET, viewModelDobTextWatcher);
            com.cytaria.app.utils.BindingsKt.bindTextWatcher(this.fullNameEditText, viewModelFullNameTextWatcher);
        }
      if ((dirtyFlags & 0x340L) != 0) {

            // The value held by the date LiveData is written into the date-of-birth field each
            // time it changes.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dateOfBirthET, viewModelDateGetValue);
        }
      if ((dirtyFlags & 0x310L) != 0) {

            // A null error value is passed as well, after the LiveData or view model is cleared.
            com.cytaria.app.utils.BindingsKt.setErrorMessage(this.dateOfBirthWrapper, viewModelDobErrorGetValue);
        }
      if ((dirtyFlags & 0x308L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.fullNameEditText, viewModelPrefilledNameGetValue);
        }
      if ((dirtyFlags & 0x304L) != 0) {

            com.cytaria.app.utils.BindingsKt.setErrorMessage(this.fullNameWrapper, viewModelFullNameErrorGetValue);
        }
      if ((dirtyFlags & 0x301L) != 0) {

            com.cytaria.app.utils.BindingsKt.setupViews(this.genderET, viewModelGendersGetValue, viewModelOnGenderSelectionCallback, genderETText);
        }
      // 0x280 sends the default view model to the toolbar on a full rebind or after
      // setDefaultViewModel.
      if ((dirtyFlags & 0x280L) != 0) {

            this.toolbar.setViewModel(defaultViewModel);
        }
        // The toolbar's pending bindings run after this layout's on every pass, whichever bits
        // were set.
        executeBindingsOn(toolbar);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        com.cytaria.app.features.dawaaiplus.individualsubscription.presentation.IndividualSubscriptionViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;

        viewModelJavaLangObjectNull = (viewModel) != (null);
        // With no view model set, every click is dropped.
        if (viewModelJavaLangObjectNull) {

            switch(sourceId) {
                // Source 1 is the date-of-birth field's click listener.
                case 1:
                    viewModel.onDatePickerClicked();
                    break;
                // Source 3 is the submit button. Empty fields still give empty strings, and those
                // are passed on unchanged.
                case 3: {
                    // the next step is only triggered when every field has readable text
                    if (this.fullNameEditText != null && this.fullNameEditText.getText() != null) {

                        // fullNameEditText.getText().toString()
                        java.lang.String fullNameEditTextGetTextToString = this.fullNameEditText.getText().toString();

                        if (this.dateOfBirthET != null && this.dateOfBirthET.getText() != null) {

                            // dateOfBirthET.getText().toString()
                            java.lang.String dateOfBirthETGetTextToString = this.dateOfBirthET.getText().toString();

                            if (this.genderET != null && this.genderET.getText() != null) {

                                // genderET.getText().toString()
                                java.lang.String genderETGetTextToString = this.genderET.getText().toString();

                                // The values are read from the views at click time, not from the
                                // LiveData, so they include what the user typed.
                                viewModel.onNextButtonClicked(fullNameEditTextGetTextToString, dateOfBirthETGetTextToString, genderETGetTextToString);
                            }
                        }
                    }
                    break;
                }
            }
        }
    }
    /**
     * Only one Function0 wrapper exists (source 2, the conditions end icon), so sourceId is not
     * checked here.
     */
    @Override
    public final kotlin.Unit _internalCallbackInvoke(int sourceId ) {
        // localize variables for thread safety
        // viewModel
        com.cytaria.app.features.dawaaiplus.individualsubscription.presentation.IndividualSubscriptionViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;

        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {

            if (this.conditionsEditText != null && this.conditionsEditText.getText() != null) {

                // conditionsEditText.getText().toString()
                java.lang.String conditionsEditTextGetTextToString = this.conditionsEditText.getText().toString();

                // The conditions text is passed as typed, so an empty field sends an empty string.
                viewModel.addConditions(conditionsEditTextGetTextToString);
            }
        }
        return null;
    }
}
