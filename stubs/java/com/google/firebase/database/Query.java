// Stand-in for Firebase Realtime Database's Query (firebase-database is not served): a location of
// the in-memory tree seen through orderByKey / equalTo / limitToLast.
package com.google.firebase.database;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.TreeMap;

public class Query {
    final List<String> path;
    final String equalTo;
    final int limitToLast;

    Query(List<String> path, String equalTo, int limitToLast) {
        this.path = path;
        this.equalTo = equalTo;
        this.limitToLast = limitToLast;
    }

    /** Calls the listener with the data here now, and again each time it changes. */
    public ValueEventListener addValueEventListener(ValueEventListener listener) {
        Repo.INSTANCE.listen(this, listener, false);
        return listener;
    }

    /** Calls the listener once, with the data here now. */
    public void addListenerForSingleValueEvent(ValueEventListener listener) {
        Repo.INSTANCE.listen(this, listener, true);
    }

    public void removeEventListener(ValueEventListener listener) {
        Repo.INSTANCE.unlisten(this, listener);
    }

    /** Children are always in key order here (the tree keeps no priorities). */
    public Query orderByKey() {
        return new Query(path, equalTo, limitToLast);
    }

    public Query equalTo(String key) {
        return new Query(path, key, limitToLast);
    }

    public Query limitToLast(int limit) {
        if (limit <= 0) {
            throw new IllegalArgumentException("Limit must be a positive integer");
        }
        return new Query(path, equalTo, limit);
    }

    public DatabaseReference getRef() {
        return new DatabaseReference(path);
    }

    /** What this query shows of the node at its location. */
    Object view(Object node) {
        if (!(node instanceof Map) || (equalTo == null && limitToLast == 0)) {
            return node;
        }
        List<Map.Entry<String, Object>> children = new ArrayList<>();
        for (Map.Entry<String, Object> e : ((Map<String, Object>) node).entrySet()) {
            if (equalTo == null || equalTo.equals(e.getKey())) {
                children.add(e);
            }
        }
        if (limitToLast > 0 && children.size() > limitToLast) {
            children = children.subList(children.size() - limitToLast, children.size());
        }
        TreeMap<String, Object> shown = new TreeMap<>(Repo.KEY_ORDER);
        for (Map.Entry<String, Object> e : children) {
            shown.put(e.getKey(), e.getValue());
        }
        return shown.isEmpty() ? null : shown;
    }

    boolean sameQuery(Query other) {
        return path.equals(other.path) && Objects.equals(equalTo, other.equalTo)
                && limitToLast == other.limitToLast;
    }
}
