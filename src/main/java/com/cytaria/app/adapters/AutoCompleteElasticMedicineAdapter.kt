/*
 * Backs an autocomplete dropdown of ElasticSearchProduct results. Each row shows the product's
 * title and content, plus an in-stock or out-of-stock label. The filter only replaces innerList
 * and triggers a redraw. getCount, getItem and getView all read innerList, so whatever the filter
 * publishes is exactly what the dropdown shows.
 */
package com.cytaria.app.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.Filter
import android.widget.Filterable
import android.widget.TextView

import com.cytaria.app.R
import com.cytaria.app.models.ElasticSearchProduct
import com.cytaria.app.utils.gone
import com.cytaria.app.utils.invisible
import com.cytaria.app.utils.visible

class AutoCompleteElasticMedicineAdapter(
        context: Context,
        val layoutRes: Int,
        val list: ArrayList<ElasticSearchProduct>
) : ArrayAdapter<ElasticSearchProduct>(context, layoutRes, list), Filterable {

    /**
     * Starts as the same list instance passed to the constructor. It is read here instead of the
     * ArrayAdapter's own storage, so publishResults decides what the dropdown shows.
     */
    private var innerList: ArrayList<ElasticSearchProduct> = list

    override fun getCount(): Int {
        return innerList.size
    }

    override fun getItem(position: Int): ElasticSearchProduct {
        return innerList[position]
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        // Reuses the recycled row when one is given; otherwise it inflates layoutRes without
        // attaching it to parent.
        val view =convertView ?: LayoutInflater.from(context).inflate(layoutRes,parent,false)
        view.findViewById<TextView>(R.id.tvMedName).text = "${innerList[position].ElasticSearchSource.title} ${innerList[position].ElasticSearchSource.content}"

        // Only the exact string "Yes" counts as in stock; any other value, including "yes" or
        // null, shows the out-of-stock label. The hidden in-stock label is set invisible and so
        // keeps its space, while the hidden out-of-stock label is gone.
        if (innerList[position].ElasticSearchSource.pStockStatus == "Yes") {
            view.findViewById<View>(R.id.tvInStock).visible()
            view.findViewById<View>(R.id.tvOutOfStock).gone()
        } else {
            view.findViewById<View>(R.id.tvInStock).invisible()
            view.findViewById<View>(R.id.tvOutOfStock).visible()
        }

        return  view
    }

    override fun getFilter(): Filter {
        return object : Filter() {

            override fun performFiltering(charSequence: CharSequence?): FilterResults {
                val query = charSequence?.toString()?.toLowerCase()

                // The query is not applied; the full list is always returned.
                val filterResults = FilterResults()
                filterResults.values = list
                return filterResults
            }
            override fun publishResults(charSequence: CharSequence?, filterResults: FilterResults) {
                // The Filter framework runs performFiltering on a worker thread and this method on
                // the UI thread, so innerList is replaced only here, just before
                // notifyDataSetChanged redraws the rows.
                innerList = filterResults.values as ArrayList<ElasticSearchProduct>
                notifyDataSetChanged()
            }
        }
    }
}
