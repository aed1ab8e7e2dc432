// Stand-in for Play services' Auth entry point (play-services-auth is not served): the Google
// Sign-In API for a GoogleApiClient (see signin/GoogleSignIn).
package com.google.android.gms.auth.api;

import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInApi;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.LocalApi;
import com.google.android.gms.common.api.PendingResult;
import com.google.android.gms.common.api.PendingResults;
import com.google.android.gms.common.api.Status;

public final class Auth {
    public static final Api<Api.ApiOptions.NoOptions> GOOGLE_SIGN_IN_API = LocalApi.create("Auth.GOOGLE_SIGN_IN_API");

    public static final GoogleSignInApi GoogleSignInApi = new GoogleSignInApi() {
        @Override
        public PendingResult<Status> signOut(GoogleApiClient client) {
            GoogleSignIn.getClient(null, GoogleSignInOptions.DEFAULT_SIGN_IN).signOut();
            return PendingResults.immediatePendingResult(Status.RESULT_SUCCESS);
        }
    };

    private Auth() {
    }
}
