/*
 * Shows the results of an ElasticSearchShopsProductsResponse as a list of shop rows and passes the
 * tapped Result to the listener given at construction. setShopList stores the response, and
 * getItemCount and onBindViewHolder both read its results list, so row count and row content come
 * from the same list.
 */
package com.cytaria.app.adapters.ExpressDelivery

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.cytaria.app.activities.databinding.ItemPartnerShopSearchBinding
import com.cytaria.app.models.api.ElasticSearchShopsProductsResponse
import com.cytaria.app.models.api.Result
import com.cytaria.app.utils.default

class RecyclerViewAdapterElasticSearchShops (
    private val listener: (Result) -> Unit
) :
    RecyclerView.Adapter<RecyclerViewAdapterElasticSearchShops.ItemViewHolder>() {

    inner class ItemViewHolder (
        private val binding: ItemPartnerShopSearchBinding
    ) : RecyclerView.ViewHolder(binding.root) {
        fun bind(item: Result) {
            with(binding) {
                // Inside with(binding), data is the binding's layout variable, not the adapter's
                // data field, because the with receiver is searched first.
                data = item

                root.setOnClickListener {
                    listener(item)
                }
            }
        }
    }

    private var data: ElasticSearchShopsProductsResponse? = null


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder {
        val inflater = LayoutInflater.from(parent.context)

        return ItemViewHolder(ItemPartnerShopSearchBinding.inflate(inflater, parent, false))
    }

    override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
        // With no response or null results, the holder is left unbound.
        data?.results?.let { holder.bind(it[position]) }
    }

    /**
     * When the response or its results is null the size is null, and default() turns it into the
     * Int returned.
     */
    override fun getItemCount(): Int = data?.results?.size.default()

    fun setShopList(data: ElasticSearchShopsProductsResponse?) {
        this.data = data
    }
}
