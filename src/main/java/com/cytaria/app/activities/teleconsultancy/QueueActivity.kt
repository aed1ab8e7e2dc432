/*
 * Shows a patient their place in a teleconsultation queue and moves them on when the server
 * assigns a waiting room. onCreate registers this activity with SocketManager for both connection
 * and server events, and only then connects. Once connected, onConnected sends PatientStatus with
 * an ack. The ack reply re-emits the event named in its payload and switches the screen to the
 * connected view. The patientNumber and joinWaitingRoom events either update the queue text or
 * store the room JSON and open WaitingRoomActivity, while the buttons cancel the wait or ask the
 * server over Retrofit to notify the user later.
 */
package com.cytaria.app.activities.teleconsultancy

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.cytaria.app.activities.databinding.ActivityQueueBinding
import com.cytaria.app.models.NotifyAvailableResponse
import com.cytaria.app.models.SessionManagement
import com.cytaria.app.network.RetrofitClient
import com.cytaria.app.utils.SocketConnectionListener
import com.cytaria.app.utils.SocketEventManagerListener
import com.cytaria.app.utils.SocketManager
import com.cytaria.app.utils.TeleUtils
import com.cytaria.app.utils.UserDataSingleton
import com.cytaria.app.utils.showActionableAlert
import com.cytaria.app.utils.toast
import com.cytaria.app.utils.enums.SocketEvents
import com.google.gson.Gson
import com.moe.pushlibrary.MoEHelper
import com.moengage.core.Properties
import io.socket.client.Ack
import org.json.JSONObject
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class QueueActivity : AppCompatActivity(), SocketConnectionListener, SocketEventManagerListener {
    lateinit var sessionManagement: SessionManagement

    /**
     * Ack handler for the PatientStatus emit in onConnected; UI changes it triggers go through
     * runOnUiThread in doctorConnectedView.
     */
    private val patientStatusResponse = Ack {
        onPatientStatus(it)
    }

    val gson: Gson = Gson()
    val retrofitClient = RetrofitClient()

    lateinit var binding: ActivityQueueBinding

    override fun onCreate(savedInstanceState: Bundle?) {

        super.onCreate(savedInstanceState)
        SocketManager.setSocketConnectionListener(this)
        SocketManager.setSocketManagerListener(this)
        binding = ActivityQueueBinding.inflate(layoutInflater)
        val view: View = binding.root
        setContentView(view)

        // Must run after binding is inflated, because connecting can deliver patientNumber, which
        // writes straight into binding.
        initObjects()
        callbacks()
    }

    // Back navigation is disabled while waiting in the queue.
    override fun onBackPressed() {
    }

    private fun doctorConnectedView() {
        runOnUiThread {
            binding.rlTimer.visibility = View.GONE
            binding.rlConnected.visibility = View.VISIBLE
        }
    }

    private fun initObjects() {
        sessionManagement = SessionManagement(this)
        setupUserDataSingleton()
        SocketManager.connect()
    }

    private fun setupUserDataSingleton() {
        UserDataSingleton.setUserId(sessionManagement.userDetails["id"].toString())
        UserDataSingleton.setUserName(
            "${sessionManagement.userDetails["firstname"]} ${sessionManagement.userDetails["lastname"]}"
        )
    }

    private fun callbacks() {
        // Routes to onBackPressed, which is overridden empty, so this icon does not leave the
        // queue.
        binding.ibBack.setOnClickListener {
            onBackPressed()
        }
        binding.ibCancel.setOnClickListener {
            this.showActionableAlert(
                "Do you want stop waiting?",
                "Yes",
                { dialog, which ->
                    SocketManager.emitEvent(SocketEvents.LeavePatientQueue, null)
                    SocketManager.disconnectSocket()
                    SocketManager.destroySocket()
                    finish()
                },
                "No",
                null
            )
        }
        binding.buttonNotify.setOnClickListener {
            notifyWhenAvailableCall()
            TeleUtils.getMixPanelInstance(this).track("Doctor Availability Update Click")
            MoEHelper.getInstance(applicationContext)
                .trackEvent("Doctor Availability Update Click", Properties())
        }
        binding.buttonBookAnAppointment.setOnClickListener {
            finish()
        }
    }

    private fun notifyWhenAvailableCall() {
        // The progress bar replaces the button while the request is in flight; both callbacks
        // restore them.
        binding.pb.visibility = View.VISIBLE
        binding.buttonNotify.visibility = View.GONE
        val apiService = retrofitClient.getRetrofitInstance()
        val call: Call<NotifyAvailableResponse> =
            apiService.notifyServerCall(sessionManagement.userDetails["id"] as String)
        retrofitClient.makeRequest(call, object : Callback<NotifyAvailableResponse> {
            override fun onResponse(
                call: Call<NotifyAvailableResponse?>,
                response: Response<NotifyAvailableResponse?>
            ) {
                binding.pb.visibility = View.GONE
                binding.buttonNotify.visibility = View.VISIBLE
                if (response.isSuccessful) {
                    // The body's own status is checked separately from the HTTP result: 200 shows
                    // success_msg and closes the screen, any other value shows error_msg, and a
                    // non-2xx HTTP response shows nothing.
                    if (response.body()!!.status == 200) {
                        toast(response.body()?.success_msg.orEmpty())
                        finish()
                    } else {
                        toast(response.body()?.error_msg.orEmpty())
                    }
                }
            }

            override fun onFailure(call: Call<NotifyAvailableResponse?>, t: Throwable) {
                binding.pb.visibility = View.GONE
                binding.buttonNotify.visibility = View.VISIBLE
                toast("Something went wrong")
            }
        })
    }

    private fun onPatientStatus(arg: Array<out Any?>) {
        try {
            // Expects a JSONObject as the first ack argument; its eventName is mapped to a
            // SocketEvents value and its data is re-emitted under that event.
            var patientResponse = arg.first() as JSONObject
            val eventName = patientResponse.getString("eventName")
            val events: SocketEvents = SocketEvents.enumByString(eventName)!!
            SocketManager.emitEvent(events, patientResponse.get("data"))

            doctorConnectedView()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Picks the suffix from the last digit, but treats 11–13 via the last two digits: 22 gives
     * "22nd", 112 has ordinal 12 so gives "112th", and 3 gives "3rd".
     */
    private fun ordinalInteger(i: Int): String {
        val ordinal: Int = i % 100
        val nonordinal: Int = i % 10
        return if (nonordinal == 1 && ordinal != 11) {
            "${i}st"
        } else if (nonordinal == 2 && ordinal != 12) {
            "${i}nd"
        } else if (nonordinal == 3 && ordinal != 13) {
            "${i}rd"
        } else {
            "${i}th"
        }
    }

    private fun navigateToWaitingRoom(jsonObject: JSONObject) {
        val intent = Intent(this@QueueActivity, WaitingRoomActivity::class.java)
        intent.putExtra("waitingRoomData", jsonObject.toString())
        startActivity(intent)
        // Finishing removes the queue screen from the back stack once the waiting room opens.
        finish()
    }

    override fun onConnected(resultArray: Array<Any>) {
        // The server's reply to this status request arrives in patientStatusResponse.
        SocketManager.emitEventWithAck(null, SocketEvents.PatientStatus, patientStatusResponse)
    }

    override fun onConnectionFailed(resultArray: Array<Any>) {
        print("connection failed")
    }

    override fun onDisconnected(resultArray: Array<Any>) {
        print("disconnected")
    }

    override fun patientNumber(jsonObject: JSONObject) {
        runOnUiThread {
            // The same patientNumber is read once as text and once as an Int for the ordinal, so 3
            // shows "Patient Number: 3" and "You are 3rd in line…".
            binding.tvPatientNumber.text =
                "Patient Number: " + jsonObject.getString("patientNumber")
            binding.tvPatientNumberDetail.text =
                "You are " + ordinalInteger(jsonObject.getInt("patientNumber")) + " in line to speak to a Doctor"
        }

    }

    override fun noDoctorAvailable(jsonObject: JSONObject) {
        print(jsonObject)
    }

    override fun joinWaitingRoom(jsonObject: JSONObject) {
        // The room JSON is kept in UserDataSingleton and also passed to WaitingRoomActivity as an
        // intent extra string.
        UserDataSingleton.setWaitingRoomJson(jsonObject)
        navigateToWaitingRoom(jsonObject)
    }

}
