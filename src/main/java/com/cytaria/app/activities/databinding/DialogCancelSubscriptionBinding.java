/*
 * Declares the typed binding for the cancel-subscription dialog layout. It holds the two buttons,
 * the progress bar and the title found in the inflated view, plus the CancelSubscriptionViewModel
 * that a concrete subclass binds to them through setViewModel. Every inflate and bind overload
 * resolves to R.layout.dialog_cancel_subscription, and the overloads without a component argument
 * pass the library's default component.
 */
package com.cytaria.app.activities.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cytaria.app.activities.R;
import com.cytaria.app.features.dawaaiplus.subscribed.presentation.CancelSubscriptionViewModel;

public abstract class DialogCancelSubscriptionBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatButton btnNo;
    @NonNull
    public final AppCompatButton btnYes;
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final TextView title;

    /**
     * Holds the bound view model for the concrete subclass to read; it is null until setViewModel
     * is called, and getViewModel returns it.
     */
    @Bindable
    protected CancelSubscriptionViewModel mViewModel;

    /**
     * The local field count tells the base class how many observable slots the subclass tracks;
     * the view arguments are stored as given.
     */
    protected DialogCancelSubscriptionBinding(Object _bindingComponent, View _root, int _localFieldCount,
            AppCompatButton btnNo, AppCompatButton btnYes, ProgressBar progressBar, TextView title) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnNo = btnNo;
        this.btnYes = btnYes;
        this.progressBar = progressBar;
        this.title = title;
    }

    public abstract void setViewModel(@Nullable CancelSubscriptionViewModel viewModel);

    @Nullable
    public CancelSubscriptionViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Inflates the layout with an optional parent; attachToRoot decides whether the result is
     * added to root.
     */
    @NonNull
    public static DialogCancelSubscriptionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogCancelSubscriptionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<DialogCancelSubscriptionBinding>inflateInternal(inflater, R.layout.dialog_cancel_subscription, root, attachToRoot, component);
    }

    @NonNull
    public static DialogCancelSubscriptionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogCancelSubscriptionBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and does not attach.
        return ViewDataBinding.<DialogCancelSubscriptionBinding>inflateInternal(inflater, R.layout.dialog_cancel_subscription, null, false, component);
    }

    @NonNull
    public static DialogCancelSubscriptionBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogCancelSubscriptionBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds to an already inflated view; the cast assumes the view came from this layout.
        return (DialogCancelSubscriptionBinding)bind(component, view, R.layout.dialog_cancel_subscription);
    }
}
