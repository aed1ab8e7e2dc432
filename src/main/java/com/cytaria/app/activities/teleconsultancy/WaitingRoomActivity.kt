package com.cytaria.app.activities.teleconsultancy

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.cytaria.app.activities.databinding.ActivityWaitingRoomBinding
import com.cytaria.app.utils.SocketManager
import com.cytaria.app.utils.enums.SocketEvents
import com.cytaria.app.utils.showActionableAlert
import org.json.JSONObject

/**
 * Where a patient waits once the queue has placed them with a doctor ("waitingRoomData", the
 * socket's joinWaitingRoom payload). The consultation itself starts from the doctor's side; from
 * here the patient can only stop waiting, which leaves the queue.
 */
class WaitingRoomActivity : AppCompatActivity() {

    lateinit var binding: ActivityWaitingRoomBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityWaitingRoomBinding.inflate(layoutInflater)
        setContentView(binding.root)

        intent.getStringExtra("waitingRoomData")?.let {
            val message = JSONObject(it).optString("message")
            if (message.isNotEmpty()) {
                binding.textView3.text = message
            }
        }

        binding.ibCancel.setOnClickListener {
            this.showActionableAlert(
                "Do you want stop waiting?",
                "Yes",
                { _, _ ->
                    SocketManager.emitEvent(SocketEvents.LeavePatientQueue, null)
                    SocketManager.disconnectSocket()
                    SocketManager.destroySocket()
                    finish()
                },
                "No",
                null
            )
        }
    }

    // Back navigation is disabled while waiting, as in the queue.
    override fun onBackPressed() {
    }
}
