/*
 * Connects the subscribed-plan fragment layout to a SubscribedViewModel and a DefaultViewModel,
 * and keeps eight included card bindings in step with it. The constructor sorts the 34 mapped
 * views and child bindings into fields, creates two click callbacks and marks everything dirty.
 * Setters, LiveData updates and child-binding changes OR bits into mDirtyFlags and ask for a
 * rebind. executeBindings takes and clears those bits under the instance lock, then reads only the
 * view-model values whose bits are set and pushes them to views and cards. It then runs each
 * included binding. Clicks come back through _internalCallbackOnClick, which calls into the
 * current view model.
 */
package com.cytaria.app.activities.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.cytaria.app.activities.R;

/**
 * Implements the callback Listener so that each OnClickListener created in the constructor can
 * report its source id (1 or 2) back to _internalCallbackOnClick.
 */
public class FragmentSubscribedBindingImpl extends FragmentSubscribedBinding implements com.cytaria.app.activities.generated.callback.OnClickListener.Listener {

    /**
     * Describes which parent views host included layouts; mapBindings uses it to create the child
     * bindings in the right slots.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 34 is the total number of slots in the bindings array: 0–10 for views handled by index,
        // 11–18 for included layouts, and 19–33 for views found by id.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(34);
        // The view in slot 1 hosts one back_arrow include, whose binding lands in slot 11 and
        // becomes backArrowView in the super call.
        sIncludes.setIncludes(1, 
            new String[] {"back_arrow"},
            new int[] {11},
            new int[] {com.cytaria.app.activities.R.layout.back_arrow});
        // Slots 4 and 5 each host two service_card includes (slots 12–15), and slots 7 and 8 host
        // three saving_card includes (16–18); the super call casts each slot to its field.
        sIncludes.setIncludes(4, 
            new String[] {"service_card", "service_card"},
            new int[] {12, 13},
            new int[] {com.cytaria.app.activities.R.layout.service_card, com.cytaria.app.activities.R.layout.service_card});
        sIncludes.setIncludes(5, 
            new String[] {"service_card", "service_card"},
            new int[] {14, 15},
            new int[] {com.cytaria.app.activities.R.layout.service_card, com.cytaria.app.activities.R.layout.service_card});
        sIncludes.setIncludes(7, 
            new String[] {"saving_card", "saving_card"},
            new int[] {16, 17},
            new int[] {com.cytaria.app.activities.R.layout.saving_card, com.cytaria.app.activities.R.layout.saving_card});
        sIncludes.setIncludes(8, 
            new String[] {"saving_card"},
            new int[] {18},
            new int[] {com.cytaria.app.activities.R.layout.saving_card});
        // Maps resource ids to slots 19–33 so that mapBindings can place views it finds by id into
        // the bindings array; these views get no expressions here.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.cytaria.app.activities.R.id.ivCytariaPlusSubscribedLogo, 19);
        sViewsWithIds.put(com.cytaria.app.activities.R.id.tvTotalSavings, 20);
        sViewsWithIds.put(com.cytaria.app.activities.R.id.parentLL, 21);
        sViewsWithIds.put(com.cytaria.app.activities.R.id.tvService, 22);
        sViewsWithIds.put(com.cytaria.app.activities.R.id.ll, 23);
        sViewsWithIds.put(com.cytaria.app.activities.R.id.resourceIcon, 24);
        sViewsWithIds.put(com.cytaria.app.activities.R.id.titleManageDiabetes, 25);
        sViewsWithIds.put(com.cytaria.app.activities.R.id.diabetesMessage, 26);
        sViewsWithIds.put(com.cytaria.app.activities.R.id.rightArrow, 27);
        sViewsWithIds.put(com.cytaria.app.activities.R.id.tvMySavings, 28);
        sViewsWithIds.put(com.cytaria.app.activities.R.id.llMySavings, 29);
        sViewsWithIds.put(com.cytaria.app.activities.R.id.cvUpdateFamilyPlan, 30);
        sViewsWithIds.put(com.cytaria.app.activities.R.id.tvUpgradeToFamilyPlan, 31);
        sViewsWithIds.put(com.cytaria.app.activities.R.id.tvCytariaPlusBannerText, 32);
        sViewsWithIds.put(com.cytaria.app.activities.R.id.btnCytariaPlusUserSubscribed, 33);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;
    @NonNull
    private final android.widget.ProgressBar mboundView10;
    @NonNull
    private final android.widget.LinearLayout mboundView4;
    @NonNull
    private final android.widget.LinearLayout mboundView5;
    @NonNull
    private final android.widget.LinearLayout mboundView7;
    @NonNull
    private final android.widget.LinearLayout mboundView8;
    @NonNull
    private final android.widget.TextView mboundView9;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    /**
     * Sends a click to source id 1, which calls onDiabetesClicked on the view model; it is
     * attached to diabetesView.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public FragmentSubscribedBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and fills a 34-slot array from sIncludes and
        // sViewsWithIds; the private constructor then reads each slot by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 34, sIncludes, sViewsWithIds));
    }
    private FragmentSubscribedBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 12 is the number of observed local fields, ids 0–11, which is exactly the range that
        // onFieldChange dispatches on.
        super(bindingComponent, root, 12
            , (com.cytaria.app.activities.databinding.ServiceCardBinding) bindings[14]
            , (com.cytaria.app.activities.databinding.BackArrowBinding) bindings[11]
            , (android.widget.ImageButton) bindings[33]
            , (androidx.cardview.widget.CardView) bindings[30]
            , (android.widget.TextView) bindings[26]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (com.cytaria.app.activities.databinding.ServiceCardBinding) bindings[12]
            , (com.cytaria.app.activities.databinding.ServiceCardBinding) bindings[15]
            , (android.widget.ImageView) bindings[19]
            , (com.cytaria.app.activities.databinding.ServiceCardBinding) bindings[13]
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.LinearLayout) bindings[29]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.ImageView) bindings[24]
            , (android.widget.ImageView) bindings[27]
            , (com.cytaria.app.activities.databinding.SavingCardBinding) bindings[18]
            , (com.cytaria.app.activities.databinding.SavingCardBinding) bindings[16]
            , (com.cytaria.app.activities.databinding.SavingCardBinding) bindings[17]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[31]
            );
        // Registers each included binding as a child of this one, so that changes in the card
        // report back to onFieldChange with its local id.
        setContainedBinding(this.asaanOrder);
        setContainedBinding(this.backArrowView);
        // Clears the tag that identified the view to mapBindings; the views found only by id keep
        // their tags.
        this.diabetesView.setTag(null);
        setContainedBinding(this.doctorConsultation);
        setContainedBinding(this.freeChat);
        setContainedBinding(this.labs);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.widget.ProgressBar) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView4 = (android.widget.LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.LinearLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView7 = (android.widget.LinearLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.LinearLayout) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        setContainedBinding(this.saveDoctorConsultation);
        setContainedBinding(this.saveOnDoctorConsultation);
        setContainedBinding(this.saveOnLabTest);
        this.tvBillingDate.setTag(null);
        this.tvTotalSavingPrice.setTag(null);
        // Ties this binding to the root view so that later binding lookups on the root return this
        // instance.
        setRootTag(root);
        // listeners
        mCallback2 = new com.cytaria.app.activities.generated.callback.OnClickListener(this, 2);
        mCallback1 = new com.cytaria.app.activities.generated.callback.OnClickListener(this, 1);
        // Runs last, after both callbacks exist, so that the first executeBindings attaches
        // non-null listeners.
        invalidateAll();
    }

    /**
     * Marks this binding fully dirty, invalidates every child, and schedules a rebind.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment, not OR, is enough here: every mask tested in executeBindings
                // (0x6001, 0x6008, 0x6020, 0x6200, 0x6000, 0x5000, 0x4000) includes 0x4000, so
                // this one bit forces all of its blocks.
                mDirtyFlags = 0x4000L;
        }
        backArrowView.invalidateAll();
        doctorConsultation.invalidateAll();
        labs.invalidateAll();
        asaanOrder.invalidateAll();
        freeChat.invalidateAll();
        saveOnDoctorConsultation.invalidateAll();
        saveOnLabTest.invalidateAll();
        saveDoctorConsultation.invalidateAll();
        // Children are invalidated first, so the rebind scheduled here also reruns them through
        // executeBindingsOn.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (backArrowView.hasPendingBindings()) {
            return true;
        }
        if (doctorConsultation.hasPendingBindings()) {
            return true;
        }
        if (labs.hasPendingBindings()) {
            return true;
        }
        if (asaanOrder.hasPendingBindings()) {
            return true;
        }
        if (freeChat.hasPendingBindings()) {
            return true;
        }
        if (saveOnDoctorConsultation.hasPendingBindings()) {
            return true;
        }
        if (saveOnLabTest.hasPendingBindings()) {
            return true;
        }
        if (saveDoctorConsultation.hasPendingBindings()) {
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
        else if (17 == variableId) {
            setViewModel((com.cytaria.app.features.dawaaiplus.subscribed.presentation.SubscribedViewModel) variable);
        }
        else {
            // Unknown ids return false, which tells the caller that this layout does not declare
            // the variable.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDefaultViewModel(@Nullable com.cytaria.app.features.common.DefaultViewModel DefaultViewModel) {
        this.mDefaultViewModel = DefaultViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1000L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.cytaria.app.features.dawaaiplus.subscribed.presentation.SubscribedViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2000L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        backArrowView.setLifecycleOwner(lifecycleOwner);
        doctorConsultation.setLifecycleOwner(lifecycleOwner);
        labs.setLifecycleOwner(lifecycleOwner);
        asaanOrder.setLifecycleOwner(lifecycleOwner);
        freeChat.setLifecycleOwner(lifecycleOwner);
        saveOnDoctorConsultation.setLifecycleOwner(lifecycleOwner);
        saveOnLabTest.setLifecycleOwner(lifecycleOwner);
        saveDoctorConsultation.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelDiabetesVisibility((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeFreeChat((com.cytaria.app.activities.databinding.ServiceCardBinding) object, fieldId);
            case 2 :
                return onChangeSaveOnLabTest((com.cytaria.app.activities.databinding.SavingCardBinding) object, fieldId);
            case 3 :
                return onChangeViewModelSubscription((androidx.lifecycle.LiveData<com.cytaria.app.features.dawaaiplus.data.Usage>) object, fieldId);
            case 4 :
                return onChangeDoctorConsultation((com.cytaria.app.activities.databinding.ServiceCardBinding) object, fieldId);
            case 5 :
                return onChangeViewModelProgressVisibility((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 6 :
                return onChangeLabs((com.cytaria.app.activities.databinding.ServiceCardBinding) object, fieldId);
            case 7 :
                return onChangeSaveOnDoctorConsultation((com.cytaria.app.activities.databinding.SavingCardBinding) object, fieldId);
            case 8 :
                return onChangeAsaanOrder((com.cytaria.app.activities.databinding.ServiceCardBinding) object, fieldId);
            case 9 :
                return onChangeViewModelServices((androidx.lifecycle.LiveData<java.util.ArrayList<com.cytaria.app.features.dawaaiplus.subscribed.data.SubscribedServicesUIData>>) object, fieldId);
            case 10 :
                return onChangeSaveDoctorConsultation((com.cytaria.app.activities.databinding.SavingCardBinding) object, fieldId);
            case 11 :
                return onChangeBackArrowView((com.cytaria.app.activities.databinding.BackArrowBinding) object, fieldId);
        }
        // Ids outside 0–11 are not observed by this binding, so they do not mark it dirty.
        return false;
    }
    private boolean onChangeViewModelDiabetesVisibility(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelDiabetesVisibility, int fieldId) {
        // Only fieldId 0, meaning the whole value changed, marks the field dirty; any other field
        // id returns false and changes nothing.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFreeChat(com.cytaria.app.activities.databinding.ServiceCardBinding FreeChat, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSaveOnLabTest(com.cytaria.app.activities.databinding.SavingCardBinding SaveOnLabTest, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSubscription(androidx.lifecycle.LiveData<com.cytaria.app.features.dawaaiplus.data.Usage> ViewModelSubscription, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDoctorConsultation(com.cytaria.app.activities.databinding.ServiceCardBinding DoctorConsultation, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelProgressVisibility(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelProgressVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLabs(com.cytaria.app.activities.databinding.ServiceCardBinding Labs, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSaveOnDoctorConsultation(com.cytaria.app.activities.databinding.SavingCardBinding SaveOnDoctorConsultation, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAsaanOrder(com.cytaria.app.activities.databinding.ServiceCardBinding AsaanOrder, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelServices(androidx.lifecycle.LiveData<java.util.ArrayList<com.cytaria.app.features.dawaaiplus.subscribed.data.SubscribedServicesUIData>> ViewModelServices, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSaveDoctorConsultation(com.cytaria.app.activities.databinding.SavingCardBinding SaveDoctorConsultation, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBackArrowView(com.cytaria.app.activities.databinding.BackArrowBinding BackArrowView, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copies and clears the flags in one locked step, so a change that arrives while binding
        // sets fresh bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads both view models once into locals so that every block in this pass uses the same
        // instances, even if a setter runs at the same time.
        com.cytaria.app.features.common.DefaultViewModel defaultViewModel = mDefaultViewModel;
        java.lang.Boolean viewModelDiabetesVisibilityGetValue = null;
        com.cytaria.app.features.dawaaiplus.subscribed.presentation.SubscribedViewModel viewModel = mViewModel;
        java.lang.String viewModelSubscriptionTotalSavings = null;
        java.lang.String viewModelSubscriptionSavedOnMedicines = null;
        com.cytaria.app.features.dawaaiplus.subscribed.data.SubscribedServicesUIData viewModelServicesGetValueGetFromList0 = null;
        androidx.lifecycle.LiveData<com.cytaria.app.features.dawaaiplus.data.Usage> viewModelSubscription = null;
        boolean viewModelProgressVisibilityGetValue = false;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelDiabetesVisibility = null;
        com.cytaria.app.features.dawaaiplus.subscribed.data.SubscribedServicesUIData viewModelServicesGetValueGetFromList1 = null;
        java.lang.String javaLangStringResourcesGetStringNextBillingDateNextBillingDate = null;
        com.cytaria.app.features.dawaaiplus.subscribed.data.SubscribedServicesUIData viewModelServicesGetValueGetFromList3 = null;
        androidx.lifecycle.LiveData<java.util.ArrayList<com.cytaria.app.features.dawaaiplus.subscribed.data.SubscribedServicesUIData>> viewModelServices = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelProgressVisibility = null;
        boolean viewModelDiabetesVisibilityGetValueSafeUnboxViewModelDiabetesVisibilityGetValue = false;
        com.cytaria.app.features.dawaaiplus.data.Usage viewModelSubscriptionGetValue = null;
        java.util.ArrayList<com.cytaria.app.features.dawaaiplus.subscribed.data.SubscribedServicesUIData> viewModelServicesGetValue = null;
        java.lang.String viewModelSubscriptionSavedOnConsultation = null;
        java.lang.String viewModelSubscriptionSavedOnLabTest = null;
        java.lang.String viewModelSubscriptionNextBillingDate = null;
        com.cytaria.app.features.dawaaiplus.subscribed.data.SubscribedServicesUIData viewModelServicesGetValueGetFromList2 = null;

        // Runs on a full rebind, a new view model, or a diabetesVisibility update. With a null
        // model, the registration is cleared and safeUnbox turns the missing Boolean into false.
        if ((dirtyFlags & 0x6001L) != 0) {



                if (viewModel != null) {
                    // read viewModel.diabetesVisibility
                    viewModelDiabetesVisibility = viewModel.getDiabetesVisibility();
                }
                // Moves the slot-0 observer to the current LiveData, or removes it when the value
                // is null, so that updates from a replaced model stop marking this binding dirty.
                updateLiveDataRegistration(0, viewModelDiabetesVisibility);


                if (viewModelDiabetesVisibility != null) {
                    // read viewModel.diabetesVisibility.getValue()
                    viewModelDiabetesVisibilityGetValue = viewModelDiabetesVisibility.getValue();
                }


                viewModelDiabetesVisibilityGetValueSafeUnboxViewModelDiabetesVisibilityGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelDiabetesVisibilityGetValue);
        }
        // Reads the Usage value once and copies all five strings from it. If the model, the
        // LiveData or its value is null, every string stays null.
        if ((dirtyFlags & 0x6008L) != 0) {





                if (viewModel != null) {
                    // read viewModel.subscription
                    viewModelSubscription = viewModel.getSubscription();
                }
                updateLiveDataRegistration(3, viewModelSubscription);


                if (viewModelSubscription != null) {
                    // read viewModel.subscription.getValue()
                    viewModelSubscriptionGetValue = viewModelSubscription.getValue();
                }


                if (viewModelSubscriptionGetValue != null) {
                    // read viewModel.subscription.getValue().getSavedOnConsultation()
                    viewModelSubscriptionSavedOnConsultation = viewModelSubscriptionGetValue.getSavedOnConsultation();
                    // read viewModel.subscription.getValue().getSavedOnLabTest()
                    viewModelSubscriptionSavedOnLabTest = viewModelSubscriptionGetValue.getSavedOnLabTest();
                    // read viewModel.subscription.getValue().getSavedOnMedicines()
                    viewModelSubscriptionSavedOnMedicines = viewModelSubscriptionGetValue.getSavedOnMedicines();
                    // read viewModel.subscription.getValue().getNextBillingDate()
                    viewModelSubscriptionNextBillingDate = viewModelSubscriptionGetValue.getNextBillingDate();
                    // read viewModel.subscription.getValue().getTotalSavings()
                    viewModelSubscriptionTotalSavings = viewModelSubscriptionGetValue.getTotalSavings();
                }


                // read @string/next_billing_date
                javaLangStringResourcesGetStringNextBillingDateNextBillingDate = tvBillingDate.getResources().getString(R.string.next_billing_date, viewModelSubscriptionNextBillingDate);
        }
        // progressVisibility resolves to false whenever the model, the LiveData or its value is
        // null.
        if ((dirtyFlags & 0x6020L) != 0) {



                if (viewModel != null) {
                    // read viewModel.progressVisibility
                    viewModelProgressVisibility = viewModel.getProgressVisibility();
                }
                updateLiveDataRegistration(5, viewModelProgressVisibility);


                if (viewModelProgressVisibility != null) {
                    // read viewModel.progressVisibility.getValue()
                    viewModelProgressVisibilityGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelProgressVisibility.getValue());
                }
        }
        // Reads the services list and takes items 0–3. getFromList returns null for a null list or
        // an index past the end: a two-item list leaves items 2 and 3 null.
        if ((dirtyFlags & 0x6200L) != 0) {



                if (viewModel != null) {
                    // read viewModel.services
                    viewModelServices = viewModel.getServices();
                }
                updateLiveDataRegistration(9, viewModelServices);


                if (viewModelServices != null) {
                    // read viewModel.services.getValue()
                    viewModelServicesGetValue = viewModelServices.getValue();
                }


                if (viewModelServicesGetValue != null) {
                    // read viewModelServices.getValue().getFromList(0)
                    viewModelServicesGetValueGetFromList0 = getFromList(viewModelServicesGetValue, 0);
                    // read viewModelServices.getValue().getFromList(1)
                    viewModelServicesGetValueGetFromList1 = getFromList(viewModelServicesGetValue, 1);
                    // read viewModelServices.getValue().getFromList(2)
                    viewModelServicesGetValueGetFromList2 = getFromList(viewModelServicesGetValue, 2);
                    // read viewModelServices.getValue().getFromList(3)
                    viewModelServicesGetValueGetFromList3 = getFromList(viewModelServicesGetValue, 3);
                }
        }
        // batch finished
        if ((dirtyFlags & 0x6200L) != 0) {

            // List position decides the card: 0 goes to doctorConsultation, 1 to labs, 2 to
            // asaanOrder and 3 to freeChat. A shorter list leaves the later cards with null data.
            this.asaanOrder.setData(viewModelServicesGetValueGetFromList2);
            this.doctorConsultation.setData(viewModelServicesGetValueGetFromList0);
            this.freeChat.setData(viewModelServicesGetValueGetFromList3);
            this.labs.setData(viewModelServicesGetValueGetFromList1);
        }
        // Only the four service cards receive the SubscribedViewModel; the saving cards get titles
        // and prices but no model.
        if ((dirtyFlags & 0x6000L) != 0) {

            this.asaanOrder.setViewModel(viewModel);
            this.doctorConsultation.setViewModel(viewModel);
            this.freeChat.setViewModel(viewModel);
            this.labs.setViewModel(viewModel);
        }
        if ((dirtyFlags & 0x5000L) != 0) {

            // backArrowView is the only consumer of defaultViewModel, so 0x5000 is the only mask
            // that reads it.
            this.backArrowView.setViewModel(defaultViewModel);
        }
        // The diabetes section's visibility follows the unboxed Boolean computed above and is
        // recomputed under the same 0x6001 mask.
        if ((dirtyFlags & 0x6001L) != 0) {

            com.cytaria.app.utils.BindingsKt.toggleVisibility(this.diabetesView, viewModelDiabetesVisibilityGetValueSafeUnboxViewModelDiabetesVisibilityGetValue);
        }
        // Only the full-invalidate bit reaches this block, so the listeners and the saving-card
        // titles are set on the first bind and after each invalidateAll, not on each data change.
        if ((dirtyFlags & 0x4000L) != 0) {

            this.diabetesView.setOnClickListener(mCallback1);
            this.mboundView9.setOnClickListener(mCallback2);
            this.saveDoctorConsultation.setTitle(getRoot().getResources().getString(R.string.saved_on_medicine_text));
            this.saveOnDoctorConsultation.setTitle(getRoot().getResources().getString(R.string.saved_on_consultation_text));
            this.saveOnLabTest.setTitle(getRoot().getResources().getString(R.string.saved_on_lab_test_text));
        }
        // The ProgressBar with no id is shown or hidden from the progressVisibility value read in
        // the 0x6020 block.
        if ((dirtyFlags & 0x6020L) != 0) {

            com.cytaria.app.utils.BindingsKt.toggleVisibility(this.mboundView10, viewModelProgressVisibilityGetValue);
        }
        // Pushes the subscription strings: saveDoctorConsultation gets the medicines amount,
        // saveOnDoctorConsultation the consultation amount, and saveOnLabTest the lab test amount.
        if ((dirtyFlags & 0x6008L) != 0) {

            this.saveDoctorConsultation.setPrice(viewModelSubscriptionSavedOnMedicines);
            this.saveOnDoctorConsultation.setPrice(viewModelSubscriptionSavedOnConsultation);
            this.saveOnLabTest.setPrice(viewModelSubscriptionSavedOnLabTest);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvBillingDate, javaLangStringResourcesGetStringNextBillingDateNextBillingDate);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTotalSavingPrice, viewModelSubscriptionTotalSavings);
        }
        // Child bindings run after this binding has passed them their data and titles, so each
        // card renders the values set in this same pass.
        executeBindingsOn(backArrowView);
        executeBindingsOn(doctorConsultation);
        executeBindingsOn(labs);
        executeBindingsOn(asaanOrder);
        executeBindingsOn(freeChat);
        executeBindingsOn(saveOnDoctorConsultation);
        executeBindingsOn(saveOnLabTest);
        executeBindingsOn(saveDoctorConsultation);
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId matches the id given to each OnClickListener in the constructor: 1 comes from
        // diabetesView and 2 from mboundView9. Any other id does nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // viewModel
                com.cytaria.app.features.dawaaiplus.subscribed.presentation.SubscribedViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.onDiabetesClicked();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.cytaria.app.features.dawaaiplus.subscribed.presentation.SubscribedViewModel viewModel = mViewModel;

                // Same pattern as case 1: the click is dropped while no SubscribedViewModel is
                // set.
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.cancelSubscription();
                }
                break;
            }
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.diabetesVisibility
        flag 1 (0x2L): freeChat
        flag 2 (0x4L): saveOnLabTest
        flag 3 (0x8L): viewModel.subscription
        flag 4 (0x10L): doctorConsultation
        flag 5 (0x20L): viewModel.progressVisibility
        flag 6 (0x40L): labs
        flag 7 (0x80L): saveOnDoctorConsultation
        flag 8 (0x100L): asaanOrder
        flag 9 (0x200L): viewModel.services
        flag 10 (0x400L): saveDoctorConsultation
        flag 11 (0x800L): backArrowView
        flag 12 (0x1000L): defaultViewModel
        flag 13 (0x2000L): viewModel
        flag 14 (0x4000L): null
    flag mapping end*/
}
