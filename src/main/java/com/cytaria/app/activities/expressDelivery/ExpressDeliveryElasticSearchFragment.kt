/*
 * Runs an as-you-type product or partner-shop search inside the express delivery screens, and
 * opens product details when a result is tapped. The type string from the fragment arguments
 * decides once, at view creation, which path is used: the shop adapter with the shops endpoint, or
 * the product adapter with the paged product endpoint. Text changes, the keyboard search action
 * and dragging to the end of the list all lead into elasticSearch or elasticSearchForShops. These
 * two share pageNo, the progress bar and the stored response. A tap records the chosen name, sends
 * a Mixpanel event and loads ExpressDeliveryProductDetailsFragment with the warehouse, delivery
 * time and listing response.
 */
package com.cytaria.app.activities.expressDelivery

import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.AbsListView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.cytaria.app.activities.R
import com.cytaria.app.activities.databinding.FragmentExpressDeliveryElasticSearchBinding
import com.cytaria.app.adapters.ExpressDelivery.RecyclerViewAdapterElasticSearchShops
import com.cytaria.app.adapters.ExpressDelivery.RecyclerViewAdapterExpressDeliveryElasticSearch
import com.cytaria.app.adapters.ExpressDelivery.RecyclerViewAdapterExpressDeliveryElasticSearch.ExpressDeliverySearchInterface
import com.cytaria.app.models.ExpressDeliveryModel.ExpressDeliveryElasticSearchResponse
import com.cytaria.app.models.ExpressDeliveryModel.ExpressDeliveryMarketStoreProductsAndCategoryResponse
import com.cytaria.app.models.ExpressDeliveryModel.Request.ExpressDeliveryElasticSearchRequest
import com.cytaria.app.models.api.ElasticSearchShopsProductsResponse
import com.cytaria.app.models.api.ElasticSearchShopsRequest
import com.cytaria.app.network.ApiService
import com.cytaria.app.utils.ExtensionFunctionUtils
import com.cytaria.app.utils.TeleUtils
import com.cytaria.app.utils.default
import com.cytaria.app.utils.gone
import com.cytaria.app.utils.toast
import com.cytaria.app.utils.visible
import com.google.android.material.snackbar.Snackbar
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import org.json.JSONObject
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

@AndroidEntryPoint
class ExpressDeliveryElasticSearchFragment : Hilt_ExpressDeliveryElasticSearchFragment(), ExpressDeliverySearchInterface {

    /**
     * Assigned first in onCreateView; every later view access depends on it, so nothing that
     * touches the views may run before the inflate call.
     */
    private lateinit var binding: FragmentExpressDeliveryElasticSearchBinding
    /**
     * Points at this fragment itself and is handed to the product adapter, so a tapped row calls
     * back into onExpressDeliverySearchClick.
     */
    private lateinit var listener: ExpressDeliverySearchInterface
    private var layoutManager: GridLayoutManager? = null
    /**
     * Holds the product results shown by adapterSearch; it stays null until the first successful
     * response, and later pages are appended to it.
     */
    private var productsList: ExpressDeliveryElasticSearchResponse? = null
    /**
     * Holds the last partner-shop response; each successful shop response replaces it as a whole.
     */
    private var productsListShop: ElasticSearchShopsProductsResponse? = null
    /**
     * Set to false just before it is checked in both response handlers, so the list update in
     * those handlers runs on every successful response.
     */
    private var requestInProcess: Boolean = false
    private var snackbar: Snackbar? = null
    private lateinit var adapterSearch: RecyclerViewAdapterExpressDeliveryElasticSearch
    private lateinit var adapterShopSearch: RecyclerViewAdapterElasticSearchShops
    /**
     * Set only when the user starts a touch scroll and cleared when a page load fires, which
     * limits page loads to one per drag that reaches the list end.
     */
    private var isScrolling: Boolean = false
    /**
     * Starts at 1, is reset to 1 on every fresh search and is incremented before each
     * scroll-triggered load; only the product request sends it.
     */
    private var pageNo = 1
    /**
     * Page size sent with every product request, so page 2 asks for results 11 to 20.
     */
    private val pageSize = 10
    /**
     * Read from the arguments with a fallback of 0; it is passed to both request builders and
     * forwarded to the details screen.
     */
    private var warehouseId: Int? = 0
    private var deliveryTime: String = ""
    private lateinit var marketStoreProductsAndCategoryResponse: ExpressDeliveryMarketStoreProductsAndCategoryResponse
    private var type: String? = null
    /**
     * Filled just before opening details in both click paths, and read by
     * searchItemClickedMixpanelEvent as the search_term property.
     */
    private var itemSearchClickedProductName : String? = null
    @Inject
    lateinit var apiService: ApiService
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The arguments are read before initializeObjects because type picks the adapter there.
        // searchAction comes after that, because its watcher calls notifyDataSetChanged on
        // adapters that initializeObjects creates.
        binding = FragmentExpressDeliveryElasticSearchBinding.inflate(layoutInflater)
        binding.searchView.requestFocus()
        getWarehouseIdAndProductsData()
        initializeObjects()
        searchAction()
        return binding.root
    }

    private fun getWarehouseIdAndProductsData() {
        arguments?.let {
            // Missing arguments leave the defaults in place: warehouse 0, delivery time "0", type
            // "". The cast below needs a serializable of this response type under the listing key.
            // If the bundle is null, the lateinit listing field is never set, and opening details
            // later would throw UninitializedPropertyAccessException.
            warehouseId = it.getInt("warehouseId", 0)
            deliveryTime = it.getString("deliveryTime", "0")
            type = it.getString("type", "")
            marketStoreProductsAndCategoryResponse =
                it.getSerializable("marketStoreListingResponse") as ExpressDeliveryMarketStoreProductsAndCategoryResponse
        }
    }

    private fun initializeObjects() {
        (activity as? ExpressDeliveryHomeActivity)?.checkNetworkState()
        listener = this
        adapterSearch =
            RecyclerViewAdapterExpressDeliveryElasticSearch(requireContext(), productsList, listener)
        // For a tapped shop row, the shop's string id is parsed with toIntOrNull, so a non-numeric
        // id reaches default() as null; the title is kept for the analytics event.
        adapterShopSearch = RecyclerViewAdapterElasticSearchShops(){ shopDetails ->
            warehouseId?.let {
                itemSearchClickedProductName = shopDetails.title
                openExpressDeliveryProductDetailsFragment(
                    shopDetails.id.toIntOrNull().default(), it
                )
            }

        }

        // The layout is fixed here, once. Changing type after creation would not swap adapters,
        // and the shop layout alone gets a vertical divider between rows.
        if (type == "marketplace_partner_shops") {
            binding.rvSearch.apply {
                layoutManager = GridLayoutManager(context, 1)
                addItemDecoration(DividerItemDecoration(context, DividerItemDecoration.VERTICAL))
                adapter = adapterShopSearch
            }
        } else {
            binding.rvSearch.apply {
                layoutManager = GridLayoutManager(context, 1)
                adapter = adapterSearch
            }
        }
        onScroll()
    }

    private fun setFocus() {
        binding.searchView.setOnFocusChangeListener { _, _ ->
            toast("Focused")
        }
    }

    private fun openKeyboard() {
        val imm: InputMethodManager? =
            context?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager?
        imm!!.toggleSoftInput(InputMethodManager.SHOW_FORCED, InputMethodManager.HIDE_IMPLICIT_ONLY)
    }

    private fun searchAction() {
        binding.searchView.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(charSequence: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(charSequence: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(editable: Editable) {
                try {
                    // Clearing the field shows the tvSearch view and empties whichever stored list
                    // the current mode uses. It then refreshes that adapter so stale results
                    // disappear.
                    if (TextUtils.isEmpty(editable)) {
                        binding.tvSearch.visible()
                        if (type == "marketplace_partner_shops")
                        {
                            productsListShop?.results?.clear()
                            adapterShopSearch.notifyDataSetChanged()
                        }else {
                            productsList?.clear()
                            adapterSearch.notifyDataSetChanged()
                        }
                    } else {
                        binding.tvSearch.gone()
                        // Typing starts a search only from the fourth character, so "milk"
                        // searches and "tea" does not. The keyboard search action below accepts
                        // three characters.
                        if (editable.length > 3) {
                            if (type == "marketplace_partner_shops")
                            {
                                elasticSearchForShops(editable.toString(), false)
                            }else {
                                elasticSearch(editable.toString(), false)
                            }

                        }
                    }
                } catch (e: IndexOutOfBoundsException) {
                    e.printStackTrace()
                }
            }

        })

        try {
            binding.searchView.setOnEditorActionListener { v, actionId, keyEvent ->
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    if (binding.searchView.text.length >= 3) {
                        if (type == "marketplace_partner_shops")
                        {
                            elasticSearchForShops(binding.searchView.text.toString(), false)
                        }else {
                            elasticSearch(binding.searchView.text.toString(), false)
                        }
                    }
                    true
                } else {
                    false
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    private fun onScroll() {
        binding.rvSearch.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                // The AbsListView touch-scroll constant is used as the RecyclerView dragging
                // state, so only user drags, not flings alone, arm the page load.
                if (newState == AbsListView.OnScrollListener.SCROLL_STATE_TOUCH_SCROLL) {
                    isScrolling = true
                }
            }

            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                val layoutManager = recyclerView.layoutManager as? GridLayoutManager
                val currentItems: Int = layoutManager?.childCount ?: 0
                val totalItems: Int = layoutManager?.itemCount ?: 0
                val scrollOutItems: Int = layoutManager?.findFirstVisibleItemPosition() ?: 0
                // This treats the list as ended when visible rows plus the first visible index
                // equal the adapter count. For example, with 10 items loaded, 4 visible and the
                // first at index 6, 4 + 6 == 10 triggers page 2 using the current search text.
                if (isScrolling && currentItems + scrollOutItems == totalItems) {
                    isScrolling = false
                    binding.progressBar.visible()
                    ++pageNo
                    if (type == "marketplace_partner_shops")
                    {
                        elasticSearchForShops(binding.searchView.text.toString(), true)
                    }else {
                        elasticSearch(binding.searchView.text.toString(), true)
                    }
                }
            }
        })
    }

    private fun getElasticSearchShopsRequest(): ElasticSearchShopsRequest? {
        var request:ElasticSearchShopsRequest? = null
        // Returns null only when warehouseId is null, and then elasticSearchForShops sends
        // nothing. The shop request carries just the query text and the warehouse, with no page
        // fields.
        warehouseId?.let {
            request =  ElasticSearchShopsRequest(
                binding.searchView.text.toString(),
                it,
            )
        }
        return request
    }

    private fun getElasticSearchRequest(): ExpressDeliveryElasticSearchRequest {
        // Built from the live search field text rather than the query argument, together with the
        // current pageNo, so pageNo must be updated before this is called.
        return ExpressDeliveryElasticSearchRequest(
            binding.searchView.text.toString(),
            pageSize,
            pageNo,
            warehouseId.default()
        )
    }

    private fun elasticSearchForShops(query: String, isScrolled: Boolean) {
        binding.progressBar.visible()
        // A fresh shop search restarts at page 1 and hands the adapter whatever response is
        // currently stored before the new request goes out.
        if (!isScrolled) {
            pageNo = 1
            adapterShopSearch.setShopList(productsListShop)
        }
        // A query of only spaces never reaches the network: it hides the progress bar and shows a
        // toast instead.
        if (query.trim().isNotEmpty()) {
            getElasticSearchShopsRequest()?.let {
                apiService.getElasticSearchResultForShops(it).enqueue(object :
                    Callback<ElasticSearchShopsProductsResponse> {
                    override fun onResponse(
                        call: Call<ElasticSearchShopsProductsResponse>,
                        response: Response<ElasticSearchShopsProductsResponse>
                    ) {
                        if (response.isSuccessful) {
                            if (response.body()?.results.isNullOrEmpty()) {
                                snackbar = Snackbar.make(binding.root, "No Products Available", Snackbar.LENGTH_LONG)
                                snackbar?.show()
                            }

                            // For a fresh search, the old results are cleared in place before the
                            // new body is stored. In both cases the new body replaces the stored
                            // response, so a scrolled shop response is not added to earlier
                            // results.
                            if (!isScrolled) {
                                productsListShop?.results?.clear()
                            }
                            binding.progressBar.gone()
                            requestInProcess = false
                            if (!requestInProcess) {
                                productsListShop = response.body()
                                adapterShopSearch.setShopList(productsListShop)
                                adapterShopSearch.notifyDataSetChanged()
                            }
                        } else {
                            // An unsuccessful HTTP status and a transport failure both hide the
                            // progress bar and leave the shown results as they were, differing
                            // only in the toast text.
                            binding.progressBar.gone()
                            toast("Failure")
                        }

                    }

                    override fun onFailure(
                        call: Call<ElasticSearchShopsProductsResponse>,
                        t: Throwable
                    ) {
                        binding.progressBar.gone()
                        toast("Failed to fetch results.")
                    }
                })
            }
        }else {
            binding.progressBar.gone()
            toast("Please enter a valid search query")
        }
    }

    private fun elasticSearch(query: String, isScrolled: Boolean) {
        binding.progressBar.visible()
        // Resetting pageNo here means a new query always asks for page 1, even after several
        // scroll loads of an earlier query.
        if (!isScrolled) {
            pageNo = 1
            adapterSearch.setList(productsList)
        }
        if (query.trim().isNotEmpty()) {
            apiService.getElasticSearchResults(getElasticSearchRequest()).enqueue(object :
                Callback<ExpressDeliveryElasticSearchResponse> {
                override fun onResponse(
                    call: Call<ExpressDeliveryElasticSearchResponse>,
                    response: Response<ExpressDeliveryElasticSearchResponse>
                ) {
                    if (response.isSuccessful) {
                        // An empty body is reported with a snackbar but still goes on to the
                        // adapter's list.
                        if (response.body().isNullOrEmpty()) {
                            snackbar = Snackbar.make(binding.root, "No Products Available", Snackbar.LENGTH_LONG)
                            snackbar?.show()
                        }

                        // Clears the old list only for a fresh search, before the new body
                        // replaces it; a scrolled page is appended.
                        if (!isScrolled) {
                            productsList?.clear()
                        }
                        binding.progressBar.gone()
                        requestInProcess = false
                        if (!requestInProcess) {
                            // Appending needs an existing list; if none has arrived yet, the first
                            // scrolled body is stored as the list itself instead.
                            if (isScrolled && productsList != null) {
                                response.body()?.let { productsList?.addAll(it) }
                            } else {
                                productsList = response.body()
                            }
                            adapterSearch.setList(productsList)
                            adapterSearch.notifyDataSetChanged()
                        }
                    } else {
                        binding.progressBar.gone()
                        toast("Failure")
                    }

                }

                override fun onFailure(
                    call: Call<ExpressDeliveryElasticSearchResponse>,
                    t: Throwable
                ) {
                    binding.progressBar.gone()
                    toast("Failed to fetch results.")
                }
            })
        } else {
            binding.progressBar.gone()
            toast("Please enter a valid search query")
        }
    }

    override fun onExpressDeliverySearchClick(position: Int) {
        // Both the name and the id are read at the tapped position of productsList, so the
        // adapter's rows must line up with this list. The id goes through toInt() before the
        // details screen is opened.
        itemSearchClickedProductName = productsList?.get(position)?._source?.data?.display_name.default()
         productsList?.get(position)?._source?.data?.id?.let {
            openExpressDeliveryProductDetailsFragment(
                it.toInt(),
                warehouseId.default()
            )
        }
    }

    private fun openExpressDeliveryProductDetailsFragment(productId: Int, warehouseId: Int) {
        // Carries the product and warehouse ids plus the delivery time and listing response that
        // this fragment received, so the details screen sees the same store context.
        val bundle = Bundle()
        bundle.putInt("productId", productId)
        bundle.putInt("warehouseId", warehouseId)
        bundle.putString("deliveryTime", deliveryTime)
        bundle.putSerializable("marketStoreListingResponse", marketStoreProductsAndCategoryResponse)
        searchItemClickedMixpanelEvent()
        // The analytics event is sent before the details fragment replaces the content of
        // frameLayoutExpressDeliveryMarketStoreListing.
        ExtensionFunctionUtils.loadFragment(
            requireActivity(),
            ExpressDeliveryProductDetailsFragment(),
            R.id.frameLayoutExpressDeliveryMarketStoreListing,
            bundle
        )
    }

    private fun searchItemClickedMixpanelEvent() {
        // Both branches send the same search_term property and differ only in the event name,
        // chosen by the same type string that picked the adapter.
        if (type == "marketplace_partner_shops")
        {
            // MixPanel
            val props = JSONObject()
            props.put("search_term", itemSearchClickedProductName)
            val mixpanelAPI = TeleUtils.getMixPanelInstance(requireContext())
            mixpanelAPI.track("partnershop search clicked", props)

        }else {
            // MixPanel
            val props = JSONObject()
            props.put("search_term", itemSearchClickedProductName)
            val mixpanelAPI = TeleUtils.getMixPanelInstance(requireContext())
            mixpanelAPI.track("expressshop search clicked", props)
        }
    }

}
