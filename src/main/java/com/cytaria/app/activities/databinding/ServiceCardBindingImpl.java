/*
 * Fills an icon, a title and a background color from the data item, and forwards clicks on the
 * card to the view model. setData and setViewModel store their value, set a bit in mDirtyFlags
 * under the lock, notify listeners, and request a rebind. executeBindings takes and clears the
 * flags, then touches only what those bits require. The click listener is created once and
 * installed on a full rebind; it reads the current fields at click time.
 */
package com.cytaria.app.activities.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cytaria.app.features.dawaaiplus.subscribed.data.SubscribedServicesUIData;
import com.cytaria.app.features.dawaaiplus.subscribed.presentation.SubscribedViewModel;

public class ServiceCardBindingImpl extends ServiceCardBinding implements com.cytaria.app.activities.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    /**
     * These views are held here and not in the base class. The root card receives the click
     * listener and the inner layout receives the background color.
     */
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public ServiceCardBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills four slots. The private constructor reads slot 0 as the root card, 1
        // as the inner layout, 2 as the title and 3 as the icon.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ServiceCardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.ivDoctorConsultation.setTag(null);
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.tvDoctorConsultation.setTag(null);
        setRootTag(root);
        // The listener is created only after the views are assigned. It is built with this binding
        // as its target and the id 1.
        mCallback1 = new com.cytaria.app.activities.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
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
        // Routes by variable id: 17 goes to setViewModel, 3 goes to setData, and any other id
        // returns false. A value of the wrong type for a matching id throws ClassCastException.
        if (17 == variableId) {
            setViewModel((com.cytaria.app.features.dawaaiplus.subscribed.presentation.SubscribedViewModel) variable);
        }
        else if (3 == variableId) {
            setData((com.cytaria.app.features.dawaaiplus.subscribed.data.SubscribedServicesUIData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable SubscribedViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }
    @Override
    public void setData(@Nullable SubscribedServicesUIData Data) {
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int dataDrawable = 0;
        com.cytaria.app.features.dawaaiplus.subscribed.data.SubscribedServicesUIData data = mData;
        java.lang.String dataTitle = null;
        com.cytaria.app.features.dawaaiplus.subscribed.presentation.SubscribedViewModel viewModel = mViewModel;
        int dataBackgroundColor = 0;

        // The data item is read only when data is dirty or a full rebind is due. A null item
        // leaves the title null and the drawable and color 0, and the views are still written with
        // those values. setViewModel alone sets 0x1, which updates no view, because the view model
        // is used only when the card is clicked.
        if ((dirtyFlags & 0x6L) != 0) {
                if (data != null) {
                    dataTitle = data.getTitle();
                    dataDrawable = data.getDrawable();
                    dataBackgroundColor = data.getBackgroundColor();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {
            this.ivDoctorConsultation.setImageResource(dataDrawable);
            com.cytaria.app.utils.BindingsKt.bindColor(this.mboundView1, dataBackgroundColor);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDoctorConsultation, dataTitle);
        }
        // The listener is installed only when the full-rebind bit is set, that is after
        // construction or invalidateAll. It does not need reinstalling when data changes, because
        // it reads the fields at the moment of the click.
        if ((dirtyFlags & 0x4L) != 0) {
            this.mboundView0.setOnClickListener(mCallback1);
        }
    }
    /**
     * A click reads mViewModel and mData when it happens, so it always uses the latest values set.
     * It calls handleOnClick with the item's service type only when both values are non-null;
     * otherwise the click does nothing.
     */
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        boolean viewModelJavaLangObjectNull = false;
        com.cytaria.app.features.dawaaiplus.subscribed.presentation.SubscribedViewModel viewModel = mViewModel;
        com.cytaria.app.features.dawaaiplus.subscribed.data.SubscribedServicesUIData data = mData;
        boolean dataJavaLangObjectNull = false;

        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {
            dataJavaLangObjectNull = (data) != (null);
            if (dataJavaLangObjectNull) {
                viewModel.handleOnClick(data.getServiceType());
            }
        }
    }
    // Dirty bits: 0x1 viewModel, 0x2 data, 0x4 full rebind.
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
