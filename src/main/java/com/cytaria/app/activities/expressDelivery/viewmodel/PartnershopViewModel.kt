/*
 * Turns a market store id into product pages for the screen and reports loading and errors through
 * LiveData. fetchProducts asks the repository for a paging flow, caches it, and pushes each
 * PagingData into pagedProducts, also publishing viewModelScope through scope. pagingState is a
 * listener for paging events; its callbacks switch progressState and post errorMessage.
 */
package com.cytaria.app.activities.expressDelivery.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.PagingData
import androidx.paging.cachedIn
import com.cytaria.app.activities.expressDelivery.PagingStateListener
import com.cytaria.app.activities.expressDelivery.data.PagedRequest
import com.cytaria.app.activities.expressDelivery.data.PagingState
import com.cytaria.app.activities.expressDelivery.data.Products
import com.cytaria.app.activities.expressDelivery.repository.PartnerShopRepository
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

class PartnershopViewModel @Inject constructor(
    private val repository: PartnerShopRepository
): ViewModel() {

    private val _pagedProducts by lazy { MutableLiveData<PagingData<Products>>() }
    val pagedProducts: LiveData<PagingData<Products>> get() = _pagedProducts

    private val _progressState by lazy { MutableLiveData<Boolean>() }
    val progressState: LiveData<Boolean> get() = _progressState

    private val _errorMessage by lazy { MutableLiveData<String>() }
    val errorMessage: LiveData<String> get() = _errorMessage

    /**
     * Empty until fetchProducts runs, then holds viewModelScope.
     */
    private val _scope by lazy { MutableLiveData<CoroutineScope>() }
    val scope: LiveData<CoroutineScope> get() = _scope

    // paging events: loading shows progress, error posts the message, anything else hides progress
    val pagingState: PagingStateListener by lazy {
        object : PagingStateListener{
            override fun onState(state: PagingState, message: Any?) {
                when(state){
                    PagingState.LOADING -> {
                        _progressState.value = true
                    }
                    PagingState.ERROR -> {
                        // A null message becomes the text "null" here, because Kotlin's toString
                        // on a null Any? returns that string.
                        _errorMessage.value = message.toString()
                        _progressState.value = false
                    }
                    else ->{
                        _progressState.value = false
                    }
                }
            }
        }
    }

    fun fetchProducts(marketStoreId: Int){
        _scope.value = viewModelScope
        viewModelScope.launch {
            val pagedRequest = PagedRequest(marketStoreId)
            // cachedIn keeps loaded pages for as long as this launched coroutine lives.
            // collectLatest drops the handling of an older value when a newer one arrives.
            repository.getProductsList(pagedRequest).cachedIn(this).collectLatest {
                // viewModelScope runs on the main dispatcher, so setting value directly, not
                // through postValue, is allowed here.
                _pagedProducts.value = it
            }
        }


    }





}
