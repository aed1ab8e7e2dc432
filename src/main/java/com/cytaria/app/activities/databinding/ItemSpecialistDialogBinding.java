/*
 * Wraps the inflated item_specialist_dialog layout so callers reach its one label without repeated
 * lookups. Either inflate overload turns the layout resource into a view and hands it to bind.
 * bind finds the specialist_title label, throws as soon as it is absent, and stores it beside the
 * LinearLayout root.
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

/**
 * ViewBinding for item_specialist_dialog.xml
 *
 * Displays a single specialty name.
 */
public final class ItemSpecialistDialogBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /** Specialty name label */
    @NonNull
    public final TextView specialistTitle;

    private ItemSpecialistDialogBinding(@NonNull LinearLayout rootView,
                                        @NonNull TextView specialistTitle) {
        this.rootView = rootView;
        this.specialistTitle = specialistTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemSpecialistDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemSpecialistDialogBinding inflate(@NonNull LayoutInflater inflater,
                                                      @Nullable ViewGroup parent,
                                                      boolean attachToParent) {
        // The parent is passed only so the inflater can build layout params from it. Attachment is
        // left to the branch below so it happens once, and a true attachToParent with a null
        // parent fails on addView.
        android.view.View root = inflater.inflate(R.layout.item_specialist_dialog, parent,
                false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemSpecialistDialogBinding bind(@NonNull android.view.View rootView) {
        int id = R.id.specialist_title;
        TextView specialistTitle = ViewBindings.findChildViewById(rootView, id);
        if (specialistTitle == null) {
            throw new NullPointerException("Missing required view with ID: " +
                    rootView.getResources().getResourceName(id));
        }
        // The cast assumes the layout's top view is a LinearLayout; any other root type throws
        // ClassCastException here.
        return new ItemSpecialistDialogBinding((LinearLayout) rootView, specialistTitle);
    }
}
