package com.example.profilehacking.liedetector.helper;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Reads and writes the lie detector's forced outcomes in the "fun_pref" file.
 */
public class SharedPrefHelper {
    public final SharedPreferences prefs;

    public SharedPrefHelper(Context context) {
        prefs = context.getSharedPreferences("fun_pref", Context.MODE_PRIVATE);
    }

    public boolean getCondi(String key) {
        return prefs.getBoolean(key, true);
    }

    public void setCondi(String key, boolean value) {
        prefs.edit().putBoolean(key, value).apply();
    }
}
