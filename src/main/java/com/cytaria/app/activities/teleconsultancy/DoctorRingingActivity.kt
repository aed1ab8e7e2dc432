/*
 * Shows an incoming-call screen with the patient's name. onCreate reads five string extras from
 * the launching intent into fields. The cancel button builds a JSON object that holds the sender,
 * receiver and room IDs and the status "cancelled".
 */
package com.cytaria.app.activities.teleconsultancy

import android.os.Bundle

import androidx.appcompat.app.AppCompatActivity

import com.cytaria.app.activities.databinding.ActivityDoctorRingingBinding

import org.json.JSONException
import org.json.JSONObject

class DoctorRingingActivity : AppCompatActivity() {
    /**
     * These fields stay empty strings until onCreate copies the intent extras into them.
     */
    var senderID:String = ""
    var roomID:String=""
    var receiverID:String=""
    var type:String =""
    var patientName:String =""
    lateinit var binding: ActivityDoctorRingingBinding
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityDoctorRingingBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Every extra must be present. A missing one makes !! throw a NullPointerException, and
        // the activity fails during onCreate.
        senderID = intent.getStringExtra("senderID")!!
        roomID = intent.getStringExtra("roomID")!!
        receiverID = intent.getStringExtra("receiverID")!!
        type = intent.getStringExtra("type")!!
        patientName = intent.getStringExtra("patientName")!!


        binding.callerName.text=patientName

       binding.cancelBtn.setOnClickListener{
           val data = JSONObject()

           // If a put throws, the exception is printed. The object then keeps only the keys added
           // before the failure.
           try {
               data.put("senderID", senderID)
               data.put("receiverID", receiverID)
               data.put("roomID", roomID)
               data.put("callStatus", "cancelled")
           } catch (e: JSONException) {
               e.printStackTrace()
           }

       }

       }

    override fun onDestroy() {
        super.onDestroy()

    }

}
