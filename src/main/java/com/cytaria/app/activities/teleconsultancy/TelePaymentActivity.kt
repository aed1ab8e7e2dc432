/*
 * Runs the teleconsultation checkout screen: it takes a TelePaymentModel from the launching intent
 * and lets the user toggle wallet cash, apply or remove a voucher, and pick a card or Easypaisa,
 * sending the model for a fresh price summary after each change. Each change edits the shared
 * telePaymentModel first and then calls getPaymentSummary, whose response drives updateSummary to
 * redraw totals and set the flags that the confirm button, confirmAppointment and
 * trackPaymentEvent read later. The "PCI" value in the "Feature flags" preferences switches
 * between a typed six-character card prefix and a list of saved card tokens fetched with Volley,
 * and it also chooses which Retrofit instance confirms the booking. The add-card and Easypaisa
 * bottom sheets hand their results back through getResultCard and getDataFromEasypaisaFragment.
 */
package com.cytaria.app.activities.teleconsultancy

import android.graphics.Color
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.content.Intent
import android.content.SharedPreferences
import android.view.View
import android.view.WindowManager
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import com.android.volley.Request
import com.android.volley.RetryPolicy
import com.android.volley.VolleyError
import com.android.volley.toolbox.JsonObjectRequest
import com.cytaria.app.activities.R
import com.cytaria.app.activities.WebViewActivity
import com.cytaria.app.activities.databinding.ActivityTelePaymentBinding
import com.cytaria.app.adapters.RVSavedCardsAdapter
import com.cytaria.app.fragments.AddCardBottomSheetFragment
import com.cytaria.app.fragments.EasyPaisaBottomSheetFragment
import com.cytaria.app.models.PCIPayModel
import com.cytaria.app.models.SessionManagement
import com.cytaria.app.models.TeleCheckoutResponse
import com.cytaria.app.models.TelePaymentModel
import com.cytaria.app.models.TelePaymentResponse
import com.cytaria.app.models.TelePaymentResponseData
import com.cytaria.app.models.TokenData
import com.cytaria.app.models.VolleySingleton
import com.cytaria.app.network.RetrofitClient
import com.cytaria.app.utils.PCICompleteNotifier
import com.cytaria.app.utils.TeleUtils
import com.cytaria.app.utils.toast
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.gson.Gson
import com.moe.pushlibrary.MoEHelper
import com.moengage.core.Properties
import com.dalsalio.TrustDefender.RL.TMXConfig
import com.dalsalio.TrustDefender.RL.TMXProfiling
import com.dalsalio.TrustDefender.RL.TMXProfilingConnections.TMXProfilingConnections
import com.dalsalio.TrustDefender.RL.TMXProfilingConnectionsInterface
import com.dalsalio.TrustDefender.RL.TMXProfilingOptions
import java.util.HashMap
import java.util.UUID
import java.util.concurrent.TimeUnit
import org.json.JSONException
import org.json.JSONObject
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * The activity also implements the saved-card callbacks, so the adapter built in onCreate reports
 * clicks, edits and deletions straight back here through listener.
 */
class TelePaymentActivity : AppCompatActivity(),
    RVSavedCardsAdapter.SavedCardClickCallback {

    /**
     * Request body shared by the summary and checkout calls. It starts as an empty model, is
     * replaced in onCreate when the intent carries a "model" extra, and is then edited in place by
     * every listener before it is sent again.
     */
    var telePaymentModel = TelePaymentModel()

    /**
     * Wallet balance parsed in getCytariaCash. It stays 0 until that response arrives, so a
     * summary that returns first with wallet cash off shows Rs. 0.00 until getCytariaCash
     * overwrites the text.
     */
    private var wellCashAmount = 0f
    /**
     * Set by updateSummary from the latest summary, and read by trackPaymentEvent to choose the
     * payment-method label.
     */
    var cytariaCashUsed = false
    /**
     * Set only from voucher_discount_amount > 0 in updateSummary. It also suppresses the voucher
     * notification dialog while a voucher is already applied.
     */
    var voucherUsed = false
    /**
     * Recomputed at each confirmAppointment from whether the typed card field holds exactly six
     * characters.
     */
    var cardUsed = false
    /**
     * True when grand_total is below 1. In PCI mode it lets the confirm button skip the saved-card
     * check.
     */
    var isTotalPayableZero = false
    /**
     * Set true when a saved or newly added card is picked, and false when the selected card is
     * deleted.
     */
    var isCardSelected = false
    /**
     * These two copy the Easypaisa and PCI feature flags as setUIForFeature reads them, so later
     * handlers can use them without reading preferences again.
     */
    private var easyPaisaFlag = false
    private var pciFlag = false

    val retrofitClient = RetrofitClient()
    /**
     * Analytics payload built up across the screen: updateSummary puts totals and usage fields
     * into it on every summary, and trackPaymentEvent adds the rest and sends it, so keys from
     * earlier summaries persist until they are overwritten.
     */
    val jsonCheckoutEvent = JSONObject()
    lateinit var binding: ActivityTelePaymentBinding
    private lateinit var session: SessionManagement
    private lateinit var user: HashMap<String, String>
    var addCardBottomSheetFragment: AddCardBottomSheetFragment? = null
    var easyPaisaBottomSheetFragment: EasyPaisaBottomSheetFragment? = null
    /**
     * Saved card tokens. The same list instance is given to the adapter in onCreate and passed
     * again through setList after each change.
     */
    var tokenList = ArrayList<TokenData>()
    val gson = Gson()
    lateinit var savedCardsAdapter: RVSavedCardsAdapter
    lateinit var listener: RVSavedCardsAdapter.SavedCardClickCallback
    lateinit var sharedPreferences: SharedPreferences
    lateinit var progressDialog: AlertDialog
    /**
     * Last card passed to onSavedCardClicked. The delete handlers compare the deleted card against
     * it to decide whether to grey out the confirm button.
     */
    var selectedCard = TokenData()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityTelePaymentBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Flags read from these preferences decide both the layout (setUIForFeature) and the
        // checkout endpoint (confirmAppointment).
        sharedPreferences = getSharedPreferences("Feature flags", MODE_PRIVATE)
        val easypaisaProgressDialog =
            TeleUtils.getDialogProgressBar(this, "Please verify your Easypaisa payment for appointment confirmation.")
        // Non-cancellable dialog that is shown only while an Easypaisa checkout is in flight; card
        // checkouts use the inline progress bar instead.
        progressDialog = easypaisaProgressDialog!!.create()
        progressDialog.setCancelable(false)
        if (intent.hasExtra("model"))
            telePaymentModel = intent.getSerializableExtra("model") as TelePaymentModel
        session = SessionManagement(applicationContext)
        user = session.userDetails
        // listener is this activity. The delete and add-card paths call onSavedCardClicked through
        // it to reselect a card.
        listener = this
        savedCardsAdapter = RVSavedCardsAdapter(this, tokenList, listener)
        binding.rvCards.layoutManager = LinearLayoutManager(this)
        binding.rvCards.adapter = savedCardsAdapter
        // getSessionID runs before the first getPaymentSummary, so in PCI mode the model already
        // carries session_id when the first summary request is built.
        getSessionID()
        setUIForFeature()
        getCytariaCash()
        getPaymentSummary()

        // Toggling wallet cash sets cytaria_cash to 0 or 1 and requests a fresh summary.
        // updateSummary then reads the same field to decide which wallet figures and payment
        // sections to show.
        binding.cbCytariaCash.setOnCheckedChangeListener { _, isChecked ->
            if (!isChecked) {
                try {
                    telePaymentModel.cytaria_cash = 0
                    getPaymentSummary()
                } catch (e: JSONException) {
                    e.printStackTrace()
                }
            } else {
                try {
                    telePaymentModel.cytaria_cash = 1
                    getPaymentSummary()
                } catch (e: JSONException) {
                    e.printStackTrace()
                }
            }
        }

        // Empty input is rejected here, and any non-empty code is sent as it was typed. Only the
        // server decides whether the code applies, and updateSummary detects that through
        // voucher_discount_amount.
        binding.buttonApplyVoucher.setOnClickListener {
            if (binding.etVoucher.text.isNotEmpty()) {
                telePaymentModel.voucher = binding.etVoucher.text.toString()
                getPaymentSummary()
            } else {
                toast("Please enter a valid voucher code")
            }
        }

        binding.etCCNumber.addTextChangedListener(object : TextWatcher {
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            // Any edit switches the model to card payment and clears the Easypaisa fields. The
            // text is stored as cc_number and priced only when its length is exactly six, so
            // typing a seventh digit triggers no new summary.
            override fun afterTextChanged(s: Editable?) {
                telePaymentModel.payment_method = "Credit / Debit Card"
                telePaymentModel.easypaisa_email = ""
                telePaymentModel.easypaisa_ma = ""
                telePaymentModel.easypaisa_otc = ""

                if (s!!.length == 6) {
                    telePaymentModel.cc_number = binding.etCCNumber.text.toString()
                    getPaymentSummary()
                }
            }
        })

        binding.ibBack.setOnClickListener { onBackPressed() }

        // Setting voucher to an empty string and repricing makes updateSummary see a zero voucher
        // discount, which restores the input field and the Apply button.
        binding.buttonRemoveDiscount.setOnClickListener {
            telePaymentModel.voucher = ""
            binding.etVoucher.text.clear()
            getPaymentSummary()
        }

        // With PCI on and a total of 1 or more, a saved card must be checked (adapter position
        // other than -1). With a total below 1, or with PCI off, the handler goes straight to
        // confirmAppointment.
        binding.buttonConfirmOrder.setOnClickListener {
            if (sharedPreferences.getInt("PCI", 0) == 1) {
                if (!isTotalPayableZero) {
                    if (savedCardsAdapter.getLastCheckedPosition() != -1)
                        confirmAppointment()
                    else
                        toast("Please select a payment method")
                } else
                    confirmAppointment()
            } else {
                confirmAppointment()
            }
        }

        // Choosing Easypaisa unchecks the saved card in PCI mode or otherwise clears the typed
        // prefix, and it drops cc_number so that the summary is repriced without a card number.
        // Clearing the text also fires the watcher, which sets payment_method back to card until
        // the Easypaisa sheet returns its choice.
        binding.cvEasyPaisa.setOnClickListener {
            if (pciFlag)
                savedCardsAdapter.setLastCheckedPositionDefault()
            else
                binding.etCCNumber.text.clear()
            telePaymentModel.cc_number = ""
            getPaymentSummary()
            easyPaisaBottomSheetFragment = EasyPaisaBottomSheetFragment()
            easyPaisaBottomSheetFragment!!.show(
                supportFragmentManager,
                "ModalBottomSheet"
            )
        }

        // The "route" argument is passed to the add-card sheet. A card that comes back through
        // getResultCard with cardPosition -1 is appended as a new card.
        binding.tvAddNewCard.setOnClickListener {
            val bundle = Bundle()
            bundle.putString("route", "fromConsultation")
            addCardBottomSheetFragment = AddCardBottomSheetFragment()
            addCardBottomSheetFragment!!.arguments = bundle
            addCardBottomSheetFragment!!.show(
                supportFragmentManager,
                "ModalBottomSheet"
            )
        }
    }

    /**
     * Only with PCI on, this sets up TMX profiling with a 20-second connection timeout and 3
     * retries, then profiles under "merchant_id_" plus a random UUID. The profiling options are
     * built with no custom attributes.
     */
    private fun getSessionID() {
        if (sharedPreferences.getInt("PCI", 0) == 1) {
            val connections: TMXProfilingConnectionsInterface = TMXProfilingConnections()
                .setConnectionTimeout(20, TimeUnit.SECONDS).setRetryTimes(3)
            val config = TMXConfig().setOrgId("YOUR_TMX_ORG_ID")
                .setFPServer("pharmacy.example").setContext(this.applicationContext)
            config.setProfilingConnections(connections)
            TMXProfiling.getInstance().init(config)

            val options = TMXProfilingOptions()
                .setCustomAttributes(null)
            val token = UUID.randomUUID().toString()
            options.setSessionID("merchant_id_$token")
            val profilingHandle = TMXProfiling.getInstance()
                .profile(options, PCICompleteNotifier())

            // The model receives the bare UUID, while the profiler's session id carries the
            // "merchant_id_" prefix, so the logged value and session_id differ by that prefix.
            telePaymentModel.session_id = token
            Log.i("TMX FINGERPRINT", profilingHandle.sessionID)
        }
    }

    /**
     * Shows either the typed-prefix field or the saved-card list according to PCI, and shows or
     * hides Easypaisa according to its own flag. A stored value other than 1, or a missing key,
     * counts as off.
     */
    private fun setUIForFeature() {
        //Check for PCI flag
        if (sharedPreferences.getInt("PCI", 0) == 1) {
            binding.etCCNumber.visibility = View.GONE
            binding.rvCards.visibility = View.VISIBLE
            binding.tvAddNewCard.visibility = View.VISIBLE
            pciFlag = true
            // Saved cards are fetched only in PCI mode; otherwise tokenList stays empty.
            getUserCards()
        } else {
            pciFlag = false
            binding.etCCNumber.visibility = View.VISIBLE
            binding.rvCards.visibility = View.GONE
            binding.tvAddNewCard.visibility = View.GONE
        }

        //Check for EASYPAISA flag
        if (sharedPreferences.getInt("Easypaisa", 0) == 1) {
            easyPaisaFlag = true
            binding.cvEasyPaisa.visibility = View.VISIBLE
        } else {
            easyPaisaFlag = false
            binding.cvEasyPaisa.visibility = View.GONE
        }
    }

    private fun getUserCards() {
        // Loads the user's saved card tokens with a GET request. A "status" of "error" shows the
        // server message, and any other status whose data holds tokens appends each parsed card to
        // tokenList.
        val getUserCardsAPI =
            resources.getString(R.string.live_url) + "Payment_gateway_call/get_user_payment_data/" + user["id"]
        val getUserCardsRequest = JsonObjectRequest(
            Request.Method.GET,
            getUserCardsAPI,
            null,
            { response ->
                try {
                    if (response.has("status")) {
                        if (response.getString("status") == "error") {
                            val responseMessage = response.getString("message")
                            toast(responseMessage)
                        } else if (response.has("data")) {
                            val responseData = response.getJSONObject("data")
                            if (responseData.has("tokens")) {
                                val jsonCardsArray = responseData.getJSONArray("tokens")
                                val length = jsonCardsArray.length()
                                for (i in 0 until length) {
                                    val jsonCardsObject = jsonCardsArray.getJSONObject(i)
                                    var tokenData = gson.fromJson(
                                        jsonCardsObject.toString(),
                                        TokenData::class.java
                                    )

                                    // The expiry string is split after its first two characters,
                                    // for example "1226" becomes "12/26". A value shorter than two
                                    // characters throws inside the loop, and the catch stops it
                                    // with the earlier cards added to tokenList but setList not
                                    // yet called.
                                    tokenData.expiry =
                                        tokenData.expiry.substring(0, 2) + "/" + tokenData.expiry.substring(
                                            2
                                        )
                                    tokenList.add(tokenData)
                                }
                                // setList runs once, after all tokens have been added.
                                savedCardsAdapter.setList(tokenList)
                            }
                        }
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            },
            { error ->
                toast(getString(R.string.generic_error_msg))
                logCrashes("token/retrieve/", user["id"]!!, "", error.toString())
            })
        // Each request waits 10000 ms. retry() rethrows the error, so a failed attempt is not
        // re-sent and goes to the error listener.
        val policy: RetryPolicy = object : RetryPolicy {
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
        getUserCardsRequest.setRetryPolicy(policy)
        VolleySingleton.getInstance(this).addToRequestQueue(getUserCardsRequest)
    }

    /**
     * Shows the matching progress UI, blocks touches on the whole window, logs analytics, and then
     * posts telePaymentModel to the checkout endpoint. Both callbacks clear the touch block and
     * undo the progress UI before they act on the result.
     */
    private fun confirmAppointment() {
        // Derived from the typed field at the moment of checkout, for use by trackPaymentEvent.
        cardUsed = binding.etCCNumber.text.length == 6

        // Only the two exact Easypaisa method strings use the blocking verification dialog. Every
        // other method hides the confirm button and shows the inline spinner.
        if (telePaymentModel.payment_method == "Easypaisa_MA" || telePaymentModel.payment_method == "Easypaisa_OTC")
            progressDialog.show()
        else {
            binding.buttonConfirmOrder.visibility = View.GONE
            binding.progressBar.visibility = View.VISIBLE
        }

        // With FLAG_NOT_TOUCHABLE the window receives no touches, so a second tap cannot send
        // another checkout while this one is pending. Both onResponse and onFailure clear the
        // flag.
        window.setFlags(
            WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE,
            WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE
        )
        trackPaymentEvent()
        // With PCI on, the checkout goes to the version-2 consultation Retrofit instance, and
        // otherwise to the default one. Both calls send the same model.
        val confirmAppointmentCall: Call<TeleCheckoutResponse?> =
            if (sharedPreferences.getInt("PCI", 0) == 1)
                retrofitClient.getConsultationRetrofitInstanceForVersion2()
                    .confirmAppointment(telePaymentModel)
            else
                retrofitClient.getRetrofitInstance().confirmAppointment(telePaymentModel)
        retrofitClient.makeRequest(confirmAppointmentCall, object : Callback<TeleCheckoutResponse?> {
            override fun onResponse(
                call: Call<TeleCheckoutResponse?>,
                response: Response<TeleCheckoutResponse?>
            ) {
                window.clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE)
                if (telePaymentModel.payment_method == "Easypaisa_MA" || telePaymentModel.payment_method == "Easypaisa_OTC")
                    progressDialog.dismiss()
                else {
                    binding.buttonConfirmOrder.visibility = View.VISIBLE
                    binding.progressBar.visibility = View.GONE
                }
                // A 200 body can open more than one screen. A non-null payment_details opens the
                // confirmation screen with the whole response. Then a non-null web_url opens the
                // web view, or failing that a non-null booking_id opens the confirmation screen
                // with the booking id. A non-200 status shows error_msg in a dialog. An
                // unsuccessful HTTP response only restores the UI.
                if (response.isSuccessful) {
                    if (response.body()!!.status == 200) {
                        if (response.body()!!.payment_details != null)
                            startActivity(
                                Intent(this@TelePaymentActivity, TeleConfirmAppointmentActivity::class.java)
                                    .putExtra("easypaisaOTCResponse", response.body())
                            )
                        if (response.body()!!.web_url != null)
                            startActivity(
                                Intent(this@TelePaymentActivity, WebViewActivity::class.java).putExtra(
                                    "url",
                                    response.body()!!.web_url
                                ).putExtra(
                                    "consultation",
                                    true
                                )
                            )
                        else if (response.body()!!.booking_id != null)
                            startActivity(
                                Intent(this@TelePaymentActivity, TeleConfirmAppointmentActivity::class.java)
                                    .putExtra("bookingID", response.body()!!.booking_id)
                            )
                    } else TeleUtils.showAlertDialog(
                        this@TelePaymentActivity,
                        response.body()!!.error_msg
                    )
                }
            }

            // A network failure restores the UI and shows a generic toast. The model is left
            // unchanged, so confirming again sends the same request.
            override fun onFailure(call: Call<TeleCheckoutResponse?>, t: Throwable) {
                window.clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE)
                if (telePaymentModel.payment_method == "Easypaisa_MA" || telePaymentModel.payment_method == "Easypaisa_OTC")
                    progressDialog.dismiss()
                else {
                    binding.buttonConfirmOrder.visibility = View.VISIBLE
                    binding.progressBar.visibility = View.GONE
                }
                toast("Something went wrong")
            }
        })
    }

    /**
     * Builds the same checkout event for two sinks: the JSON object sent through the TeleUtils
     * analytics instance, and a MoEngage Properties object.
     */
    private fun trackPaymentEvent() {
        jsonCheckoutEvent.put(
            "Doctor ID",
            telePaymentModel.doctor_id
        )
        jsonCheckoutEvent.put(
            "Specialization",
            telePaymentModel.speciality_id
        )

        val checkoutEvent = Properties()
        checkoutEvent.addAttribute(
            "Doctor ID",
            telePaymentModel.doctor_id
        )
        checkoutEvent.addAttribute(
            "Specialization",
            telePaymentModel.speciality_id
        )

        jsonCheckoutEvent.put(
            "Doctor ID",
            telePaymentModel.doctor_id
        )
        jsonCheckoutEvent.put(
            "Specialization",
            telePaymentModel.speciality_id
        )

        // The payment-method label comes from the two usage flags: both true gives the combined
        // label, wallet only gives "Wallet Cash", and card only gives "Card". With neither set, no
        // label is written on this call, so the JSON keeps any label from an earlier attempt.
        if (cytariaCashUsed && cardUsed) {
            jsonCheckoutEvent.put(
                "Payment Method",
                "Both (Card & Wallet Cash)"
            )
            checkoutEvent.addAttribute(
                "Payment Method",
                "Both (Card & Wallet Cash)"
            )
        } else if (cytariaCashUsed && !cardUsed) {
            jsonCheckoutEvent.put(
                "Payment Method",
                "Wallet Cash"
            )
            checkoutEvent.addAttribute(
                "Payment Method",
                "Wallet Cash"
            )
        } else if (!cytariaCashUsed && cardUsed) {
            jsonCheckoutEvent.put("Payment Method", "Card")
            checkoutEvent.addAttribute("Payment Method", "Card")
        }

        // The promo code is read from the text field. updateSummary hides that field when a
        // voucher applies but does not clear it, so it still holds the entered code.
        if (voucherUsed) {
            jsonCheckoutEvent.put(
                "Promo Code",
                binding.etVoucher.text.toString()
            )
            checkoutEvent.addAttribute(
                "Promo Code",
                binding.etVoucher.text.toString()
            )
        } else {
            jsonCheckoutEvent.put("Promo Code", "Not Available")
            checkoutEvent.addAttribute("Promo Code", "Not Available")
        }

        // Consultation Fee is taken from the request model, while "Total Amount Paid" was already
        // put into the JSON by updateSummary from the server's total_amount.
        jsonCheckoutEvent.put(
            "Consultation Fee",
            telePaymentModel.consultation_fee
        )
        checkoutEvent.addAttribute(
            "Consultation Fee",
            telePaymentModel.consultation_fee
        )

        jsonCheckoutEvent.put(
            "Consultation Fee",
            telePaymentModel.consultation_fee
        )

        TeleUtils.getMixPanelInstance(this)
            .track("Doctor Checkout Click", jsonCheckoutEvent)
        //MoEngage Tracking
        MoEHelper.getInstance(applicationContext).trackEvent("Doctor Checkout Click", checkoutEvent)
    }

    /**
     * Posts the current model for pricing and shows pbSummary while the request is pending. Only a
     * successful HTTP response whose status is 200 reaches updateSummary.
     */
    private fun getPaymentSummary() {
        binding.pbSummary.visibility = View.VISIBLE
        val getPaymentSummaryCall: Call<TelePaymentResponse?> =
            retrofitClient.getRetrofitInstance().getTelePaymentSummary(telePaymentModel)
        retrofitClient.makeRequest(getPaymentSummaryCall, object : Callback<TelePaymentResponse?> {
            override fun onResponse(
                call: Call<TelePaymentResponse?>,
                response: Response<TelePaymentResponse?>
            ) {
                binding.pbSummary.visibility = View.INVISIBLE
                if (response.isSuccessful) {
                    if (response.body()!!.status == 200) {
                        updateSummary(response.body()!!.data)
                    } else toast(response.body()?.error_msg ?: "")
                } else toast("Something went wrong")
            }

            override fun onFailure(call: Call<TelePaymentResponse?>, t: Throwable) {
                binding.pbSummary.visibility = View.INVISIBLE
                toast("Something went wrong")
            }
        })
    }

    /**
     * Redraws the price lines from a summary and recomputes voucherUsed, cytariaCashUsed and
     * isTotalPayableZero, which the confirm handler and trackPaymentEvent read later.
     */
    private fun updateSummary(data: TelePaymentResponseData) {
        // At this point voucherUsed still holds the previous summary's value, so the notification
        // dialog is skipped while a voucher was already applied.
        if (data.voucher_notification != null && !voucherUsed)
            TeleUtils.showAlertDialog(this, data.voucher_notification)
        // A bank_notification shows the discount banner and the bank discount amount in
        // parentheses; without one, both rows are hidden.
        if (data.bank_notification != null) {
            binding.cvTextDiscount.visibility = View.VISIBLE
            binding.tvDiscount.text = data.bank_notification
            binding.rlDiscount.visibility = View.VISIBLE
            binding.tvDiscountValue.text = "(" + data.bank_discount_amount + ")"
        } else {
            binding.cvTextDiscount.visibility = View.GONE
            binding.rlDiscount.visibility = View.GONE
        }

        //Check whether total amount to be paid is zero or not
        isTotalPayableZero = data.grand_total < 1

        // Amounts use two decimals in the default locale, and discounts are wrapped in
        // parentheses, for example 150.0 shows as "(150.00)".
        binding.tvVoucherDiscount.text = String.format("(%.2f)", data.voucher_discount_amount)
        binding.tvConsultationFee.text = String.format("%.2f", data.total_amount)
        binding.tvTobePaidValue.text = String.format("%.2f", data.grand_total)
        jsonCheckoutEvent.put("Total Amount Paid", data.total_amount)

        // With wallet cash on and a total below 1, for example 0.50, both payment sections are
        // hidden and payment_method is forced to card so that checkout still has a method.
        // Otherwise the sections reappear, with Easypaisa shown only if its flag is on.
        if (telePaymentModel.cytaria_cash == 1) {
            if (data.grand_total < 1) {
                binding.cvCreditCards.visibility = View.GONE
                binding.cvEasyPaisa.visibility = View.GONE
                telePaymentModel.payment_method = "Credit / Debit Card"
            } else {
                if (easyPaisaFlag)
                    binding.cvEasyPaisa.visibility = View.VISIBLE
                binding.cvCreditCards.visibility = View.VISIBLE
            }
            cytariaCashUsed = true
            jsonCheckoutEvent.put(
                "Cytaria Cash Used",
                data.cytaria_cash_used.toString()
            )
            binding.tvCytariaCashValue.text =
                String.format("(%.2f)", data.cytaria_cash_used)
            // With wallet cash on, the remaining balance shown is the server's figure after the
            // wallet deduction.
            binding.tvWellCashAmount.text =
                String.format("Rs. %.2f", data.cytaria_cash_remaining)
        } else {
            if (easyPaisaFlag)
                binding.cvEasyPaisa.visibility = View.VISIBLE
            binding.cvCreditCards.visibility = View.VISIBLE
            cytariaCashUsed = false
            jsonCheckoutEvent.put("Cytaria Cash Used", "Not Available")
            binding.tvCytariaCashValue.text = "(0.00)"
            // With wallet cash off, the full available balance from getCytariaCash is shown rather
            // than a remaining amount.
            binding.tvWellCashAmount.text = String.format("Rs. %.2f", wellCashAmount)
        }

        // A positive voucher discount locks the Apply button and replaces the input with the
        // applied-code row. The server's voucher_code, when present, takes the place of the typed
        // code. A discount of zero or less restores the input and the Apply button.
        if (data.voucher_discount_amount > 0) {
            voucherUsed = true
            jsonCheckoutEvent.put(
                "Voucher Discount",
                data.voucher_discount_amount.toString()
            )
            binding.buttonApplyVoucher.text = "Applied"
            binding.buttonApplyVoucher.isClickable = false
            binding.etVoucher.visibility = View.GONE
            binding.tvAppliedVoucher.text = telePaymentModel.voucher
            binding.rlAppliedVoucher.visibility = View.VISIBLE
            if (data.voucher_code != null) binding.tvAppliedVoucher.text = data.voucher_code
        } else {
            voucherUsed = false
            jsonCheckoutEvent.put("Voucher Discount", "Not Available")
            binding.rlAppliedVoucher.visibility = View.GONE
            binding.etVoucher.visibility = View.VISIBLE
            binding.buttonApplyVoucher.text = "Apply"
            binding.buttonApplyVoucher.isClickable = true
        }
    }

    /**
     * Fetches the wallet balance with a POST request and stores it in wellCashAmount, shows or
     * hides the wallet section, and saves the raw string to the session. Any status other than
     * "200" leaves all of this unchanged.
     */
    private fun getCytariaCash() {
        val cytariaCashAPI =
            "https://api.pharmacy.example/consultation/v1/user/get_cytaria_cash/" + user["id"]
        val cytariaCashRequest = JsonObjectRequest(Request.Method.POST, cytariaCashAPI, null,
            { response ->
                try {
                    if (response.getString("status") == "200") {
                        val cytariaCashData = response.getJSONObject("data")
                        wellCashAmount =
                            cytariaCashData.getString("user_cytaria_cash_available")
                                .toFloat()
                        // The wallet-cash section is hidden only for a balance of exactly zero.
                        // toFloat throws NumberFormatException for non-numeric text, and that is
                        // caught below alongside JSONException.
                        if (wellCashAmount == 0f) {
                            binding.cvCytariaCash.visibility = View.GONE
                            binding.tvCytariaCash.visibility = View.GONE
                            binding.tvCytariaCashValue.visibility = View.GONE
                        } else {
                            binding.cvCytariaCash.visibility = View.VISIBLE
                            binding.tvCytariaCash.visibility = View.VISIBLE
                            binding.tvCytariaCashValue.visibility = View.VISIBLE
                        }
                        binding.tvWellCashAmount.text =
                            String.format("Rs. %.2f", wellCashAmount)
                        session.updateCytariaCash(cytariaCashData.getString("user_cytaria_cash_available"))
                    }
                } catch (e: JSONException) {
                    e.printStackTrace()
                } catch (e: NumberFormatException) {
                    e.printStackTrace()
                }
            }, { error ->
                toast(getString(R.string.generic_error_msg))
                logCrashes("cart/cytaria_cash", user["id"]!!, user["id"]!!, error.toString())
            })
        VolleySingleton.getInstance(this).addToRequestQueue(cytariaCashRequest)
    }

    /**
     * Sets the endpoint, user id, input and error text as Crashlytics custom keys, then records an
     * exception whose message names the endpoint. If any of these calls throws, a different
     * exception carrying the caught error's text is recorded instead.
     */
    private fun logCrashes(api: String, id: String, input: String, error: String) {
        try {
            FirebaseCrashlytics.getInstance().setCustomKey("endpoint", api)
            FirebaseCrashlytics.getInstance().setCustomKey("user_id", id)
            FirebaseCrashlytics.getInstance().setCustomKey("input_data", input)
            FirebaseCrashlytics.getInstance().setCustomKey("error", error)
            FirebaseCrashlytics.getInstance().recordException(Throwable("Invalid response from $api"))
        } catch (e: Exception) {
            FirebaseCrashlytics.getInstance()
                .recordException(Throwable("Unparseable response from server, catch : $e"))
        }
    }

    /**
     * Switches the model to card payment, clears the Easypaisa fields, stores the first six
     * characters of the card number as cc_number for repricing, and sets the confirm button's
     * active background. A cardNumber shorter than six characters throws at the substring call.
     */
    override fun onSavedCardClicked(model: TokenData?) {
        telePaymentModel.payment_method = "Credit / Debit Card"
        telePaymentModel.easypaisa_email = ""
        telePaymentModel.easypaisa_ma = ""
        telePaymentModel.easypaisa_otc = ""
        isCardSelected = true
        selectedCard = model!!
        telePaymentModel.cc_number = model.cardNumber.substring(0, 6)
        getPaymentSummary()
        binding.buttonConfirmOrder.setBackgroundColor(Color.parseColor("#33AA9E"))
        // A card whose id is not "000" is paid by its id under the PAYMENT_WITH_TOKEN operation. A
        // card with the id "000" uses its own token and operation fields instead.
        if (model.id != "000") {
            telePaymentModel.token = model.id
            telePaymentModel.operation = "PAYMENT_WITH_TOKEN"
        } else {
            telePaymentModel.token = model.token
            telePaymentModel.operation = model.operation
        }
    }

    /**
     * Opens the add-card sheet prefilled with the card's fields and its list position, so that
     * getResultCard can replace the card at that same index.
     */
    override fun onEditCardClicked(model: TokenData?, position: Int) {
        val bundle = Bundle()
        bundle.putString("route", "fromConsultation")
        bundle.putString("cardNumber", model!!.cardNumber)
        bundle.putString("cardExpiry", model.expiry)
        bundle.putString("cardName", model.name)
        bundle.putString("cardCvv", model.cvv)
        bundle.putString("cardOperation", model.operation)
        bundle.putString("editCard", "editCard")
        bundle.putInt("cardPosition", position)
        addCardBottomSheetFragment = AddCardBottomSheetFragment()
        addCardBottomSheetFragment!!.arguments = bundle
        addCardBottomSheetFragment!!.show(
            supportFragmentManager,
            "ModalBottomSheet"
        )
    }

    /**
     * A card whose id is not "000" is deleted on the server first and removed locally once the
     * response has any "status" field. A card with the id "000" is removed locally without a
     * request.
     */
    override fun onDeleteCard(model: TokenData?) {
        binding.pbSummary.visibility = View.VISIBLE
        val tokenIdJSON = JSONObject()
        tokenIdJSON.put("token_id", model?.id)
        tokenIdJSON.put(
            "user_id", session.userDetails["id"]
        )
        if (model!!.id != "000") {
            val deleteCardRequest = JsonObjectRequest(
                Request.Method.POST,
                resources.getString(R.string.live_url) + "Payment_gateway_call/delete_card_token",
                tokenIdJSON,
                { response ->
                    binding.pbSummary.visibility = View.INVISIBLE
                    if (response.has("status")) {
                        try {
                            // The confirm button is greyed and isCardSelected cleared only when
                            // the server reports success, a card is checked, and the deleted
                            // card's number matches the selected card's number.
                            if (response.getString("status") == "success" && savedCardsAdapter.getLastCheckedPosition() != -1 && selectedCard.cardNumber === model.cardNumber) {
                                binding.buttonConfirmOrder.setBackgroundColor(
                                    Color.parseColor(
                                        "#d3d3d3"
                                    )
                                )
                                isCardSelected = false
                            }
                            tokenList.remove(model)
                            savedCardsAdapter.setList(tokenList)
                            // After removal, the last remaining card is selected through
                            // onSavedCardClicked, which also reprices. With an empty list,
                            // selectedCard keeps the deleted card, so indexOf returns -1 and the
                            // adapter is given -1.
                            if (tokenList.size > 0)
                                listener.onSavedCardClicked(tokenList[tokenList.size - 1])
                            savedCardsAdapter.updateLastCheckedPosition(
                                tokenList.indexOf(
                                    selectedCard
                                )
                            )
                            val responseMsg = response.getString("message")
                            toast(responseMsg)
                        } catch (e: JSONException) {
                            e.printStackTrace()
                        }
                    }
                },
                { error ->
                    binding.pbSummary.visibility = View.INVISIBLE
                    toast(getString(R.string.generic_error_msg))
                    logCrashes("delete_card_token", user["id"]!!, "", error.toString())
                })
            // The same policy as in getUserCards: a 10000 ms timeout, and the error goes straight
            // to the error listener.
            val policy: RetryPolicy = object : RetryPolicy {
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
            deleteCardRequest.setRetryPolicy(policy)
            VolleySingleton.getInstance(this).addToRequestQueue(deleteCardRequest)
        } else {
            binding.pbSummary.visibility = View.INVISIBLE
            if (savedCardsAdapter.getLastCheckedPosition() != -1 && selectedCard.cardNumber === model.cardNumber) {
                binding.buttonConfirmOrder.setBackgroundColor(Color.parseColor("#d3d3d3"))
                isCardSelected = false
            }
            // This local-only path repeats the removal and reselection steps of the server path
            // above.
            tokenList.remove(model)
            savedCardsAdapter.setList(tokenList)
            if (tokenList.size > 0)
                listener.onSavedCardClicked(tokenList[tokenList.size - 1])
            savedCardsAdapter.updateLastCheckedPosition(tokenList.indexOf(selectedCard))
            toast("Card has been deleted successfully")
        }
    }

    /**
     * Receives a card from the add-card sheet. A cardPosition other than -1 replaces the card at
     * that index (an edit), and -1 appends the card (a new one). In both cases the card is
     * selected through onSavedCardClicked, which reprices, and the adapter's checked position is
     * moved to it.
     */
    fun getResultCard(
        token: TokenData,
        model: PCIPayModel,
        cardPosition: Int
    ) {
        telePaymentModel.operation = model.operation
        telePaymentModel.token = model.encryptedData
        isCardSelected = true
        if (cardPosition != -1) {
            tokenList.removeAt(cardPosition)
            tokenList.add(cardPosition, token)
            savedCardsAdapter.setList(tokenList)
            listener.onSavedCardClicked(token)
            savedCardsAdapter.updateLastCheckedPosition(cardPosition)
        } else {
            tokenList.add(token)
            savedCardsAdapter.setList(tokenList)
            listener.onSavedCardClicked(token)
            savedCardsAdapter.updateLastCheckedPosition(tokenList.size - 1)
        }
    }

    /**
     * Called with the Easypaisa sheet's choice. It unchecks any saved card, stores the number in
     * easypaisa_ma for "Easypaisa_MA" and in easypaisa_otc for any other type, and adds the
     * session email. It then checks out at once, with no summary refresh in between.
     */
    fun getDataFromEasypaisaFragment(easypaisaType: String, number: String) {
        savedCardsAdapter.setLastCheckedPositionDefault()
        telePaymentModel.payment_method = easypaisaType
        if (easypaisaType == "Easypaisa_MA")
            telePaymentModel.easypaisa_ma = number
        else telePaymentModel.easypaisa_otc = number
        telePaymentModel.easypaisa_email = session.userDetails["email"]!!
        confirmAppointment()
    }
}
