/*
 * Shows the vaccine booking home screen: it checks the login session, then fetches the vaccine
 * home data once through ApiService. A successful response builds a two-page, non-swipeable pager
 * of UserInfoFragment and VaccineBookingFragment, fills the heading texts and logs a Mixpanel page
 * view. A call to routeToNext sets isDetailsFilled, so the next back press returns to the first
 * page instead of closing the screen.
 */
package com.cytaria.app.activities

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.cytaria.app.activities.databinding.ActivityVaccineHomeBinding
import com.cytaria.app.adapters.SectionPageAdapter
import com.cytaria.app.fragments.UserInfoFragment
import com.cytaria.app.fragments.VaccineBookingFragment
import com.cytaria.app.models.SessionManagement
import com.cytaria.app.models.VaccineHomeResponse
import com.cytaria.app.models.api.BookingDetails
import com.cytaria.app.models.api.VaccineFormSubmitModel
import com.cytaria.app.models.api.VaccineUserDetails
import com.cytaria.app.network.ApiService
import com.cytaria.app.utils.gone
import com.mixpanel.android.mpmetrics.MixpanelAPI
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

@AndroidEntryPoint
class VaccineHomeActivity : Hilt_VaccineHomeActivity() {

    @Inject lateinit var apiService: ApiService
    private lateinit var binding:ActivityVaccineHomeBinding

    private lateinit var userDetailFragment:UserInfoFragment
    private lateinit var vaccineBookingFragment: VaccineBookingFragment

    var vaccineFormSubmitModel: VaccineFormSubmitModel? = null
    /**
     * True only between a routeToNext call and the next back press; onBackPressed reads it to
     * choose between paging back and finishing.
     */
    var isDetailsFilled = false

    var bookingDetails: BookingDetails = BookingDetails()
    var userDetails:List<VaccineUserDetails> = ArrayList()
    private var session: SessionManagement? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityVaccineHomeBinding.inflate(layoutInflater)
        setContentView(binding.root)
        checkIfSessionLogin()
        // With swiping off, pages change only where code sets currentItem, as routeToNext and
        // onBackPressed do.
        binding.viewpager.setSwipeable(false)
    }

    private fun checkIfSessionLogin() {
        session = SessionManagement(applicationContext)
        // Both branches fetch the data; a logged-out user first gets the preference flag written
        // and the login screen started, while this activity still loads underneath.
        if (session!!.isLoggedIn) {
            getVaccineData()
        } else {
            saveValueInSharedPref()
            startActivity(Intent(this, PreLoginActivity::class.java))
            getVaccineData()

        }
    }

    private fun getVaccineData() {
        val call = apiService.getVaccineData()
        // The request runs asynchronously; a null call skips the fetch entirely, and every outcome
        // (success, error status, failure) calls gone() on the progress bar.
        call?.enqueue(object : Callback<VaccineHomeResponse> {
            override fun onResponse(call: Call<VaccineHomeResponse>, response: Response<VaccineHomeResponse>) {
                if (response.isSuccessful) {
                    val body = response.body()

                    binding.progressBarUserInFoFragment.gone()

                    // Set Up Tabs
                    setTabs(response.body())

                    // SET UP VIEWS

                    response.body()?.let { setUpViews(it) }

                    // MIXPANEL'S
                    mixpanelEvents()
                } else {
                    binding.progressBarUserInFoFragment.gone()
                }
            }

            override fun onFailure(call: Call<VaccineHomeResponse>, t: Throwable) {
                binding.progressBarUserInFoFragment.gone()

            }
        })
    }

    private fun mixpanelEvents() {
      val mixpanel  = MixpanelAPI.getInstance(applicationContext,getString(R.string.mixpanel_token))
        mixpanel.track("19 page view")
    }

    private fun saveValueInSharedPref() {

        // Writes fromVaccineActivity=true to the private sharedPrefName file; apply commits
        // asynchronously, before the login screen is started.
        val sharedPref = getSharedPreferences("sharedPrefName", Context.MODE_PRIVATE)
        sharedPref.edit().let {
            it.putBoolean("fromVaccineActivity", true) }.apply()
    }

    private fun setUpViews(data: VaccineHomeResponse) {

        // SET TOP TEXTS
        binding.tvGetCovid.text = data.textDetails.heading
        binding.tvVaccineHome.text = data.textDetails.subHeading
        binding.tvAvailable.text = data.textDetails.messageHeading
        binding.tvCityAvailable.text = data.textDetails.messageText

        // OTHER LISTENERS

        binding.btnBackButton.setOnClickListener { onBackPressed() }

    }

    /**
     * body may be null on a successful response; it is still bundled, so both fragments can
     * receive a null VaccineResponse, and both share this one Bundle.
     */
    private fun setTabs(body: VaccineHomeResponse?) {

        userDetailFragment = UserInfoFragment()
        vaccineBookingFragment = VaccineBookingFragment()

        val bundle = Bundle().apply {
            putSerializable("VaccineResponse",body)
        }

        userDetailFragment.arguments = bundle
        vaccineBookingFragment.arguments = bundle

        val adapter = SectionPageAdapter(supportFragmentManager
        )
        binding.viewpager.adapter = adapter
        adapter.addFragment(userDetailFragment, "UserInfoFragment")
        adapter.addFragment(vaccineBookingFragment, "VaccineBookingFragment")
        adapter.notifyDataSetChanged()
        binding.viewpager.offscreenPageLimit = 2
        val tabLayout = binding.tabLayout
        // setupWithViewPager builds the tabs from the adapter, so the labels must be set after it;
        // the safe calls skip a missing tab.
        tabLayout.setupWithViewPager(binding.viewpager)
        val tab1 = binding.tabLayout.getTabAt(0)
        tab1?.text = "1. Booking detail"
        val tab2 = binding.tabLayout.getTabAt(1)
        tab2?.text = "2. User details"
    }

    /**
     * Only valid after setTabs has run, since vaccineBookingFragment is lateinit. Example: details
     * from page 0 move the pager to index 1, go to VaccineBookingFragment and set isDetailsFilled.
     */
    fun routeToNext(details: BookingDetails) {
        binding.viewpager.currentItem = 1
        vaccineBookingFragment.onUserDetailsGathered(details)
        isDetailsFilled = true

    }

    /**
     * With isDetailsFilled true, one press returns to page 0 and clears the flag; the next press
     * finishes through super.
     */
    override fun onBackPressed() {
        if(isDetailsFilled){
            binding.viewpager.currentItem = 0
            isDetailsFilled = false
        }else {
            super.onBackPressed()
        }
    }
}
