/*
 * Backs a product search list. The constructor keeps the caller's list as the live list, which
 * getCount, getItem and getView read. It also copies that list's contents into a snapshot. filter
 * rebuilds the live list from the snapshot and calls notifyDataSetChanged so the list view
 * redraws. Each row shows a product's name, type, price and product type, and a tap opens
 * SingleProductActivity for that product.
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
import com.cytaria.app.activities.SingleProductActivity;
import com.cytaria.app.models.Product;
import com.cytaria.app.utils.FontHelper;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class SearchListViewAdapter extends BaseAdapter {
    Context context;
    /**
     * This is the same list object the caller passed in, not a copy, so filter clears and refills
     * the caller's list as well.
     */
    List<Product> products_list;
    LayoutInflater layoutInflater;
    /**
     * Snapshot filled once in the constructor; filter always searches this, so products removed by
     * an earlier filter can come back.
     */
    ArrayList<Product> arrayList;
    public SearchListViewAdapter(Context context, List<Product> list) {
        this.context = context;
        this.products_list = list;
        layoutInflater = LayoutInflater.from(context);
        arrayList=new ArrayList<Product>();
        arrayList.addAll(list);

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
        // The position doubles as the id, so an id names a different product once filter reorders
        // or shrinks the list.
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        ViewHolder holder = new ViewHolder();

        // A new row is inflated on every call and the recycled view is ignored; the holder is
        // never stored as a tag, so it only groups the lookups below.
        view = layoutInflater.inflate(R.layout.item_search, null);
        holder.title_search = (TextView) view.findViewById(R.id.title_item);
        holder.type=(TextView)view.findViewById(R.id.type);
        holder.item_cost=(TextView)view.findViewById(R.id.item_cost);

        holder.product_type = (TextView) view.findViewById(R.id.product_type);
        holder.textView1=(TextView)view.findViewById(R.id.textView1);

        holder.title_search.setText(products_list.get(i).getName());
        // For example, a type of "Tablet" displays as "/ Tablet".
        holder.type.setText("/ "+products_list.get(i).getType());

        holder.item_cost.setText(products_list.get(i).getPrice());

        holder.product_type.setText(products_list.get(i).getProduct_type());

        try
        {
            // The "Rs. " prefix is set only for a non-empty price; with an empty price, textView1
            // keeps whatever text the layout gives it.
            if(!products_list.get(i).getPrice().equals("")){
                holder.textView1.setText("Rs. ");
            }
        }
        catch(IndexOutOfBoundsException  ee){System.out.println(ee); }

        holder.title_search.setTypeface(FontHelper.getTypeFaceMedium(context));
        holder.type.setTypeface(FontHelper.getTypeFaceMedium(context));
        holder.item_cost.setTypeface(FontHelper.getTypeFaceMedium(context));
        holder.textView1.setTypeface(FontHelper.getTypeFaceMedium(context));
        holder.product_type.setTypeface(FontHelper.getTypeFaceMedium(context));




        try{
            // The listener captures i and reads products_list only when tapped, so it opens
            // whichever product holds that position at tap time.
            view.setOnClickListener((view1) -> {

                try{
                    Intent intent=new Intent(context, SingleProductActivity.class);
                    // NEW_TASK lets startActivity work when the context is not an Activity.
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    intent.putExtra("product_id",products_list.get(i).getId());
                    // Passes the fully qualified class name of the hosting context, such as its
                    // activity class.
                    intent.putExtra("r_url",context.getClass().getName());
                    context.startActivity(intent);
                }catch (IndexOutOfBoundsException e) {
                    System.out.println(e);
                }


            });


        }
        catch (IndexOutOfBoundsException e) {
            System.out.print(e);
        }
        return view;
    }

    public class ViewHolder{
        TextView title_search,type,item_cost,product_type,textView1;
    }
    /**
     * Lower-cases with the default locale on both sides, so matching is case-insensitive. An empty
     * query restores the full snapshot.
     */
    public void filter(String charText) {
        charText = charText.toLowerCase(Locale.getDefault());
        products_list.clear();
        if (charText.length() != 0) {
            for (Product wp : arrayList) {
                // Example: query "PARA" becomes "para" and matches "Paracetamol 500", because both
                // sides are lower-cased before the contains check.
                if (wp.getName().toLowerCase(Locale.getDefault()).contains(charText)) {
                    products_list.add(wp);
                }
            }
        } else {
            products_list.addAll(arrayList);
        }
        // Without this call, the list view would keep drawing rows from the old count.
        notifyDataSetChanged();
    }
}
