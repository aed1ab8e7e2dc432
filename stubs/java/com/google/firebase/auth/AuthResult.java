// Stand-in for Firebase Auth's AuthResult (firebase-auth is not served): what a sign-in task yields.
package com.google.firebase.auth;

public interface AuthResult {
    FirebaseUser getUser();
}
