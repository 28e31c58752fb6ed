// Stand-in for Firebase Realtime Database's Transaction (not served by Maven here).
package com.google.firebase.database;

public class Transaction {
    private Transaction() {
    }

    public interface Handler {
        Result doTransaction(MutableData currentData);

        void onComplete(DatabaseError error, boolean committed, DataSnapshot currentData);
    }

    public static final class Result {
        final MutableData data;

        private Result(MutableData data) {
            this.data = data;
        }
    }

    public static Result success(MutableData data) {
        return new Result(data);
    }

    /** Ends the transaction with nothing written; onComplete hears committed false. */
    public static Result abort() {
        return new Result(null);
    }
}
