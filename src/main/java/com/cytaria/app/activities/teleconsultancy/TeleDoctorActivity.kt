/*
 * Hosts the doctor-side tab screen. It reads a stored doctor type from the "Doctor Type"
 * preferences and builds a ViewPager with one or two fragments to match. For a logged-in user, it
 * sets the "Doctor" flag on the tracker's people profile. Both the system back and the toolbar
 * back button go to NewHomeActivity and clear the task.
 */
package com.cytaria.app.activities.teleconsultancy

import android.content.Intent
import android.content.SharedPreferences
import android.os.Bundle

import androidx.appcompat.app.AppCompatActivity

import com.cytaria.app.activities.NewHomeActivity
import com.cytaria.app.activities.databinding.ActivityTeleDoctorBinding
import com.cytaria.app.adapters.SectionPageAdapter
import com.cytaria.app.fragments.teleconsultancy.DoctorAppointmentsFragment
import com.cytaria.app.fragments.teleconsultancy.DoctorQueueFragment
import com.cytaria.app.models.SessionManagement
import com.cytaria.app.utils.TeleUtils

class TeleDoctorActivity : AppCompatActivity() {
    lateinit var binding: ActivityTeleDoctorBinding
    lateinit var sessionManagement: SessionManagement
    lateinit var sharedPreferences: SharedPreferences
    lateinit var viewPagerAdapter: SectionPageAdapter

    var doctorType = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityTeleDoctorBinding.inflate(layoutInflater)
        setContentView(binding.root)

        sharedPreferences = getSharedPreferences("Doctor Type", MODE_PRIVATE)
        sessionManagement = SessionManagement(this)

        if (sessionManagement.isLoggedIn()) {
            TeleUtils.getMixPanelInstance(this).people.set("Doctor", true)
        }

        // A missing key defaults to "paid". Any value other than "paid" or "free" falls into the
        // else branch and gets both tabs.
        doctorType = sharedPreferences.getString("doctorType", "paid")!!
        setTabs()

        binding.ibBack.setOnClickListener {
            onBackPressed()
        }
    }

    /**
     * The adapter is attached to the pager before any fragments are added, so notifyDataSetChanged
     * is needed before the tabs are linked.
     */
    private fun setTabs() {
        viewPagerAdapter = SectionPageAdapter(supportFragmentManager)
        binding.viewPagerTeleDoc.adapter = viewPagerAdapter

        when (doctorType) {
            "paid" -> {
                viewPagerAdapter.addFragment(DoctorAppointmentsFragment(), "DoctorAppointment")
                viewPagerAdapter.notifyDataSetChanged()
                binding.viewPagerTeleDoc.offscreenPageLimit = 1
                // setupWithViewPager builds the tabs from the adapter, so the tab texts must be
                // set after this call or they would be replaced.
                binding.tabTeleDoc.setupWithViewPager(binding.viewPagerTeleDoc)
                binding.tabTeleDoc.getTabAt(0)?.text = "Appointments"
            }
            "free" -> {
                viewPagerAdapter.addFragment(DoctorQueueFragment(), "DoctorQueue")
                viewPagerAdapter.notifyDataSetChanged()
                binding.viewPagerTeleDoc.offscreenPageLimit = 1
                binding.tabTeleDoc.setupWithViewPager(binding.viewPagerTeleDoc)
                binding.tabTeleDoc.getTabAt(0)?.text = "Free Chat"
            }
            else -> {
                // Free Chat is at index 0 and Appointments at index 1; the "route" check below
                // depends on this order.
                viewPagerAdapter.addFragment(DoctorQueueFragment(), "DoctorQueue")
                viewPagerAdapter.addFragment(DoctorAppointmentsFragment(), "DoctorAppointment")
                viewPagerAdapter.notifyDataSetChanged()
                binding.viewPagerTeleDoc.offscreenPageLimit = 2
                binding.tabTeleDoc.setupWithViewPager(binding.viewPagerTeleDoc)
                binding.tabTeleDoc.getTabAt(0)?.text = "Free Chat"
                binding.tabTeleDoc.getTabAt(1)?.text = "Appointments"
            }
        }

        // Index 1 exists only in the two-tab case. With one tab, ViewPager clamps the index and
        // stays on page 0.
        if (intent.hasExtra("route")) {
            binding.viewPagerTeleDoc.setCurrentItem(1, true)
        }
    }

    /**
     * Replaces the default back behaviour; the toolbar button calls this too, so both return to
     * NewHomeActivity in a fresh task.
     */
    override fun onBackPressed() {
        val intent = Intent(this, NewHomeActivity::class.java).apply {
            flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
        }
        startActivity(intent)
        finish()
    }
}
