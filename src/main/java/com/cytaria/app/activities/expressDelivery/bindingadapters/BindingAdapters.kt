/*
 * A data-binding adapter that runs once a RecyclerView has its products, state_listener and scope
 * attributes set. It calls show(), hands the paging data to the PartnerShopProductAdapter inside
 * the given coroutine scope, and turns the adapter's load states into PagingState values for the
 * listener. Nothing happens while products is null.
 */
package com.cytaria.app.activities.expressDelivery.bindingadapters

import androidx.databinding.BindingAdapter
import androidx.paging.LoadState
import androidx.paging.PagingData
import androidx.recyclerview.widget.RecyclerView
import com.cytaria.app.activities.expressDelivery.PagingStateListener
import com.cytaria.app.activities.expressDelivery.adapter.PartnerShopProductAdapter
import com.cytaria.app.activities.expressDelivery.data.PagingState
import com.cytaria.app.activities.expressDelivery.data.Products
import com.cytaria.app.utils.show
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

@BindingAdapter(value = ["products", "state_listener", "scope"], requireAll = true)
fun RecyclerView.bindProducts(
    products: PagingData<Products>?,
    listener: PagingStateListener,
    scope: CoroutineScope
) {
    products?.let { data ->
        show()
        // The cast is nullable, so a RecyclerView with no adapter set is skipped.
        scope.launch { (adapter as PartnerShopProductAdapter?)?.submitData(data) }
        (adapter as PartnerShopProductAdapter?)?.addLoadStateListener { loadState ->
            if (loadState.refresh is LoadState.Loading || loadState.append is LoadState.Loading)
                // A refresh or append in progress is reported as LOADING before any error is
                // checked.
                listener.onState(PagingState.LOADING)
            else {
                // getting the error
                val error = when {
                    // SUCCESS is reported only when all three states are NotLoading. Otherwise the
                    // first Error is reported, checking append, then prepend, then refresh, and
                    // its message may be null.
                    loadState.refresh is LoadState.NotLoading && loadState.prepend is LoadState.NotLoading && loadState.append is LoadState.NotLoading -> {
                        listener.onState(PagingState.SUCCESS)
                        null
                    }
                    loadState.append is LoadState.Error -> loadState.append as LoadState.Error
                    loadState.prepend is LoadState.Error -> loadState.prepend as LoadState.Error
                    loadState.refresh is LoadState.Error -> loadState.refresh as LoadState.Error
                    else -> null
                }
                error?.let { listener.onState(PagingState.ERROR, it.error.message) }
            }
        }
    }
}
