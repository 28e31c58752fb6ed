// Stand-in for Firebase Realtime Database's MutableData (not served by Maven here): the value a
// transaction reads and sets.
package com.google.firebase.database;

public class MutableData {
    private Object value;

    MutableData(Object value) {
        this.value = value;
    }

    public Object getValue() {
        return Tree.plain(value);
    }

    public void setValue(Object value) {
        this.value = Tree.store(value);
    }

    Object stored() {
        return value;
    }
}
