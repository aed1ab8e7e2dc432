package com.cytaria.app.adapters;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.cytaria.app.R;

import java.util.List;

/**
 * Spinner adapter for the gender choices; each row is the given layout with its R.id.gender text.
 */
public class GenderSpinnerAdapter extends ArrayAdapter<String> {

    private final int resourceId;

    public GenderSpinnerAdapter(Activity context, int resourceId, List<String> objects) {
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

    private View initView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(getContext()).inflate(resourceId, parent, false);
        }

        TextView gender = (TextView) convertView.findViewById(R.id.gender);
        gender.setText(getItem(position));

        return convertView;
    }
}
