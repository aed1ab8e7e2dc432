/*
 * Binds item_spinner_row, a row with a single text label, to a typed object. inflate produces the
 * view, and bind looks up itemSpinnerText under the root, throwing NullPointerException with the
 * resource name when it is absent. It then pairs the label with the LinearLayout root that getRoot
 * returns.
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
 * ViewBinding for item_spinner_row.xml
 *
 * Single-line spinner row.
 */
public final class ItemSpinnerRowBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /** Spinner row label */
    @NonNull
    public final TextView itemSpinnerText;

    private ItemSpinnerRowBinding(@NonNull LinearLayout rootView,
                                  @NonNull TextView itemSpinnerText) {
        this.rootView = rootView;
        this.itemSpinnerText = itemSpinnerText;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemSpinnerRowBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemSpinnerRowBinding inflate(@NonNull LayoutInflater inflater,
                                                @Nullable ViewGroup parent,
                                                boolean attachToParent) {
        // Inflation never attaches by itself; the flag is honoured through addView so that bind
        // always receives the row's own root rather than the parent, and a true flag with a null
        // parent throws there.
        android.view.View root = inflater.inflate(R.layout.item_spinner_row, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemSpinnerRowBinding bind(@NonNull android.view.View rootView) {
        int id = R.id.itemSpinnerText;
        TextView itemSpinnerText = ViewBindings.findChildViewById(rootView, id);
        if (itemSpinnerText == null) {
            throw new NullPointerException("Missing required view with ID: " +
                    rootView.getResources().getResourceName(id));
        }
        // A root that is not a LinearLayout fails this cast with ClassCastException, after the
        // label lookup has already succeeded.
        return new ItemSpinnerRowBinding((LinearLayout) rootView, itemSpinnerText);
    }
}
