/*
 * Fetches one booking for the logged-in user, named by the bookingId extra, and shows the doctor,
 * fee, start time and rating. onCreate reads the extra and the session id, then
 * getAppointmentDetails runs the request behind a progress bar and hands the returned item to
 * setData.
 */
package com.cytaria.app.activities.teleconsultancy

import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.bumptech.glide.Glide
import com.cytaria.app.activities.databinding.ActivityTeleAppointmentMadeBinding
import com.cytaria.app.models.AppointmentItem
import com.cytaria.app.models.GetAppointmentDetailsResponse
import com.cytaria.app.models.SessionManagement
import com.cytaria.app.network.RetrofitClient
import com.cytaria.app.utils.toast
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class TeleAppointmentMadeActivity : AppCompatActivity() {
    lateinit var binding: ActivityTeleAppointmentMadeBinding
    private lateinit var sessionManagement: SessionManagement
    var userID: String = ""
    var bookingID: String = ""
    val retrofitClient = RetrofitClient()
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityTeleAppointmentMadeBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // The !! throws if the activity is started without a bookingId extra, and the session must
        // hold an id for the same reason.
        intent.getStringExtra("bookingId").let { bookingID = it!! }
        sessionManagement = SessionManagement(this@TeleAppointmentMadeActivity)
        val hashMap = sessionManagement.userDetails
        userID = hashMap["id"]!!

        getAppointmentDetails()
        binding.ibBack.setOnClickListener {
            onBackPressed()
        }
    }

    private fun getAppointmentDetails() {
        binding.pb.visibility = View.VISIBLE

        val call = retrofitClient.retrofitInstance.getAppointmentDetails(userID, bookingID)
        retrofitClient.makeRequest(call, object : Callback<GetAppointmentDetailsResponse> {
            override fun onResponse(
                call: Call<GetAppointmentDetailsResponse>,
                response: Response<GetAppointmentDetailsResponse>
            ) {
                // The reply can arrive after the activity is gone; returning here keeps the
                // callback away from a destroyed screen's views.
                if (isDestroyed) return
                binding.pb.visibility = View.GONE
                if (response.isSuccessful) {
                    // A status other than 200 shows the server's error message and closes the
                    // screen; a non-2xx HTTP reply only hides the progress bar.
                    if (response.body()!!.status == 200) {
                        setData(response.body()!!.data)
                    } else {
                        toast(response.body()?.error_msg ?: "")
                        finish()
                    }
                }
            }

            override fun onFailure(call: Call<GetAppointmentDetailsResponse>, t: Throwable) {
                // On a network failure the screen stays open without appointment data.
                binding.pb.visibility = View.GONE
                toast("Something went wrong")
            }
        })
    }

    private fun setData(appointment: AppointmentItem) {
        Glide.with(this).load(appointment.doctor_avatar).into(binding.ivDoctor)
        // The fee is shown with an "Rs. " prefix, so 500 becomes "Rs. 500".
        binding.tvConsultationFee.text = "Rs. ${appointment.consultation_fee}"
        binding.tvDoctorName.text = appointment.doctor_name
        binding.tvDoctorType.text = appointment.speciality
        binding.tvDoctorQualification.text = appointment.qualifications
        binding.tvConsultationTime.text = "Your consultation will start at \n" + appointment.display_start_time
        binding.rbDoctor.rating = appointment.rating.toFloat()
    }
}
