// Stand-in for Firebase Realtime Database (com.google.firebase:firebase-database is not served):
// one in-memory tree per process, with no server behind it (see Repo).
package com.google.firebase.database;

import java.util.Collections;

public class FirebaseDatabase {
    private static final FirebaseDatabase INSTANCE = new FirebaseDatabase();

    private FirebaseDatabase() {
    }

    public static FirebaseDatabase getInstance() {
        return INSTANCE;
    }

    /** The root of the tree. */
    public DatabaseReference getReference() {
        return new DatabaseReference(Collections.emptyList());
    }

    /** The location at {@code path} ("a/b/c"). */
    public DatabaseReference getReference(String path) {
        return getReference().child(path);
    }
}
