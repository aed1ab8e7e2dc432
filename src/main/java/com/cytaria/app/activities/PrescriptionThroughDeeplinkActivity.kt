/*
 * Lets a user attach prescription images to an order whose id arrives as the last path segment of
 * a "uri" string extra, Base64-encoded. onCreate decodes that id first and then wires the buttons.
 * The camera or gallery result comes back through onActivityResult, which stores selectedImageUri
 * and shows a preview and a submit button. Submit decodes the image to a bitmap, re-encodes it as
 * Base64 JPEG and POSTs it with the order id through the shared Volley queue. After each accepted
 * upload the user is asked whether to add more, and count caps the session at five uploads before
 * it returns to NewHomeActivity.
 */
package com.cytaria.app.activities

import android.Manifest
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.provider.MediaStore
import android.widget.Toast

import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider

import com.android.volley.Request
import com.android.volley.RetryPolicy
import com.android.volley.VolleyError
import com.android.volley.toolbox.JsonObjectRequest
import com.cytaria.app.activities.databinding.ActivityPrescriptionThroughDeeplinkBinding
import com.cytaria.app.models.VolleySingleton
import com.cytaria.app.utils.gone
import com.cytaria.app.utils.toast
import com.cytaria.app.utils.validateImage
import com.cytaria.app.utils.visible

import java.io.ByteArrayOutputStream
import java.io.File
import java.text.SimpleDateFormat
import java.util.Base64
import java.util.Date
import java.util.Locale

import kotlin.text.Charsets

import org.json.JSONException
import org.json.JSONObject

class PrescriptionThroughDeeplinkActivity : AppCompatActivity() {
    private lateinit var binding: ActivityPrescriptionThroughDeeplinkBinding
    /**
     * Whole "uri" extra; if the extra is absent, toString() on the null String? yields the text
     * "null".
     */
    private lateinit var url: String
    private lateinit var orderId: String
    /**
     * UTF-8 text of the Base64-decoded last path segment, sent as order_id with every upload.
     */
    private lateinit var decodeOrderId: String

    /**
     * Set only when a picked or captured image is accepted; submit does nothing while this is
     * null.
     */
    private var selectedImageUri: Uri?=null
    private var mCurrentPhotoPath: String? = null
    /**
     * Target file handed to the camera app; onActivityResult for request 2 reads the captured
     * image back from its path.
     */
    private var photoFile: File? = null
    /**
     * Subfolder of the public Pictures directory, used only by the pre-Lollipop capture path.
     */
    private val imageDirectoryName = "Cytaria"
    /**
     * One-based number of the current upload; "Yes" in the follow-up dialog increments it, and a
     * successful upload while it equals 5 ends the flow.
     */
    private var count = 1

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityPrescriptionThroughDeeplinkBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Runs before listeners are attached, so decodeOrderId is set before any submit can read
        // it.
        getUrlAndDecodeOrderId()
        setUpListeners()
    }

    /**
     * Example: for "x/y/T0s=", lastIndexOf("/") is 3, so orderId is substring(4, 8), "T0s="; with
     * no slash, lastIndexOf gives -1 and the whole string is used. java.util.Base64's basic
     * decoder throws IllegalArgumentException on characters outside its alphabet.
     */
    private fun getUrlAndDecodeOrderId() {
        url = intent.getStringExtra("uri").toString()
        orderId = url.substring(url.lastIndexOf("/") + 1, url.length)
        val decodedByte = Base64.getDecoder().decode(orderId)
        decodeOrderId = decodedByte.toString(Charsets.UTF_8)
    }

    private fun setUpListeners() {
        binding.apply {
            btnCamera.setOnClickListener {
                // Lollipop and later check the CAMERA permission and pass a FileProvider content
                // Uri; older versions pass a plain file Uri in public storage.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    captureImageGreaterOrEqualLollipop()
                } else {
                    captureImageLessThanLollipop()
                }
            }

            btnGallery.setOnClickListener {
                val intent = Intent()
                intent.type = "image/*"
                intent.action = "android.intent.action.GET_CONTENT"
                startActivityForResult(Intent.createChooser(intent, "Select Picture"), 1)
            }
            btnSubmit.setOnClickListener {
                val data = selectedImageUri
                data?.let { postImage(it) }
            }
            backBtn.setOnClickListener {
                super.onBackPressed()
            }

        }
    }

    private fun postImage(data: Uri) {
        // Swaps submit for the progress indicator so the same image can't be sent twice while the
        // request is running.
        hideShowUI(false)
        val bitMap =
            MediaStore.Images.Media.getBitmap(this.contentResolver, data)
        val jsonIds: MutableList<String> = ArrayList()
        // bitMap is a Bitmap, so this resolves to the private overload that compresses at JPEG
        // quality 40, not the BitmapDrawable one at quality 100.
        val profilePicture: String? = bitmapToString(bitMap)
        if (profilePicture != null) {
            jsonIds.add(profilePicture)
        }
        val jsonObject = JSONObject()
        try {
            // Only the image and decoded order id carry data; name, phone and email are sent as
            // empty strings.
            jsonObject.put("image", jsonIds[0])
            jsonObject.put("name", "")
            jsonObject.put("phone", "")
            jsonObject.put("email", "")
            jsonObject.put("order_id", decodeOrderId)
        } catch (e: JSONException) {
            e.printStackTrace()
        }
        val jsonObjectRequest = JsonObjectRequest(
            Request.Method.POST, resources.getString(R.string.live_url) + "uploadimage/upload",
            jsonObject, { response ->
                println(response)
                try {
                    val status = response.has("status")
                    if (status) {
                        // Status is compared as text, so the server's "status" value must read
                        // exactly "200".
                        if (response.getString("status") ==
                            "200"
                        ) {
                            hideShowUI(true)
                            // With count at 5 this was the fifth upload, so the success message is
                            // shown and the user goes home; otherwise the follow-up dialog
                            // decides.
                            if (count == 5) {
                                Toast.makeText(
                                    this@PrescriptionThroughDeeplinkActivity,
                                    "" + response["success_msg"], Toast.LENGTH_SHORT
                                ).show()
                                startActivity(
                                    Intent(
                                        this@PrescriptionThroughDeeplinkActivity,
                                        NewHomeActivity::class.java
                                    )
                                )
                                finish()
                            } else {
                                showPopUpForAddMoreImges(response)
                            }
                        } else {
                            // On a non-200 status selectedImageUri is left as it was, so tapping
                            // submit again resends the same image.
                            hideShowUI(true)
                            Toast.makeText(
                                this@PrescriptionThroughDeeplinkActivity,
                                "" + response["error_msg"], Toast.LENGTH_SHORT
                            ).show()
                        }
                    }
                } catch (e: JSONException) {
                    hideShowUI(true)
                    e.printStackTrace()
                }
            }, { error ->
                println(error)
                hideShowUI(true)
            })
        // Each attempt may wait up to 300000 ms (five minutes), suited to large Base64 bodies;
        // retry() rethrows, so a failed attempt is reported to the error listener and not repeated.
        jsonObjectRequest.retryPolicy = object : RetryPolicy {
            override fun getCurrentTimeout(): Int {
                return 300000
            }

            override fun getCurrentRetryCount(): Int {
                return 1
            }

            @Throws(VolleyError::class)
            override fun retry(error: VolleyError) {
                throw error
            }
        }
        // The listeners above run when Volley delivers the response or error for this request.
        VolleySingleton.getInstance(applicationContext).addToRequestQueue(jsonObjectRequest)
    }

    /**
     * Encodes at quality 100, so output is larger than the upload path's quality-40 overload; the
     * two differ only by parameter type.
     */
    fun bitmapToString(bm: BitmapDrawable): String? {
        val bitmap = bm.bitmap
        val baos = ByteArrayOutputStream()
        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, baos)
        val b = baos.toByteArray()
        return android.util.Base64.encodeToString(b, android.util.Base64.DEFAULT)
    }

    /**
     * No runtime permission check here; any exception, including a failed file creation, is only
     * printed and the camera is not launched.
     */
    private fun captureImageLessThanLollipop() {
        val intent: Intent
        try {
            intent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
            // Create the File where the photo should go
            photoFile = createImageFileLessThanLollipop()

            // Continue only if the File was successfully created
            photoFile?.let {
                intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(it))
                startActivityForResult(intent, 2)
            }
        } catch (ex: Exception) {
            println("Camera is not available.")
        }
    }

    private fun captureImageGreaterOrEqualLollipop() {
        // When CAMERA isn't granted this only requests CAMERA and WRITE_EXTERNAL_STORAGE with
        // request code 0; the camera is not opened on this tap.
        if (ContextCompat.checkSelfPermission(
                this,
                Manifest.permission.CAMERA
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            // Permission is not granted
            ActivityCompat.requestPermissions(
                this,
                arrayOf(
                    Manifest.permission.CAMERA,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE
                ), 0
            )
        } else {
            val intent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
            // Ensure that there's a camera activity to handle the intent
            if (intent.resolveActivity(this.packageManager) != null) {
                try {
                    photoFile = createImageFileForGreaterOrEqualLollipop()
                    // Continue only if the File was successfully created
                    photoFile?.let {
                        // The authority string must match a FileProvider declared for the app, or
                        // getUriForFile throws and the catch below swallows it.
                        intent.putExtra(
                            MediaStore.EXTRA_OUTPUT,
                            FileProvider.getUriForFile(
                                this,
                                "com.cytaria.app.fileprovider",
                                it
                            )
                        )
                        startActivityForResult(intent, 2)
                    }
                } catch (ex: Exception) {
                    println(ex)
                }
            }
        }
    }

    private fun createImageFileForGreaterOrEqualLollipop(): File {
        // File.createTempFile adds its own unique characters between prefix and ".jpg", so two
        // captures in the same second get different files.
        val timeStamp: String = SimpleDateFormat("yyyyMMdd_HHmmss").format(Date())
        val imageFileName = "JPEG_${timeStamp}_"
        // App-specific external Pictures directory, which is the directory FileProvider exposes
        // here.
        val storageDir: File? = getExternalFilesDir(Environment.DIRECTORY_PICTURES)
        return File.createTempFile(
            imageFileName, /* prefix */
            ".jpg", /* suffix */
            storageDir /* directory */
        ).apply {
            mCurrentPhotoPath = absolutePath
        }
    }

    /**
     * Returns null when the folder can't be created; the caller then skips launching the camera.
     */
    private fun createImageFileLessThanLollipop(): File? {
        val mediaStorageDir = File(
            Environment.getExternalStoragePublicDirectory(
                Environment.DIRECTORY_PICTURES
            ), imageDirectoryName
        )
        // Create the storage directory if it does not exist
        if (!mediaStorageDir.exists()) {
            if (!mediaStorageDir.mkdirs()) {
                println("Unable to create directory.")
                return null
            }
        }
        // Create a media file name
        val timeStamp = SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault()).format(Date())
        return File(mediaStorageDir.path + File.separator + "IMG_" + timeStamp + ".jpg")
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        when (requestCode) {
            1 -> {
                if (resultCode == AppCompatActivity.RESULT_OK) {
                    data?.data?.let { selectedImage ->
                        binding.apply {
                            cardPlaceHolder.visible()
                            btnSubmit.visible()
                            // The asset descriptor is opened only to read the byte length; a null
                            // descriptor passes a null size to validateImage.
                            val fileDescriptor =
                                this@PrescriptionThroughDeeplinkActivity.contentResolver.openAssetFileDescriptor(
                                    selectedImage,
                                    "r"
                                )
                            val fileSize = fileDescriptor?.length
                            // On rejection the preview and submit are hidden again and the return
                            // leaves onActivityResult, so selectedImageUri keeps its previous
                            // value.
                            if (!validateImage(this@PrescriptionThroughDeeplinkActivity, fileSize)) {
                                Toast.makeText(
                                    this@PrescriptionThroughDeeplinkActivity,
                                    "Image size is too large",
                                    Toast.LENGTH_SHORT
                                )
                                    .show()
                                binding.cardPlaceHolder.gone()
                                binding.btnSubmit.gone()
                                return
                            }
                            ivPlaceHolder.setImageURI(selectedImage)
                            selectedImageUri = selectedImage
                        }
                    }
                }
            }
            2 -> {
                if (resultCode == AppCompatActivity.RESULT_OK) {
                    binding.apply {
                        cardPlaceHolder.visible()
                        btnSubmit.visible()
                        // The camera reply's data is not used; the image is read from photoFile,
                        // which the capture call filled in before launching.
                        ivPlaceHolder.setImageURI(Uri.parse("file://" + photoFile?.absolutePath))
                        selectedImageUri =
                            Uri.parse("file://" + photoFile?.absolutePath)
                    }
                }
            }
        }
    }

    /**
     * Quality 40 shrinks the JPEG before Base64, which inflates the bytes by about a third in the
     * JSON body.
     */
    private fun bitmapToString(bitmap: Bitmap): String? {
        val bs = ByteArrayOutputStream()
        bitmap.compress(Bitmap.CompressFormat.JPEG, 40, bs)
        return android.util.Base64.encodeToString(bs.toByteArray(), android.util.Base64.DEFAULT)
    }

    /**
     * showUI false hides submit and shows the progress view; true reverses it.
     */
    private fun hideShowUI(showUI: Boolean) {
        binding.apply {
            if (!showUI) {
                btnSubmit.gone()
                pbUploadBtn.visible()
            } else {
                pbUploadBtn.gone()
                btnSubmit.visible()
            }
        }
    }

    private fun showPopUpForAddMoreImges(response: JSONObject) {
        // Dismissing the dialog without a button calls neither branch, leaving submit visible for
        // the same image.
        val dialogClickListener =
            DialogInterface.OnClickListener { _, which ->
                when (which) {
                    DialogInterface.BUTTON_POSITIVE -> positiveClick(response)

                    DialogInterface.BUTTON_NEGATIVE -> negativeClick(response)
                }
            }

        val builder = AlertDialog.Builder(this@PrescriptionThroughDeeplinkActivity)
        builder.setMessage("Do you want to upload more images").setPositiveButton(
            "Yes",
            dialogClickListener
        )
            .setNegativeButton("No", dialogClickListener).show()
    }

    /**
     * Same exit as reaching five uploads: show success_msg, open NewHomeActivity and finish this
     * screen.
     */
    private fun negativeClick(response: JSONObject) {
        Toast.makeText(
            this@PrescriptionThroughDeeplinkActivity,
            "" + response["success_msg"], Toast.LENGTH_SHORT
        ).show()
        startActivity(Intent(this@PrescriptionThroughDeeplinkActivity, NewHomeActivity::class.java))
        finish()
    }

    /**
     * Hides preview and submit until a new image is accepted, then increments count; after the
     * first upload, "Yes" moves count from 1 to 2.
     */
    private fun positiveClick(response: JSONObject) {
        binding.apply {
            cardPlaceHolder.gone()
            btnSubmit.gone()
            count++
            if (count <= 5) {
                // The prompt shows only while count is at most 5, which the check in the response
                // listener already keeps it within.
                toast("please select more images")
            }
        }
    }

}
