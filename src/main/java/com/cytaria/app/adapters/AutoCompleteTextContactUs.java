package com.cytaria.app.adapters;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.cytaria.app.R;
import com.cytaria.app.models.Datum;

import java.util.ArrayList;

/**
 * Spinner adapter for the contact-us subjects; each row shows the subject's title, and the
 * selected item is the Datum itself.
 */
public class AutoCompleteTextContactUs extends ArrayAdapter<Datum> {

    public AutoCompleteTextContactUs(Activity context, ArrayList<Datum> subjects) {
        super(context, 0, subjects);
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
    public Datum getItem(int position) {
        return super.getItem(position);
    }

    private View initView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(getContext()).inflate(R.layout.item_spinner_row, parent, false);
        }

        TextView subject = (TextView) convertView.findViewById(R.id.itemSpinnerText);
        subject.setText(getItem(position).getSubject());

        return convertView;
    }
}
