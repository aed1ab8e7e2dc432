package com.cytaria.app.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;

import com.cytaria.app.activities.databinding.ItemMedicineBySystematicBinding;
import com.cytaria.app.activities.databinding.ItemMedicineSystematicDropdownViewBinding;
import com.cytaria.app.models.MedicineBySystematicChildCategory;
import com.cytaria.app.models.MedicineBySystematicData;
import com.cytaria.app.models.MedicineBySystematicModel;

import java.util.Collections;
import java.util.List;

/**
 * Expandable list of the systemic classes: each class is a group showing its title, and its child
 * categories are the rows under it. The arrow points up while a group is open.
 */
public class ExpandableListViewAdapterMedicineSystematic extends BaseExpandableListAdapter {

    private final List<MedicineBySystematicData> data;

    public ExpandableListViewAdapterMedicineSystematic(MedicineBySystematicModel model) {
        this.data = model.getData() == null ? Collections.emptyList() : model.getData();
    }

    @Override
    public int getGroupCount() {
        return data.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        List<MedicineBySystematicChildCategory> children = data.get(groupPosition).getChildCat();
        return children == null ? 0 : children.size();
    }

    @Override
    public MedicineBySystematicData getGroup(int groupPosition) {
        return data.get(groupPosition);
    }

    @Override
    public MedicineBySystematicChildCategory getChild(int groupPosition, int childPosition) {
        return data.get(groupPosition).getChildCat().get(childPosition);
    }

    @Override
    public long getGroupId(int groupPosition) {
        return groupPosition;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return childPosition;
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        ItemMedicineBySystematicBinding binding = convertView == null
                ? ItemMedicineBySystematicBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false)
                : ItemMedicineBySystematicBinding.bind(convertView);
        binding.tvDropDownTitle.setText(getGroup(groupPosition).getTitle());
        binding.tvDropDownDetails.setVisibility(View.GONE);
        binding.ivDropDown.setRotation(isExpanded ? 180f : 0f);
        return binding.getRoot();
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        ItemMedicineSystematicDropdownViewBinding binding = convertView == null
                ? ItemMedicineSystematicDropdownViewBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false)
                : ItemMedicineSystematicDropdownViewBinding.bind(convertView);
        binding.tvDropDownView.setText(getChild(groupPosition, childPosition).getTitle());
        return binding.getRoot();
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return false;
    }
}
