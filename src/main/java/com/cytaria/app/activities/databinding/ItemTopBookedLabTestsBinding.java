/*
 * Binds item_top_booked_lab_tests, a lab test row with brand, name, and actual and discounted
 * prices each with its own header, to six typed TextView fields. inflate builds the
 * ConstraintLayout row and hands it to bind. bind resolves all six labels in declaration order and
 * throws on the first missing one, so a returned binding has every field set. The class sets no
 * text; callers fill each label.
 */
package com.cytaria.app.activities.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cytaria.app.activities.R;

/**
 * ViewBinding for item_top_booked_lab_tests.xml
 *
 * Displays a lab test item with brand, name, and actual and discounted
 * prices with their headers.
 */

public final class ItemTopBookedLabTestsBinding implements ViewBinding {

    /**
     * Returned by getRoot; this is the row to attach to a list or container.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView labBrandName;

    @NonNull
    public final TextView labName;

    @NonNull
    public final TextView priceActual;

    @NonNull
    public final TextView priceActualHeader;

    @NonNull
    public final TextView priceDiscount;

    @NonNull
    public final TextView priceDiscountHeader;

    /**
     * Private, so bindings come only from bind after every lookup has succeeded; the six TextViews
     * are taken in the same order as the fields.
     */
    private ItemTopBookedLabTestsBinding(@NonNull ConstraintLayout rootView,
                                         @NonNull TextView labBrandName,
                                         @NonNull TextView labName,
                                         @NonNull TextView priceActual,
                                         @NonNull TextView priceActualHeader,
                                         @NonNull TextView priceDiscount,
                                         @NonNull TextView priceDiscountHeader) {

        this.rootView = rootView;
        this.labBrandName = labBrandName;
        this.labName = labName;
        this.priceActual = priceActual;
        this.priceActualHeader = priceActualHeader;
        this.priceDiscount = priceDiscount;
        this.priceDiscountHeader = priceDiscountHeader;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot(){
        return rootView;
    }

    @NonNull
    public static ItemTopBookedLabTestsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }
    @NonNull
    public static ItemTopBookedLabTestsBinding inflate(@NonNull LayoutInflater inflater,
                                                        @Nullable ViewGroup parent,
                                                        boolean attachToParent) {
        // The parent lends its layout params while attachToParent is false here. Attaching happens
        // once through addView below, and a true flag with a null parent throws
        // NullPointerException.
        android.view.View root = inflater.inflate(R.layout.item_top_booked_lab_tests, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemTopBookedLabTestsBinding bind(@NonNull android.view.View rootView) {
        // id is reset before each lookup, so the exception message always names the ID that was
        // being searched when it failed. For example, a layout that lacks price_discount but has
        // the four earlier IDs passes four checks and then reports price_discount.
        int id;
        id = R.id.lab_brand_name;

        TextView labBrandName = ViewBindings.findChildViewById(rootView, id);
        if (labBrandName == null) {
            throw new NullPointerException("Missing required view with ID: " +
                    rootView.getResources().getResourceName(id));
        }

        id = R.id.lab_name;
        TextView labName = ViewBindings.findChildViewById(rootView, id);
        if (labName == null) {
            throw new NullPointerException("Missing required view with ID: " +
                    rootView.getResources().getResourceName(id));
        }

        id = R.id.price_actual;
        TextView priceActual = ViewBindings.findChildViewById(rootView, id);
        if (priceActual == null) {
            throw new NullPointerException("Missing required view with ID: " +
                    rootView.getResources().getResourceName(id));
        }

        id = R.id.price_actual_header;
        TextView priceActualHeader = ViewBindings.findChildViewById(rootView, id);
        if (priceActualHeader == null) {
            throw new NullPointerException("Missing required view with ID: " +
                    rootView.getResources().getResourceName(id));
        }

        id = R.id.price_discount;
        TextView priceDiscount = ViewBindings.findChildViewById(rootView, id);
        if (priceDiscount == null) {
            throw new NullPointerException("Missing required view with ID: " +
                    rootView.getResources().getResourceName(id));
        }

        id = R.id.price_discount_header;
        TextView priceDiscountHeader = ViewBindings.findChildViewById(rootView, id);
        if (priceDiscountHeader == null) {
            throw new NullPointerException("Missing required view with ID: " +
                    rootView.getResources().getResourceName(id));
        }

        // Arguments follow constructor order. The header and value TextViews share a type, so
        // swapping priceActual and priceActualHeader would compile but show text in the wrong
        // place. The cast throws ClassCastException if the root is not a ConstraintLayout.
        return new ItemTopBookedLabTestsBinding(
                (ConstraintLayout) rootView,
                labBrandName,
                labName,
                priceActual,
                priceActualHeader,
                priceDiscount,
                priceDiscountHeader);
    }


}
