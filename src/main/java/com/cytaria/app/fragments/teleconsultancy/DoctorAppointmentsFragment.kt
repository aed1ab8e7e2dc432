/*
 * Lists a doctor's paid appointments in a RecyclerView and keeps them current by reloading from
 * the server when the view is created, every 60 seconds through a self-reposting Runnable, and on
 * pull-to-refresh. Each load shows a progress bar, then shows either the list or a zero-state
 * layout depending on the status inside the response body. When the adapter reports a begin tap,
 * the fragment asks the socket service to start that booking's consultation. On status 200 it
 * opens TeleChatActivity as the doctor, and onDestroyView removes the refresh Runnable.
 */
package com.cytaria.app.fragments.teleconsultancy

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager

import com.cytaria.app.activities.databinding.FragmentDoctorAppointmentsBinding
import com.cytaria.app.activities.teleconsultancy.TeleChatActivity
import com.cytaria.app.adapters.DoctorBeginCallback
import com.cytaria.app.adapters.RVDoctorAppointment
import com.cytaria.app.models.ChatStarted
import com.cytaria.app.models.DoctorAppointmentItem
import com.cytaria.app.models.GetDoctorAppointmentsResponse
import com.cytaria.app.models.SessionManagement
import com.cytaria.app.models.StartPaidConsultationResponse
import com.cytaria.app.network.RetrofitClient
import com.cytaria.app.utils.toast

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class DoctorAppointmentsFragment : Fragment(), DoctorBeginCallback {
    lateinit var binding: FragmentDoctorAppointmentsBinding
    lateinit var sessionManagement: SessionManagement
    val retrofitClient = RetrofitClient()
    /**
     * Empty until onCreateView reads the session, and every appointments request sends it.
     */
    var doctorId = ""
    /**
     * Given to the adapter at construction; later data reaches the adapter through updateList
     * rather than through this field.
     */
    var appointmentList = mutableListOf<DoctorAppointmentItem>()
    lateinit var doctorAppointmentsAdapter: RVDoctorAppointment
    /**
     * A no-argument Handler binds to the Looper of the thread that constructs the fragment, and
     * this one drives the periodic refresh.
     */
    val handler = Handler()
    /**
     * Held as a field so onDestroyView can remove the exact instance that was posted.
     */
    var run : Runnable? = null
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflate the layout for this fragment
        binding = FragmentDoctorAppointmentsBinding.inflate(layoutInflater)

        sessionManagement = SessionManagement(context)
        // The !! throws if the session has no "id" entry, so the fragment needs stored user
        // details before it is shown.
        doctorId = sessionManagement.userDetails["id"]!!

        getAllAppointments()

        // Refresh the appointments every minute
        run = object : Runnable {
            override fun run() {
                getAllAppointments()
                // The Runnable reposts itself, so the single post below keeps the cycle going
                // until it is removed.
                handler.postDelayed(this,60000)
            }
        }

        // The first run happens on a later looper pass, so together with the earlier call two
        // loads are started when the view is created.
        handler.post(run!!)

        binding.swipeRefreshAppointments.setOnRefreshListener {
            getAllAppointments()
            // The swipe indicator is cleared right away while the request is still running, and
            // the pb progress bar shows the loading state instead.
            binding.swipeRefreshAppointments.isRefreshing = false
        }

        // Passing this fragment as the DoctorBeginCallback routes begin taps from list rows to
        // onDoctorBeginClicked.
        doctorAppointmentsAdapter = RVDoctorAppointment(context!!,appointmentList,this)

        binding.rvUpcoming.apply {
            layoutManager = LinearLayoutManager(this.context)
            adapter = doctorAppointmentsAdapter
        }
        return binding.root
    }

    private fun getAllAppointments() {
        binding.pb.visibility = View.VISIBLE
        val call = retrofitClient.retrofitInstance.getDoctorAppointments(doctorId)
        retrofitClient.makeRequest(call,object : Callback<GetDoctorAppointmentsResponse>{
            override fun onResponse(
                call: Call<GetDoctorAppointmentsResponse>,
                response: Response<GetDoctorAppointmentsResponse>
            ) {
                binding.pb.visibility = View.GONE
                // An unsuccessful HTTP response leaves both the list and the zero state as they
                // were, and only the progress bar is hidden.
                if (response.isSuccessful) {
                    // The body's status is separate from the HTTP code, and any value other than
                    // 200 shows the zero state.
                    if (response.body()!!.status == 200) {
                        binding.rlZeroStateAppointments.visibility = View.GONE
                        binding.rvUpcoming.visibility = View.VISIBLE
                        doctorAppointmentsAdapter.updateList(response.body()!!.data)
                    } else {
                        binding.rlZeroStateAppointments.visibility = View.VISIBLE
                        binding.rvUpcoming.visibility = View.GONE
                    }
                }
            }

            // On failure whatever list was last shown stays on screen.
            override fun onFailure(call: Call<GetDoctorAppointmentsResponse>, t: Throwable) {
                binding.pb.visibility = View.GONE
            }
        })
    }

    override fun onDestroyView() {
        // Without this the Runnable would keep firing and touching a binding whose view is gone.
        run?.let { handler.removeCallbacks(it) }
        super.onDestroyView()
    }

    override fun onDoctorBeginClicked(item: DoctorAppointmentItem) {
        initAppointment(item)
    }
    private fun initAppointment(item: DoctorAppointmentItem) {
        // Uses the socket-side Retrofit instance and is keyed by booking_id rather than by
        // doctorId.
        val call = retrofitClient.retrofitInstanceForSocket.startConsultation(item.booking_id)
        retrofitClient.makeRequest(call,object : Callback<StartPaidConsultationResponse>{
            override fun onResponse(
                call: Call<StartPaidConsultationResponse>,
                response: Response<StartPaidConsultationResponse>
            ) {
                if (response.isSuccessful) {
                     if (response.body()!!.status == 200) {
                         // Only status 200 opens the chat, and other statuses or HTTP errors give
                         // no feedback.
                         initSocket(response.body()!!,item)
                     }
                }
            }

            override fun onFailure(call: Call<StartPaidConsultationResponse>, t: Throwable) {
                this@DoctorAppointmentsFragment.toast("Something went wrong!")
            }

        })
    }

    /**
     * Opens no socket itself; it pairs the patient_id with the server's roomID and launches the
     * chat screen marked as a paid doctor chat with its bookingID.
     */
    private fun initSocket(response: StartPaidConsultationResponse, item: DoctorAppointmentItem) {
        val ids = ChatStarted(item.patient_id, response.roomID)

        startActivity(Intent(context, TeleChatActivity::class.java)
            .putExtra("IDs", ids)
            .putExtra("type", "doctor")
            .putExtra("bookingID", item.booking_id)
            .putExtra("chatType", "paid")
        )
    }
}
