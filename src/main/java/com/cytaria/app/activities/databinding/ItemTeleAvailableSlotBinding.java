/*
 * Binds item_tele_available_slot, a row made of a date label and a RecyclerView of slots, to typed
 * fields. inflate builds the view and calls bind, which checks that both children exist before
 * building the binding around the RelativeLayout root. Callers set the date text on tvDate and
 * give rvSlots its own adapter and layout manager; this class does neither.
 */
package com.cytaria.app.activities.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cytaria.app.activities.R;

/**
 * ViewBinding for item_tele_available_slot.xml
 *
 * Displays a date header and a list of time slots below it.
 */
public final class ItemTeleAvailableSlotBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final TextView tvDate;

    @NonNull
    public final RecyclerView rvSlots;

    private ItemTeleAvailableSlotBinding(@NonNull RelativeLayout rootView,
                                         @NonNull TextView tvDate,
                                         @NonNull RecyclerView rvSlots) {
        this.rootView = rootView;
        this.tvDate = tvDate;
        this.rvSlots = rvSlots;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemTeleAvailableSlotBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemTeleAvailableSlotBinding inflate(@NonNull LayoutInflater inflater,
                                                       @Nullable ViewGroup parent,
                                                       boolean attachToParent) {
        // The parent only supplies layout params here. When attachToParent is true, addView below
        // adds the row, and parent must then not be null.
        android.view.View root = inflater.inflate(R.layout.item_tele_available_slot, parent,
                false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemTeleAvailableSlotBinding bind(@NonNull android.view.View rootView) {
        int id;

        // rvSlots is resolved before tvDate, so if both IDs are missing the message names rvSlots.
        // Each failure throws before the constructor runs, so no partly filled binding is
        // returned.
        id = R.id.rvSlots;
        RecyclerView rvSlots = ViewBindings.findChildViewById(rootView, id);
        if (rvSlots == null) {
            throw new NullPointerException("Missing required view with ID: " +
                    rootView.getResources().getResourceName(id));
        }

        id = R.id.tvDate;
        TextView tvDate = ViewBindings.findChildViewById(rootView, id);
        if (tvDate == null) {
            throw new NullPointerException("Missing required view with ID: " +
                    rootView.getResources().getResourceName(id));
        }

        // The constructor takes tvDate then rvSlots, the reverse of the lookup order above, and
        // the cast throws ClassCastException for a root that is not a RelativeLayout.
        return new ItemTeleAvailableSlotBinding((RelativeLayout) rootView, tvDate, rvSlots);
    }
}
