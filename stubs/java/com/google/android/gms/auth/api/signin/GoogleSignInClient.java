// Stand-in for Play services' GoogleSignInClient (play-services-auth is not served); see GoogleSignIn.
package com.google.android.gms.auth.api.signin;

import android.content.Intent;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public class GoogleSignInClient {
    GoogleSignInClient() {
    }

    /** The intent of the sign-in screen; its result goes to GoogleSignIn.getSignedInAccountFromIntent. */
    public Intent getSignInIntent() {
        return new Intent(GoogleSignIn.ACTION_SIGN_IN);
    }

    public Task<Void> signOut() {
        GoogleSignIn.signOut();
        return Tasks.forResult(null);
    }
}
