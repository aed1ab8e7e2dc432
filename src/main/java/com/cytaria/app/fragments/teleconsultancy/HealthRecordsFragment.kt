/*
 * Lists the signed-in user's health records and opens a detail screen when one is tapped.
 * onCreateView resolves userId from the session and builds the adapter around the initially empty
 * healthRecordList. It then calls getHealthRecords once on creation and again on each
 * swipe-to-refresh. That callback either hands the response body to the adapter or shows the
 * empty-state views. In both cases it then sends a "Health Records Click" Mixpanel event carrying
 * the record count.
 */
package com.cytaria.app.fragments.teleconsultancy

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import com.cytaria.app.activities.databinding.FragmentHealthRecordsBinding
import com.cytaria.app.activities.teleconsultancy.TeleHealthRecordActvity
import com.cytaria.app.adapters.HealthRecordClickCallback
import com.cytaria.app.adapters.RVHealthRecordAdapter
import com.cytaria.app.models.SessionManagement
import com.cytaria.app.models.healthrecords.HealthRecordsItem
import com.cytaria.app.network.RetrofitClient
import com.cytaria.app.utils.TeleUtils
import com.cytaria.app.utils.hide
import com.cytaria.app.utils.invisible
import com.cytaria.app.utils.show
import com.cytaria.app.utils.toast
import org.json.JSONObject
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import timber.log.Timber
import java.io.Serializable

class HealthRecordsFragment : Fragment() , HealthRecordClickCallback {
    val retrofitClient = RetrofitClient()

    lateinit var binding: FragmentHealthRecordsBinding
    lateinit var healthRecordAdapter: RVHealthRecordAdapter
    lateinit var sessionManagement: SessionManagement

    /**
     * Given to the adapter once at creation; later data reach the adapter through setAdapterList
     * rather than through this field.
     */
    private var healthRecordList: ArrayList<HealthRecordsItem> = ArrayList()

    /**
     * Empty until onCreateView runs; set to "0" for logged-out users.
     */
    var userId = ""

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentHealthRecordsBinding.inflate(layoutInflater)

        sessionManagement = SessionManagement(context)
        // For a logged-in session, KEY_ID must be present and a String, or this line throws.
        userId = if (sessionManagement.isLoggedIn())
            (sessionManagement.userDetails[SessionManagement.KEY_ID]!! as String)
        else
            "0"

        healthRecordAdapter = RVHealthRecordAdapter(requireContext(), healthRecordList, this)
        binding.rvHealthRecords.apply {
            layoutManager = LinearLayoutManager(context)
            adapter = healthRecordAdapter
        }

        getHealthRecords()

        binding.swipeRefreshHealth.setOnRefreshListener {
            getHealthRecords()
            // The swipe indicator is cleared right after the request starts, not when it finishes;
            // progressBar shows the wait instead.
            binding.swipeRefreshHealth.isRefreshing = false
        }

        return binding.root
    }

    private fun getHealthRecords() {
        // A new event object is built for each request, so counts never carry over between
        // refreshes.
        val jsonHealthRecordsEvent = JSONObject()
        binding.progressBar.show()

        val call = retrofitClient.retrofitInstanceV2.getHealthRecords(userId)

        retrofitClient.makeRequest(call, object : Callback<ArrayList<HealthRecordsItem>> {
            override fun onFailure(call: Call<ArrayList<HealthRecordsItem>>, t: Throwable) {
                binding.progressBar.invisible()

                if (context != null) toast(t.message.toString())
            }

            override fun onResponse(
                call: Call<ArrayList<HealthRecordsItem>>,
                response: Response<ArrayList<HealthRecordsItem>>
            ) {
                binding.progressBar.visibility = View.INVISIBLE

                if (response.isSuccessful) {

                    // An empty but non-null list takes this branch too, showing an empty list with
                    // count 0 as a number; only a null body shows the empty-state views, with
                    // count "0" as a string.
                    response.body()?.let {
                        binding.rvHealthRecords.show()
                        binding.ivNoHealthRecord.hide()
                        binding.tvNoHealthRecords.hide()
                        healthRecordAdapter.setAdapterList(it)
                        jsonHealthRecordsEvent.put("Number of Prescriptions", it.size)
                    } ?: run {
                        binding.rvHealthRecords.hide()
                        binding.tvNoHealthRecords.show()
                        binding.ivNoHealthRecord.show()
                        jsonHealthRecordsEvent.put("Number of Prescriptions", "0")
                    }

                    // requireContext throws if the fragment detached before the response, so the
                    // analytics call is wrapped and the error is only logged.
                    try {
                        TeleUtils.getMixPanelInstance(requireContext()).track("Health Records Click", jsonHealthRecordsEvent)
                    } catch (e : Exception){
                        Timber.e(e)
                    }
                } else {
                    toast("Something went wrong!")
                }

            }
        })
    }

    override fun onHealthRecordCLicked(item: HealthRecordsItem) {
        // The cast requires HealthRecordsItem to implement Serializable; otherwise it throws
        // ClassCastException before the detail screen starts.
        startActivity(
            Intent(requireContext(), TeleHealthRecordActvity::class.java)
                .putExtra("healthRecordObject", item as Serializable)
        )
    }

}
