/*
 * Offers two connectivity tests. check asks ConnectivityManager whether the active network is
 * Wi-Fi or mobile. isOnline runs one ping to a fixed address and reports whether a reply came
 * back.
 */
package com.fenvarex.freefiretournament.Util;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.util.Log;

import java.io.IOException;
import java.util.Calendar;

public class CheckInternetConnection {
    public static boolean check(Context context) {
        final ConnectivityManager connectivityManager = ((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE));
        // A missing service and no active network both give false.
        if (connectivityManager != null) {
            final NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
            if (activeNetworkInfo != null) { // connected to the internet
                // Any other active network type, such as Ethernet, gives false. The type alone
                // does not show whether the network reaches the internet.
                if (activeNetworkInfo.getType() == ConnectivityManager.TYPE_WIFI) {
                    // connected to wifi
                    return true;
                } else return activeNetworkInfo.getType() == ConnectivityManager.TYPE_MOBILE;
            }
        }
        return false;
    }

    public boolean isOnline(){
        long startTime = Calendar.getInstance().getTimeInMillis();
        Runtime runtime = Runtime.getRuntime();
        boolean connection = false;
        // An IOException or an interruption leaves connection false. The finally block logs the
        // elapsed milliseconds in every case.
        try {
            // Blocks the calling thread until ping exits; exit code 0 means a reply came back.
            Process  ipProcess = runtime.exec("/system/bin/ping -c 1 8.8.8.8");
            int     exitValue = ipProcess.waitFor();
            if (exitValue == 0)
            {
                connection=true;
            }
            else {
                connection=false;
            }

        } catch (IOException e)
        { e.printStackTrace(); } catch (InterruptedException e) {
            e.printStackTrace();
        }
        finally {
            long endTime = Calendar.getInstance().getTimeInMillis();
            Log.i("NetWork check Time",(endTime-startTime)+"");
        }
        return connection;

    }
}
