package com.example.profilehacking.pojo;

import com.google.gson.annotations.SerializedName;

/**
 * One profile image of a person.
 */
public class Profile {
    @SerializedName("file_path")
    public String filePath;

    public String getFilePath() {
        return filePath;
    }
}
