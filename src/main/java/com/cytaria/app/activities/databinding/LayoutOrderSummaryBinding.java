/*
 * Binds the order summary layout, a LinearLayout root holding seven LinearLayout containers and
 * eight TextViews, to final fields so callers can set summary values without repeated lookups.
 * Inflation from R.layout.layout_order_summary and binding follow one path: inflate builds the
 * tree, then bind looks up all fifteen children in field order. The instance is built only if
 * every child exists. A missing child stops the lookups and raises an exception naming that id, so
 * a partly filled binding is never returned.
 */
package com.cytaria.app.activities.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cytaria.app.activities.R;

public final class LayoutOrderSummaryBinding implements ViewBinding {
    /**
     * Kept private and returned by getRoot typed as LinearLayout, instead of the plain View that
     * ViewBinding declares.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * The seven containers are declared, passed to the constructor and looked up in the same
     * order, ahead of the TextViews.
     */
    @NonNull
    public final LinearLayout linearLayoutCytariaCash;

    @NonNull
    public final LinearLayout linearLayoutDiscount;

    @NonNull
    public final LinearLayout linearLayoutServiceCharges;

    @NonNull
    public final LinearLayout linearLayoutShippingFee;

    @NonNull
    public final LinearLayout linearLayoutSubtotal;

    @NonNull
    public final LinearLayout linearLayoutTotal;

    @NonNull
    public final LinearLayout linearLayoutVoucher;

    @NonNull
    public final TextView textViewCytariaCash;

    @NonNull
    public final TextView textViewDiscount;

    @NonNull
    public final TextView textViewServiceCharges;

    @NonNull
    public final TextView textViewShippingFee;

    @NonNull
    public final TextView textViewSubtotal;

    @NonNull
    public final TextView textViewTotal;

    @NonNull
    public final TextView textViewVoucherAmount;

    @NonNull
    public final TextView textViewVoucherCode;

    /**
     * Private, so instances come only from bind, which calls it after all fifteen lookups succeed;
     * each argument is stored unchanged in the field of the same name.
     */
    private LayoutOrderSummaryBinding(@NonNull LinearLayout rootView,
            @NonNull LinearLayout linearLayoutCytariaCash,
            @NonNull LinearLayout linearLayoutDiscount,
            @NonNull LinearLayout linearLayoutServiceCharges,
            @NonNull LinearLayout linearLayoutShippingFee,
            @NonNull LinearLayout linearLayoutSubtotal,
            @NonNull LinearLayout linearLayoutTotal,
            @NonNull LinearLayout linearLayoutVoucher,
            @NonNull TextView textViewCytariaCash, @NonNull TextView textViewDiscount,
            @NonNull TextView textViewServiceCharges, @NonNull TextView textViewShippingFee,
            @NonNull TextView textViewSubtotal, @NonNull TextView textViewTotal,
            @NonNull TextView textViewVoucherAmount, @NonNull TextView textViewVoucherCode) {
        this.rootView = rootView;
        this.linearLayoutCytariaCash = linearLayoutCytariaCash;
        this.linearLayoutDiscount = linearLayoutDiscount;
        this.linearLayoutServiceCharges = linearLayoutServiceCharges;
        this.linearLayoutShippingFee = linearLayoutShippingFee;
        this.linearLayoutSubtotal = linearLayoutSubtotal;
        this.linearLayoutTotal = linearLayoutTotal;
        this.linearLayoutVoucher = linearLayoutVoucher;
        this.textViewCytariaCash = textViewCytariaCash;
        this.textViewDiscount = textViewDiscount;
        this.textViewServiceCharges = textViewServiceCharges;
        this.textViewShippingFee = textViewShippingFee;
        this.textViewSubtotal = textViewSubtotal;
        this.textViewTotal = textViewTotal;
        this.textViewVoucherAmount = textViewVoucherAmount;
        this.textViewVoucherCode = textViewVoucherCode;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutOrderSummaryBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with no parent and no attachment, leaving the returned root detached and
        // without parent-derived layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutOrderSummaryBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here, so LayoutInflater returns the inflated LinearLayout
        // rather than the parent. Attaching, when asked, is done separately by addView so bind
        // still receives the summary root.
        View root = inflater.inflate(R.layout.layout_order_summary, parent, false);
        // Requires a non-null parent when true; a null parent with true throws
        // NullPointerException at addView.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutOrderSummaryBinding bind(@NonNull View rootView) {
        // Records the id of the current lookup; after a break it is the first id, in lookup order,
        // whose view was absent.
        int id;
        // Each failed lookup breaks out of this block to the throw below, so later ids go
        // unchecked. For instance, if both textViewDiscount and textViewTotal are missing, id
        // holds R.id.textViewDiscount at the break, because it is looked up ninth and
        // textViewTotal thirteenth.
        missingId: {
            id = R.id.linearLayoutCytariaCash;
            // The lookup covers descendants of rootView, not rootView itself, so the containers
            // can be nested at any depth.
            LinearLayout linearLayoutCytariaCash = ViewBindings.findChildViewById(rootView, id);
            if (linearLayoutCytariaCash == null) {
                break missingId;
            }

            id = R.id.linearLayoutDiscount;
            LinearLayout linearLayoutDiscount = ViewBindings.findChildViewById(rootView, id);
            if (linearLayoutDiscount == null) {
                break missingId;
            }

            id = R.id.linearLayoutServiceCharges;
            LinearLayout linearLayoutServiceCharges = ViewBindings.findChildViewById(rootView, id);
            if (linearLayoutServiceCharges == null) {
                break missingId;
            }

            id = R.id.linearLayoutShippingFee;
            LinearLayout linearLayoutShippingFee = ViewBindings.findChildViewById(rootView, id);
            if (linearLayoutShippingFee == null) {
                break missingId;
            }

            id = R.id.linearLayoutSubtotal;
            LinearLayout linearLayoutSubtotal = ViewBindings.findChildViewById(rootView, id);
            if (linearLayoutSubtotal == null) {
                break missingId;
            }

            id = R.id.linearLayoutTotal;
            LinearLayout linearLayoutTotal = ViewBindings.findChildViewById(rootView, id);
            if (linearLayoutTotal == null) {
                break missingId;
            }

            id = R.id.linearLayoutVoucher;
            LinearLayout linearLayoutVoucher = ViewBindings.findChildViewById(rootView, id);
            if (linearLayoutVoucher == null) {
                break missingId;
            }

            id = R.id.textViewCytariaCash;
            TextView textViewCytariaCash = ViewBindings.findChildViewById(rootView, id);
            if (textViewCytariaCash == null) {
                break missingId;
            }

            id = R.id.textViewDiscount;
            TextView textViewDiscount = ViewBindings.findChildViewById(rootView, id);
            if (textViewDiscount == null) {
                break missingId;
            }

            id = R.id.textViewServiceCharges;
            TextView textViewServiceCharges = ViewBindings.findChildViewById(rootView, id);
            if (textViewServiceCharges == null) {
                break missingId;
            }

            id = R.id.textViewShippingFee;
            TextView textViewShippingFee = ViewBindings.findChildViewById(rootView, id);
            if (textViewShippingFee == null) {
                break missingId;
            }

            id = R.id.textViewSubtotal;
            TextView textViewSubtotal = ViewBindings.findChildViewById(rootView, id);
            if (textViewSubtotal == null) {
                break missingId;
            }

            id = R.id.textViewTotal;
            TextView textViewTotal = ViewBindings.findChildViewById(rootView, id);
            if (textViewTotal == null) {
                break missingId;
            }

            id = R.id.textViewVoucherAmount;
            TextView textViewVoucherAmount = ViewBindings.findChildViewById(rootView, id);
            if (textViewVoucherAmount == null) {
                break missingId;
            }

            // Last of the fifteen lookups; passing it means the whole set exists and the
            // constructor below can run.
            id = R.id.textViewVoucherCode;
            TextView textViewVoucherCode = ViewBindings.findChildViewById(rootView, id);
            if (textViewVoucherCode == null) {
                break missingId;
            }

            // The cast fails with ClassCastException when the view passed to bind is not a
            // LinearLayout, even with every child present.
            return new LayoutOrderSummaryBinding((LinearLayout) rootView, linearLayoutCytariaCash,
                    linearLayoutDiscount, linearLayoutServiceCharges, linearLayoutShippingFee,
                    linearLayoutSubtotal, linearLayoutTotal, linearLayoutVoucher, textViewCytariaCash,
                    textViewDiscount, textViewServiceCharges, textViewShippingFee, textViewSubtotal,
                    textViewTotal, textViewVoucherAmount, textViewVoucherCode);
        }
        // getResourceName converts the id into its readable resource name, so the exception text
        // identifies the missing view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
