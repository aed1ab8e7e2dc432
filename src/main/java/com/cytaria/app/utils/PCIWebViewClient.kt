package com.cytaria.app.utils

import android.webkit.WebViewClient

/**
 * The web view client of the card payment page.
 */
class PCIWebViewClient : WebViewClient()
