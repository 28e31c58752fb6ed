// Stand-in for Firebase Realtime Database's ServerValue (not served by Maven here).
package com.google.firebase.database;

public class ServerValue {
    private ServerValue() {
    }

    /** A value that setValue adds to the number stored there; nothing or a non-number there counts as 0. */
    public static Object increment(long delta) {
        return new Increment(delta);
    }

    static final class Increment {
        private final long delta;

        private Increment(long delta) {
            this.delta = delta;
        }

        Object addTo(Object current) {
            if (current instanceof Long) {
                return (Long) current + delta;
            }
            return current instanceof Double ? (Object) ((Double) current + delta) : (Object) delta;
        }
    }
}
