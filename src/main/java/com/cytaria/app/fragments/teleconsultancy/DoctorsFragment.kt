/*
 * Shows a two-column grid of medical specialities fetched from the server and sends taps on to the
 * search, queue or login screens. onCreateView inflates the binding, sets up Mixpanel and the
 * session, and points the search box and chat button at this fragment's onClick. It then starts
 * the speciality request, whose callback fills the grid through setAdapter. Tapping a speciality
 * reports it to Mixpanel and MoEngage and opens the search screen filtered by that speciality's
 * id. Both network callbacks touch binding, so binding must be assigned before getSpecialities
 * runs.
 */
package com.cytaria.app.fragments.teleconsultancy

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.GridLayoutManager
import com.cytaria.app.R
import com.cytaria.app.activities.PreLoginActivity
import com.cytaria.app.activities.databinding.FragmentDoctorsBinding
import com.cytaria.app.activities.teleconsultancy.QueueActivity
import com.cytaria.app.activities.teleconsultancy.SearchConsultancyActivity
import com.cytaria.app.adapters.RVSpecialityAdapter
import com.cytaria.app.adapters.SpecialityClickCallback
import com.cytaria.app.models.GetSpecialityResponse
import com.cytaria.app.models.SessionManagement
import com.cytaria.app.models.SpecialityItemData
import com.cytaria.app.network.RetrofitClient
import com.cytaria.app.utils.TeleUtils
import com.cytaria.app.utils.launchActivity
import com.cytaria.app.utils.toast
import com.mixpanel.android.mpmetrics.MixpanelAPI
import com.moe.pushlibrary.MoEHelper
import com.moengage.core.Properties
import com.moengage.inapp.MoEInAppHelper
import org.json.JSONObject
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class DoctorsFragment : Fragment(), View.OnClickListener, SpecialityClickCallback {

    /**
     * Assigned in onCreateView; any access before that throws because it is lateinit.
     */
    lateinit var binding: FragmentDoctorsBinding
    /**
     * Created only once a successful response arrives, so reading it earlier throws.
     */
    lateinit var specialityAdapter: RVSpecialityAdapter
    val retrofitClient = RetrofitClient()
    lateinit var sessionManagement: SessionManagement
    var mixPanelAPI: MixpanelAPI? = null

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {
        binding = FragmentDoctorsBinding.inflate(inflater)

        mixPanelAPI = MixpanelAPI.getInstance(context, getString(R.string.mixpanel_token))

        sessionManagement = SessionManagement(context)

        // Listeners are wired before the request so the buttons work while the grid is still
        // loading.
        initializeListeners()

        getSpecialities()

        return binding.root
    }

    override fun onStart() {
        super.onStart()
        // Called on every onStart, so in-app messages are checked each time the fragment becomes
        // visible, not only on first creation.
        activity?.applicationContext?.let { context ->
            MoEInAppHelper.getInstance().showInApp(context)
        }
        // Skipped when the fragment has no host activity.
        activity?.let { binding.nudge.initialiseNudgeView(it) }
    }

    private fun initializeListeners() {
        binding.apply {
            svDoctors.setOnClickListener(this@DoctorsFragment)
            rlChatNowButton.setOnClickListener(this@DoctorsFragment)
        }
    }

    private fun getSpecialities() {
        binding.progressBar.visibility = View.VISIBLE

        val call = retrofitClient.getRetrofitInstance().allSpeciality
        retrofitClient.makeRequest(call, object : Callback<GetSpecialityResponse> {
            override fun onFailure(call: Call<GetSpecialityResponse>, t: Throwable) {
                binding.progressBar.visibility = View.INVISIBLE

                // The toast needs an attached fragment, so a failure that arrives after detaching
                // only hides the spinner.
                if (context != null) toast("Something went wrong!")
            }

            override fun onResponse(
                    call: Call<GetSpecialityResponse>,
                    response: Response<GetSpecialityResponse>
            ) {
                binding.progressBar.visibility = View.INVISIBLE

                // A non-2xx response only hides the spinner and shows no message.
                if (response.isSuccessful) {
                    // A null body or null data list throws here and is caught, leaving the grid as
                    // it was.
                    try {
                        setAdapter(response.body()!!.data)
                    } catch (e: Exception) {

                    }

                }
            }
        })
    }

    private fun setAdapter(list: List<SpecialityItemData>?) {
        // Each successful response builds a new adapter that replaces the previous one; list must
        // be non-null.
        specialityAdapter = RVSpecialityAdapter(list!!, this)
        binding.rvSpeciality.apply {
            // Span count 2, so items fill rows two at a time, left then right.
            layoutManager = GridLayoutManager(requireContext(), 2)
            adapter = specialityAdapter
        }
    }

    override fun onClick(v: View?) {
        // A null view matches no branch and does nothing.
        when (v?.id) {
            R.id.svDoctors -> {
                TeleUtils.getMixPanelInstance(requireContext()).track("Doctor Search Click");
                startActivity(Intent(context, SearchConsultancyActivity::class.java))
            }
            R.id.rlChatNowButton -> {
                // Logged-in users go straight to the queue; others get a login screen started as a
                // fresh task that clears the back stack, and the host activity is finished.
                if (sessionManagement.isLoggedIn()) {
                    launchActivity<QueueActivity>()
                } else {
                    launchActivity<PreLoginActivity> {
                        flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                    }
                    activity?.finish()
                }
            }
        }
    }

    override fun onSpecialityClicked(item: SpecialityItemData) {
        val jsonObject = JSONObject()
        val properties = Properties()
        jsonObject.put("Specialization", item.name)
        properties.addAttribute("Specialization", item.name)
        // The same event name and Specialization value go to both Mixpanel and MoEngage, and the
        // name is also appended to a per-user list property.
        TeleUtils.getMixPanelInstance(requireContext()).track("Doctor Category Click", jsonObject)
        MoEHelper.getInstance(requireContext()).trackEvent("Doctor Category Click", properties)
        TeleUtils.getMixPanelInstance(requireContext()).people.append("Lifetime Doctor Category Used", item.name)
        startActivity(Intent(context, SearchConsultancyActivity::class.java).apply {
            // The id is passed as a string, so an id of 7 arrives as "7".
            putExtra("specialityId", item.id.toString())
        })
    }

}
