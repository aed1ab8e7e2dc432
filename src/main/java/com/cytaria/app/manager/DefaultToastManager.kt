package com.cytaria.app.manager

import android.content.Context
import android.widget.Toast
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject

class DefaultToastManager @Inject constructor(
    @ApplicationContext private val context: Context,
    private val stringResourceManager: StringResourceManager
) : ToastManager {

    override fun showToast(message: String) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
    }
}
