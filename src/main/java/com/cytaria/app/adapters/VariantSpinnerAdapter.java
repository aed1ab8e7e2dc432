/*
 * Renders Variant items in a spinner. The closed view and the dropdown rows both go through
 * initView, which shows each variant's name and quantity in a reused or newly inflated row.
 */
package com.cytaria.app.adapters;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Spinner;
import android.widget.TextView;

import com.cytaria.app.R;
import com.cytaria.app.models.Variant;

import java.util.ArrayList;

public class VariantSpinnerAdapter extends ArrayAdapter<Variant> {
    /**
     * The resource argument is not used; 0 goes to the superclass because initView inflates
     * product_spinner_row itself.
     */
    public VariantSpinnerAdapter(Activity context, int resource, ArrayList<Variant> cities) {

        super(context, 0, cities);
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
    public Variant getItem(int position) {
        return super.getItem(position);
    }

    private View initView(final int position, View convertView, ViewGroup parent) {
        // A row is inflated only when no recycled view is supplied. Passing false keeps it
        // unattached, since the spinner adds it itself.
        if (convertView == null) {
            convertView = LayoutInflater.from(getContext()).inflate(R.layout.product_spinner_row, parent, false);
        }



        Spinner locationSpinner = (Spinner) convertView.findViewById(R.id.location_spinner);
        TextView cityName = (TextView) convertView.findViewById(R.id.city_name);
        TextView cityId = (TextView) convertView.findViewById(R.id.city_id);
        TextView quantity = (TextView) convertView.findViewById(R.id.quantity);

        // getItem delegates to ArrayAdapter, so it returns the variant at that position in the
        // list passed to the constructor.
        Variant currentItem = getItem(position);

        // Only city_name and quantity receive data; the row's other views keep their layout
        // defaults.
        cityName.setText(currentItem.getVarient());
        quantity.setText(currentItem.getQty());


        return convertView;
    }
}
