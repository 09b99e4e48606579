/*
 * Holds one person's details as Gson reads them from the JSON keys named in the annotations. A key
 * absent from the response leaves its field null.
 */
package com.example.profilehacking.pojo;

import com.google.gson.annotations.SerializedName;

/**
 * TMDB's details of one person.
 */
public class DetailStatus {
    @SerializedName("name")
    public String name;
    /**
     * Kept as the raw text the response sends; nothing here parses it as a date.
     */
    @SerializedName("birthday")
    public String birthday;
    @SerializedName("place_of_birth")
    public String placeOfBirth;
    @SerializedName("profile_path")
    public String profilePath;

    public String getName() {
        return name;
    }

    public String getBirthday() {
        return birthday;
    }

    public String getPlaceOfBirth() {
        return placeOfBirth;
    }

    public String getProfilePath() {
        return profilePath;
    }
}
