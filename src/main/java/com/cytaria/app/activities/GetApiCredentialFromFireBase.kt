/*
 * Mirrors the "BasicAuth" node of the Firebase Realtime Database into private shared preferences.
 * getApiCredentials registers a listener that, whenever the node exists, converts its value to
 * JSON with Gson and stores it under "ApiCredentials" in the "BasicAuth" preferences file.
 */
package com.cytaria.app.activities

import android.content.Context
import com.cytaria.app.models.AnalyticsApplication
import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.DatabaseError
import com.google.firebase.database.FirebaseDatabase
import com.google.firebase.database.ValueEventListener
import com.google.gson.Gson

object GetApiCredentialFromFireBase {

    private var data: ApiCredentials? = null

     fun getApiCredentials() {
        val firebaseDatabase = FirebaseDatabase.getInstance()
        val databaseReference = firebaseDatabase.reference
        val ref = databaseReference.child("BasicAuth")

        // addValueEventListener fires once with the current value and again on every later change,
        // so the stored JSON is overwritten each time, and each call adds another listener.
        ref.addValueEventListener(object : ValueEventListener {
            override fun onDataChange(snapshot: DataSnapshot) {
                // A missing node leaves any previously stored JSON untouched.
                if (!snapshot.exists()) {
                    return
                }else{
                    val prefs = AnalyticsApplication.getAppContext().getSharedPreferences("BasicAuth", Context.MODE_PRIVATE)
                    val editor = prefs.edit()
                    editor.putString("ApiCredentials", Gson().toJson(snapshot.value))
                    editor.apply()
                }
            }


            override fun onCancelled(error: DatabaseError) {
            }
        })

    }
}
