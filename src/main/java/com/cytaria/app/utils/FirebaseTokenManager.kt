/*
 * Singleton token helpers. retrieveToken reads the current Firebase instance-ID token and hands
 * it, or an empty string when it is null, to the assigned listener; with no listener set, nothing
 * is delivered. deleteToken starts FCM token deletion and returns a deferred that completes with
 * whether it succeeded.
 */
package com.cytaria.app.utils

import com.google.firebase.iid.FirebaseInstanceId
import com.google.firebase.messaging.FirebaseMessaging
import kotlinx.coroutines.CompletableDeferred

object FirebaseTokenManager {

    var firebaseTokenManagerListener : FirebaseTokenManagerListener? = null

    var token : String = ""

    fun retrieveToken(){
      firebaseTokenManagerListener?.onFcmTokenReceived(FirebaseInstanceId.getInstance().token ?: "")
    }

    fun deleteToken() : CompletableDeferred<Boolean> {
        val completable = CompletableDeferred<Boolean>()
        FirebaseMessaging.getInstance()
            .deleteToken()
            .addOnCompleteListener {
                completable.complete(it.isSuccessful)
            }
        return completable
    }

}
