// Part of the Firebase Realtime Database stand-in (firebase-database is not served): the one
// in-memory tree of this process and its listeners. Leaves are String, Long, Double or Boolean;
// inner nodes are maps in key order; an empty node does not exist. A listener gets the data at its
// location when it is added and again after each write that changes it, on the main thread.
package com.google.firebase.database;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Random;
import java.util.TreeMap;

final class Repo {
    static final Repo INSTANCE = new Repo();

    /** Keys that are 32-bit integers come first, in numeric order; then the rest, as strings. */
    static final Comparator<String> KEY_ORDER = (a, b) -> {
        Integer ia = asInt(a), ib = asInt(b);
        if (ia != null && ib != null) {
            return ia.equals(ib) ? a.compareTo(b) : ia.compareTo(ib);
        }
        if (ia != null) return -1;
        if (ib != null) return 1;
        return a.compareTo(b);
    };

    /** Push-key characters, in ASCII order so that keys sort like the times they encode. */
    private static final String PUSH_CHARS =
            "-0123456789ABCDEFGHIJKLMNOPQRSTUVWXYZ_abcdefghijklmnopqrstuvwxyz";

    private static final class Registration {
        final Query query;
        final ValueEventListener listener;
        Object last;
        volatile boolean active = true;

        Registration(Query query, ValueEventListener listener) {
            this.query = query;
            this.listener = listener;
        }
    }

    private final List<Registration> registrations = new ArrayList<>();
    private final Random random = new Random();
    private final int[] pushRandom = new int[12];
    private long lastPushTime = -1;
    private Object root;

    private Repo() {
    }

    static List<String> segments(String path) {
        List<String> parts = new ArrayList<>();
        for (String part : path.split("/")) {
            if (!part.isEmpty()) {
                parts.add(part);
            }
        }
        return parts;
    }

    private static Integer asInt(String key) {
        if (!key.matches("-?(0|[1-9][0-9]{0,9})")) {
            return null;
        }
        long n = Long.parseLong(key);
        return n >= Integer.MIN_VALUE && n <= Integer.MAX_VALUE && !key.equals("-0") ? (int) n : null;
    }

    synchronized String nextPushId() {
        long now = System.currentTimeMillis();
        if (now == lastPushTime) {
            int i = pushRandom.length - 1;
            while (i >= 0 && pushRandom[i] == 63) {
                pushRandom[i--] = 0;
            }
            if (i >= 0) {
                pushRandom[i]++;
            }
        } else {
            for (int i = 0; i < pushRandom.length; i++) {
                pushRandom[i] = random.nextInt(64);
            }
            lastPushTime = now;
        }
        char[] id = new char[20];
        for (int i = 7; i >= 0; i--) {
            id[i] = PUSH_CHARS.charAt((int) (now % 64));
            now /= 64;
        }
        for (int i = 0; i < pushRandom.length; i++) {
            id[8 + i] = PUSH_CHARS.charAt(pushRandom[i]);
        }
        return new String(id);
    }

    synchronized void set(List<String> path, Object plainValue) {
        root = put(root, path, 0, plainValue);
        changed(Collections.singletonList(path));
    }

    synchronized void update(List<String> path, Map<String, Object> update) {
        List<List<String>> paths = new ArrayList<>();
        for (Map.Entry<String, Object> e : update.entrySet()) {
            List<String> target = new ArrayList<>(path);
            target.addAll(segments(e.getKey()));
            root = put(root, target, 0, ValueMapper.toPlain(e.getValue()));
            paths.add(target);
        }
        changed(paths);
    }

    synchronized void listen(Query query, ValueEventListener listener, boolean once) {
        Registration registration = new Registration(query, listener);
        registration.last = current(query);
        if (!once) {
            registrations.add(registration);
        }
        deliver(registration, registration.last);
    }

    synchronized void unlisten(Query query, ValueEventListener listener) {
        for (int i = registrations.size() - 1; i >= 0; i--) {
            Registration r = registrations.get(i);
            if (r.listener.equals(listener) && r.query.sameQuery(query)) {
                r.active = false;
                registrations.remove(i);
            }
        }
    }

    private static Object put(Object node, List<String> path, int depth, Object value) {
        if (depth == path.size()) {
            return value;
        }
        TreeMap<String, Object> map = node instanceof TreeMap
                ? (TreeMap<String, Object>) node : new TreeMap<>(KEY_ORDER);
        String key = path.get(depth);
        Object child = put(map.get(key), path, depth + 1, value);
        if (child == null) {
            map.remove(key);
        } else {
            map.put(key, child);
        }
        return map.isEmpty() ? null : map;
    }

    private static Object copy(Object node) {
        if (!(node instanceof Map)) {
            return node;
        }
        TreeMap<String, Object> copy = new TreeMap<>(KEY_ORDER);
        for (Map.Entry<String, Object> e : ((Map<String, Object>) node).entrySet()) {
            copy.put(e.getKey(), copy(e.getValue()));
        }
        return copy;
    }

    private Object current(Query query) {
        Object node = root;
        for (String key : query.path) {
            node = node instanceof Map ? ((Map<?, ?>) node).get(key) : null;
        }
        return copy(query.view(node));
    }

    private void changed(List<List<String>> paths) {
        for (Registration r : new ArrayList<>(registrations)) {
            if (affects(paths, r.query.path)) {
                Object now = current(r.query);
                if (!Objects.equals(now, r.last)) {
                    r.last = now;
                    deliver(r, now);
                }
            }
        }
    }

    private static boolean affects(List<List<String>> written, List<String> watched) {
        for (List<String> w : written) {
            int n = Math.min(w.size(), watched.size());
            if (w.subList(0, n).equals(watched.subList(0, n))) {
                return true;
            }
        }
        return false;
    }

    private static void deliver(Registration r, Object value) {
        DataSnapshot snapshot = new DataSnapshot(r.query.getRef(), value);
        new Handler(Looper.getMainLooper()).post(() -> {
            if (r.active) {
                r.listener.onDataChange(snapshot);
            }
        });
    }
}
