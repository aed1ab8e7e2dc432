/*
 * Shows one collapsible row per entry of data.getData(). The title is always visible, and a
 * details text built from the entry's child category titles opens and closes when the row is
 * tapped. onCreateViewHolder wires the tap toggle once per holder, onBindViewHolder fills the
 * texts for a position, and getItemCount reads the same list. The model must therefore be set and
 * non-null before the list is shown.
 */
package com.cytaria.app.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.cytaria.app.activities.databinding.ItemMedicineBySystematicBinding;
import com.cytaria.app.models.MedicineBySystematicChildCategory;
import com.cytaria.app.models.MedicineBySystematicData;
import com.cytaria.app.models.MedicineBySystematicModel;

public class RecyclerViewAdapterMedicineBySystematic extends  RecyclerView.Adapter<RecyclerViewAdapterMedicineBySystematic.MyViewHolder>{

    /**
     * Model whose getData() list is read afresh on every bind and count, so changes to it show
     * once the adapter is notified.
     */
    MedicineBySystematicModel data;
    Context context;

    public RecyclerViewAdapterMedicineBySystematic(Context context, MedicineBySystematicModel data){
        this.context = context;
        this.data = data;
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {

        ItemMedicineBySystematicBinding binding;
        public MyViewHolder(ItemMedicineBySystematicBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        MyViewHolder myViewHolder;

        myViewHolder = new MyViewHolder(
                ItemMedicineBySystematicBinding.inflate(
                        LayoutInflater.from(parent.getContext()),parent, false));

        // Toggles the details text and flips the arrow
        myViewHolder.binding.rowItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Only GONE counts as closed; VISIBLE or INVISIBLE both lead to the else branch
                // and collapse. The open state lives only in the holder's views, and
                // onBindViewHolder does not reset it.
                if(myViewHolder.binding.tvDropDownDetails.getVisibility() == View.GONE){
                    myViewHolder.binding.tvDropDownDetails.setVisibility(View.VISIBLE);
                    myViewHolder.binding.ivDropDown.setRotation(180f);
                }else{
                    myViewHolder.binding.tvDropDownDetails.setVisibility(View.GONE);
                    myViewHolder.binding.ivDropDown.setRotation(0f);
                }

            }
        });

        return myViewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {

        holder.binding.tvDropDownTitle.setText(data.getData().get(position).getTitle());
        // Details list the titles of this entry's child categories, one per line.
        MedicineBySystematicData entry = data.getData().get(position);
        StringBuilder details = new StringBuilder();
        for (MedicineBySystematicChildCategory child : entry.getChildCat()) {
            // The separator goes only between titles: children A, B and C give "A\nB\nC" with no
            // trailing line break, and an entry without children gets empty details.
            if (details.length() > 0) {
                details.append("\n");
            }
            details.append(child.getTitle());
        }
        holder.binding.tvDropDownDetails.setText(details);

    }

    @Override
    public int getItemCount() {
        return data.getData().size();
    }

}
