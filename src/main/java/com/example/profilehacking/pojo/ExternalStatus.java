package com.example.profilehacking.pojo;

import com.google.gson.annotations.SerializedName;

/**
 * TMDB's social ids of one person; a missing one is null.
 */
public class ExternalStatus {
    @SerializedName("facebook_id")
    public String facebookId;
    @SerializedName("instagram_id")
    public String instagramId;
    @SerializedName("twitter_id")
    public String twitterId;

    public String getFacebookId() {
        return facebookId;
    }

    public String getInstagramId() {
        return instagramId;
    }

    public String getTwitterId() {
        return twitterId;
    }
}
