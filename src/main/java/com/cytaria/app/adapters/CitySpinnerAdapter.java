package com.cytaria.app.adapters;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.cytaria.app.R;
import com.cytaria.app.models.City;

import java.util.ArrayList;

/**
 * Spinner adapter for the city list; each row shows the city's name and keeps its id in the hidden
 * R.id.city_id text, which the screen reads back on selection.
 */
public class CitySpinnerAdapter extends ArrayAdapter<City> {

    private final int resourceId;

    public CitySpinnerAdapter(Activity context, int resourceId, ArrayList<City> objects) {
        super(context, resourceId, objects);
        this.resourceId = resourceId;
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
        if (convertView == null) {
            convertView = LayoutInflater.from(getContext()).inflate(resourceId, parent, false);
        }

        TextView cityNameTv = (TextView) convertView.findViewById(R.id.city_name);
        TextView cityIdTv = (TextView) convertView.findViewById(R.id.city_id);

        City city = getItem(position);
        cityNameTv.setText(city.getName());
        cityIdTv.setText(city.getId());

        return convertView;
    }
}
