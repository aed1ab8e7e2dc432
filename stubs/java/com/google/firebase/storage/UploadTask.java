// Stand-in for Firebase Storage's UploadTask (firebase-storage is not served): only its snapshot
// type, which is what a finished upload task yields here.
package com.google.firebase.storage;

public final class UploadTask {
    private UploadTask() {
    }

    public static final class TaskSnapshot {
        TaskSnapshot() {
        }
    }
}
