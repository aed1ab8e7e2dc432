/*
 * Exposes the four children of R.layout.layout_order_summary_full_card as final fields, with the
 * CardView root reached through getRoot. Inflation builds the card and passes it to bind. bind
 * checks imageViewInfo, linearLayoutCytariaCash, textViewFieldName and textViewFieldValue in that
 * order and calls the constructor only when all four are present; otherwise it throws naming the
 * first missing id.
 */
package com.cytaria.app.activities.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cytaria.app.activities.R;

/**
 * Binds a summary row inside a CardView root, which adds the linearLayoutCytariaCash container to
 * the icon, name and value views.
 */
public final class LayoutOrderSummaryFullCardBinding implements ViewBinding {
    /**
     * Private; getRoot returns it as a CardView, narrowing ViewBinding's View return type.
     */
    @NonNull
    private final CardView rootView;

    @NonNull
    public final ImageView imageViewInfo;

    @NonNull
    public final LinearLayout linearLayoutCytariaCash;

    @NonNull
    public final TextView textViewFieldName;

    @NonNull
    public final TextView textViewFieldValue;

    private LayoutOrderSummaryFullCardBinding(@NonNull CardView rootView,
            @NonNull ImageView imageViewInfo,
            @NonNull LinearLayout linearLayoutCytariaCash,
            @NonNull TextView textViewFieldName, @NonNull TextView textViewFieldValue) {
        this.rootView = rootView;
        this.imageViewInfo = imageViewInfo;
        this.linearLayoutCytariaCash = linearLayoutCytariaCash;
        this.textViewFieldName = textViewFieldName;
        this.textViewFieldValue = textViewFieldValue;
    }

    @Override
    @NonNull
    public CardView getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutOrderSummaryFullCardBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes no parent, so the card comes back detached and its root layout_ attributes go
        // unresolved.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutOrderSummaryFullCardBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so the CardView, not the parent, is returned to bind; attaching
        // happens below only if requested.
        View root = inflater.inflate(R.layout.layout_order_summary_full_card, parent, false);
        // When true, parent must not be null, or addView throws.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutOrderSummaryFullCardBinding bind(@NonNull View rootView) {
        int id;
        // The first null lookup breaks here to the throw; for example, a layout lacking only
        // linearLayoutCytariaCash reports that id and never checks the two text views.
        missingId: {
            id = R.id.imageViewInfo;
            ImageView imageViewInfo = ViewBindings.findChildViewById(rootView, id);
            if (imageViewInfo == null) {
                break missingId;
            }

            id = R.id.linearLayoutCytariaCash;
            LinearLayout linearLayoutCytariaCash = ViewBindings.findChildViewById(rootView, id);
            if (linearLayoutCytariaCash == null) {
                break missingId;
            }

            id = R.id.textViewFieldName;
            TextView textViewFieldName = ViewBindings.findChildViewById(rootView, id);
            if (textViewFieldName == null) {
                break missingId;
            }

            id = R.id.textViewFieldValue;
            TextView textViewFieldValue = ViewBindings.findChildViewById(rootView, id);
            if (textViewFieldValue == null) {
                break missingId;
            }

            // Throws ClassCastException when the root passed to bind is not a CardView, even if
            // all children were found.
            return new LayoutOrderSummaryFullCardBinding((CardView) rootView, imageViewInfo,
                    linearLayoutCytariaCash, textViewFieldName, textViewFieldValue);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
