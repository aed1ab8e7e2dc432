/*
 * Shows a patient's upcoming and previous teleconsultation appointments in two lists and sends
 * taps on them to the booking, history and chat screens. All loading goes through
 * getAllAppointments. It runs when the view is created, on resume, on swipe-to-refresh, and every
 * 60 seconds through a Runnable that reposts itself on a Handler. Each load refills both adapters,
 * switches the section and empty-state views and records an analytics event. Starting a
 * consultation runs from onBeginNowClicked to initAppointment, which fetches a conversation token
 * and restarts TwilioConversationManager with it; showInstructionsDialog then opens the chat
 * activity with that same token response.
 */
package com.cytaria.app.fragments.teleconsultancy

import android.app.Dialog
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.Button
import android.widget.Toast

import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager

import com.cytaria.app.R
import com.cytaria.app.activities.databinding.FragmentAppointmentsBinding
import com.cytaria.app.activities.teleconsultancy.TeleAppointmentMadeActivity
import com.cytaria.app.activities.teleconsultancy.TeleBookAppointmentActivity
import com.cytaria.app.activities.teleconsultancy.TeleChatActivity
import com.cytaria.app.activities.teleconsultancy.TeleChatHistoryActivity
import com.cytaria.app.activities.teleconsultancy.TwilioChatActivity
import com.cytaria.app.adapters.AppointmentClickCallback
import com.cytaria.app.adapters.RVAppointmentsAdapter
import com.cytaria.app.backgroundActions.LoaderService
import com.cytaria.app.models.AppointmentItem
import com.cytaria.app.models.ChatStarted
import com.cytaria.app.models.SessionManagement
import com.cytaria.app.models.StartPaidConsultationResponse
import com.cytaria.app.models.TeleGetAllAppointmentsResponse
import com.cytaria.app.models.TokenResponse
import com.cytaria.app.models.TwilioAccessTokenModel
import com.cytaria.app.network.RetrofitClient
import com.cytaria.app.utils.TeleUtils
import com.cytaria.app.utils.TwilioConversationManager
import com.cytaria.app.utils.alert
import com.cytaria.app.utils.toast

import io.socket.client.Manager

import java.net.URI

import org.json.JSONArray
import org.json.JSONObject

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * The fragment passes itself to both adapters as their click callback, so every tap on a list row
 * arrives in one of the on...Clicked methods below.
 */
class AppointmentsFragment : Fragment(), AppointmentClickCallback {

    lateinit var binding: FragmentAppointmentsBinding
    val retrofitClient = RetrofitClient()
    lateinit var sessionManagement: SessionManagement
    /**
     * Stays "0" for a logged-out user; that value is sent as-is to the appointments request and is
     * converted with toInt when a consultation starts.
     */
    var userId = ""
    /**
     * Only seeds both adapters with an empty list; loaded data reaches them through updateList and
     * is never stored here.
     */
    var appointmentList: List<AppointmentItem> = ArrayList()
    var previousAppointmentAdapter: RVAppointmentsAdapter? = null
    var upcomingAppointmentAdapter: RVAppointmentsAdapter? = null
    /**
     * Reset at the start of each load and summed across both sections, so 2 upcoming plus 3
     * previous gives 5; it is forced back to 0 on the empty or error path and only feeds the
     * analytics event.
     */
    var numberOfAppointments = 0

    /**
     * The no-argument Handler binds to the looper of the thread that constructs the fragment, and
     * the periodic refresh runs on that thread.
     */
    val handler = Handler()
    /**
     * Kept as a field so onDestroyView can remove the same Runnable instance that keeps reposting
     * itself.
     */
    var run: Runnable? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflate the layout for this fragment
        binding = FragmentAppointmentsBinding.inflate(inflater)
        sessionManagement = SessionManagement(context)

        // When logged in, the stored id must be present, or the non-null assertion throws while
        // the view is being created.
        userId = if (sessionManagement.isLoggedIn()) sessionManagement.userDetails[SessionManagement.KEY_ID]!! else "0"

        // Both adapters start from the same empty list; the string argument tells the adapter
        // which section it renders, and the fragment is its click callback.
        previousAppointmentAdapter = RVAppointmentsAdapter(
            context!!,
            appointmentList,
            "previous",
            this
        )
        binding.rvPrevious.apply {
            // Turned off so this list does not take part in nested scrolling with its parent
            // container.
            isNestedScrollingEnabled = false

            layoutManager = LinearLayoutManager(context)
            adapter = previousAppointmentAdapter
            addItemDecoration(
                DividerItemDecoration(
                    context,
                    DividerItemDecoration.VERTICAL
                )
            )
        }

        upcomingAppointmentAdapter =
            RVAppointmentsAdapter(context!!, appointmentList, "upcoming", this)
        binding.rvUpcoming.apply {
            isNestedScrollingEnabled = false

            layoutManager = LinearLayoutManager(context)
            adapter = upcomingAppointmentAdapter
            addItemDecoration(
                DividerItemDecoration(
                    context,
                    DividerItemDecoration.VERTICAL
                )
            )
        }

        // Together with the immediate first post of the refresh Runnable and onResume, opening the
        // fragment starts several overlapping loads; each one resets the counters and rewrites the
        // same views.
        getAllAppointments()

        binding.swipeRefreshAppointments.setOnRefreshListener {
            getAllAppointments()
            // The swipe indicator is cleared as soon as the request starts, not when it finishes;
            // the progress bar pb shows the load instead.
            binding.swipeRefreshAppointments.isRefreshing = false
        }

        // Refresh the appointments every minute
        run = object : Runnable {
            override fun run() {
                getAllAppointments()
                // Reposting itself after 60000 ms keeps the loop going until onDestroyView removes
                // it.
                handler.postDelayed(this, 60000)
            }
        }
        handler.post(run!!)

        return binding.root
    }

    override fun onResume() {
        super.onResume()
        getAllAppointments()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Removing the pending post stops the one-minute loop once the view is gone, so the
        // Runnable no longer calls into a destroyed binding.
        run?.let { handler.removeCallbacks(it) }
    }

    /**
     * Fetches the user's appointments and updates the screen in the callback. Upcoming items are
     * handled before previous ones, so the analytics arrays list doctors in that order, one entry
     * per appointment, with repeats when a doctor has several bookings.
     */
    private fun getAllAppointments() {
        binding.pb.visibility = View.VISIBLE
        val jsonAppointmentsEvent = JSONObject()
        val jsonArrayDoctorNames = JSONArray()
        val jsonArrayDoctorIDs = JSONArray()
        val jsonArraySpecialization = JSONArray()
        val jsonArrayDoctorFees = JSONArray()
        numberOfAppointments = 0

        val call = retrofitClient.retrofitInstance.getAllAppointments(userId)
        retrofitClient.makeRequest(
            call,
            object : Callback<TeleGetAllAppointmentsResponse> {
                override fun onResponse(
                    call: Call<TeleGetAllAppointmentsResponse>,
                    response: Response<TeleGetAllAppointmentsResponse>
                ) {
                    binding.pb.visibility = View.GONE
                    if (response.isSuccessful) {
                        // The status field in the body is checked separately from the HTTP result;
                        // only 200 counts as data, and any other value takes the error branch that
                        // reads error_msg.
                        if (response.body()!!.status == 200) {
                            binding.rlZeroStateAppointments.visibility = View.GONE
                            if (response.body()!!.data.upcoming.isNotEmpty()) {
                                binding.tvUpcoming.visibility = View.VISIBLE
                                binding.rvUpcoming.visibility = View.VISIBLE
                                upcomingAppointmentAdapter!!.updateList(response.body()!!.data.upcoming)
                                // The upcoming count is added first, and the previous count is
                                // added to it further down.
                                numberOfAppointments += response.body()!!.data.upcoming.size
                                for (item in response.body()!!.data.upcoming) {
                                    jsonArrayDoctorNames.put(item.doctor_name)
                                    jsonArrayDoctorIDs.put(item.doctor_id)
                                    jsonArrayDoctorFees.put(item.consultation_fee)
                                    jsonArraySpecialization.put(item.speciality)
                                }
                            } else {
                                binding.tvUpcoming.visibility = View.GONE
                                binding.rvUpcoming.visibility = View.GONE
                            }
                            if (response.body()!!.data.previous.isNotEmpty()) {
                                binding.tvPrevious.visibility = View.VISIBLE
                                binding.rvPrevious.visibility = View.VISIBLE
                                previousAppointmentAdapter!!.updateList(
                                    response.body()!!.data.previous
                                )
                                numberOfAppointments += response.body()!!.data.previous.size
                                for (item in response.body()!!.data.previous) {
                                    jsonArrayDoctorNames.put(item.doctor_name)
                                    jsonArrayDoctorIDs.put(item.doctor_id)
                                    jsonArrayDoctorFees.put(item.consultation_fee)
                                    jsonArraySpecialization.put(item.speciality)
                                }
                            } else {
                                binding.tvPrevious.visibility = View.GONE
                                binding.rvPrevious.visibility = View.GONE
                            }

                            // Each section has already been hidden by its own else branch; this
                            // block also shows the zero-state view and clears the count when both
                            // lists are empty.
                            if ((response.body()!!.data.upcoming.isEmpty()) && (response.body()!!.data.previous.isEmpty())) {
                                binding.tvUpcoming.visibility = View.GONE
                                binding.rvUpcoming.visibility = View.GONE
                                binding.tvPrevious.visibility = View.GONE
                                binding.rvPrevious.visibility = View.GONE
                                binding.rlZeroStateAppointments.visibility = View.VISIBLE
                                numberOfAppointments = 0
                            }
                        } else {
                            binding.tvUpcoming.visibility = View.GONE
                            binding.rvUpcoming.visibility = View.GONE
                            binding.tvPrevious.visibility = View.GONE
                            binding.rvPrevious.visibility = View.GONE
                            binding.rlZeroStateAppointments.visibility = View.VISIBLE
                            Toast.makeText(
                                context,
                                response.body()!!.error_msg,
                                Toast.LENGTH_SHORT
                            ).show()
                            numberOfAppointments = 0
                        }
                        // The event is built only for HTTP-successful responses; an unsuccessful
                        // HTTP response just hides the progress bar.
                        jsonAppointmentsEvent.put(
                            "Number of Appointments",
                            numberOfAppointments.toString()
                        )
                        jsonAppointmentsEvent.put("Doctor Names", jsonArrayDoctorNames)
                        jsonAppointmentsEvent.put("Doctor IDs", jsonArrayDoctorIDs)
                        // Any exception from tracking is swallowed, including the one context!!
                        // throws once the fragment is detached, so analytics cannot break the
                        // callback.
                        try {
                            TeleUtils.getMixPanelInstance(context!!)
                                .track("Appointments", jsonAppointmentsEvent)
                        } catch (_: Exception) {
                        }
                    }
                }


                override fun onFailure(call: Call<TeleGetAllAppointmentsResponse>, t: Throwable) {
                    binding.pb.visibility = View.GONE
                    // The toast is shown only while the fragment still has a context.
                    if (context != null) {
                        this@AppointmentsFragment.toast("Something went wrong")
                    }
                }
            })
    }

    /**
     * Opens the appointment's detail screen, identified by booking_id.
     */
    override fun onAppointmentClicked(item: AppointmentItem) {
        startActivity(
            Intent(
                context,
                TeleAppointmentMadeActivity::class.java
            ).putExtra("bookingId", item.booking_id)
        )
    }

    /**
     * A Confirmed appointment only shows the adapter-supplied title in a dialog, an In Progress
     * one starts the consultation, and any other status does nothing.
     */
    override fun onBeginNowClicked(item: AppointmentItem, title: String) {
        if (item.status == "Confirmed") {
            AlertDialog.Builder(context!!)
                .setMessage(title)
                .setPositiveButton("Okay", null).show()
        } else if (item.status == "In Progress") {
            initAppointment(item)
        }
    }

    override fun onBookAppointmentClicked(item: AppointmentItem) {
        startActivity(
            Intent(
                context!!,
                TeleBookAppointmentActivity::class.java
            ).apply {
                putExtra("doctorId", item.doctor_id)
            },
            null
        )
    }

    /**
     * Passes the doctor's id, name and qualifications together with the chat room_id so the
     * history screen can show the earlier conversation.
     */
    override fun onChatHistoryClicked(item: AppointmentItem) {
        startActivity(
            Intent(
                context,
                TeleChatHistoryActivity::class.java
            ).putExtra("doctorId", item.doctor_id).putExtra("roomId", item.room_id).putExtra(
                "qualification", item.qualifications
            ).putExtra("doctorName", item.doctor_name)
        )
    }

    /**
     * Both ids are converted with toInt, so a non-numeric booking_id throws here; a logged-out
     * user sends user id 0.
     */
    private fun initAppointment(item: AppointmentItem) {
        LoaderService.loading(binding.progressBarApp, true)

        val call = retrofitClient.consultationInstanceForTwilio.getConversationToken(
            TwilioAccessTokenModel(userId.toInt(), item.booking_id.toInt(), "patient")
        )
        retrofitClient.makeRequest(
            call,
            object : Callback<TokenResponse> {
                override fun onResponse(
                    call: Call<TokenResponse>,
                    response: Response<TokenResponse>
                ) {
                    // The loader is hidden before the status is checked, for every response.
                    LoaderService.loading(binding.progressBarApp, false)
                    if (response.isSuccessful) {
                        // Only 200, 201 and 0 are handled; any other successful code leaves the
                        // screen unchanged.
                        when (response.code()) {
                            200, 201 -> {
                                try {
                                    // Any earlier conversation is shut down first so only one
                                    // session is active; a failure during shutdown is printed and
                                    // ignored so initialization still runs.
                                    TwilioConversationManager.shutdown()
                                } catch (e: Exception) {
                                    print(e)
                                }
                                TwilioConversationManager.initializeWithAccessToken(
                                    context,
                                    response.body()?.accessToken,
                                    response.body()?.conversationID ?: ""
                                )
                                // Assumes a body is present for 200 or 201; the same response
                                // object is later passed on to the chat screen.
                                showInstructionsDialog(response.body()!!)
                            }

                            0 -> {
                                alert(response.body()?.error_msg ?: "")
                            }
                        }
                    } else {
                        toast("Something went wrong")
                    }
                }

                override fun onFailure(call: Call<TokenResponse>, t: Throwable) {
                    LoaderService.loading(binding.progressBarApp, false)
                    toast(t.toString())
                }
            })
    }

    private fun showInstructionsDialog(tokenResponse: TokenResponse) {

        // The dialog cannot be cancelled, so only the Continue button closes it, and it does so
        // after starting the chat activity.
        val dialog = Dialog(requireActivity())
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setCancelable(false)
        dialog.setContentView(R.layout.dialog_instruction)
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        (dialog.findViewById<View>(R.id.btnContinue) as Button).setOnClickListener {
            // Putting tokenResponse into an extra requires TokenResponse to be Serializable or
            // Parcelable; TwilioChatActivity receives it under the key "response".
            startActivity(
                Intent(
                    context,
                    TwilioChatActivity::class.java
                ).putExtra(
                    "response", tokenResponse
                )
            )
            dialog.dismiss()
        }

        dialog.show()
    }

    /**
     * Builds a ChatStarted model from the doctor id and room id, records a Begin Video
     * Consultation event with the doctor and booking ids, then opens TeleChatActivity as a paid
     * chat for the patient side.
     */
    private fun initSocket(body: StartPaidConsultationResponse, item: AppointmentItem) {
        Manager(URI("https://socket.pharmacy.example/"))

        val emitModel = ChatStarted(item.doctor_id, body.roomID)
        TeleUtils.getMixPanelInstance(context!!)
            .track("Begin Video Consultation", JSONObject().apply {
                put("Doctor ID", emitModel.participantID)
                put("Booking ID", item.booking_id)
            })
        startActivity(
            Intent(
                context,
                TeleChatActivity::class.java
            ).putExtra("IDs", emitModel).putExtra("type", "patient")
                .putExtra("bookingID", item.booking_id).putExtra("chatType", "paid")
        )
    }
}
