/*
 * Runs a doctor's consultation queue screen with a switch that sends online or offline status to
 * the server and a button that takes the next consultation and opens a free chat. On creation it
 * shows the doctor's name, loads the stored queue status and sets the switch to match. Because
 * setting isChecked fires the change listener when the value changes, that sync also sends the
 * status back. isActive mirrors the switch, and isChatStarted blocks repeat taps while a begin
 * request is pending. A successful begin stores the ids in chatStarted, which initSocket passes to
 * TeleChatActivity.
 */
package com.cytaria.app.fragments.teleconsultancy

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment

import com.cytaria.app.activities.databinding.FragmentDoctorQueueBinding
import com.cytaria.app.activities.teleconsultancy.TeleChatActivity
import com.cytaria.app.models.BeginConsultancyResponse
import com.cytaria.app.models.ChatStarted
import com.cytaria.app.models.GetQueueStatusResponse
import com.cytaria.app.models.QueueUpdateResponse
import com.cytaria.app.models.SessionManagement
import com.cytaria.app.network.RetrofitClient
import com.cytaria.app.utils.TeleUtils
import com.cytaria.app.utils.toast
import com.google.gson.Gson

import org.json.JSONObject

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class DoctorQueueFragment : Fragment() {

    lateinit var binding: FragmentDoctorQueueBinding
    /**
     * Written only by the switch listener, so it reflects the switch position rather than a
     * confirmed server state.
     */
    var isActive = false
    /**
     * Set before a begin request and cleared when any response or failure arrives.
     */
    var isChatStarted = false
    lateinit var sessionManagement: SessionManagement
    private val retrofitClient = RetrofitClient()
    var doctorID = ""
    /**
     * Replaced by beginConsultation before initSocket reads it.
     */
    var chatStarted = ChatStarted("null", "null")
    val gson = Gson()
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflate the layout for this fragment

        binding = FragmentDoctorQueueBinding.inflate(layoutInflater)

        // Fires for user toggles and for programmatic isChecked changes made by getQueueStatus.
        binding.switchQueue.setOnCheckedChangeListener { _, b ->
            if (!b) {
                binding.switchQueue.text = "Offline"
                setStatus("offline")
                isActive = false
            } else {
                binding.switchQueue.text = "Online"
                setStatus("online")
                isActive = true
            }
        }
        binding.buttonBeginConsultation.setOnClickListener {
            // A second tap while a request is pending does nothing.
            if (!isChatStarted) {
                isChatStarted = true
                if(isActive){
                    beginConsultation()
                }else{
                    // Cleared again so a later tap can retry once the queue is online.
                    isChatStarted = false
                    this@DoctorQueueFragment.toast("Please turn your queue status on!")
                }
            }
        }

        sessionManagement = SessionManagement(context)
        binding.tvDoctorName.text =
            sessionManagement.userDetails["firstname"] + sessionManagement.userDetails["lastname"]
        // The !! throws if the session holds no "id".
        doctorID = sessionManagement.userDetails["id"]!!
        getQueueStatus(doctorID)
        connectSocket()
        return binding.root
    }

    private fun getQueueStatus(doctorID: String) {

        val call = retrofitClient.retrofitInstance.getDoctorQueueStatus(doctorID)

        retrofitClient.makeRequest(call,object : Callback<GetQueueStatusResponse>{
            override fun onResponse(
                call: Call<GetQueueStatusResponse>,
                response: Response<GetQueueStatusResponse>
            ) {
                isChatStarted = false
                if (response.isSuccessful) {
                    if (response.body()!!.status == 200) {
                        if (response.body()!!.queueStatus == "online") {
                            // CompoundButton notifies its listener only when the checked value
                            // changes; going from unchecked to "online" calls setStatus("online"),
                            // while an already matching state sends nothing.
                            binding.switchQueue.isChecked = true
                        } else {
                            binding.switchQueue.isChecked = false
                        }
                    }
                }
            }

            override fun onFailure(call: Call<GetQueueStatusResponse>, t: Throwable) {
                this@DoctorQueueFragment.toast("Something went wrong")
                isChatStarted = false
            }

        })
    }

    /**
     * Sends the requested state; a body status of 0 means rejection and its error_msg is toasted,
     * or an empty toast if it is missing, while the switch keeps its position.
     */
    private fun setStatus(state: String) {
        val call = retrofitClient.retrofitInstanceForSocket.updateQueueStatus(doctorID, state)

        retrofitClient.makeRequest(call,object : Callback<QueueUpdateResponse>{
            override fun onResponse(
                call: Call<QueueUpdateResponse>,
                response: Response<QueueUpdateResponse>
            ) {
                if (response.isSuccessful) {
                    if (response.body()!!.status == 0) {
                        this@DoctorQueueFragment.toast(response.body()?.error_msg?:"")
                    }
                }

            }

            override fun onFailure(call: Call<QueueUpdateResponse>, t: Throwable) {
                this@DoctorQueueFragment.toast("Something went wrong")
            }
        })

    }

    private fun connectSocket() {
        JSONObject()
            .put("specialityID", 1)
    }

    private fun beginConsultation() {
        // The consultation type is always sent as "1".
        val typeID = "1"
        val call = retrofitClient.retrofitInstanceForSocket.beginConsultation(doctorID, typeID)

        retrofitClient.makeRequest(call,object : Callback<BeginConsultancyResponse>{
            override fun onResponse(
                call: Call<BeginConsultancyResponse>,
                response: Response<BeginConsultancyResponse>
            ) {
                isChatStarted = false
                if (response.isSuccessful) {
                    // Body status 0 gives a toast, 100 gives an alert dialog, and any other value,
                    // such as 200, builds chatStarted from participantID and roomID and opens the
                    // chat.
                    if (response.body()?.status != 0) {
                        if (response.body()?.status != 100) {
                            chatStarted = ChatStarted(
                                response.body()!!.participantID,
                                response.body()!!.roomID
                            )
                            initSocket()
                        } else {
                            // The !! on context throws if the fragment has been detached by the
                            // time the response arrives.
                            TeleUtils.showAlertDialog(context!!, response.body()!!.error_msg)
                        }
                    } else {
                        this@DoctorQueueFragment.toast(response.body()?.error_msg?:"")
                    }
                }

            }

            override fun onFailure(call: Call<BeginConsultancyResponse>, t: Throwable) {
                this@DoctorQueueFragment.toast("Something went wrong")
                isChatStarted = false
            }
        })

    }

    /**
     * Unlike the appointments flow, no bookingID is passed and chatType is "free".
     */
    private fun initSocket() {
        startActivity(Intent(context, TeleChatActivity::class.java)
            .putExtra("IDs", chatStarted)
            .putExtra("type", "doctor")
            .putExtra("chatType", "free")
        )
    }
}
