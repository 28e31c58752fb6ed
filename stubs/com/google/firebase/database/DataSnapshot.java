// Stand-in for Firebase Realtime Database's DataSnapshot (not served by Maven here).
package com.google.firebase.database;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class DataSnapshot {
    private final DatabaseReference ref;
    private final Object value;
    private final String orderBy;

    DataSnapshot(DatabaseReference ref, Object value, String orderBy) {
        this.ref = ref;
        this.value = value;
        this.orderBy = orderBy;
    }

    public DataSnapshot child(String path) {
        return new DataSnapshot(ref.child(path), Tree.at(value, Tree.join(new String[0], path)), null);
    }

    public boolean exists() {
        return value != null;
    }

    /** A String, Long, Double, Boolean or Map<String, Object>; null when nothing is here. */
    public Object getValue() {
        return Tree.plain(value);
    }

    /** Reads into String, Long, Integer, Double, Boolean or a holder class (by setter or field name). */
    @SuppressWarnings("unchecked")
    public <T> T getValue(Class<T> valueType) {
        return (T) Tree.convert(value, valueType);
    }

    public long getChildrenCount() {
        return value instanceof Map ? ((Map<?, ?>) value).size() : 0;
    }

    /** In key order, or for an orderByChild query in the query's order. */
    public Iterable<DataSnapshot> getChildren() {
        List<DataSnapshot> children = new ArrayList<>();
        if (value instanceof Map) {
            for (Map.Entry<?, ?> e : ((Map<?, ?>) value).entrySet()) {
                children.add(new DataSnapshot(ref.child((String) e.getKey()), e.getValue(), null));
            }
        }
        if (orderBy != null) {
            String[] by = Tree.join(new String[0], orderBy);
            children.sort((a, b) -> Tree.compareValues(Tree.at(a.value, by), Tree.at(b.value, by)));
        }
        return children;
    }
}
