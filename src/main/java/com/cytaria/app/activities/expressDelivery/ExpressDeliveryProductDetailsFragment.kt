/*
 * Shows one express-delivery product fetched by productId and warehouseId, lets the user choose
 * piece (strip) or box (pack) units, and keeps a quantity that is pushed to a remote cart endpoint
 * and then mirrored into the local CartDb. onCreateView must run initializeObjects first, because
 * later steps need cartDb, session and the preference values it loads. The views are filled only
 * when the Retrofit callback stores expressDeliveryProductDetailsResponse. From then on, the
 * count/isStrip pair drives updateLayout, quantity() and getRequestBody. Volley responses decide
 * whether the local cart row is added, updated or removed, or whether the cart-restriction dialog
 * is shown instead.
 */
package com.cytaria.app.activities.expressDelivery

import android.content.Context
import android.content.SharedPreferences
import android.graphics.Paint
import android.graphics.Typeface
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import com.android.volley.Request
import com.android.volley.VolleyError
import com.android.volley.VolleyLog
import com.android.volley.toolbox.JsonObjectRequest
import com.bumptech.glide.Glide
import com.cytaria.app.activities.CartDb
import com.cytaria.app.activities.R
import com.cytaria.app.activities.databinding.FragmentExpressDeliveryProductDetailsBinding
import com.cytaria.app.adapters.ExpressDelivery.RecyclerViewAdapterExpressDeliveryAlternativeBrands
import com.cytaria.app.backgroundActions.CrashlyticsLoggingService
import com.cytaria.app.fragments.CartAlertDialogFragment
import com.cytaria.app.models.ExpressDeliveryModel.ExpressDeliveryProductDetailsResponse
import com.cytaria.app.models.ExpressDeliveryModel.ProductDetail
import com.cytaria.app.models.ExpressDeliveryModel.Request.ExpressDeliveryProductDetailsRequest
import com.cytaria.app.models.SessionManagement
import com.cytaria.app.models.VolleySingleton
import com.cytaria.app.network.ApiService
import com.cytaria.app.utils.TeleUtils
import com.cytaria.app.utils.default
import com.cytaria.app.utils.gone
import com.cytaria.app.utils.getFormattedPrice
import com.cytaria.app.utils.hide
import com.cytaria.app.utils.setPrice
import com.cytaria.app.utils.show
import com.cytaria.app.utils.toast
import com.cytaria.app.utils.visible
import com.facebook.FacebookSdk
import com.google.android.material.snackbar.Snackbar
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import java.util.Locale
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Fragment that renders the product, owns its cart quantity state and handles taps on alternative
 * brands. Its views stay unpopulated until the first successful details response arrives.
 */
@AndroidEntryPoint
class ExpressDeliveryProductDetailsFragment: Hilt_ExpressDeliveryProductDetailsFragment(),RecyclerViewAdapterExpressDeliveryAlternativeBrands.ExpressAlterNativeBrandListener {

    private lateinit var binding : FragmentExpressDeliveryProductDetailsBinding
    /**
     * Set to this fragment in initializeObjects and handed to the alternative-brands adapter, so
     * brand taps come back to onAlternativeBrandClick.
     */
    private lateinit var listener : RecyclerViewAdapterExpressDeliveryAlternativeBrands.ExpressAlterNativeBrandListener
    /**
     * Assigned only in the success callback. setUpViews checks isInitialized, but most other
     * methods read it directly and index productDetails[0], so they assume a response with at
     * least one product has arrived.
     */
    private lateinit var expressDeliveryProductDetailsResponse: ExpressDeliveryProductDetailsResponse
    /**
     * True when the piece (strip) unit is chosen and false for box (pack). setUpViews resets it
     * from strip.allow, and the rlPiece/rlBox taps set it.
     */
    private var isStrip : Boolean = false
    private lateinit var tempMarketPlacePref : SharedPreferences
    private lateinit var marketPlacePref : SharedPreferences
    private lateinit var recyclerViewAdapterExpressDeliveryAlternativeBrands: RecyclerViewAdapterExpressDeliveryAlternativeBrands
    private var tempWarehouseName: String ? = null
    private var snackbar : Snackbar? = null
    /**
     * Product id of the cart entry currently being handled in the Volley response loop. The
     * JSONException handler reuses it to remove that row.
     */
    private var selectedProductId: Int = 0
    private lateinit var cartDb: CartDb
    @Inject
    lateinit var apiService: ApiService
    /**
     * Quantity in the selected unit: strips when isStrip, boxes otherwise. quantity() turns it
     * into strips for the server and the local cart.
     */
    private var count = 0
    private var productId = 0
    private var warehouseId = 0
    /**
     * Taken from the fragment arguments and shown in bold inside the delivery-time sentence in
     * setUpViews.
     */
    private var deliveryTime = ""
    /**
     * type and warehouseOrShopId describe the store the cart currently belongs to. They are sent
     * in every request and compared against stored cart rows.
     */
    private var type: String? = ""
    private var isPrescriptionOptional: Boolean = false
    private var warehouseOrShopId : String?  = ""
    private var session: SessionManagement ? = null
    /**
     * The temp* fields hold the store data from "MarketPlaceTempData". setValuesToHandleConditions
     * promotes them to the active type and warehouseOrShopId after the cart is emptied.
     */
    private var tempType: String? = ""
    private var tempWarehouseOrShopId: String? = ""
    private var tempMarketPlaceErrorMsg : String = ""

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflation must come before initializeObjects, which writes into binding. Arguments must
        // be read before the request, because the request body uses productId and warehouseId.
        binding =  FragmentExpressDeliveryProductDetailsBinding.inflate(layoutInflater)
        initializeObjects()
        getProductAndWarehouseId()
        getProductDetails()
        setUpListeners()
        return binding.root
    }


    /**
     * Copies the navigation arguments into fields. When a key is missing, the current field value
     * is kept as the default (0 for the ids, "" for the time).
     */
    private fun getProductAndWarehouseId(){
        arguments?.let {
            productId = it.getInt("productId",productId)
            warehouseId = it.getInt("warehouseId",warehouseId)
            deliveryTime = it.getString("deliveryTime",deliveryTime)
        }

    }

    private fun getProductDetailsRequest(): ExpressDeliveryProductDetailsRequest {
        return ExpressDeliveryProductDetailsRequest(productId = productId, warehouseId =  warehouseId)
    }


    /**
     * Fetches product details asynchronously. Only a successful response triggers rendering:
     * setUpViews, then the sold-out overrides, then the alternative-brands list.
     */
    private fun getProductDetails(){
       apiService.getMarketStoreProductDetails(getProductDetailsRequest()).enqueue(object : Callback<ExpressDeliveryProductDetailsResponse>{
           override fun onResponse(
               call: Call<ExpressDeliveryProductDetailsResponse>,
               response: Response<ExpressDeliveryProductDetailsResponse>
           ) {
                // Stops here if the fragment is no longer attached. Later steps call
                // requireContext and touch views, which need an attached fragment.
                if (!isAdded) return
                if(response.isSuccessful){
                    // A successful response with a null body keeps any earlier response in place
                    // and re-renders it.
                    response.body()?.let {
                        expressDeliveryProductDetailsResponse = it
                    }
                    setUpViews()
                    setupSoldOutViews()
                    setUpAlternativeBrandsAdapter()
                    binding.progressBar.hide()
                }else{
                    toast("Error")
                }
           }

           override fun onFailure(
               call: Call<ExpressDeliveryProductDetailsResponse>,
               t: Throwable
           ) {
              // On transport failure the spinner is hidden and a toast is shown. Nothing else
              // changes, so the previous product (if any) stays on screen.
              binding.progressBar.hide()
              toast("Failed to fetch product details.")
           }

       })
    }

    /**
     * Runs after setUpViews and only looks at the first product. An out-of-stock item hides the
     * fast-view row and the add-to-cart row, and an empty list leaves the views unchanged.
     */
    private fun setupSoldOutViews(){
        expressDeliveryProductDetailsResponse.productDetails.firstOrNull()?.let {
            if (!it.stockStatus) {
                binding.rlFastView.hide()
                binding.rlAddToCart.hide()
            } else {
                binding.rlFastView.show()
            }
        }
    }

    /**
     * Renders every product detail into the same set of views, so with several entries the last
     * one is what stays visible. For each entry it also sends an analytics event with the item's
     * pricing and stock fields.
     */
    private fun setUpViews(){
       if(::expressDeliveryProductDetailsResponse.isInitialized){
           for (i in expressDeliveryProductDetailsResponse.productDetails) {
               // The event name depends on the marketplace type read from "MarketPlaceTempData".
               // Any value other than "marketplace_partner_shops", including "", is tracked as an
               // express-shop view.
               if (tempType == "marketplace_partner_shops") {
                   val properties = JSONObject()
                   properties.put("discount", i.discount.toString())
                   properties.put("Item cost", i.price.toString())
                   properties.put("Discounted Price", i.discountedPrice.toString())
                   properties.put("brand name", i.brandName)
                   properties.put("pack price", i.pack.price.toFloat())
                   properties.put("pack max quantity", i.pack.maxQuantity)
                   properties.put("pack size", i.packSize)
                   properties.put("strip per pack", i.stripPerPack)
                   properties.put("strip price", i.strip.price.toFloat())
                   properties.put("strip max quantity", i.strip.maxQuantity)
                   properties.put("title", i.title)
                   properties.put("stock status", i.stockStatus)

                   val mixPanel = TeleUtils.getMixPanelInstance(
                       requireContext()
                   )

                   mixPanel.track("partnershop view item detail page", properties)

               }
               else {
                   val properties = JSONObject()
                   properties.put("discount", i.discount.toString())
                   properties.put("Item cost", i.price.toString())
                   properties.put("Discounted Price", i.discountedPrice.toString())
                   properties.put("brand name", i.brandName)
                   properties.put("pack price", i.pack.price.toFloat())
                   properties.put("pack max quantity", i.pack.maxQuantity)
                   properties.put("pack size", i.packSize)
                   properties.put("strip per pack", i.stripPerPack)
                   properties.put("strip price", i.strip.price.toFloat())
                   properties.put("strip max quantity", i.strip.maxQuantity)
                   properties.put("title", i.title)
                   properties.put("stock status", i.stockStatus)

                   val mixPanel = TeleUtils.getMixPanelInstance(
                       requireContext()
                   )

                   mixPanel.track("expressshop view item detail page", properties)
               }


              // Glide is given the application context from the Facebook SDK rather than the
              // fragment, so the load is not tied to this fragment's lifecycle.
              Glide.with(FacebookSdk.getApplicationContext()).load(i.image).into(binding.ivProduct)
              binding.tvProductName.text = i.title
              // A discount of 0.0 or less hides the badge. For example, discount 10.0 produces the
              // text "10.0% Off".
              val discountText = if (i.discount > 0.0) {
                  binding.cvPercentOff.show()
                  "${i.discount}% Off"
              } else {
                  binding.cvPercentOff.hide()
                  ""
              }
               binding.percentOffValue.text = discountText
               // Builds "<label> <deliveryTime>." with only the delivery time in bold. This
               // replaces the plain text set in initializeObjects.
               val deliveryTimeSpannableString = SpannableStringBuilder()
               val firstPart = getString(R.string.delivery_time_text)
               deliveryTimeSpannableString.append(firstPart).append(" ")
               val boldStyleSpan = StyleSpan(Typeface.BOLD)
               val startIndex = deliveryTimeSpannableString.length
               deliveryTimeSpannableString.append(deliveryTime)
               // The span is INCLUSIVE_EXCLUSIVE, so text appended after its end is not bolded.
               // The "." added next therefore stays in normal weight.
               deliveryTimeSpannableString.setSpan(
                   boldStyleSpan, startIndex,
                   deliveryTimeSpannableString.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE
               )
               deliveryTimeSpannableString.append(".")
               binding.tvDeliveryTimeText.text = deliveryTimeSpannableString
               binding.tvBrandName.text = i.brandName
               binding.tvPackSizeValue.text = i.packSize
               // Both unit options are made visible and unselected first, so a re-render after an
               // alternative-brand tap starts from a clean state before the stock rules hide or
               // select one.
               binding.rlPiece.isSelected = false
               binding.rlBox.isSelected = false
               binding.rlPiece.visible()
               binding.rlBox.visible()
               binding.rlAddToCart.visible()
               if (i.stockStatus) {
                   binding.tvSoldOut.gone()
                   // When neither unit is allowed, only rlPiece is hidden here. The selection
                   // below then falls back to box.
                   if (!i.strip.allow) {
                       binding.rlPiece.gone()
                   } else if (!i.pack.allow) binding.rlBox.gone()
                   // Strip wins whenever it is allowed. For example, with strip.allow=true and
                   // pack.allow=true the piece option is preselected and isStrip becomes true.
                   if (i.strip.allow) {
                       isStrip = true
                       binding.rlPiece.isSelected = true
                   } else {
                       isStrip = false
                       binding.rlBox.isSelected = true
                   }
               } else {
                  binding.tvSoldOut.visible()
                  binding.rlAddToCart.gone()
               }
               if (i.isPrescriptionRequired == 1) {
                   binding.ivRx.visible()
               } else {
                   binding.ivRx.gone()
               }
               // Pricing depends on isStrip, so it has to run after the selection above.
               setupPricing(i)
           }
           // After the loop the badge is refreshed and a quantity already in the local cart is
           // restored. updateAddToCartButtonState reads productDetails[0], so it needs a non-empty
           // list.
           updateCartCountBadge()
           updateAddToCartButtonState()
       }
    }
    /**
     * Shows the payable price in tvPrice and, when there is a discount, the original price struck
     * through in tvDiscountedPrice. The unit multiplier passed is 1 for a strip, or
     * stripPerPack.default() for a box.
     */
    private fun setupPricing(i: ProductDetail) {

        binding.tvPrice.run {
            // A discountedPrice of exactly 0.0 means "no discount", and the regular price is used
            // instead.
            if (i.discountedPrice != 0.0) {
                setPrice(
                    String.format(Locale.US, "%.2f", i.discountedPrice).toDouble(),
                    if (isStrip) 1 else i.stripPerPack.default()
                )
            } else {
                setPrice(
                    String.format(Locale.US, "%.2f", i.price).toDouble(),
                    if (isStrip) 1 else i.stripPerPack.default()
                )
            }
        }

        // Despite the view's name, this shows the original price when a discounted one exists. It
        // is hidden and emptied otherwise.
        binding.tvDiscountedPrice.run {
            text = if (i.discountedPrice != 0.0) {
                show()
                getFormattedPrice(i.price, (if (isStrip) 1 else i.stripPerPack.default()))
            } else {
                hide()
                ""
            }
            // The strike-through flag is set every time, even while the view is hidden.
            paintFlags = paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
        }

        // Only the strip case is forced here. The box case keeps whatever selection the caller
        // left.
        if (isStrip) {
            binding.rlPiece.isSelected = true
            binding.rlBox.isSelected = false
        }


    }

    /**
     * Restores the stored quantity for the first product from CartDb. It relies on checkCart
     * returning false when the product already has a row.
     */
    @Throws(JSONException::class)
    private fun updateAddToCartButtonState(){
        val productId = expressDeliveryProductDetailsResponse.productDetails[0].id
        // A true result from checkCart is handled as "not in cart": the count is reset and the
        // plain add button is shown.
        if (!cartDb.checkCart(productId)) {
            val jsonObject = cartDb.getProductDetails(productId)

            // The stored count is restored only when the row's warehouseId string equals the
            // active warehouseOrShopId. Rows from another store leave the current layout as it is.
            if (jsonObject.has("qty") && jsonObject.has("warehouseId") && warehouseOrShopId == jsonObject.getString("warehouseId")) {
                val qtyObject = jsonObject.getString("qty")
                count = qtyObject.toInt()
                if (jsonObject.has("isStrip")) {

                }
                // the stored quantity is in strips; show it in packs when a box is selected
                if (!isStrip) count /= expressDeliveryProductDetailsResponse.productDetails[0].stripPerPack
                // For example, with 20 strips stored and stripPerPack 10 in box mode, count
                // becomes 2. The division is integer, so 25 strips would also show as 2.
                updateLayout()
            }
        } else {
            count = 0
            binding.rlAddToCart.visible()
            binding.btnAddToCart.visible()
            binding.rlQuantitySelection.hide()
        }
    }


    /**
     * Builds a horizontal list of the response's popularProducts. Taps are routed back through
     * listener.
     */
    private fun setUpAlternativeBrandsAdapter(){
        val products = expressDeliveryProductDetailsResponse.popularProducts
        recyclerViewAdapterExpressDeliveryAlternativeBrands = RecyclerViewAdapterExpressDeliveryAlternativeBrands(listener, products)
        binding.rvAlternativeBrands.run {
            layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
            adapter = recyclerViewAdapterExpressDeliveryAlternativeBrands
        }

    }

    /**
     * Wires every control. The unit and quantity buttons all read
     * expressDeliveryProductDetailsResponse, so they assume a response has already loaded.
     */
    private fun setUpListeners(){
        binding.ivBackButton.setOnClickListener {
           activity?.onBackPressed()
        }
        // Opens the cart only when the local cart has items. This cast expects the host activity
        // to be ExpressDeliveryHomeActivity.
        binding.ivShoppingBag.setOnClickListener {
            if(cartDb.cartCount() > 0)
            {
                activity?.let {
                    ((it as ExpressDeliveryHomeActivity) ).openCart()
                }
            }else{
               toast("EmptyCart")
            }
        }

        // Switching units discards the on-screen count and reprices, but sends nothing to the
        // server until the quantity is changed again.
        binding.rlPiece.setOnClickListener {
            isStrip = true
            count = 0
            setupPricing(expressDeliveryProductDetailsResponse.productDetails.first())
            updateLayout()
        }

        binding.rlBox.setOnClickListener {
            isStrip = false
            count = 0
            setupPricing(expressDeliveryProductDetailsResponse.productDetails.first())
            updateLayout()
        }
        binding.btnAddToCart.setOnClickListener { addToCart() }
        binding.ivQuantityUpdate.setOnClickListener {
            increaseQuantity()
        }
        binding.ivQuantityMinus.setOnClickListener { decreaseQuantity() }
        // The remove icon shown at count 1 uses the same decrement path as minus, so tapping it at
        // count 1 sends quantity 0.
        binding.ivRemove.setOnClickListener {  decreaseQuantity() }

        // Assigns the cart-button listener again with the same behaviour. The view keeps only this
        // latest listener.
        binding.ivShoppingBag.setOnClickListener {
            if(cartDb.cartCount() > 0)
            {
                activity?.let {
                    ((it as ExpressDeliveryHomeActivity) ).openCart()
                }
            }else{
                toast("EmptyCart")
            }
        }
    }

    /**
     * The limit depends on which unit view is selected. With box selected and pack.maxQuantity 3,
     * counts 0–2 increment and count 3 shows the snackbar. If neither view is selected, nothing
     * happens.
     */
    private fun increaseQuantity(){

            // Each accepted increment updates the UI first and then posts the new quantity, so the
            // layout changes before the server confirms.
            if (binding.rlPiece.isSelected) {
                if (count < expressDeliveryProductDetailsResponse.productDetails[0].strip.maxQuantity) {
                    ++count
                    updateLayout()
                    updateRemoteServer()
                } else {
                    showSnackBar("Max Quantity Reached")
                }
            } else if (binding.rlBox.isSelected)
            {
                if (count < expressDeliveryProductDetailsResponse.productDetails[0].pack.maxQuantity) {
                    ++count;
                    updateLayout()
                    updateRemoteServer()
                } else {
                    showSnackBar("Max Quantity Reached")
                }
            }

    }

    /**
     * Entry point for the first add. It enforces the cart rule before any quantity change.
     */
    private fun addToCart()
    {
        // For a non-marketplace cart, any existing item blocks adding and the restriction dialog
        // opens instead. Marketplace carts skip this check here and are compared later in
        // getCartProductType.
        if (!cartDb.isMarketPlace())
        {
            if (cartDb.cartCount() != 0) {
                showCartRestrictionAlert()
                return
            }
        }
        increaseQuantity()
    }
    /**
     * There is no lower bound here. Going from 1 to 0 posts quantity 0, and the response handler
     * then deletes the local row.
     */
    private fun decreaseQuantity(){
        count--
        updateLayout()
        updateRemoteServer()
    }

    /**
     * Posts the cart body and reconciles the response with CartDb. New products are inserted,
     * quantity 0 removes the row, and other changes go through getCartProductType.
     */
    private fun updateRemoteServer(){
        val requestBody = getRequestBody()
        val request = JsonObjectRequest(
            Request.Method.POST,
            "https://api.shop.example/services_3/cart/index/true", requestBody, {
                try {
                    binding.progressBar.gone()
                    // Each cart_content entry is decorated with local metadata (warehouse, express
                    // flag, unit, type, shop id) before it is stored as the row's JSON.
                    val cartContent = it.getJSONArray("cart_content")
                    val length = cartContent.length()

                    for (i in 0 until length) {
                        val jsonObject = cartContent.getJSONObject(i)
                        jsonObject.put("warehouseId", warehouseId)
                        jsonObject.put("isExpress", true)
                        jsonObject.put("isStrip", binding.rlPiece.isSelected)
                        jsonObject.put("type", type)
                        jsonObject.put("warehouseIdOfMarketPlace", warehouseOrShopId)
                        // The product id is taken from productDetails at the same index as the
                        // cart_content entry, so the two arrays are expected to line up.
                        selectedProductId = expressDeliveryProductDetailsResponse.productDetails[i].id
                        // True means the product has no local row yet, so it is inserted.
                        if (cartDb.checkCart(selectedProductId)) {
                            val addToCart =
                                cartDb.addToCart(selectedProductId, jsonObject.toString())
                            if (addToCart) {
                                //MixPanel
                                val properties = JSONObject()
                                properties.put(
                                    "email",
                                    session?.getUserDetails()?.get("email") ?: ""
                                )
                                properties.put(
                                    "discount",
                                    expressDeliveryProductDetailsResponse.productDetails[i].discount.toString()
                                )
                                properties.put(
                                    "Item cost",
                                    expressDeliveryProductDetailsResponse.productDetails[i].price.toString()
                                )
                                properties.put(
                                    "Discounted Price",
                                    expressDeliveryProductDetailsResponse.productDetails[i].discountedPrice.toString()
                                )
                                properties.put(
                                    "brand name",
                                    expressDeliveryProductDetailsResponse.productDetails[i].brandName
                                )
                                properties.put(
                                    "pack price",
                                    expressDeliveryProductDetailsResponse.productDetails[i].pack.price.toFloat()
                                )
                                properties.put(
                                    "pack max quantity",
                                    expressDeliveryProductDetailsResponse.productDetails[i].pack.maxQuantity
                                )
                                properties.put(
                                    "pack size",
                                    expressDeliveryProductDetailsResponse.productDetails[i].packSize
                                )
                                properties.put(
                                    "strip per pack",
                                    expressDeliveryProductDetailsResponse.productDetails[i].stripPerPack
                                )
                                properties.put(
                                    "strip price",
                                    expressDeliveryProductDetailsResponse.productDetails[i].strip.price.toFloat()
                                )
                                properties.put(
                                    "strip max quantity",
                                    expressDeliveryProductDetailsResponse.productDetails[i].strip.maxQuantity
                                )
                                properties.put(
                                    "title",
                                    expressDeliveryProductDetailsResponse.productDetails[i].title
                                )
                                properties.put(
                                    "stock status",
                                    expressDeliveryProductDetailsResponse.productDetails[i].stockStatus
                                )
                                // The add-to-cart event is sent only when a temp marketplace type
                                // exists. An empty tempType skips analytics, but the item is still
                                // added.
                                if (tempType != "") {
                                    if (tempType == "marketplace_partner_shops") {
                                        val mixPanel = TeleUtils.getMixPanelInstance(
                                            requireContext()
                                        )
                                        mixPanel.track(
                                            "partnershop add item to cart",
                                            properties
                                        )
                                    } else {
                                        val mixPanel = TeleUtils.getMixPanelInstance(
                                            requireContext()
                                        )
                                        mixPanel.track(
                                            "expressshop add item to cart",
                                            properties
                                        )
                                    }
                                }
                                // After the first successful insert, the handler confirms,
                                // refreshes the badge and leaves the lambda, so any later
                                // cart_content entries are not processed.
                                showSnackBar("Added To Cart.")
                                updateCartCountBadge()
                                return@JsonObjectRequest
                            } else {
                                // A false return from addToCart is treated as a store conflict and
                                // opens the restriction dialog.
                                showCartRestrictionAlert()
                            }
                        } else {

                            // A count of 0 for an existing row means the item was removed, so the
                            // local row is deleted and processing stops.
                            if (count == 0) {
                                removeFromLocalDatabase(selectedProductId)
                                updateCartCountBadge()
                                return@JsonObjectRequest

                            } else {
                                // Any other count updates the existing row, but only if it belongs
                                // to the same marketplace type and shop.
                                getCartProductType(selectedProductId)
                            }
                        }
                    }
                } catch (exception: JSONException) {
                    // Even when the response cannot be parsed, a count of 0 still deletes the
                    // local row, so a removal does not leave a stale row behind.
                    exception.printStackTrace()
                    if (count == 0) {
                        removeFromLocalDatabase(selectedProductId)
                        updateCartCountBadge()
                    }
                     }
            }, {
                // On a network or server error the failure is logged and the screen is closed.
                handleApiFailure(it,requestBody)
                activity?.onBackPressed()
            })

        VolleySingleton.getInstance(context).addToRequestQueue(request)

    }

    /**
     * Compares the first cart row's options with the active store. Only a match updates this
     * product's quantity; a mismatch opens the restriction dialog.
     */
    @Throws(JSONException::class)
    private fun getCartProductType(selectedProductId: Int) {
        // Throws a plain Exception, not a JSONException, when the cart query returns null or no
        // rows.
        val cursor = cartDb.fromCart ?: throw Exception("Cart is empty")
        if (cursor.count == 0) throw Exception("Cart is empty")
        cursor.moveToFirst()
        // Column 1 of the first row is parsed as the cart item JSON, which must contain an
        // "options" object.
        val cartItem = JSONObject(cursor.getString(1))
        val optionsObject = cartItem.getJSONObject("options")
        // Rows without "marketplace_type" in options are left untouched, and no message is shown.
        if (optionsObject.has("marketplace_type")) {
            val marketplaceType = optionsObject.getString("marketplace_type")
            val warehouseIdString = optionsObject.getString("warehouseId")
            if (type == marketplaceType && warehouseOrShopId == warehouseIdString) {
                // The stored quantity is always in strips: quantity() multiplies boxes by
                // stripPerPack.
                cartDb.updateQuantity(
                    selectedProductId.toString(),
                    quantity().toString() + ""
                )
                showSnackBar("Cart Updated.")
            } else {
                showCartRestrictionAlert()
            }
        }
    }

    /**
     * Deletes the row keyed by the product id as a string, then refreshes the badge.
     */
    private fun removeFromLocalDatabase(id: Int) {
        cartDb.removeFromCart(id.toString() + "")
        updateCartCountBadge()
    }

    /**
     * Sends failures with an HTTP status to Crashlytics along with the request body, and always
     * writes a Volley error log.
     */
    private fun handleApiFailure(error: VolleyError,jsonObject: JSONObject) {

        error.networkResponse?.let {
            // Errors without a network response, or with status 0, are only written to the Volley
            // log.
            if (it.statusCode != 0) {
                CrashlyticsLoggingService.logCrashlytics(
                    "cart/index/true",
                    this::class.java.simpleName,
                    session?.getUserDetails()!!["id"],
                    jsonObject.toString(),
                    error.toString(),
                    it.statusCode
                )
            }
        }
        VolleyLog.e("Error: ", error.message)
    }

    /**
     * Builds the cart POST body. Any JSONException is printed and the partly built object is still
     * returned.
     */
    private fun getRequestBody() = JSONObject().apply {
        try {
            put("device_id", context?.let { TeleUtils.getDeviceId(it) })
            // The user id is added only for logged-in sessions. session is dereferenced with !!,
            // so it must already be set by initializeObjects.
            if (session!!.isLoggedIn()) {
                put("user_details", session?.getUserDetails()?.get("id"))
            }

            put("type", type)

            // A shop id that is not numeric is left out of the request.
            put(
                "warehouseId",
                warehouseOrShopId?.toIntOrNull()
            )

            put("ip_address", TeleUtils.getLocalIpAddress())

            // Every product detail is sent with the same quantity() value under "vale". With one
            // product, that is the single selected item.
            JSONArray().run {
                for (i in expressDeliveryProductDetailsResponse.productDetails) {

                    JSONObject().apply {
                        put("name", i.title)
                        put("p_id", i.id)
                        put("price", i.price)
                        // The quantity is sent as a string in strips. For example, 2 boxes with
                        // stripPerPack 10 are sent as "10" times 2, that is "20".
                        put("quantity", quantity().toString())
                    }.also {
                        this.put(it)
                    }

                }

                put("vale",this)
            }

        } catch (e: JSONException) {
            e.printStackTrace()
        }

    }


    /**
     * Converts count into strips for the cart. For example, box selected with pack.allow and
     * stripPerPack 12 and count 2 gives 24, and piece selected with strip.allow and count 3 gives
     * 3.
     */
    private fun quantity(): Int {
        if (binding.rlBox.isSelected) {
            // A selected unit that is not allowed, or no selection at all, falls through to 0.
            if (expressDeliveryProductDetailsResponse.productDetails[0].pack.allow) return count * expressDeliveryProductDetailsResponse.productDetails[0].stripPerPack
        } else if (binding.rlPiece.isSelected) {
            if (expressDeliveryProductDetailsResponse.productDetails[0].strip.allow) return count
        }
        return 0
    }

    /**
     * Switches between the add button (count 0) and the quantity stepper. It then re-applies the
     * unit selection from isStrip and refreshes the badge.
     */
    private fun updateLayout() {
        if (count == 0) {
            binding.btnAddToCart.visible()
            binding.rlQuantitySelection.gone()
        } else {
            binding.rlQuantitySelection.visible()
            binding.btnAddToCart.gone()
            // Above 1 the minus icon is shown; at exactly 1 the remove icon replaces it. Both end
            // in decreaseQuantity.
            if (count > 1) {
                binding.ivQuantityMinus.visible()
                binding.ivRemove.gone()
            } else {
                binding.ivRemove.visible()
                binding.ivQuantityMinus.gone()
            }
            binding.tvQuantity.text = count.toString()
        }

        // Selection always follows isStrip, so the unit views stay consistent with the pricing and
        // quantity math.
        if (isStrip) {
            binding.rlPiece.isSelected = true
            binding.rlBox.isSelected = false
        } else {
            binding.rlPiece.isSelected = false
            binding.rlBox.isSelected = true
        }

        updateCartCountBadge()

    }

    /**
     * Shows nothing when the fragment has no view, for example when a late network response
     * arrives after the view is gone.
     */
    private fun showSnackBar(message : String){
       view?.let {
           snackbar = Snackbar.make(binding.root,message,Snackbar.LENGTH_LONG)
           snackbar?.show()
       }
    }

    /**
     * The dialog gets two callbacks. The first empties the local cart, switches the active store
     * to the temp store and re-renders. The second only re-renders with count 0.
     */
    private fun showCartRestrictionAlert() {
        CartAlertDialogFragment(
            {
                // The cart is emptied before the store values are switched, so the next add starts
                // with an empty cart for the new store.
                cartDb.emptyCart()
                updateCartCountBadge()
                setValuesToHandleConditions()
                resetViews()
            },
            {
                resetViews()
            }
        ).show(parentFragmentManager, "alert")
    }

    /**
     * Copies the temp store data into "MarketPlaceDataForShippingAddress" and into the active
     * fields. Later requests and cart comparisons then use the new store.
     */
    private fun setValuesToHandleConditions()
    {

        requireContext().getSharedPreferences("MarketPlaceDataForShippingAddress", Context.MODE_PRIVATE).edit().run{
            putString("wareHouseId", tempWarehouseOrShopId)
            putString("wareHouseOrShopName", tempWarehouseName)
            putString("errorMessage", tempMarketPlaceErrorMsg)
            putString("type", tempType)
            putBoolean("isPrescriptionOptional", isPrescriptionOptional)
            apply()
        }

        // The in-memory fields are updated right away, because apply() writes the preferences
        // asynchronously.
        warehouseOrShopId = tempWarehouseOrShopId
        type = tempType

    }

    /**
     * Loads both preference sets, creates the session and the cart database, and sets the badge.
     * This must run before any network call or listener that uses cartDb or session.
     */
    private fun initializeObjects(){
        tempMarketPlacePref = requireContext().getSharedPreferences("MarketPlaceTempData", Context.MODE_PRIVATE)
        tempType = tempMarketPlacePref.getString("type", "")
        tempWarehouseOrShopId = tempMarketPlacePref.getString("wareHouseId", "")
        tempWarehouseName = tempMarketPlacePref.getString("wareHouseOrShopName", "")
        tempMarketPlaceErrorMsg = "${tempMarketPlacePref.getString("errorMessage", "")}"
        isPrescriptionOptional = tempMarketPlacePref.getBoolean("isPrescriptionOptional",false)
        val deliveryTime = tempMarketPlacePref.getString("deliveryTime", "")
        // A placeholder sentence built from the stored delivery time. setUpViews overwrites it
        // with the argument-based version once details arrive.
        binding.tvDeliveryTimeText.text = "This item will be delivered in $deliveryTime"

        marketPlacePref = requireContext().getSharedPreferences("MarketPlaceDataForShippingAddress", Context.MODE_PRIVATE)
        type = marketPlacePref.getString("type", "")
        // warehouseOrShopId is changed only when the shipping-address preferences hold a non-empty
        // wareHouseId. It ends up as the temp store id; otherwise it stays "".
        if (marketPlacePref.getString("wareHouseId", "") != "") {
            warehouseOrShopId = marketPlacePref.getString("wareHouseId", "")
            warehouseOrShopId = tempWarehouseOrShopId
        }
        (activity as? ExpressDeliveryHomeActivity)?.checkNetworkState()
        // The fragment registers itself so the alternative-brands adapter created later can call
        // back into it.
        listener = this
        session = SessionManagement(context)
        cartDb = CartDb(context)
        updateCartCountBadge()
    }

    /**
     * Shows the number of rows in the local cart, not the quantity of this product.
     */
    private fun updateCartCountBadge(){
        binding.cartCount.text = cartDb.cartCount().toString()
    }

    /**
     * Loads another product into the same screen. warehouseId and deliveryTime are kept from the
     * original arguments.
     */
    override fun onAlternativeBrandClick(productId: Int) {
        this.productId = productId
        // The views are reset against the old response first, with count 0; the new product
        // replaces them when its response arrives.
        resetViews()
        getProductDetails()
    }

    /**
     * Clears the count and re-renders. setUpViews restores a stored quantity for the shown
     * product, and updateLayout then applies the current count.
     */
    private fun resetViews()
    {
        count = 0
        setUpViews()
        updateLayout()
    }

    /**
     * Re-renders on return, for example after visiting the cart, so a stored quantity change shows
     * up. Before the first response, the isInitialized check makes this a no-op.
     */
    override fun onResume() {
        super.onResume()
        setUpViews()
    }
}
