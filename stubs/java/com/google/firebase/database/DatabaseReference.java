// Stand-in for Firebase Realtime Database's DatabaseReference (firebase-database is not served): a
// location of the in-memory tree. Writes apply at once; the returned task is already complete.
package com.google.firebase.database;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

public class DatabaseReference extends Query {

    DatabaseReference(List<String> path) {
        super(path, null, 0);
    }

    /** The location at {@code pathString} ("a/b") below this one. */
    public DatabaseReference child(String pathString) {
        List<String> childPath = new ArrayList<>(path);
        childPath.addAll(Repo.segments(pathString));
        return new DatabaseReference(Collections.unmodifiableList(childPath));
    }

    /** A new child location under a unique key that sorts after the keys pushed before it. */
    public DatabaseReference push() {
        return child(Repo.INSTANCE.nextPushId());
    }

    /** Replaces the data here ({@code null} removes it). */
    public Task<Void> setValue(Object value) {
        Repo.INSTANCE.set(path, ValueMapper.toPlain(value));
        return Tasks.forResult(null);
    }

    /** Writes each value at its (relative) path, all at once. */
    public Task<Void> updateChildren(Map<String, Object> update) {
        Repo.INSTANCE.update(path, update);
        return Tasks.forResult(null);
    }

    /** The last part of the path, {@code null} at the root. */
    public String getKey() {
        return path.isEmpty() ? null : path.get(path.size() - 1);
    }

    @Override
    public String toString() {
        return "/" + String.join("/", path);
    }
}
