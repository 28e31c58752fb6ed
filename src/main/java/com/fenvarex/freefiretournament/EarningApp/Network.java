package com.fenvarex.freefiretournament.EarningApp;

import android.content.Context;

import com.fenvarex.freefiretournament.Util.CheckInternetConnection;

/**
 * The name the earning screens use for CheckInternetConnection.check.
 */
public class Network extends CheckInternetConnection {
    public static boolean checkIsInternetConnected(Context context) {
        return check(context);
    }
}
