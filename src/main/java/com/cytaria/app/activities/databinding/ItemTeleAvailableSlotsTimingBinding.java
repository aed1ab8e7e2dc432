/*
 * Binds item_tele_available_slots_timing, a single time entry, to typed fields. bind treats the
 * root RelativeLayout itself as itemView and looks up only tvTime beneath it, throwing
 * NullPointerException with the ID's resource name if that label is absent. The inflate overloads
 * just create the view and route it through bind.
 */
package com.cytaria.app.activities.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cytaria.app.activities.R;

/**
 * ViewBinding for item_tele_available_slots_timing.xml
 *
 * Single time-slot item.
 */
public final class ItemTeleAvailableSlotsTimingBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    /**
     * Same object as rootView, because bind casts the root once for each field, so a click
     * listener set here covers the whole slot.
     */
    @NonNull
    public final RelativeLayout itemView;

    @NonNull
    public final TextView tvTime;

    private ItemTeleAvailableSlotsTimingBinding(@NonNull RelativeLayout rootView,
                                                @NonNull RelativeLayout itemView,
                                                @NonNull TextView tvTime) {
        this.rootView = rootView;
        this.itemView = itemView;
        this.tvTime = tvTime;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemTeleAvailableSlotsTimingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemTeleAvailableSlotsTimingBinding inflate(@NonNull LayoutInflater inflater,
                                                              @Nullable ViewGroup parent,
                                                              boolean attachToParent) {
        // attachToParent is applied by addView rather than by the inflater, so the returned root
        // is always the slot view; a true flag with a null parent throws.
        android.view.View root = inflater.inflate(R.layout.item_tele_available_slots_timing,
                parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemTeleAvailableSlotsTimingBinding bind(@NonNull android.view.View rootView) {
        // If the root is not a RelativeLayout this cast throws ClassCastException before tvTime is
        // searched.
        RelativeLayout itemView = (RelativeLayout) rootView;

        int id = R.id.tvTime;
        TextView tvTime = ViewBindings.findChildViewById(rootView, id);
        if (tvTime == null) {
            throw new NullPointerException("Missing required view with ID: " +
                    rootView.getResources().getResourceName(id));
        }

        return new ItemTeleAvailableSlotsTimingBinding((RelativeLayout) rootView, itemView,
                tvTime);
    }
}
