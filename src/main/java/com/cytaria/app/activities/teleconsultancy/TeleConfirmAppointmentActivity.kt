/*
 * Shows the confirmation screen for a booked teleconsultation, filled in one of two ways chosen by
 * the launching intent. With a booking ID, it fetches the appointment from the server, hides the
 * token panel, fills the doctor, date and time, and logs a "Doctor Appointment Confirmed" event to
 * three analytics trackers. With a serialized checkout response, it fills the fields and payment
 * token straight from that object, shows the token panel and logs nothing. Back is disabled, so
 * the home button is the only way to leave.
 */
package com.cytaria.app.activities.teleconsultancy

import android.content.Intent
import android.os.Bundle
import android.view.View

import androidx.appcompat.app.AppCompatActivity

import com.appsflyer.AppsFlyerLib
import com.cytaria.app.activities.databinding.ActivityTeleConfirmAppointmentBinding
import com.cytaria.app.models.AppointmentItem
import com.cytaria.app.models.GetAppointmentDetailsResponse
import com.cytaria.app.models.SessionManagement
import com.cytaria.app.models.TeleCheckoutResponse
import com.cytaria.app.network.RetrofitClient
import com.cytaria.app.utils.TeleUtils
import com.cytaria.app.utils.toast
import com.moe.pushlibrary.MoEHelper
import com.moengage.core.Properties

import org.json.JSONObject

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class TeleConfirmAppointmentActivity : AppCompatActivity() {
    lateinit var binding: ActivityTeleConfirmAppointmentBinding
    private lateinit var sessionManagement: SessionManagement
    var bookingID = ""
    var otcResponse: TeleCheckoutResponse? = null
    val retrofitClient = RetrofitClient()
    var userID = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityTeleConfirmAppointmentBinding.inflate(layoutInflater)
        setContentView(binding.root)

        sessionManagement = SessionManagement(this)
        // Falls back to "0" when the session has no "id"; this value is sent as the first argument
        // of getAppointmentDetails.
        userID = sessionManagement.userDetails["id"] ?: "0"

        // The booking ID path takes precedence, so if both extras are present only the server
        // fetch runs. If neither is present, the views keep their layout defaults.
        if (intent.hasExtra("bookingID")) {
            bookingID =  intent.getStringExtra("bookingID") ?: ""
            getBookingDetails()
            binding.rlToken.visibility = View.GONE
        } else if (intent.hasExtra("easypaisaOTCResponse")) {
            otcResponse = intent.getSerializableExtra("easypaisaOTCResponse") as TeleCheckoutResponse
            setBookingDetails()
            binding.rlToken.visibility = View.VISIBLE
        }

        // Because onBackPressed does nothing, this is the only exit; clearing the task drops this
        // screen and everything under it before ConsultDoctorActivity starts.
        binding.buttonBacktoHome.setOnClickListener {
            val homeIntent = Intent(this, ConsultDoctorActivity::class.java).apply {
                flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
            }
            startActivity(homeIntent)
            finish()
        }
    }

    /**
     * Uses the raw date and start_time fields, whereas the server path uses the display_ variants;
     * the amount in the description comes from payment_details.optional2.
     */
    private fun setBookingDetails() {
        binding.apply {
            tvTokenValue.text = otcResponse?.payment_details?.paymentToken
            tvDoctorValue.text = otcResponse?.slot_data?.doctor_name
            tvDateValue.text = otcResponse?.slot_data?.date
            tvTimeValue.text = otcResponse?.slot_data?.start_time
            tvTokenDescription.text =
                "Your token will expire in the next 30 minutes.\nPlease visit your nearest Easypaisa shop and provide your Token Number to pay the total amount of Rs. ${otcResponse?.payment_details?.optional2} against your order ID before the expiry date/time"
        }
    }

    private fun getBookingDetails() {
        // Shown before the request starts; both callbacks hide it again.
        binding.pb.visibility = View.VISIBLE

        val  call = retrofitClient.retrofitInstance.getAppointmentDetails(
            userID,
            bookingID)

        retrofitClient.makeRequest(call, object : Callback<GetAppointmentDetailsResponse> {
            override fun onResponse(
                call: Call<GetAppointmentDetailsResponse>,
                response: Response<GetAppointmentDetailsResponse>
            ) {
                binding.pb.visibility = View.GONE
                // A non-2xx HTTP response hides the progress bar and does nothing else: no toast
                // and no data.
                if (response.isSuccessful) {
                    // The body's own status must also be 200. Otherwise it shows error_msg as a
                    // toast, or an empty toast when error_msg is absent.
                    if (response.body() != null && response.body()!!.status == 200) {

                        // A status of 200 with null data leaves the views unchanged and sends no
                        // analytics.
                        response.body()?.data?.let { data ->
                            setData(data)
                        }
                    } else {
                        this@TeleConfirmAppointmentActivity.toast(response.body()?.error_msg?:"")
                    }
                }
            }

            override fun onFailure(call: Call<GetAppointmentDetailsResponse>, t: Throwable) {
                binding.pb.visibility = View.GONE
                this@TeleConfirmAppointmentActivity.toast("Something went wrong")
            }
        })
    }

    /**
     * Fills the views, then sends the same event name and the same five attributes to the
     * TeleUtils tracker and to MoEngage, then to AppsFlyer. The time slot joins start and end,
     * e.g. "10:00 AM" and "10:30 AM" give "10:00 AM - 10:30 AM". It runs on each successful fetch.
     */
    private fun setData(data: AppointmentItem) {
        binding.tvDoctorValue.text = data.doctor_name
        binding.tvDateValue.text = data.display_date
        binding.tvTimeValue.text = data.display_start_time

        val jsonObject = JSONObject()
        val properties = Properties()

        jsonObject.put("Doctor Name", data.doctor_name)
        jsonObject.put("Doctor ID", data.doctor_id)
        jsonObject.put("Specialization", data.speciality)
        jsonObject.put("Date", data.date)
        jsonObject.put("Time Slot", "${data.display_start_time} - ${data.display_end_time}")

        properties.addAttribute("Doctor Name", data.doctor_name)
        properties.addAttribute("Doctor ID", data.doctor_id)
        properties.addAttribute("Specialization", data.speciality)
        properties.addAttribute("Date", data.date)
        properties.addAttribute("Time Slot", "${data.display_start_time} - ${data.display_end_time}")

        TeleUtils.getMixPanelInstance(this).track("Doctor Appointment Confirmed", jsonObject)

        MoEHelper.getInstance(applicationContext).trackEvent("Doctor Appointment Confirmed", properties)

        appsFlyerAppointmentConfirmation(data)
    }

    /**
     * The AppsFlyer payload adds "Consultation Fee", which the other two trackers do not get. Any
     * exception is swallowed, so a logging failure never interrupts the screen.
     */
    private fun appsFlyerAppointmentConfirmation(data: AppointmentItem) {
        try {
            val map: HashMap<String, Any?> = hashMapOf()
            map["Doctor Name"] = data.doctor_name
            map["Doctor ID"] = data.doctor_id
            map["Specialization"] = data.speciality
            map["Consultation Fee"] = data.consultation_fee
            map["Date"] = data.date
            map["Time Slot"] = "${data.display_start_time} - ${data.display_end_time}"

            AppsFlyerLib.getInstance().logEvent(this, "Doctor Appointment Confirmed", map);

        } catch (_: Exception) {}
    }

    // Back navigation is disabled on this screen
    override fun onBackPressed() {}
}
