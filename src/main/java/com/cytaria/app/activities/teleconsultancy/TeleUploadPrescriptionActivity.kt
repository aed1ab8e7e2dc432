package com.cytaria.app.activities.teleconsultancy

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Bundle
import android.util.Base64
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.cytaria.app.activities.databinding.ActivityTeleUploadPrescriptionBinding
import com.cytaria.app.models.SessionManagement
import com.cytaria.app.models.UploadPrescriptionModel
import com.cytaria.app.models.UploadPrescriptionResponse
import com.cytaria.app.network.RetrofitClient
import com.cytaria.app.utils.toast
import java.io.ByteArrayOutputStream
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Doctor's last step after a consultation "with prescription": pick a photo of the prescription
 * and send it for the patient ("patientID"), booking ("bookingID") and room ("roomID"). Once sent,
 * the doctor is back on the doctor home.
 */
class TeleUploadPrescriptionActivity : AppCompatActivity() {

    private val requestImagePick = 1

    lateinit var binding: ActivityTeleUploadPrescriptionBinding
    val retrofitClient = RetrofitClient()
    var patientID = ""
    var bookingID = ""
    var roomID = ""
    private var imageUri: Uri? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityTeleUploadPrescriptionBinding.inflate(layoutInflater)
        setContentView(binding.root)

        patientID = intent.getStringExtra("patientID").orEmpty()
        bookingID = intent.getStringExtra("bookingID").orEmpty()
        roomID = intent.getStringExtra("roomID").orEmpty()

        binding.ibBack.setOnClickListener { onBackPressed() }
        binding.ivPrescription.setOnClickListener {
            val intent = Intent(Intent.ACTION_GET_CONTENT)
            intent.type = "image/*"
            startActivityForResult(Intent.createChooser(intent, null), requestImagePick)
        }
        binding.buttonUpload.setOnClickListener { uploadPrescription() }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == requestImagePick && resultCode == RESULT_OK && data?.data != null) {
            imageUri = data.data
            binding.ivPrescription.setImageURI(imageUri)
        }
    }

    private fun uploadPrescription() {
        val uri = imageUri
        if (uri == null) {
            toast("Please select the prescription image")
            return
        }
        val image = contentResolver.openInputStream(uri)?.use { BitmapFactory.decodeStream(it) }
        if (image == null) {
            toast("Could not read the image")
            return
        }
        val bytes = ByteArrayOutputStream()
        image.compress(Bitmap.CompressFormat.JPEG, 80, bytes)

        val model = UploadPrescriptionModel(
            SessionManagement(this).userDetails["id"].orEmpty(),
            patientID,
            bookingID,
            roomID,
            "image",
            listOf(Base64.encodeToString(bytes.toByteArray(), Base64.NO_WRAP))
        )
        binding.pb.visibility = View.VISIBLE
        binding.buttonUpload.isEnabled = false
        val call = retrofitClient.getRetrofitInstance().doctorUploadPrescription(model)
        retrofitClient.makeRequest(call, object : Callback<UploadPrescriptionResponse> {
            override fun onResponse(call: Call<UploadPrescriptionResponse>, response: Response<UploadPrescriptionResponse>) {
                binding.pb.visibility = View.GONE
                binding.buttonUpload.isEnabled = true
                val body = response.body()
                if (response.isSuccessful && body?.status == 200) {
                    toast(body.success_msg)
                    startActivity(Intent(this@TeleUploadPrescriptionActivity, TeleDoctorActivity::class.java))
                    finish()
                } else {
                    toast(body?.error_msg ?: "Something went wrong")
                }
            }

            override fun onFailure(call: Call<UploadPrescriptionResponse>, t: Throwable) {
                binding.pb.visibility = View.GONE
                binding.buttonUpload.isEnabled = true
                toast("Something went wrong")
            }
        })
    }
}
