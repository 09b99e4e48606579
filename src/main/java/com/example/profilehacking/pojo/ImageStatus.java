/*
 * Gson fills profiles from the response's "profiles" array; without that key the list stays null.
 */
package com.example.profilehacking.pojo;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * TMDB's profile images of one person.
 */
public class ImageStatus {
    @SerializedName("profiles")
    public List<Profile> profiles;

    public List<Profile> getProfiles() {
        return profiles;
    }
}
