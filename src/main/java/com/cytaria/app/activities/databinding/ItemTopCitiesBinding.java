/*
 * Binds item_top_cities, a row with one text view, to a typed object. inflate creates the view,
 * and bind looks up item_tv under the LinearLayout root, throwing NullPointerException with the
 * ID's resource name if it is absent. The class sets no text itself.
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

public final class ItemTopCitiesBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView itemTv;

    private ItemTopCitiesBinding(@NonNull LinearLayout rootView,
                                 @NonNull TextView itemTv) {
        this.rootView = rootView;
        this.itemTv = itemTv;
    }

    @Override
    @NonNull
    public LinearLayout getRoot(){
        return rootView;
    }

    @NonNull
    public static ItemTopCitiesBinding inflate(@NonNull LayoutInflater inflater){
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemTopCitiesBinding inflate(@NonNull LayoutInflater inflater,
                                               @Nullable ViewGroup parent,
                                               boolean attachToParent){
        // attachToParent is not passed to the inflater, so the returned view is the row itself and
        // bind can cast it. addView then attaches it, which requires a non-null parent.
        View root = inflater.inflate(R.layout.item_top_cities, parent, false);
        if (attachToParent){
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemTopCitiesBinding bind(@NonNull View rootView){
        int id = R.id.item_tv;
        TextView itemTv = ViewBindings.findChildViewById(rootView, id);
        if (itemTv == null){
            throw new NullPointerException("Missing required view with ID: " +
                    rootView.getResources().getResourceName(id));
        }
        // A root other than LinearLayout makes this cast throw ClassCastException.
        return new ItemTopCitiesBinding((LinearLayout) rootView, itemTv);
    }

}
