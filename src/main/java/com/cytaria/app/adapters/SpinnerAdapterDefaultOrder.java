/*
 * Renders CategorySort items in a spinner. The closed view and each dropdown row both go through
 * initView, which shows the item's label in a single text view.
 */
package com.cytaria.app.adapters;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.cytaria.app.R;
import com.cytaria.app.models.CategorySort;

import java.util.List;

public class SpinnerAdapterDefaultOrder extends ArrayAdapter<CategorySort> {
    public SpinnerAdapterDefaultOrder(Activity context, List<CategorySort> categories) {

        // The layout resource is 0 because ArrayAdapter's own row creation is never used; both
        // view methods are overridden to call initView.
        super(context, 0, categories);
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        return initView(position, convertView, parent);
    }

    @Override
    public View getDropDownView(int position, View convertView, ViewGroup parent) {
        return initView(position, convertView, parent);
    }

    @Override
    public CategorySort getItem(int position) {
        return super.getItem(position);
    }

    private View initView(final int position, View convertView, ViewGroup parent) {
        // A recycled view is reused as is; a new one is inflated only when none is passed. Passing
        // false attaches parent's layout params without adding the row to it.
        if (convertView == null) {
            convertView = LayoutInflater.from(getContext()).inflate(R.layout.item_spinner_row, parent, false);
        }


        TextView cityName = (TextView) convertView.findViewById(R.id.itemSpinnerText);



        CategorySort currentItem = getItem(position);

        // The label is the only field shown, for both the selected item and the dropdown rows.
        cityName.setText(currentItem.getLabel());


        return convertView;
    }
}
