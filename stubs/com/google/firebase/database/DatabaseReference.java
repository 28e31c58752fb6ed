// Stand-in for Firebase Realtime Database's DatabaseReference (not served by Maven here).
package com.google.firebase.database;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

import java.util.Map;

public class DatabaseReference extends Query {
    DatabaseReference(FirebaseDatabase db, String[] path) {
        super(db, path, null);
    }

    public DatabaseReference child(String pathString) {
        return new DatabaseReference(db, Tree.join(path, pathString));
    }

    /**
     * Stores Strings, numbers, booleans, maps, lists and holder objects; null deletes. The write is
     * seen at once by reads; listeners and the returned task hear of it on the main looper.
     */
    public Task<Void> setValue(Object value) {
        db.set(path, value instanceof ServerValue.Increment ? ((ServerValue.Increment) value).addTo(db.get(path)) : Tree.store(value));
        TaskCompletionSource<Void> done = new TaskCompletionSource<>();
        FirebaseDatabase.post(() -> done.setResult(null));
        return done.getTask();
    }

    /** Sets each path below here to its value, as setValue does. */
    public Task<Void> updateChildren(Map<String, Object> update) {
        for (Map.Entry<String, Object> e : update.entrySet()) {
            child(e.getKey()).setValue(e.getValue());
        }
        TaskCompletionSource<Void> done = new TaskCompletionSource<>();
        FirebaseDatabase.post(() -> done.setResult(null));
        return done.getTask();
    }

    public Task<Void> removeValue() {
        return setValue(null);
    }

    /**
     * Runs the handler on the value here and stores what it returns, unless it aborts. The in-process
     * tree has no other writer, so the first run decides; onComplete hears of it on the main looper.
     */
    public void runTransaction(Transaction.Handler handler) {
        MutableData data = handler.doTransaction(new MutableData(db.get(path))).data;
        if (data != null) {
            db.set(path, data.stored());
        }
        DataSnapshot current = new DataSnapshot(this, db.get(path), null);
        FirebaseDatabase.post(() -> handler.onComplete(null, data != null, current));
    }
}
