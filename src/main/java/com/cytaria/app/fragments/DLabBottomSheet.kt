/*
 * Shows a dialog that lists the lab groups passed in by a SingleLabTestActivity host, lets the
 * user pick one, posts that pick to the server's cart endpoint and saves the returned entry in the
 * local CartDb. onAttach must run first, because it pulls the SingleLabGroupResponse out of the
 * arguments, and initializeObjects then hands it to the RecyclerView adapter and to the empty-cart
 * check. The adapter reports taps through onLabGroupSelected, which stores the chosen
 * SingleLabGroups in isSelectedLabGroup. The select button reads that field and onDismiss clears
 * it. After each cart change the host is called through getBottomSheetResult, and Mixpanel records
 * the select click and each successful add.
 */
package com.cytaria.app.fragments

import android.app.Activity
import android.content.Context
import android.content.DialogInterface
import android.content.SharedPreferences
import android.os.Bundle
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.recyclerview.widget.LinearLayoutManager
import com.android.volley.Request
import com.android.volley.Response
import com.android.volley.VolleyLog
import com.android.volley.toolbox.JsonObjectRequest
import com.cytaria.app.R
import com.cytaria.app.activities.CartDb
import com.cytaria.app.activities.SingleLabTestActivity
import com.cytaria.app.activities.databinding.FragmentDLabBottomSheetBinding
import com.cytaria.app.adapters.RecyclerViewAdapterLabGroup
import com.cytaria.app.adapters.RecyclerViewAdapterLabGroup.LabGroupCallBack
import com.cytaria.app.backgroundActions.CrashlyticsLoggingService
import com.cytaria.app.models.SessionManagement
import com.cytaria.app.models.SingleLabGroupResponse
import com.cytaria.app.models.SingleLabGroups
import com.cytaria.app.models.VolleySingleton
import com.cytaria.app.utils.TeleUtils
import com.cytaria.app.utils.UserLocationManager
import com.cytaria.app.utils.gone
import com.cytaria.app.utils.visible
import com.google.android.material.snackbar.Snackbar
import com.mixpanel.android.mpmetrics.MixpanelAPI
import dagger.hilt.android.AndroidEntryPoint
import java.util.HashMap
import javax.inject.Inject
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

/**
 * Hilt field-injects locationManager, which is first read in initializeObjects during onCreateView
 * to fill cityText.
 */
@AndroidEntryPoint
class DLabBottomSheet : Hilt_DLabBottomSheet(), LabGroupCallBack {
    /**
     * Holds the fragment arguments captured in onAttach; initializeObjects reads productId, name,
     * price and quantity from it.
     */
    var getArguments: Bundle? = null
    var singleLabTestActivity: SingleLabTestActivity? = null
    var singleLabGroupResponse: SingleLabGroupResponse? = null
    private var layoutManager: LinearLayoutManager? = null
    private var session: SessionManagement? = null
    private var cartDb: CartDb? = null
    private var recyclerViewAdapterLabGroup: RecyclerViewAdapterLabGroup? = null
    private var listener: LabGroupCallBack? = null
    /**
     * The row the user has checked; null means nothing is chosen, so the select button only shows
     * a toast.
     */
    var isSelectedLabGroup: SingleLabGroups? = null
    var sharedPreferences: SharedPreferences? = null
    /**
     * Set from the chosen lab in addToCart and then used in the response to find the matching cart
     * entry; reading it before addToCart would throw because it is lateinit.
     */
    private lateinit var p_id: String
    private lateinit var name: String
    private var id: String? = null
    private var cityText: String? = null
    private lateinit var price: String
    private lateinit var quantity: String
    private var user: HashMap<String, String>? = null

    @Inject
    lateinit var locationManager: UserLocationManager

    //Mixpanel Attributes
    private lateinit var itemName: String
    private lateinit var itemBrand: String
    private lateinit var itemCost: String
    private lateinit var productId: String

    override fun onAttach(activity: Activity) {
        super.onAttach(activity)
        // The cast throws ClassCastException if the fragment is attached to any other activity
        // type.
        singleLabTestActivity = activity as SingleLabTestActivity
        getArguments = arguments
        // The lab group list comes from the parcelable stored under the key "Java Object"; without
        // arguments the !! throws here.
        singleLabGroupResponse = getArguments!!.getParcelable("Java Object")
    }

    private var binding: FragmentDLabBottomSheetBinding? = null
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentDLabBottomSheetBinding.inflate(layoutInflater)

        // initializeObjects must come first because it creates session, cartDb and the adapter,
        // which the click handlers use.
        initializeObjects()
        onClickListeners()
        return binding!!.root
    }

    private fun onClickListeners() {
        binding!!.btnSelectLab.setOnClickListener {

            if (isSelectedLabGroup == null) {
                Toast.makeText(singleLabTestActivity, "Please select lab", Toast.LENGTH_SHORT).show()
            } else {
                // A missing or empty cityText blocks the request before any lab city check.
                if (cityText.isNullOrEmpty()) {
                    Toast.makeText(singleLabTestActivity, "Please Select City ", Toast.LENGTH_SHORT).show()
                    return@setOnClickListener
                }
                // Only a value of exactly 1 lets the add go ahead; any other value shows a
                // snackbar on the activity's content view, so it stays visible after this dialog
                // is dismissed.
                if (isSelectedLabGroup!!.getIsCityAllowed() != 1) {
                    val snackbar = Snackbar.make(activity!!.findViewById(android.R.id.content), "This lab is not available in your city", Snackbar.LENGTH_LONG)
                    snackbar.show()
                    dismiss()
                    return@setOnClickListener
                }
                // The select click is tracked before the network call, so it is recorded even if
                // the add later fails.
                mixpanelSelectLabClick()
                addToCart(isSelectedLabGroup!!)
            }
        }

        binding!!.btnEmptyCart.setOnClickListener {
            cartDb!!.emptyCart()
            dismiss()
            singleLabTestActivity!!.getBottomSheetResult()
            Toast.makeText(activity, "Cart Empty", Toast.LENGTH_SHORT).show()
        }

        binding!!.closeIcon.setOnClickListener { dismiss() }
    }

    private val deviceId: String
        /**
         * Reads ANDROID_ID afresh on each access and needs the fragment to be attached.
         */
        private get() = Settings.Secure.getString(activity!!.contentResolver, Settings.Secure.ANDROID_ID)

    private fun addToCart(labGroupsResponse: SingleLabGroups) {
        val volleySingleton = VolleySingleton.getInstance(activity)


        val finalJsonObject = JSONObject()
        val productJsonArray = JSONArray()
        val productJsonObject = JSONObject()

        try {
            // The user_details field is sent only for a logged-in session; guests are identified
            // by ip_address and device_id alone.
            if (session!!.isLoggedIn())
                finalJsonObject.put("user_details", user!!["id"])
            finalJsonObject.put("ip_address", TeleUtils.getLocalIpAddress())
            finalJsonObject.put("device_id", deviceId)
            finalJsonObject.put("wellcash", "Yes")
            finalJsonObject.put("discount_code", "")
            p_id= labGroupsResponse.getpId()
            productJsonObject.put("p_id",p_id)
            productJsonObject.put("image", "")
            productJsonObject.put("name", name)
            productJsonObject.put("price", price)
            // Quantity is always sent as 1, whatever value arrived in the arguments.
            productJsonObject.put("quantity", 1)

            productJsonArray.put(productJsonObject)
            finalJsonObject.put("vale", productJsonArray)
        } catch (e: JSONException) {
            e.printStackTrace()
        }
        // The POST goes to live_url followed by "cart/", and the reply carries the whole cart in
        // cart_content.
        val jsonObjReq =
            JsonObjectRequest(Request.Method.POST, resources.getString(R.string.live_url) + "cart/", finalJsonObject, Response.Listener<JSONObject> { response ->
                try {
                    if (session!!.isLoggedIn()) {
                        // The cash balance is updated before the isAdded check, so it is saved
                        // even if the fragment has already detached.
                        session!!.updateCytariaCash(response.getString("user_cytaria_cash_available"))
                    }
                    // Past this point the code touches the activity and dismisses the dialog, so a
                    // detached fragment stops here.
                    if (!isAdded) return@Listener
                    val cartArray = response.getJSONArray("cart_content")
                    // The Mixpanel fields come from the first cart_content entry.
                    itemName = cartArray.getJSONObject(0).getJSONObject("options").getJSONObject("product").getString("p_title")

                    productId = cartArray.getJSONObject(0).getJSONObject("options").getJSONObject("product").getString("p_id")

                    itemBrand = cartArray.getJSONObject(0).getJSONObject("options").getJSONObject("product").getString("brand_name")

                    itemCost = cartArray.getJSONObject(0).getJSONObject("options").getJSONObject("product").getString("p_price")

                    // Only the entry for the selected lab is stored, under its p_id key; other
                    // entries returned by the server are skipped.
                    for (i in 0 until cartArray.length()) {
                        val jsonObject = cartArray.getJSONObject(i)
                        if (jsonObject.getJSONObject("options").getJSONObject("product").getString("p_id") != p_id) continue

                        // When checkCart returns true the entry goes through addToCart, and a
                        // false result from addToCart means a product and a lab would share one
                        // cart. When checkCart is false the stored JSON is overwritten with
                        // update_cart and the user is told the item is already there.
                        if (cartDb!!.checkCart(p_id.toInt())) {
                            if (cartDb!!.addToCart(p_id.toInt(), jsonObject.toString())) {
                                dismiss()
                                Toast.makeText(activity, "Added To Cart.", Toast.LENGTH_SHORT).show() //on successful added
                                singleLabTestActivity!!.getBottomSheetResult()
                                mixpanelAddToCart(itemName, productId, itemBrand, itemCost)
                            } else {
                                val snackbar = Snackbar.make(activity!!.findViewById(android.R.id.content), "Cannot add product and lab in the same cart. Please make a separate order.", Snackbar.LENGTH_LONG)
                                snackbar.show()
                                dismiss()
                                return@Listener
                            }
                        } else {
                            cartDb!!.update_cart(p_id.toInt(), jsonObject.toString())
                            Toast.makeText(singleLabTestActivity, "This item has already in your cart", Toast.LENGTH_SHORT).show()
                        }
                    }
                } catch (e: JSONException) {
                    e.printStackTrace()
                }
            }, Response.ErrorListener { error ->
                if (error.networkResponse != null && error.networkResponse.statusCode != 0) {
                    CrashlyticsLoggingService.logCrashlytics("cart/", this@DLabBottomSheet.javaClass.simpleName, user!!["id"], finalJsonObject.toString(), error.toString(), error.networkResponse.statusCode)
                }
                VolleyLog.e("Error: ", error.message)
            })

        volleySingleton.addToRequestQueue(jsonObjReq)
    }

    private fun mixpanelAddToCart(itemName: String, productId: String, itemBrand: String, itemCost: String) {
        try {
            val props = JSONObject()

            // Any exception from building or tracking the event is caught and printed, so the
            // add-to-cart flow is never interrupted.
            val mixpanel = MixpanelAPI.getInstance(activity, getString(R.string.mixpanel_token))


            props.put("Item Name", itemName)
            props.put("Cost", itemCost)
            props.put("Item Brand", itemBrand)
            props.put("Product ID", productId)

            mixpanel.track("Add Lab Item To Cart", props)
        } catch (exception: java.lang.Exception) {
            exception.printStackTrace()
        }
    }

    private fun mixpanelSelectLabClick() {
        val props = JSONObject()

        val mixpanel = MixpanelAPI.getInstance(activity, getString(R.string.mixpanel_token))

        // Only JSONException is caught here; the !! on singleLabGroupResponse can still throw.
        try {
            props.put("Group Name", singleLabGroupResponse!!.getData().getGroupName())
            props.put("Group ID", singleLabGroupResponse!!.getData().getGroupId())

            mixpanel.track("Select Lab Click", props)
        } catch (e: JSONException) {
            e.printStackTrace()
        }
    }

    private fun initializeObjects() {
        // The fragment acts as its own LabGroupCallBack, so the adapter's taps land in
        // onLabGroupSelected.
        listener = this

        session = SessionManagement(activity)
        user = session!!.getUserDetails()
        cartDb = CartDb(activity)
        sharedPreferences = activity!!.getSharedPreferences("CityByCurrentLocation", Context.MODE_PRIVATE)
        cityText = locationManager.getDeliveryLocation()?.address

        id = getArguments?.getString("productId")
        // If an argument is missing, toString on null yields the text "null", so name, price and
        // quantity are never Kotlin null.
        name = getArguments?.getString("name").toString()
        price = getArguments?.getString("price").toString()
        quantity = getArguments?.getString("quantity").toString()

        // With no response the adapter stays null and the list shows nothing.
        recyclerViewAdapterLabGroup = singleLabGroupResponse?.let {
            RecyclerViewAdapterLabGroup(
                requireContext(),
                it,listener!!)
        }
        binding!!.rvLabGroups.layoutManager = LinearLayoutManager(binding!!.rvLabGroups.context)
        binding!!.rvLabGroups.adapter = recyclerViewAdapterLabGroup

        checkCartIsEmpty()
    }


    private fun checkCartIsEmpty() {

//        first check if the cart is empty or not

        if (cartDb != null && cartDb!!.cartCount() == 0) {
            binding!!.btnEmptyCart.gone ()
            binding!!.tvEmptyCartText.gone ()
        } else {
            binding!!.btnEmptyCart.visible()
            binding!!.tvEmptyCartText.visible ()


//          hide the empty cart option when the second lab is not available in the city
            if (singleLabGroupResponse!!.getData().getProduts().size > 1 && singleLabGroupResponse!!.getData().getProduts().get(1).getIsCityAllowed() != 1) {
                binding!!.btnEmptyCart.gone ()
            }
        }
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // The checked flag is reset on the shared model object, so reopening the dialog starts
        // with no row selected.
        if (isSelectedLabGroup != null) {
            isSelectedLabGroup!!.setChecked(false)
            isSelectedLabGroup = null
        }
    }

    override fun onLabGroupSelected(item: SingleLabGroupResponse, position: Int) {
        // For example, with three labs and position 1, index 1 is checked and stored in
        // isSelectedLabGroup, and indexes 0 and 2 are unchecked.
        val labGroups: MutableList<SingleLabGroups>? = item!!.data?.produts

        for (i in 0 until labGroups!!.size) {
            if (position == i) {
                labGroups[i].setChecked(true)
                isSelectedLabGroup = labGroups.get(position)
            } else {
                labGroups[i].setChecked(false)
            }
        }
        // A full refresh redraws every row, so the row that was checked before loses its check
        // mark.
        recyclerViewAdapterLabGroup?.notifyDataSetChanged()
    }
}
