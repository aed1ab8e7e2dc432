/*
 * Connects the payment screen's layout to a DPlusPaymentViewModel, a DefaultViewModel, a
 * PaymentMethodsAdapter and three included child layouts: a toolbar, a subscription-type panel and
 * an add-card panel. Setters and change callbacks only OR a bit into mDirtyFlags and ask for a
 * rebind. executeBindings later takes and clears those bits under the lock, reads just the
 * view-model values whose bits are set, re-registers observers on them and pushes the results into
 * views and child bindings. Each child binding's own pending work runs after that. A
 * confirm-button click goes through mCallback25 to _internalCallbackOnClick, which calls the view
 * model's onPaymentConfirmation.
 */
package com.cytaria.app.activities.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.cytaria.app.activities.R;

/**
 * Also acts as the click-listener target, so the single OnClickListener built in the constructor
 * can call back into _internalCallbackOnClick with its source id.
 */
public class FragmentDplusPaymentBindingImpl extends FragmentDplusPaymentBinding implements com.cytaria.app.activities.generated.callback.OnClickListener.Listener {

    /**
     * Describes which child layouts are included and at which slots of the 15-entry bindings array
     * they land, so mapBindings can inflate-bind them as nested bindings.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps ids of views that carry no binding expressions to their fixed slots 11 to 14, so
     * mapBindings can still find them and hand them to the superclass constructor.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The capacity of 15 must match the count passed to mapBindings in the public constructor,
        // because slots 0 to 14 are all used below.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(15);
        // Slot 0 is the root layout; its include named toolbar is stored at slot 8.
        sIncludes.setIncludes(0, 
            new String[] {"toolbar"},
            new int[] {8},
            new int[] {com.cytaria.app.activities.R.layout.toolbar});
        // Slot 1 is the inner ConstraintLayout; its includes go to slot 9 (subscription type) and
        // slot 10 (add-card layout), in the same order as the names.
        sIncludes.setIncludes(1, 
            new String[] {"subscription_type", "add_card_layout"},
            new int[] {9, 10},
            new int[] {com.cytaria.app.activities.R.layout.subscription_type,
                com.cytaria.app.activities.R.layout.add_card_layout});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.cytaria.app.activities.R.id.paymentMethod, 11);
        sViewsWithIds.put(com.cytaria.app.activities.R.id.termsAndConditions, 12);
        sViewsWithIds.put(com.cytaria.app.activities.R.id.bottomCard, 13);
        sViewsWithIds.put(com.cytaria.app.activities.R.id.totalTextView, 14);
    }
    /**
     * Root layout; it has no public field in the superclass and is kept only so its locating tag
     * can be cleared.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Inner layout holding the two included panels; kept for the same tag-clearing reason as
     * mboundView0.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;
    /**
     * Progress bar whose visibility follows viewModel.progressState in executeBindings.
     */
    @NonNull
    private final android.widget.ProgressBar mboundView7;
    /**
     * Built once in the constructor with source id 1 and reused for every rebind, so setting it
     * again on the button does not allocate a new listener.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback25;

    /**
     * Lets mapBindings walk the inflated tree once and collect every view and included binding
     * into a 15-slot array, then hands that array to the private constructor.
     */
    public FragmentDplusPaymentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    /**
     * The 9 passed to super is the number of observed slots, matching cases 0 to 8 in
     * onFieldChange; the casts rely on the slot layout fixed by sIncludes and sViewsWithIds.
     */
    private FragmentDplusPaymentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 9
            , (com.cytaria.app.activities.databinding.AddCardLayoutBinding) bindings[10]
            , (androidx.cardview.widget.CardView) bindings[13]
            , (androidx.appcompat.widget.AppCompatButton) bindings[6]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (android.widget.CheckBox) bindings[4]
            , (com.cytaria.app.activities.databinding.SubscriptionTypeBinding) bindings[9]
            , (android.widget.TextView) bindings[12]
            , (com.cytaria.app.activities.databinding.ToolbarBinding) bindings[8]
            , (android.widget.TextView) bindings[14]
            );
        // Registers the add-card child so its changes reach onFieldChange and so it follows this
        // binding's lifecycle.
        setContainedBinding(this.addCards);
        // Clears the tag that mapBindings used to find this view, so the view no longer carries
        // that tag after binding.
        this.btnConfirm.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView7 = (android.widget.ProgressBar) bindings[7];
        this.mboundView7.setTag(null);
        this.pricing.setTag(null);
        this.recommendedMethods.setTag(null);
        this.savedCardsRV.setTag(null);
        this.subscribeCB.setTag(null);
        setContainedBinding(this.subscriptionType);
        setContainedBinding(this.toolbar);
        // Stores this binding on the root view, which lets the root be mapped back to this binding
        // later.
        setRootTag(root);
        // listeners
        mCallback25 = new com.cytaria.app.activities.generated.callback.OnClickListener(this, 1);
        // Marks everything dirty so the first executeBindings pass sets every view, listener and
        // child value.
        invalidateAll();
    }

    /**
     * Overwrites, rather than ORs, the flags with bit 12 (0x1000); every test mask in
     * executeBindings contains 0x1000, so the next pass runs every branch, and bit 12 alone also
     * resets the click listener and toolbar title. The three children are invalidated too, then a
     * rebind is requested.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1000L;
        }
        toolbar.invalidateAll();
        subscriptionType.invalidateAll();
        addCards.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work when this binding has any dirty bit or any of the three children does;
     * the checks stop at the first child that reports true.
     */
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
        if (subscriptionType.hasPendingBindings()) {
            return true;
        }
        if (addCards.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Routes a variable id to its typed setter: 4 sets the default view model, 1 the adapter, 17
     * the payment view model. Any other id changes nothing and returns false; a value of the wrong
     * type throws ClassCastException at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (4 == variableId) {
            setDefaultViewModel((com.cytaria.app.features.common.DefaultViewModel) variable);
        }
        else if (1 == variableId) {
            setAdapter((com.cytaria.app.features.dawaaiplus.payments.presentation.PaymentMethodsAdapter) variable);
        }
        else if (17 == variableId) {
            setViewModel((com.cytaria.app.features.dawaaiplus.payments.presentation.DPlusPaymentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the value, sets bit 9 (0x200), notifies observers of id 4 and requests a rebind; only
     * the toolbar's view model is refreshed from this bit.
     */
    @Override
    public void setDefaultViewModel(@Nullable com.cytaria.app.features.common.DefaultViewModel DefaultViewModel) {
        this.mDefaultViewModel = DefaultViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    /**
     * Stores the adapter, sets bit 10 (0x400) and notifies id 1; in executeBindings only the
     * bindAdapter step on savedCardsRV checks this bit.
     */
    @Override
    public void setAdapter(@Nullable com.cytaria.app.features.dawaaiplus.payments.presentation.PaymentMethodsAdapter Adapter) {
        this.mAdapter = Adapter;
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    /**
     * Sets bit 11 (0x800); every view-model mask in executeBindings includes 0x800, so swapping
     * the view model re-reads all of its observables and re-registers observers on the new
     * instances.
     */
    @Override
    public void setViewModel(@Nullable com.cytaria.app.features.dawaaiplus.payments.presentation.DPlusPaymentViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    /**
     * Passes the owner to all three children as well, so LiveData observed inside them follows the
     * same lifecycle as this binding.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolbar.setLifecycleOwner(lifecycleOwner);
        subscriptionType.setLifecycleOwner(lifecycleOwner);
        addCards.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * localFieldId is the slot number given to updateRegistration/updateLiveDataRegistration or
     * assigned to a contained child: 0, 1 and 6 are the child bindings, the rest are view-model
     * observables. Returning true tells the superclass to schedule a rebind; unknown slots return
     * false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeToolbar((com.cytaria.app.activities.databinding.ToolbarBinding) object, fieldId);
            case 1 :
                return onChangeSubscriptionType((com.cytaria.app.activities.databinding.SubscriptionTypeBinding) object, fieldId);
            case 2 :
                return onChangeViewModelSubscriptionChecked((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeViewModelConfirmButtonState((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeViewModelShouldShowRecommendedMethod((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onChangeViewModelExistingPaymentMethods((androidx.lifecycle.LiveData<java.util.List<com.cytaria.app.features.dawaaiplus.payments.data.PaymentMethodUIData>>) object, fieldId);
            case 6 :
                return onChangeAddCards((com.cytaria.app.activities.databinding.AddCardLayoutBinding) object, fieldId);
            case 7 :
                return onChangeViewModelProgressState((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 8 :
                return onChangeViewModelSubscriptionRequest((androidx.lifecycle.LiveData<com.cytaria.app.features.dawaaiplus.individualsubscription.data.SubscriptionRequest>) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0 (the whole object changed) marks the toolbar dirty with bit 0; changes to
     * other fields are ignored here.
     */
    private boolean onChangeToolbar(com.cytaria.app.activities.databinding.ToolbarBinding Toolbar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule as the toolbar handler, recorded in bit 1.
     */
    private boolean onChangeSubscriptionType(com.cytaria.app.activities.databinding.SubscriptionTypeBinding SubscriptionType, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * A change of the ObservableBoolean sets bit 2; with bits 11 and 12 this forms mask 0x1804,
     * which re-reads the flag and updates the checkbox.
     */
    private boolean onChangeViewModelSubscriptionChecked(androidx.databinding.ObservableBoolean ViewModelSubscriptionChecked, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 3, which feeds mask 0x1808 and so re-evaluates the confirm button's enabled state.
     */
    private boolean onChangeViewModelConfirmButtonState(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelConfirmButtonState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 4 (mask 0x1810), which controls the visibility of two views at once.
     */
    private boolean onChangeViewModelShouldShowRecommendedMethod(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelShouldShowRecommendedMethod, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 5 (mask 0x1820), which re-reads the list and rebinds it into savedCardsRV.
     */
    private boolean onChangeViewModelExistingPaymentMethods(androidx.lifecycle.LiveData<java.util.List<com.cytaria.app.features.dawaaiplus.payments.data.PaymentMethodUIData>> ViewModelExistingPaymentMethods, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 6; no branch in executeBindings tests this bit, so the child's own work runs
     * through executeBindingsOn.
     */
    private boolean onChangeAddCards(com.cytaria.app.activities.databinding.AddCardLayoutBinding AddCards, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 7 (mask 0x1880), which drives the progress bar's visibility.
     */
    private boolean onChangeViewModelProgressState(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelProgressState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 8 (mask 0x1900), which rebuilds the price text and the subscription-type panel
     * values.
     */
    private boolean onChangeViewModelSubscriptionRequest(androidx.lifecycle.LiveData<com.cytaria.app.features.dawaaiplus.individualsubscription.data.SubscriptionRequest> ViewModelSubscriptionRequest, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    /**
     * Copying and clearing the flags inside the lock means any change that arrives while views are
     * being set adds new bits for the next pass instead of being lost. Every local defaults to
     * null, false or 0.0, so a missing link anywhere in a read chain leaves later values at these
     * defaults.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelShouldShowRecommendedMethodGetValue = false;
        java.lang.Boolean viewModelConfirmButtonStateGetValue = null;
        androidx.databinding.ObservableBoolean viewModelSubscriptionChecked = null;
        java.lang.Boolean viewModelProgressStateGetValue = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelProgressStateGetValue = false;
        com.cytaria.app.features.dawaaiplus.chooseyourpackage.data.PlanType viewModelSubscriptionRequestGetValuePlanDetailsUIDataPlanType = null;
        com.cytaria.app.features.dawaaiplus.payments.presentation.PaymentMethodsAdapter adapter = mAdapter;
        java.lang.String viewModelSubscriptionRequestGetValuePlanDetailsUIDataPlanTypeIdentifier = null;
        androidx.lifecycle.LiveData<com.cytaria.app.features.dawaaiplus.individualsubscription.data.SubscriptionRequest> viewModelSubscriptionRequest = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelSubscriptionCheckedGet = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelConfirmButtonStateGetValue = false;
        com.cytaria.app.features.dawaaiplus.payments.presentation.DPlusPaymentViewModel viewModel = mViewModel;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelConfirmButtonState = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelProgressState = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelShouldShowRecommendedMethod = null;
        java.lang.Boolean viewModelShouldShowRecommendedMethodGetValue = null;
        com.cytaria.app.features.common.DefaultViewModel defaultViewModel = mDefaultViewModel;
        com.cytaria.app.features.dawaaiplus.chooseyourpackage.data.DPlusUIData viewModelSubscriptionRequestGetValuePlanDetailsUIDataPlanUIData = null;
        androidx.lifecycle.LiveData<java.util.List<com.cytaria.app.features.dawaaiplus.payments.data.PaymentMethodUIData>> viewModelExistingPaymentMethods = null;
        com.cytaria.app.features.dawaaiplus.individualsubscription.data.SubscriptionRequest viewModelSubscriptionRequestGetValue = null;
        double viewModelSubscriptionRequestGetValuePlanDetailsUIDataPlanUIDataProductsPrice = 0.0;
        java.util.List<com.cytaria.app.features.dawaaiplus.payments.data.PaymentMethodUIData> viewModelExistingPaymentMethodsGetValue = null;
        com.cytaria.app.features.dawaaiplus.data.Product viewModelSubscriptionRequestGetValuePlanDetailsUIDataPlanUIDataProducts = null;
        java.lang.String viewModelSubscriptionRequestGetValuePlanDetailsUIDataPlanUIDataProductsPriceJavaLangString = null;
        com.cytaria.app.features.dawaaiplus.data.Description viewModelSubscriptionRequestGetValuePlanDetailsUIDataPlanUIDataProductsDescription = null;
        com.cytaria.app.features.dawaaiplus.chooseyourpackage.data.PlanDetailsUIData viewModelSubscriptionRequestGetValuePlanDetailsUIData = null;
        java.lang.String viewModelSubscriptionRequestGetValuePlanDetailsUIDataPlanUIDataProductsDescriptionPriceDuration = null;
        java.lang.String pricingResourcesGetStringPriceViewModelSubscriptionRequestGetValuePlanDetailsUIDataPlanUIDataProductsViewModelSubscriptionRequestGetValuePlanDetailsUIDataPlanUIDataProductsDescriptionPriceDuration = null;

        // 0x19bc is the union of bits 2, 3, 4, 5, 7, 8, 11 and 12, that is, every mask that reads
        // the view model; changes to only the adapter, the default view model or a child skip all
        // of these reads.
        if ((dirtyFlags & 0x19bcL) != 0) {

                // Runs for a change of the flag itself (0x4), a new view model (0x800) or a full
                // invalidation (0x1000).
                if ((dirtyFlags & 0x1804L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.subscriptionChecked
                            viewModelSubscriptionChecked = viewModel.getSubscriptionChecked();
                        }
                        // Points observer slot 2 at the current ObservableBoolean, replacing any
                        // earlier one; with no view model it gets null, and the checkbox value
                        // stays false.
                        updateRegistration(2, viewModelSubscriptionChecked);


                        if (viewModelSubscriptionChecked != null) {
                            // read viewModel.subscriptionChecked.get()
                            androidxDatabindingViewDataBindingSafeUnboxViewModelSubscriptionCheckedGet = viewModelSubscriptionChecked.get();
                        }
                }
                // Same pattern for slot 3; safeUnbox turns a null LiveData value into false, so
                // the confirm button is disabled until the view model posts true.
                if ((dirtyFlags & 0x1808L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.confirmButtonState
                            viewModelConfirmButtonState = viewModel.getConfirmButtonState();
                        }
                        updateLiveDataRegistration(3, viewModelConfirmButtonState);


                        if (viewModelConfirmButtonState != null) {
                            // read viewModel.confirmButtonState.getValue()
                            viewModelConfirmButtonStateGetValue = viewModelConfirmButtonState.getValue();
                        }


                        // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.confirmButtonState.getValue())
                        androidxDatabindingViewDataBindingSafeUnboxViewModelConfirmButtonStateGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelConfirmButtonStateGetValue);
                }
                // Slot 4; a null or unset value unboxes to false, which hides both the
                // recommended-methods view and savedCardsRV.
                if ((dirtyFlags & 0x1810L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.shouldShowRecommendedMethod
                            viewModelShouldShowRecommendedMethod = viewModel.getShouldShowRecommendedMethod();
                        }
                        updateLiveDataRegistration(4, viewModelShouldShowRecommendedMethod);


                        if (viewModelShouldShowRecommendedMethod != null) {
                            // read viewModel.shouldShowRecommendedMethod.getValue()
                            viewModelShouldShowRecommendedMethodGetValue = viewModelShouldShowRecommendedMethod.getValue();
                        }


                        // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.shouldShowRecommendedMethod.getValue())
                        androidxDatabindingViewDataBindingSafeUnboxViewModelShouldShowRecommendedMethodGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelShouldShowRecommendedMethodGetValue);
                }
                // Slot 5; the list is not unboxed, so a null list is passed on as null to
                // bindPaymentMethods.
                if ((dirtyFlags & 0x1820L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.existingPaymentMethods
                            viewModelExistingPaymentMethods = viewModel.getExistingPaymentMethods();
                        }
                        updateLiveDataRegistration(5, viewModelExistingPaymentMethods);


                        if (viewModelExistingPaymentMethods != null) {
                            // read viewModel.existingPaymentMethods.getValue()
                            viewModelExistingPaymentMethodsGetValue = viewModelExistingPaymentMethods.getValue();
                        }
                }
                // Slot 7; a null value unboxes to false for the progress bar toggle.
                if ((dirtyFlags & 0x1880L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.progressState
                            viewModelProgressState = viewModel.getProgressState();
                        }
                        updateLiveDataRegistration(7, viewModelProgressState);


                        if (viewModelProgressState != null) {
                            // read viewModel.progressState.getValue()
                            viewModelProgressStateGetValue = viewModelProgressState.getValue();
                        }


                        // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.progressState.getValue())
                        androidxDatabindingViewDataBindingSafeUnboxViewModelProgressStateGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelProgressStateGetValue);
                }
                // Slot 8; the request is read down a null-guarded chain (request, plan details,
                // plan data and type, products, description), and each step runs only if the step
                // before gave a non-null value.
                if ((dirtyFlags & 0x1900L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.subscriptionRequest
                            viewModelSubscriptionRequest = viewModel.getSubscriptionRequest();
                        }
                        updateLiveDataRegistration(8, viewModelSubscriptionRequest);


                        if (viewModelSubscriptionRequest != null) {
                            // read viewModel.subscriptionRequest.getValue()
                            viewModelSubscriptionRequestGetValue = viewModelSubscriptionRequest.getValue();
                        }


                        // With no request value, planDetailsUIData stays null and every value
                        // derived below keeps its default.
                        if (viewModelSubscriptionRequestGetValue != null) {
                            // read viewModel.subscriptionRequest.getValue().planDetailsUIData
                            viewModelSubscriptionRequestGetValuePlanDetailsUIData = viewModelSubscriptionRequestGetValue.getPlanDetailsUIData();
                        }


                        // Plan data and plan type come from the same parent, so the price chain
                        // and the type identifier can still fail independently after this point.
                        if (viewModelSubscriptionRequestGetValuePlanDetailsUIData != null) {
                            // read viewModel.subscriptionRequest.getValue().planDetailsUIData.planUIData
                            viewModelSubscriptionRequestGetValuePlanDetailsUIDataPlanUIData = viewModelSubscriptionRequestGetValuePlanDetailsUIData.getPlanUIData();
                            // read viewModel.subscriptionRequest.getValue().planDetailsUIData.planType
                            viewModelSubscriptionRequestGetValuePlanDetailsUIDataPlanType = viewModelSubscriptionRequestGetValuePlanDetailsUIData.getPlanType();
                        }


                        // Products here is a single object; price and description are read from
                        // it.
                        if (viewModelSubscriptionRequestGetValuePlanDetailsUIDataPlanUIData != null) {
                            // read viewModel.subscriptionRequest.getValue().planDetailsUIData.planUIData.products
                            viewModelSubscriptionRequestGetValuePlanDetailsUIDataPlanUIDataProducts = viewModelSubscriptionRequestGetValuePlanDetailsUIDataPlanUIData.getProducts();
                        }


                        // The identifier alone is what the subscription-type panel receives as its
                        // plan type.
                        if (viewModelSubscriptionRequestGetValuePlanDetailsUIDataPlanType != null) {
                            // read viewModel.subscriptionRequest.getValue().planDetailsUIData.planType.identifier
                            viewModelSubscriptionRequestGetValuePlanDetailsUIDataPlanTypeIdentifier = viewModelSubscriptionRequestGetValuePlanDetailsUIDataPlanType.getIdentifier();
                        }


                        // If products is null, price stays 0.0, so the String.valueOf below gives
                        // "0.0"; with a price of 12.5 it gives "12.5".
                        if (viewModelSubscriptionRequestGetValuePlanDetailsUIDataPlanUIDataProducts != null) {
                            // read viewModel.subscriptionRequest.getValue().planDetailsUIData.planUIData.products.getPrice()
                            viewModelSubscriptionRequestGetValuePlanDetailsUIDataPlanUIDataProductsPrice = viewModelSubscriptionRequestGetValuePlanDetailsUIDataPlanUIDataProducts.getPrice();
                            // read viewModel.subscriptionRequest.getValue().planDetailsUIData.planUIData.products.description
                            viewModelSubscriptionRequestGetValuePlanDetailsUIDataPlanUIDataProductsDescription = viewModelSubscriptionRequestGetValuePlanDetailsUIDataPlanUIDataProducts.getDescription();
                        }


                        // read String.valueOf(viewModel.subscriptionRequest.getValue().planDetailsUIData.planUIData.products.getPrice())
                        viewModelSubscriptionRequestGetValuePlanDetailsUIDataPlanUIDataProductsPriceJavaLangString = java.lang.String.valueOf(viewModelSubscriptionRequestGetValuePlanDetailsUIDataPlanUIDataProductsPrice);


                        // priceDuration stays null when the description is missing; the plan_price
                        // format string then receives the double price and this duration, for
                        // example 12.5 and a null duration.
                        if (viewModelSubscriptionRequestGetValuePlanDetailsUIDataPlanUIDataProductsDescription != null) {
                            // read viewModel.subscriptionRequest.getValue().planDetailsUIData.planUIData.products.description.priceDuration
                            viewModelSubscriptionRequestGetValuePlanDetailsUIDataPlanUIDataProductsDescriptionPriceDuration = viewModelSubscriptionRequestGetValuePlanDetailsUIDataPlanUIDataProductsDescription.getPriceDuration();
                        }
                        // read pricing.getResources().getString(R.string.plan_price, viewModel.subscriptionRequest.getValue().planDetailsUIData.planUIData.products.getPrice(), viewModel.subscriptionRequest.getValue().planDetailsUIData.planUIData.products.description.priceDuration)
                        pricingResourcesGetStringPriceViewModelSubscriptionRequestGetValuePlanDetailsUIDataPlanUIDataProductsViewModelSubscriptionRequestGetValuePlanDetailsUIDataPlanUIDataProductsDescriptionPriceDuration = pricing.getResources().getString(R.string.plan_price, viewModelSubscriptionRequestGetValuePlanDetailsUIDataPlanUIDataProductsPrice,
                                viewModelSubscriptionRequestGetValuePlanDetailsUIDataPlanUIDataProductsDescriptionPriceDuration);
                }
        }

        // The add-card child gets the view model only when the view model is replaced or
        // everything is invalidated, not when one of its observables changes.
        if ((dirtyFlags & 0x1800L) != 0) {

            this.addCards.setViewModel(viewModel);
        }
        // Runs on a confirmButtonState change, a new view model or an invalidation, and applies
        // the unboxed value computed above.
        if ((dirtyFlags & 0x1808L) != 0) {

            this.btnConfirm.setEnabled(androidxDatabindingViewDataBindingSafeUnboxViewModelConfirmButtonStateGetValue);
        }
        // Bit 12 is set only by invalidateAll, so the click listener and the toolbar title are set
        // on the first pass and after each full invalidation, never on ordinary value changes.
        if ((dirtyFlags & 0x1000L) != 0) {

            this.btnConfirm.setOnClickListener(mCallback25);
            this.toolbar.setTitle(getRoot().getResources().getString(R.string.confirm_payments));
        }
        // Shows or hides the progress bar from the unboxed progressState, which is false when no
        // value exists.
        if ((dirtyFlags & 0x1880L) != 0) {

            com.cytaria.app.utils.BindingsKt.toggleVisibility(this.mboundView7, androidxDatabindingViewDataBindingSafeUnboxViewModelProgressStateGetValue);
        }
        // The price text and the three panel values all come from the same subscriptionRequest
        // read, so they are always updated together in one pass.
        if ((dirtyFlags & 0x1900L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.pricing, pricingResourcesGetStringPriceViewModelSubscriptionRequestGetValuePlanDetailsUIDataPlanUIDataProductsViewModelSubscriptionRequestGetValuePlanDetailsUIDataPlanUIDataProductsDescriptionPriceDuration);
            this.subscriptionType.setDuration(viewModelSubscriptionRequestGetValuePlanDetailsUIDataPlanUIDataProductsDescriptionPriceDuration);
            this.subscriptionType.setPlanType(viewModelSubscriptionRequestGetValuePlanDetailsUIDataPlanTypeIdentifier);
            this.subscriptionType.setPrice(viewModelSubscriptionRequestGetValuePlanDetailsUIDataPlanUIDataProductsPriceJavaLangString);
        }
        // Both views share one flag and one value, so they are always shown or hidden together.
        if ((dirtyFlags & 0x1810L) != 0) {

            com.cytaria.app.utils.BindingsKt.toggleVisibility(this.recommendedMethods, androidxDatabindingViewDataBindingSafeUnboxViewModelShouldShowRecommendedMethodGetValue);
            com.cytaria.app.utils.BindingsKt.toggleVisibility(this.savedCardsRV, androidxDatabindingViewDataBindingSafeUnboxViewModelShouldShowRecommendedMethodGetValue);
        }
        // Hands the current list, or null, to bindPaymentMethods for savedCardsRV whenever the
        // existingPaymentMethods observable or the view model changes.
        if ((dirtyFlags & 0x1820L) != 0) {

            com.cytaria.app.features.dawaaiplus.payments.presentation.BindingsKt.bindPaymentMethods(this.savedCardsRV, viewModelExistingPaymentMethodsGetValue);
        }
        // Mask 0x1400 does not include bit 11, so replacing the view model alone never rebinds the
        // adapter.
        if ((dirtyFlags & 0x1400L) != 0) {

            com.cytaria.app.utils.BindingsKt.bindAdapter(this.savedCardsRV, adapter);
        }
        // Pushes the unboxed subscriptionChecked value into the checkbox; it is false when there
        // is no view model.
        if ((dirtyFlags & 0x1804L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.subscribeCB, androidxDatabindingViewDataBindingSafeUnboxViewModelSubscriptionCheckedGet);
        }
        // Only bit 9 or a full invalidation re-sends the default view model to the toolbar.
        if ((dirtyFlags & 0x1200L) != 0) {

            this.toolbar.setViewModel(defaultViewModel);
        }
        // Children run last, after this pass has pushed new values into them, so they bind with
        // values from the current pass.
        executeBindingsOn(toolbar);
        executeBindingsOn(subscriptionType);
        executeBindingsOn(addCards);
    }
    /**
     * Called by mCallback25 on a confirm-button click; sourceId is not checked because 1 is the
     * only id in use.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.cytaria.app.features.dawaaiplus.payments.presentation.DPlusPaymentViewModel viewModel = mViewModel;


        // Reads the field once into a local so the null check and the call use the same instance;
        // with no view model the click does nothing.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {



            viewModel.onPaymentConfirmation();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): toolbar
        flag 1 (0x2L): subscriptionType
        flag 2 (0x4L): viewModel.subscriptionChecked
        flag 3 (0x8L): viewModel.confirmButtonState
        flag 4 (0x10L): viewModel.shouldShowRecommendedMethod
        flag 5 (0x20L): viewModel.existingPaymentMethods
        flag 6 (0x40L): addCards
        flag 7 (0x80L): viewModel.progressState
        flag 8 (0x100L): viewModel.subscriptionRequest
        flag 9 (0x200L): defaultViewModel
        flag 10 (0x400L): adapter
        flag 11 (0x800L): viewModel
        flag 12 (0x1000L): null
    flag mapping end*/
}
