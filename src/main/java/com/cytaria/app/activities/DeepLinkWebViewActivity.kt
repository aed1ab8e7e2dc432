/*
 * Shows a web page in an embedded WebView with JavaScript turned on. The address comes from the
 * launching intent's "uri" extra, and the app bar's close button ends the activity.
 */
package com.cytaria.app.activities

import android.content.Context
import android.os.Bundle
import android.webkit.WebViewClient
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatButton
import com.cytaria.app.activities.databinding.ActivityDeepLinkWebViewBinding

class DeepLinkWebViewActivity : AppCompatActivity() {
    private lateinit var webUrl: String
    private var mcontxt: Context? = null

    private lateinit var binding: ActivityDeepLinkWebViewBinding
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityDeepLinkWebViewBinding.inflate(layoutInflater)
        setContentView(binding.root)
        mcontxt = this@DeepLinkWebViewActivity
        val appBar = binding.appBar
        appBar.findViewById<AppCompatButton>(R.id.btn_cross).setOnClickListener {
            finish()
        }
        // A plain WebViewClient keeps link navigation inside this WebView instead of handing it to
        // an external browser.
        binding.deepLinkWebView.webViewClient = WebViewClient()
        // If the extra is missing, toString on null yields the text "null", and that text is
        // loaded.
        webUrl = intent.getStringExtra("uri").toString()
        binding.deepLinkWebView.loadUrl(webUrl)
        binding.deepLinkWebView.settings.javaScriptEnabled = true
    }
}
