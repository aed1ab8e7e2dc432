/*
 * Backs a lab-test search list. The constructor keeps the caller's list as the live list and
 * copies its entries into a snapshot. filter rebuilds the live list from that snapshot by a
 * case-insensitive match on each test's title, then notifies the list view. Each row shows a test
 * title, lab name and price, and a tap opens SingleLabTestActivity with the test's id.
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
import com.cytaria.app.activities.SingleLabTestActivity;
import com.cytaria.app.models.LabProduct;
import com.cytaria.app.utils.FontHelper;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class SearchListViewLabAdapter extends BaseAdapter {
    Context context;

    /**
     * Live list, shared with the caller; filter clears and refills this exact object.
     */
    List<LabProduct> labProductList;
    LayoutInflater layoutInflater;
    /**
     * Snapshot copied at construction and never changed afterwards, so each filter call starts
     * again from the full set.
     */
    ArrayList<LabProduct> labProductArrayList;
    public SearchListViewLabAdapter(Context context, List<LabProduct> list) {
        this.context = context;
        this.labProductList = list;
        layoutInflater = LayoutInflater.from(context);
        labProductArrayList=new ArrayList<LabProduct>();
        labProductArrayList.addAll(list);

    }

    @Override
    public int getCount() {
        return labProductList.size();
    }

    @Override
    public Object getItem(int i) {
        return labProductList.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        ViewHolder holder = new ViewHolder();

        // Every call inflates a new row and ignores the passed-in view, so no row is recycled.
        view = layoutInflater.inflate(R.layout.item_lab_search, null);
        holder.title_search = (TextView) view.findViewById(R.id.title_item);
        holder.title_lab=(TextView)view.findViewById(R.id.title_lab);
        holder.test_cost=(TextView)view.findViewById(R.id.test_cost);

        holder.title_search.setText(labProductList.get(i).getP_title());
        holder.title_lab.setText(labProductList.get(i).getLab_name());

        holder.test_cost.setText(labProductList.get(i).getP_price());

        holder.title_search.setTypeface(FontHelper.getTypeFaceMedium(context));
        holder.title_lab.setTypeface(FontHelper.getTypeFaceMedium(context));
        holder.test_cost.setTypeface(FontHelper.getTypeFaceMedium(context));
        // textView1 is only given the font here; its text comes from the layout.
        holder.textView1=(TextView)view.findViewById(R.id.textView1);
        holder.textView1.setTypeface(FontHelper.getTypeFaceMedium(context));

        view.setOnClickListener((view1) -> {

            Intent intent=new Intent(context, SingleLabTestActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            // The lookup happens at tap time, so after a filter the captured position maps to the
            // current list's entry.
            intent.putExtra("product_id",labProductList.get(i).getP_id());
            context.startActivity(intent);
        });
        return view;
    }

    public class ViewHolder{
        TextView title_search,test_cost,title_lab,textView1;
    }
    /**
     * An empty query after lower-casing restores the full snapshot.
     */
    public void filter(String charText) {
        charText = charText.toLowerCase(Locale.getDefault());
        labProductList.clear();
        if (charText.length() != 0) {
            for (LabProduct wp : labProductArrayList) {
                // Example: query "Sugar" becomes "sugar" and matches a title "Fasting Blood
                // SUGAR".
                if (wp.getP_title().toLowerCase(Locale.getDefault()).contains(charText)) {
                    labProductList.add(wp);
                }
            }
        } else {
            labProductList.addAll(labProductArrayList);
        }
        // Tells the attached list view that the count and rows changed, so it rebuilds them.
        notifyDataSetChanged();
    }
}
