/*
 * Feeds City objects to a Spinner and draws both the selected item and the drop-down rows from
 * province_spinner_row, which shows each city's name and id. Entries whose id is "0" are disabled
 * and cannot be picked, though they are still drawn.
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
import com.cytaria.app.models.City;

import java.util.ArrayList;

public class ProvinceSpinnerAdapter extends ArrayAdapter<City> {

    public ProvinceSpinnerAdapter(Activity context, int resourceId, ArrayList<City> objects) {
        super(context, 0, objects);
    }

    @Override
    public boolean isEnabled(int position) {
        City city = super.getItem(position);
        // The id is compared as a string, so a null id throws here.
        String id = city.getId();

        boolean enabled = false;
        if (!id.equals("0")) {
            enabled = true;
        }

        return enabled;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        return initView(position, convertView, parent);
    }

    @Override
    public View getDropDownView(int position, View convertView, ViewGroup parent) {
        return initView(position, convertView, parent);
    }

    @Override
    public City getItem(int position) {
        return super.getItem(position);
    }

    private View initView(int position, View convertView, ViewGroup parent) {
        // Reuses convertView when the spinner passes one back, so only the two texts change per
        // position.
        if (convertView == null) {
            convertView = LayoutInflater.from(getContext()).inflate(R.layout.province_spinner_row, parent, false);
        }

        Spinner locationSpinner = (Spinner) convertView.findViewById(R.id.location_spinner);
        TextView cityNameTv = (TextView) convertView.findViewById(R.id.city_name);
        TextView cityIdTv = (TextView) convertView.findViewById(R.id.city_id);

        City city = getItem(position);
        cityNameTv.setText(city.getName());
        cityIdTv.setText(city.getId());

        return convertView;
    }
}
