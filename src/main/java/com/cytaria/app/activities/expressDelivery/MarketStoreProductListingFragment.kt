/*
 * Displays one market store's partner shop products and its categories, and routes taps to search,
 * view-all, category, product detail and cart screens. The store id, name and delivery time come
 * from the fragment arguments. Products load through the view model, which the layout reads
 * through data binding. Categories come from a Retrofit call whose response is kept in a field,
 * and search, view-all and category navigation depend on it. Each next screen is loaded into the
 * same frame container with a Bundle, and analytics event names depend on the "type" value saved
 * in shared preferences.
 */
package com.cytaria.app.activities.expressDelivery

import android.content.Context
import android.content.SharedPreferences
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import com.cytaria.app.activities.CartDb
import com.cytaria.app.activities.R
import com.cytaria.app.activities.databinding.FragmentMarketStoreProductListingBinding
import com.cytaria.app.activities.expressDelivery.adapter.PartnerShopProductAdapter
import com.cytaria.app.activities.expressDelivery.viewmodel.PartnershopViewModel
import com.cytaria.app.adapters.ExpressDelivery.RecyclerViewAdapterExpressCategory
import com.cytaria.app.adapters.ExpressDelivery.RecyclerViewAdapterExpressProducts
import com.cytaria.app.expressDeliveryInterfaces.ExpressHomeListener
import com.cytaria.app.models.ExpressDeliveryModel.ExpressDeliveryCategoriesData
import com.cytaria.app.models.ExpressDeliveryModel.ExpressDeliveryMarketStoreProductsAndCategoryResponse
import com.cytaria.app.network.ApiService
import com.cytaria.app.utils.TeleUtils
import com.cytaria.app.utils.default
import com.cytaria.app.utils.gone
import com.cytaria.app.utils.toast
import com.cytaria.app.utils.visible
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

@AndroidEntryPoint
class MarketStoreProductListingFragment : Hilt_MarketStoreProductListingFragment(), ExpressHomeListener {

    private lateinit var binding: FragmentMarketStoreProductListingBinding
    private lateinit var recyclerViewAdapterProducts: RecyclerViewAdapterExpressProducts
    private lateinit var recyclerViewAdapterCategory: RecyclerViewAdapterExpressCategory
    private var marketStoreId: String = ""
    private var marketStoreName: String = ""
    private var deliveryTime: String? = null

    /**
     * Created in initializeObjects, which runs before any listener or view setup reads it.
     */
    private var cartDb: CartDb? = null
    private lateinit var listener: ExpressHomeListener
    /**
     * Stays null until the category request succeeds with a body. The search and view-all taps are
     * ignored while it is null.
     */
    private var marketStoreProductsAndCategoryResponse: ExpressDeliveryMarketStoreProductsAndCategoryResponse? = null
    private lateinit var tempMarketPlacePref: SharedPreferences
    /**
     * Empty when the preference is missing, so the analytics branches then pick the "expressshop"
     * event names.
     */
    private var tempType = ""

    @Inject
    lateinit var apiService: ApiService

    private lateinit var partnerShopProductsAdapter: PartnerShopProductAdapter
    private val partnerShopViewModel: PartnershopViewModel by viewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // The calls below depend on their order: getMarketStoreId must run before setUpViews,
        // which shows the store name, and before both fetches, which parse the store id.
        binding = FragmentMarketStoreProductListingBinding.inflate(layoutInflater)
        // Tapping a partner shop product opens details, which passes on the stored response; it
        // is still null when the tap comes before the category request succeeds.
        partnerShopProductsAdapter = PartnerShopProductAdapter { product ->
            openExpressDeliveryProductDetailsFragment(
                product.id,
                marketStoreId.toIntOrNull().default(),
                deliveryTime
            )
        }
        binding.productAdapter = partnerShopProductsAdapter
        binding.viewModel = partnerShopViewModel
        initializeObjects()
        setUpListeners()
        getMarketStoreId()
        setUpViews()
        getMarketStoreProductsAndCategories()
        getProducts()
        observeProductErrors()
        return binding.root
    }

    private fun getProducts() {
        // A store id that is not a number goes through default() here instead of throwing. The
        // category request parses the same id with toInt().
        partnerShopViewModel.fetchProducts(marketStoreId.toIntOrNull().default())
    }

    private fun observeProductErrors() {
        // Tied to viewLifecycleOwner, so error toasts stop once the view is destroyed, even though
        // the view model lives on.
        partnerShopViewModel.errorMessage.observe(viewLifecycleOwner) {
            toast(it)
        }
    }

    private fun getMarketStoreId() {
        arguments?.let {
            // A missing argument comes back as null, and toString() turns it into the text "null",
            // so these fields are never null after this runs.
            marketStoreId = it.getString("marketStoreId").toString()
            marketStoreName = it.getString("marketStoreName").toString()
            deliveryTime = (it.getString("deliveryTime") as String?).toString()
        }
    }

    private fun getMarketStoreProductsAndCategories() {
        binding.progressBar.visible()
        // marketStoreId must hold digits here, because toInt() throws on anything else, including
        // the "null" text left by a missing argument.
        apiService.getMarketStoreProductsAndCategories(marketStoreId.toInt()).enqueue(object :
            Callback<ExpressDeliveryMarketStoreProductsAndCategoryResponse> {
            override fun onResponse(
                call: Call<ExpressDeliveryMarketStoreProductsAndCategoryResponse>,
                response: Response<ExpressDeliveryMarketStoreProductsAndCategoryResponse>
            ) {
                if (view == null) return
                if (response.isSuccessful) {
                    val responseBody = response.body()
                    // When a successful response has no body, nothing here runs, so the progress
                    // bar stays visible and the response field stays null.
                    if (responseBody != null) {

                        // The callback touches binding after the network round trip; it returns
                        // early above if the view was destroyed meanwhile.
                        binding.progressBar.gone()
                        // The adapter is built before the response is stored. Both steps run in
                        // this one main-thread callback, so the response is already set by the
                        // time any category tap reaches onCategoryClick.
                        setUpExpressCategoryAdapter(responseBody.categoriesData)
                        this@MarketStoreProductListingFragment.marketStoreProductsAndCategoryResponse =
                            responseBody
                    }
                } else {
                    binding.progressBar.gone()
                    toast("Handle Error Key : error")
                }
            }

            override fun onFailure(
                call: Call<ExpressDeliveryMarketStoreProductsAndCategoryResponse>,
                t: Throwable
            ) {
                // The same view check as in onResponse keeps binding from being used after the
                // view is gone.
                if (view == null) return
                binding.progressBar.gone()
                toast("Failed to fetch products.")
            }
        })

    }


    private fun initializeObjects() {
        (activity as? ExpressDeliveryHomeActivity)?.checkNetworkState()

        cartDb = CartDb(requireContext())
        // The fragment passes itself to the adapters as the listener, so category taps in the list
        // call onCategoryClick below.
        listener = this@MarketStoreProductListingFragment
        tempMarketPlacePref =
            requireContext().getSharedPreferences("MarketPlaceTempData", Context.MODE_PRIVATE)
        tempType = tempMarketPlacePref.getString("type", "") ?: ""
    }

    private fun setUpViews() {
        // Shows the count once, when the view is created. Nothing in this class updates it later.
        binding.cartCount.text = cartDb?.cartCount().toString()
        binding.tvMarketStoreName.text = marketStoreName
        binding.tvSearchHint.text = "Search for products with in $marketStoreName"
    }

    private fun setUpListeners() {
        binding.ivBackButton.setOnClickListener {
            activity?.onBackPressed()
        }

        binding.rlSearch.setOnClickListener {
            if (marketStoreProductsAndCategoryResponse != null) {
                openExpressDeliverySearchFragment()
            }
        }

        binding.tvViewAll.setOnClickListener {
            // The event is tracked whether or not the categories have loaded. Navigation only
            // happens once the response exists.
            if (tempType == "marketplace_partner_shops") {
                TeleUtils.getMixPanelInstance(requireContext())
                    .track("partnershop view all category clicked")
            } else {
                TeleUtils.getMixPanelInstance(requireContext())
                    .track("expressshop view all category clicked")
            }
            if (marketStoreProductsAndCategoryResponse != null) {
                openExpressDeliveryViewAllCategoriesFragment()
            }
        }
        binding.cartBtnHome.setOnClickListener {
            // A cart is opened only when at least one item is stored. An empty cart shows a toast
            // and no screen change.
            if (cartDb?.cartCount()!! > 0) {
                activity?.let {
                    (it as ExpressDeliveryHomeActivity).openCart()
                }
            } else {
                toast("EmptyCart")
            }
        }
    }

    private fun openExpressDeliverySearchFragment() {


        val bundle = Bundle()
        // The bundle is only filled while the response exists. The search click listener already
        // checks this before calling here.
        marketStoreProductsAndCategoryResponse?.let {
            bundle.putInt("warehouseId", marketStoreId.toInt())
            bundle.putSerializable("marketStoreListingResponse", it)
            bundle.putString("type", tempType)
            bundle.putString("deliveryTime", deliveryTime)
        }
        searchViewClickedMixpanelEvent()
        // Records the search event before the search fragment replaces the content of the listing
        // frame.
        com.cytaria.app.utils.ExtensionFunctionUtils.loadFragment(
            requireActivity(),
            ExpressDeliveryElasticSearchFragment(),
            R.id.frameLayoutExpressDeliveryMarketStoreListing,
            bundle
        )


    }

    private fun searchViewClickedMixpanelEvent() {
        if (tempType == "marketplace_partner_shops") {
            TeleUtils.getMixPanelInstance(requireContext())
                .track("partnershop search")
        } else {
            TeleUtils.getMixPanelInstance(requireContext())
                .track("expressshop search")
        }
    }

    private fun openExpressDeliveryViewAllCategoriesFragment() {

        val bundle = Bundle()
        bundle.putSerializable(
            "marketStoreListingResponse",
            marketStoreProductsAndCategoryResponse!!
        )
        bundle.putString("deliveryTime", deliveryTime)
        com.cytaria.app.utils.ExtensionFunctionUtils.loadFragment(
            requireActivity(),
            ExpressDeliveryViewAllCategoryFragment(),
            R.id.frameLayoutExpressDeliveryMarketStoreListing,
            bundle
        )
    }

    private fun setUpExpressProductsAdapter(productsData: ExpressDeliveryMarketStoreProductsAndCategoryResponse) {
        recyclerViewAdapterProducts =
            RecyclerViewAdapterExpressProducts(requireContext(), listener, productsData)
        binding.rvExpressProducts.apply {
            isNestedScrollingEnabled = false
            layoutManager = GridLayoutManager(context, 2)
            adapter = recyclerViewAdapterProducts
        }
    }

    private fun setUpExpressCategoryAdapter(categoriesData: List<ExpressDeliveryCategoriesData>) {
        recyclerViewAdapterCategory =
            RecyclerViewAdapterExpressCategory(requireContext(), listener, categoriesData)
        // A horizontal grid with a span of 1 shows the categories as a single row that scrolls
        // sideways.
        binding.rvExpressCategory.apply {
            layoutManager =
                GridLayoutManager(context, 1, GridLayoutManager.HORIZONTAL, false)
            adapter = recyclerViewAdapterCategory
        }
    }

    private fun openExpressDeliveryProductDetailsFragment(
        productId: Int,
        warehouseId: Int,
        deliveryTime: String?
    ) {

        val bundle = Bundle()


        bundle.putInt("productId", productId)
        bundle.putInt("warehouseId", warehouseId)
        // Stored with putSerializable rather than putString. A String is Serializable, and
        // deliveryTime holds text after getMarketStoreId has run.
        bundle.putSerializable("deliveryTime", deliveryTime)
        // This may be null when a product tap comes before the category request succeeds.
        bundle.putSerializable(
            "marketStoreListingResponse",
            marketStoreProductsAndCategoryResponse
        )
        com.cytaria.app.utils.ExtensionFunctionUtils.loadFragment(
            requireActivity(),
            ExpressDeliveryProductDetailsFragment(),
            R.id.frameLayoutExpressDeliveryMarketStoreListing,
            bundle
        )

    }

    override fun onCategoryClick(position: Int, categoryId: Int, categoryName: String) {
        // With categoryId 12 and categoryName "Fruits", this object holds
        // {"category_id":12,"category_name":"Fruits"}, which is sent with the event.
        val paramsObject = org.json.JSONObject()
        paramsObject.put("category_id", categoryId)
        paramsObject.put("category_name", categoryName)
        // The "marketplace_partner_shops" type picks the partner shop event names. Any other
        // value, including an empty one, falls to the express shop events.
        if (tempType == "marketplace_partner_shops") {
            TeleUtils.getMixPanelInstance(requireContext())
                .track("partnershop category clicked", paramsObject)
        } else {
            TeleUtils.getMixPanelInstance(requireContext())
                .track("expressshop category clicked", paramsObject)
        }

        openExpressDeliveryProductsByCategoriesFragment(categoryId)
    }

    private fun openExpressDeliveryProductsByCategoriesFragment(categoryId: Int) {
        val bundle = Bundle()
        bundle.putInt("categoryId", categoryId)
        // Passes the store id as the warehouse id, parsed with toInt() as in the category request.
        bundle.putInt("warehouseId", marketStoreId.toInt())
        bundle.putString(
            "productIds",
            marketStoreProductsAndCategoryResponse!!.productIds
        )
        bundle.putSerializable(
            "marketStoreListingResponse",
            marketStoreProductsAndCategoryResponse!!
        )
        bundle.putString("deliveryTime", deliveryTime)

        // Loads the next screen into the same listing frame that the search, view-all and product
        // detail screens use.
        com.cytaria.app.utils.ExtensionFunctionUtils.loadFragment(
            requireActivity(),
            ExpressDeliveryProductsByCategoriesFragment(),
            R.id.frameLayoutExpressDeliveryMarketStoreListing,
            bundle
        )
    }

    override fun onProductClick(productId: Int, warehouseId: Int) {
    }


}
