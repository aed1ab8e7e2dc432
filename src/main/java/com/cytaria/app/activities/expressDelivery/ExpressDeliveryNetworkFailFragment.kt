/*
 * Shown while the device is offline and left as soon as a network is found. Connectivity is
 * checked when the view is created and again on every resume, and NewHomeActivity is started if a
 * network is present. The refresh button instead opens ExpressDeliveryHomeActivity when online and
 * only shows a "Retrying" toast otherwise.
 */
package com.cytaria.app.activities.expressDelivery

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.Fragment
import com.cytaria.app.activities.NewHomeActivity
import com.cytaria.app.activities.databinding.FragmentExpressDeliveryNetworkFailBinding
import com.cytaria.app.models.CheckNetworkState

class ExpressDeliveryNetworkFailFragment : Fragment() {

    private lateinit var binding: FragmentExpressDeliveryNetworkFailBinding
    /**
     * One checker is shared by the view-creation check, the resume check and the refresh button.
     */
    private val checkNetworkState = CheckNetworkState()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        binding = FragmentExpressDeliveryNetworkFailBinding.inflate(layoutInflater)
        checkNetwork()
        setUpListeners()
        return binding.root
    }

    private fun setUpListeners() {



        binding.btnRefresh.setOnClickListener {
            if (checkNetworkState.isNetworkAvailable(requireContext())) {
                val intent = Intent(requireContext(), ExpressDeliveryHomeActivity::class.java)
                startActivity(intent)
            } else {
                // Offline taps only show a toast, so the user must tap again to recheck.
                Toast.makeText(requireContext(), "Retrying", Toast.LENGTH_SHORT).show()
            }
        }
    }

    private fun checkNetwork() {
        if (checkNetworkState.isNetworkAvailable(requireContext())) {
            val intent = Intent(requireContext(), NewHomeActivity::class.java)
            startActivity(intent)
        }
    }

    /**
     * Rechecks on each return to the foreground, for example after the user turns on Wi-Fi in the
     * system settings.
     */
    override fun onResume() {
        super.onResume()
        if (checkNetworkState.isNetworkAvailable(requireContext())) {
            val intent = Intent(requireContext(), NewHomeActivity::class.java)
            startActivity(intent)
        }
    }

}
