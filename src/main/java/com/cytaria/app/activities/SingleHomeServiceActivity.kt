/*
 * Shows one home service handed over as the serialized "item" extra and lets the user add it to
 * the cart. onCreate fills the header from that item, then getServiceDetails fetches details by
 * its p_id and fills the tab dropdown, the feature text and the related-services row through the
 * two adapters. addHomeServiceToCart posts the item with Volley and writes each returned cart
 * entry into the local CartDb, which also drives the cart badge. Tapping a related service opens
 * this activity again for that item and closes the current one.
 */
package com.cytaria.app.activities

import android.content.Intent
import android.os.Bundle
import android.text.Html
import android.view.View
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager

import com.android.volley.Request
import com.android.volley.VolleyLog
import com.android.volley.toolbox.JsonObjectRequest
import com.appsflyer.AppsFlyerLib
import com.bumptech.glide.Glide
import com.cytaria.app.activities.databinding.ActivitySingleHomeServiceBinding
import com.cytaria.app.adapters.RVHomeServiceDropDownAdapter
import com.cytaria.app.adapters.RVMoreServicesAdapter
import com.cytaria.app.adapters.ServiceItemClickCallback
import com.cytaria.app.backgroundActions.CrashlyticsLoggingService
import com.cytaria.app.models.HomeServiceProduct
import com.cytaria.app.models.SessionManagement
import com.cytaria.app.models.SingleHomeServiceResponse
import com.cytaria.app.models.SingleHomeServiceTab
import com.cytaria.app.models.VolleySingleton
import com.cytaria.app.network.RetrofitClient
import com.cytaria.app.utils.TeleUtils
import com.google.gson.Gson

import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Implements ServiceItemClickCallback so that RVMoreServicesAdapter, which receives this activity
 * as its callback, can report taps on related services.
 */
class SingleHomeServiceActivity : AppCompatActivity(), ServiceItemClickCallback {
    lateinit var binding:ActivitySingleHomeServiceBinding

    /**
     * Both lists start empty and are only the adapters' first contents; the fetched data reaches
     * the adapters later through updateList.
     */
    var moreServicesList: List<HomeServiceProduct> = ArrayList()
    var tabServicesList: List<SingleHomeServiceTab> = ArrayList()

    var session: SessionManagement? = null
    var cartDb: CartDb? = null

    var dropdownAdapter: RVHomeServiceDropDownAdapter? = null
    var moreServiceAdapter: RVMoreServicesAdapter? = null
    /**
     * Set once in onCreate from the intent; getServiceDetails reads its p_id and
     * addHomeServiceToCart reads its title, id and price.
     */
    var item: HomeServiceProduct? = null

    val retrofitClient = RetrofitClient()
    val gson = Gson()


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySingleHomeServiceBinding.inflate(layoutInflater)
        setContentView(binding.root)

        session = SessionManagement(this)
        cartDb = CartDb(this)


        // The extra is cast to a non-null type, so if it is absent the cast throws and the screen
        // cannot open without an item.
        item = intent.getSerializableExtra("item") as HomeServiceProduct
        binding.tvPriceValue.text = item?.p_price.toString()
        binding.tvServiceName.text = item?.p_title
        binding.tvServiceFrom.text = "By ${item?.brand_name}"

        Glide.with(this)
            .load(item?.p_img)
            .into(binding.ivService)


        // The adapters must exist before getServiceDetails runs, because its response handler
        // hands the tabs and related products to them.
        dropdownAdapter = RVHomeServiceDropDownAdapter(this, tabServicesList)
        moreServiceAdapter = RVMoreServicesAdapter(this, moreServicesList, this)

        binding.rvDropDownMenu.isNestedScrollingEnabled = false

        getServiceDetails()

        binding.rvDropDownMenu.apply {
            layoutManager =
                LinearLayoutManager(this@SingleHomeServiceActivity)
            adapter = dropdownAdapter
        }

        binding.rvMore.apply {
            layoutManager =
                LinearLayoutManager(
                    this@SingleHomeServiceActivity,
                    LinearLayoutManager.HORIZONTAL,
                    false
                )
            adapter = moreServiceAdapter
        }


        binding.ibBack.setOnClickListener {
            onBackPressed()
        }

        binding.buttonAddToCart.setOnClickListener {
            addHomeServiceToCart()
        }

        binding.gotToCartBtn.setOnClickListener {
            // Opens the cart only when the local cart reports a count other than zero; with an
            // empty cart the tap does nothing.
            if (cartDb?.cartCount() != 0) {
                val cartIntent = Intent(this, CartActivity::class.java)
                startActivity(cartIntent)
            }
        }

        // Shows the count once at start; addHomeServiceToCart refreshes it after each new entry is
        // stored.
        binding.cartCount.text = cartDb?.cartCount().toString()

    }

    /**
     * Builds the request body from the device, the session and the current item, then sends it on
     * the shared Volley queue. Local cart state changes only when the server answers with
     * cart_content.
     */
    private fun addHomeServiceToCart() {
        // The spinner takes the button's place so that it cannot be tapped again while the request
        // is pending; the success path, the rejected-entry path and the error handler each swap
        // them back.
        binding.progressBarCart.visibility = View.VISIBLE
        binding.buttonAddToCart.visibility = View.INVISIBLE

        val jsonObject = JSONObject()
        val valueJsonArray = JSONArray()
        val valeJsonObject = JSONObject()
        try {
            jsonObject.put("device_id", TeleUtils.getDeviceId(this))
            // The user id is sent only for a logged-in session; a guest cart is identified by
            // device_id alone.
            if (session!!.isLoggedIn) {
                jsonObject.put(
                    "user_details",
                    session?.userDetails?.get("id")
                )
            }
            jsonObject.put("wellcash",  "Yes")
            jsonObject.put("ip_address", TeleUtils.getLocalIpAddress())
            jsonObject.put("discount_code", "")

            valeJsonObject.put("image", "")
            valeJsonObject.put("name", item?.p_title)
            valeJsonObject.put("p_id", item?.p_id)
            valeJsonObject.put("price", item?.p_price)
            // Every add sends a single unit of the item, as a string.
            valeJsonObject.put("quantity", "1")

            valueJsonArray.put(valeJsonObject)
            // The key "vale" carries a one-element array holding the item built above.
            jsonObject.put("vale", valueJsonArray)
        } catch (e: JSONException) {
            e.printStackTrace()
        }

        val addToCartRequest = JsonObjectRequest(
            Request.Method.POST,
            "https://api.pharmacy.example/services_3/cart/",
            jsonObject,
            { response ->

                try {
                    // The server sends user_cytaria_cash_available only for logged-in users;
                    // reading it otherwise would throw JSONException and skip the rest of this
                    // handler.
                    if (session!!.isLoggedIn) {
                        val UserCytariaCash = response.getString("user_cytaria_cash_available")
                        session!!.updateCytariaCash(UserCytariaCash)
                    }

                    val cartContentJsonArray = response.getJSONArray("cart_content")

                    // Each entry of cart_content is stored under its own id, the p_id it was sent with.
                    for (i in 0 until cartContentJsonArray.length()) {
                        val jsonObject = cartContentJsonArray.getJSONObject(i)
                        val cartItemId = jsonObject.getInt("id")

                        // checkCart returning true is the branch for an id that is not stored yet;
                        // the else branch handles an id already in the cart.
                        if (cartDb!!.checkCart(cartItemId)) {
                            // A false result is the rejection reported in the toast: the cart
                            // already holds another type of service. The labelled return leaves
                            // the whole response handler, so later entries are not processed.
                            if (!cartDb!!.addToCart(cartItemId, jsonObject.toString())) {
                                Toast.makeText(applicationContext, "Cannot add item with other type of service (lab test, product or other type of home service)", Toast.LENGTH_LONG).show()
                                binding.progressBarCart.visibility = View.GONE
                                binding.buttonAddToCart.visibility = View.VISIBLE

                                return@JsonObjectRequest
                            }

                            Toast.makeText(this, "Added To Cart.", Toast.LENGTH_SHORT).show()
                            binding.cartCount.text = cartDb!!.cartCount().toString()
                        } else {
                            // An entry that is already stored is overwritten with the server's
                            // latest JSON for it rather than added twice.
                            cartDb!!.update_cart(cartItemId, jsonObject.toString())
                            Toast.makeText(this, "Item is already in cart", Toast.LENGTH_SHORT)
                                .show()
                        }

                    }

                    binding.progressBarCart.visibility = View.GONE
                    binding.buttonAddToCart.visibility = View.VISIBLE

                } catch (e: JSONException) {
                    e.printStackTrace()
                }

            }, { error ->
                if (error.networkResponse != null && error.networkResponse.statusCode != 0) {
                    val errorCode = error.networkResponse.statusCode
                    CrashlyticsLoggingService.logCrashlytics("cart/",this::class.java.simpleName, session?.userDetails!!["id"], "$jsonObject", "$error", errorCode)
                }


                binding.progressBarCart.visibility = View.GONE
                binding.buttonAddToCart.visibility = View.VISIBLE

                VolleyLog.e("Error: ", error.message)
            })

        VolleySingleton.getInstance(applicationContext).addToRequestQueue(addToCartRequest)
    }


    /**
     * Shows the spinner, asks for the service by the current item's p_id and fills the screen from
     * the response. A response that is not successful only hides the spinner; a failed call also
     * shows a toast.
     */
    private fun getServiceDetails() {
        binding.pb.visibility = View.VISIBLE

        val retrofit = retrofitClient.getRetrofitInstanceForBaseUrl()
        val api: Call<SingleHomeServiceResponse> =
            retrofit.getSingleHomeServiceData(item?.p_id)

        retrofitClient.makeRequest(api, object : Callback<SingleHomeServiceResponse> {
            override fun onResponse(
                call: Call<SingleHomeServiceResponse>,
                response: Response<SingleHomeServiceResponse>
            ) {
                binding.pb.visibility = View.GONE
                if (response.isSuccessful) {

                    // Null or empty tabs leave the dropdown as it is, and the AppsFlyer event is
                    // then not logged either, because it is sent only from the branch that has
                    // tabs.
                    if (response.body()?.data?.tabs?.size == 0 || response.body()?.data?.tabs == null) {

                    } else {
                        response.body()?.data?.tabs?.let {
                            dropdownAdapter?.updateList(it)
                            appsflyerProduct(response.body()!!)
                        }

                    }

                    // p_features is treated as HTML, so its markup is rendered as styled text
                    // instead of being shown as raw tags.
                    binding.tvServiceDetails.text =
                        Html.fromHtml(response.body()?.data?.details?.p_features)

                    // Null or empty related_products leave the horizontal row with its initial
                    // empty list.
                    if (response.body()?.data?.related_products?.size == 0 || response.body()?.data?.related_products == null) {

                    } else {
                        response.body()?.data?.related_products?.let {
                            moreServiceAdapter?.updateList(it)
                        }
                    }
                }
            }

            override fun onFailure(call: Call<SingleHomeServiceResponse>, t: Throwable) {
                binding.pb.visibility = View.GONE
                Toast.makeText(
                    this@SingleHomeServiceActivity,
                    "Something went wrong",
                    Toast.LENGTH_SHORT
                ).show()
            }
        })


    }

    /**
     * finish() replaces this screen with the new one, so moving through related services does not
     * build up a stack of these activities.
     */
    override fun onServiceItemClicked(item: HomeServiceProduct) {
        val intent = Intent(this, SingleHomeServiceActivity::class.java)
        intent.putExtra("item", item)
        startActivity(intent)
        finish()
    }

    /**
     * Reports a page view to AppsFlyer with the name, id and brand from the fetched details. The
     * three fixed flags mark the item as a home service rather than a medicine or a lab test.
     */
    private fun appsflyerProduct( obj: SingleHomeServiceResponse){
        val eventValues = HashMap<String, Any?>()
        eventValues["Product Name"] = obj.data.details.p_title
        eventValues["Product ID"] = obj.data.details.p_id
        eventValues["Brand Name"] = obj.data.details.brand_name
        eventValues["Brand ID"] = obj.data.details.brand_id
        eventValues["Medicine"] = "No"
        eventValues["Lab Test"] = "No"
        eventValues["Home Service"] = "Yes"
        AppsFlyerLib.getInstance().logEvent(
            this,
            "Product Page View",
            eventValues
        )
    }


}
