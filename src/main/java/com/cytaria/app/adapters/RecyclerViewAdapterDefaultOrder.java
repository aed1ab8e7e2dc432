/*
 * Lists the labels of CategorySort options in the brand/manufacture row layout; only the label
 * text is set in each row.
 */
package com.cytaria.app.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.cytaria.app.R;
import com.cytaria.app.models.CategorySort;

import java.util.List;

public class RecyclerViewAdapterDefaultOrder extends RecyclerView.Adapter<RecyclerViewAdapterDefaultOrder.MyViewHolder>
{

    Context context;
    private List<CategorySort> DefaultOrder;

    public RecyclerViewAdapterDefaultOrder(Context context1, List<CategorySort>  list1)
    {
        this.context = context1;
        this.DefaultOrder = list1;
    }

    /**
     * Looks up the row's checkbox and label once per holder; onBindViewHolder only writes the
     * label.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder
    {
        private CheckBox checkBox;
        private TextView itemBrandText;

        public MyViewHolder(View view)
        {
            super(view);
            checkBox = (CheckBox) view.findViewById(R.id.itemCheckBox);
            itemBrandText = (TextView) view.findViewById(R.id.itemBrandText);
        }
    }


    @Override
    public RecyclerViewAdapterDefaultOrder.MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType)
    {
        // create a new view
        View itemView = (View) LayoutInflater.from(context).inflate(R.layout.item_brand_manufacture, parent, false);

        RecyclerViewAdapterDefaultOrder.MyViewHolder vh = new RecyclerViewAdapterDefaultOrder.MyViewHolder(itemView);
        return vh;
    }

    @Override
    public void onBindViewHolder(RecyclerViewAdapterDefaultOrder.MyViewHolder holder, final int position)
    {
        // The row text is the sort option's label taken from the list at the same position.
        holder.itemBrandText.setText(DefaultOrder.get(position).getLabel());
    }

    @Override
    public int getItemCount()
    {
        return DefaultOrder.size();
    }
}
