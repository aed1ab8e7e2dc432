/*
 * Declares the typed binding for the cancellation-success dialog layout. It keeps the confirm
 * button, header, image and message views, plus a CancelSubscriptionViewModel variable; binding
 * that variable to the views is left to a concrete subclass's setViewModel. All inflate and bind
 * overloads target R.layout.dialog_cancellation_success, and the ones without a component argument
 * use the library's default component.
 */
package com.cytaria.app.activities.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cytaria.app.activities.R;
import com.cytaria.app.features.dawaaiplus.subscribed.presentation.CancelSubscriptionViewModel;

public abstract class DialogCancellationSuccessBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatButton btnYes;
    @NonNull
    public final TextView header;
    @NonNull
    public final ImageView image;
    @NonNull
    public final TextView message;

    /**
     * Uses the same view model type as the cancel-subscription dialog; it stays null until
     * setViewModel runs.
     */
    @Bindable
    protected CancelSubscriptionViewModel mViewModel;

    /**
     * Stores the four views passed in and hands the count of observed fields to the base class.
     */
    protected DialogCancellationSuccessBinding(Object _bindingComponent, View _root, int _localFieldCount,
            AppCompatButton btnYes, TextView header, ImageView image, TextView message) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnYes = btnYes;
        this.header = header;
        this.image = image;
        this.message = message;
    }

    public abstract void setViewModel(@Nullable CancelSubscriptionViewModel viewModel);

    @Nullable
    public CancelSubscriptionViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static DialogCancellationSuccessBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogCancellationSuccessBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        // attachToRoot decides whether the inflated view is added to root.
        return ViewDataBinding.<DialogCancellationSuccessBinding>inflateInternal(inflater, R.layout.dialog_cancellation_success, root, attachToRoot, component);
    }

    @NonNull
    public static DialogCancellationSuccessBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogCancellationSuccessBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and does not attach.
        return ViewDataBinding.<DialogCancellationSuccessBinding>inflateInternal(inflater, R.layout.dialog_cancellation_success, null, false, component);
    }

    @NonNull
    public static DialogCancellationSuccessBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogCancellationSuccessBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view was inflated from this layout.
        return (DialogCancellationSuccessBinding)bind(component, view, R.layout.dialog_cancellation_success);
    }
}
