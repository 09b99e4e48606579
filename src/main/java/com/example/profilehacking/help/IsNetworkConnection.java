package com.example.profilehacking.help;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

public class IsNetworkConnection {


    /**
     * True only when the mobile or Wi-Fi network reports CONNECTED. A network the device lacks
     * (getNetworkInfo gives null, e.g. no mobile radio) counts as not connected, as do other
     * transports; any exception gives false.
     */
    public static boolean checkNetworkConnection(Context contex)
    {
        boolean connected = false;
        ConnectivityManager cm = (ConnectivityManager) contex
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        try {

            NetworkInfo mobile = cm.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);
            NetworkInfo wifi = cm.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
            boolean is3g = mobile != null && mobile.getState() == NetworkInfo.State.CONNECTED;
            boolean WIFI = wifi != null && wifi.getState() == NetworkInfo.State.CONNECTED;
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
