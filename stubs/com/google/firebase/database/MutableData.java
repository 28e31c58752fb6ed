// Stand-in for Firebase Realtime Database's MutableData (not served by Maven here): the value a
// transaction reads and sets, and its children.
package com.google.firebase.database;

public class MutableData {
    private final Object[] root;
    private final String[] path;

    MutableData(Object value) {
        this(new Object[]{value}, new String[0]);
    }

    private MutableData(Object[] root, String[] path) {
        this.root = root;
        this.path = path;
    }

    public MutableData child(String pathString) {
        return new MutableData(root, Tree.join(path, pathString));
    }

    public Object getValue() {
        return Tree.plain(Tree.at(root[0], path));
    }

    public void setValue(Object value) {
        root[0] = Tree.put(root[0], path, 0, Tree.store(value));
    }

    Object stored() {
        return root[0];
    }
}
