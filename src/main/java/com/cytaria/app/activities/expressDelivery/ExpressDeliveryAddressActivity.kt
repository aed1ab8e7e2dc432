/*
 * Hosts an ExpressDeliveryAddressFragment in a frame and lets the user close the screen or add a
 * new address. The add-address row sends logged-in users to AddressDetailActivity through a result
 * launcher and sends everyone else to PreLoginActivity. When the address screen comes back with
 * RESULT_OK, the same fragment instance is told to refreshData. The launcher is registered in
 * init, before the activity is created. onCreate must inflate the binding and create the session
 * before the listeners that read them are attached.
 */
package com.cytaria.app.activities.expressDelivery

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import com.cytaria.app.activities.PreLoginActivity
import com.cytaria.app.activities.R
import com.cytaria.app.activities.databinding.ActivityExpressDeliveryAddressBinding
import com.cytaria.app.common.AddressDetailActivity
import com.cytaria.app.models.SessionManagement
import com.cytaria.app.utils.ExtensionFunctionUtils.Companion.loadFragment
import com.cytaria.app.utils.TeleUtils
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ExpressDeliveryAddressActivity : Hilt_ExpressDeliveryAddressActivity() {

    /**
     * Kept as a field so the result callback refreshes the very instance that was loaded into the
     * frame.
     */
    private val fragment = ExpressDeliveryAddressFragment()
    private lateinit var binding: ActivityExpressDeliveryAddressBinding
    lateinit var activityResultLauncher: ActivityResultLauncher<Intent>
    private lateinit var session: SessionManagement

    init {
        // Registered during construction because AndroidX launchers must be registered before the
        // activity reaches STARTED, or registration throws.
        activityResultLauncher = registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { result ->
            if (result?.resultCode == Activity.RESULT_OK) {
                // Only RESULT_OK triggers a refresh; a cancelled or other result leaves the list
                // as it is.
                fragment.refreshData()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityExpressDeliveryAddressBinding.inflate(layoutInflater)
        session = SessionManagement(applicationContext)
        setContentView(binding.root)
        setUpListeners()
        openExpressDeliveryAddressFragment()
    }

    private fun setUpListeners() {
        binding.ivCanecel.setOnClickListener {
            finish()
        }
        binding.rlAddAddress.setOnClickListener {
            // Logged-out users go to PreLoginActivity with a plain startActivity, so their return
            // never triggers a refresh.
            if (session.isLoggedIn()) {
                TeleUtils.getMixPanelInstance(this).track(
                    "add new user address click",
                )
                val intent = Intent(this, AddressDetailActivity::class.java)
                intent.putExtra("isFromExpressActivity", true)
                activityResultLauncher.launch(intent)

            } else {
                val preloginIntent = Intent(this, PreLoginActivity::class.java)
                startActivity(preloginIntent)
            }
        }
    }

    private fun openExpressDeliveryAddressFragment() {
        val bundle = Bundle()
        // Both keys mark this screen as the origin for the shared address fragment.
        bundle.putString("from", "ExpressDelivery")
        bundle.putBoolean("isFromExpressDelivery",true)
        loadFragment(this,
            fragment,
            R.id.frameLayoutExpressDeliveryAddress,
            bundle
        )
    }

    /**
     * Back finishes this activity, just as the cancel icon does.
     */
    override fun onBackPressed() {
        finish()
    }
}
