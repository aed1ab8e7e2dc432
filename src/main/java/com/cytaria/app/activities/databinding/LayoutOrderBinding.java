/*
 * Wraps an inflated order layout whose root is a FrameLayout and holds its ten required child
 * views in final fields, so callers reach them without repeated lookups. Both inflate overloads
 * build the tree from R.layout.layout_order and pass it to bind. bind finds each child by id,
 * throws with the first id it cannot find, and only then calls the private constructor. A view
 * inflated elsewhere can also go straight to bind.
 */
package com.cytaria.app.activities.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cytaria.app.activities.R;

public final class LayoutOrderBinding implements ViewBinding {
    /**
     * Reached only through getRoot, which narrows the ViewBinding return type from View to
     * FrameLayout.
     */
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final ImageView imageViewDeliveryType;

    @NonNull
    public final ImageView imageViewOrderDetailsArrow;

    @NonNull
    public final LinearLayout linearLayoutOrderDetails;

    @NonNull
    public final LinearLayout linearLayoutOrderDetailsToggle;

    @NonNull
    public final LinearLayout linearLayoutOrderStatus;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final TextView textViewDelivery;

    @NonNull
    public final TextView textViewDeliveryTime;

    @NonNull
    public final TextView textViewOrderDetails;

    @NonNull
    public final TextView textViewOrderStatus;

    private LayoutOrderBinding(@NonNull FrameLayout rootView, @NonNull ImageView imageViewDeliveryType,
            @NonNull ImageView imageViewOrderDetailsArrow,
            @NonNull LinearLayout linearLayoutOrderDetails,
            @NonNull LinearLayout linearLayoutOrderDetailsToggle,
            @NonNull LinearLayout linearLayoutOrderStatus, @NonNull RecyclerView recyclerView,
            @NonNull TextView textViewDelivery, @NonNull TextView textViewDeliveryTime,
            @NonNull TextView textViewOrderDetails, @NonNull TextView textViewOrderStatus) {
        this.rootView = rootView;
        this.imageViewDeliveryType = imageViewDeliveryType;
        this.imageViewOrderDetailsArrow = imageViewOrderDetailsArrow;
        this.linearLayoutOrderDetails = linearLayoutOrderDetails;
        this.linearLayoutOrderDetailsToggle = linearLayoutOrderDetailsToggle;
        this.linearLayoutOrderStatus = linearLayoutOrderStatus;
        this.recyclerView = recyclerView;
        this.textViewDelivery = textViewDelivery;
        this.textViewDeliveryTime = textViewDeliveryTime;
        this.textViewOrderDetails = textViewOrderDetails;
        this.textViewOrderStatus = textViewOrderStatus;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutOrderBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses a null parent, so the root's layout_ attributes have no container to resolve
        // against and the view stays detached until the caller adds it.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutOrderBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates against parent with attachToRoot false, so the parent can supply layout params
        // while the inflated root is still returned. With true, LayoutInflater would return the
        // parent itself and bind would be handed the wrong view.
        View root = inflater.inflate(R.layout.layout_order, parent, false);
        // A true flag needs a non-null parent; the one-argument overload passes null with false,
        // so it never reaches addView.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutOrderBinding bind(@NonNull View rootView) {
        // Holds the id being looked up, so after a break it still names the view that was not
        // found.
        int id;
        // Each null lookup breaks out of this labelled block, skipping the constructor and falling
        // through to the throw, and the ids after it are never checked. For example, if
        // recyclerView is absent, id stays at R.id.recyclerView and only that name is reported,
        // even when later text views are missing too.
        missingId: {
            id = R.id.imageViewDeliveryType;
            // findChildViewById searches the root's descendants, so these views may sit at any
            // depth below the FrameLayout.
            ImageView imageViewDeliveryType = ViewBindings.findChildViewById(rootView, id);
            if (imageViewDeliveryType == null) {
                break missingId;
            }

            id = R.id.imageViewOrderDetailsArrow;
            ImageView imageViewOrderDetailsArrow = ViewBindings.findChildViewById(rootView, id);
            if (imageViewOrderDetailsArrow == null) {
                break missingId;
            }

            id = R.id.linearLayoutOrderDetails;
            LinearLayout linearLayoutOrderDetails = ViewBindings.findChildViewById(rootView, id);
            if (linearLayoutOrderDetails == null) {
                break missingId;
            }

            id = R.id.linearLayoutOrderDetailsToggle;
            LinearLayout linearLayoutOrderDetailsToggle = ViewBindings.findChildViewById(rootView, id);
            if (linearLayoutOrderDetailsToggle == null) {
                break missingId;
            }

            id = R.id.linearLayoutOrderStatus;
            LinearLayout linearLayoutOrderStatus = ViewBindings.findChildViewById(rootView, id);
            if (linearLayoutOrderStatus == null) {
                break missingId;
            }

            id = R.id.recyclerView;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.textViewDelivery;
            TextView textViewDelivery = ViewBindings.findChildViewById(rootView, id);
            if (textViewDelivery == null) {
                break missingId;
            }

            id = R.id.textViewDeliveryTime;
            TextView textViewDeliveryTime = ViewBindings.findChildViewById(rootView, id);
            if (textViewDeliveryTime == null) {
                break missingId;
            }

            id = R.id.textViewOrderDetails;
            TextView textViewOrderDetails = ViewBindings.findChildViewById(rootView, id);
            if (textViewOrderDetails == null) {
                break missingId;
            }

            id = R.id.textViewOrderStatus;
            TextView textViewOrderStatus = ViewBindings.findChildViewById(rootView, id);
            if (textViewOrderStatus == null) {
                break missingId;
            }

            // Throws ClassCastException if the given root is not a FrameLayout, even after all ten
            // children were found.
            return new LayoutOrderBinding((FrameLayout) rootView, imageViewDeliveryType,
                    imageViewOrderDetailsArrow, linearLayoutOrderDetails,
                    linearLayoutOrderDetailsToggle, linearLayoutOrderStatus, recyclerView,
                    textViewDelivery, textViewDeliveryTime, textViewOrderDetails,
                    textViewOrderStatus);
        }
        // Turns the numeric id into its full resource name, so the message ends in something like
        // id/recyclerView.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
