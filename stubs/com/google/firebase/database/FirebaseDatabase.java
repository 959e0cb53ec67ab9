// Stand-in for Firebase Realtime Database: one in-memory tree; listeners get their query's snapshot
// on the main thread when added and again after every write that changes it.
package com.google.firebase.database;

import android.os.Handler;
import android.os.Looper;

import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

public class FirebaseDatabase {
    private static final FirebaseDatabase INSTANCE = new FirebaseDatabase();

    private final Map<String, Object> root = new HashMap<>();
    private final List<Map.Entry<Query, ValueEventListener>> listeners = new ArrayList<>();

    public static FirebaseDatabase getInstance() {
        return INSTANCE;
    }

    public DatabaseReference getReference(String path) {
        return new DatabaseReference(this, new ArrayList<>()).child(path);
    }

    synchronized void listen(Query query, ValueEventListener listener) {
        listeners.add(new AbstractMap.SimpleEntry<>(query, listener));
        deliver(listener, query.snapshot(root));
    }

    synchronized void unlisten(ValueEventListener listener) {
        listeners.removeIf(l -> l.getValue() == listener);
    }

    @SuppressWarnings("unchecked")
    synchronized void write(List<String> path, Object value) {
        List<DataSnapshot> before = new ArrayList<>();
        for (Map.Entry<Query, ValueEventListener> l : listeners) {
            before.add(l.getKey().snapshot(root));
        }
        Map<String, Object> node = root;
        for (String key : path.subList(0, path.size() - 1)) {
            Object child = node.get(key);
            if (!(child instanceof Map)) {
                child = new HashMap<String, Object>();
                node.put(key, child);
            }
            node = (Map<String, Object>) child;
        }
        String key = path.get(path.size() - 1);
        // Removing the last child leaves an empty parent map here, whereas Firebase drops
        // childless parents so they read as null.
        if (value == null) node.remove(key);
        else node.put(key, copy(value));
        for (int i = 0; i < listeners.size(); i++) {
            DataSnapshot after = listeners.get(i).getKey().snapshot(root);
            if (!Objects.equals(before.get(i).getValue(), after.getValue())) {
                deliver(listeners.get(i).getValue(), after);
            }
        }
    }

    private static void deliver(ValueEventListener listener, DataSnapshot snapshot) {
        new Handler(Looper.getMainLooper()).post(() -> listener.onDataChange(snapshot));
    }

    /** A map node becomes a HashMap copy, so stored data and snapshots share nothing. */
    static Object copy(Object value) {
        // Non-map values are kept as given, so a custom object stays an object, whereas Firebase
        // turns it into a map.
        if (!(value instanceof Map)) return value;
        HashMap<String, Object> copy = new HashMap<>();
        for (Map.Entry<?, ?> e : ((Map<?, ?>) value).entrySet()) {
            copy.put(String.valueOf(e.getKey()), copy(e.getValue()));
        }
        return copy;
    }
}
