/*
 * Shows an express delivery store's categories in a two-column grid and opens the product list for
 * a tapped category. onCreateView sets up in a fixed order. It reads preferences and shows the
 * loader, takes the store response from the arguments, wires the back button, then builds the
 * adapter and hides the loader. The adapter reports taps back to this fragment. The fragment then
 * logs an analytics event and forwards the same response in a new bundle.
 */
package com.cytaria.app.activities.expressDelivery

import android.content.Context
import android.content.SharedPreferences
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.GridLayoutManager
import com.cytaria.app.activities.R
import com.cytaria.app.activities.databinding.FragmentExpressDeliveryViewAllCategoryBinding
import com.cytaria.app.adapters.ExpressDelivery.RecyclerViewAdapterExpressViewAllCategories
import com.cytaria.app.models.ExpressDeliveryModel.ExpressDeliveryMarketStoreProductsAndCategoryResponse
import com.cytaria.app.utils.ExtensionFunctionUtils
import com.cytaria.app.utils.TeleUtils
import com.cytaria.app.utils.hide
import com.cytaria.app.utils.show
import org.json.JSONObject

/**
 * The fragment is its own click interface, so the adapter's item taps arrive at
 * onExpressViewAllCategoryItemClick.
 */
class ExpressDeliveryViewAllCategoryFragment : Fragment(),
    RecyclerViewAdapterExpressViewAllCategories.ExpressViewAllCategoriesClickInterface {
    private lateinit var binding : FragmentExpressDeliveryViewAllCategoryBinding
    private lateinit var recyclerViewAdapterViewAllCategories : RecyclerViewAdapterExpressViewAllCategories
    private lateinit var marketStoreProductsAndCategoryResponse : ExpressDeliveryMarketStoreProductsAndCategoryResponse
    private lateinit var listener : RecyclerViewAdapterExpressViewAllCategories.ExpressViewAllCategoriesClickInterface
    private lateinit var tempMarketPlacePref: SharedPreferences
    /**
     * Read from the "type" key of the MarketPlaceTempData preferences. It only chooses which
     * analytics event name a tap sends.
     */
    private var tempType: String? = ""

    /**
     * Passed through unchanged to the next fragment, and stays "" when the argument is missing.
     */
    private var deliveryTime = ""


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentExpressDeliveryViewAllCategoryBinding.inflate(layoutInflater)

        initializeObjects()

        // Must run before the adapter setup, which reads the lateinit response this step assigns.
        getDataFromArguments()

        setUpListeners()

        setUpViewAllCategoriesAdapter()

        return binding.root
    }

    private fun setLoader() { binding.progressBar.show() }

    private fun hideLoader() { binding.progressBar.hide() }

    private fun getDataFromArguments() {
        val bundle = arguments
        if(bundle != null) {
            // The "marketStoreListingResponse" value must be this type, or the cast throws
            // ClassCastException.
            marketStoreProductsAndCategoryResponse =
                bundle.getSerializable("marketStoreListingResponse") as ExpressDeliveryMarketStoreProductsAndCategoryResponse
            deliveryTime = bundle.getString("deliveryTime", "")
        }
    }

    private fun initializeObjects() {
        // The safe cast skips the network check when the host is another activity.
        val activity = activity as? ExpressDeliveryHomeActivity
        activity?.checkNetworkState()
        listener = this
        tempMarketPlacePref =
            requireContext().getSharedPreferences(
                "MarketPlaceTempData",
                Context.MODE_PRIVATE
            )
        tempType = tempMarketPlacePref.getString("type", "")
        setLoader()
    }

    private fun setUpViewAllCategoriesAdapter() {
        recyclerViewAdapterViewAllCategories = RecyclerViewAdapterExpressViewAllCategories(
            requireContext(),
            listener,
            marketStoreProductsAndCategoryResponse.categoriesData
        )
        // Two columns, so five categories lay out as three rows with the last row half filled.
        binding.rvExpressDeliveryViewAllCategory.layoutManager =
            GridLayoutManager(binding.rvExpressDeliveryViewAllCategory.context, 2)
        binding.rvExpressDeliveryViewAllCategory.adapter = recyclerViewAdapterViewAllCategories
        hideLoader()
    }

    private fun setUpListeners() {
        binding.ivBackButton.setOnClickListener {
            activity?.onBackPressed()
        }
    }

    /**
     * The position indexes categoriesData, the same list the adapter was built with.
     */
    override fun onExpressViewAllCategoryItemClick(position: Int) { openExpressDeliveryProductsByCategoriesFragment(position) }

    private fun openExpressDeliveryProductsByCategoriesFragment(position: Int) {
        val json = JSONObject()
        json.put("category_id", marketStoreProductsAndCategoryResponse.categoriesData[position].id)
        json.put("category_name", marketStoreProductsAndCategoryResponse.categoriesData[position].title)
        // The match is case-sensitive. A null tempType is not equal to the string, so it falls to
        // the express event.
        if (tempType.equals("marketplace_partner_shops", false)) {
            TeleUtils.getMixPanelInstance(requireContext()).track("partnershop category clicked", json)
        } else {
            TeleUtils.getMixPanelInstance(requireContext()).track("expressshop category clicked", json)
        }
        // The whole response and deliveryTime are forwarded so the product screen gets the data
        // this one received.
        val bundle = Bundle()
        bundle.putInt(("categoryId"), marketStoreProductsAndCategoryResponse.categoriesData[position].id)
        bundle.putInt(("warehouseId"), marketStoreProductsAndCategoryResponse.warehouseId.toInt())
        bundle.putString(("productIds"), marketStoreProductsAndCategoryResponse.productIds)
        bundle.putSerializable(("marketStoreListingResponse"), marketStoreProductsAndCategoryResponse)
        bundle.putString("deliveryTime", deliveryTime)
        ExtensionFunctionUtils.loadFragment(requireActivity(), ExpressDeliveryProductsByCategoriesFragment(), R.id.frameLayoutExpressDeliveryMarketStoreListing, bundle)
    }

}
