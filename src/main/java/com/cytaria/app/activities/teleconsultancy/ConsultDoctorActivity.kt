/*
 * Shows the teleconsultation home screen as a three-tab pager of doctors, appointments and health
 * records, and records the visit with Mixpanel, MoEngage and AppsFlyer. onCreate inflates the
 * binding and creates the session, then calls setTabs. setTabs builds the adapter, labels the
 * tabs, picks a starting tab from intent extras, and attaches a listener. The listener retitles
 * the screen and sends logged-out users on tabs 1 and 2 to the pre-login screen. Back navigation,
 * from the system or from ibBack, goes to the home activity.
 */
package com.cytaria.app.activities.teleconsultancy

import android.content.Intent
import android.os.Bundle

import androidx.appcompat.app.AppCompatActivity
import androidx.viewpager.widget.ViewPager

import com.appsflyer.AppsFlyerLib
import com.cytaria.app.activities.NewHomeActivity
import com.cytaria.app.activities.PreLoginActivity
import com.cytaria.app.activities.R
import com.cytaria.app.activities.databinding.ActivityConsultDoctorBinding
import com.cytaria.app.adapters.SectionPageAdapter
import com.cytaria.app.features.dawaaiplus.subscribed.data.SubscribedExtras
import com.cytaria.app.fragments.teleconsultancy.AppointmentsFragment
import com.cytaria.app.fragments.teleconsultancy.DoctorsFragment
import com.cytaria.app.fragments.teleconsultancy.HealthRecordsFragment
import com.cytaria.app.models.SessionManagement
import com.cytaria.app.utils.TeleUtils
import com.moe.pushlibrary.MoEHelper
import com.moengage.core.Properties

class ConsultDoctorActivity : AppCompatActivity() {
    lateinit var binding: ActivityConsultDoctorBinding
    lateinit var viewPagerAdapter: SectionPageAdapter
    lateinit var sessionManagement: SessionManagement

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityConsultDoctorBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // This must be set before setTabs, because the page listener reads isLoggedIn on every tab
        // change.
        sessionManagement = SessionManagement(this)
        if(sessionManagement.isLoggedIn){
            // The "Doctor" people property is set to false only for logged-in users; guests skip
            // it.
            TeleUtils.getMixPanelInstance(this).people.set("Doctor", false)
        }
        setTabs()
        binding.ibBack?.setOnClickListener{
            onBackPressed()
        }
       // These calls run on every onCreate, so a recreated activity records the visit again.
       TeleUtils.getMixPanelInstance(this).track("Teleconsultation Home Screen Visit")
        val moEngageInstance = MoEHelper.getInstance(applicationContext)
        val properties = Properties()
        moEngageInstance.trackEvent("Tele Consultation Home", properties)
        appsFlyerTeleVisit()

    }


    private fun setTabs() {
        viewPagerAdapter = SectionPageAdapter(supportFragmentManager)
        // The adapter is attached while still empty; notifyDataSetChanged below tells the pager
        // its count went from 0 to 3.
        binding.viewPagerTele?.adapter = viewPagerAdapter
        viewPagerAdapter.apply {
            addFragment(DoctorsFragment(), "DoctorsFragment")
            addFragment(AppointmentsFragment(), "AppointmentFragment")
            addFragment(HealthRecordsFragment(), "HealthRecordFragment")
            notifyDataSetChanged()
        }
        // With only three pages, a limit of 3 keeps every fragment in memory, so switching tabs
        // does not rebuild them.
        binding.viewPagerTele?.offscreenPageLimit = 3
        // setupWithViewPager rebuilds the tabs from the adapter, so icons and labels must be set
        // after this call or they would be replaced.
        binding.tabTele?.setupWithViewPager(binding.viewPagerTele)
        binding.tabTele?.getTabAt(0)?.setIcon(R.drawable.ic_tab_doctors)?.text = "Doctors"
        binding.tabTele?.getTabAt(1)?.setIcon(R.drawable.ic_tab_appointments)?.text = "Appointments"
        binding.tabTele?.getTabAt(2)?.setIcon(R.drawable.ic_tab_hr)?.text = "Health Records"

        // Both starting-tab extras are applied before the listener is added, so the initial jump
        // does not retitle the screen or run the login check. If both extras are present, a route
        // of "1" or "2" overrides tabIndex. Any other route, including "0", leaves the tab
        // unchanged.
        if(intent.hasExtra("argsData")){
            val subscribedExtras = intent.getSerializableExtra("argsData") as SubscribedExtras?
            if (subscribedExtras != null) {
                binding.viewPagerTele?.setCurrentItem(subscribedExtras.tabIndex, true);
            }

        }
        if(intent.hasExtra("route")){
            val route = intent.getStringExtra("route");
            if(route == "1"){
               binding.viewPagerTele?.setCurrentItem(1, true);
            }else if(route == "2"){
                binding.viewPagerTele?.setCurrentItem(2, true);
            }
        }

        binding.viewPagerTele?.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {

            }

            override fun onPageScrollStateChanged(state: Int) {

            }

            // Tab 0 has no login check. Tabs 1 and 2 check the session before setting their
            // titles.
            override fun onPageSelected(position: Int) {
                // Appointments and health records need a logged-in user
                when (position) {
                    0 -> {
                        binding.tvTitle?.text = "Consult a Doctor"
                    }

                    1 -> {
                        // finish() does not return early, so the title below is still set on the
                        // closing activity.
                        if (!sessionManagement.isLoggedIn) {
                            startActivity(
                                Intent(
                                    applicationContext,
                                    PreLoginActivity::class.java
                                )
                            )
                            finish()
                        }
                        binding.tvTitle?.text = "My Appointments"
                    }
                    2 -> {
                        if (!sessionManagement.isLoggedIn) {
                            startActivity(
                                Intent(
                                    applicationContext,
                                    PreLoginActivity::class.java
                                )
                            )
                            finish()
                        }
                        binding.tvTitle?.text = "My Health Records"
                    }
                }
            }
        })
    }

    /**
     * FLAG_ACTIVITY_CLEAR_TOP removes any activities above an existing NewHomeActivity instead of
     * stacking a new home screen. This screen then finishes itself.
     */
    override fun onBackPressed() {
        val intent = Intent(this, NewHomeActivity::class.java)
        intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
        startActivity(intent)
        finish()
    }
    /**
     * Logs the visit event to AppsFlyer with no extra event values.
     */
    fun appsFlyerTeleVisit(){
        AppsFlyerLib.getInstance().logEvent(this, "Teleconsultation Home Screen Visit", null)

    }

}
