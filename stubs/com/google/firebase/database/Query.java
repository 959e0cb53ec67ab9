// Stand-in for Firebase Realtime Database's Query: a path, optionally narrowed to the children whose
// given child equals a value.
package com.google.firebase.database;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class Query {
    final FirebaseDatabase database;
    final List<String> path;
    private final String orderBy;
    private final String equalTo;

    Query(FirebaseDatabase database, List<String> path, String orderBy, String equalTo) {
        this.database = database;
        this.path = path;
        this.orderBy = orderBy;
        this.equalTo = equalTo;
    }

    public Query orderByChild(String child) {
        return new Query(database, path, child, null);
    }

    public Query equalTo(String value) {
        return new Query(database, path, orderBy, value);
    }

    public ValueEventListener addValueEventListener(ValueEventListener listener) {
        database.listen(this, listener);
        return listener;
    }

    /**
     * Removes the listener from every query, not only this one as Firebase does.
     */
    public void removeEventListener(ValueEventListener listener) {
        database.unlisten(listener);
    }

    /** The data under this query now; with equalTo only the matching children, or null if none. */
    DataSnapshot snapshot(Map<String, Object> root) {
        Object node = root;
        for (String key : path) {
            node = node instanceof Map ? ((Map<?, ?>) node).get(key) : null;
        }
        if (equalTo != null && node instanceof Map) {
            // Children then read in key order, not ordered by that child's value as in Firebase.
            HashMap<Object, Object> matching = new HashMap<>();
            for (Map.Entry<?, ?> e : ((Map<?, ?>) node).entrySet()) {
                if (e.getValue() instanceof Map && equalTo.equals(((Map<?, ?>) e.getValue()).get(orderBy))) {
                    matching.put(e.getKey(), e.getValue());
                }
            }
            node = matching.isEmpty() ? null : matching;
        }
        return new DataSnapshot(path.isEmpty() ? null : path.get(path.size() - 1), FirebaseDatabase.copy(node));
    }
}
