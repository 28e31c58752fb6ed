// Stand-in for Firebase Realtime Database's DatabaseException (not served by Maven here): thrown
// when a value cannot be stored or cannot be read into the asked-for type.
package com.google.firebase.database;

public class DatabaseException extends RuntimeException {
    DatabaseException(String message) {
        super(message);
    }
}
