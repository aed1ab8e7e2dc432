/*
 * Shows a doctor's name and photo, fetched using the doctorID intent extra, and lets the patient
 * give a star rating and a comment. onCreate reads the intent and session values, starts the
 * doctor lookup and wires the listeners. The rating bar listener keeps the rating field current,
 * and the submit listener checks that field before submitRating logs analytics and posts the
 * review. A successful post opens TeleThankYouActivity and closes this screen, which is the only
 * way out because back presses are ignored.
 */
package com.cytaria.app.activities.teleconsultancy

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.RatingBar
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import com.bumptech.glide.Glide
import com.cytaria.app.activities.databinding.ActivityRateDoctorBinding
import com.cytaria.app.models.DoctorsItemData
import com.cytaria.app.models.GetDoctorInfoResponse
import com.cytaria.app.models.RateDoctorModel
import com.cytaria.app.models.RateDoctorResponse
import com.cytaria.app.models.SessionManagement
import com.cytaria.app.network.RetrofitClient
import com.cytaria.app.utils.TeleUtils
import com.cytaria.app.utils.toast
import com.moe.pushlibrary.MoEHelper
import com.moengage.core.Properties
import org.json.JSONObject
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class RateDoctorActivity : AppCompatActivity() {
    lateinit var binding: ActivityRateDoctorBinding
    lateinit var sessionManagement: SessionManagement
    /**
     * Holds the last value the rating bar reported; it starts at 2.5 so that submitting without
     * touching the bar still passes the check in the submit listener.
     */
    var rating: Float = 2.5f
    val retrofitClient = RetrofitClient()
    var userID: String = ""
    var doctorID: String = ""
    var doctorDetails: DoctorsItemData? = null
    var chatType: String = ""
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityRateDoctorBinding.inflate(layoutInflater)

        setContentView(binding.root)
        initialiseObjects()

        getDoctorInfo()
        registerCallbacks()
        // Matches the field's 2.5 default, so the stars shown and the value submitted agree before
        // the user moves the bar.
        binding.rbRateDoctor.rating=2.5f
    }

    private fun initialiseObjects() {
        doctorID = intent.getStringExtra("doctorID") ?: ""
        // Falls back to "paid" when the extra is missing; a missing doctorID or session id becomes
        // an empty string rather than failing here.
        chatType = intent.getStringExtra("chatType") ?: "paid"
        sessionManagement = SessionManagement(this)
        val hashMap = sessionManagement.userDetails
        userID = hashMap["id"] ?: ""
    }

    private fun getDoctorInfo() {
        val call = retrofitClient.retrofitInstance.getDoctorDetails(doctorID)
        retrofitClient.makeRequest(call, object : Callback<GetDoctorInfoResponse> {
            override fun onResponse(
                call: Call<GetDoctorInfoResponse>,
                response: Response<GetDoctorInfoResponse>
            ) {
                if (response.isSuccessful) {
                    // This response compares status as a number, while the rating response
                    // compares a string; a non-2xx HTTP reply shows nothing and leaves
                    // doctorDetails null.
                    if (response.body()!!.status == 200) {
                        doctorDetails = response.body()!!.data
                        setDoctorData(doctorDetails!!)
                    } else {
                        toast("Failed to fetch doctor information")
                    }
                }
            }

            override fun onFailure(call: Call<GetDoctorInfoResponse>, t: Throwable) {
                toast("Something went wrong")
            }

        })
    }

    private fun setDoctorData(doctorDetails: DoctorsItemData) {
        binding.tvExperience.text = "How was your experience with\n" + doctorDetails.name + "?"
        Glide.with(this).load(doctorDetails.image).into(binding.ivRate)
    }

    private fun registerCallbacks() {
        // Replaced by the submit listener set further below
        binding.buttonSubmit.setOnClickListener {
            startActivity(Intent(applicationContext, TeleThankYouActivity::class.java))
            finish()
        }
        binding.ibBack.setOnClickListener {
            onBackPressed()
        }
        // Keeps the field in step with the bar; submitRating reads the field, not the bar.
        binding.rbRateDoctor.onRatingBarChangeListener =
            RatingBar.OnRatingBarChangeListener { ratingBar, rating, fromUser -> this.rating = rating }


        binding.buttonSubmit.setOnClickListener {
            // The check is strictly greater than 1, so a rating of exactly 1 is refused with a
            // toast, while 1.5 or the untouched 2.5 default goes on to submitRating.
            if (rating > 1){
                submitRating()
            } else
                toast("Please rate the doctor")
        }
    }

    private fun submitRating() {
        // Both analytics events are sent before the request, so each tap that passes the check
        // logs a review even if the post then fails; the doctor name is null if the doctor lookup
        // has not succeeded.
        val mixPanelProperties = JSONObject()

        val moeProperties = Properties()

        mixPanelProperties.put("Rating",rating.toString())
        mixPanelProperties.put("Doctor ID",doctorID)
        mixPanelProperties.put("Doctor Name",doctorDetails?.name)
        mixPanelProperties.put("Comments",binding.etComment.text.toString())

        TeleUtils.getMixPanelInstance(this).track("Doctor Review", mixPanelProperties)

        moeProperties.addAttribute("Rating",rating.toString())
        moeProperties.addAttribute("Doctor ID",doctorID)
        moeProperties.addAttribute("Doctor Name",doctorDetails?.name)
        moeProperties.addAttribute("Comments",binding.etComment.text.toString())

        MoEHelper.getInstance(applicationContext).trackEvent("Doctor Review", moeProperties)

        // Hiding the button while the request runs stops a second submit until a failure path
        // shows it again.
        binding.buttonSubmit.visibility = View.GONE
        binding.pbSubmit.visibility = View.VISIBLE
        val rateDoctorModel = RateDoctorModel(userID, doctorID, rating.toString(), binding.etComment.text.toString())
        val call = retrofitClient.retrofitInstance.rateDoctor(rateDoctorModel)
        retrofitClient.makeRequest(call, object : Callback<RateDoctorResponse> {
            override fun onResponse(
                call: Call<RateDoctorResponse>,
                response: Response<RateDoctorResponse>
            ) {
                if (response.isSuccessful) {
                    binding.buttonSubmit.visibility = View.GONE
                    binding.pbSubmit.visibility = View.VISIBLE
                    // Status is compared as the string "200"; any other value, including a null
                    // body, counts as failure and restores the button.
                    if (response.body()?.status == "200") {
                        toast(response.body()?.success_msg ?: "")
                        startActivity(Intent(this@RateDoctorActivity, TeleThankYouActivity::class.java))
                        finish()
                    } else {
                        Toast.makeText(applicationContext, "Something went wrong", Toast.LENGTH_SHORT).show()
                        toast("Something went wrong")
                        binding.buttonSubmit.visibility = View.VISIBLE
                        binding.pbSubmit.visibility = View.GONE
                    }
                } else {
                    toast("Something went wrong")
                    binding.buttonSubmit.visibility = View.VISIBLE
                    binding.pbSubmit.visibility = View.GONE
                }
            }

            override fun onFailure(call: Call<RateDoctorResponse>, t: Throwable) {
                toast("Something went wrong")
                // A failed request brings the button back for another attempt.
                binding.buttonSubmit.visibility = View.VISIBLE
                binding.pbSubmit.visibility = View.GONE
            }

        })

    }

    /**
     * Left empty, so neither the system back gesture nor ibBack, which calls this method, leaves
     * this screen.
     */
    override fun onBackPressed() {
    }

}
