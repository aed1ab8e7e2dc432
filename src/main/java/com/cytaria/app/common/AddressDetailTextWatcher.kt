/*
 * Connects one address field to the activity: the activity supplies the field's validity check and
 * error text. Checking happens inside onTextChanged, so the field's error and the confirm button
 * follow every keystroke.
 */
package com.cytaria.app.common

import android.text.Editable
import android.text.TextWatcher
import com.google.android.material.textfield.TextInputLayout

// Shows or hides the field error on each change and refreshes the confirm button.
class AddressDetailTextWatcher(
    private val isValid: () -> Boolean,
    private val activity: AddressDetailActivity,
    private val inputLayout: TextInputLayout,
    private val message: String
) : TextWatcher {
    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        if (isValid()) {
            activity.hideError(inputLayout)
        } else {
            activity.showError(inputLayout, message)
        }
        activity.updateConfirmButtonState()
    }

    /**
     * Validation runs in onTextChanged, so these two callbacks do nothing.
     */
    override fun afterTextChanged(s: Editable?) {}

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
}
