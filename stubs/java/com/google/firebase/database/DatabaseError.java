// Stand-in for Firebase Realtime Database's DatabaseError (firebase-database is not served). The
// in-memory tree has no access rules and no network, so it never cancels a listener.
package com.google.firebase.database;

public class DatabaseError {
    private final String message;

    DatabaseError(String message) {
        this.message = message;
    }

    public String getMessage() {
        return message;
    }
}
