/*
 * Implements the web payment binding by tracking which inputs changed in a bit set of dirty flags
 * and, on each rebind, updating only the views that depend on those inputs. Setters and LiveData
 * change callbacks set flags and request a rebind. executeBindings then reads the view model's
 * LiveData values, updates the progress bar, toolbar and WebView, and finally runs the included
 * toolbar binding. The flags are shared between the UI thread and callers, so every read or write
 * of them is done under a lock on this object.
 */
package com.cytaria.app.activities.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.cytaria.app.activities.R;
import com.cytaria.app.features.common.DefaultViewModel;
import com.cytaria.app.features.dawaaiplus.payments.presentation.PaymentClientViewModel;

public class FragmentPaymentWebClientBindingImpl extends FragmentPaymentWebClientBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Four binding slots. The root layout, slot 0, contains an include tagged "toolbar" whose
        // binding goes into slot 3.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"toolbar"},
            new int[] {3},
            new int[] {com.cytaria.app.activities.R.layout.toolbar});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.ProgressBar mboundView2;

    public FragmentPaymentWebClientBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the tree and fills a four-slot array: root, WebView, progress bar and
        // toolbar binding, read by index below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentPaymentWebClientBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observed fields, matching cases 0 to 2 in onFieldChange.
        super(bindingComponent, root, 3
            , (com.cytaria.app.activities.databinding.ToolbarBinding) bindings[3]
            , (android.webkit.WebView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Tags were used only to locate views during mapping and are cleared once each view is
        // stored.
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.ProgressBar) bindings[2];
        this.mboundView2.setTag(null);
        // Registers the toolbar as a child binding so its changes reach onFieldChange as local
        // field 0.
        setContainedBinding(this.toolbar);
        this.webClient.setTag(null);
        setRootTag(root);
        // Runs last, after every field is set, so the first rebind sees a fully built binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs in 0x20. That bit is in every mask checked in
                // executeBindings, so the next pass updates every view, including the toolbar
                // title, which is set only here.
                mDirtyFlags = 0x20L;
        }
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
        // Pending work in the included toolbar counts as well, so callers waiting for bindings
        // also wait for it.
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // These ids match the ones each setter passes to notifyPropertyChanged; any other id
        // returns false so the caller can tell the variable is not part of this layout.
        if (4 == variableId) {
            setDefaultViewModel((com.cytaria.app.features.common.DefaultViewModel) variable);
        }
        else if (17 == variableId) {
            setViewModel((com.cytaria.app.features.dawaaiplus.payments.presentation.PaymentClientViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDefaultViewModel(@Nullable DefaultViewModel DefaultViewModel) {
        this.mDefaultViewModel = DefaultViewModel;
        synchronized(this) {
            // For example, setting 0x10 makes the 0x32 and 0x34 checks true on the next pass, so
            // the progress bar and WebView are rebound but the toolbar view model is not.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable PaymentClientViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so LiveData used inside the toolbar layout is observed with the same lifecycle
        // as this screen.
        this.toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot used at registration: 0 for the toolbar, and 1 and 2 from the
        // updateLiveDataRegistration calls. Returning true tells the base class a rebind is
        // needed.
        switch (localFieldId) {
            case 0 :
                return onChangeToolbar((com.cytaria.app.activities.databinding.ToolbarBinding) object, fieldId);
            case 1 :
                return onChangeViewModelProgressState((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelUrl((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbar(ToolbarBinding Toolbar, int fieldId) {
        // Field id 0 means the whole object changed; any other property change is ignored and
        // gives false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelProgressState(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelProgressState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelUrl(androidx.lifecycle.LiveData<java.lang.String> ViewModelUrl, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock, so changes that arrive during this
            // pass set fresh bits and cause another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean viewModelProgressStateGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelProgressState = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelUrl = null;
        com.cytaria.app.features.dawaaiplus.payments.presentation.PaymentClientViewModel viewModel = mViewModel;
        com.cytaria.app.features.common.DefaultViewModel defaultViewModel = mDefaultViewModel;
        boolean viewModelProgressStateGetValueBoolean = false;
        java.lang.String viewModelUrlGetValue = null;
        com.cytaria.app.utils.StateListener viewModelState = null;
        com.cytaria.app.utils.WebViewClientCallback viewModelClientCallback = null;

        // 0x28 is flag 5 or defaultViewModel, the only inputs the toolbar's view model depends on.
        long dirtyFlagsAnd0x28 = dirtyFlags & 0x28L;
        if ((dirtyFlags & 0x36L) != 0) {

                // 0x32 covers invalidate-all, a new viewModel, or a change in its progressState
                // LiveData.
                if ((dirtyFlags & 0x32L) != 0) {

                        // read ViewModel.progressState
                        if (viewModel != null) {
                            // read ViewModel.progressState
                            viewModelProgressState = viewModel.getProgressState();
                        }
                        // Called even with null so that observation moves from an old LiveData to
                        // the current one, or stops when the view model is gone.
                        updateLiveDataRegistration(1, viewModelProgressState);


                        // read androidx.lifecycle.LiveData<java.lang.Boolean>.getValue()
                        if (viewModelProgressState != null) {
                            // read androidx.lifecycle.LiveData<java.lang.Boolean>.getValue()
                            viewModelProgressStateGetValue = viewModelProgressState.getValue();
                        }


                        // read androidx.databinding.ViewDataBinding.safeUnbox(androidx.lifecycle.LiveData<java.lang.Boolean>.getValue())
                        viewModelProgressStateGetValueBoolean = androidx.databinding.ViewDataBinding.safeUnbox(viewModelProgressStateGetValue);
                }
                // 0x34 covers invalidate-all, a new viewModel, or a new url value; state and
                // clientCallback are read here because the WebView binding needs all three
                // together.
                if ((dirtyFlags & 0x34L) != 0) {

                        if (viewModel != null) {
                            // read ViewModel.state
                            viewModelState = viewModel.getState();
                            // read ViewModel.clientCallback
                            viewModelClientCallback = viewModel.getClientCallback();
                            // read ViewModel.url
                            viewModelUrl = viewModel.getUrl();
                        }
                        // Keeps slot 2 watching the current url LiveData, so later url changes
                        // raise flag 0x4 through onChangeViewModelUrl.
                        updateLiveDataRegistration(2, viewModelUrl);


                        // read androidx.lifecycle.LiveData<java.lang.String>.getValue()
                        if (viewModelUrl != null) {
                            // read androidx.lifecycle.LiveData<java.lang.String>.getValue()
                            viewModelUrlGetValue = viewModelUrl.getValue();
                        }
                }
        }
        // batch finished
        if ((dirtyFlags & 0x32L) != 0) {

            // A missing view model or a null LiveData value reaches this call as false after
            // safeUnbox.
            com.cytaria.app.utils.BindingsKt.toggleVisibility(this.mboundView2, viewModelProgressStateGetValueBoolean);
        }
        if ((dirtyFlags & 0x20L) != 0) {

            // Runs only when flag 5 is set, as after invalidateAll, because the title comes from a
            // fixed string resource.
            this.toolbar.setTitle(getRoot().getResources().getString(R.string.confirm_payments_web_text));
        }
        if (dirtyFlagsAnd0x28 != 0) {

            // The DefaultViewModel is handed down to the included toolbar binding, which sets its
            // own flags and rebinds.
            this.toolbar.setViewModel(defaultViewModel);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            // The url may be null here if the view model or its value is not yet present.
            com.cytaria.app.features.dawaaiplus.plandetails.presentation.BindingsKt.bindDetails(this.webClient, viewModelUrlGetValue, true, viewModelClientCallback, viewModelState);
        }
        // Runs the toolbar's pending bindings after this pass so it sees the title and view model
        // set above.
        executeBindingsOn(toolbar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): toolbar
        flag 1 (0x2L): viewModel.progressState
        flag 2 (0x4L): viewModel.url
        flag 3 (0x8L): defaultViewModel
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
    flag mapping end*/
}
