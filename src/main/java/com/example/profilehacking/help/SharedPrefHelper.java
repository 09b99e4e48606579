package com.example.profilehacking.help;

import android.content.Context;
import android.content.SharedPreferences;

import com.example.profilehacking.pojo.Result;
import com.google.gson.Gson;

import java.util.ArrayList;

/**
 * Reads and writes the app's values in the "movie_pref" file.
 */
public class SharedPrefHelper {
    public final SharedPreferences prefs;

    public SharedPrefHelper(Context context) {
        prefs = context.getSharedPreferences("movie_pref", Context.MODE_PRIVATE);
    }

    public String getString(String key) {
        return prefs.getString(key, null);
    }

    public void setString(String key, String value) {
        prefs.edit().putString(key, value).apply();
    }

    public int getintValue(String key) {
        return prefs.getInt(key, 0);
    }

    public void setintValue(String key, int value) {
        prefs.edit().putInt(key, value).apply();
    }

    /**
     * Stores the list as JSON text, so it can be read back with getString.
     */
    public void setListMovies(String key, ArrayList<Result> results) {
        setString(key, new Gson().toJson(results));
    }
}
