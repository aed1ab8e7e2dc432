/*
 * Shows a two-column grid of products for one category and warehouse, and opens a product detail
 * screen when one is tapped. onCreateView reads warehouseId, categoryId, productIds, deliveryTime
 * and a serialized market store response from the arguments. It builds a request from the first
 * three and enqueues it through the injected ApiService while a progress bar shows. A successful
 * reply goes to a new RecyclerViewAdapterGetProductsByCategory with this fragment as its click
 * listener. Taps then pass the warehouse, the delivery time and the store response on to
 * ExpressDeliveryProductDetailsFragment, and the pending call is kept so onDestroyView can cancel
 * it.
 */
package com.cytaria.app.activities.expressDelivery

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.GridLayoutManager
import com.cytaria.app.activities.R
import com.cytaria.app.activities.databinding.FragmentExpressDeliveryProductsByCategoriesBinding
import com.cytaria.app.adapters.ExpressDelivery.RecyclerViewAdapterGetProductsByCategory
import com.cytaria.app.expressDeliveryInterfaces.ExpressCategoryProductListener
import com.cytaria.app.models.ExpressDeliveryModel.ExpressDeliveryGetProductsByCategoryResponse
import com.cytaria.app.models.ExpressDeliveryModel.ExpressDeliveryMarketStoreProductsAndCategoryResponse
import com.cytaria.app.models.ExpressDeliveryModel.Request.ExpressDeliveryProductsByCategoryRequest
import com.cytaria.app.network.ApiService
import com.cytaria.app.utils.ExtensionFunctionUtils.Companion.loadFragment
import com.cytaria.app.utils.hide
import com.cytaria.app.utils.show
import com.cytaria.app.utils.toast
import com.cytaria.app.utils.visible
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import retrofit2.Call
import retrofit2.Response

@AndroidEntryPoint
class ExpressDeliveryProductsByCategoriesFragment : Hilt_ExpressDeliveryProductsByCategoriesFragment(), ExpressCategoryProductListener {

    private lateinit var binding: FragmentExpressDeliveryProductsByCategoriesBinding

    @Inject
    lateinit var apiService: ApiService
    /**
     * Defaults of 0 and an empty string stay in place when no arguments arrive, and they then go
     * into the request unchanged.
     */
    private var wareHouseId: Int = 0
    private var categoryId: Int = 0
    private lateinit var listener: ExpressCategoryProductListener
    private var productIds: String = ""

    /**
     * Set only from the arguments and forwarded unchanged to the detail screen on a product tap.
     */
    private lateinit var marketStoreProductsAndCategoryResponse : ExpressDeliveryMarketStoreProductsAndCategoryResponse

    private lateinit var recyclerViewAdapterGetProductsByCategory: RecyclerViewAdapterGetProductsByCategory
    private var deliveryTime: String = ""
    /**
     * Holds the in-flight request so it can be cancelled when the view goes away.
     */
    private var productsCall: Call<ExpressDeliveryGetProductsByCategoryResponse>? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflate the layout for this fragment
        binding =
            FragmentExpressDeliveryProductsByCategoriesBinding.inflate(
                layoutInflater
            )

        // Order matters: the loader and listener are set first, and the arguments must be read
        // before the request is built from them.
        initializeObjects()
        getWarehouseIdAndCategoryId()
        getProductsByCategories()
        setUpListeners()

        return binding.root
    }

    override fun onDestroyView() {
        productsCall?.cancel()
        super.onDestroyView()
    }

    private fun setLoader() {
        binding.progressBar.show()
    }

    private fun hideLoader() {
        binding.progressBar.hide()
    }

    private fun setUpListeners() {
        binding.ivBackButton.setOnClickListener {
            activity?.onBackPressed()
        }
    }


    // Get wareHouseId and categoryId from bundle
    private fun getWarehouseIdAndCategoryId() {
        val bundle = arguments
        if (bundle != null) {
            // Passing the current field as the default keeps 0, or an empty string for productIds,
            // when a key is missing.
            wareHouseId = bundle.getInt("warehouseId", wareHouseId)
            categoryId = bundle.getInt("categoryId", categoryId)
            productIds = bundle.getString("productIds", productIds)
            // Falls back to "0" when the key is missing, and that value is passed on unchanged to
            // the detail screen.
            deliveryTime = bundle.getString("deliveryTime","0")
            marketStoreProductsAndCategoryResponse = bundle.getSerializable("marketStoreListingResponse") as ExpressDeliveryMarketStoreProductsAndCategoryResponse
        }
    }

    private fun initializeObjects() {
        (activity as? ExpressDeliveryHomeActivity)?.checkNetworkState()
        // The adapter receives this fragment as its click listener, so onProductClick below
        // handles taps.
        listener = this
        binding.appBar.visible()
        setLoader()
    }


    private fun getProductsByCategoriesRequest(): ExpressDeliveryProductsByCategoryRequest {
        return ExpressDeliveryProductsByCategoryRequest(productIds, categoryId, wareHouseId)
    }

    private fun getProductsByCategories() {
        setLoader()
        // The Call is stored before enqueue so onDestroyView can cancel it even while it is still
        // in flight.
        apiService.getProductsByCategories(getProductsByCategoriesRequest()).also { productsCall = it }.enqueue(object :
            retrofit2.Callback<ExpressDeliveryGetProductsByCategoryResponse> {
            override fun onResponse(
                call: Call<ExpressDeliveryGetProductsByCategoryResponse>,
                response: Response<ExpressDeliveryGetProductsByCategoryResponse>
            ) {
                if (response.isSuccessful) {
                    // A successful status with a null body still reaches the adapter, as null.
                    setUpAdapter(response.body())
                    hideLoader()
                } else {
                    hideLoader()
                    toast("Error")
                }
            }

            override fun onFailure(
                call: Call<ExpressDeliveryGetProductsByCategoryResponse>,
                t: Throwable
            ) {
                // Cancelling in onDestroyView also lands in onFailure; returning early keeps it
                // from touching the destroyed view's binding or showing a toast.
                if (call.isCanceled) return
                hideLoader()
                toast("Failed to fetch products.")
            }
        })
    }

    private fun setUpAdapter(data: ExpressDeliveryGetProductsByCategoryResponse?) {
        // A new adapter is built for each response rather than an existing one being updated.
        recyclerViewAdapterGetProductsByCategory =
            RecyclerViewAdapterGetProductsByCategory(requireContext(), data, listener)
        binding.rvExpressDeliveryProductsByCategory.apply {
            // Two columns, so 6 products lay out as 3 rows.
            layoutManager = GridLayoutManager(context, 2)
            adapter = recyclerViewAdapterGetProductsByCategory
        }
    }

    override fun onProductClick(position: Int, productId : Int) {
        // position is ignored and only the product id is forwarded.
        openExpressDeliveryProductDetailsFragment(productId as Int)
    }

    private fun openExpressDeliveryProductDetailsFragment(productId: Int) {
        val bundle = Bundle()
        bundle.putInt("productId", productId)
        bundle.putInt("warehouseId", wareHouseId)
        bundle.putString("deliveryTime", deliveryTime)
        bundle.putSerializable("marketStoreListingResponse" , marketStoreProductsAndCategoryResponse)
        // Loaded through the host activity into a container id from the activity's layout, not
        // into this fragment's own view.
        loadFragment(requireActivity(),
            ExpressDeliveryProductDetailsFragment(),
            R.id.frameLayoutExpressDeliveryMarketStoreListing,
            bundle
        )

    }

}
