// Stand-in for Firebase Realtime Database's DatabaseReference (not served by Maven here).
package com.google.firebase.database;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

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

    public Task<Void> removeValue() {
        return setValue(null);
    }
}
