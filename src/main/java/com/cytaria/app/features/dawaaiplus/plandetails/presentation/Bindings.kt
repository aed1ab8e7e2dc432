/*
 * Binds plan details data to views: the key-feature list sets a RecyclerView's visibility and
 * adapter items, and a WebView gets its URL, JavaScript flag and client. Either client reports
 * page starts to the optional state listener as LOADING and page finishes as SUCCESS. Only when a
 * callback is bound does the client also watch navigations for the payment result.
 */
package com.cytaria.app.features.dawaaiplus.plandetails.presentation

import android.graphics.Bitmap
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.databinding.BindingAdapter
import androidx.recyclerview.widget.RecyclerView
import com.cytaria.app.features.common.State
import com.cytaria.app.utils.StateListener
import com.cytaria.app.utils.WebViewClientCallback
import com.cytaria.app.utils.default
import com.cytaria.app.utils.hide
import com.cytaria.app.utils.invisible
import com.cytaria.app.utils.otherwise
import com.cytaria.app.utils.show
import com.cytaria.app.utils.toArrayList

@BindingAdapter("bind_features")
fun RecyclerView.bindKeyFeatures(data: List<String>?) {
  // A null list hides the view, and an empty list makes it invisible while keeping its space. The
  // list is still handed to the adapter when it is empty.
  data?.also {
    when (it.isEmpty()) {
      true -> invisible()
      false -> show()
    }
    (adapter as PlanKeyFeatureAdapter?)?.listItems = it.toArrayList()
  } ?: hide()
}

@BindingAdapter(value = ["url", "javascript_enabled", "callback", "state"])
fun WebView.bindDetails(
  url: String?,
  isJavaScriptEnabled: Boolean,
  callback: WebViewClientCallback?,
  state: StateListener?
) {
  // The JavaScript setting is only applied when a URL is bound.
  url?.let {
    loadUrl(it)
    settings.javaScriptEnabled = isJavaScriptEnabled
  }
  // When no callback is bound, the otherwise branch installs a client that only reports page
  // state.
  callback?.let { listener ->
    webViewClient = object : WebViewClient() {
      // Reports the payment result carried in the redirect's query parameters
      override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
        // The path check uses contains, so any path that includes this segment is treated as the
        // result redirect.
        if (request?.url?.path?.contains("/api/cytaria-plus/v1/subscription/paymentSuccess").default) {
          // A status of 201 reports success with the subscriptionId parameter. A status outside
          // 200..299 reports the msg parameter as the error.
          if (request?.url?.getQueryParameter("status")?.toIntOrNull().default() in 200..299) {
            listener.onSuccess(request?.url?.getQueryParameter("subscriptionId")?.toIntOrNull().default())
          } else {
            listener.onError(request?.url?.getQueryParameter("msg").default())
          }
        }
        // Any other page on the way, such as the gateway's, loads without a result.
        return false
      }

      override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
        super.onPageStarted(view, url, favicon)
        state?.onState(State.LOADING)
      }

      override fun onPageFinished(view: WebView?, url: String?) {
        super.onPageFinished(view, url)
        state?.onState(State.SUCCESS)
      }
    }
  } otherwise {
    webViewClient = object : WebViewClient() {
      override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
        super.onPageStarted(view, url, favicon)
        state?.onState(State.LOADING)
      }

      override fun onPageFinished(view: WebView?, url: String?) {
        super.onPageFinished(view, url)
        state?.onState(State.SUCCESS)
      }
    }
  }
}
