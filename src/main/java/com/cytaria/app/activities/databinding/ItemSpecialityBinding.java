/*
 * Holds typed references to the views of one item_speciality card: the card itself, its icon, its
 * name label and its symptoms label. The inflate overloads build the layout and delegate to bind.
 * bind resolves every child by ID, throws on the first one missing, and only then constructs the
 * binding, so a returned instance always has all four fields set.
 */
package com.cytaria.app.activities.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cytaria.app.activities.R;

/**
 * ViewBinding for item_speciality.xml
 *
 * Displays a doctor speciality card with icon, name, and symptoms summary.
 */
public final class ItemSpecialityBinding implements ViewBinding {
    /**
     * rootView and itemSpeciality refer to the same CardView, since bind casts the root once for
     * each field, so either can be used to style or click the whole card.
     */
    @NonNull
    private final CardView rootView;

    /** Card container */
    @NonNull
    public final CardView itemSpeciality;

    /** Speciality icon image */
    @NonNull
    public final ImageView ivSpeciality;

    /** Speciality name text */
    @NonNull
    public final TextView tvSpeciality;

    /** Symptoms summary text */
    @NonNull
    public final TextView tvSymptoms;

    private ItemSpecialityBinding(@NonNull CardView rootView,
                                  @NonNull CardView itemSpeciality,
                                  @NonNull ImageView ivSpeciality,
                                  @NonNull TextView tvSpeciality,
                                  @NonNull TextView tvSymptoms) {
        this.rootView = rootView;
        this.itemSpeciality = itemSpeciality;
        this.ivSpeciality = ivSpeciality;
        this.tvSpeciality = tvSpeciality;
        this.tvSymptoms = tvSymptoms;
    }

    @Override
    @NonNull
    public CardView getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemSpecialityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemSpecialityBinding inflate(@NonNull LayoutInflater inflater,
                                                @Nullable ViewGroup parent,
                                                boolean attachToParent) {
        // Passing parent with attachToParent false lets the inflater apply the parent's layout
        // params without adding the view. The explicit addView below does the attaching and needs
        // a non-null parent when the flag is true.
        android.view.View root = inflater.inflate(R.layout.item_speciality, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemSpecialityBinding bind(@NonNull android.view.View rootView) {
        CardView itemSpeciality = (CardView) rootView;

        // Lookups run in the order icon, name, symptoms, so when several IDs are missing the
        // exception names the first of them in that order. getResourceName turns the numeric ID
        // back into its resource name for the message.
        int id = R.id.ivSpeciality;
        ImageView ivSpeciality = ViewBindings.findChildViewById(rootView, id);
        if (ivSpeciality == null) {
            throw new NullPointerException("Missing required view with ID: " +
                    rootView.getResources().getResourceName(id));
        }

        id = R.id.tvSpeciality;
        TextView tvSpeciality = ViewBindings.findChildViewById(rootView, id);
        if (tvSpeciality == null) {
            throw new NullPointerException("Missing required view with ID: " +
                    rootView.getResources().getResourceName(id));
        }

        id = R.id.tvSymptoms;
        TextView tvSymptoms = ViewBindings.findChildViewById(rootView, id);
        if (tvSymptoms == null) {
            throw new NullPointerException("Missing required view with ID: " +
                    rootView.getResources().getResourceName(id));
        }

        return new ItemSpecialityBinding(
                (CardView) rootView,
                itemSpeciality,
                ivSpeciality,
                tvSpeciality,
                tvSymptoms
        );
    }
}
