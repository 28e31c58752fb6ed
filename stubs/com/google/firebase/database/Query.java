// Stand-in for Firebase Realtime Database's Query (not served by Maven here).
package com.google.firebase.database;

public class Query {
    final FirebaseDatabase db;
    final String[] path;
    final String orderBy;

    Query(FirebaseDatabase db, String[] path, String orderBy) {
        this.db = db;
        this.path = path;
        this.orderBy = orderBy;
    }

    /** Children come in the order of this child's value: missing, false, true, numbers, strings, objects. */
    public Query orderByChild(String childPath) {
        return new Query(db, path, childPath);
    }

    /** Called on the main looper with the current value, then again whenever the value here changes. */
    public ValueEventListener addValueEventListener(ValueEventListener listener) {
        db.listen(this, listener);
        return listener;
    }

    public void addListenerForSingleValueEvent(ValueEventListener listener) {
        Object value = db.get(path);
        FirebaseDatabase.post(() -> listener.onDataChange(new DataSnapshot(ref(), value, orderBy)));
    }

    public void removeEventListener(ValueEventListener listener) {
        db.unlisten(listener);
    }

    DatabaseReference ref() {
        return new DatabaseReference(db, path);
    }
}
