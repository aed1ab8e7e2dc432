/*
 * Lists candidate substitute products by name. The constructor holds the caller's list as the live
 * list and copies it into a snapshot. filter refills the live list from the snapshot by
 * case-insensitive name match and notifies the list view. A tap on a row opens
 * PostSubstituteActivity with that product's id.
 */
package com.cytaria.app.adapters;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.cytaria.app.R;
import com.cytaria.app.activities.PostSubstituteActivity;
import com.cytaria.app.models.Product;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class SubstituteListViewAdapter extends BaseAdapter {
    Context context;
    List<Product> products_list;
    LayoutInflater layoutInflater;
    /**
     * The snapshot is copied once at construction; filter always works from this full set.
     */
    ArrayList<Product> arrayList;
    public SubstituteListViewAdapter(Context context, List<Product> products_list) {
        this.context = context;
        this.products_list = products_list;
        layoutInflater = LayoutInflater.from(context);
        arrayList=new ArrayList<Product>();
        arrayList.addAll(products_list);

    }

    @Override
    public int getCount() {
        return products_list.size();
    }

    @Override
    public Object getItem(int i) {
        return products_list.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        ViewHolder holder = new ViewHolder();

        // Reuses the lab search row layout but fills only title_item, so the other views in that
        // layout keep their layout-defined content.
        view = layoutInflater.inflate(R.layout.item_lab_search, null);
        holder.title_item = (TextView) view.findViewById(R.id.title_item);

        holder.title_item.setText(products_list.get(i).getName());

        view.setOnClickListener((view1) -> {

            Intent intent=new Intent(context, PostSubstituteActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            // The product is looked up at tap time by the captured position, so it reflects the
            // list as filtered at that moment.
            intent.putExtra("product_id",products_list.get(i).getId());
            context.startActivity(intent);
        });
        return view;
    }

    public class ViewHolder{
        TextView title_item;
    }
    public void filter(String charText) {
        charText = charText.toLowerCase(Locale.getDefault());
        products_list.clear();
        // An empty query, checked after lower-casing, restores every snapshot entry in its
        // original order.
        if (charText.length() == 0) {
            products_list.addAll(arrayList);
        } else {
            for (Product wp : arrayList) {
                // Example: query "cetamol" matches "Paracetamol"; the match can fall anywhere in
                // the name, not just at the start.
                if (wp.getName().toLowerCase(Locale.getDefault()).contains(charText)) {
                    products_list.add(wp);
                }
            }
        }
        notifyDataSetChanged();
    }
}
