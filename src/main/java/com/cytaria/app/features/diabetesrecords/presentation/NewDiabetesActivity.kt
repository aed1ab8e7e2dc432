/*
 * Activity screen for diabetes records. On init it opens FailActivity when there is no network
 * connection, and otherwise wires the back image to back navigation.
 */
package com.cytaria.app.features.diabetesrecords.presentation

import android.content.Intent
import com.cytaria.app.R
import com.cytaria.app.activities.FailActivity
import com.cytaria.app.activities.databinding.DiabetesActivityBinding
import com.cytaria.app.utils.listen
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class NewDiabetesActivity : Hilt_NewDiabetesActivity<DiabetesActivityBinding>() {

    override fun getLayout(): Int {
        return R.layout.diabetes_activity
    }


    override fun init() {
        // Without a connection the back handler is never attached, and this activity stays in the
        // back stack beneath FailActivity.
        if (!isNetworkConnected()) {
            startActivity(Intent(this, FailActivity::class.java))
        } else {
            setupBackPress()
        }
    }

    private fun setupBackPress() {
        binding.backImage.listen { onBackPressed() }
    }

}
