/*
 * Gson fills one person entry; SharedPrefHelper.setListMovies writes lists of these back to JSON
 * under the same keys.
 */
package com.example.profilehacking.pojo;

import com.google.gson.annotations.SerializedName;

/**
 * One person of a TMDB popular or search page.
 */
public class Result {
    /**
     * An id missing from the JSON reads as 0.
     */
    @SerializedName("id")
    public int id;
    @SerializedName("name")
    public String name;
    @SerializedName("profile_path")
    public String profilePath;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getProfilePath() {
        return profilePath;
    }
}
