/*
 * Shows one health record received as the "healthRecordObject" intent extra, listing its patient,
 * doctor, date and a horizontal strip of document images, and lets the user order from it. While
 * the screen is created, each document URL is loaded through Glide, and the resulting bitmap is
 * JPEG-compressed and Base64-encoded into encodedImageList. The place-order button sends one of
 * two requests: the encoded images with fixed order fields, or the document URLs with a chosen
 * HealthRecordType. Both requests hide the button behind a progress bar. On success they open
 * PrescriptionThankyouActivity with the returned reference and finish this screen.
 * encodedImageList holds only the images whose loads have completed by the time an order is sent.
 */
package com.cytaria.app.activities.teleconsultancy

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.util.Base64
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestBuilder
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.cytaria.app.activities.PrescriptionThankyouActivity
import com.cytaria.app.activities.databinding.ActivityTeleHealthRecordActvityBinding
import com.cytaria.app.adapters.RVPrescriptionHealthRecordAdapter
import com.cytaria.app.features.healthrecords.data.PrescriptionOrderResponse
import com.cytaria.app.features.healthrecords.presentation.PlaceOrderDialog
import com.cytaria.app.models.SessionManagement
import com.cytaria.app.models.TelePlaceOrderModel
import com.cytaria.app.models.TelePlaceOrderResponse
import com.cytaria.app.models.healthrecords.HealthRecordType
import com.cytaria.app.models.healthrecords.HealthRecordsItem
import com.cytaria.app.models.healthrecords.PrescriptionOrderRequest
import com.cytaria.app.network.RetrofitClient
import com.cytaria.app.utils.default
import com.cytaria.app.utils.gone
import com.cytaria.app.utils.getUserID
import com.cytaria.app.utils.hide
import com.cytaria.app.utils.orEmptyList
import com.cytaria.app.utils.show
import com.cytaria.app.utils.toast
import com.cytaria.app.utils.visible
import com.cytaria.app.utils.TeleUtils
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import java.io.ByteArrayOutputStream

class TeleHealthRecordActvity : AppCompatActivity() {

    lateinit var binding: ActivityTeleHealthRecordActvityBinding
    private var imageAdapter: RVPrescriptionHealthRecordAdapter? = null
    private var sessionManagement: SessionManagement? = null
    /**
     * Filled by setData's listener as each load finishes, so entries follow completion order
     * rather than document_url order; it is only initialised when the intent carries a record.
     */
    private lateinit var encodedImageList: ArrayList<String>
    val retrofitClient = RetrofitClient()
    var healthRecordObject: HealthRecordsItem? = null
    var imageList: List<String>? = null
    /**
     * Read from the session's "id" entry and used by the image-upload order; the HealthRecordType
     * order gets its user id from getUserID() instead.
     */
    var userId: String = ""
    private var prescriptionOrderRequest: PrescriptionOrderRequest? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityTeleHealthRecordActvityBinding.inflate(layoutInflater)
        setContentView(binding.root)
        sessionManagement = SessionManagement(this)
        // Both !! operators throw if there is no session or the session map has no "id" entry.
        userId = sessionManagement!!.userDetails["id"]!!

        binding. ibBack.setOnClickListener { onBackPressed() }
        if (intent.hasExtra("healthRecordObject")) {
            healthRecordObject = intent.getSerializableExtra("healthRecordObject") as HealthRecordsItem
            val imageList = healthRecordObject?.document_url
            encodedImageList = ArrayList<String>()
            // Each URL starts its own asynchronous load, so several loads can be running at once.
            healthRecordObject?.document_url!!.forEach { data ->
                setData(data)
            }
        }

        binding.buttonPlaceOrder.setOnClickListener {
            // Records without a cytariaPlusIcon take the Base64 image upload route; records with
            // one ask which HealthRecordType to order for and send document URLs instead.
            if (healthRecordObject?.cytariaPlusIcon.isNullOrBlank()) {
                AlertDialog.Builder(this)
                    .setMessage("Do you want to place the order?")
                    .setPositiveButton("Yes") { _, _ -> placeOrder() }
                    .setNegativeButton("No", null)
                    .show()
            } else {
                // The callback may receive null, and in that case no request is sent.
                val dialog = PlaceOrderDialog{
                    if (it != null) {
                        placeOrder(it)
                    }
                }
                dialog.show(supportFragmentManager,"place-order")
            }
        }

        setImageAdapter()
    }

    private fun placeOrder(healthRecordType: HealthRecordType) {
        binding.pb.show()
        binding.buttonPlaceOrder.hide()
        TeleUtils.getMixPanelInstance(this).track("Order Using Prescription")
        // consultationId stays null when booking_id is missing or not numeric, for example "B12";
        // the record id goes through default() when it cannot be parsed.
        val consultationId = healthRecordObject?.booking_id?.toIntOrNull()
        val documentIds = healthRecordObject?.id?.toIntOrNull().default()
        val documentUrls = healthRecordObject?.document_url.orEmptyList()
        // The server receives the HealthRecordType's identifier, not the enum itself.
        val memberType = healthRecordType.identifier
        val userId = getUserID()
        val postPrescriptionOrderRequest = PrescriptionOrderRequest(
            consultationId, documentIds, documentUrls, memberType, userId
        )

        val call = retrofitClient.retrofitInstance.postPrescriptionOrder(postPrescriptionOrderRequest)
        retrofitClient.makeRequest(
            call,
            object : Callback<PrescriptionOrderResponse> {
                override fun onFailure(call: Call<PrescriptionOrderResponse>, t: Throwable) {
                    binding.pb.gone()
                    binding.buttonPlaceOrder.visible()
                    toast(t.message.toString())
                }

                override fun onResponse(
                    call: Call<PrescriptionOrderResponse>,
                    response: Response<PrescriptionOrderResponse>
                ) {
                    binding.pb.hide()
                    binding.buttonPlaceOrder.visible()
                    // A body must exist before isSuccessful is checked; a missing body shows the
                    // errorBody's string form instead.
                    if (response.body() != null) {
                        if (response.isSuccessful) {
                            val intent = Intent(
                                this@TeleHealthRecordActvity,
                                PrescriptionThankyouActivity::class.java
                            )
                            intent.putExtra(
                                "prescription_reference",
                                response.body()?.reference
                            )
                            startActivity(intent)
                            finish()
                        } else {
                            toast(response.body()?.error)
                        }
                    } else toast(response.errorBody().toString())
                }
            }
        )

    }

    private fun setImageAdapter() {
        // Runs after the setData calls in onCreate, so it hides a bar those loads just showed;
        // each finished load calls gone() again.
        binding.pb.visibility=View.GONE
        imageList = healthRecordObject?.document_url
        // Only the list view is hidden for a null or empty list; the adapter is still built with
        // that value.
        if (healthRecordObject?.document_url.isNullOrEmpty()) binding.rvPrescription.gone()
        imageAdapter = RVPrescriptionHealthRecordAdapter(this, imageList)
        binding.rvPrescription.layoutManager =
            LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        binding.rvPrescription.adapter = imageAdapter
        binding.tvPatientName.text = "Patient Name: ${healthRecordObject?.patient_name}"
        binding.tvDoctorName.text = healthRecordObject?.doctor_name
        binding.tvDate.text = "Date: ${healthRecordObject?.date}"
    }

    private fun placeOrder() {
        binding.pb.visibility=View.VISIBLE
        binding.buttonPlaceOrder.visibility=View.GONE
        TeleUtils.getMixPanelInstance(this!!).track("Order Using Prescription")
        var orderrequest =
            TelePlaceOrderModel(encodedImageList, "C", "from_consultation", userId, healthRecordObject?.id ?: "")
        val call =
            retrofitClient.retrofitInstance.placeOrder(orderrequest)
        retrofitClient.makeRequest(call, object : Callback<TelePlaceOrderResponse?> {

            override fun onResponse(
                call: Call<TelePlaceOrderResponse?>,
                response: Response<TelePlaceOrderResponse?>
            ) {
                binding.pb.gone()
                binding.buttonPlaceOrder.visible()
                // Status 200 means success. Status 0 shows the server's error_msg, or an empty
                // toast if it has none. Any other status only restores the button.
                if (response.body()!!.status==200)
                {
                    startActivity(Intent(this@TeleHealthRecordActvity,PrescriptionThankyouActivity::class.java).putExtra("prescription_reference",response.body()!!.prescription_reference))
                    finish()
                }else{
                    if (response.body()!!.status==0){
                        toast(response.body()?.error_msg?:"")
                    }
                }
            }

            override fun onFailure(call: Call<TelePlaceOrderResponse?>, t: Throwable) {
                binding.pb.gone()
                binding.buttonPlaceOrder.visible()
                toast("Something went wrong")

            }
        })
    }

    // Loads a prescription image and keeps it Base64-encoded for the order request.
    private fun setData(data: String) {
        // The bar is hidden again only in onResourceReady; a failed load leaves it as it is.
        binding.pb.visible()
        val glide: RequestBuilder<Drawable> = Glide.with(this)
            .load(data)
            .listener(object : RequestListener<Drawable> {
                override fun onLoadFailed(
                    e: GlideException?,
                    model: Any?,
                    target: Target<Drawable>?,
                    isFirstResource: Boolean
                ): Boolean {
                    // Returning false lets Glide carry on with its normal failure handling;
                    // nothing is added to encodedImageList.
                    return false
                }

                override fun onResourceReady(
                    resource: Drawable?,
                    model: Any?,
                    target: Target<Drawable>?,
                    dataSource: DataSource?,
                    isFirstResource: Boolean
                ): Boolean {
                    // The cast assumes Glide decoded the image as a BitmapDrawable, so other
                    // drawable types would throw here.
                    val encodedString =
                        bitmapToString(resource as BitmapDrawable)
                    encodedImageList.add(encodedString!!)
                    binding.pb.gone()
                    // Returning true marks the resource as consumed, so it is not passed on to the
                    // request's target.
                    return true
                }

            })

        // submit() runs the load off the main thread into a future that is never read; the
        // listener above does all the work.
        glide.submit()
    }

    fun bitmapToString(bitmapDrawable: BitmapDrawable): String? {
        val bitmap = bitmapDrawable.bitmap
        val stream = ByteArrayOutputStream()
        // Quality 100 keeps the most detail but gives the largest payload. Base64 then turns every
        // 3 bytes into 4 characters, so a 300,000-byte JPEG becomes 400,000 characters. With
        // Base64.DEFAULT, line breaks are also inserted every 76 characters.
        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, stream)
        val b = stream.toByteArray()
        return Base64.encodeToString(b, Base64.DEFAULT)
    }

}
