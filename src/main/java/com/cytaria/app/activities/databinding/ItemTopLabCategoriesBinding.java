/*
 * Binds item_top_lab_categories, a category tile with an icon and a label, to typed fields.
 * inflate builds the RelativeLayout tile and calls bind, which finds the image first and the label
 * second. bind throws NullPointerException naming the first ID it cannot find. Callers set the
 * image and text on the returned fields; this class only holds the references.
 */
package com.cytaria.app.activities.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cytaria.app.activities.R;

/**
 * ViewBinding for item_top_lab_categories.xml
 *
 * Displays a lab category item with icon and label.
 */

public final class ItemTopLabCategoriesBinding implements ViewBinding {

    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView topCategoriesImg;

    @NonNull
    public final TextView topCategoriesTv;

    private ItemTopLabCategoriesBinding(@NonNull RelativeLayout rootView,
                                        @NonNull ImageView topCategoriesImg,
                                        @NonNull TextView topCategoriesTv) {
        this.rootView = rootView;
        this.topCategoriesImg = topCategoriesImg;
        this.topCategoriesTv = topCategoriesTv;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot(){
        return rootView;
    }

    @NonNull
    public static ItemTopLabCategoriesBinding inflate(@NonNull LayoutInflater inflater){
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemTopLabCategoriesBinding inflate(@NonNull LayoutInflater inflater,
                                               @Nullable ViewGroup parent,
                                               boolean attachToParent){
        // The parent is used only for layout params. The addView branch below does the attaching,
        // so a true flag with a null parent throws.
        android.view.View root = inflater.inflate(R.layout.item_top_lab_categories, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemTopLabCategoriesBinding bind(@NonNull android.view.View rootView){
        int id = R.id.top_categories_img;
        ImageView topCategoriesImg = ViewBindings.findChildViewById(rootView, id);
        if (topCategoriesImg == null) {
            throw new NullPointerException("Missing required view with ID: " +
                    rootView.getResources().getResourceName(id));
        }
        // id now holds the label's ID, so a failure below names top_categories_tv rather than the
        // image ID.
        id = R.id.top_categories_tv;
        TextView topCategoriesTv = ViewBindings.findChildViewById(rootView, id);
        if (topCategoriesTv == null) {
            throw new NullPointerException("Missing required view with ID: " +
                    rootView.getResources().getResourceName(id));
        }
        // The RelativeLayout cast throws ClassCastException for any other root type, after both
        // children were already found.
        return new ItemTopLabCategoriesBinding(
                (RelativeLayout) rootView,
                topCategoriesImg,
                topCategoriesTv
        );
    }


}
