// Stand-in for Firebase Realtime Database (not served by Maven here): an in-process tree, one per app run.
package com.google.firebase.database;

import android.app.ActivityThread;
import android.app.Application;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * Unlike the real client, this database lives only in process memory: nothing is sent to a server
 * or kept between runs, and getInstance hands out a fresh, empty tree whenever the current
 * Application changes.
 */
public class FirebaseDatabase {
    private static FirebaseDatabase instance;
    private static Application instanceApp;

    /** The whole database; every node is immutable, so a write builds new maps along its path. */
    private Object root;
    private final List<Registration> registrations = new ArrayList<>();

    static final class Registration {
        final Query query;
        final ValueEventListener listener;
        Object last;

        Registration(Query query, ValueEventListener listener, Object last) {
            this.query = query;
            this.listener = listener;
            this.last = last;
        }
    }

    /** One database per Application, so each Robolectric test starts from an empty tree. */
    public static synchronized FirebaseDatabase getInstance() {
        Application app = ActivityThread.currentApplication();
        if (instance == null || instanceApp != app) {
            instance = new FirebaseDatabase();
            instanceApp = app;
        }
        return instance;
    }

    public DatabaseReference getReference() {
        return new DatabaseReference(this, new String[0]);
    }

    public DatabaseReference getReference(String path) {
        return getReference().child(path);
    }

    static void post(Runnable r) {
        new Handler(Looper.getMainLooper()).post(r);
    }

    synchronized Object get(String[] path) {
        return Tree.at(root, path);
    }

    synchronized void set(String[] path, Object value) {
        if (value == null && Tree.at(root, path) == null) {
            return;
        }
        root = Tree.put(root, path, 0, value);
        for (Registration reg : new ArrayList<>(registrations)) {
            Object now = Tree.at(root, reg.query.path);
            if (!Objects.equals(now, reg.last)) {
                reg.last = now;
                deliver(reg, now);
            }
        }
    }

    synchronized void listen(Query query, ValueEventListener listener) {
        Registration reg = new Registration(query, listener, get(query.path));
        registrations.add(reg);
        deliver(reg, reg.last);
    }

    synchronized void unlisten(ValueEventListener listener) {
        registrations.removeIf(reg -> reg.listener == listener);
    }

    private void deliver(Registration reg, Object value) {
        post(() -> {
            boolean live;
            synchronized (this) {
                live = registrations.contains(reg);
            }
            if (live) {
                reg.listener.onDataChange(new DataSnapshot(reg.query.ref(), value, reg.query.orderBy));
            }
        });
    }
}
