package com.cytaria.app.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;

import com.cytaria.app.activities.databinding.CategoryGroupBinding;
import com.cytaria.app.activities.databinding.CategoryItemBinding;

import java.util.HashMap;
import java.util.List;

/**
 * Expandable list of sub-categories: one group per parent name, its children taken from the map
 * under that name. The screen keeps the matching ids itself and reads them on a child click.
 */
public class CategoryExpandableListAdapter extends BaseExpandableListAdapter {

    private final List<String> parent;
    private final HashMap<String, List<String>> childList;
    private final Context context;

    public CategoryExpandableListAdapter(List<String> parent, HashMap<String, List<String>> childList,
                                         HashMap<String, List<String>> childListId, Context context) {
        this.parent = parent;
        this.childList = childList;
        this.context = context;
    }

    @Override
    public int getGroupCount() {
        return parent.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        List<String> children = childList.get(parent.get(groupPosition));
        return children == null ? 0 : children.size();
    }

    @Override
    public String getGroup(int groupPosition) {
        return parent.get(groupPosition);
    }

    @Override
    public String getChild(int groupPosition, int childPosition) {
        return childList.get(parent.get(groupPosition)).get(childPosition);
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
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup viewGroup) {
        CategoryGroupBinding binding = convertView == null
                ? CategoryGroupBinding.inflate(LayoutInflater.from(context), viewGroup, false)
                : CategoryGroupBinding.bind(convertView);
        binding.lblListHeader.setText(getGroup(groupPosition));
        return binding.getRoot();
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup viewGroup) {
        CategoryItemBinding binding = convertView == null
                ? CategoryItemBinding.inflate(LayoutInflater.from(context), viewGroup, false)
                : CategoryItemBinding.bind(convertView);
        binding.lblListItem.setText(getChild(groupPosition, childPosition));
        return binding.getRoot();
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }
}
