/*
 * Collects the doctor's verdict after a teleconsultation: each of five cards sets a fixed feedback
 * text and posts it with the patient and doctor IDs. A posting flag allows one request at a time,
 * and the analytics event is sent before the server answers. On a success status the screen moves
 * on. The prescription choice opens the upload screen with the patient, booking and room IDs, and
 * any other choice returns to the doctor screen and closes this one.
 */
package com.cytaria.app.activities.teleconsultancy

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import com.cytaria.app.activities.databinding.ActivityTelePostConsultationBinding
import com.cytaria.app.models.DoctorFeedbackModel
import com.cytaria.app.models.DoctorFeedbackResponse
import com.cytaria.app.models.SessionManagement
import com.cytaria.app.network.RetrofitClient
import com.cytaria.app.utils.TeleUtils
import com.cytaria.app.utils.toast
import org.json.JSONObject
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class TelePostConsultationActivity : AppCompatActivity() {

    lateinit var binding: ActivityTelePostConsultationBinding
    val retrofitClient = RetrofitClient()
    var doctorID = ""
    var patientID = ""
    var bookingID = ""
    var roomID = ""
    lateinit var sessionManagement: SessionManagement
    var doctorFeedback = ""
    private var isPosting = false


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityTelePostConsultationBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // patientID and roomID are required extras. bookingID is optional and stays empty when the
        // caller omits it; in that case an empty string is forwarded to the upload screen.
        patientID = intent.getStringExtra("patientID")!!
        roomID = intent.getStringExtra("roomID")!!
        if (intent.hasExtra("bookingID")){
            bookingID = intent.getStringExtra("bookingID")!!
        }

        sessionManagement = SessionManagement(this)
        // The session's user details must hold an "id" entry, otherwise the assertion throws
        // during creation.
        doctorID = sessionManagement.userDetails["id"]!!

        registerCallbacks()
    }

    // Back navigation is disabled on this screen
    override fun onBackPressed() {
        return
    }

    private fun registerCallbacks() {
        binding.cvContinueWithPrescription.setOnClickListener {
            // Each card only sets the text. The exact string matters because the response handler
            // compares it with "Continue with prescription" to choose the next screen.
            doctorFeedback = "Continue with prescription"
            postDoctorFeedback()
        }

        binding.cvContinueWithoutPrescription.setOnClickListener {
            doctorFeedback = "Continue without prescription"
            postDoctorFeedback()
        }

        binding.cvPatientAbusive.setOnClickListener {
            doctorFeedback = "Patient was abusive"
            postDoctorFeedback()
        }

        binding.cvPatientIncomplete.setOnClickListener {
            doctorFeedback = "Patient left incomplete"
            postDoctorFeedback()
        }

        binding.cvPatientNotReplying.setOnClickListener {
            doctorFeedback = "Patient wasn't replying"
            postDoctorFeedback()
        }
    }

    private fun postDoctorFeedback() {
        // Further taps are ignored while a request runs.
        if (isPosting) return
        isPosting = true
        // A tap during a running request still overwrites doctorFeedback before the guard returns.
        // The value actually sent is therefore copied here and used when the response arrives.
        val sentFeedback = doctorFeedback
        binding.pb.visibility = View.VISIBLE

        val doctorFeedbackModel = DoctorFeedbackModel(
            patientID,
            doctorID,
            doctorFeedback
        )

        val call = retrofitClient.getRetrofitInstance()
            .doctorFeedback(doctorFeedbackModel)

        val obj = JSONObject()
        obj.put("Output", doctorFeedback)
        // This is tracked as soon as the call is built, so the event is recorded even if the
        // request later fails.
        TeleUtils.getMixPanelInstance(this).track("Doctor Post Consultation", obj)

        retrofitClient.makeRequest(call, object : Callback<DoctorFeedbackResponse> {
            override fun onResponse( call: Call<DoctorFeedbackResponse>, response: Response<DoctorFeedbackResponse>) {
                // The flag is cleared on every outcome, success or not, so the doctor can pick
                // again after an error.
                isPosting = false
                binding.pb.visibility = View.INVISIBLE
                if (response.isSuccessful) {
                    // The HTTP call can succeed while the body reports an error, so the body
                    // status is checked separately. A successful response with no body makes the
                    // assertion throw.
                    if (response.body()!!.status == 200) {
                        Toast.makeText(this@TelePostConsultationActivity, response.body()!!.success_msg, Toast.LENGTH_SHORT).show()
                           // This screen is not finished on the prescription path, so it remains
                           // beneath the upload screen.
                           if (sentFeedback == "Continue with prescription") {
                               startActivity(
                                   Intent(
                                       this@TelePostConsultationActivity,
                                       TeleUploadPrescriptionActivity::class.java
                                   )
                                        .putExtra("patientID", patientID)
                                       .putExtra("bookingID", bookingID)
                                       .putExtra("roomID", roomID)
                               )
                           } else {
                               startActivity(Intent(this@TelePostConsultationActivity, TeleDoctorActivity::class.java))
                               finish()
                           }
                    } else {
                        this@TelePostConsultationActivity.toast(response.body()!!.error_msg)
                    }
                } else {
                    this@TelePostConsultationActivity.toast("Something went wrong")
                }
            }

            override fun onFailure(call: Call<DoctorFeedbackResponse>, t: Throwable) {
                isPosting = false
                binding.pb.visibility = View.INVISIBLE
                this@TelePostConsultationActivity.toast("Something went wrong")
            }
        })
    }
}
