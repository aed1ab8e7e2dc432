/*
 * Shows the express-delivery home screen, which lists express stores and partner shops and shows a
 * banner carousel. onCreate reads coordinates and request strings from the launching intent, then
 * makes one warehouse-and-shops request and fills two lists and the carousel from the reply. A tap
 * on a store or shop passes through one of the two listener callbacks. Each opens a
 * product-listing fragment, keeps the chosen warehouse id for the cart, and writes the shop
 * details to shared preferences. A broadcast receiver created in onCreate is registered in onStart
 * and unregistered in onStop, and it reacts to loss of connectivity.
 */
package com.cytaria.app.activities.expressDelivery

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.ImageView
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.cytaria.app.activities.CartActivity
import com.cytaria.app.activities.CartDb
import com.cytaria.app.activities.R
import com.cytaria.app.activities.SearchActivity
import com.cytaria.app.activities.databinding.ActivityExpressDeliveryHomeBinding
import com.cytaria.app.adapters.ExpressDelivery.RecyclerViewAdapterExpressCategory
import com.cytaria.app.adapters.ExpressDelivery.RecyclerViewAdapterExpressProducts
import com.cytaria.app.adapters.ExpressDelivery.RecyclerViewAdapterMarketStoreListing
import com.cytaria.app.adapters.ExpressDelivery.RecyclerViewAdapterPartnerShops
import com.cytaria.app.common.NetworkStateBroadcastReceiver
import com.cytaria.app.models.CheckNetworkState
import com.cytaria.app.models.ExpressDeliveryModel.Request.ExpressDeliveryGetMarketStoreRequest
import com.cytaria.app.models.api.Express
import com.cytaria.app.models.api.ExpressDeliveryMarketPlaceAndShopsResponse
import com.cytaria.app.models.api.ExpressWareHouseAndShopsRequest
import com.cytaria.app.models.api.MarketPlaceHomeBannerResponse
import com.cytaria.app.models.api.Shops
import com.cytaria.app.network.ApiService
import com.cytaria.app.utils.ExtensionFunctionUtils
import com.cytaria.app.utils.gone
import com.cytaria.app.utils.handleNoInternet
import com.cytaria.app.utils.toast
import com.cytaria.app.utils.TeleUtils
import com.cytaria.app.utils.UserLocationManager
import com.cytaria.app.utils.visible
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import org.json.JSONObject
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Serves as the activity and as the click listener for both adapters, so the adapters call back
 * into the methods below.
 */
@AndroidEntryPoint
class ExpressDeliveryHomeActivity : Hilt_ExpressDeliveryHomeActivity(),
    RecyclerViewAdapterMarketStoreListing.MarketStoreListener,
    RecyclerViewAdapterPartnerShops.PartnerPharmacyListener {
    private lateinit var binding: ActivityExpressDeliveryHomeBinding
    private var recyclerViewAdapterMarketStoreListing: RecyclerViewAdapterMarketStoreListing? =
        null
    private var recyclerViewAdapterCategory: RecyclerViewAdapterExpressCategory? = null
    private var recyclerViewAdapterProducts: RecyclerViewAdapterExpressProducts? = null
    private var recyclerViewAdapterPartnerShops: RecyclerViewAdapterPartnerShops? = null
    private var marketPlaceHomeBannerResponse: MarketPlaceHomeBannerResponse? = null
    /**
     * Holds the raw strings taken from the intent extras, which getMarketStoreShopsRequest sends
     * unchanged; they stay null when the extra is absent.
     */
    private var expressData: String? = null
    /**
     * Stays 0.0 unless the intent carries both latitude and longitude.
     */
    private var latitude = 0.0
    private var longitude = 0.0
    private var cartDb: CartDb? = null
    /**
     * Both point at this activity and are assigned in initializeObjects; they must be set before
     * the network reply builds the adapters, or reading these lateinit fields throws.
     */
    private lateinit var marketListener: RecyclerViewAdapterMarketStoreListing.MarketStoreListener
    private lateinit var partnerShopListener: RecyclerViewAdapterPartnerShops.PartnerPharmacyListener
    private var shopData:String? = null

    private val checkNetworkState = CheckNetworkState()
    var networkStateReceiver: NetworkStateBroadcastReceiver? = null

    @Inject
    lateinit var locationManager: UserLocationManager

    @Inject
    lateinit var apiService: ApiService
    /**
     * Holds the id of the store or shop tapped last and is passed to the cart; it stays null until
     * the first tap.
     */
    private var warehouseId: String? = null

    /**
     * The order matters: checkNetworkState creates the receiver that onStart registers with !!,
     * initializeObjects creates cartDb before setUpViews reads it, and the intent fields are read
     * before the request is built.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityExpressDeliveryHomeBinding.inflate(layoutInflater)
        setContentView(binding.root)
        checkNetworkState()
        initializeObjects()
        setUpViews()
        setUpListeners()
        getMarketStoreAndShops()
    }
    override fun onStart() {
        super.onStart()
        // Relies on checkNetworkState having run in onCreate, which onStart always follows.
        networkStateReceiver!!.register(this)
    }

    override fun onStop() {
        super.onStop()
        networkStateReceiver!!.unregister(this)
    }

    /**
     * Builds a new receiver and observes its LiveData with this activity as lifecycle owner, so
     * updates arrive only while the activity is started; only a false value triggers the
     * no-internet handling.
     */
    fun checkNetworkState() {
        // Check on network state
        networkStateReceiver = NetworkStateBroadcastReceiver()
        networkStateReceiver?.networkState?.observe(this) { isConnectionAvailable ->
            if (!isConnectionAvailable) {
                this.handleNoInternet()
            }
        }
    }
    /**
     * Reads the saved delivery address on each resume, so an address changed on another screen
     * appears when the user comes back.
     */
    private fun setupLocation() {
        binding.tvAddress.text = locationManager.getDeliveryLocation().address
    }
    private fun getMarketStoreRequest(): ExpressDeliveryGetMarketStoreRequest {
        return ExpressDeliveryGetMarketStoreRequest(
            latitude = latitude,
            longitude = longitude
        )
    }
    /**
     * Combines the two intent strings into the request body; either one may be null.
     */
    private fun getMarketStoreShopsRequest(): ExpressWareHouseAndShopsRequest {
        return ExpressWareHouseAndShopsRequest(
            expressData = expressData,
            shopsData = shopData
        )
    }

    private fun getMarketStore() {
    }
    /**
     * The progress bar is shown before the call and hidden in each callback branch shown below.
     * Retrofit runs these callbacks on the Android main thread, so they may touch views directly.
     */
    private fun getMarketStoreAndShops() {
        binding.progressBar.visible()
        apiService.getExpressWareHouseAndShops(getMarketStoreShopsRequest()).enqueue(
            object : Callback<ExpressDeliveryMarketPlaceAndShopsResponse> {
                override fun onResponse(
                    call: Call<ExpressDeliveryMarketPlaceAndShopsResponse>,
                    response: Response<ExpressDeliveryMarketPlaceAndShopsResponse>
                ) {
                    // On success, each section header is first made visible, and the matching
                    // setUp method hides it again when its data is null.
                    if (response.isSuccessful) {
                        response.body()?.let { marketPlaceAndShops ->
                            binding.progressBar.gone()
                            binding.tvDarkStores.visible()
                            setUpMarketStoreAdapter(marketPlaceAndShops.express)
                            binding.tvShops.visible()
                            setUpShopsAdapter(marketPlaceAndShops.shops)
                            // The carousel is set up only when the banner list is not null; an
                            // empty list reaches setUpCarousel and hides the card there.
                            marketPlaceAndShops.marketplaceBanners?.let { banner ->
                                setUpCarousel(banner)
                            }
                        }
                    } else {
                        binding.progressBar.gone()
                        // Retrofit gives a null body for an unsuccessful response, so this usually
                        // shows showErrorMessage's default text.
                        showErrorMessage(response.body()?.error)
                    }
                }
                // Runs on transport errors such as no connection or a timeout, and shows a fixed
                // message.
                override fun onFailure(call: Call<ExpressDeliveryMarketPlaceAndShopsResponse>, t: Throwable) {
                    binding.progressBar.gone()
                    showErrorMessage("Failed to fetch stores.")
                }
            }
        )
    }
    /**
     * Builds a new adapter on every call and replaces any earlier one, so the list always shows
     * the latest reply.
     */
    private fun setUpMarketStoreAdapter(expressData:Express?){
        if(expressData == null){
            binding.tvDarkStores.gone()
            return
        }
        recyclerViewAdapterMarketStoreListing = RecyclerViewAdapterMarketStoreListing(this,marketListener,expressData)
        binding.rvMarketStore.layoutManager =
            LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        binding.rvMarketStore.adapter = recyclerViewAdapterMarketStoreListing
    }
    /**
     * Same pattern as setUpMarketStoreAdapter: a null shops value hides the header and leaves the
     * list as it was.
     */
    private fun setUpShopsAdapter(shops: Shops?){
        if(shops == null){
            binding.tvShops.gone()
            return
        }
        recyclerViewAdapterPartnerShops = RecyclerViewAdapterPartnerShops(this,partnerShopListener,shops)
        binding.rvShops.layoutManager =
            LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        binding.rvShops.adapter = recyclerViewAdapterPartnerShops
    }
    /**
     * The carousel calls the image listener once for each page index from 0 to the page count
     * minus one. For example, three banner URLs give pages 0, 1 and 2, and each loads data at that
     * position.
     */
    private fun setUpCarousel(data: List<String>) {

        // Glide is bound to the application context, so loads are not tied to this activity's
        // lifecycle. The scale type set after into() decides how the image is laid out in the
        // view.
        binding.carouselExpressDelivery.setImageListener { position, imageView ->
            Glide
                .with(applicationContext)
                .load(data[position])
                .fitCenter()
                .into(imageView)
            imageView.scaleType = ImageView.ScaleType.CENTER_CROP
        }
        // The page count is set only for a non-empty list; with no banners the whole card is
        // hidden.
        if (data.isNotEmpty()) {
            binding.carouselExpressDelivery.setPageCount(data.size)
            binding.cvCarousel.visible()
        } else {
            binding.cvCarousel.gone()
        }
        binding.carouselExpressDelivery.setImageClickListener { position ->

        }
    }

    private fun setUpViews() {
        // Refreshes the cart count from the local cart database; it runs in onCreate and again in
        // each onResume, so changes made in the cart appear on return.
        binding.cartCount.text = cartDb?.cartCount().toString()
    }

    private fun initializeObjects() {
        cartDb = CartDb(this)
        marketListener = this
        partnerShopListener = this
        // Both extras are needed; with only one present, both coordinates stay at 0.0.
        if (intent.hasExtra("latitude") && intent.hasExtra("longitude")) {
            latitude = intent.getDoubleExtra("latitude", 0.0)
            longitude = intent.getDoubleExtra("longitude", 0.0)
        }
        // The cast throws if this extra holds another type.
        if (intent.hasExtra("MarketPlaceExpressBannerResponse")) {
            marketPlaceHomeBannerResponse =
                intent.getSerializableExtra("MarketPlaceExpressBannerResponse") as MarketPlaceHomeBannerResponse
        }
        if(intent.hasExtra("shopData")){
            shopData = intent.getStringExtra("shopData")
        }
        if(intent.hasExtra("expressData")){
            expressData = intent.getStringExtra("expressData").toString()
        }
    }

    private fun setUpListeners() {
        binding.ivBackButton.setOnClickListener{
            onBackPressed()
            // Runs after onBackPressed, so the activity closes even when the back press has only
            // popped a fragment.
            finish()
        }
        binding.rlSelectCity.setOnClickListener {
            TeleUtils.getMixPanelInstance(this).track("deliver to location icon click")
            startActivity(
                Intent(
                    this@ExpressDeliveryHomeActivity,
                    ExpressDeliveryAddressActivity::class.java
                )
            )
        }
        binding.imgPin.setOnClickListener {
            TeleUtils.getMixPanelInstance(this).track("deliver to location icon click")
        }
        binding.ivDropDown.setOnClickListener {
            TeleUtils.getMixPanelInstance(this).track("deliver to location icon click")
        }
        binding.tvCityName.setOnClickListener {
            TeleUtils.getMixPanelInstance(this).track("deliver to location icon click")
        }
        binding.rlSearch.setOnClickListener {
            startActivity(Intent(this@ExpressDeliveryHomeActivity, SearchActivity::class.java))
        }
        // The cart opens only when the local database holds at least one item; otherwise a toast
        // is shown.
        binding.cartBtnHome.setOnClickListener {
            if (cartDb!!.cartCount() > 0) {
                openCart()
            } else {
                toast("EmptyCart")
            }
        }
        // Passes a flag so the address screen knows which screen opened it, then closes this one,
        // so onCreate runs again when the screen is next opened.
        binding.rlSelectCity.setOnClickListener {
            startActivity(
                Intent(
                    applicationContext,
                     ExpressDeliveryAddressActivity::class.java
                ).putExtra("fromExpressDeliveryHomeActivity", true)

            )
            finish()
        }
    }

    /**
     * Shows a fallback text when the message is null.
     */
    private fun showErrorMessage(message: String?) {
        Toast.makeText(
            this@ExpressDeliveryHomeActivity,
            message ?: "An error occurred",
            Toast.LENGTH_LONG
        ).show()
    }

    /**
     * Handles a partner-shop tap. It sends an analytics event, opens the product fragment with the
     * shop's delivery time, and stores the shop as the current warehouse.
     */
    override fun onPartnerShopClick(
        position: Int,
        id: String,
        name: String,
        errorMessage: String?,
        type: String?,
        isPrescriptionOptional: Boolean,
        deliveryTime: String?
    ) {
        val eventObject = JSONObject()
        eventObject.put("shop_name", name)
        TeleUtils.getMixPanelInstance(this).track("partnershop clicked", eventObject)
        val partnerShopEventObject = JSONObject()
        partnerShopEventObject.put("partnershop_name", name)
        partnerShopEventObject.put("partnershop_id", id)
        openExpressDeliveryMarketStoreListingFragment(id, name,deliveryTime)
        warehouseId = id
        // Shipping data is written only while the cart is empty, so once items are in the cart the
        // stored shop does not change; cartDb is set in initializeObjects, so the check does not
        // meet null here.
        if (cartDb?.cartCount() == 0) {
            saveDataForShippingFragment(id, name, errorMessage, type, isPrescriptionOptional)
        }
        // Temporary data is overwritten on every tap, whatever the cart holds.
        saveDataForTempUse(id, name, errorMessage, type, isPrescriptionOptional,deliveryTime)
    }

    /**
     * apply() writes to disk in the background, so readers in the same process see the new values
     * at once, while the disk write may finish later.
     */
    private fun saveDataForTempUse(id: String, name: String, errorMessage: String?, type: String?, isPrescriptionOptional: Boolean,deliveryTime: String?) {
        getSharedPreferences("MarketPlaceTempData", Context.MODE_PRIVATE).edit().apply {
                putString("wareHouseId", id)
                putString("wareHouseOrShopName", name)
                putString("errorMessage", errorMessage)
                putString("type", type)
                putString("deliveryTime", deliveryTime)
                putBoolean("isPrescriptionOptional", isPrescriptionOptional)
                apply()
            }
    }
    /**
     * Keeps a separate preferences file from the temporary data, and it has no delivery time.
     */
    private fun saveDataForShippingFragment(id: String, name: String, errorMessage: String?, type: String?, isPrescriptionOptional: Boolean) {
        getSharedPreferences(
            "MarketPlaceDataForShippingAddress",
            Context.MODE_PRIVATE
        ).edit().apply {
            putString("wareHouseId", id)
            putString("wareHouseOrShopName", name)
            putString("errorMessage", errorMessage)
            putString("type", type)
            putBoolean("isPrescriptionOptional", isPrescriptionOptional)
            apply()
        }
    }
    /**
     * Handles an express-store tap the same way as onPartnerShopClick. The difference is that the
     * fragment gets no delivery time (null by default) and the temporary data stores an empty
     * string for it.
     */
    override fun onItemClick(position: Int, id: String, name: String, errorMessage: String?, type: String?, isPrescriptionOptional: Boolean) {
            val eventObject = JSONObject()
            eventObject.put("shop_name", name)
            TeleUtils.getMixPanelInstance(this).track("expressshop clicked", eventObject)
            TeleUtils.getMixPanelInstance(this).track("expressshop viewed", eventObject)
            openExpressDeliveryMarketStoreListingFragment(id, name)
            warehouseId = id
            if (cartDb?.cartCount() == 0) {
                saveDataForShippingFragment(id, name, errorMessage, type, isPrescriptionOptional)
            }
            saveDataForTempUse(id, name, errorMessage, type, isPrescriptionOptional,"")
    }

    /**
     * Sends the last tapped warehouse id, or null if none was tapped yet.
     */
    fun openCart(){
        val cartActivity = Intent(this, CartActivity::class.java)
        cartActivity.putExtra("warehouseId", warehouseId )
        startActivity(cartActivity)
    }

    /**
     * Builds a fresh fragment on every call and loads it into the listing frame with the store id,
     * name and optional delivery time as arguments.
     */
    private fun openExpressDeliveryMarketStoreListingFragment(id: String, name: String,deliveryTime:String? = null) {
        val marketStoreBundle = Bundle() // Create a new bundle
        marketStoreBundle.putString("marketStoreId", id)
        marketStoreBundle.putString("marketStoreName", name)
        marketStoreBundle.putString("deliveryTime", deliveryTime)
        ExtensionFunctionUtils.loadFragment(
            this, MarketStoreProductListingFragment(),
            R.id.frameLayoutExpressDeliveryMarketStoreListing, bundle = marketStoreBundle
        )
    }

    override fun onResume() {
        super.onResume()
        setupLocation()
        setUpViews()
    }

    /**
     * popBackStack runs asynchronously, so the count read just after it still includes the entry
     * being popped.
     */
    override fun onBackPressed() {
        if (supportFragmentManager.backStackEntryCount > 0) {
            supportFragmentManager.popBackStack()
            // A count of 1 means the last fragment is leaving, so onResume runs again to refresh
            // the address and cart count of the home screen.
            if (supportFragmentManager.backStackEntryCount == 1) {
                onResume()
            }
        } else {
            super.onBackPressed()
        }

    }
}
