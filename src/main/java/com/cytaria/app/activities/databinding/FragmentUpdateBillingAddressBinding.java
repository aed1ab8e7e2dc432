/*
 * Declares the binding type for the fragment_update_billing_address layout, along with its static
 * factories. Every inflate overload ends in ViewDataBinding.inflateInternal with that layout id.
 * Every bind overload wraps a view that is already inflated. Overloads without a component
 * argument use DataBindingUtil.getDefaultComponent(). The type exposes no view fields or
 * variables.
 */
package com.cytaria.app.activities.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.cytaria.app.activities.R;

@SuppressWarnings("unused")
public abstract class FragmentUpdateBillingAddressBinding extends androidx.databinding.ViewDataBinding {

    /**
     * _localFieldCount is the number of observable fields the subclass tracks; the implementation
     * passes 0.
     */
    protected FragmentUpdateBillingAddressBinding(@Nullable Object _bindingComponent, @NonNull View _root,
                int _localFieldCount
        ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static FragmentUpdateBillingAddressBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentUpdateBillingAddressBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentUpdateBillingAddressBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object bindingComponent) {
        // With attachToRoot false, root is used only for layout parameters and the returned
        // binding's root is not added to it.
        return (FragmentUpdateBillingAddressBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater,
                R.layout.fragment_update_billing_address,
                root, attachToRoot, bindingComponent);
    }
    @NonNull
    @Deprecated
    public static FragmentUpdateBillingAddressBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object bindingComponent) {
        // Inflates with no parent, so the root view gets no layout parameters from a container.
        return (FragmentUpdateBillingAddressBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater,
                R.layout.fragment_update_billing_address, null, false, bindingComponent);
    }
    public static FragmentUpdateBillingAddressBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentUpdateBillingAddressBinding bind(@NonNull View view,
            @Nullable Object bindingComponent) {
        // Binds to a view that is already inflated from this layout, resolved through the layout
        // id.
        return (FragmentUpdateBillingAddressBinding)bind(bindingComponent, view, R.layout.fragment_update_billing_address);
    }
}
