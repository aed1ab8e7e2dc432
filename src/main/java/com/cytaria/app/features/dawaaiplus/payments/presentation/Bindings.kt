/*
 * Data-binding adapters for the payment screens, driven by layout attributes. They occlude
 * sensitive card fields in UXCam recordings, feed payment-method lists into a RecyclerView and
 * attach text watchers to fields.
 */
package com.cytaria.app.features.dawaaiplus.payments.presentation

import android.text.TextWatcher
import androidx.databinding.BindingAdapter
import androidx.recyclerview.widget.RecyclerView
import com.cytaria.app.features.dawaaiplus.payments.data.PaymentMethodUIData
import com.cytaria.app.utils.invisible
import com.cytaria.app.utils.show
import com.cytaria.app.utils.toArrayList
import com.google.android.material.textfield.TextInputEditText
import com.uxcam.UXCam

@BindingAdapter("is_sensitive_field")
fun TextInputEditText.bindSensitiveField(isSensitive: Boolean) {
    // Only a true value has any effect; false leaves an earlier occlusion in place.
    if (isSensitive) UXCam.occludeSensitiveViewWithoutGesture(this)
}

@BindingAdapter("bind_payment_methods")
fun RecyclerView.bindPaymentMethods(data: List<PaymentMethodUIData>?) {
    if (data != null) {
        if (data.isEmpty()) {
            this.invisible()
        } else {
            this.show()
        }
        // If the adapter is null, the update is skipped, while an adapter of another type makes
        // this cast throw ClassCastException. An empty list is still passed on, so old items are
        // replaced, but null data leaves the adapter untouched.
        val paymentAdapter = this.adapter as PaymentMethodsAdapter?
        paymentAdapter?.listItems = data.toArrayList()
    } else {
        this.invisible()
    }
}

@BindingAdapter("field_watcher")
fun TextInputEditText.bindFieldWatcher(watcher: TextWatcher) {
    this.addTextChangedListener(watcher)
}
