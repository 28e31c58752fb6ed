// Stand-in for Firebase Auth's PhoneAuthCredential (not served by Maven here).
package com.google.firebase.auth;

public class PhoneAuthCredential extends AuthCredential {
    private final String verificationId;
    private final String smsCode;

    PhoneAuthCredential(String verificationId, String smsCode) {
        this.verificationId = verificationId;
        this.smsCode = smsCode;
    }

    @Override
    FirebaseUser signIn(FirebaseAuth auth) {
        String[] sent = auth.sentCodes.get(verificationId);
        // A wrong code fails as plain FirebaseException, not
        // FirebaseAuthInvalidCredentialsException.
        if (sent == null || !sent[1].equals(smsCode)) {
            return null;
        }
        return new FirebaseUser(uidFor("phone:" + sent[0]), null, null, sent[0]);
    }
}
