// Stand-in for Firebase Storage (com.google.firebase:firebase-storage is not served): a bucket in
// this process's memory (see StorageReference).
package com.google.firebase.storage;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public class FirebaseStorage {
    private static final FirebaseStorage INSTANCE = new FirebaseStorage();

    final Map<String, byte[]> objects = new HashMap<>();
    final Map<String, String> tokens = new HashMap<>();

    private FirebaseStorage() {
    }

    public static FirebaseStorage getInstance() {
        return INSTANCE;
    }

    public StorageReference getReference() {
        return new StorageReference(this, Collections.emptyList());
    }
}
