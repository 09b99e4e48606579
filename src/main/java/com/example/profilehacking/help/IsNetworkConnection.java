/*
 * Reports whether the device has a connected mobile or Wi-Fi network.
 */
package com.example.profilehacking.help;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

public class IsNetworkConnection {


    public static boolean checkNetworkConnection(Context contex)
    {
        // Only the mobile and Wi-Fi network types are checked, so other transports count as not
        // connected.
        boolean connected = false;
        connected = false;
        ConnectivityManager cm = (ConnectivityManager) contex
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        // Any exception thrown in this block makes the method return false.
        try {

            boolean is3g = cm.getNetworkInfo(ConnectivityManager.TYPE_MOBILE)
                    .getState() == NetworkInfo.State.CONNECTED;
            boolean WIFI = cm.getNetworkInfo(ConnectivityManager.TYPE_WIFI)
                    .getState() == NetworkInfo.State.CONNECTED;
            if (is3g || WIFI)

            {
                connected = true;
            }

        } catch (Exception e) {
            connected = false;
            e.printStackTrace();
        }
        return connected;

    }



}
