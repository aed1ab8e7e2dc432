/*
 * Lists lab group tabs as collapsible rows, each with a title and HTML details. The expanded or
 * collapsed state lives only in the details view's visibility, which a click listener attached at
 * holder creation toggles. onBindViewHolder fills in the title and text. An optional
 * SingleLabDescriptionClickInterface is given the row position each time a row is expanded.
 */
package com.cytaria.app.adapters;

import android.content.Context;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.cytaria.app.R;
import com.cytaria.app.activities.databinding.ItemHomeServiceDropdownBinding;
import com.cytaria.app.models.SingleLabGroupsTab;
import com.cytaria.app.utils.SingleLabDescriptionClickInterface;

import java.util.List;

public class RVSingleLabDropDownAdapter extends RecyclerView.Adapter<RVSingleLabDropDownAdapter.MyViewHolder> {

    Context context;
    List<SingleLabGroupsTab> singleLabGroupsTabList;
    SingleLabDescriptionClickInterface mixpanelInterfaceListener;


    public RVSingleLabDropDownAdapter(Context context, List<SingleLabGroupsTab> singleLabGroupsTabList, SingleLabDescriptionClickInterface mixpanelInterfaceListener) {
        this.context = context;
        this.singleLabGroupsTabList = singleLabGroupsTabList;
        this.mixpanelInterfaceListener = mixpanelInterfaceListener;
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {

        ItemHomeServiceDropdownBinding dropdownBinding;

        public MyViewHolder(@NonNull ItemHomeServiceDropdownBinding dropdownBinding) {
            super(dropdownBinding.getRoot());
            this.dropdownBinding = dropdownBinding;
        }
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(context);
        View view = inflater.inflate(R.layout.item_home_service_dropdown, parent, false);
        MyViewHolder myViewHolder = new MyViewHolder(ItemHomeServiceDropdownBinding.inflate(inflater, parent, false));

        // The listener is attached once per holder, so it reads getAdapterPosition at click time
        // rather than a position captured at bind.
        myViewHolder.dropdownBinding.rowItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (myViewHolder.dropdownBinding.tvDropDownDetails.getVisibility() == View.GONE) {
                    myViewHolder.dropdownBinding.tvDropDownDetails.setVisibility(View.VISIBLE);
                    // Rotating the arrow by 180 degrees marks the row as open; collapsing resets
                    // it to 0.
                    myViewHolder.dropdownBinding.ivDropDown.setRotation(180);

                    // The listener may be null, and it is called only on expand, never on
                    // collapse.
                    if(mixpanelInterfaceListener != null){
                        mixpanelInterfaceListener.descriptionOnClick(myViewHolder.getAdapterPosition());
                    }

                } else {
                    myViewHolder.dropdownBinding.tvDropDownDetails.setVisibility(View.GONE);
                    myViewHolder.dropdownBinding.ivDropDown.setRotation(0);
                }
            }
        });
        return myViewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull RVSingleLabDropDownAdapter.MyViewHolder holder, int position) {
        holder.dropdownBinding.tvDropDownTitle.setText(singleLabGroupsTabList.get(position).getTitle());
        // Html.fromHtml turns the content's markup into styled text for the details view.
        holder.dropdownBinding.tvDropDownDetails.setText(Html.fromHtml(singleLabGroupsTabList.get(position).getContent()));
    }

    @Override
    public int getItemCount() {
        return singleLabGroupsTabList.size();
    }
}
