// Stand-in for Firebase Auth's GoogleAuthProvider (not served by Maven here).
package com.google.firebase.auth;

import android.util.Base64;

import org.json.JSONObject;

public class GoogleAuthProvider {
    private GoogleAuthProvider() {
    }

    /**
     * Signing in with it makes a user whose uid comes from the id token: from its "sub" claim when
     * the token is a JWT (which also gives "email" and "name"), else from the whole token.
     */
    public static AuthCredential getCredential(String idToken, String accessToken) {
        return new AuthCredential() {
            @Override
            FirebaseUser signIn(FirebaseAuth auth) {
                String[] parts = idToken.split("\\.");
                try {
                    JSONObject claims = new JSONObject(new String(Base64.decode(parts[1], Base64.URL_SAFE)));
                    return new FirebaseUser(uidFor(claims.getString("sub")), claims.optString("email", null),
                            claims.optString("name", null), null);
                } catch (Exception notJwt) {
                    return new FirebaseUser(uidFor(idToken), null, null, null);
                }
            }
        };
    }
}
