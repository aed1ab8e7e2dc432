/*
 * Shows a list of terms-and-conditions strings. Each row is one string with a bullet prefix and
 * surrounding line breaks.
 */
package com.cytaria.app.adapters;

import android.content.Context;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.cytaria.app.R;
import com.cytaria.app.utils.FontHelper;

import java.util.List;

public class TermConditionAdapter extends BaseAdapter {

    private Context context;

    LayoutInflater layoutInflater;
    /**
     * The caller's list is held directly, so later changes to it show up only after the list view
     * redraws.
     */
    private List<String> tCList;

    public TermConditionAdapter(Context context,List<String> tCList) {

        this.context = context;
        this.tCList = tCList;
        layoutInflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        return tCList.size();
    }

    @Override
    public Object getItem(int i) {
        return tCList.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        ViewHolder holder = new ViewHolder();

        // A new row is inflated for each position and the recycled view is ignored.
        view = layoutInflater.inflate(R.layout.item_term_condition, null);
        holder.content = (TextView) view.findViewById(R.id.content);


        // Html.fromHtml turns the entity into a bullet character. String concatenation keeps only
        // the Spanned's plain text, so the row reads as a newline, a bullet, whitespace, the term,
        // and a trailing newline.
        holder.content.setText("\n"+ Html.fromHtml("&bull; \t")+tCList.get(i)+"\n");


        // The font is set on every inflation because each row is a new view.
        holder.content.setTypeface(FontHelper.getTypeFaceMedium(context));


        return view;
    }

    public class ViewHolder{
        TextView content;
    }


}
