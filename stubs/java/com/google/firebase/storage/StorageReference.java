// Stand-in for Firebase Storage's StorageReference (firebase-storage is not served): putFile reads
// the file's bytes (through the default FirebaseApp's context) and keeps them in memory under this
// path; getDownloadUrl names the stored object by bucket, path and a token made at upload;
// getBytes gives the bytes back.
package com.google.firebase.storage;

import android.net.Uri;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.FirebaseApp;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.UUID;

public class StorageReference {
    private final FirebaseStorage storage;
    private final List<String> path;

    StorageReference(FirebaseStorage storage, List<String> path) {
        this.storage = storage;
        this.path = path;
    }

    public StorageReference child(String pathString) {
        List<String> childPath = new ArrayList<>(path);
        for (String part : pathString.split("/")) {
            if (!part.isEmpty()) {
                childPath.add(part);
            }
        }
        return new StorageReference(storage, Collections.unmodifiableList(childPath));
    }

    private String name() {
        return String.join("/", path);
    }

    public Task<UploadTask.TaskSnapshot> putFile(Uri uri) {
        try (InputStream in = FirebaseApp.getInstance().getApplicationContext()
                .getContentResolver().openInputStream(uri)) {
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            for (int n; (n = in.read(buffer)) > 0; ) {
                bytes.write(buffer, 0, n);
            }
            synchronized (storage) {
                storage.objects.put(name(), bytes.toByteArray());
                storage.tokens.put(name(), UUID.randomUUID().toString());
            }
            return Tasks.forResult(new UploadTask.TaskSnapshot());
        } catch (Exception e) {
            return Tasks.forException(e);
        }
    }

    public Task<Uri> getDownloadUrl() {
        String token;
        synchronized (storage) {
            token = storage.tokens.get(name());
        }
        if (token == null) {
            return Tasks.forException(new StorageException("Object does not exist at location."));
        }
        String bucket = FirebaseApp.getInstance().getOptions().getStorageBucket();
        if (bucket == null) {
            return Tasks.forException(new StorageException("The FirebaseApp has no storage bucket."));
        }
        return Tasks.forResult(new Uri.Builder().scheme("https").authority("firebasestorage.googleapis.com")
                .appendPath("v0").appendPath("b").appendPath(bucket).appendPath("o").appendPath(name())
                .appendQueryParameter("alt", "media").appendQueryParameter("token", token).build());
    }

    public Task<byte[]> getBytes(long maxDownloadSizeBytes) {
        byte[] bytes;
        synchronized (storage) {
            bytes = storage.objects.get(name());
        }
        if (bytes == null) {
            return Tasks.forException(new StorageException("Object does not exist at location."));
        }
        if (bytes.length > maxDownloadSizeBytes) {
            return Tasks.forException(new StorageException("the maximum allowed size was exceeded."));
        }
        return Tasks.forResult(bytes.clone());
    }
}
