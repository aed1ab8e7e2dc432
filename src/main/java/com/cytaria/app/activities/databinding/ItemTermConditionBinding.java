/*
 * Binds item_term_condition, one terms-and-conditions entry with a single text view, to a typed
 * object. inflate creates the view, and bind finds the content label, throwing
 * NullPointerException with its resource name when it is missing. bind then wraps the label with
 * the LinearLayout root.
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
 * ViewBinding for item_term_condition.xml
 *
 * A single Terms & Conditions item.
 */
public final class ItemTermConditionBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /** Content of the condition */
    @NonNull
    public final TextView content;

    private ItemTermConditionBinding(@NonNull LinearLayout rootView,
                                     @NonNull TextView content) {
        this.rootView = rootView;
        this.content = content;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemTermConditionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemTermConditionBinding inflate(@NonNull LayoutInflater inflater,
                                                   @Nullable ViewGroup parent,
                                                   boolean attachToParent) {
        // Inflating with attachToParent false keeps the item as the returned root for bind. The
        // flag is applied afterwards through addView, which fails if parent is null.
        View root = inflater.inflate(R.layout.item_term_condition, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemTermConditionBinding bind(@NonNull View rootView) {
        int id = R.id.content;
        TextView content = ViewBindings.findChildViewById(rootView, id);
        if (content == null) {
            throw new NullPointerException("Missing required view with ID: " +
                    rootView.getResources().getResourceName(id));
        }
        // The root must be a LinearLayout or this cast throws ClassCastException.
        return new ItemTermConditionBinding((LinearLayout) rootView, content);
    }
}
