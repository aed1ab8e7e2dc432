/*
 * Lists medicine search results as rows with a title and a stock label, and reports the tapped
 * result's title and id to SearchResultInterface. The list is replaced as a whole by
 * setElasticSearchList or clearList, and each call is followed by a full refresh.
 */
package com.cytaria.app.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.cytaria.app.activities.databinding.ItemSearchMedsBinding
import com.cytaria.app.models.ElasticSearchProduct
import com.cytaria.app.utils.gone
import com.cytaria.app.utils.visible

class RVElectronicPrescriptionElasticAdapter(
    val context: Context, val listener: RecyclerViewAdapterElasticSearch.SearchResultInterface
) : RecyclerView.Adapter<RVElectronicPrescriptionElasticAdapter.ItemViewHolder>() {

    private var searchList = ArrayList<ElasticSearchProduct>()
    lateinit var binding: ItemSearchMedsBinding


    inner class ItemViewHolder(val binding: ItemSearchMedsBinding) :
        RecyclerView.ViewHolder(binding.root) {
        init {
            binding.itemView.setOnClickListener {
                val position = adapterPosition
                // adapterPosition is NO_POSITION while the row is being removed or before layout
                // settles; indexing with it would throw, so the tap is ignored.
                if (position == RecyclerView.NO_POSITION) return@setOnClickListener
                listener.searchOnClick(
                    searchList[position].elasticSearchSource.title,
                    searchList[position].id
                )

            }
        }

        fun bind(item: ElasticSearchProduct) {
            // Only the exact, case-sensitive value "Yes" counts as in stock; any other value shows
            // the out-of-stock label.
            if (item.elasticSearchSource.getpStockStatus().equals("Yes")) {
                binding.tvInStock.visible()
                binding.tvOutOfStock.gone()
            } else {
                binding.tvOutOfStock.visible()
                binding.tvInStock.gone()
            }
            binding.tvMedName.text = item.elasticSearchSource.title
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder {

        binding = ItemSearchMedsBinding.inflate(LayoutInflater.from(context), parent, false)
        return ItemViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {

        holder.bind(searchList[position])

    }

    override fun getItemCount(): Int {
        return searchList.size
    }

    fun setElasticSearchList(list: ArrayList<ElasticSearchProduct>) {
        // Keeps the caller's list by reference, so later changes the caller makes to it show up
        // after the next refresh.
        this.searchList = list
        notifyDataSetChanged()
    }

    fun clearList() {
        // Assigns a fresh list instead of clearing the old one, which leaves any list given to
        // setElasticSearchList untouched.
        this.searchList = ArrayList()
        notifyDataSetChanged()
    }
}
