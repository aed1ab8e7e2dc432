/*
 * Runs the payment screen for a package order: it shows the order and the total, loads the user's
 * saved cards, lets the user add, edit, pick or delete a card, and posts the payment. onCreate
 * reads the order from the Intent and fills paymentOrderJSON, and setJSON puts a device-profiling
 * session ID into paymentJSON. The card callbacks then write "token" and "operation" into
 * paymentJSON and set isCardSelected. initPayment adds the order and sends everything in one POST.
 * The server reply either opens ThankYouActivity, opens WebViewActivity with a returned URL, or
 * shows an error toast.
 */
package com.cytaria.app.activities

import android.content.Intent
import android.content.SharedPreferences
import android.graphics.Color
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import com.android.volley.Request
import com.android.volley.Response
import com.android.volley.RetryPolicy
import com.android.volley.VolleyError
import com.android.volley.toolbox.JsonObjectRequest
import com.cytaria.app.activities.databinding.ActivityCHSPaymentBinding
import com.cytaria.app.adapters.RVSavedCardsAdapter
import com.cytaria.app.fragments.AddCardBottomSheetFragment
import com.cytaria.app.models.CHSOrderData
import com.cytaria.app.models.CHSPaymentModel
import com.cytaria.app.models.DeviceId
import com.cytaria.app.models.PCIPayModel
import com.cytaria.app.models.SessionManagement
import com.cytaria.app.models.TokenData
import com.cytaria.app.models.VolleySingleton
import com.cytaria.app.utils.PCICompleteNotifier
import com.cytaria.app.utils.TeleUtils
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.gson.Gson
import com.dalsalio.TrustDefender.RL.TMXConfig
import com.dalsalio.TrustDefender.RL.TMXProfiling
import com.dalsalio.TrustDefender.RL.TMXProfilingConnections.TMXProfilingConnections
import com.dalsalio.TrustDefender.RL.TMXProfilingOptions
import java.util.HashMap
import java.util.UUID
import java.util.concurrent.TimeUnit
import org.json.JSONException
import org.json.JSONObject

/**
 * Acts as its own SavedCardClickCallback, so the adapter's row taps and this class's own calls
 * through listener all reach the same handlers.
 */
class CHSPaymentActivity : AppCompatActivity(), RVSavedCardsAdapter.SavedCardClickCallback {

    lateinit var binding: ActivityCHSPaymentBinding
    lateinit var session: SessionManagement
    private var user: HashMap<String,String>? = null
    /**
     * Backing list for the saved-card rows; every change is pushed to the adapter with setList,
     * and selection positions are indexes into it.
     */
    var tokenList = ArrayList<TokenData>()
    lateinit var savedCardsAdapter: RVSavedCardsAdapter
    lateinit var listener: RVSavedCardsAdapter.SavedCardClickCallback
    /**
     * Unit price from the Intent; the amount payable is this times the order quantity.
     */
    var chsPrice: Double = 0.0
    var chsOrderData = CHSOrderData()
    var chsPaymentModel = CHSPaymentModel()
    var tokenId = ""
    var chsName = ""
    var addCardBottomSheetFragment: AddCardBottomSheetFragment? = null
    var totalPayable: Double = 0.0
    /**
     * Gate checked by initPayment; set by any card pick or a returned card, and cleared when the
     * selected card is deleted.
     */
    var isCardSelected: Boolean = false
    private var isMarketPlace: Boolean = false
    /**
     * Last card passed to onSavedCardClicked; onDeleteCard compares against it to decide whether
     * the selection is lost.
     */
    var selectedCard: TokenData = TokenData()
    val gson = Gson()
    /**
     * Request body for the payment POST; keys are added over time and JSONObject.put replaces an
     * existing key, so a later card choice overwrites the earlier token and operation.
     */
    var paymentJSON: JSONObject = JSONObject()
    /**
     * Order fields nested under "order" in paymentJSON only when the user confirms.
     */
    var paymentOrderJSON: JSONObject = JSONObject()
    private var type: String? = ""
    private lateinit var tempMarketPlacePref: SharedPreferences

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityCHSPaymentBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // The order must be read before setJSON, which copies its fields; a missing or wrong-typed
        // extra throws here.
        chsOrderData = intent.getSerializableExtra("chsOrderData") as CHSOrderData
        // Also starts device profiling once per screen creation and stores its session ID.
        setJSON()

        chsPrice = intent.getDoubleExtra("chsPrice", 0.0)
        this.isMarketPlace = intent.getBooleanExtra("isMarketPlace", false)
        // The non-null assertion throws if the caller did not pass "chsName".
        chsName = intent.getStringExtra("chsName")!!
        // Quantity is held as text and parsed here; for example, price 1500.0 with quantity "2"
        // gives 3000.0, shown as "3000.00".
        totalPayable = chsPrice * chsOrderData.quantity.toDouble()
        session = SessionManagement(this@CHSPaymentActivity)
        user = session.userDetails
        setUIData()
        // This only queues the request. Volley delivers the response on the main thread after
        // onCreate returns, by which time savedCardsAdapter below has been created.
        getUserCards()
        chsPaymentModel.order = chsOrderData

        chsPaymentModel.order.deviceId = DeviceId().getDeviceId(this)

        // Kept as a field so getResultCard and onDeleteCard call the selection handler through the
        // same path the adapter uses.
        listener = this
        savedCardsAdapter = RVSavedCardsAdapter(this, tokenList, listener)
        binding.rvCards.layoutManager = LinearLayoutManager(this)
        binding.rvCards.adapter = savedCardsAdapter

        // The "fromCHS" route is the only argument for a new card; the edit path adds the card
        // fields and a position.
        binding.tvAddNewCard.setOnClickListener {
            val bundle = Bundle()
            bundle.putString("route", "fromCHS")
            addCardBottomSheetFragment = AddCardBottomSheetFragment()
            addCardBottomSheetFragment!!.arguments = bundle
            addCardBottomSheetFragment!!.show(supportFragmentManager, "ModalBottomSheet")
        }

        binding.buttonConfirmOrder.setOnClickListener {
            initPayment()
        }

        binding.backCheckoutBtn.setOnClickListener {
            onBackPressed()
        }

        // tempMarketPlacePref is lateinit and set only on this branch, so it is read only when
        // isMarketPlace is true.
        if (isMarketPlace) {
            tempMarketPlacePref = getSharedPreferences("MarketPlaceTempData", MODE_PRIVATE)
            type = tempMarketPlacePref.getString("type", "")

            /** MIX PANEL **/
            if (type != "") {
                // An empty type sends no event, "marketplace_partner_shops" sends the partner-shop
                // event, and any other non-empty value sends the other event.
                if (type == "marketplace_partner_shops") {
                    /** MIX PANEL **/
                    TeleUtils.getMixPanelInstance(this@CHSPaymentActivity).track("partnershop view payment page")
                } else {
                    /** MIX PANEL **/
                    TeleUtils.getMixPanelInstance(this@CHSPaymentActivity).track("espressshop view payment page")
                }
            }
        }
    }

    /**
     * Snake-case keys are the server's field names for the order; device_id and client are added
     * here rather than taken from the order.
     */
    private fun setJSON() {
        paymentOrderJSON.put("user_id", chsOrderData.userId)
        paymentOrderJSON.put("first_name", chsOrderData.firstName)
        paymentOrderJSON.put("last_name", chsOrderData.lastName)
        paymentOrderJSON.put("contact", chsOrderData.contact)
        paymentOrderJSON.put("email", chsOrderData.email)
        paymentOrderJSON.put("city", chsOrderData.city)
        paymentOrderJSON.put("area", chsOrderData.area)
        paymentOrderJSON.put("province", chsOrderData.province)
        paymentOrderJSON.put("address", chsOrderData.address)
        paymentOrderJSON.put("device_id", DeviceId().getDeviceId(this))
        paymentOrderJSON.put("client", "android")
        paymentOrderJSON.put("quantity", chsOrderData.quantity)
        paymentOrderJSON.put("package_id", chsOrderData.packageId)

        // Calls getSessionID, which starts device profiling with a new random ID and returns that
        // ID.
        paymentJSON.put("session_id", getSessionID())
    }

    /**
     * Fetches the user's saved card tokens, reformats each expiry, and hands the filled list to
     * the adapter; it needs user to have been loaded from the session first.
     */
    private fun getUserCards() {
        val url = resources.getString(R.string.live_url)+"Payment_gateway_call/get_user_payment_data/${user!!["id"]}"

        val strReq: JsonObjectRequest =
            JsonObjectRequest(Request.Method.GET, url, null, Response.Listener { response ->
                try {
                    // Only a response with "status" is handled. "error" shows the server message,
                    // and any other status reads data.tokens if present; a response without a
                    // status is ignored.
                    when {
                        response.has("status") -> {
                            if (response.getString("status")=="error") {
                                val message = response.getString("message")
                                Toast.makeText(this@CHSPaymentActivity, message, Toast.LENGTH_SHORT).show()
                                return@Listener
                            } else {
                                if (response.has("data")) {
                                    val data = response.getJSONObject("data")
                                    if(data.has("tokens")) {
                                        val tokensArray = data.getJSONArray("tokens")
                                        for (i in 0 until tokensArray.length()) {
                                            val jsonObject: JSONObject = tokensArray.getJSONObject(i)
                                            val tokenData: TokenData =
                                                gson.fromJson(jsonObject.toString(), TokenData::class.java)
                                            // expiry arrives as MMYY; shown as MM/YY
                                            val splitted = tokenData.expiry.substring(0, 2)
                                            val splittedYear = tokenData.expiry.substring(2)
                                            tokenData.expiry = "$splitted/$splittedYear"
                                            tokenList.add(tokenData)
                                        }
                                        // The list is refreshed once after the loop; an exception
                                        // part way through, such as an expiry under two
                                        // characters, jumps to the catch and skips this refresh.
                                        savedCardsAdapter.setList(tokenList)
                                    }
                                }
                            }
                        }
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            },
                Response.ErrorListener { error ->
                    Toast.makeText(this@CHSPaymentActivity, getString(R.string.generic_error_msg), Toast.LENGTH_SHORT).show()
                    logCrashes("token/retrieve/", user!!["id"]!!, "", error.toString())
                })

        // Each attempt waits a fixed 10 seconds. The counter is checked before it increments, so
        // the first two retries pass and the third call throws, giving three attempts in all.
        strReq.retryPolicy = object : RetryPolicy {
            override fun getCurrentTimeout(): Int {
                return 10000
            }

            override fun getCurrentRetryCount(): Int {
                return 2
            }

            private var retries = 0

            @Throws(VolleyError::class)
            override fun retry(error: VolleyError) {
                // For example, retries goes 0→1 (retry), 1→2 (retry), then 2 >= 2 throws the error
                // to the ErrorListener.
                if (retries++ >= getCurrentRetryCount()) throw error
            }
        }
        VolleySingleton.getInstance(this@CHSPaymentActivity).addToRequestQueue(strReq)
    }

    /**
     * Sends the payment only when a card is selected; the button is hidden behind a progress bar
     * until a reply or an error brings it back.
     */
    private fun initPayment() {
        if (isCardSelected) {
            binding.buttonConfirmOrder.visibility = View.GONE
            binding.progressBar.visibility = View.VISIBLE

            // The order is attached at send time, so repeated taps reuse the same paymentJSON with
            // the latest card choice.
            paymentJSON.put("order", paymentOrderJSON)

            val strReq: JsonObjectRequest =
                JsonObjectRequest(Request.Method.POST, resources.getString(R.string.live_url)+"PciChs/payment", paymentJSON, Response.Listener { response ->
                    binding.buttonConfirmOrder.visibility = View.VISIBLE
                    binding.progressBar.visibility = View.GONE
                    try {
                        when {
                            response.has("status") -> {
                                // Status "200" with "response" ends the flow on ThankYouActivity
                                // and closes this screen. Status "200" without it opens the
                                // returned URL in WebViewActivity and leaves this screen open.
                                // Status "0" shows error_msg, and any other status only restores
                                // the button.
                                if (response.getString("status")=="200") {
                                    if (response.has("response")) {
                                        startActivity(
                                            Intent(this, ThankYouActivity::class.java)
                                                .putExtra("response", response.getString("response")).putExtra("isMarketPlace", isMarketPlace).putExtra("isChs", true)
                                        )
                                        finish()
                                    } else {
                                        val intent = Intent(this@CHSPaymentActivity, WebViewActivity::class.java)
                                        intent.putExtra("url", response.getString("url"))
                                        intent.putExtra("isChs", true)
                                        intent.putExtra("isMarketPlace", isMarketPlace)
                                        startActivity(intent)
                                    }
                                } else if (response.getString("status")=="0") {
                                    Toast.makeText(this@CHSPaymentActivity, response.getString("error_msg"), Toast.LENGTH_SHORT).show()
                                }
                            }
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                },
                    Response.ErrorListener { error ->
                        binding.buttonConfirmOrder.visibility = View.VISIBLE
                        binding.progressBar.visibility = View.GONE
                        Toast.makeText(this@CHSPaymentActivity, getString(R.string.generic_error_msg), Toast.LENGTH_SHORT).show()
                        logCrashes("token/retrieve/", user!!["id"]!!, "", error.toString())
                    })
            // retry always throws, so a failed or timed-out payment POST goes straight to the
            // ErrorListener and is not resent by Volley.
            strReq.retryPolicy = object : RetryPolicy {
                override fun getCurrentTimeout(): Int {
                    return 10000
                }

                override fun getCurrentRetryCount(): Int {
                    return 2
                }

                @Throws(VolleyError::class)
                override fun retry(error: VolleyError) {
                    throw error
                }
            }
            VolleySingleton.getInstance(this@CHSPaymentActivity).addToRequestQueue(strReq)
        } else {
            Toast.makeText(this, "Please select a card", Toast.LENGTH_SHORT).show()
        }
    }

    private fun setUIData() {
        binding.tvPackageQuantity.text = chsOrderData.quantity
        binding.tvPackagePrice.text = String.format("%.2f", (chsPrice))
        binding.tvTobePaidValue.text = String.format("%.2f", (totalPayable))
        binding.tvPackgaeName.text = chsName
    }

    /**
     * Takes a card returned with encrypted data, stores its token and operation, and marks it
     * selected. A position of -1 appends it as a new row; any other position replaces the row at
     * that index.
     */
    fun getResultCard(data: TokenData, model: PCIPayModel, position: Int) {
        paymentJSON.put("token", model.encryptedData)
        paymentJSON.put("operation", model.operation)

        chsPaymentModel.operation = model.operation
        chsPaymentModel.token = model.encryptedData

        isCardSelected = true
        // Both branches then call onSavedCardClicked, which overwrites "token" and "operation"
        // again: with data.id when the id is not "000", otherwise with data.token and
        // data.operation.
        if (position == -1) {
            tokenList.add(data)
            savedCardsAdapter.setList(tokenList)
            listener.onSavedCardClicked(data)
            savedCardsAdapter.updateLastCheckedPosition(tokenList.size-1)
        } else {
            // The row is replaced in place so its index, and so the checked position, stays the
            // same.
            tokenList.removeAt(position)
            tokenList.add(position, data)
            savedCardsAdapter.setList(tokenList)
            listener.onSavedCardClicked(data)
            savedCardsAdapter.updateLastCheckedPosition(position)
        }
    }

    /**
     * Records the chosen card and writes the values the payment request will send; the model must
     * not be null.
     */
    override fun onSavedCardClicked(model: TokenData?) {
        isCardSelected = true
        selectedCard = model!!
        binding.buttonConfirmOrder.setBackgroundColor(Color.parseColor("#2AC940"))

        // "000" marks a card added in this session that has no saved token yet
        if (model.id != "000") {
            // A card with a saved id is paid by sending that id under the PAYMENT_WITH_TOKEN
            // operation.
            chsPaymentModel.token = model.id
            chsPaymentModel.operation = "PAYMENT_WITH_TOKEN"

            paymentJSON.put("token", model.id)
            paymentJSON.put("operation", "PAYMENT_WITH_TOKEN")
        } else {
            chsPaymentModel.token = model.token
            chsPaymentModel.operation = model.operation


            paymentJSON.put("token", model.token)
            paymentJSON.put("operation", model.operation)
        }
    }

    /**
     * Opens the card sheet pre-filled with this card's details; cardPosition is the index that a
     * non-negative position in getResultCard replaces.
     */
    override fun onEditCardClicked(model: TokenData?, position: Int) {
        val bundle = Bundle()
        bundle.putString("route", "fromCHS")
        bundle.putString("cardNumber", model!!.cardNumber)
        bundle.putString("cardExpiry", model.expiry)
        bundle.putString("cardName", model.name)
        bundle.putString("cardCvv", model.cvv)
        bundle.putString("cardOperation", model.operation)
        bundle.putString("editCard", "editCard")
        bundle.putInt("cardPosition", position)
        addCardBottomSheetFragment = AddCardBottomSheetFragment()
        addCardBottomSheetFragment!!.arguments = bundle
        addCardBottomSheetFragment!!.show(supportFragmentManager, "ModalBottomSheet")
    }

    /**
     * Removes a card. A card with a saved id is deleted on the server first and the list is
     * updated in the reply; a "000" card exists only in tokenList and is removed at once.
     */
    override fun onDeleteCard(model: TokenData?) {
        binding.pb.visibility = View.VISIBLE
        val params = JSONObject()
        params.put("token_id", model?.id)
        params.put("user_id", session.userDetails["id"])
        // The non-null assertion here runs after model?.id was read into params, so a null model
        // throws only at this point.
        if (model!!.id != "000") {
            val request = JsonObjectRequest(
                Request.Method.POST,
                resources.getString(R.string.live_url) + "Payment_gateway_call/delete_card_token",
                params,
                Response.Listener { response ->
                    binding.pb.visibility = View.INVISIBLE
                    if (response.has("status")) {
                        try {
                            if (response.getString("status") == "success") {
                                // The selection is dropped only on status "success" and only when
                                // some row is checked and selectedCard matches this card.
                                if (savedCardsAdapter.getLastCheckedPosition() != -1 && selectedCard.cardNumber === model.cardNumber) {
                                    binding.buttonConfirmOrder.setBackgroundColor(Color.parseColor("#d3d3d3"))
                                    isCardSelected = false
                                }
                            }
                            // The list update runs for any reply that has a status, once the
                            // success check above has run.
                            tokenList.remove(model)
                            savedCardsAdapter.setList(tokenList)
                            // Re-selects the last remaining card, which sets isCardSelected back
                            // to true; for example, deleting the first of three cards leaves two
                            // and selects index 1. With no cards left, selectedCard keeps the
                            // deleted card, so indexOf below gives -1.
                            if (tokenList.size > 0) listener.onSavedCardClicked(tokenList[tokenList.size - 1])
                            savedCardsAdapter.updateLastCheckedPosition(tokenList.indexOf(selectedCard))
                            Toast.makeText(this, response.getString("message"), Toast.LENGTH_SHORT).show()
                        } catch (e: JSONException) {
                            e.printStackTrace()
                        }
                    }
                },
                Response.ErrorListener { error ->
                    binding.pb.visibility = View.INVISIBLE
                    Toast.makeText(this@CHSPaymentActivity, getString(R.string.generic_error_msg), Toast.LENGTH_SHORT).show()
                    logCrashes("delete_card_token", user!!["id"]!!, "", error.toString())
                })
            request.retryPolicy = object : RetryPolicy {
                override fun getCurrentTimeout(): Int {
                    return 10000
                }

                override fun getCurrentRetryCount(): Int {
                    return 2
                }

                private var retries = 0

                override fun retry(error: VolleyError) {
                    if (retries++ >= getCurrentRetryCount()) throw error
                }
            }
            VolleySingleton.getInstance(this).addToRequestQueue(request)
        } else {
            binding.pb.visibility = View.INVISIBLE

            if(savedCardsAdapter.getLastCheckedPosition() != -1 && selectedCard.cardNumber === model.cardNumber) {
                binding.buttonConfirmOrder.setBackgroundColor(Color.parseColor("#d3d3d3"))
                isCardSelected = false
            }

            tokenList.remove(model)
            savedCardsAdapter.setList(tokenList)
            if(tokenList.size > 0) listener.onSavedCardClicked(tokenList[tokenList.size-1])
            savedCardsAdapter.updateLastCheckedPosition(tokenList.indexOf(selectedCard))
            Toast.makeText(this, "Card has been deleted successfully", Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * Tags the Crashlytics report with the endpoint, user and error text, then records a Throwable
     * naming the endpoint. If setting the keys or recording throws, a second Throwable carrying
     * that exception is recorded instead.
     */
    private fun logCrashes(endPoint: String, userID: String, inputData: String, error: String) {
        try {
            FirebaseCrashlytics.getInstance().setCustomKey("endpoint", endPoint)
            FirebaseCrashlytics.getInstance().setCustomKey("user_id", userID)
            FirebaseCrashlytics.getInstance().setCustomKey("input_data", inputData)
            FirebaseCrashlytics.getInstance().setCustomKey("error", error)
            FirebaseCrashlytics.getInstance().recordException(
                Throwable(
                    "Invalid response from $endPoint"
                )
            )
        } catch (e: Exception) {
            FirebaseCrashlytics.getInstance().recordException(
                Throwable(
                    "Unparseable response from server, catch : $e"
                )
            )
        }
    }

    /**
     * Starts device fingerprinting through the TMX profiling singleton and returns the random UUID
     * it generates.
     */
    private fun getSessionID(): String {
        val httpConnectionManager = TMXProfilingConnections()
            .setConnectionTimeout(20, TimeUnit.SECONDS)
            .setRetryTimes(3)

        // Profiling connections time out after 20 seconds and retry up to three times; the config
        // is set on the shared instance by init.
        val config: TMXConfig = TMXConfig().setOrgId("ORG_ID_PLACEHOLDER")
                .setFPServer("profiling.example")
                .setContext(applicationContext)
        config.setProfilingConnections(httpConnectionManager)
        val tmxProfiling = TMXProfiling.getInstance()
        tmxProfiling.init(config)
        val opts: TMXProfilingOptions = TMXProfilingOptions().setCustomAttributes(null)
        // The profiling session ID is the merchant prefix plus this UUID, and completion is
        // reported to PCICompleteNotifier.
        val uuid = UUID.randomUUID().toString()

        /** OVERRIDING SESSION ID **/
        opts.setSessionID("MERCHANT_ID_PLACEHOLDER" + uuid)
        val handle =
            tmxProfiling.profile(opts, PCICompleteNotifier())

        Log.i("TMX FINGERPRINT", handle.sessionID)
        // Only the bare UUID is returned, without the prefix, and it becomes paymentJSON's
        // session_id; profile is started and not awaited.
        return uuid
    }
}
