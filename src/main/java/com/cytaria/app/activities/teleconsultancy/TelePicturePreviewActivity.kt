/*
 * Shows a full-screen image whose URL arrives in the "imageUrl" extra. Glide loads it while a
 * progress bar is visible and hides that bar once the image is ready. The preview view is marked
 * sensitive for UXCam before loading, and both the back button and system back close the screen.
 */
package com.cytaria.app.activities.teleconsultancy

import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.cytaria.app.activities.databinding.ActivityTelePicturePreviewBinding
import com.uxcam.UXCam

class TelePicturePreviewActivity : AppCompatActivity() {

    lateinit var binding: ActivityTelePicturePreviewBinding
    var imageUrl: String = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityTelePicturePreviewBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // This runs right after inflation, so the preview view is occluded in UXCam recordings
        // before any image is drawn into it.
        UXCam.occludeSensitiveViewWithoutGesture(binding.ivPreview)

        // The caller must supply this extra; if it is absent, the non-null assertion throws and
        // the activity crashes during creation.
        imageUrl = intent.getStringExtra("imageUrl")!!

        Glide
            .with(this)
            .load(imageUrl)
            .listener(object : RequestListener<Drawable> {
                override fun onLoadFailed(
                    e: GlideException?,
                    model: Any?,
                    target: Target<Drawable>?,
                    isFirstResource: Boolean
                ): Boolean {
                    // Returning false lets Glide handle the failure itself; the progress bar is
                    // not hidden here, so it stays visible after a failed load.
                    return false
                }

                override fun onResourceReady(
                    resource: Drawable?,
                    model: Any?,
                    target: Target<Drawable>?,
                    dataSource: DataSource?,
                    isFirstResource: Boolean
                ): Boolean {
                    binding.pb.visibility = View.GONE
                    // Returning false lets Glide still place the drawable into ivPreview after the
                    // bar is hidden.
                    return false
                }
            })
            .into(binding.ivPreview)

        binding.ibBack.setOnClickListener {
            finish()
        }
    }

    override fun onBackPressed() {
        finish()
    }
}
