/*
 * Stores a user name, a user id and a quiz id as strings in one private SharedPreferences file and
 * reads them back. The constructor opens the file and one editor, and every save method and
 * clearAll reuse that editor, while reads go straight to the preferences object.
 */
package com.fenvarex.freefiretournament.DBHolder;

import android.content.Context;
import android.content.SharedPreferences;

public class SharedPrefManager {

    private static final String PREF_NAME = "quizAppPrefs";
    private static final String KEY_USER_NAME = "userName";
    private static final String KEY_USER_ID = "userId";
    private static final String KEY_QUIZS_ID = "quizsId";

    private final SharedPreferences sharedPreferences;
    private final SharedPreferences.Editor editor;

    public SharedPrefManager(Context context) {
        // MODE_PRIVATE keeps the file readable only by this app.
        sharedPreferences = context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
        editor = sharedPreferences.edit();
    }

    public void saveUserId(String userId) {
        editor.putString(KEY_USER_ID, userId);
        // apply() updates the in-memory values at once, so a get right after a save sees the new
        // value; the disk write happens in the background.
        editor.apply();
    }

    public void saveQuizsID(String quizsId) {
        editor.putString(KEY_QUIZS_ID, quizsId);
        editor.apply();
    }

    public void saveUserName(String userName) {
        editor.putString(KEY_USER_NAME, userName);
        editor.apply();
    }

    public String getUserName() {
        // Returns null, not an empty string, when the key was never saved or after clearAll.
        return sharedPreferences.getString(KEY_USER_NAME, null);
    }

    public String getUserId() {
        return sharedPreferences.getString(KEY_USER_ID, null);
    }

    public String getQuizsId() {
        return sharedPreferences.getString(KEY_QUIZS_ID, null);
    }

    public void clearAll() {
        // Removes every key in this file, not only the three named here.
        editor.clear();
        editor.apply();
    }
}
