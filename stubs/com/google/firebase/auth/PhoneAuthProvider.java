// Stand-in for Firebase Auth's PhoneAuthProvider (not served by Maven here): the "SMS" is a log line.
package com.google.firebase.auth;

import android.util.Log;

import com.google.firebase.FirebaseException;

import java.security.SecureRandom;
import java.util.Locale;
import java.util.UUID;

public class PhoneAuthProvider {
    private static final SecureRandom RANDOM = new SecureRandom();

    private PhoneAuthProvider() {
    }

    /**
     * Sends a random 6-digit code to an E.164 number ("+" and digits) as the log line
     * "SMS: To <number>: <code> is your verification code", then calls onCodeSent on the main
     * looper; any other number gets onVerificationFailed, as from the real service.
     */
    public static void verifyPhoneNumber(PhoneAuthOptions options) {
        String number = options.phoneNumber;
        OnVerificationStateChangedCallbacks callbacks = options.callbacks;
        if (number == null || !number.matches("\\+[1-9][0-9]{6,14}")) {
            FirebaseAuth.post(() -> callbacks.onVerificationFailed(new FirebaseException(
                    "The format of the phone number provided is incorrect: use E.164, e.g. +16505550101.")));
            return;
        }
        String code = String.format(Locale.ROOT, "%06d", RANDOM.nextInt(1000000));
        String verificationId = UUID.randomUUID().toString();
        options.auth.sentCodes.put(verificationId, new String[]{number, code});
        Log.i("SMS", "To " + number + ": " + code + " is your verification code");
        FirebaseAuth.post(() -> callbacks.onCodeSent(verificationId, new ForceResendingToken()));
    }

    public static PhoneAuthCredential getCredential(String verificationId, String smsCode) {
        return new PhoneAuthCredential(verificationId, smsCode);
    }

    public static class ForceResendingToken {
        ForceResendingToken() {
        }
    }

    public abstract static class OnVerificationStateChangedCallbacks {
        public abstract void onVerificationCompleted(PhoneAuthCredential credential);

        public abstract void onVerificationFailed(FirebaseException e);

        public void onCodeSent(String verificationId, ForceResendingToken token) {
        }
    }
}
