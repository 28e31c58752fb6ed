// Stand-in for Firebase Auth (not served by Maven here): signs in Google and phone credentials in
// process; one per app run, so each Robolectric test starts signed out.
package com.google.firebase.auth;

import android.app.ActivityThread;
import android.app.Application;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.firebase.FirebaseException;

import java.util.HashMap;
import java.util.Map;

public class FirebaseAuth {
    private static FirebaseAuth instance;
    private static Application instanceApp;

    private FirebaseUser currentUser;
    /** Verification id -> {phone number, code sent}. */
    final Map<String, String[]> sentCodes = new HashMap<>();

    public static synchronized FirebaseAuth getInstance() {
        Application app = ActivityThread.currentApplication();
        if (instance == null || instanceApp != app) {
            instance = new FirebaseAuth();
            instanceApp = app;
        }
        return instance;
    }

    public FirebaseUser getCurrentUser() {
        return currentUser;
    }

    /** Completes on the main looper; a phone credential with the wrong code fails with a FirebaseException. */
    public Task<AuthResult> signInWithCredential(AuthCredential credential) {
        TaskCompletionSource<AuthResult> result = new TaskCompletionSource<>();
        FirebaseUser user = credential.signIn(this);
        post(() -> {
            if (user != null) {
                currentUser = user;
                result.setResult(new AuthResult(user));
            } else {
                result.setException(new FirebaseException("The SMS verification code is invalid."));
            }
        });
        return result.getTask();
    }

    static void post(Runnable r) {
        new Handler(Looper.getMainLooper()).post(r);
    }
}
