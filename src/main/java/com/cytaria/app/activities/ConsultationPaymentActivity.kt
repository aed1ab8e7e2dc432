/*
 * Runs the card-payment step for a consultation booking. onCreate reads the booking and doctor
 * details from the Intent, builds the booking JSON and loads the user's saved cards into
 * tokenList, which the RecyclerView adapter displays. Card clicks, edits from the bottom sheet and
 * deletions change the selected card, the list and the token and operation fields in paymentJSON.
 * initPayment then posts paymentJSON, with the booking nested inside it, once a card is selected.
 * The result opens the confirmation screen or a web view.
 */
package com.cytaria.app.activities

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import com.android.volley.Request
import com.android.volley.Response
import com.android.volley.RetryPolicy
import com.android.volley.VolleyError
import com.android.volley.toolbox.JsonObjectRequest
import com.cytaria.app.activities.databinding.ActivityConsultationPaymentBinding
import com.cytaria.app.adapters.RVSavedCardsAdapter
import com.cytaria.app.adapters.RVSavedCardsAdapter.SavedCardClickCallback
import com.cytaria.app.fragments.AddCardBottomSheetFragment
import com.cytaria.app.models.ConsultationBookingData
import com.cytaria.app.models.ConsultationPaymentModel
import com.cytaria.app.models.PCIPayModel
import com.cytaria.app.models.SessionManagement
import com.cytaria.app.models.TokenData
import com.cytaria.app.models.VolleySingleton
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.gson.Gson
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

class ConsultationPaymentActivity : AppCompatActivity(), SavedCardClickCallback {
    lateinit var binding: ActivityConsultationPaymentBinding
    /**
     * Gates initPayment. It is set by a card click or by getResultCard, and cleared only when the
     * selected card is deleted.
     */
    var isCardSelected: Boolean = false
    var addCardBottomSheetFragment: AddCardBottomSheetFragment? = null
    lateinit var savedCardsAdapter: RVSavedCardsAdapter
    lateinit var session: SessionManagement
    private lateinit var user: HashMap<String, String>
    lateinit var listener: SavedCardClickCallback
    /**
     * This same list is passed to the adapter and handed back through setList after every change,
     * so positions in it match adapter positions.
     */
    var tokenList = ArrayList<TokenData>()
    var bookingData = ConsultationBookingData()
    var consultationPaymentModel = ConsultationPaymentModel()
    val gson = Gson()
    /**
     * Request body built up in pieces: token and operation come from the card selection, and
     * "booking" is added just before sending.
     */
    var paymentJSON = JSONObject()
    var paymentOrderJSON = JSONObject()
    var doctorName = ""
    var doctorId = ""
    var specialization = ""
    var fee = ""
    /**
     * Last clicked card. Deletion compares against it by card number, so it keeps referring to a
     * card even after that card leaves the list.
     */
    var selectedCard = TokenData()
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityConsultationPaymentBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // The booking must be read before setJson, which copies its fields. A missing or
        // mismatched "model" extra fails this cast.
        bookingData = intent.getSerializableExtra("model") as ConsultationBookingData
        setJson()
        // Each of these extras must be present, because the !! throws when one is missing.
        doctorName = intent.getStringExtra("doctorName")!!
        doctorId = intent.getStringExtra("doctorId")!!
        specialization = intent.getStringExtra("specialization")!!
        fee = intent.getStringExtra("fee")!!
        binding.tvDoctorName.text = doctorName
        binding.tvDoctorSpeciality.text = bookingData.specialization
        binding.tvDoctorFee.text = bookingData.grandTotal.toString()
        binding.tvTobePaidValue.text = bookingData.grandTotal.toString()

        session = SessionManagement(this)

        user = session.userDetails

        // The request is asynchronous and its response arrives later on the main thread, after
        // savedCardsAdapter below has been assigned.
        getUserCards()

        listener = this

        // The activity passes itself as the callback, so adapter clicks come back to
        // onSavedCardClicked, onEditCardClicked and onDeleteCard.
        savedCardsAdapter = RVSavedCardsAdapter(this, tokenList, listener)

        binding.rvCards.layoutManager = LinearLayoutManager(this)

        binding.rvCards.adapter = savedCardsAdapter

        binding.tvAddNewCard.setOnClickListener {
            addCardBottomSheetFragment = AddCardBottomSheetFragment()
            val bundle = Bundle()
            bundle.putString("route", "fromConsultation")
            addCardBottomSheetFragment!!.arguments = bundle
            addCardBottomSheetFragment!!.show(
                supportFragmentManager, "ModalBottomSheet"
            )
        }

        binding.buttonConfirmOrder.setOnClickListener {
            initPayment()
        }
    }

    private fun setJson()
    {
        // Copies the booking fields into the nested "booking" object. Age and total are converted
        // to numbers, so a value that cannot be converted throws here, during onCreate.
        paymentOrderJSON.put("user_id", bookingData.userId)
        paymentOrderJSON.put("doctor_id", bookingData.doctorId)
        paymentOrderJSON.put("user_email", bookingData.userEmail)
        paymentOrderJSON.put("user_phone", bookingData.userPhone)
        paymentOrderJSON.put("specialization", bookingData.specialization)
        paymentOrderJSON.put("specialization_id", bookingData.specializationId)
        paymentOrderJSON.put("patient_name", bookingData.patientName)
        paymentOrderJSON.put("patient_age", bookingData.patientAge.toInt())
        paymentOrderJSON.put("patient_gender", bookingData.patientGender)
        paymentOrderJSON.put("payment_method", "Credit / Debit Card")
        paymentOrderJSON.put("grand_total", bookingData.grandTotal.toDouble())
        paymentOrderJSON.put("client", "android")
    }

    private fun getUserCards() {
        val url: String =
            resources.getString(R.string.live_url) + "Payment_gateway_call/get_user_payment_data/" + user["id"]

        val request: JsonObjectRequest = JsonObjectRequest(
            Request.Method.GET,
            url,
            null,
            Response.Listener { response: JSONObject ->
                try {
                    // Only a non-"error" status with data.tokens fills the list. Any other shape
                    // leaves the list empty without a message.
                    if (response.has("status")) {
                        if (response.getString("status") == "error") {
                            Toast.makeText(this,response.getString("message"), Toast.LENGTH_SHORT).show()
                        }
                        else{
                            if (response.has("data")) {
                                val jsonObject: JSONObject = response.getJSONObject("data")
                                if (jsonObject.has("tokens")) {
                                    val tokenArray: JSONArray = jsonObject.getJSONArray("tokens")
                                    val length = tokenArray.length()
                                    for (i in 0 until length) {
                                        val jsonObj: JSONObject = tokenArray.getJSONObject(i)
                                        val token = gson.fromJson(jsonObj.toString(), TokenData::class.java)
                                        // expiry arrives as MMYY and is shown as MM/YY
                                        val month = token.expiry.substring(0, 2)
                                        val year = token.expiry.substring(2)
                                        token.expiry = "$month/$year"
                                        tokenList.add(token)
                                    }
                                    // Cards are appended to whatever tokenList already holds, so
                                    // the list is not cleared first.
                                    savedCardsAdapter.setList(tokenList)
                                }
                            }
                        }
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            },

            Response.ErrorListener { error: VolleyError ->
                val msg = getString(R.string.generic_error_msg)
                Toast.makeText(this, msg, Toast.LENGTH_SHORT).show()
                logCrashes(
                    "token/retrieve/",
                    user["id"]!!, "", error.toString()
                )
            })
        // Each request waits 10 seconds. attempts counts calls to retry, and the error is rethrown
        // on the third failure (1, 2, then 3 > 2), which allows two retries.
        request.retryPolicy = object : RetryPolicy {
            override fun getCurrentTimeout(): Int {
                return 10000
            }

            override fun getCurrentRetryCount(): Int {
                return 2
            }

            private var attempts = 0

            @Throws(VolleyError::class)
            override fun retry(error: VolleyError) {
                if (++attempts > getCurrentRetryCount()) {
                    throw error
                }
            }
        }
        VolleySingleton.getInstance(this).addToRequestQueue(request)
    }

    private fun initPayment() {
        if (isCardSelected) {
            // Hides the button while the request runs so it cannot be pressed twice. Both
            // listeners restore it.
            binding.buttonConfirmOrder.visibility = View.GONE
            binding.progressBar.visibility = View.VISIBLE
            // Re-putting "booking" on each attempt replaces the previous value rather than adding
            // a second one.
            paymentJSON.put("booking",paymentOrderJSON)
            val request: JsonObjectRequest = JsonObjectRequest(
                Request.Method.POST,
                "https://dev5.clinic-host.example/consultation/booking/payment",
                paymentJSON,
                Response.Listener { response: JSONObject ->
                    binding.buttonConfirmOrder.visibility = View.VISIBLE
                    binding.progressBar.visibility = View.GONE

                    try {
                        if (response.has("status")) {
                            // Status "200" with a "response" field means the booking completed.
                            // Opening the confirmation screen and finishing removes this screen
                            // from the back stack.
                            if (response.getString("status") == "200") {
                                if (response.has("response")) {
                                    startActivity(
                                        Intent(this, AppointmentCreatedActivity::class.java)
                                            .putExtra("response", response.getString("response")).putExtra("doctorName",doctorName)
                                    )
                                    finish()
                                } else {
                                    // Status "200" without "response" needs a further step at the
                                    // returned url. This activity stays open, so the user can come
                                    // back to it.
                                    val intent = Intent(this, WebViewActivity::class.java)
                                    intent.putExtra("url", response.getString("url"))
                                    intent.putExtra("consultation", true)
                                    intent.putExtra("doctorName",doctorName)
                                    startActivity(intent)
                                }
                            } else if (response.getString("status") == "0") {
                                Toast.makeText(
                                    this, response.getString("error_msg"),
                                    Toast.LENGTH_SHORT
                                ).show()
                            }
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                },

                Response.ErrorListener { error: VolleyError ->
                    binding.buttonConfirmOrder.visibility = View.VISIBLE
                    binding.progressBar.visibility = View.GONE
                    val msg = getString(R.string.generic_error_msg)
                    Toast.makeText(this, msg, Toast.LENGTH_SHORT).show()
                    logCrashes(
                        "token/retrieve/",
                        user["id"]!!, "", error.toString()
                    )
                })
            // This policy rethrows on the first retry call, so a failed payment post is never
            // resent after the 10-second timeout.
            request.retryPolicy = object : RetryPolicy {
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
            VolleySingleton.getInstance(this).addToRequestQueue(request)
        } else {
            Toast.makeText(this, "Please select a card", Toast.LENGTH_SHORT).show()
        }
    }

    private fun logCrashes(
        endpoint: String,
        userId: String,
        inputData: String,
        error: String
    ) {
        try {
            // The custom keys are attached to the exception recorded next, so the four values show
            // up with that report.
            FirebaseCrashlytics.getInstance().setCustomKey("endpoint", endpoint)
            FirebaseCrashlytics.getInstance().setCustomKey("user_id", userId)
            FirebaseCrashlytics.getInstance().setCustomKey("input_data", inputData)
            FirebaseCrashlytics.getInstance().setCustomKey("error", error)
            FirebaseCrashlytics.getInstance()
                .recordException(Throwable("Invalid response from $endpoint"))
        } catch (e: Exception) {
            // If setting the keys fails, a report naming the caught exception is still recorded.
            FirebaseCrashlytics.getInstance()
                .recordException(Throwable("Unparseable response from server, catch : $e"))
        }
    }

    /**
     * Any click marks a card as selected. Only cards whose id is not "000" write a token and
     * PAYMENT_WITH_TOKEN into the payment body. A "000" card writes the encrypted token and
     * operation it carries.
     */
    override fun onSavedCardClicked(model: TokenData?) {
        // The button turns green to show a card is selected. onDeleteCard greys it again when the
        // selected card is removed.
        isCardSelected = true
        selectedCard = model!!
        binding.buttonConfirmOrder.setBackgroundColor(Color.parseColor("#2AC940"))
        // For instance, a card with id "42" sends token "42" and PAYMENT_WITH_TOKEN. A "000" card
        // sends its own token and operation. The consultationPaymentModel fields mirror
        // paymentJSON.
        if (model.id != "000") {
            consultationPaymentModel.token = model.id
            consultationPaymentModel.operation = "PAYMENT_WITH_TOKEN"
            paymentJSON.put("token",model.id)
            paymentJSON.put("operation","PAYMENT_WITH_TOKEN")
        } else {
            consultationPaymentModel.token = model.token
            consultationPaymentModel.operation = model.operation
            paymentJSON.put("token", model.token)
            paymentJSON.put("operation", model.operation)
        }
    }

    override fun onEditCardClicked(model: TokenData?, position: Int) {
        // Sends the card's details and adapter position to the bottom sheet. getResultCard treats
        // any position other than -1 as replacing the card at that index.
        val bundle = Bundle()
        bundle.putString("route", "fromConsultation")
        bundle.putString("cardNumber", model!!.cardNumber)
        bundle.putString("cardExpiry", model.expiry)
        bundle.putString("cardName", model.name)
        bundle.putString("cardCvv", model.cvv)
        bundle.putString("editCard", "editCard")
        bundle.putInt("cardPosition", position)
        addCardBottomSheetFragment = AddCardBottomSheetFragment()
        addCardBottomSheetFragment = AddCardBottomSheetFragment()
        addCardBottomSheetFragment!!.arguments = bundle
        addCardBottomSheetFragment!!.show(supportFragmentManager, "ModalBottomSheet")
    }

    /**
     * A null model reaches the !! below after the JSON is built and throws there.
     */
    override fun onDeleteCard(model: TokenData?) {
        binding.pb.visibility = View.VISIBLE
        val data = JSONObject()
        data.put("token_id", model?.id)
        data.put("user_id", session.userDetails["id"])

        // Cards with id "000" are removed only from the local list, and no request is sent for
        // them.
        if (model!!.id == "000") {
            binding.pb.visibility = View.INVISIBLE
            // The card being deleted counts as selected when it has the same card number as
            // selectedCard. In that case the button is greyed and initPayment is blocked again.
            if (savedCardsAdapter.lastCheckedPosition !== -1 &&
                selectedCard.cardNumber == model.cardNumber
            ) {
                binding.buttonConfirmOrder.setBackgroundColor(Color.parseColor("#d3d3d3"))
                isCardSelected = false
            }
            tokenList.remove(model)
            savedCardsAdapter.setList(tokenList)
            // selectedCard still points to the removed card when it was the one deleted, so
            // indexOf returns -1. Otherwise this returns the selected card's new index. For
            // example, deleting index 0 while index 2 is selected moves the check mark to 1.
            savedCardsAdapter.updateLastCheckedPosition(tokenList.indexOf(selectedCard))
            Toast.makeText(
                this, "Card has been deleted successfully",
                Toast.LENGTH_SHORT
            ).show()
        } else {
            val request = JsonObjectRequest(
                Request.Method.POST,
                resources.getString(R.string.live_url) + "Payment_gateway_call/delete_card_token",
                data, Response.Listener { response: JSONObject ->
                    binding.pb.visibility = View.INVISIBLE
                    // The reply is used only when it has a "status" key. Without one, the progress
                    // bar is hidden and nothing else changes.
                    if (response.has("status")) {
                        try {
                            // Only a "success" status clears the selection.
                            if (response.getString("status") == "success" &&
                                savedCardsAdapter.lastCheckedPosition !== -1 &&
                                selectedCard.cardNumber == model.cardNumber
                            ) {
                                binding.buttonConfirmOrder.setBackgroundColor(
                                    Color.parseColor("#d3d3d3")
                                )
                                isCardSelected = false
                            }
                            // Removal uses equals on TokenData, so it removes the first equal
                            // entry in the list.
                            tokenList.remove(model)
                            savedCardsAdapter.setList(tokenList)
                            savedCardsAdapter.updateLastCheckedPosition(
                                tokenList.indexOf(selectedCard)
                            )
                            Toast.makeText(
                                this,
                                response.getString("message"), Toast.LENGTH_SHORT
                            ).show()
                        } catch (e: JSONException) {
                            e.printStackTrace()
                        }
                    }
                },
                Response.ErrorListener { error: VolleyError ->
                    binding.pb.visibility = View.INVISIBLE
                    val msg = getString(R.string.generic_error_msg)
                    Toast.makeText(this, msg, Toast.LENGTH_SHORT).show()
                    logCrashes(
                        "delete_card_token",
                        user["id"]!!, "", error.toString()
                    )
                })
            // Same policy as the card list request: a 10-second timeout and up to two retries
            // before the error reaches the ErrorListener.
            request.retryPolicy = object : RetryPolicy {
                override fun getCurrentTimeout(): Int {
                    return 10000
                }

                override fun getCurrentRetryCount(): Int {
                    return 2
                }

                private var attempts = 0

                @Throws(VolleyError::class)
                override fun retry(error: VolleyError) {
                    if (++attempts > getCurrentRetryCount()) {
                        throw error
                    }
                }
            }
            VolleySingleton.getInstance(this).addToRequestQueue(request)
        }
    }

    @Throws(JSONException::class)
    fun getResultCard(token: TokenData, model: PCIPayModel, cardPosition: Int) {
        // These values are stored first. In the new-card branch they are then overwritten by
        // onSavedCardClicked according to the card's id.
        paymentJSON.put("token",model.encryptedData)
        paymentJSON.put("operation",model.operation)
        consultationPaymentModel.operation = model.operation
        consultationPaymentModel.token = model.encryptedData
        isCardSelected = true
        // -1 means a new card. Any other value replaces the card at that index in place and keeps
        // the current check mark. A position outside the list throws on removeAt.
        if (cardPosition !== -1) {
            tokenList.removeAt(cardPosition)
            tokenList.add(cardPosition, token)
            savedCardsAdapter.setList(tokenList)
        } else {
            // A new card is appended and selected. With three cards already listed, it lands at
            // index 3, the click handler fills paymentJSON, and the check mark moves to index 3.
            tokenList.add(token)
            savedCardsAdapter.setList(tokenList)
            listener.onSavedCardClicked(token)
            savedCardsAdapter.updateLastCheckedPosition(tokenList.size - 1)
        }
    }
}
