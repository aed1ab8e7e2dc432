/*
 * Lists therapeutic-class filters as checkbox rows and reports each user toggle to a callback as
 * "add" or "remove", together with the matching CategoryFilter. Check state is read from each
 * entry's isChecked at bind time. The adapter itself does not write isChecked, so rows bound later
 * show whatever the callback's owner has stored there.
 */
package com.cytaria.app.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.cytaria.app.R;
import com.cytaria.app.models.CategoryFilter;

import java.util.List;

public class RecyclerViewAdapterTherapeuticClass extends RecyclerView.Adapter<RecyclerViewAdapterTherapeuticClass.MyViewHolder> {

    Context context;
    List<com.cytaria.app.models.CategoryFilter> therapeuticFilterList;
    TherapeuticClassCallback callback;

    public RecyclerViewAdapterTherapeuticClass(Context context, List<com.cytaria.app.models.CategoryFilter> therapeuticFilterList, TherapeuticClassCallback callback) {
        this.context = context;
        this.therapeuticFilterList = therapeuticFilterList;
        this.callback = callback;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {


        View v = LayoutInflater.from(context).inflate(R.layout.item_brand_manufacture, parent, false);
        MyViewHolder viewHolder = new MyViewHolder(v);

        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
        // setChecked here can fire the listener attached in the holder, so the holder is marked
        // as binding to keep that call from sending an "add" or "remove" for the bound entry.
        holder.isBinding = true;
        holder.itemCheckBox.setChecked(therapeuticFilterList.get(position).isChecked);
        holder.isBinding = false;
        holder.itemBrandText.setText(therapeuticFilterList.get(position).getLabel());

    }

    @Override
    public int getItemCount() {
        // There is no null guard, so the list given to the constructor must be non-null.
        return therapeuticFilterList.size();
    }

    @Override
    public long getItemId(int position) {
        // Item ids are just positions, so an entry's id changes whenever entries move.
        return position;
    }

    @Override
    public int getItemViewType(int position) {
        // Every position is its own view type, so the pool only hands a holder back to the
        // position it was made for. Checkbox views are therefore not reused across different
        // filters.
        return position;
    }


    public class MyViewHolder extends RecyclerView.ViewHolder {
        private CheckBox itemCheckBox;
        private TextView itemBrandText;
        /**
         * True only while onBindViewHolder sets the checkbox, so the listener can tell a
         * programmatic change from a user tap.
         */
        private boolean isBinding;

        public MyViewHolder(View itemView) {
            super(itemView);
            itemCheckBox = (CheckBox) itemView.findViewById(R.id.itemCheckBox);
            itemBrandText = itemView.findViewById(R.id.itemBrandText);

            // Attached once per holder. The filter is looked up with getAdapterPosition when the
            // change happens, not captured at creation.
            itemCheckBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                    if (isBinding) {
                        return;
                    }
                    // b is the new checked state: checking sends "add" and unchecking sends
                    // "remove" for the same entry.
                    if (b) {
                        callback.onTherapeuticClassCallback(therapeuticFilterList.get(getAdapterPosition()), "add");
                    } else {
                        callback.onTherapeuticClassCallback(therapeuticFilterList.get(getAdapterPosition()), "remove");
                    }
                }
            });
        }


    }

    /**
     * type is always the literal "add" or "remove", and therapeuticFilter is the list entry at the
     * toggled row.
     */
    public interface TherapeuticClassCallback {
        void onTherapeuticClassCallback(com.cytaria.app.models.CategoryFilter therapeuticFilter, String type);
    }
}
