// Stand-in for Firebase Auth's AuthCredential (not served by Maven here).
package com.google.firebase.auth;

import java.nio.charset.StandardCharsets;
import java.util.UUID;

public abstract class AuthCredential {
    AuthCredential() {
    }

    /** The user this credential signs in, or null when it is rejected. */
    abstract FirebaseUser signIn(FirebaseAuth auth);

    /** A stable 28-character uid for one account. */
    static String uidFor(String account) {
        UUID id = UUID.nameUUIDFromBytes(account.getBytes(StandardCharsets.UTF_8));
        return id.toString().replace("-", "").substring(0, 28);
    }
}
