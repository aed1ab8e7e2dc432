/*
 * Stores the device's push token when Firebase issues a new one: at once in the private "fcm"
 * preferences file, and, for a signed-in user, under Tokens/<uid> in the Realtime Database once an
 * instance-ID lookup succeeds. getToken_2 reads the saved value back and falls back to the
 * instance-ID token when none was saved.
 */
package com.cytaria.app.notification;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseUser;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.iid.FirebaseInstanceId;
import com.google.firebase.messaging.FirebaseMessaging;
import com.google.firebase.messaging.FirebaseMessagingService;

public class FirebaseIdService extends FirebaseMessagingService {
    /**
     * Holds the token from the last successful instance-ID lookup; it stays empty until a lookup
     * succeeds.
     */
    private String refreshToken = "";
    @Override
    public void onNewToken(String newToken) {
        super.onNewToken(newToken);
        // The "Update" topic subscription is repeated on every token refresh.
        FirebaseMessaging.getInstance().subscribeToTopic("Update");
        FirebaseUser firebaseUser = FirebaseAuth.getInstance().getCurrentUser();
        // apply() writes in the background, so getToken_2 called right after may still see the
        // previous value.
        getSharedPreferences("fcm",MODE_PRIVATE).edit().putString("token",newToken).apply();
        FirebaseInstanceId.getInstance().getInstanceId()
                .addOnSuccessListener( instanceIdResult -> {
                    refreshToken = instanceIdResult.getToken();
                    // Tests the user captured before the lookup; updateToken reads the current
                    // user again to get the uid.
                    if (firebaseUser != null) {
                        updateToken(refreshToken);
                    }
                });
    }



    private void updateToken(String refreashToken){
        FirebaseUser firebaseUser = FirebaseAuth.getInstance().getCurrentUser();

        DatabaseReference tokens = FirebaseDatabase.getInstance().getReference("Tokens");
        Token token = new Token(refreashToken);
        // Replaces whatever token object was stored under this uid.
        tokens.child(firebaseUser.getUid()).setValue(token);

    }

    public static String getToken_2(Context context){
        SharedPreferences sharedPreferences = context.getSharedPreferences("fcm", MODE_PRIVATE);
        String retVal = sharedPreferences.getString("token", "empty");
        // "empty" is the default returned when no token was ever saved, and it triggers the
        // instance-ID fallback.
        if (retVal.equals("empty")){
            retVal = FirebaseInstanceId.getInstance().getToken();
        }
        return retVal;
    }
}
